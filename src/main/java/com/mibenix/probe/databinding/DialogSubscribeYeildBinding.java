/*
 * Typed handle for the dialog_subscribe_yeild layout with its 2 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_subscribe_yeild to ViewDataBinding.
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
 * Holds one input view and one TextView. Both are final and set only in the constructor.
 */
public abstract class DialogSubscribeYeildBinding extends ViewDataBinding {
  /**
   * EditText from slot 1. The binding never reads or writes its text; callers handle input and
   * parsing.
   */
  @NonNull
  public final EditText etNum;

  /**
   * TextView from slot 2. Callers must attach any listener.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are bound.
   */
  protected DialogSubscribeYeildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSubscribeYeildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so the non-deprecated path needs only three arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeYeildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<DialogSubscribeYeildBinding>inflateInternal(inflater, R.layout.dialog_subscribe_yeild, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeYeildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeYeildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached tree to place itself.
    return ViewDataBinding.<DialogSubscribeYeildBinding>inflateInternal(inflater, R.layout.dialog_subscribe_yeild, null, false, component);
  }

  public static DialogSubscribeYeildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeYeildBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated tree. The layout id decides which binding class the mapper
    // builds, and the cast assumes it is this one.
    return (DialogSubscribeYeildBinding)bind(component, view, R.layout.dialog_subscribe_yeild);
  }
}
