/*
 * Typed access to the views of the activity_navigation layout that NavigationActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_navigation and cast to this type; the concrete ActivityNavigationBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.youth.banner.Banner;

/**
 * Holds three plain views and no nested binding or variable, so nothing here depends on observed
 * data.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  /**
   * Stored as the com.youth.banner Banner type, so its own API is reachable without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvDrump;

  @NonNull
  public final TextView tvEnter;

  /**
   * The concrete subclass passes 0 for _localFieldCount since there is nothing to observe.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView tvDrump, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvDrump = tvDrump;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_navigation under root and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by passing this layout's id to the library and casting the binding it
    // returns.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
