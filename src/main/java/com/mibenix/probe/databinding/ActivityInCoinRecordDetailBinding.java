/*
 * Holds fifteen typed references for activity_in_coin_record_detail: fourteen views plus the
 * included toolbar's binding. It also provides the static inflate and bind entry points that
 * produce the concrete subclass. The fields are final and set once in the protected constructor,
 * so a subclass must pass each view in exactly the declared parameter order. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInCoinRecordDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHx;

  @NonNull
  public final android.widget.ImageView ivIn;

  @NonNull
  public final android.widget.ImageView ivOut;

  @NonNull
  public final android.widget.LinearLayout llFee;

  /**
   * Holds a binding object, not a view; reach the toolbar's views through its own fields.
   */
  @NonNull
  public final com.mibenix.probe.databinding.LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final android.widget.TextView tvChainType;

  @NonNull
  public final android.widget.TextView tvFee;

  @NonNull
  public final android.widget.TextView tvFrom;

  @NonNull
  public final android.widget.TextView tvHsId;

  @NonNull
  public final android.widget.TextView tvNums;

  @NonNull
  public final android.widget.TextView tvOutAddress;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvZz;

  @NonNull
  public final android.view.View viewStatusBar;

  /**
   * Parameters are sorted by field name, not by position in the layout, and the subclass's casts
   * rely on that order.
   */
  protected ActivityInCoinRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivHx, android.widget.ImageView ivIn,
      android.widget.ImageView ivOut, android.widget.LinearLayout llFee,
      com.mibenix.probe.databinding.LayoutToolbarWithiconBinding llToolbar,
      android.widget.TextView tvChainType, android.widget.TextView tvFee,
      android.widget.TextView tvFrom, android.widget.TextView tvHsId, android.widget.TextView tvNums,
      android.widget.TextView tvOutAddress, android.widget.TextView tvStartTime,
      android.widget.TextView tvState, android.widget.TextView tvZz,
      android.view.View viewStatusBar) {
    // The base constructor records the component, root and observer count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHx = ivHx;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.llFee = llFee;
    this.llToolbar = llToolbar;
    this.tvChainType = tvChainType;
    this.tvFee = tvFee;
    this.tvFrom = tvFrom;
    this.tvHsId = tvHsId;
    this.tvNums = tvNums;
    this.tvOutAddress = tvOutAddress;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvZz = tvZz;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityInCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies its layout params.
    return ViewDataBinding.<ActivityInCoinRecordDetailBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_in_coin_record_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityInCoinRecordDetailBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_in_coin_record_detail, null, false, component);
  }

  public static ActivityInCoinRecordDetailBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_in_coin_record_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInCoinRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the layout id matches the view passed in.
    return (ActivityInCoinRecordDetailBinding) ViewDataBinding.bind(component, view, com.mibenix.probe.R.layout.activity_in_coin_record_detail);
  }
}
