/*
 * Typed access to the views of the activity_lock_view layout that nothing in the first commit uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_lock_view and cast to this type; the concrete ActivityLockViewBindingImpl assigns each field once.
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

import com.mibenix.baseframe.customview.lockview.LockIndicatorView;
import com.mibenix.baseframe.customview.lockview.LockViewGroup;
import com.mibenix.probe.R;

/**
 * Exposes two custom lock views, a TextView and the included toolbar's binding as typed fields.
 * Callers reach them through the static factories rather than by constructing the class.
 */
public abstract class ActivityLockViewBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so each one refers to the same
   * object for the life of the binding.
   */
  @NonNull
  public final LockIndicatorView indicator;

  @NonNull
  public final LockViewGroup lockgroup;

  /**
   * This field is a nested binding, not a view: the toolbar's views are reached through its fields
   * and its root through getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow field-name order (indicator, lockgroup, toolbarView, tvTips), so a subclass
   * must pass its slots in that order whatever their slot numbers.
   */
  protected ActivityLockViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LockIndicatorView indicator, LockViewGroup lockgroup, LayoutToolbarWithiconBinding toolbarView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.lockgroup = lockgroup;
    this.toolbarView = toolbarView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null when no default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lock_view; root supplies layout params even when attachToRoot is
    // false, and becomes the parent only when it is true.
    return ViewDataBinding.<ActivityLockViewBinding>inflateInternal(inflater, R.layout.activity_lock_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent layout params and is not attached.
    return ViewDataBinding.<ActivityLockViewBinding>inflateInternal(inflater, R.layout.activity_lock_view, null, false, component);
  }

  public static ActivityLockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this view under R.layout.activity_lock_view.
    return (ActivityLockViewBinding)bind(component, view, R.layout.activity_lock_view);
  }
}
