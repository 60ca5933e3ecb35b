/*
 * Declares the abstract binding for the login layout: public final references to its edit texts,
 * images, rows and text views, plus a bindable LoginActivity model. Subclasses supply the views
 * through the protected constructor and implement setModel. Callers get an instance through the
 * static inflate or bind factories. All of these end in the library's inflateInternal or bind with
 * R.layout.activity_login.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and marked non-null, so callers can use
   * them without checks after inflate or bind.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imFinished;

  @NonNull
  public final ImageView imView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvForgetPs;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneFront;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvXy;

  /**
   * Set only by the subclass's setModel. It stays null until then, and getModel returns that null.
   */
  @Bindable
  protected LoginActivity mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in this exact parameter order, because the subclass passes them by position and several share
   * a type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, EditText etPassword, ImageView imFinished,
      ImageView imView, LinearLayout llCode, LinearLayout llCodeLogin, LinearLayout llGoogleLogin,
      LinearLayout llPhone, LinearLayout llPsw, TextView tvCodeType, TextView tvForgetPs,
      TextView tvGetCode, TextView tvLoginType, TextView tvPhoneFront, TextView tvSure,
      TextView tvTa, TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.imFinished = imFinished;
    this.imView = imView;
    this.llCode = llCode;
    this.llCodeLogin = llCodeLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.tvCodeType = tvCodeType;
    this.tvForgetPs = tvForgetPs;
    this.tvGetCode = tvGetCode;
    this.tvLoginType = tvLoginType;
    this.tvPhoneFront = tvPhoneFront;
    this.tvSure = tvSure;
    this.tvTa = tvTa;
    this.tvXy = tvXy;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable LoginActivity model);

  @Nullable
  public LoginActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, then follows the two-argument overload, so the
    // view is created without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component. parent supplies layout
    // parameters, and attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, again
   * with the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
