/*
 * Typed access to the views of the activity_im_contacts layout that ImContactsActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_im_contacts and cast to this type; the concrete ActivityImContactsBindingImpl assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

/**
 * Exposes a list, an empty-state text and the included toolbar binding as final fields set once.
 * Their parameter order, rvList then toolbarView then tvEmpty, must match the concrete subclass's
 * call.
 */
public abstract class ActivityImContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * An included-layout binding, not a View. Reach the toolbar's views through this object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The local field count comes from the subclass, which passes 1 for the toolbar slot.
   */
  protected ActivityImContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, LayoutToolbarWithiconBinding toolbarView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbarView = toolbarView;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * LayoutParams.
   */
  @NonNull
  public static ActivityImContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_im_contacts via inflateInternal and types the result as this
    // binding.
    return ViewDataBinding.<ActivityImContactsBinding>inflateInternal(inflater, R.layout.activity_im_contacts, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the layout_* attributes on the layout root are not applied against a
   * parent.
   */
  @NonNull
  public static ActivityImContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImContactsBinding>inflateInternal(inflater, R.layout.activity_im_contacts, null, false, component);
  }

  /**
   * Requires a view that is the root of an inflated activity_im_contacts tree.
   */
  public static ActivityImContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the protected ViewDataBinding helper. The cast assumes the
    // layout id matched.
    return (ActivityImContactsBinding)bind(component, view, R.layout.activity_im_contacts);
  }
}
