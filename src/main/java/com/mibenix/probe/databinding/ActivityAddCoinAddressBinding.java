/*
 * Exposes the views of the activity_add_coin_address layout: two EditTexts, three ImageViews, two
 * RoundLinearLayout rows, several TextViews and the included toolbar. Static factories inflate
 * that layout or bind a tree that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_coin_address and is cast back
 * to this type. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * The final fields are assigned only in the protected constructor, which a concrete subclass calls
 * with views it has already found.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;

public abstract class ActivityAddCoinAddressBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ImageView ivTwo;

  /**
   * This holds a nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  /**
   * RoundLinearLayout comes from the com.flyco.roundview library, and the layout's view at this id
   * must be of that type.
   */
  @NonNull
  public final RoundLinearLayout llChain;

  @NonNull
  public final RoundLinearLayout llCoins;

  @NonNull
  public final TextView tvChainTip;

  @NonNull
  public final TextView tvChainType;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  /**
   * Every reference is assigned exactly once, and _localFieldCount goes to the base class for
   * tracking observed fields.
   */
  protected ActivityAddCoinAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etBank, ImageView ivOne, ImageView ivSymbol,
      ImageView ivTwo, LayoutToolbarWithiconBinding layoutToolbar, RoundLinearLayout llChain,
      RoundLinearLayout llCoins, TextView tvChainTip, TextView tvChainType, TextView tvCoinType,
      TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.ivOne = ivOne;
    this.ivSymbol = ivSymbol;
    this.ivTwo = ivTwo;
    this.layoutToolbar = layoutToolbar;
    this.llChain = llChain;
    this.llCoins = llCoins;
    this.tvChainTip = tvChainTip;
    this.tvChainType = tvChainType;
    this.tvCoinType = tvCoinType;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps an existing view tree, expected to be from activity_add_coin_address, instead of
   * inflating a new one.
   */
  public static ActivityAddCoinAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAddCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class comes back, which is why this cast holds.
    return (ActivityAddCoinAddressBinding)bind(component, view, R.layout.activity_add_coin_address);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_coin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout_* attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddCoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_coin_address, null, false, component);
  }
}
