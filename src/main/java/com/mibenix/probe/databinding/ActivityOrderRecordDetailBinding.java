/*
 * Typed access to the views of the activity_order_record_detail layout that OrderRecordDetailActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_order_record_detail and cast to this type; the concrete ActivityOrderRecordDetailBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Holds one final reference per view of activity_order_record_detail, so callers reach each view
 * through a typed field rather than findViewById; a subclass fills every field in its constructor.
 */
public abstract class ActivityOrderRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  /**
   * Holds the binding of the included toolbar layout rather than a view, and that binding's own
   * fields reach the toolbar's views.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Typed as RoundTextView rather than TextView, to match the widget in the layout, so callers
   * need no cast.
   */
  @NonNull
  public final RoundTextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvcoinName;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed slots it tracks;
   * the views arrive in the same order as the fields and are stored as given.
   */
  protected ActivityOrderRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTip, LayoutToolbarWithiconBinding llToolbar, TextView tvCopy, TextView tvMoney, TextView tvNums, TextView tvOrderNumber, RoundTextView tvPayType, TextView tvPrice, TextView tvQh, TextView tvStartTime, TextView tvState, TextView tvSure, TextView tvcoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.llToolbar = llToolbar;
    this.tvCopy = tvCopy;
    this.tvMoney = tvMoney;
    this.tvNums = tvNums;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvQh = tvQh;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvcoinName = tvcoinName;
  }

  /**
   * Passes the default component from DataBindingUtil; with attachToRoot false the parent only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_record_detail and returns the binding the
    // library creates for it, typed by the generic argument.
    return ViewDataBinding.<ActivityOrderRecordDetailBinding>inflateInternal(inflater, R.layout.activity_order_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ActivityOrderRecordDetailBinding>inflateInternal(inflater, R.layout.activity_order_record_detail, null, false, component);
  }

  public static ActivityOrderRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, which must be a
    // root inflated from activity_order_record_detail; the result is then cast to this type.
    return (ActivityOrderRecordDetailBinding)bind(component, view, R.layout.activity_order_record_detail);
  }
}
