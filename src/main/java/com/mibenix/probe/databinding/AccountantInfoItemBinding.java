/*
 * Exposes the six views of the accountant_info_item layout as final typed fields and provides
 * static inflate and bind helpers for it. It declares no model variable, so it offers view access
 * only. Every inflate path ends in inflateInternal with R.layout.accountant_info_item, and bind
 * casts the library's result to this type.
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

public abstract class AccountantInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final LinearLayout llAccoutant;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvState;

  /**
   * Called only by the subclass once it has located the views. _localFieldCount is the number of
   * observed fields and is passed straight to the base.
   */
  protected AccountantInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyAuth, LinearLayout llAccoutant, RelativeLayout rlAddPhoto,
      TextView tvCountry, TextView tvRealName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyAuth = ivCompanyAuth;
    this.llAccoutant = llAccoutant;
    this.rlAddPhoto = rlAddPhoto;
    this.tvCountry = tvCountry;
    this.tvRealName = tvRealName;
    this.tvState = tvState;
  }

  @NonNull
  public static AccountantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountantInfoItemBinding>inflateInternal(inflater, R.layout.accountant_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<AccountantInfoItemBinding>inflateInternal(inflater, R.layout.accountant_info_item, null, false, component);
  }

  public static AccountantInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountantInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view inflated from accountant_info_item; the library's result is cast to
    // this type.
    return (AccountantInfoItemBinding)bind(component, view, R.layout.accountant_info_item);
  }
}
