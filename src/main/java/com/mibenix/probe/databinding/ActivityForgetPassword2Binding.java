/*
 * Typed access to the views of the activity_forget_password2 layout that ForgetPassword2Activity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_forget_password2 and cast to this type; the concrete ActivityForgetPassword2BindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract holder for thirteen fields, twelve views plus one nested binding, each set once through
 * the protected constructor; callers obtain instances only through the static inflate and bind
 * methods.
 */
public abstract class ActivityForgetPassword2Binding extends ViewDataBinding {
  /**
   * Five EditText fields; reading and checking their text is left to the caller.
   */
  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etSfz;

  /**
   * A container layout, so the caller can show or hide the whole group of views under it through
   * this single field.
   */
  @NonNull
  public final LinearLayout llSfz;

  /**
   * A nested binding object for the included toolbar layout, not a View; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * tvGetSmscode, tvModifyPhone and tvSure are plain TextViews; any click behaviour is attached by
   * the caller, since nothing here sets listeners.
   */
  @NonNull
  public final TextView tvGetSmscode;

  @NonNull
  public final TextView tvModifyPhone;

  @NonNull
  public final TextView tvPwByzTip;

  @NonNull
  public final TextView tvPwTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Thirteen parameters assigned in order; a subclass must pass its views in exactly this order,
   * and two same-typed parameters swapped by mistake, such as two EditTexts, would still compile
   * but give each field the other view.
   */
  protected ActivityForgetPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAgainPassword, EditText etCode, EditText etName, EditText etNewPassword, EditText etSfz, LinearLayout llSfz, LayoutToolbarWithiconBinding toolbarView, TextView tvCountryCode, TextView tvGetSmscode, TextView tvModifyPhone, TextView tvPwByzTip, TextView tvPwTip, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etName = etName;
    this.etNewPassword = etNewPassword;
    this.etSfz = etSfz;
    this.llSfz = llSfz;
    this.toolbarView = toolbarView;
    this.tvCountryCode = tvCountryCode;
    this.tvGetSmscode = tvGetSmscode;
    this.tvModifyPhone = tvModifyPhone;
    this.tvPwByzTip = tvPwByzTip;
    this.tvPwTip = tvPwTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<ActivityForgetPassword2Binding>inflateInternal(inflater, R.layout.activity_forget_password2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityForgetPassword2Binding>inflateInternal(inflater, R.layout.activity_forget_password2, null, false, component);
  }

  public static ActivityForgetPassword2Binding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_forget_password2 instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id; the cast then narrows it to this
    // type.
    return (ActivityForgetPassword2Binding)bind(component, view, R.layout.activity_forget_password2);
  }
}
