/*
 * Declares the typed views for the order-finish screen, which include two nested layout bindings,
 * and the static factory methods that inflate its layout or bind an existing view. The constructor
 * stores each reference exactly once into a final field, in the order a concrete subclass supplies
 * them. Overloads without a component use the default from DataBindingUtil. Those with a component
 * inflate activity_fiat_order_finish through inflateInternal, and bind wraps the base lookup with
 * a cast.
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

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;

public abstract class ActivityFiatOrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Binding object for the included toolbar layout. Its inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  /**
   * Binding object for the included order_payfor_infor_item layout, held as a field rather than as
   * a View.
   */
  @NonNull
  public final OrderPayforInforItemBinding llOrderInfo;

  @NonNull
  public final LinearLayout llPaymetTip;

  @NonNull
  public final RoundLinearLayout rlChat;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPayfor;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSxf;

  @NonNull
  public final TextView tvUnitMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZe;

  @NonNull
  public final View viewStatusBar;

  /**
   * The subclass passes views in exactly this parameter order. Several parameters share the
   * TextView type, so a swap would compile and silently attach the wrong view.
   */
  protected ActivityFiatOrderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LayoutToolbarWithiconBinding layoutToolbar,
      OrderPayforInforItemBinding llOrderInfo, LinearLayout llPaymetTip, RoundLinearLayout rlChat,
      TextView tvAllMoney, TextView tvCoinTip, TextView tvNums, TextView tvPayfor, TextView tvState,
      TextView tvSxf, TextView tvUnitMoney, TextView tvUserName, TextView tvZe, View viewStatusBar) {
    // The subclass passes 2 here, one observable slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutToolbar = layoutToolbar;
    this.llOrderInfo = llOrderInfo;
    this.llPaymetTip = llPaymetTip;
    this.rlChat = rlChat;
    this.tvAllMoney = tvAllMoney;
    this.tvCoinTip = tvCoinTip;
    this.tvNums = tvNums;
    this.tvPayfor = tvPayfor;
    this.tvState = tvState;
    this.tvSxf = tvSxf;
    this.tvUnitMoney = tvUnitMoney;
    this.tvUserName = tvUserName;
    this.tvZe = tvZe;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityFiatOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the returned binding need no cast by the caller.
    return ViewDataBinding.<ActivityFiatOrderFinishBinding>inflateInternal(inflater, R.layout.activity_fiat_order_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiatOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ActivityFiatOrderFinishBinding>inflateInternal(inflater, R.layout.activity_fiat_order_finish, null, false, component);
  }

  public static ActivityFiatOrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiatOrderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_fiat_order_finish. A view from another layout
    // would yield a different binding class.
    return (ActivityFiatOrderFinishBinding)bind(component, view, R.layout.activity_fiat_order_finish);
  }
}
