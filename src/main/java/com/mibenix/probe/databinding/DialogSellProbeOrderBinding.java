/*
 * Typed handle for the dialog_sell_probe_order layout. The inflate overloads build the layout and
 * the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_sell_probe_order to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Declares no view fields, matching DialogSellProbeOrderBindingImpl, where sViewsWithIds is null;
 * the only view reachable is the root, through getRoot().
 */
public abstract class DialogSellProbeOrderBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; the Impl passes 0 for _localFieldCount, so no fields are
   * observed.
   */
  protected DialogSellProbeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSellProbeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSellProbeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<DialogSellProbeOrderBinding>inflateInternal(inflater, R.layout.dialog_sell_probe_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSellProbeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no container to apply to until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSellProbeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSellProbeOrderBinding>inflateInternal(inflater, R.layout.dialog_sell_probe_order, null, false, component);
  }

  public static DialogSellProbeOrderBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_sell_probe_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSellProbeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id choosing this
    // layout's binding class.
    return (DialogSellProbeOrderBinding)bind(component, view, R.layout.dialog_sell_probe_order);
  }
}
