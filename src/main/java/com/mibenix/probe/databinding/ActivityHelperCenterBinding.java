/*
 * Typed access to the views of the activity_helper_center layout that HelperCenterActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_helper_center and cast to this type; the concrete ActivityHelperCenterBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds three views of the activity_helper_center layout as final fields: a RelativeLayout, a
 * ProgressBar and a WebView. Factories lacking a component argument add DataBindingUtil's default
 * component and forward to deprecated versions, which give the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result.
 */
public abstract class ActivityHelperCenterBinding extends ViewDataBinding {
  /**
   * Declared as a RelativeLayout, so only layout and View methods are available without a further
   * cast.
   */
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView wvLogin;

  /**
   * Alphabetical parameter order, matched by the subclass's super call; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityHelperCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imBack, ProgressBar pbWeb, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with root null, none are applied.
   */
  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperCenterBinding>inflateInternal(inflater, R.layout.activity_helper_center, root, attachToRoot, component);
  }

  /**
   * Inflated detached; the caller adds getRoot() to a window or parent.
   */
  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperCenterBinding>inflateInternal(inflater, R.layout.activity_helper_center, null, false, component);
  }

  /**
   * Needs the root view of an inflated activity_helper_center layout.
   */
  public static ActivityHelperCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelperCenterBinding)bind(component, view, R.layout.activity_helper_center);
  }
}
