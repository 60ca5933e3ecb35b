/*
 * Typed handle for the dialog_check_tip layout with its 3 bound views. The inflate overloads build
 * the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_check_tip to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class DialogCheckTipBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * tvContent and tvSure share the TextView type, so swapping them in the Impl's call would
   * compile and wire each field to the other view.
   */
  protected DialogCheckTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClose, TextView tvContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params apply to the inflated root; attachToRoot true also
    // adds the tree to root.
    return ViewDataBinding.<DialogCheckTipBinding>inflateInternal(inflater, R.layout.dialog_check_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the dialog_check_tip root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<DialogCheckTipBinding>inflateInternal(inflater, R.layout.dialog_check_tip, null, false, component);
  }

  public static DialogCheckTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument must be the root of a tree inflated from dialog_check_tip; the result is cast
    // to this class.
    return (DialogCheckTipBinding)bind(component, view, R.layout.dialog_check_tip);
  }
}
