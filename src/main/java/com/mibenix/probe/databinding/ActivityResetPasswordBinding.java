/*
 * Declares the typed view handles and the ResetPasswordActivity model slot for the
 * activity_reset_password layout, with static helpers that inflate it or attach to an existing
 * view. Every overload ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_reset_password and either the default or a supplied component. View handles
 * are fixed in the constructor, while the model can change through the abstract setModel.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.ResetPasswordActivity;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAgainPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final ImageView imFinished;

    @NonNull
    public final ImageView imView;

    @NonNull
    public final ImageView imView1;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final RoundLinearLayout llEmail;

    @NonNull
    public final RoundLinearLayout llPhone;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final RoundTextView tvEmailRegist;

    @NonNull
    public final RoundTextView tvGetCode;

    @NonNull
    public final RoundTextView tvPhoneRegist;

    @NonNull
    public final TextView tvSetTitle;

    @NonNull
    public final RoundTextView tvSure;

  /**
   * Null until setModel runs; getModel returns whatever is stored here.
   */
  @Bindable
  protected ResetPasswordActivity mModel;

  /**
   * The subclass passes the views already cast and in this parameter order; each is stored once in
   * a final field. _localFieldCount tells the parent how many observable fields to track.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgainPassword, EditText etCode, EditText etEmail, EditText etName,
      EditText etNewPassword, ImageView imFinished, ImageView imView, ImageView imView1,
      LinearLayout llCode, RoundLinearLayout llEmail, RoundLinearLayout llPhone,
      TextView tvCountryCode, RoundTextView tvEmailRegist, RoundTextView tvGetCode,
      RoundTextView tvPhoneRegist, TextView tvSetTitle, RoundTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNewPassword = etNewPassword;
    this.imFinished = imFinished;
    this.imView = imView;
    this.imView1 = imView1;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailRegist = tvEmailRegist;
    this.tvGetCode = tvGetCode;
    this.tvPhoneRegist = tvPhoneRegist;
    this.tvSetTitle = tvSetTitle;
    this.tvSure = tvSure;
  }

  @Nullable
  public ResetPasswordActivity getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ResetPasswordActivity model);

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root view to the
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the layout id is always
    // activity_reset_password.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_reset_password; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
