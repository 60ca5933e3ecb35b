/*
 * Gives typed, final references to the views of the activity_detail_appeal layout, so callers
 * reach each widget through a field instead of a lookup by id. Every static bind and inflate
 * overload funnels into ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_detail_appeal. The object returned is the concrete subclass the data binding
 * runtime maps to that layout, here ActivityDetailAppealBindingImpl. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDetailAppealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCkh;

  @NonNull
  public final ImageView imOrderNo;

  @NonNull
  public final ImageView ivPz;

  /**
   * A nested binding object for an included layout, not a View; the toolbar widgets are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final TextView tvAppealRemark;

  @NonNull
  public final TextView tvAppealReson;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores references, each assigned exactly once; _localFieldCount tells the base class how
   * many observable local fields to track, and the subclass passes 1 for layoutToolbar.
   */
  protected ActivityDetailAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCkh, ImageView imOrderNo, ImageView ivPz, LayoutToolbarWithiconBinding layoutToolbar,
      TextView tvAppealRemark, TextView tvAppealReson, TextView tvCancel, TextView tvCkNum,
      TextView tvNums, TextView tvOrderMoney, TextView tvOrderNo, TextView tvSellName, TextView tvState,
      TextView tvTime, TextView tvTimeTip, TextView tvUnitPrice, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCkh = imCkh;
    this.imOrderNo = imOrderNo;
    this.ivPz = ivPz;
    this.layoutToolbar = layoutToolbar;
    this.tvAppealRemark = tvAppealRemark;
    this.tvAppealReson = tvAppealReson;
    this.tvCancel = tvCancel;
    this.tvCkNum = tvCkNum;
    this.tvNums = tvNums;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvSellName = tvSellName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvUnitPrice = tvUnitPrice;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps a view that is already inflated, which is expected to come from activity_detail_appeal,
   * using the default component.
   */
  public static ActivityDetailAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailAppealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind returns the subclass registered for this layout id.
    return (ActivityDetailAppealBinding)bind(component, view, R.layout.activity_detail_appeal);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDetailAppealBinding)inflateInternal(inflater, R.layout.activity_detail_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so no parent layout params apply and the
    // caller must attach the returned root itself.
    return (ActivityDetailAppealBinding)inflateInternal(inflater, R.layout.activity_detail_appeal, null, false, component);
  }
}
