/*
 * Typed access to the views of the activity_order_manager layout that OrderManagerActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_order_manager and cast to this type; the concrete ActivityOrderManagerBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Gives typed access to a material TabLayout, the included toolbar binding and a CustomViewPager
 * from the project's baseframe module.
 */
public abstract class ActivityOrderManagerBinding extends ViewDataBinding {
  /**
   * Named after the view id community_container_tab_layout; it is the tab strip of this layout.
   */
  @NonNull
  public final TabLayout communityContainerTabLayout;

  /**
   * Nested binding for the included toolbar; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The concrete subclass passes 1 for _localFieldCount and the views from slots 2, 1 and 3, in
   * field order.
   */
  protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout communityContainerTabLayout, LayoutToolbarWithiconBinding layoutToolbar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.layoutToolbar = layoutToolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_manager, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, null, false, component);
  }

  public static ActivityOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding on an existing view and casts it.
    return (ActivityOrderManagerBinding)bind(component, view, R.layout.activity_order_manager);
  }
}
