/*
 * Typed access to the views of the activity_legal layout that LegalActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_legal and cast to this type; the concrete ActivityLegalBindingImpl assigns each field once.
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
 * Holds a single reference, the included toolbar's binding, so the activity_legal layout exposes
 * no plain views by id; the protected constructor limits construction to subclasses.
 */
public abstract class ActivityLegalBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout_toolbar_withicon layout, not a View; the toolbar's
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
    // to the deprecated variant that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_legal with root as parent, attaches only when
    // attachToRoot is true, and returns the binding created for the layout.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached, and the caller
    // must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding of an already inflated activity_legal view and narrows it to
    // this type. Unlike inflate, it is not annotated @NonNull.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
