/*
 * Declares the typed handle for the grid-creation layout, with one final, non-null reference per
 * identified view, each assigned once by the protected constructor. Callers get instances only
 * through the static inflate and bind factories. All of them narrow to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_quant_grid_create, so the
 * concrete subclass chosen by the data binding runtime finds the views and passes them here. The
 * included toolbar arrives as its own nested binding rather than as a view.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityQuantGridCreateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnNext;

  @NonNull
  public final CheckBox cbRisk;

  @NonNull
  public final EditText etGridCount;

  @NonNull
  public final EditText etInvestment;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final RoundLinearLayout llPair;

  @NonNull
  public final Switch swManual;

  /**
   * This is a nested binding for the included toolbar layout, not a View, and its views are
   * reached through this object. The concrete subclass keeps it in step with this binding's
   * invalidation, pending checks and lifecycle owner.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAutoFill;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvExpectedBasis;

  @NonNull
  public final TextView tvInvestCoin;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPresetDesc;

  @NonNull
  public final TextView tvPresetName;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount sizes the observer slots the base class tracks, and the concrete subclass
   * passes 1 for the toolbar binding. Parameters come in alphabetical field order. Eleven are
   * TextView and four are EditText, so a swapped argument in the subclass still compiles but
   * stores the wrong view in a field.
   */
  protected ActivityQuantGridCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnNext, CheckBox cbRisk, EditText etGridCount, EditText etInvestment,
      EditText etMaxPrice, EditText etMinPrice, ViewFlipper flipper, LinearLayout llManual,
      RoundLinearLayout llPair, Switch swManual, LayoutToolbarWithiconBinding toolbarView,
      TextView tvAll, TextView tvAutoFill, TextView tvBalance, TextView tvExpected,
      TextView tvExpectedBasis, TextView tvInvestCoin, TextView tvPair, TextView tvPresetDesc,
      TextView tvPresetName, TextView tvPriceHint, TextView tvSummary, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbRisk = cbRisk;
    this.etGridCount = etGridCount;
    this.etInvestment = etInvestment;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.flipper = flipper;
    this.llManual = llManual;
    this.llPair = llPair;
    this.swManual = swManual;
    this.toolbarView = toolbarView;
    this.tvAll = tvAll;
    this.tvAutoFill = tvAutoFill;
    this.tvBalance = tvBalance;
    this.tvExpected = tvExpected;
    this.tvExpectedBasis = tvExpectedBasis;
    this.tvInvestCoin = tvInvestCoin;
    this.tvPair = tvPair;
    this.tvPresetDesc = tvPresetDesc;
    this.tvPresetName = tvPresetName;
    this.tvPriceHint = tvPriceHint;
    this.tvSummary = tvSummary;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload. With
   * attachToRoot false, root supplies only layout parameters and the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static ActivityQuantGridCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuantGridCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantGridCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed at the call site.
    return ViewDataBinding.<ActivityQuantGridCreateBinding>inflateInternal(inflater, R.layout.activity_quant_grid_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuantGridCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantGridCreateBinding>inflateInternal(inflater, R.layout.activity_quant_grid_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree. The result is
   * cast to this type, so the view must come from activity_quant_grid_create.
   */
  public static ActivityQuantGridCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantGridCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuantGridCreateBinding)bind(component, view, R.layout.activity_quant_grid_create);
  }
}
