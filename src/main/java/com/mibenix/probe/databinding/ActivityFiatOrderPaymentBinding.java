/*
 * Typed handle for the activity_fiat_order_payment layout. It has the same shape as the paid-order
 * binding plus llState, and it holds final references to the views and to the toolbar and
 * order-info include bindings. Static factories inflate the layout or attach to an existing root,
 * and all of them pass R.layout.activity_fiat_order_payment to the library's bind or
 * inflateInternal. A concrete subclass supplies the views through the protected constructor.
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

public abstract class ActivityFiatOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * This is the binding of the included toolbar layout; its views are reached through this object,
   * not found directly.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * Holds the included order-info binding, not a LinearLayout, despite the ll prefix.
   */
  @NonNull
  public final OrderPayforInforItemBinding llOrderInfo;

  @NonNull
  public final LinearLayout llPaymetTip;

  /**
   * The only field here that the paid-order binding lacks. Because the order is alphabetical, it
   * comes between llPaymetTip and rlChat in the constructor.
   */
  @NonNull
  public final LinearLayout llState;

  /**
   * This is typed as a RoundLinearLayout from the flyco roundview library; a cast to a plain
   * LinearLayout also works, since RoundLinearLayout extends it.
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
   * The parameters are in alphabetical field order, not layout order, and a subclass must pass
   * views in exactly this order. The base class receives _localFieldCount to size its slots for
   * observed fields.
   */
  protected ActivityFiatOrderPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LayoutToolbarWithiconBinding layoutToolbar,
      LinearLayout llOperate, OrderPayforInforItemBinding llOrderInfo, LinearLayout llPaymetTip,
      LinearLayout llState, RoundLinearLayout rlChat, TextView tvAllMoney, TextView tvCancel,
      TextView tvNums, TextView tvPayfor, TextView tvState, TextView tvSxf, TextView tvTimeTip,
      TextView tvUnitMoney, TextView tvUserName, TextView tvZe, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutToolbar = layoutToolbar;
    this.llOperate = llOperate;
    this.llOrderInfo = llOrderInfo;
    this.llPaymetTip = llPaymetTip;
    this.llState = llState;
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
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ActivityFiatOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiatOrderPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFiatOrderPaymentBinding)bind(component, view, R.layout.activity_fiat_order_payment);
  }

  /**
   * Inflates detached with a null parent, so the XML root's layout params are not applied against
   * any parent.
   */
  @NonNull
  public static ActivityFiatOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving the real parent lets the root's layout params resolve; attachToRoot true also adds the
   * result to that parent.
   */
  @NonNull
  public static ActivityFiatOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiatOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFiatOrderPaymentBinding)inflateInternal(inflater, R.layout.activity_fiat_order_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFiatOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to a null root without attaching.
    return (ActivityFiatOrderPaymentBinding)inflateInternal(inflater, R.layout.activity_fiat_order_payment, null, false, component);
  }
}
