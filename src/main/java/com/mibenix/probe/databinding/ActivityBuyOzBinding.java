/*
 * Holds typed references to the views of the activity_buy_oz layout: an amount field, image views,
 * plain and rounded containers, text views, a rounded button-style text, a status bar view and the
 * included toolbar binding. The static inflate overloads create the tree, and bind wraps an
 * existing root. Both reach ViewDataBinding with R.layout.activity_buy_oz, which returns the
 * matching concrete binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityBuyOzBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final LinearLayout llAssest;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * RoundLinearLayout and RoundTextView come from the flyco roundview library, so this layout
   * needs that dependency.
   */
  @NonNull
  public final RoundLinearLayout rlCoin;

  @NonNull
  public final RoundTextView rtCoin;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvGetOz;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvPriceUnit1;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final View viewStatusBar;

  /**
   * This order is fixed by the subclass call, which picks each view from its slot array; the six
   * TextView parameters in a row share a type, so a misordering would still compile.
   */
  protected ActivityBuyOzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, ImageView iv1, ImageView ivOne, ImageView ivSymbol, LinearLayout llAssest,
      LinearLayout llMoney, RoundLinearLayout rlCoin, RoundTextView rtCoin,
      LayoutToolbarWithiconBinding toolbarView, TextView tvBuy, TextView tvCoinType,
      TextView tvGetOz, TextView tvPriceCoin, TextView tvPriceUnit1, TextView tvRecord,
      View viewStatusBar) {
    // The base class allocates observable slots from this count; the subclass passes 1, for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.iv1 = iv1;
    this.ivOne = ivOne;
    this.ivSymbol = ivSymbol;
    this.llAssest = llAssest;
    this.llMoney = llMoney;
    this.rlCoin = rlCoin;
    this.rtCoin = rtCoin;
    this.toolbarView = toolbarView;
    this.tvBuy = tvBuy;
    this.tvCoinType = tvCoinType;
    this.tvGetOz = tvGetOz;
    this.tvPriceCoin = tvPriceCoin;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvRecord = tvRecord;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityBuyOzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyOzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyOzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_buy_oz and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityBuyOzBinding>inflateInternal(inflater, R.layout.activity_buy_oz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyOzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBuyOzBinding>inflateInternal(inflater, R.layout.activity_buy_oz, null, false, component);
  }

  public static ActivityBuyOzBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyOzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_buy_oz tree.
    return (ActivityBuyOzBinding)bind(component, view, R.layout.activity_buy_oz);
  }
}
