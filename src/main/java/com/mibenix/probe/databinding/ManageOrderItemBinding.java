/*
 * Exposes four TextViews of the manage_order_item layout (tvPayforMoney, tvPriceCoin,
 * tvPurchaseMoney and tvPurchaseUnit) as final public fields, which the constructor sets once. The
 * static inflate overloads all reach inflateInternal with R.layout.manage_order_item, and the bind
 * overloads reach the inherited bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the shorter and the deprecated forms give the same
 * binding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ManageOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayforMoney;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvPurchaseMoney;

  @NonNull
  public final TextView tvPurchaseUnit;

  /**
   * The four views are stored exactly as passed, in argument order; a caller that swaps two
   * arguments swaps which text view each field refers to.
   */
  protected ManageOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayforMoney, TextView tvPriceCoin, TextView tvPurchaseMoney,
      TextView tvPurchaseUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayforMoney = tvPayforMoney;
    this.tvPriceCoin = tvPriceCoin;
    this.tvPurchaseMoney = tvPurchaseMoney;
    this.tvPurchaseUnit = tvPurchaseUnit;
  }

  @NonNull
  public static ManageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed to the inflater unchanged; with a null root
    // nothing is attached.
    return ViewDataBinding.<ManageOrderItemBinding>inflateInternal(inflater, R.layout.manage_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // must add the view itself.
    return ViewDataBinding.<ManageOrderItemBinding>inflateInternal(inflater, R.layout.manage_order_item, null, false, component);
  }

  public static ManageOrderItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type; view is expected to be
    // the root of manage_order_item.
    return (ManageOrderItemBinding)bind(component, view, R.layout.manage_order_item);
  }
}
