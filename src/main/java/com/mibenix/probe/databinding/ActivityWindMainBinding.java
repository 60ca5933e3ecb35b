/*
 * Typed access to the views of the activity_wind_main layout that WindMainActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_wind_main and cast to this type; the concrete ActivityWindMainBindingImpl assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

/**
 * Abstract base for activity_wind_main, obtained through the static inflate and bind methods. It
 * exposes the included toolbar binding, a refresh layout, a list and three text views.
 */
public abstract class ActivityWindMainBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ryOrder;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvExchangeRate;

  /**
   * The subclass passes slots 1 to 7 of its mapped array in exactly this parameter order, plus a
   * local field count of 1 for the included binding. Swapping two of the three TextView parameters
   * would still compile but would assign the wrong views.
   */
  protected ActivityWindMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout, RecyclerView rv, View ryOrder, TextView tvAvailable, TextView tvCoinName, TextView tvExchangeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.ryOrder = ryOrder;
    this.tvAvailable = tvAvailable;
    this.tvCoinName = tvCoinName;
    this.tvExchangeRate = tvExchangeRate;
  }

  @NonNull
  public static ActivityWindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWindMainBinding>inflateInternal(inflater, R.layout.activity_wind_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<ActivityWindMainBinding>inflateInternal(inflater, R.layout.activity_wind_main, null, false, component);
  }

  public static ActivityWindMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by the activity_wind_main layout id, so the view
    // should be the root of that layout.
    return (ActivityWindMainBinding)bind(component, view, R.layout.activity_wind_main);
  }
}
