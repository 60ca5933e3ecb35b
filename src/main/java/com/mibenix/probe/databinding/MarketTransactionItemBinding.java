/*
 * Gives typed access to the views of market_transaction_item. These are two LinearLayouts, a
 * RecyclerView inside a SwipeRefreshLayout, a CustomViewPager, and a nested binding for an
 * included tab layout. The nested binding is a field like the views, so callers reach the tab
 * views through smallLabel rather than directly. Instances come from the inflate or bind
 * overloads. The plain overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which give the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class MarketTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final LinearLayout llTransactionData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A binding object, not a View: its own root sits inside this layout's tree, and its views are
   * reached through its fields.
   */
  @NonNull
  public final SmartTabLayoutBinding smallLabel;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The subclass passes the views and the included binding in this order, and _localFieldCount
   * covers the observable slot used for smallLabel.
   */
  protected MarketTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llT, LinearLayout llTransactionData,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SmartTabLayoutBinding smallLabel,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llT = llT;
    this.llTransactionData = llTransactionData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smallLabel = smallLabel;
    this.vp = vp;
  }

  /**
   * The view must be the root of a tree inflated from market_transaction_item, because the layout
   * id passed on below selects the binding class.
   */
  public static MarketTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketTransactionItemBinding)bind(component, view, R.layout.market_transaction_item);
  }

  @Deprecated
  @NonNull
  public static MarketTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketTransactionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back unattached with no parent
    // layout params applied.
    return (MarketTransactionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_transaction_item, null, false, component);
  }
}
