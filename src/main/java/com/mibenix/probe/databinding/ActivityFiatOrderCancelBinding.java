/*
 * Declares the typed view references for the order-cancel screen and the static entry points that
 * inflate or bind its layout. Every field is final and is set once, in the constructor, from views
 * that a concrete subclass has already located. Each inflate overload without a component
 * delegates to the matching overload that takes one, using the default component from
 * DataBindingUtil. The overloads that take a component hand the layout resource to the base
 * class's inflateInternal. bind casts the base class's lookup for an existing root view.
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

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;

public abstract class ActivityFiatOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCopyCkh;

  @NonNull
  public final ImageView imCopyOrderNo;

  /**
   * This is the binding object of the included toolbar layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final RoundLinearLayout rlChat;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSxf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZe;

  @NonNull
  public final View viewStatusBar;

  /**
   * The argument order must match the subclass's super call exactly, because every view argument
   * has a declared type and a swapped pair of TextViews would still compile.
   */
  protected ActivityFiatOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCopyCkh, ImageView imCopyOrderNo, LayoutToolbarWithiconBinding layoutToolbar,
      RoundLinearLayout rlChat, TextView tvAllMoney, TextView tvCkNum, TextView tvNums,
      TextView tvOrderNum, TextView tvState, TextView tvSxf, TextView tvTime, TextView tvTip,
      TextView tvUnitMoney, TextView tvUserName, TextView tvZe, View viewStatusBar) {
    // _localFieldCount sets how many observable slots the base class tracks; the subclass passes
    // 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.imCopyCkh = imCopyCkh;
    this.imCopyOrderNo = imCopyOrderNo;
    this.layoutToolbar = layoutToolbar;
    this.rlChat = rlChat;
    this.tvAllMoney = tvAllMoney;
    this.tvCkNum = tvCkNum;
    this.tvNums = tvNums;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvSxf = tvSxf;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUnitMoney = tvUnitMoney;
    this.tvUserName = tvUserName;
    this.tvZe = tvZe;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityFiatOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater. With a null root and false, the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityFiatOrderCancelBinding>inflateInternal(inflater, R.layout.activity_fiat_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiatOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityFiatOrderCancelBinding>inflateInternal(inflater, R.layout.activity_fiat_order_cancel, null, false, component);
  }

  public static ActivityFiatOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiatOrderCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fiat_order_cancel, because the resource
    // id is what selects the concrete binding class.
    return (ActivityFiatOrderCancelBinding)bind(component, view, R.layout.activity_fiat_order_cancel);
  }
}
