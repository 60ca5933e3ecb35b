/*
 * Typed access to the views of the activity_mint_history layout that MintHistoryActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_mint_history and cast to this type; the concrete ActivityMintHistoryBindingImpl assigns each field once.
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

public abstract class ActivityMintHistoryBinding extends ViewDataBinding {
  /**
   * This is the pull-to-refresh container that wraps rv.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the included toolbar's own binding, not a View, so its views are read from its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * Each final field is set once, from views that were found before this constructor ran.
   * _localFieldCount gives the number of observed fields.
   */
  protected ActivityMintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityMintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used here, and it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mint_history under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ActivityMintHistoryBinding>inflateInternal(inflater, R.layout.activity_mint_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root view is returned detached and its XML layout params are
    // not resolved.
    return ViewDataBinding.<ActivityMintHistoryBinding>inflateInternal(inflater, R.layout.activity_mint_history, null, false, component);
  }

  public static ActivityMintHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMintHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding on the view or makes one. Only the root of
    // activity_mint_history fits the cast.
    return (ActivityMintHistoryBinding)bind(component, view, R.layout.activity_mint_history);
  }
}
