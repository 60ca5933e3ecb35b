/*
 * Typed access to the views of the activity_modify_phone2 layout that ModifyPhone2Activity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_modify_phone2 and cast to this type; the concrete ActivityModifyPhone2BindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Holds eleven views and one included toolbar binding from activity_modify_phone2; all are final
 * and set once by the subclass's constructor.
 */
public abstract class ActivityModifyPhone2Binding extends ViewDataBinding {
  /**
   * Slot 2 of the mapped array, view id et_name.
   */
  @NonNull
  public final EditText etName;

  /**
   * Slots 3 and 4 hold et_x_phone and et_y_phone, assigned here and to etYPhone below.
   */
  @NonNull
  public final EditText etXPhone;

  @NonNull
  public final EditText etYPhone;

  /**
   * ivCode and ivXCode come from slots 5 and 6.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivXCode;

  /**
   * A binding object rather than a View, taken from slot 1; the subclass registers it as contained
   * so rebind requests and the lifecycle owner reach it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The text views run from slot 7 (tv_get_smscode) to slot 12 (tv_y_country_code) in the order of
   * the fields below.
   */
  @NonNull
  public final TextView tvGetSmscode;

  @NonNull
  public final TextView tvPwTip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvXCountryCode;

  @NonNull
  public final TextView tvXPwTip;

  @NonNull
  public final TextView tvYCountryCode;

  /**
   * Parameters follow the field names in alphabetical order, not slot order, so toolbarView (slot
   * 1) arrives sixth; swapping two of the EditText arguments would still compile, so a mix-up
   * shows only at run time.
   */
  protected ActivityModifyPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etXPhone, EditText etYPhone, ImageView ivCode, ImageView ivXCode, LayoutToolbarWithiconBinding toolbarView, TextView tvGetSmscode, TextView tvPwTip, TextView tvSure, TextView tvXCountryCode, TextView tvXPwTip, TextView tvYCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etXPhone = etXPhone;
    this.etYPhone = etYPhone;
    this.ivCode = ivCode;
    this.ivXCode = ivXCode;
    this.toolbarView = toolbarView;
    this.tvGetSmscode = tvGetSmscode;
    this.tvPwTip = tvPwTip;
    this.tvSure = tvSure;
    this.tvXCountryCode = tvXCountryCode;
    this.tvXPwTip = tvXPwTip;
    this.tvYCountryCode = tvYCountryCode;
  }

  @NonNull
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_phone2 and returns the binding the library creates for it;
    // attachToRoot decides only whether the views are added to root.
    return ViewDataBinding.<ActivityModifyPhone2Binding>inflateInternal(inflater, R.layout.activity_modify_phone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout parameters on the top view are not resolved against a container.
    return ViewDataBinding.<ActivityModifyPhone2Binding>inflateInternal(inflater, R.layout.activity_modify_phone2, null, false, component);
  }

  public static ActivityModifyPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (ActivityModifyPhone2Binding)bind(component, view, R.layout.activity_modify_phone2);
  }
}
