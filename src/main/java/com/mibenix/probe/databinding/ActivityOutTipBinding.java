/*
 * Typed access to the views of the activity_out_tip layout that OutTipActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_out_tip and cast to this type; the concrete ActivityOutTipBindingImpl assigns each field once.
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
 * Holds five text views of the tip layout. Each field is final and is set only by the protected
 * constructor, so it never changes after construction.
 */
public abstract class ActivityOutTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount goes to the base unchanged to size its observable slots; the concrete binding
   * passes 0 because it observes nothing.
   */
  protected ActivityOutTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAuthor, TextView tvContent, TextView tvGet, TextView tvTime, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_out_tip and returns the binding that the library
    // maps to that layout id.
    return ViewDataBinding.<ActivityOutTipBinding>inflateInternal(inflater, R.layout.activity_out_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOutTipBinding>inflateInternal(inflater, R.layout.activity_out_tip, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_out_tip layout.
   */
  public static ActivityOutTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_out_tip, and that is why the result can be cast to
    // this type.
    return (ActivityOutTipBinding)bind(component, view, R.layout.activity_out_tip);
  }
}
