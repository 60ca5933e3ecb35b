/*
 * Exposes typed references to the views of activity_coin_transaction, including two included
 * layouts whose own bindings appear as fields instead of plain views. Instances come from the
 * static inflate or bind methods. These go through ViewDataBinding to construct the layout's
 * concrete subclass, which finds the views and passes them to the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityCoinTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAllComission;

  /**
   * llCoinTran is the nested binding of the included coin_transation_item_1 layout, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final CoinTransationItem1Binding llCoinTran;

  @NonNull
  public final LinearLayout llTm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView src;

  /**
   * toolbarView is likewise the nested binding of the included layout_toolbar_withicon.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Fields are assigned once here. _localFieldCount counts the observed objects, and the subclass
   * sets it to two, one for each included binding.
   */
  protected ActivityCoinTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAllComission, CoinTransationItem1Binding llCoinTran,
      LinearLayout llTm, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      NestedScrollView src, LayoutToolbarWithiconBinding toolbarView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllComission = llAllComission;
    this.llCoinTran = llCoinTran;
    this.llTm = llTm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.src = src;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityCoinTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinTransactionBinding>inflateInternal(inflater, R.layout.activity_coin_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoinTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root as it is inflated.
    return ViewDataBinding.<ActivityCoinTransactionBinding>inflateInternal(inflater, R.layout.activity_coin_transaction, root, attachToRoot, component);
  }

  public static ActivityCoinTransactionBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_coin_transaction.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinTransactionBinding)bind(component, view, R.layout.activity_coin_transaction);
  }
}
