/*
 * Holds typed references to the views of the activity_sto_three layout, including the binding of
 * an included sto_top_three_item layout. It provides static factories that either inflate that
 * layout or bind a view that already holds it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_sto_three, and
 * the shorter overloads supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes
 * in the located views, so after inflation callers use fields such as tvState or llUploadZn
 * directly.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityStoThreeBinding extends ViewDataBinding {
  /**
   * Binding of the included layout rather than a view. Its views are reached through it, and the
   * subclass watches it so that its changes mark this binding dirty.
   */
  @NonNull
  public final StoTopThreeItemBinding llStoTopItem;

  @NonNull
  public final LinearLayout llUploadSto;

  @NonNull
  public final LinearLayout llUploadZh;

  @NonNull
  public final LinearLayout llUploadZn;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZhAddress;

  @NonNull
  public final TextView tvZhCompany;

  @NonNull
  public final TextView tvZhPersonAddress;

  @NonNull
  public final TextView tvZhPersonCode;

  @NonNull
  public final TextView tvZhPersonName;

  @NonNull
  public final TextView tvZhRegisterDay;

  @NonNull
  public final TextView tvZnHy;

  @NonNull
  public final TextView tvZnStoCode;

  @NonNull
  public final TextView tvZnStoCountry;

  @NonNull
  public final TextView tvZnStoTokenName;

  @NonNull
  public final TextView tvZnStoTokenNums;

  @NonNull
  public final TextView tvZnStoTokenOpen;

  @NonNull
  public final TextView tvZnStoTokenOriginal;

  @NonNull
  public final TextView tvZnStoTokenPrice;

  /**
   * Typed only as View, so only the generic View API is available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Views arrive already located and are stored unchanged. _localFieldCount goes to the base
   * class, which tracks that many observed fields.
   */
  protected ActivityStoThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoTopThreeItemBinding llStoTopItem, LinearLayout llUploadSto, LinearLayout llUploadZh,
      LinearLayout llUploadZn, TextView tvCheck, TextView tvState, TextView tvZhAddress,
      TextView tvZhCompany, TextView tvZhPersonAddress, TextView tvZhPersonCode,
      TextView tvZhPersonName, TextView tvZhRegisterDay, TextView tvZnHy, TextView tvZnStoCode,
      TextView tvZnStoCountry, TextView tvZnStoTokenName, TextView tvZnStoTokenNums,
      TextView tvZnStoTokenOpen, TextView tvZnStoTokenOriginal, TextView tvZnStoTokenPrice,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoTopItem = llStoTopItem;
    this.llUploadSto = llUploadSto;
    this.llUploadZh = llUploadZh;
    this.llUploadZn = llUploadZn;
    this.tvCheck = tvCheck;
    this.tvState = tvState;
    this.tvZhAddress = tvZhAddress;
    this.tvZhCompany = tvZhCompany;
    this.tvZhPersonAddress = tvZhPersonAddress;
    this.tvZhPersonCode = tvZhPersonCode;
    this.tvZhPersonName = tvZhPersonName;
    this.tvZhRegisterDay = tvZhRegisterDay;
    this.tvZnHy = tvZnHy;
    this.tvZnStoCode = tvZnStoCode;
    this.tvZnStoCountry = tvZnStoCountry;
    this.tvZnStoTokenName = tvZnStoTokenName;
    this.tvZnStoTokenNums = tvZnStoTokenNums;
    this.tvZnStoTokenOpen = tvZnStoTokenOpen;
    this.tvZnStoTokenOriginal = tvZnStoTokenOriginal;
    this.tvZnStoTokenPrice = tvZnStoTokenPrice;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityStoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sto_three, root, attachToRoot, component);
  }

  public static ActivityStoThreeBinding bind(@NonNull View view) {
    // Uses the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the matching binding type for the view.
    return (ActivityStoThreeBinding)bind(component, view, R.layout.activity_sto_three);
  }

  @NonNull
  @Deprecated
  public static ActivityStoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sto_three, null, false, component);
  }
}
