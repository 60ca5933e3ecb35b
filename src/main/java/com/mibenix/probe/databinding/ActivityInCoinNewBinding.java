/*
 * Typed access to the views of the activity_in_coin_new layout that InCoinNewActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_in_coin_new and cast to this type; the concrete ActivityInCoinNewBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Holds 23 final view references, one of which is the toolbar include binding. They are assigned
 * once in the constructor in the order of its parameters, which the concrete subclass must follow
 * when it passes its slots.
 */
public abstract class ActivityInCoinNewBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsCoinGroups;

  @NonNull
  public final ImageView imInvaeteCode;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llChain;

  @NonNull
  public final LinearLayout llChainChips;

  @NonNull
  public final LinearLayout llCoinChips;

  @NonNull
  public final LinearLayout llCoinGroups;

  /**
   * Typed as RoundLinearLayout from the flyco roundview library rather than a platform
   * LinearLayout. The layout must use that class, or the cast in the subclass fails.
   */
  @NonNull
  public final RoundLinearLayout llCoins;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * Despite the ll prefix, this is the binding of the included toolbar layout, not a LinearLayout.
   * Its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llStocksEntry;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWalletDeposit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChainTip;

  @NonNull
  public final TextView tvChainType;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvMin;

  /**
   * A RoundTextView from the flyco roundview library, so the matching view in the layout must be
   * that class.
   */
  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Takes the 23 view arguments in alphabetical field order. _localFieldCount comes from the
   * subclass.
   */
  protected ActivityInCoinNewBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsCoinGroups, ImageView imInvaeteCode, ImageView ivOne, ImageView ivSymbol, ImageView ivTwo, LinearLayout llChain, LinearLayout llChainChips, LinearLayout llCoinChips, LinearLayout llCoinGroups, RoundLinearLayout llCoins, LinearLayout llCopy, LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llStocksEntry, LinearLayout llTip, LinearLayout llWalletDeposit, TextView tvAddress, TextView tvChainTip, TextView tvChainType, TextView tvCoinType, TextView tvMin, RoundTextView tvSave, TextView tvTip, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsCoinGroups = hsCoinGroups;
    this.imInvaeteCode = imInvaeteCode;
    this.ivOne = ivOne;
    this.ivSymbol = ivSymbol;
    this.ivTwo = ivTwo;
    this.llChain = llChain;
    this.llChainChips = llChainChips;
    this.llCoinChips = llCoinChips;
    this.llCoinGroups = llCoinGroups;
    this.llCoins = llCoins;
    this.llCopy = llCopy;
    this.llLayoutIcon = llLayoutIcon;
    this.llStocksEntry = llStocksEntry;
    this.llTip = llTip;
    this.llWalletDeposit = llWalletDeposit;
    this.tvAddress = tvAddress;
    this.tvChainTip = tvChainTip;
    this.tvChainType = tvChainType;
    this.tvCoinType = tvCoinType;
    this.tvMin = tvMin;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * When attachToRoot is true, the inflated tree joins root. Otherwise root only provides
   * LayoutParams.
   */
  @NonNull
  public static ActivityInCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_in_coin_new through DataBindingUtil and returns
    // it typed as this binding.
    return ViewDataBinding.<ActivityInCoinNewBinding>inflateInternal(inflater, R.layout.activity_in_coin_new, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout_* attributes are not resolved.
   */
  @NonNull
  public static ActivityInCoinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInCoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInCoinNewBinding>inflateInternal(inflater, R.layout.activity_in_coin_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_in_coin_new tree.
   */
  public static ActivityInCoinNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInCoinNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the ViewDataBinding helper with this layout id. The cast assumes that id
    // matched.
    return (ActivityInCoinNewBinding)bind(component, view, R.layout.activity_in_coin_new);
  }
}
