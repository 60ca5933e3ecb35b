/*
 * Holds typed references to the views of the activity_add_appeal layout and offers static ways to
 * inflate that layout or attach to it, each returning a binding. Every inflate and bind overload
 * ends in one of two ViewDataBinding helpers, always with R.layout.activity_add_appeal. A concrete
 * subclass fills the final fields once, through the protected constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), and the overloads that do take one are
 * marked deprecated.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivityAddAppealBinding extends ViewDataBinding {

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView ivBg;

  /**
   * This holds the binding of the included toolbar layout, not a View, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final LinearLayout llAddCode;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvBuyResean;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each field is final and set only here, so a reference never changes for the life of the
   * binding. _localFieldCount tells the base class how many observable slots it must track.
   */
  protected ActivityAddAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOther, ImageView imCode, ImageView ivBg,
      LayoutToolbarWithiconBinding layoutToolbar, LinearLayout llAddCode,
      NiceSpinner tintedNiceSpinner, TextView tvBuyResean, TextView tvCkNum, TextView tvOrderNo,
      TextView tvSellName, TextView tvState, TextView tvSure, TextView tvTimeTip, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.imCode = imCode;
    this.ivBg = ivBg;
    this.layoutToolbar = layoutToolbar;
    this.llAddCode = llAddCode;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvBuyResean = tvBuyResean;
    this.tvCkNum = tvCkNum;
    this.tvOrderNo = tvOrderNo;
    this.tvSellName = tvSellName;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvTimeTip = tvTimeTip;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one; the view is
   * expected to come from activity_add_appeal.
   */
  public static ActivityAddAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root. With attachToRoot true the new tree is
   * also added to root.
   */
  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is why the result can be cast to this type.
    return (ActivityAddAppealBinding)bind(component, view, R.layout.activity_add_appeal);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddAppealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to resolve
    // against, and the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAddAppealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_appeal, null, false, component);
  }
}
