/*
 * Typed access to the views of the activity_modify_nickname layout that ModifyNicknameActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_modify_nickname and cast to this type; the concrete ActivityModifyNicknameBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the two views of activity_modify_nickname as final fields; instances come only from the
 * static factories below, which return the concrete subclass the library maps to this layout.
 */
public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array the subclass gets from mapBindings, the view with id et_name.
   */
  @NonNull
  public final EditText etName;

  /**
   * Filled from slot 2, the view with id tv_sure.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is how many observable fields the base class tracks; for this layout the
   * subclass passes 0.
   */
  protected ActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvSure = tvSure;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root, but the binding is still made for
    // the inflated layout, not for root itself.
    return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, null, false, component);
  }

  public static ActivityModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast then
    // narrows it to this type.
    return (ActivityModifyNicknameBinding)bind(component, view, R.layout.activity_modify_nickname);
  }
}
