/*
 * Typed access to the views of the activity_future_two_info layout that FutureTwoInfoDialog uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_future_two_info and cast to this type; the concrete
 * ActivityFutureTwoInfoBindingImpl assigns each field once.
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

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Carries twelve views of the activity_future_two_info layout as final fields: an ImageView, a
 * RoundTextView and ten TextViews, set once by the constructor. The inflate overloads and bind
 * pair supply DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding's inflateInternal or bind, casting what comes back. No variables are declared,
 * so text and listeners go straight onto these views.
 */
public abstract class ActivityFutureTwoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Typed as RoundTextView from the com.flyco.roundview library rather than a plain TextView.
   */
  @NonNull
  public final RoundTextView rtCancel;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTif;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Alphabetical field order; the subclass passes array entries 1 to 12 in this order, and ten
   * adjacent TextView parameters would accept a mix-up without a compile error.
   */
  protected ActivityFutureTwoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RoundTextView rtCancel, TextView tvFill, TextView tvMode, TextView tvNums,
      TextView tvPosition, TextView tvPrice, TextView tvSide, TextView tvSymbol, TextView tvTif,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rtCancel = rtCancel;
    this.tvFill = tvFill;
    this.tvMode = tvMode;
    this.tvNums = tvNums;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSymbol = tvSymbol;
    this.tvTif = tvTif;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only lends its layout params.
   */
  @NonNull
  public static ActivityFutureTwoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the one above forwards to; the component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityFutureTwoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureTwoInfoBinding>inflateInternal(inflater, R.layout.activity_future_two_info, root, attachToRoot, component);
  }

  /**
   * Always detached with no parent, so the caller adds getRoot() to its window or view.
   */
  @NonNull
  public static ActivityFutureTwoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureTwoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureTwoInfoBinding>inflateInternal(inflater, R.layout.activity_future_two_info, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_future_two_info layout.
   */
  public static ActivityFutureTwoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureTwoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFutureTwoInfoBinding)bind(component, view, R.layout.activity_future_two_info);
  }
}
