/*
 * Typed handle for the dialog_roa_info layout with its 8 bound views. The inflate overloads build
 * the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_roa_info to ViewDataBinding.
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
 * Abstract: DialogRoaInfoBindingImpl supplies the views it finds in the inflated tree, and callers
 * use the public fields below.
 */
public abstract class DialogRoaInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the NonNull marks depend on the
   * layout holding a view for every mapped id.
   */
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZs;

  /**
   * Subclasses pass the views in field order, from imClose to tvZs; _localFieldCount is the number
   * of observable fields, given as 0 by the Impl.
   */
  protected DialogRoaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView iv, TextView tvName, TextView tvNums, TextView tvSf, TextView
      tvSl, TextView tvStatus, TextView tvZs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.iv = iv;
    this.tvName = tvName;
    this.tvNums = tvNums;
    this.tvSf = tvSf;
    this.tvSl = tvSl;
    this.tvStatus = tvStatus;
    this.tvZs = tvZs;
  }

  @NonNull
  public static DialogRoaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the inflated tree is not added
    // to it.
    return ViewDataBinding.<DialogRoaInfoBinding>inflateInternal(inflater, R.layout.dialog_roa_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no container until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoaInfoBinding>inflateInternal(inflater, R.layout.dialog_roa_info, null, false, component);
  }

  public static DialogRoaInfoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_roa_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id selecting this
    // layout's binding class.
    return (DialogRoaInfoBinding)bind(component, view, R.layout.dialog_roa_info);
  }
}
