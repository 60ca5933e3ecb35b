/*
 * Typed access to the views of the activity_mach_result layout that MachResultActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_mach_result and cast to this type; the concrete ActivityMachResultBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

/**
 * Holds the included toolbar's binding and a RecyclerView as its only typed references into
 * activity_mach_result.
 */
public abstract class ActivityMachResultBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, and its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  /**
   * Exposed as RecyclerView, so callers can set an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow field-name order (llToolbar, rv), and a subclass passes its slots in that
   * order.
   */
  protected ActivityMachResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llToolbar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachResultBinding>inflateInternal(inflater, R.layout.activity_mach_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityMachResultBinding>inflateInternal(inflater, R.layout.activity_mach_result, null, false, component);
  }

  public static ActivityMachResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding of a view inflated from R.layout.activity_mach_result to this type.
    return (ActivityMachResultBinding)bind(component, view, R.layout.activity_mach_result);
  }
}
