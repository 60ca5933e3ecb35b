/*
 * Typed access to the views of the activity_phone_front layout that PhoneFrontActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_phone_front and cast to this type; the concrete ActivityPhoneFrontBindingImpl assigns each field once.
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
 * Holds the phone list and the included toolbar binding of activity_phone_front; both are final
 * and set once by the constructor.
 */
public abstract class ActivityPhoneFrontBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoneList;

  /**
   * toolbarView is a nested binding for the included toolbar layout, not a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * _localFieldCount goes to the base; the concrete class passes 1, keeping slot 0 for
   * toolbarView.
   */
  protected ActivityPhoneFrontBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhoneList, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoneList = rvPhoneList;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityPhoneFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_phone_front and returns the binding mapped to
    // that layout id.
    return ViewDataBinding.<ActivityPhoneFrontBinding>inflateInternal(inflater, R.layout.activity_phone_front, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPhoneFrontBinding>inflateInternal(inflater, R.layout.activity_phone_front, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_phone_front layout.
   */
  public static ActivityPhoneFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by R.layout.activity_phone_front, which backs the cast to this type.
    return (ActivityPhoneFrontBinding)bind(component, view, R.layout.activity_phone_front);
  }
}
