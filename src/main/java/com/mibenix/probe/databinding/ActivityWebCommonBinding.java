/*
 * Typed access to the views of the activity_web_common layout that WebCommonActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_web_common and cast to this type; the concrete ActivityWebCommonBindingImpl assigns each field once.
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
 * Abstract base for the activity_web_common layout. Code gets an instance from the static inflate
 * and bind methods, which return whichever subclass the data binding library maps to this layout
 * id, so activities do not call the constructor directly.
 */
public abstract class ActivityWebCommonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView wvLogin;

  /**
   * Stores views that the subclass has already found and cast. _localFieldCount tells the base
   * class how many observable objects it tracks, and the subclass passes 0 here.
   */
  protected ActivityWebCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbWeb, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, null, false, component);
  }

  public static ActivityWebCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_web_common; the library looks up the
    // binding class by that layout id, and the result is cast to this type.
    return (ActivityWebCommonBinding)bind(component, view, R.layout.activity_web_common);
  }
}
