/*
 * Abstract binding type for the activity_messages layout. It exposes edit texts, two SwitchCompat
 * toggles, a status text, a status bar view and the included toolbar binding as public final
 * fields set by the subclass constructor. Unlike the other layouts here, it declares one bindable
 * variable, model, of type AccountSecurityActivity. The subclass must implement its setter, while
 * the getter returns the stored field. The static inflate and bind factories follow the same
 * default-component delegation to R.layout.activity_messages.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;

public abstract class ActivityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMoneyPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWalletAddress;

  @NonNull
  public final SwitchCompat switchBiometricAsset;

  @NonNull
  public final SwitchCompat switchBiometricLogin;

  /**
   * This holds the included toolbar's binding, not a view. Its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected AccountSecurityActivity mModel;

  /**
   * Parameters come in alphabetical name order. The subclass super call must pass its slots in
   * exactly this order.
   */
  protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etMoneyPassword, EditText etPassword, EditText etPhone,
      EditText etWalletAddress, SwitchCompat switchBiometricAsset,
      SwitchCompat switchBiometricLogin, LayoutToolbarWithiconBinding toolbarView, TextView tvState,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMoneyPassword = etMoneyPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etWalletAddress = etWalletAddress;
    this.switchBiometricAsset = switchBiometricAsset;
    this.switchBiometricLogin = switchBiometricLogin;
    this.toolbarView = toolbarView;
    this.tvState = tvState;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so the concrete subclass decides how storing the model triggers a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable AccountSecurityActivity model);

  @Nullable
  public AccountSecurityActivity getModel() {
    // Returns the last stored model, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }

  public static ActivityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_messages, the resource bind is given.
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }
}
