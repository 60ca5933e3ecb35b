/*
 * Declares the typed view handles and the model slot for the account_item_layout layout, and
 * offers static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.account_item_layout, and bind casts the library's bind result for that layout, so the
 * concrete subclass decides how views are found and wired. The fields are final and are filled
 * only by the constructor. The model, a MyAccountActivity, is held in mModel and is set through
 * the abstract setModel.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.MyAccountActivity;

public abstract class AccountItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etLanguage;

  @NonNull
  public final TextView etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etRegisterAccount;

  @NonNull
  public final RoundTextView iv8;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundTextView ivPhone;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final EditText tvChainAccount;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealname;

  @Bindable
  protected MyAccountActivity mModel;

  protected AccountItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etEmail, EditText etLanguage, TextView etNickName, EditText etPhone,
      TextView etRegisterAccount, RoundTextView iv8, ImageView ivAvatar, RoundTextView ivPhone,
      TextView tvAuthor, EditText tvChainAccount, TextView tvLanguage, TextView tvPhone,
      TextView tvRealname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etLanguage = etLanguage;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etRegisterAccount = etRegisterAccount;
    this.iv8 = iv8;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.tvAuthor = tvAuthor;
    this.tvChainAccount = tvChainAccount;
    this.tvLanguage = tvLanguage;
    this.tvPhone = tvPhone;
    this.tvRealname = tvRealname;
  }

  /**
   * Implementations store the model and schedule a rebind; the parameter is annotated as nullable.
   */
  public abstract void setModel(@Nullable MyAccountActivity model);

  @Nullable
  public MyAccountActivity getModel() {
    return mModel;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, null, false, component);
  }

  public static AccountItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from account_item_layout; the library's result
    // is cast to this type.
    return (AccountItemLayoutBinding)bind(component, view, R.layout.account_item_layout);
  }
}
