/*
 * Holds typed, non-null references to every id-bearing view of the create-ads layout, plus the
 * nested binding of its included toolbar, so callers reach views without looking them up by id.
 * Instances come only through the static bind and inflate methods, which pass this layout's
 * resource id to the data binding library's base helpers. The library then builds a concrete
 * subclass, ActivityCreateAdsBindingImpl, which fills the fields through the protected
 * constructor. The fields are final and set once, so they describe one inflated view tree and
 * never change afterwards.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivityCreateAdsBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAllMoney;

  @NonNull
  public final EditText etMaxMoney;

  @NonNull
  public final EditText etMinMoney;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RoundLinearLayout llCoins;

  @NonNull
  public final NiceSpinner npAddress;

  @NonNull
  public final NiceSpinner npBq;

  @NonNull
  public final NiceSpinner npFabit;

  @NonNull
  public final NiceSpinner npPayTime;

  @NonNull
  public final NiceSpinner npPayType;

  @NonNull
  public final RoundEditView reOrderDec;

  @NonNull
  public final RoundEditView reReply;

  @NonNull
  public final RoundLinearLayout rlCoin;

  @NonNull
  public final RoundTextView rtCreate;

  /**
   * Unlike the other fields, this is the binding object of the included toolbar layout rather than
   * a view. The toolbar's own views are reached through it, and it takes part in this binding's
   * rebinding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceToken;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPay4;

  @NonNull
  public final TextView tvPay5;

  @NonNull
  public final TextView tvPay6;

  @NonNull
  public final RoundTextView tvPayType;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvRange;

  /**
   * Typed only as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Each argument is stored positionally into the field of the same name, so the subclass must
   * pass views in exactly this order. Swapping two arguments of the same type, such as the four
   * EditTexts, would still compile but bind the wrong view.
   */
  protected ActivityCreateAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAllMoney, EditText etMaxMoney, EditText etMinMoney, EditText etPrice,
      ImageView iv1, ImageView ivOne, ImageView ivSymbol, LinearLayout llBalance,
      RoundLinearLayout llCoins, NiceSpinner npAddress, NiceSpinner npBq, NiceSpinner npFabit,
      NiceSpinner npPayTime, NiceSpinner npPayType, RoundEditView reOrderDec, RoundEditView reReply,
      RoundLinearLayout rlCoin, RoundTextView rtCreate, LayoutToolbarWithiconBinding toolbarView,
      RoundTextView tv1, RoundTextView tv2, TextView tvAllMoney, TextView tvBalance,
      TextView tvBalanceToken, TextView tvCoinType, TextView tvMax, TextView tvMaxMoney,
      TextView tvMinMoney, TextView tvPay1, TextView tvPay2, TextView tvPay3, TextView tvPay4,
      TextView tvPay5, TextView tvPay6, RoundTextView tvPayType, TextView tvPriceCoin,
      TextView tvRange, View viewStatusBar) {
    // The local field count tells the base class how many observable objects the subclass may
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAllMoney = etAllMoney;
    this.etMaxMoney = etMaxMoney;
    this.etMinMoney = etMinMoney;
    this.etPrice = etPrice;
    this.iv1 = iv1;
    this.ivOne = ivOne;
    this.ivSymbol = ivSymbol;
    this.llBalance = llBalance;
    this.llCoins = llCoins;
    this.npAddress = npAddress;
    this.npBq = npBq;
    this.npFabit = npFabit;
    this.npPayTime = npPayTime;
    this.npPayType = npPayType;
    this.reOrderDec = reOrderDec;
    this.reReply = reReply;
    this.rlCoin = rlCoin;
    this.rtCreate = rtCreate;
    this.toolbarView = toolbarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllMoney = tvAllMoney;
    this.tvBalance = tvBalance;
    this.tvBalanceToken = tvBalanceToken;
    this.tvCoinType = tvCoinType;
    this.tvMax = tvMax;
    this.tvMaxMoney = tvMaxMoney;
    this.tvMinMoney = tvMinMoney;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPay4 = tvPay4;
    this.tvPay5 = tvPay5;
    this.tvPay6 = tvPay6;
    this.tvPayType = tvPayType;
    this.tvPriceCoin = tvPriceCoin;
    this.tvRange = tvRange;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Uses the library's default component and passes this layout's id, so the library can build the
   * matching binding for the given view.
   */
  public static ActivityCreateAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout for the given parent. As with LayoutInflater, attachToRoot decides
   * whether the new tree is added to the parent or the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateAdsBinding)bind(component, view, R.layout.activity_create_ads);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateAdsBinding)inflateInternal(inflater, R.layout.activity_create_ads, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from one and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false here is what makes the single-argument inflate produce a detached tree.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateAdsBinding)inflateInternal(inflater, R.layout.activity_create_ads, null, false, component);
  }
}
