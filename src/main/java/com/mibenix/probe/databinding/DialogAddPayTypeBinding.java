/*
 * Typed handle for the dialog_add_pay_type layout. The inflate overloads build the layout and the
 * bind overloads wrap a tree already built from it; every path passes R.layout.dialog_add_pay_type
 * to ViewDataBinding.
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

/**
 * Declares no view fields; because the class is abstract, callers get instances from the static
 * helpers below.
 */
public abstract class DialogAddPayTypeBinding extends ViewDataBinding {
  protected DialogAddPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot true
    // also adds the tree to root.
    return ViewDataBinding.<DialogAddPayTypeBinding>inflateInternal(inflater, R.layout.dialog_add_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to resolve
    // against and are dropped.
    return ViewDataBinding.<DialogAddPayTypeBinding>inflateInternal(inflater, R.layout.dialog_add_pay_type, null, false, component);
  }

  public static DialogAddPayTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_add_pay_type, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a DialogAddPayTypeBinding, so the
    // view must be the root of that layout.
    return (DialogAddPayTypeBinding)bind(component, view, R.layout.dialog_add_pay_type);
  }
}
