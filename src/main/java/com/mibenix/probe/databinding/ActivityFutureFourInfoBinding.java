/*
 * Typed access to the views of the activity_future_four_info layout that FutureFourInfoDialog
 * uses. Written in the shape of the generated bindings beside it: the static factories inflate or
 * bind R.layout.activity_future_four_info and cast to this type; the concrete
 * ActivityFutureFourInfoBindingImpl assigns each field once.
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
 * Keeps one final reference for each view in this layout that has an id. They are set once in the
 * constructor, so later code reads fields instead of searching the view tree.
 */
public abstract class ActivityFutureFourInfoBinding extends ViewDataBinding {
  /**
   * Receives bindings[1] in the concrete class. The remaining fields follow slot order 2 to 14.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAvePrice;

  @NonNull
  public final TextView tvEffet;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters arrive in slot order. For example, tvStatus is the twelfth view argument and
   * comes from bindings[12]. Reordering them here without also reordering the concrete casts still
   * compiles, but it pairs fields with the wrong views.
   */
  protected ActivityFutureFourInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv1, TextView tvAvePrice, TextView tvEffet, TextView tvEntryPrice,
      TextView tvFee, TextView tvFill, TextView tvMargin, TextView tvNums, TextView tvOrderType,
      TextView tvSide, TextView tvStatus, TextView tvSymbol, TextView tvTime) {
    // The base class sizes its observer table from _localFieldCount, and the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv1 = tv1;
    this.tvAvePrice = tvAvePrice;
    this.tvEffet = tvEffet;
    this.tvEntryPrice = tvEntryPrice;
    this.tvFee = tvFee;
    this.tvFill = tvFill;
    this.tvMargin = tvMargin;
    this.tvNums = tvNums;
    this.tvOrderType = tvOrderType;
    this.tvSide = tvSide;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set. The new
   * view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFutureFourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureFourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_future_four_info and returns the binding for the
    // new hierarchy, typed by the type argument.
    return ViewDataBinding.<ActivityFutureFourInfoBinding>inflateInternal(inflater, R.layout.activity_future_four_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root's layout attributes are then left for whoever later adds the
   * view.
   */
  @NonNull
  public static ActivityFutureFourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureFourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityFutureFourInfoBinding>inflateInternal(inflater, R.layout.activity_future_four_info, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityFutureFourInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureFourInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id to pick the binding, and the result is cast to this type.
    return (ActivityFutureFourInfoBinding)bind(component, view, R.layout.activity_future_four_info);
  }
}
