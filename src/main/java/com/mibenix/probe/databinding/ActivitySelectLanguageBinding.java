/*
 * Typed access to the views of the activity_select_language layout that SelectLanguageActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_select_language and cast to this type; the concrete ActivitySelectLanguageBindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Abstract, with both fields set once by the protected constructor.
 */
public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  /**
   * LinearLayout with id ll_list, taken from slot 2.
   */
  @NonNull
  public final LinearLayout llList;

  /**
   * Binding of the included layout_toolbar_withicon, not a View; ActivitySelectLanguageBindingImpl
   * invalidates, rebinds and forwards the lifecycle owner to it together with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * Parameters take llList before toolbarView, the reverse of their slot order (toolbar 1, llList
   * 2); the subclass passes them in this order. The subclass gives _localFieldCount 1, for the
   * toolbar binding.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llList, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the returned tree stands alone.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_select_language; the cast relies on that
    // layout resolving to this type.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
