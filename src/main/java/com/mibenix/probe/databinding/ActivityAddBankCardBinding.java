/*
 * Gives typed access to the views of the activity_add_bank_card layout: four text inputs, a
 * NiceSpinner, images, a confirm TextView and the included toolbar. Static factories inflate that
 * layout or attach to it. All of them reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_bank_card and cast the result to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass assigns
 * every final field exactly once, in the protected constructor.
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

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAddCode;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  /**
   * This is the included toolbar's binding rather than a View, and its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores every reference once; _localFieldCount is passed up so the base class can size its
   * table of observed fields.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankAddress, EditText etBankCard, EditText etBankName, EditText etName,
      ImageView imCode, ImageView ivBg, LinearLayout llAddCode, NiceSpinner tintedNiceSpinner,
      LayoutToolbarWithiconBinding toolbarView, TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAddress = etBankAddress;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etName = etName;
    this.imCode = imCode;
    this.ivBg = ivBg;
    this.llAddCode = llAddCode;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.toolbarView = toolbarView;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Binds an existing view tree that is expected to come from activity_add_bank_card, without
   * inflating anything.
   */
  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params for the new tree. With attachToRoot true the tree is also added to
   * root.
   */
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is made, so the cast to this type holds for
    // this layout.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree stays detached and the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }
}
