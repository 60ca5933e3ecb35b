/*
 * Typed access to the views of the activity_future_one_info layout that FutureOneInfoDialog uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_future_one_info and cast to this type; the concrete
 * ActivityFutureOneInfoBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Keeps one final reference for each view in this layout that has an id: two EditTexts, three
 * RoundTextViews, an ImageView and fourteen TextViews. Each is assigned once in the constructor.
 */
public abstract class ActivityFutureOneInfoBinding extends ViewDataBinding {
  /**
   * First of the twenty views. The concrete class fills it from bindings[1], and the others follow
   * in slot order up to bindings[20].
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView iv;

  /**
   * RoundTextView comes from the flyco roundview library. Its three fields take slots 4 to 6 in
   * the concrete class.
   */
  @NonNull
  public final RoundTextView rtLimit;

  @NonNull
  public final RoundTextView rtMarket;

  @NonNull
  public final RoundTextView rtPnl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvLiq;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumSub;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvPriceAdd;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the casts in ActivityFutureOneInfoBindingImpl. For example,
   * rtPnl is the sixth view and comes from bindings[6], and tvTime is the twentieth and comes from
   * bindings[20]. Swapping two TextView parameters still compiles, but it binds the wrong views.
   */
  protected ActivityFutureOneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, EditText etPrice, ImageView iv, RoundTextView rtLimit, RoundTextView
      rtMarket, RoundTextView rtPnl, TextView tv1, TextView tvEntryPrice, TextView tvLiq, TextView
      tvMargin, TextView tvMode, TextView tvNumAdd, TextView tvNumSub, TextView tvNums, TextView
      tvPnl, TextView tvPriceAdd, TextView tvPriceSub, TextView tvSide, TextView tvSymbol,
      TextView tvTime) {
    // _localFieldCount sets how many observable fields the base class tracks. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.iv = iv;
    this.rtLimit = rtLimit;
    this.rtMarket = rtMarket;
    this.rtPnl = rtPnl;
    this.tv1 = tv1;
    this.tvEntryPrice = tvEntryPrice;
    this.tvLiq = tvLiq;
    this.tvMargin = tvMargin;
    this.tvMode = tvMode;
    this.tvNumAdd = tvNumAdd;
    this.tvNumSub = tvNumSub;
    this.tvNums = tvNums;
    this.tvPnl = tvPnl;
    this.tvPriceAdd = tvPriceAdd;
    this.tvPriceSub = tvPriceSub;
    this.tvSide = tvSide;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil. The root
   * is attached only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFutureOneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureOneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_future_one_info and returns its binding, typed by
    // the type argument.
    return ViewDataBinding.<ActivityFutureOneInfoBinding>inflateInternal(inflater, R.layout.activity_future_one_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root wherever it is needed.
   */
  @NonNull
  public static ActivityFutureOneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureOneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false: nothing is attached, and layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<ActivityFutureOneInfoBinding>inflateInternal(inflater, R.layout.activity_future_one_info, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, using the default component.
   */
  public static ActivityFutureOneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureOneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding for this layout id, and the result is cast to this type.
    return (ActivityFutureOneInfoBinding)bind(component, view, R.layout.activity_future_one_info);
  }
}
