/*
 * Typed handle for the dialog_fiat_tip layout with its 4 bound views. The inflate overloads build
 * the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_fiat_tip to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the four bound views of dialog_fiat_tip. Instances come from inflate or bind, and the Impl
 * subclass supplies the binding hooks.
 */
public abstract class DialogFiatTipBinding extends ViewDataBinding {
  /**
   * imTishi is the only ImageView here, and the other three bound views are TextViews.
   */
  @NonNull
  public final ImageView imTishi;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSandbox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, matching bindings[1] to bindings[4] in the Impl.
   * _localFieldCount is passed on to ViewDataBinding, and the Impl passes 0.
   */
  protected DialogFiatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTishi, TextView tvNormal, TextView tvSandbox, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTishi = imTishi;
    this.tvNormal = tvNormal;
    this.tvSandbox = tvSandbox;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the default DataBindingComponent, which is null unless set, and delegates.
   */
  @NonNull
  public static DialogFiatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only contributes layout parameters. With
    // true, the tree is attached to root.
    return ViewDataBinding.<DialogFiatTipBinding>inflateInternal(inflater, R.layout.dialog_fiat_tip, root, attachToRoot, component);
  }

  /**
   * Parentless inflate that uses the default component.
   */
  @NonNull
  public static DialogFiatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater skips the root element's layout_ attributes.
    return ViewDataBinding.<DialogFiatTipBinding>inflateInternal(inflater, R.layout.dialog_fiat_tip, null, false, component);
  }

  /**
   * The view must be the root of a dialog_fiat_tip tree so that the layout id passed on matches.
   */
  public static DialogFiatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiatTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding to this binding so the typed fields are reachable.
    return (DialogFiatTipBinding)bind(component, view, R.layout.dialog_fiat_tip);
  }
}
