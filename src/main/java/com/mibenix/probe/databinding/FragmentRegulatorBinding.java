/*
 * Gives typed access to the eight id-bearing views of the fragment_regulator layout. These are the
 * EditTexts etEmail, etJgfName and etYePerson, the ImageViews ivCompanyAdd and ivCompanyAuth, the
 * RelativeLayout rlAddPhoto, the AppCompatSpinner spCountry and the TextView tvNext. The protected
 * constructor stores each view once. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given and forward to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class FragmentRegulatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etJgfName;

  @NonNull
  public final EditText etYePerson;

  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameter order must match what the concrete binding passes. The three EditTexts share a type,
   * so a swap would still compile yet bind the wrong inputs.
   */
  protected FragmentRegulatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etJgfName, EditText etYePerson, ImageView ivCompanyAdd,
      ImageView ivCompanyAuth, RelativeLayout rlAddPhoto, AppCompatSpinner spCountry,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etJgfName = etJgfName;
    this.etYePerson = etYePerson;
    this.ivCompanyAdd = ivCompanyAdd;
    this.ivCompanyAuth = ivCompanyAuth;
    this.rlAddPhoto = rlAddPhoto;
    this.spCountry = spCountry;
    this.tvNext = tvNext;
  }

  /**
   * Wraps an already-inflated fragment_regulator view, using the default component.
   */
  public static FragmentRegulatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegulatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_regulator and casts it, so view must be the
    // root of that layout.
    return (FragmentRegulatorBinding)bind(component, view, R.layout.fragment_regulator);
  }

  @Deprecated
  @NonNull
  public static FragmentRegulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegulatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regulator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root where it is
    // needed.
    return (FragmentRegulatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regulator, null, false, component);
  }
}
