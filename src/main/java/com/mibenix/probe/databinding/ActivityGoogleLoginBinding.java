/*
 * Typed access to the views of the activity_google_login layout that GoogleLoginActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_google_login and cast to this type; the concrete ActivityGoogleLoginBindingImpl assigns each field once.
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
 * Holds the three parts of the activity_google_login layout as final fields: a ProgressBar, a
 * WebView and a nested binding for the included toolbar. Factories without a component argument
 * add DataBindingUtil's default component and forward to deprecated versions that pass the layout
 * id to ViewDataBinding's inflateInternal or bind and cast the result.
 */
public abstract class ActivityGoogleLoginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child binding, not a View; its root is toolbarView.getRoot() and its views are its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final WebView webviewGoogleLogin;

  /**
   * Arguments follow alphabetical field order, which the subclass's super call must keep;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LayoutToolbarWithiconBinding toolbarView, WebView webviewGoogleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
    this.webviewGoogleLogin = webviewGoogleLogin;
  }

  /**
   * attachToRoot true adds the layout to root; with root null it stays detached.
   */
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_google_login layout.
   */
  public static ActivityGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleLoginBinding)bind(component, view, R.layout.activity_google_login);
  }
}
