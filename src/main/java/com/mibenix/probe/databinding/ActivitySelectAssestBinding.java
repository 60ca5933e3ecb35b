/*
 * Typed access to the views of the activity_select_assest layout that SelectAssestActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_select_assest and cast to this type; the concrete ActivitySelectAssestBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract, with both fields fixed by the protected constructor for the binding's lifetime.
 */
public abstract class ActivitySelectAssestBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar_withicon rather than a View; its views are reached
   * through it, and ActivitySelectAssestBindingImpl invalidates, rebinds and forwards the
   * lifecycle owner to it together with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * ListView with id lv, taken from slot 2.
   */
  @NonNull
  public final ListView lv;

  /**
   * The subclass passes 1 for _localFieldCount because it observes llLayoutIcon as local field 0.
   */
  protected ActivitySelectAssestBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.lv = lv;
  }

  @NonNull
  public static ActivitySelectAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySelectAssestBinding>inflateInternal(inflater, R.layout.activity_select_assest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAssestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ActivitySelectAssestBinding>inflateInternal(inflater, R.layout.activity_select_assest, null, false, component);
  }

  public static ActivitySelectAssestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAssestBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_select_assest; the cast relies on that
    // layout resolving to this type.
    return (ActivitySelectAssestBinding)bind(component, view, R.layout.activity_select_assest);
  }
}
