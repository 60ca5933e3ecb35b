/*
 * Typed access to the views of the activity_coin_address layout that CoinAddressActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_coin_address and cast to this type; the concrete ActivityCoinAddressBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Gives the screen one final field for each bound part of the activity_coin_address layout, so
 * none of them needs a findViewById lookup: four views plus the nested toolbar binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_coin_address,
 * and bind ends in the inherited bind(component, view, layoutId). The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The fields are final and set only in
 * the protected constructor, so a subclass must supply every view in the parameter order declared
 * there.
 */
public abstract class ActivityCoinAddressBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: the toolbar's own views are reached through its fields, and its
   * root view through getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layouttoolbar;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
   * passes 1, which covers the toolbar binding.
   */
  protected ActivityCoinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding layouttoolbar, LinearLayout llNotData, SwipeRefreshLayout refreshLayout, RecyclerView rv, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layouttoolbar = layouttoolbar;
    this.llNotData = llNotData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is not added to root, which then only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityCoinAddressBinding>inflateInternal(inflater, R.layout.activity_coin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityCoinAddressBinding>inflateInternal(inflater, R.layout.activity_coin_address, null, false, component);
  }

  public static ActivityCoinAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding mapper returning this layout's binding class for
    // R.layout.activity_coin_address.
    return (ActivityCoinAddressBinding)bind(component, view, R.layout.activity_coin_address);
  }
}
