/*
 * Exposes typed references to the activity_buy_select layout: an EditText, three LinearLayouts,
 * five RoundTextViews, a RecyclerView, nine TextViews, a status-bar View and the included
 * toolbar's binding. Callers get an instance from an inflate method or from bind on an existing
 * root. All of these resolve to ViewDataBinding with R.layout.activity_buy_select. The concrete
 * subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityBuySelectBinding extends ViewDataBinding {
  /**
   * The binding neither reads nor writes this input field, so listeners and text handling belong
   * to the caller.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llKy;

  /**
   * Despite the ll prefix, this is the included toolbar's binding object and not a LinearLayout.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llNums;

  /**
   * Typed as RoundTextView from the roundview library, as are rlNums, rtAdd, rtHz and rtSure.
   */
  @NonNull
  public final RoundTextView rlAmount;

  @NonNull
  public final RoundTextView rlNums;

  @NonNull
  public final RoundTextView rtAdd;

  @NonNull
  public final RoundTextView rtHz;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCoinName1;

  @NonNull
  public final TextView tvMoneyCoin;

  @NonNull
  public final TextView tvMoneyKy2;

  @NonNull
  public final TextView tvMoneyNums;

  @NonNull
  public final TextView tvNumCoin;

  @NonNull
  public final TextView tvNumPriceCoin;

  @NonNull
  public final TextView tvNumsMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXe;

  @NonNull
  public final View viewStatusBar;

  /**
   * Twenty views plus the toolbar binding arrive in one fixed order. Many neighbours share a type,
   * so a swapped argument would compile and quietly bind the wrong view.
   */
  protected ActivityBuySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, LinearLayout llAmount, LinearLayout llKy,
      LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llNums, RoundTextView rlAmount,
      RoundTextView rlNums, RoundTextView rtAdd, RoundTextView rtHz, RoundTextView rtSure,
      RecyclerView rv, TextView tvCoinName1, TextView tvMoneyCoin, TextView tvMoneyKy2,
      TextView tvMoneyNums, TextView tvNumCoin, TextView tvNumPriceCoin, TextView tvNumsMoney,
      TextView tvPrice, TextView tvXe, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.llAmount = llAmount;
    this.llKy = llKy;
    this.llLayoutIcon = llLayoutIcon;
    this.llNums = llNums;
    this.rlAmount = rlAmount;
    this.rlNums = rlNums;
    this.rtAdd = rtAdd;
    this.rtHz = rtHz;
    this.rtSure = rtSure;
    this.rv = rv;
    this.tvCoinName1 = tvCoinName1;
    this.tvMoneyCoin = tvMoneyCoin;
    this.tvMoneyKy2 = tvMoneyKy2;
    this.tvMoneyNums = tvMoneyNums;
    this.tvNumCoin = tvNumCoin;
    this.tvNumPriceCoin = tvNumPriceCoin;
    this.tvNumsMoney = tvNumsMoney;
    this.tvPrice = tvPrice;
    this.tvXe = tvXe;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Passing a parent lets the root take layout params from it, and attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the binding component explicitly, while the newer ones pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuySelectBinding>inflateInternal(inflater, R.layout.activity_buy_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuySelectBinding>inflateInternal(inflater, R.layout.activity_buy_select, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_buy_select layout.
   */
  public static ActivityBuySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuySelectBinding)bind(component, view, R.layout.activity_buy_select);
  }
}
