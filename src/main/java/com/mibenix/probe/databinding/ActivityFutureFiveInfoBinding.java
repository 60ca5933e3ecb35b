/*
 * Typed access to the views of the activity_future_five_info layout that FutureFiveInfoDialog
 * uses. Written in the shape of the generated bindings beside it: the static factories inflate or
 * bind R.layout.activity_future_five_info and cast to this type; the concrete
 * ActivityFutureFiveInfoBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Keeps one final reference for each view in the layout that has an id. The constructor only
 * assigns them, so every lookup happens once, when the concrete class maps the hierarchy.
 */
public abstract class ActivityFutureFiveInfoBinding extends ViewDataBinding {
  /**
   * Slot 1 in the concrete class. The fields below keep the same order as the constructor
   * parameters.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the casts of bindings[1] to bindings[11] in the concrete class.
   * Swapping two TextViews still compiles, but it wires the wrong views.
   */
  protected ActivityFutureFiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv1, TextView tvEntryPrice, TextView tvFee, TextView tvFill, TextView
      tvNums, TextView tvPnl, TextView tvRole, TextView tvSide, TextView tvSymbol, TextView tvTime) {
    // _localFieldCount is how many observable fields the base class tracks; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv1 = tv1;
    this.tvEntryPrice = tvEntryPrice;
    this.tvFee = tvFee;
    this.tvFill = tvFill;
    this.tvNums = tvNums;
    this.tvPnl = tvPnl;
    this.tvRole = tvRole;
    this.tvSide = tvSide;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil. The new
   * root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFutureFiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureFiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<ActivityFutureFiveInfoBinding>inflateInternal(inflater, R.layout.activity_future_five_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFutureFiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureFiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as calling the three-argument form with no
    // container.
    return ViewDataBinding.<ActivityFutureFiveInfoBinding>inflateInternal(inflater, R.layout.activity_future_five_info, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, so no inflation happens.
   */
  public static ActivityFutureFiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureFiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the view, and the result is cast
    // to this type.
    return (ActivityFutureFiveInfoBinding)bind(component, view, R.layout.activity_future_five_info);
  }
}
