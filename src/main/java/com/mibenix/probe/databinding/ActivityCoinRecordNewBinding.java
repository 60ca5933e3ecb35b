/*
 * Gives typed access to the views of layout activity_coin_record_new through Android data binding.
 * Callers get an instance from one of the static inflate or bind methods. All of them end in
 * ViewDataBinding, which builds the layout's concrete subclass and passes each located view to the
 * protected constructor. The public final fields are set once there and never change afterwards,
 * so screen code can hold them directly instead of calling findViewById.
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

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView;
import com.mibenix.baseframe.customview.imgtablibrary.ImgTabLayout;
import com.mibenix.probe.R;
import com.jaltanor.basic.view.MyToolBar;

/**
 * The class is abstract because the layout-specific subclass supplies the view lookup and the
 * rebind logic; this class only holds the view references.
 */
public abstract class ActivityCoinRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout clpToolbar;

  @NonNull
  public final ImgTabLayout communityContainerTabLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final RoundTextView tvCz;

  @NonNull
  public final TextView tvExAssest;

  @NonNull
  public final RoundTextView tvNz;

  @NonNull
  public final NumberRunningTextView tvTrueMoney;

  @NonNull
  public final RoundTextView tvZz;

  @NonNull
  public final MyToolBar viewToolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Receives views the subclass has already found, in the same order as the fields.
   * _localFieldCount tells the base class how many observable objects it may have to listen to;
   * the subclass passes zero.
   */
  protected ActivityCoinRecordNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout clpToolbar,
      ImgTabLayout communityContainerTabLayout, LinearLayout llTab, TextView tvCheck,
      TextView tvCoin, RoundTextView tvCz, TextView tvExAssest, RoundTextView tvNz,
      NumberRunningTextView tvTrueMoney, RoundTextView tvZz, MyToolBar viewToolbar,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clpToolbar = clpToolbar;
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.llTab = llTab;
    this.tvCheck = tvCheck;
    this.tvCoin = tvCoin;
    this.tvCz = tvCz;
    this.tvExAssest = tvExAssest;
    this.tvNz = tvNz;
    this.tvTrueMoney = tvTrueMoney;
    this.tvZz = tvZz;
    this.viewToolbar = viewToolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCoinRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinRecordNewBinding>inflateInternal(inflater, R.layout.activity_coin_record_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoinRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; the returned binding
    // still refers to this layout's own root view.
    return ViewDataBinding.<ActivityCoinRecordNewBinding>inflateInternal(inflater, R.layout.activity_coin_record_new, root, attachToRoot, component);
  }

  public static ActivityCoinRecordNewBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_coin_record_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityCoinRecordNewBinding)bind(component, view, R.layout.activity_coin_record_new);
  }
}
