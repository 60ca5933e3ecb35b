/*
 * Typed handle for the dialog_yield_upgrade layout with its 10 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_yield_upgrade to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract holder of 10 views. DialogYieldUpgradeBindingImpl passes them from slots 1 to 10 of its
 * scan, in field order.
 */
public abstract class DialogYieldUpgradeBinding extends ViewDataBinding {
  /**
   * Slot 1, keyed by R.id.iv_one.
   */
  @NonNull
  public final ImageView ivOne;

  /**
   * Slot 2, a LinearLayout container.
   */
  @NonNull
  public final LinearLayout llDate;

  /**
   * rtCancel and rtUpgrade are slots 3 and 4, both RoundTextView from com.flyco.roundview.
   */
  @NonNull
  public final RoundTextView rtCancel;

  @NonNull
  public final RoundTextView rtUpgrade;

  /**
   * The six TextViews come in Left/Right pairs: apr at slots 5 and 6, date at 7 and 8, period at 9
   * and 10.
   */
  @NonNull
  public final TextView tvAprLeft;

  @NonNull
  public final TextView tvAprRight;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvPeriodLeft;

  @NonNull
  public final TextView tvPeriodRight;

  /**
   * Parameter order must match the subclass's argument order. The six TextView parameters share a
   * type, so a swap compiles but points the fields at the wrong views.
   */
  protected DialogYieldUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, LinearLayout llDate, RoundTextView rtCancel, RoundTextView rtUpgrade,
      TextView tvAprLeft, TextView tvAprRight, TextView tvDateLeft, TextView tvDateRight, TextView
      tvPeriodLeft, TextView tvPeriodRight) {
    // Each view is stored exactly once, because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.llDate = llDate;
    this.rtCancel = rtCancel;
    this.rtUpgrade = rtUpgrade;
    this.tvAprLeft = tvAprLeft;
    this.tvAprRight = tvAprRight;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvPeriodLeft = tvPeriodLeft;
    this.tvPeriodRight = tvPeriodRight;
  }

  @NonNull
  public static DialogYieldUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYieldUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and with attachToRoot true the inflated tree is also added to
    // it.
    return ViewDataBinding.<DialogYieldUpgradeBinding>inflateInternal(inflater, R.layout.dialog_yield_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYieldUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYieldUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Built with no parent and not attached.
    return ViewDataBinding.<DialogYieldUpgradeBinding>inflateInternal(inflater, R.layout.dialog_yield_upgrade, null, false, component);
  }

  public static DialogYieldUpgradeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYieldUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already built from dialog_yield_upgrade; the cast relies on the returned
    // binding's type.
    return (DialogYieldUpgradeBinding)bind(component, view, R.layout.dialog_yield_upgrade);
  }
}
