/*
 * Declares the typed view handles and the model slot for the activity_register layout, with static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends at ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_register, so the data binding runtime picks the concrete subclass that fills
 * the fields. The model is a RegisterActivity, and setModel is left for that subclass to
 * implement.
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

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAgainPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final RoundEditView etInvalitCode;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView imFinished;

    @NonNull
    public final ImageView imTishi;

    @NonNull
    public final ImageView imView;

    @NonNull
    public final ImageView imView1;

    @NonNull
    public final RoundLinearLayout llEmail;

    @NonNull
    public final RoundLinearLayout llPhone;

    @NonNull
    public final NiceSpinner tintedNiceSpinner;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final RoundTextView tvEmailRegist;

    @NonNull
    public final RoundTextView tvGetCode;

    @NonNull
    public final TextView tvHasAccount;

    @NonNull
    public final RoundTextView tvPhoneRegist;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final RoundTextView tvSure;

  /**
   * Read by the concrete binding's click handling. It stays null until setModel is called, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected RegisterActivity mModel;

  /**
   * The subclass passes the views already cast and in this parameter order; each is stored once in
   * a final field, so a handle never changes after construction. _localFieldCount tells the parent
   * how many observable fields the subclass watches.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgainPassword, EditText etCode, EditText etEmail, RoundEditView etInvalitCode,
      EditText etNewPassword, EditText etPhone, ImageView imFinished, ImageView imTishi,
      ImageView imView, ImageView imView1, RoundLinearLayout llEmail, RoundLinearLayout llPhone,
      NiceSpinner tintedNiceSpinner, TextView tvCountryCode, RoundTextView tvEmailRegist,
      RoundTextView tvGetCode, TextView tvHasAccount, RoundTextView tvPhoneRegist,
      TextView tvRegister, RoundTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etInvalitCode = etInvalitCode;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.imFinished = imFinished;
    this.imTishi = imTishi;
    this.imView = imView;
    this.imView1 = imView1;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailRegist = tvEmailRegist;
    this.tvGetCode = tvGetCode;
    this.tvHasAccount = tvHasAccount;
    this.tvPhoneRegist = tvPhoneRegist;
    this.tvRegister = tvRegister;
    this.tvSure = tvSure;
  }

  @Nullable
  public RegisterActivity getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RegisterActivity model);

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the layout id is always
    // activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from activity_register; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
