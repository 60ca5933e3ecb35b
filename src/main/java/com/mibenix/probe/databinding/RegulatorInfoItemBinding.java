/*
 * Gives typed access to the views of the regulator_info_item layout and creates the binding for
 * it. Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated view with bind. Every overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.regulator_info_item, and DataBindingUtil's default component is used when none is
 * given. The concrete subclass fills the view fields once, through the protected constructor, and
 * they are final after that.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class RegulatorInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final LinearLayout llRegulator;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvJgfName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvYeEmail;

  @NonNull
  public final TextView tvYePerson;

  /**
   * Receives views the subclass has already looked up. The arguments follow field-name order, not
   * the order of the views in the layout, so a subclass must pass each view in its matching
   * position.
   */
  protected RegulatorInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyAuth, LinearLayout llRegulator, RelativeLayout rlAddPhoto,
      TextView tvCountry, TextView tvJgfName, TextView tvState, TextView tvYeEmail,
      TextView tvYePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyAuth = ivCompanyAuth;
    this.llRegulator = llRegulator;
    this.rlAddPhoto = rlAddPhoto;
    this.tvCountry = tvCountry;
    this.tvJgfName = tvJgfName;
    this.tvState = tvState;
    this.tvYeEmail = tvYeEmail;
    this.tvYePerson = tvYePerson;
  }

  /**
   * Does not inflate anything: the view must already be the root of this layout, and the result is
   * cast to this binding type.
   */
  public static RegulatorInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegulatorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegulatorInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegulatorInfoItemBinding)bind(component, view, R.layout.regulator_info_item);
  }

  @Deprecated
  @NonNull
  public static RegulatorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (RegulatorInfoItemBinding)inflateInternal(inflater, R.layout.regulator_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegulatorInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegulatorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view has no parent and no parent layout parameters
    // until it is added somewhere.
    return (RegulatorInfoItemBinding)inflateInternal(inflater, R.layout.regulator_info_item, null, false, component);
  }
}
