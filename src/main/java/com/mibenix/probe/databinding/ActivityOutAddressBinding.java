/*
 * Typed access to the views of the activity_out_address layout that OutAddressActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_out_address and cast to this type; the concrete ActivityOutAddressBindingImpl assigns each field once.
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

/**
 * Gives typed access to the two text views of activity_out_address; this class declares no
 * included layouts and no variables.
 */
public abstract class ActivityOutAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEn;

  /**
   * Both views come from the array the subclass builds, with slot 1 going to tv and slot 2 to
   * tvEn.
   */
  protected ActivityOutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv, TextView tvEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvEn = tvEn;
  }

  @NonNull
  public static ActivityOutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument form then inflates using the given parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutAddressBinding>inflateInternal(inflater, R.layout.activity_out_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, which the two-argument overload passes as
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_out_address and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityOutAddressBinding>inflateInternal(inflater, R.layout.activity_out_address, null, false, component);
  }

  public static ActivityOutAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_out_address; the base bind finds the binding
    // by layout id, and this method casts the result.
    return (ActivityOutAddressBinding)bind(component, view, R.layout.activity_out_address);
  }
}
