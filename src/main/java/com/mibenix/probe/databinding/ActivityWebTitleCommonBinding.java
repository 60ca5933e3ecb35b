/*
 * Typed access to the views of the activity_web_title_common layout that WebTitlePayCommonActivity, WebTitleCommonActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_web_title_common and cast to this type; the concrete ActivityWebTitleCommonBindingImpl assigns each field once.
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
 * Abstract base for activity_web_title_common, obtained through the static inflate and bind
 * methods. Unlike the plain web layout, it also holds the binding of an included toolbar layout.
 */
public abstract class ActivityWebTitleCommonBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: the toolbar views are reached through its own fields, and this
   * binding's subclass drives its lifecycle owner and its rebinds.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView wvLogin;

  /**
   * The subclass hands in slots 1 to 3 of its mapped array in this parameter order, with a local
   * field count of 1 for the included binding.
   */
  protected ActivityWebTitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, ProgressBar pbWeb, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }

  @NonNull
  public static ActivityWebTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTitleCommonBinding>inflateInternal(inflater, R.layout.activity_web_title_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityWebTitleCommonBinding>inflateInternal(inflater, R.layout.activity_web_title_common, null, false, component);
  }

  public static ActivityWebTitleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebTitleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_web_title_common inflation; the library selects the
    // binding class by that layout id, and the cast narrows the result.
    return (ActivityWebTitleCommonBinding)bind(component, view, R.layout.activity_web_title_common);
  }
}
