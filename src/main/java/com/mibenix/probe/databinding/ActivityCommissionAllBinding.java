/*
 * Holds typed references to every id-bearing view of layout activity_commission_all, so screen
 * code can reach them without findViewById. The static inflate and bind methods all route through
 * ViewDataBinding, which creates the layout's concrete subclass. That subclass locates the views
 * and hands them to the protected constructor. After that, the public final fields never change.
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

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * The class is abstract because the lookup and rebind steps live in the layout-specific subclass.
 */
public abstract class ActivityCommissionAllBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivTiem;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llPup;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTm;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSB;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Views arrive in the declared field order. The subclass passes zero local fields because the
   * layout observes nothing.
   */
  protected ActivityCommissionAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout communityContainerTabLayout, RelativeLayout imBack,
      ImageView ivBack, ImageView ivCoin, ImageView ivSell, ImageView ivTiem, LinearLayout llBd,
      LinearLayout llPup, LinearLayout llSb, LinearLayout llTime, LinearLayout llTm, TextView tvAll,
      TextView tvSB, TextView tvTimeSelect, View viewStatusBar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.ivTiem = ivTiem;
    this.llBd = llBd;
    this.llPup = llPup;
    this.llSb = llSb;
    this.llTime = llTime;
    this.llTm = llTm;
    this.tvAll = tvAll;
    this.tvSB = tvSB;
    this.tvTimeSelect = tvTimeSelect;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCommissionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set process-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommissionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommissionAllBinding>inflateInternal(inflater, R.layout.activity_commission_all, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end in inflateInternal with this layout id; root and attachToRoot
    // have their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityCommissionAllBinding>inflateInternal(inflater, R.layout.activity_commission_all, root, attachToRoot, component);
  }

  public static ActivityCommissionAllBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_commission_all.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityCommissionAllBinding)bind(component, view, R.layout.activity_commission_all);
  }
}
