/*
 * Typed access to the views of the activity_service_term layout that ServiceTermActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_service_term and cast to this type; the concrete ActivityServiceTermBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract; its three fields are fixed by the protected constructor for the binding's lifetime.
 */
public abstract class ActivityServiceTermBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar_withicon rather than a View;
   * ActivityServiceTermBindingImpl invalidates, rebinds and forwards the lifecycle owner to it
   * together with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  /**
   * ProgressBar with id pb_web, taken from slot 2.
   */
  @NonNull
  public final ProgressBar pbWeb;

  /**
   * WebView with id wv_login, taken from slot 3.
   */
  @NonNull
  public final WebView wvLogin;

  /**
   * The subclass passes 1 for _localFieldCount, observing layoutToolbar as local field 0, then the
   * views in slot order 1 to 3.
   */
  protected ActivityServiceTermBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding layoutToolbar, ProgressBar pbWeb, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }

  @NonNull
  public static ActivityServiceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityServiceTermBinding>inflateInternal(inflater, R.layout.activity_service_term, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityServiceTermBinding>inflateInternal(inflater, R.layout.activity_service_term, null, false, component);
  }

  public static ActivityServiceTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTermBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_service_term; the cast depends on that
    // layout resolving to this type.
    return (ActivityServiceTermBinding)bind(component, view, R.layout.activity_service_term);
  }
}
