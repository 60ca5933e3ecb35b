/*
 * Typed handle for the dialog_cross_set layout with its 1 bound views. The inflate overloads build
 * the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_cross_set to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the single bound view of dialog_cross_set. Instances come from the static inflate and bind
 * methods; ViewDataBinding and the Impl subclass handle rebinding.
 */
public abstract class DialogCrossSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  /**
   * imClose arrives already cast by the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding should track, and the Impl passes 0.
   */
  protected DialogCrossSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was set, and continues
   * with the four-argument overload.
   */
  @NonNull
  public static DialogCrossSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCrossSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters. With
    // attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<DialogCrossSetBinding>inflateInternal(inflater, R.layout.dialog_cross_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCrossSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCrossSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the layout_ attributes of the root element.
    return ViewDataBinding.<DialogCrossSetBinding>inflateInternal(inflater, R.layout.dialog_cross_set, null, false, component);
  }

  /**
   * The view must be the root of a tree built from dialog_cross_set so that the layout id passed
   * on matches.
   */
  public static DialogCrossSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCrossSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this type.
    return (DialogCrossSetBinding)bind(component, view, R.layout.dialog_cross_set);
  }
}
