/*
 * Typed access to the views of the activity_setting_password layout that SettingPasswordActivity uses and the model variable.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_setting_password and cast to this type; the concrete ActivitySettingPasswordBindingImpl assigns each field once.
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

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.SettingPasswordActivity;

/**
 * Adds a bindable model slot holding a SettingPasswordActivity to the view references of
 * activity_setting_password; each view field is set once by the constructor.
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed TextView despite the et prefix, so casting it to EditText fails.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etNewPassword;

  /**
   * imView and imView1 are both ImageViews; nothing here tells them apart beyond their ids.
   */
  @NonNull
  public final ImageView imView;

  @NonNull
  public final ImageView imView1;

  /**
   * llCode and llPhone are LinearLayout containers.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * rtEmail, rtPhone and tvGetSmscode are the library's RoundTextView type, not plain TextViews.
   */
  @NonNull
  public final RoundTextView rtEmail;

  @NonNull
  public final RoundTextView rtPhone;

  /**
   * The included toolbar's binding object rather than a View.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final RoundTextView tvGetSmscode;

  @NonNull
  public final TextView tvPwByzTip;

  @NonNull
  public final TextView tvPwTip;

  @NonNull
  public final TextView tvSure;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected SettingPasswordActivity mModel;

  /**
   * Parameters follow the fields' alphabetical order; a new view needs a parameter at its sorted
   * position and a matching change in the subclass call.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAgainPassword, EditText etCode, EditText etEmail, TextView etName, EditText etNewPassword, ImageView imView, ImageView imView1, LinearLayout llCode, LinearLayout llPhone, RoundTextView rtEmail, RoundTextView rtPhone, LayoutToolbarWithiconBinding toolbarView, TextView tvCountryCode, RoundTextView tvGetSmscode, TextView tvPwByzTip, TextView tvPwTip, TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNewPassword = etNewPassword;
    this.imView = imView;
    this.imView1 = imView1;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.rtEmail = rtEmail;
    this.rtPhone = rtPhone;
    this.toolbarView = toolbarView;
    this.tvCountryCode = tvCountryCode;
    this.tvGetSmscode = tvGetSmscode;
    this.tvPwByzTip = tvPwByzTip;
    this.tvPwTip = tvPwTip;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Left abstract so the concrete binding decides how storing the model triggers rebinding.
   */
  public abstract void setModel(@Nullable SettingPasswordActivity model);

  @Nullable
  public SettingPasswordActivity getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting_password into root, attaching it only when attachToRoot
    // is true, and casts the mapped binding to this type.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created without a parent and without container
    // layout params.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_setting_password.
   */
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
