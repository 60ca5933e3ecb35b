/*
 * Typed access to the views of the activity_coin_record_detail layout that CoinRecordDetailActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_coin_record_detail and cast to this type; the concrete ActivityCoinRecordDetailBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Exposes the bound parts of the activity_coin_record_detail layout as final public fields:
 * eighteen in all, of which the nested toolbar binding is the only non-View. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.activity_coin_record_detail, and both
 * bind overloads reach the inherited bind(component, view, layoutId). Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). The protected constructor is the one
 * place these fields receive values, and its long positional parameter list must be matched
 * exactly by the subclass.
 */
public abstract class ActivityCoinRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llPid;

  /**
   * Holds the included toolbar's binding rather than a view; its getRoot() returns the toolbar's
   * root view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final TextView tvAddressIn;

  @NonNull
  public final TextView tvAddressOut;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvToUser;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZz;

  /**
   * The parameters are positional and share types, many of them TextView or ImageView, so swapping
   * two arguments compiles and silently wires the wrong view to a field.
   */
  protected ActivityCoinRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHx, ImageView ivIn, ImageView ivOut, ImageView ivRemark, LinearLayout llFee, LinearLayout llPid, LayoutToolbarWithiconBinding llToolbar, TextView tvAddressIn, TextView tvAddressOut, TextView tvFee, TextView tvLink, TextView tvNums, TextView tvResult, TextView tvStartTime, TextView tvState, TextView tvToUser, TextView tvType, TextView tvZz) {
    // _localFieldCount tells the base class how many observed objects to track; the concrete
    // subclass passes 1, which is the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHx = ivHx;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.ivRemark = ivRemark;
    this.llFee = llFee;
    this.llPid = llPid;
    this.llToolbar = llToolbar;
    this.tvAddressIn = tvAddressIn;
    this.tvAddressOut = tvAddressOut;
    this.tvFee = tvFee;
    this.tvLink = tvLink;
    this.tvNums = tvNums;
    this.tvResult = tvResult;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvToUser = tvToUser;
    this.tvType = tvType;
    this.tvZz = tvZz;
  }

  @NonNull
  public static ActivityCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument form so that a default component set on
    // DataBindingUtil takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCoinRecordDetailBinding>inflateInternal(inflater, R.layout.activity_coin_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the next overload inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches getRoot() where it belongs.
    return ViewDataBinding.<ActivityCoinRecordDetailBinding>inflateInternal(inflater, R.layout.activity_coin_record_detail, null, false, component);
  }

  public static ActivityCoinRecordDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for the layout id; the cast assumes it is this
    // type.
    return (ActivityCoinRecordDetailBinding)bind(component, view, R.layout.activity_coin_record_detail);
  }
}
