/*
 * Typed access to the views of the activity_out_coin_record layout that OutCoinRecordActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_out_coin_record and cast to this type; the concrete ActivityOutCoinRecordBindingImpl assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

/**
 * Gives typed access to the views of activity_out_coin_record, including a pull-to-refresh
 * container, a list and the toolbar include; it declares no variables.
 */
public abstract class ActivityOutCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Holds the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  /**
   * The AndroidX SwipeRefreshLayout; callers set its refresh listener and indicator through this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The list view; this class sets neither its adapter nor its layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCoinName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views arrive in field order.
   */
  protected ActivityOutCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoin, LinearLayout llSelect, LayoutToolbarWithiconBinding llToolbar, SwipeRefreshLayout refreshLayout, RecyclerView rv, TextView tvCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.llSelect = llSelect;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCoinName = tvCoinName;
  }

  @NonNull
  public static ActivityOutCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_out_coin_record with the given parent and attach
    // flag and returns its binding.
    return ViewDataBinding.<ActivityOutCoinRecordBinding>inflateInternal(inflater, R.layout.activity_out_coin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<ActivityOutCoinRecordBinding>inflateInternal(inflater, R.layout.activity_out_coin_record, null, false, component);
  }

  public static ActivityOutCoinRecordBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_out_coin_record; the base bind looks up its
    // binding by layout id, and this method casts the result.
    return (ActivityOutCoinRecordBinding)bind(component, view, R.layout.activity_out_coin_record);
  }
}
