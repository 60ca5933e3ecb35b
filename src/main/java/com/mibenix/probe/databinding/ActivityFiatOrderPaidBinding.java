/*
 * Typed handle for the activity_fiat_order_paid layout. It holds final references to the layout's
 * views and to the bindings of two included layouts, and its static factories either inflate the
 * layout or attach to a root that is already inflated. Every factory ends in the data binding
 * library's bind or inflateInternal with R.layout.activity_fiat_order_paid. A concrete subclass
 * fills the fields by passing the views in the parameter order declared here.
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

public abstract class ActivityFiatOrderPaidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * This is the binding of an included toolbar layout, not a view; reach the toolbar's own views
   * through this object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * Despite the ll prefix, this holds the included order-info layout's binding, not a
   * LinearLayout.
   */
  @NonNull
  public final OrderPayforInforItemBinding llOrderInfo;

  @NonNull
  public final LinearLayout llPaymetTip;

  /**
   * This is a RoundLinearLayout from the flyco roundview library, not a plain LinearLayout, so
   * code that casts it must use that type.
   */
  @NonNull
  public final RoundLinearLayout rlChat;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPayfor;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSxf;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvUnitMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZe;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments follow the field order, which is alphabetical by name and not the order of views in
   * the layout. A subclass that passes them in a different order would put the wrong view into a
   * field or fail the cast. _localFieldCount goes to the base class, which uses it to size its
   * slots for observed fields.
   */
  protected ActivityFiatOrderPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LayoutToolbarWithiconBinding layoutToolbar, LinearLayout llOperate,
      OrderPayforInforItemBinding llOrderInfo, LinearLayout llPaymetTip,
      RoundLinearLayout rlChat, TextView tvAllMoney, TextView tvCancel, TextView tvNums,
      TextView tvPayfor, TextView tvState, TextView tvSxf, TextView tvTimeTip,
      TextView tvUnitMoney, TextView tvUserName, TextView tvZe, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutToolbar = layoutToolbar;
    this.llOperate = llOperate;
    this.llOrderInfo = llOrderInfo;
    this.llPaymetTip = llPaymetTip;
    this.rlChat = rlChat;
    this.tvAllMoney = tvAllMoney;
    this.tvCancel = tvCancel;
    this.tvNums = tvNums;
    this.tvPayfor = tvPayfor;
    this.tvState = tvState;
    this.tvSxf = tvSxf;
    this.tvTimeTip = tvTimeTip;
    this.tvUnitMoney = tvUnitMoney;
    this.tvUserName = tvUserName;
    this.tvZe = tvZe;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Uses the default binding component, so it gives the same result as the deprecated overload
   * below called with that component.
   */
  public static ActivityFiatOrderPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiatOrderPaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFiatOrderPaidBinding)bind(component, view, R.layout.activity_fiat_order_paid);
  }

  /**
   * Inflates with no parent and without attaching. As with LayoutInflater, the layout params of
   * the XML root are then not resolved against a parent.
   */
  @NonNull
  public static ActivityFiatOrderPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer this overload when the parent is known, so the root's layout params are resolved; with
   * attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityFiatOrderPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiatOrderPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFiatOrderPaidBinding)inflateInternal(inflater, R.layout.activity_fiat_order_paid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFiatOrderPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return (ActivityFiatOrderPaidBinding)inflateInternal(inflater, R.layout.activity_fiat_order_paid, null, false, component);
  }
}
