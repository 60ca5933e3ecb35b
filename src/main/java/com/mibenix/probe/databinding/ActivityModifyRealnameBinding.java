/*
 * Typed access to the views of the activity_modify_realname layout that ModifyRealnameActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_modify_realname and cast to this type; the concrete ActivityModifyRealnameBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Abstract type that activity code holds; the concrete subclass fills the final fields once, so
 * the same view objects stay reachable for the binding's whole life.
 */
public abstract class ActivityModifyRealnameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNums;

  @NonNull
  public final RoundTextView rtCreate;

  /**
   * The included toolbar is held as its own binding rather than a View, so its views are reached
   * through it and it is rebound together with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the concrete subclass passes 1.
   */
  protected ActivityModifyRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNums, RoundTextView rtCreate, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.rtCreate = rtCreate;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the library's default binding component and forwards to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_modify_realname, adds it to root only when
    // attachToRoot is true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<ActivityModifyRealnameBinding>inflateInternal(inflater, R.layout.activity_modify_realname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ActivityModifyRealnameBinding>inflateInternal(inflater, R.layout.activity_modify_realname, null, false, component);
  }

  public static ActivityModifyRealnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyRealnameBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the library to get the binding for an existing view, then casts it
    // to this type.
    return (ActivityModifyRealnameBinding)bind(component, view, R.layout.activity_modify_realname);
  }
}
