/*
 * Declares the binding type for fragment_manager_fiat, exposing its refresh layout and list as
 * public final fields. The static inflate and bind methods all reach inflateInternal or bind with
 * R.layout.fragment_manager_fiat, and they use the default component when none is passed. A
 * concrete subclass looks up the two views and hands them to the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class FragmentManagerFiatBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The two views are passed by position, so a subclass must supply the refresh layout first and
   * the list second.
   */
  protected FragmentManagerFiatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * root supplies layout parameters; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentManagerFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagerFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing inflated view of this layout, using the default component.
   */
  public static FragmentManagerFiatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagerFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerFiatBinding>inflateInternal(inflater, R.layout.fragment_manager_fiat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentManagerFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentManagerFiatBinding>inflateInternal(inflater, R.layout.fragment_manager_fiat, null, false, component);
  }

  @Deprecated
  public static FragmentManagerFiatBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this layout's binding class.
    return (FragmentManagerFiatBinding)bind(component, view, R.layout.fragment_manager_fiat);
  }
}
