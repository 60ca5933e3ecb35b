/*
 * Typed access to the views of the activity_set_password2 layout that SetPasswrod2Activity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_set_password2 and cast to this type; the concrete ActivitySetPassword2BindingImpl assigns each field once.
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
 * Abstract so callers hold this type while ActivitySetPassword2BindingImpl supplies the rebinding
 * logic; the single public field is final and is set once in the constructor.
 */
public abstract class ActivitySetPassword2Binding extends ViewDataBinding {
  /**
   * Holds the binding object of the included toolbar layout, not a View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * ActivitySetPassword2BindingImpl passes in the included binding it took from slot 1 of its
   * mapped view array.
   */
  protected ActivitySetPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivitySetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component has been set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the layout id maps to, cast to this type.
    return ViewDataBinding.<ActivitySetPassword2Binding>inflateInternal(inflater, R.layout.activity_set_password2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent, so no container layout params are
    // applied to it.
    return ViewDataBinding.<ActivitySetPassword2Binding>inflateInternal(inflater, R.layout.activity_set_password2, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_set_password2 to get the binding tied to
   * it.
   */
  public static ActivitySetPassword2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (ActivitySetPassword2Binding)bind(component, view, R.layout.activity_set_password2);
  }
}
