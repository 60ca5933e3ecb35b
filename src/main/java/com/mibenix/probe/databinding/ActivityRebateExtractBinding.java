/*
 * Typed view holder for the activity_rebate_extract layout. It exposes two NiceSpinner views, an
 * EditText, a LinearLayout, six TextViews, the status-bar View and the included toolbar binding as
 * public final fields, each set once in the constructor. Instances come only from the static bind
 * and inflate overloads. The short overloads add DataBindingUtil's default component and pass
 * through to the component-taking forms, which give R.layout.activity_rebate_extract to
 * ViewDataBinding and cast the result.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivityRebateExtractBinding extends ViewDataBinding {
  @NonNull
  public final NiceSpinner biBinner;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final LinearLayout llCointopre;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAText;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLegalCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters come in alphabetical field-name order, so a subclass must pass each view in the
   * matching position. Two parameters are NiceSpinner and six are TextView, so swapping two of the
   * same type still compiles and binds the wrong view.
   */
  protected ActivityRebateExtractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceSpinner biBinner, EditText etNums, LinearLayout llCointopre,
      NiceSpinner tintedNiceSpinner, LayoutToolbarWithiconBinding toolbarView, TextView tvAText,
      TextView tvAll, TextView tvCoin, TextView tvCoinName, TextView tvLegalCoin, TextView tvSure,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biBinner = biBinner;
    this.etNums = etNums;
    this.llCointopre = llCointopre;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.toolbarView = toolbarView;
    this.tvAText = tvAText;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvLegalCoin = tvLegalCoin;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityRebateExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRebateExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this view is of another type.
    return (ActivityRebateExtractBinding)bind(component, view, R.layout.activity_rebate_extract);
  }

  @Deprecated
  @NonNull
  public static ActivityRebateExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRebateExtractBinding)inflateInternal(inflater, R.layout.activity_rebate_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebateExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached from any container.
    return (ActivityRebateExtractBinding)inflateInternal(inflater, R.layout.activity_rebate_extract, null, false, component);
  }
}
