/*
 * Declares the abstract binding for the newer login layout. It exposes the layout's inputs,
 * round-corner rows and buttons, a Spinner and a Switch as public final fields. Unlike the older
 * login binding, it declares no bindable model, so it carries only view references. The protected
 * constructor receives the views by position from a subclass. The static inflate and bind
 * factories resolve R.layout.activity_login_new with either the default or a supplied binding
 * component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and set once in the constructor. Each declared type must match
   * the layout's element; for example, llPassword is a RoundLinearLayout despite its ll prefix. A
   * change to the layout therefore needs a matching type change here.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imFinished;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwView;

  @NonNull
  public final LinearLayout llBiometricLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final RoundLinearLayout llPassword;

  @NonNull
  public final LinearLayout llWalletLogin;

  @NonNull
  public final RoundLinearLayout rlEmail;

  @NonNull
  public final RoundLinearLayout rlPhone;

  @NonNull
  public final RoundTextView rtEmail;

  @NonNull
  public final RoundTextView rtPhone;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final Switch switchTouchId;

  @NonNull
  public final TextView tvForgetPs;

  /**
   * tvGetCode is typed RoundTextView, unlike the other tv fields, which are plain TextView.
   */
  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final TextView tvOtpHint;

  @NonNull
  public final TextView tvPhoneFront;

  @NonNull
  public final TextView tvRegister;

  /**
   * The arguments are positional, so a subclass must pass the views in exactly this order. Several
   * share a type, so a swap would still compile but bind the wrong view.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etEmail, EditText etPassword, EditText etPhone,
      ImageView imFinished, ImageView ivPhone, ImageView ivPwView, LinearLayout llBiometricLogin,
      LinearLayout llCode, LinearLayout llGoogleLogin, RoundLinearLayout llPassword,
      LinearLayout llWalletLogin, RoundLinearLayout rlEmail, RoundLinearLayout rlPhone,
      RoundTextView rtEmail, RoundTextView rtPhone, RoundTextView rtSure, Spinner sp,
      Switch switchTouchId, TextView tvForgetPs, RoundTextView tvGetCode, TextView tvOtpHint,
      TextView tvPhoneFront, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imFinished = imFinished;
    this.ivPhone = ivPhone;
    this.ivPwView = ivPwView;
    this.llBiometricLogin = llBiometricLogin;
    this.llCode = llCode;
    this.llGoogleLogin = llGoogleLogin;
    this.llPassword = llPassword;
    this.llWalletLogin = llWalletLogin;
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.rtEmail = rtEmail;
    this.rtPhone = rtPhone;
    this.rtSure = rtSure;
    this.sp = sp;
    this.switchTouchId = switchTouchId;
    this.tvForgetPs = tvForgetPs;
    this.tvGetCode = tvGetCode;
    this.tvOtpHint = tvOtpHint;
    this.tvPhoneFront = tvPhoneFront;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters, and attachToParent decides whether the inflated root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here with the same layout resource. The component may be null.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists instead of inflating a new one.
   */
  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for this view to belong to activity_login_new.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
