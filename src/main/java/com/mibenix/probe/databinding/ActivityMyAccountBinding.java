/*
 * Typed access to the views of the activity_my_account layout that MyAccountActivity uses and the model variable.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_my_account and cast to this type; the concrete ActivityMyAccountBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.MyAccountActivity;

/**
 * Besides views and two nested bindings, this type holds a MyAccountActivity as its model
 * variable, set through the abstract setModel.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  /**
   * Two nested bindings stand for included layouts; their own views are reached through them
   * rather than through the root.
   */
  @NonNull
  public final AccountItemLayoutBinding layoutAccountItem;

  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed only as View, so callers get nothing more specific than View methods from it.
   */
  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected MyAccountActivity mModel;

  /**
   * Fields are assigned in this parameter order, so the subclass must pass each view in its
   * matching position.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountItemLayoutBinding layoutAccountItem, LayoutToolbarWithiconBinding llLayoutIcon, TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountItem = layoutAccountItem;
    this.llLayoutIcon = llLayoutIcon;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by the concrete subclass, which decides what rebinding a new model triggers.
   */
  public abstract void setModel(@Nullable MyAccountActivity model);

  @Nullable
  public MyAccountActivity getModel() {
    // Returns whatever the subclass last stored, and null before any model is set.
    return mModel;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_account, attaching to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false: inflated without a parent and not attached.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding on an existing view and casts the result.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
