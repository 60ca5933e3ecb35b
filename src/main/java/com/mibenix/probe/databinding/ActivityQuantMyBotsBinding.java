/*
 * Typed handle for the my-bots layout, holding rvBots, tvEmpty, the status-bar view and the
 * included toolbar binding, each stored once by the protected constructor. The static inflate and
 * bind factories route to inflateInternal or bind with R.layout.activity_quant_my_bots. The
 * runtime supplies the concrete subclass that locates these views.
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

import com.mibenix.probe.R;

public abstract class ActivityQuantMyBotsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBots;

  /**
   * This is a nested binding for the included toolbar, not a View, and its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments come in alphabetical field order (rvBots, toolbarView, tvEmpty, viewStatusBar) and
   * must match the casts the concrete subclass performs.
   */
  protected ActivityQuantMyBotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBots, LayoutToolbarWithiconBinding toolbarView, TextView tvEmpty,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBots = rvBots;
    this.toolbarView = toolbarView;
    this.tvEmpty = tvEmpty;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityQuantMyBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the caller adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuantMyBotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantMyBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantMyBotsBinding>inflateInternal(inflater, R.layout.activity_quant_my_bots, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuantMyBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantMyBotsBinding>inflateInternal(inflater, R.layout.activity_quant_my_bots, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_quant_my_bots instead of inflating a new tree,
   * then casts the result to this type.
   */
  public static ActivityQuantMyBotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantMyBotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuantMyBotsBinding)bind(component, view, R.layout.activity_quant_my_bots);
  }
}
