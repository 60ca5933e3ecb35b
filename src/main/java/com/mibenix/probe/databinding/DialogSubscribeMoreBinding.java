/*
 * Typed handle for the dialog_subscribe_more layout with its 3 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_subscribe_more to ViewDataBinding.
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

import com.mibenix.probe.R;

/**
 * Holds three TextViews from the dialog. Each is final and non-null once construction ends.
 */
public abstract class DialogSubscribeMoreBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array. The binding never writes text into it; callers set its contents.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiss;

  /**
   * Slot 3 of the mapped array. Any click listeners must be attached by callers, since the binding
   * adds none.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is 0 from the subclass, so the parent tracks no observables.
   */
  protected DialogSubscribeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvDiss, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDiss = tvDiss;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. This is the overload to use, since the four-argument
    // one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout params.
    return ViewDataBinding.<DialogSubscribeMoreBinding>inflateInternal(inflater, R.layout.dialog_subscribe_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from the top view stay unresolved until the view
    // is added somewhere.
    return ViewDataBinding.<DialogSubscribeMoreBinding>inflateInternal(inflater, R.layout.dialog_subscribe_more, null, false, component);
  }

  public static DialogSubscribeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (DialogSubscribeMoreBinding)bind(component, view, R.layout.dialog_subscribe_more);
  }
}
