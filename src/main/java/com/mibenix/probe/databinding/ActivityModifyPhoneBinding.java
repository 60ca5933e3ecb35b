/*
 * Typed access to the views of the activity_modify_phone layout that ModifyPhoneActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_modify_phone and cast to this type; the concrete ActivityModifyPhoneBindingImpl assigns each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Holds nine views and one included toolbar binding from activity_modify_phone, each final and set
 * once by the subclass's constructor.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  /**
   * Slots 2 to 4 of the mapped array hold et_email, et_name and et_psd for this field and the next
   * two.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsd;

  /**
   * Slot 5, view id iv_code.
   */
  @NonNull
  public final ImageView ivCode;

  /**
   * Taken from slot 1 as the binding of the included layout_toolbar_withicon, not as a View; the
   * subclass passes rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCountryCode2;

  /**
   * Typed as the com.flyco.roundview RoundTextView, not a plain TextView; the cast of slot 8
   * depends on the layout using that class for tv_get_code.
   */
  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final TextView tvPwTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments follow the field names alphabetically, so llLayoutIcon (slot 1) is fifth; the three
   * EditText arguments would compile in any order, so a mix-up shows only at run time.
   */
  protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEmail, EditText etName, EditText etPsd, ImageView ivCode, LayoutToolbarWithiconBinding llLayoutIcon, TextView tvBack, TextView tvCountryCode2, RoundTextView tvGetCode, TextView tvPwTip, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPsd = etPsd;
    this.ivCode = ivCode;
    this.llLayoutIcon = llLayoutIcon;
    this.tvBack = tvBack;
    this.tvCountryCode2 = tvCountryCode2;
    this.tvGetCode = tvGetCode;
    this.tvPwTip = tvPwTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.activity_modify_phone; attachToRoot
    // decides only whether the new views join root.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top view's layout parameters stay unresolved.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already came from this layout rather than inflating new ones.
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
  }
}
