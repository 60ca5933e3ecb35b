/*
 * Exposes the fragment_p2p_order layout: a TabLayout, a CustomViewPager and an included toolbar.
 * The toolbar is held as its own LayoutToolbarWithiconBinding rather than as a view. As with the
 * other layouts, inflate and bind resolve to this layout resource, and the subclass hands the
 * pieces to the protected constructor once.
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

public abstract class FragmentP2pOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  /**
   * This is a binding object, not a view, so the toolbar's views are reached through its fields,
   * and its root view is layoutToolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The subclass must pass arguments in this order. layoutToolbar must be an already-built binding
   * for the included layout.
   */
  protected FragmentP2pOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout communityContainerTabLayout, LayoutToolbarWithiconBinding layoutToolbar,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.layoutToolbar = layoutToolbar;
    this.vp = vp;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree joins root.
   */
  @NonNull
  public static FragmentP2pOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached. The caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentP2pOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP2pOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_p2p_order with the given component.
    return ViewDataBinding.<FragmentP2pOrderBinding>inflateInternal(inflater, R.layout.fragment_p2p_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentP2pOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP2pOrderBinding>inflateInternal(inflater, R.layout.fragment_p2p_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_p2p_order tree.
   */
  public static FragmentP2pOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP2pOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by bind.
    return (FragmentP2pOrderBinding)bind(component, view, R.layout.fragment_p2p_order);
  }
}
