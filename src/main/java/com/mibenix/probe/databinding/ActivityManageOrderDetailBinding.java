/*
 * Abstract binding type for the manage-order detail layout. It exposes the layout's identified
 * views and four included-layout bindings as public final fields, set once in the constructor by
 * the concrete subclass. Static factories produce instances. The short inflate and bind overloads
 * supply the default binding component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_manage_order_detail, so
 * every path ends in the same layout resource.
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

public abstract class ActivityManageOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTip;

  /**
   * This field and manageOrder, managePayforType and orderDetail3 hold nested bindings, not views.
   * Their views are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTipBg;

  @NonNull
  public final ManageOrderItemBinding manageOrder;

  @NonNull
  public final ManageOrderPaytypeItemBinding managePayforType;

  @NonNull
  public final PurchaseOrderItem3Binding orderDetail3;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeState;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   * ActivityManageOrderDetailBindingImpl passes 4, one per included binding. Parameters arrive in
   * alphabetical name order, not in layout order.
   */
  protected ActivityManageOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTip, LayoutToolbarWithiconBinding layoutToolbar, LinearLayout llOperate,
      LinearLayout llTime, LinearLayout llTipBg, ManageOrderItemBinding manageOrder,
      ManageOrderPaytypeItemBinding managePayforType, PurchaseOrderItem3Binding orderDetail3,
      TextView tvOrderTip, TextView tvState, TextView tvSure, TextView tvTimeState,
      TextView tvTimeTip, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTip = imTip;
    this.layoutToolbar = layoutToolbar;
    this.llOperate = llOperate;
    this.llTime = llTime;
    this.llTipBg = llTipBg;
    this.manageOrder = manageOrder;
    this.managePayforType = managePayforType;
    this.orderDetail3 = orderDetail3;
    this.tvOrderTip = tvOrderTip;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvTimeState = tvTimeState;
    this.tvTimeTip = tvTimeTip;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityManageOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached. This is the same as calling with root null
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // returned binding still refers to the layout's own root view.
    return ViewDataBinding.<ActivityManageOrderDetailBinding>inflateInternal(inflater, R.layout.activity_manage_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the inflated view is never attached here and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityManageOrderDetailBinding>inflateInternal(inflater, R.layout.activity_manage_order_detail, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, instead of inflating a new
   * one.
   */
  public static ActivityManageOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_manage_order_detail, since bind is given that
    // resource id.
    return (ActivityManageOrderDetailBinding)bind(component, view, R.layout.activity_manage_order_detail);
  }
}
