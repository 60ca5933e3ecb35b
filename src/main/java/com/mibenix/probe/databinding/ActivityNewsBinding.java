/*
 * Typed access to the views of the activity_news layout that NewsActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_news and cast to this type; the concrete ActivityNewsBindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Pairs two LinearLayouts, a SwipeRefreshLayout and a RecyclerView with the included toolbar
 * binding, so callers reach the list, the refresh control and both containers without
 * findViewById.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  /**
   * Nested binding for the included toolbar; its views hang off this object rather than off the
   * root.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llLoad;

  /**
   * Typed as the androidx SwipeRefreshLayout, so its refresh listener and indicator can be set
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters come in field order, not slot order; the concrete subclass passes bindings[2] first
   * and the toolbar from bindings[1] second.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llData, LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llLoad, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llLayoutIcon = llLayoutIcon;
    this.llLoad = llLoad;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_news into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the new tree is detached.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding for an existing view through the library and casts it.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
