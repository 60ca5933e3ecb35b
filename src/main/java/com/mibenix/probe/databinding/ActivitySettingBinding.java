/*
 * Typed access to the views of the activity_setting layout that SettingActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_setting and cast to this type; the concrete ActivitySettingBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Holds one final reference for each bound view of activity_setting plus the included toolbar's
 * binding; the constructor sets each one once from the slots that ActivitySettingBindingImpl
 * mapped.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The ImageView mapped from R.id.iv_avatar, which is slot 2 in the concrete binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The LinearLayout fields from here through llVerify map from the ll_ ids and fill slots 3 to
   * 14, in this order.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llAdsCds;

  @NonNull
  public final LinearLayout llCoinAddress;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llHc;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Typed as the library's RoundTextView rather than a plain TextView; it is mapped from
   * R.id.rt_verify in slot 15.
   */
  @NonNull
  public final RoundTextView rtVerify;

  /**
   * The included toolbar's binding object, from slot 1. It is passed between rtVerify and
   * tvCurrencyCode because the constructor arguments follow field order, not slot order.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The TextViews from tvCurrencyCode through tvSure come from slots 16 to 21, in this order.
   */
  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvHc;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow the fields' alphabetical order. Adding a view means inserting a parameter at
   * its sorted position and changing the subclass call to match, otherwise casts land on the wrong
   * fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llAboutUs, LinearLayout llAccount, LinearLayout llAccountSafe, LinearLayout llAdsCds, LinearLayout llCoinAddress, LinearLayout llCurrency, LinearLayout llCustomerService, LinearLayout llHc, LinearLayout llInviteFriends, LinearLayout llMyOrder, LinearLayout llPaymentMethod, LinearLayout llVerify, RoundTextView rtVerify, LayoutToolbarWithiconBinding toolbarView, TextView tvCurrencyCode, TextView tvHc, TextView tvLanguage, TextView tvName, TextView tvPid, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llAccountSafe = llAccountSafe;
    this.llAdsCds = llAdsCds;
    this.llCoinAddress = llCoinAddress;
    this.llCurrency = llCurrency;
    this.llCustomerService = llCustomerService;
    this.llHc = llHc;
    this.llInviteFriends = llInviteFriends;
    this.llMyOrder = llMyOrder;
    this.llPaymentMethod = llPaymentMethod;
    this.llVerify = llVerify;
    this.rtVerify = rtVerify;
    this.toolbarView = toolbarView;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvHc = tvHc;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvPid = tvPid;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting into root, attaching it only when attachToRoot is true,
    // and casts the mapped binding to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant never attaches the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view gets no container layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
