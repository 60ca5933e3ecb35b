/*
 * Typed access to the views of the activity_future_order layout that FutureOrderActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_future_order and cast to this type; the concrete ActivityFutureOrderBindingImpl assigns each field once.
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

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Exposes five parts of the activity_future_order layout as final public fields: a TabLayout, a
 * LinearLayout, a TextView, a CustomViewPager and one nested binding for an included toolbar. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and those twins pass the layout id to ViewDataBinding's inflateInternal or
 * bind and cast the result. Fields are filled only by the subclass constructor and never change
 * afterwards.
 */
public abstract class ActivityFutureOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final LinearLayout ll;

  /**
   * A child binding rather than a View; the toolbar's own views are reached through its fields,
   * and its root is llLayoutIcon.getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters come in alphabetical field order, and the subclass's super call must keep that
   * order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFutureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout communityContainerTabLayout, LinearLayout ll, LayoutToolbarWithiconBinding llLayoutIcon, TextView tvSymbol, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.ll = ll;
    this.llLayoutIcon = llLayoutIcon;
    this.tvSymbol = tvSymbol;
    this.vp = vp;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with root null it is created
   * detached.
   */
  @NonNull
  public static ActivityFutureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureOrderBinding>inflateInternal(inflater, R.layout.activity_future_order, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent, so the caller must place getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityFutureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureOrderBinding>inflateInternal(inflater, R.layout.activity_future_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_future_order layout.
   */
  public static ActivityFutureOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFutureOrderBinding)bind(component, view, R.layout.activity_future_order);
  }
}
