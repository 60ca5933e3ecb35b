/*
 * Typed access to the views of the activity_sto_finish layout that StoFinishActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_sto_finish and cast to this type; the concrete ActivityStoFinishBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * One final reference for each bound view of activity_sto_finish; the constructor sets each one
 * once, and no model or include is held.
 */
public abstract class ActivityStoFinishBinding extends ViewDataBinding {
  /**
   * Typed RelativeLayout despite the im prefix, so it is a container, not an ImageView.
   */
  @NonNull
  public final RelativeLayout imBack;

  /**
   * llDz, llRootTab, llSto and llZn are all LinearLayout containers.
   */
  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final LinearLayout llSto;

  @NonNull
  public final LinearLayout llZn;

  /**
   * The ProgressBar, with tvProgress as a separate TextView beside it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBandName;

  @NonNull
  public final TextView tvCountryAddress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The TextViews from tvZhCompany through tvZnStoTokenPrice are plain TextViews whose text the
   * caller sets directly, since this class binds no expressions.
   */
  @NonNull
  public final TextView tvZhCompany;

  @NonNull
  public final TextView tvZnStoCountry;

  @NonNull
  public final TextView tvZnStoMoney;

  @NonNull
  public final TextView tvZnStoTokenCode;

  @NonNull
  public final TextView tvZnStoTokenName;

  @NonNull
  public final TextView tvZnStoTokenNums;

  @NonNull
  public final TextView tvZnStoTokenPrice;

  /**
   * Parameters follow the fields' alphabetical order; a new view means inserting a parameter at
   * its sorted position and matching the subclass call.
   */
  protected ActivityStoFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imBack, LinearLayout llDz, LinearLayout llRootTab, LinearLayout llSto, LinearLayout llZn, ProgressBar progress, TextView tvBandName, TextView tvCountryAddress, TextView tvProgress, TextView tvTitle, TextView tvZhCompany, TextView tvZnStoCountry, TextView tvZnStoMoney, TextView tvZnStoTokenCode, TextView tvZnStoTokenName, TextView tvZnStoTokenNums, TextView tvZnStoTokenPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.llDz = llDz;
    this.llRootTab = llRootTab;
    this.llSto = llSto;
    this.llZn = llZn;
    this.progress = progress;
    this.tvBandName = tvBandName;
    this.tvCountryAddress = tvCountryAddress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvZhCompany = tvZhCompany;
    this.tvZnStoCountry = tvZnStoCountry;
    this.tvZnStoMoney = tvZnStoMoney;
    this.tvZnStoTokenCode = tvZnStoTokenCode;
    this.tvZnStoTokenName = tvZnStoTokenName;
    this.tvZnStoTokenNums = tvZnStoTokenNums;
    this.tvZnStoTokenPrice = tvZnStoTokenPrice;
  }

  @NonNull
  public static ActivityStoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sto_finish into root, attaching it only when attachToRoot is
    // true, and casts the mapped binding to this type.
    return ViewDataBinding.<ActivityStoFinishBinding>inflateInternal(inflater, R.layout.activity_sto_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant never attaches the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view gets no container layout params.
    return ViewDataBinding.<ActivityStoFinishBinding>inflateInternal(inflater, R.layout.activity_sto_finish, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_sto_finish to get the binding tied to it.
   */
  public static ActivityStoFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityStoFinishBinding)bind(component, view, R.layout.activity_sto_finish);
  }
}
