/*
 * Typed access to the views of the activity_in_coin layout that nothing in the first commit uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_in_coin and cast to this type; the concrete ActivityInCoinBindingImpl assigns each field once.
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

public abstract class ActivityInCoinBinding extends ViewDataBinding {
  protected ActivityInCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInCoinBinding>inflateInternal(inflater, R.layout.activity_in_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInCoinBinding>inflateInternal(inflater, R.layout.activity_in_coin, null, false, component);
  }

  public static ActivityInCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInCoinBinding)bind(component, view, R.layout.activity_in_coin);
  }
}
