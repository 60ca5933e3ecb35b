/*
 * Binding for fragment_buy_legal_item.xml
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
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Abstract binding with typed access to seventeen views: two EditText, four LinearLayout, two
 * RoundTextView and nine TextView.
 */
public abstract class FragmentBuyLegalItemBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference; it sets no text or listener on it.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final LinearLayout llCoinType;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMuns;

  @NonNull
  public final LinearLayout llType;

  /**
   * RoundTextView comes from the flyco roundview library; both rl fields use it.
   */
  @NonNull
  public final RoundTextView rlAmount;

  @NonNull
  public final RoundTextView rlNums;

  /**
   * Referenced as is; the binding writes nothing to it.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinNameNum;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvPriceUnit1;

  @NonNull
  public final TextView tvPriceUnit2;

  /**
   * Takes all seventeen views in field order; the subclass picks each from the slot its id maps
   * to, so order here matters more than slot numbers.
   */
  protected FragmentBuyLegalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney,
      EditText etNums,
      LinearLayout llCoinType,
      LinearLayout llMoney,
      LinearLayout llMuns,
      LinearLayout llType,
      RoundTextView rlAmount,
      RoundTextView rlNums,
      TextView tv1,
      TextView tv2,
      TextView tvBuy,
      TextView tvCoin,
      TextView tvCoinNameNum,
      TextView tvFee,
      TextView tvPriceCoin,
      TextView tvPriceUnit1,
      TextView tvPriceUnit2) {
    // Forwards the observed-field count, which the subclass passes as 0, then stores each view
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etNums = etNums;
    this.llCoinType = llCoinType;
    this.llMoney = llMoney;
    this.llMuns = llMuns;
    this.llType = llType;
    this.rlAmount = rlAmount;
    this.rlNums = rlNums;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvCoinNameNum = tvCoinNameNum;
    this.tvFee = tvFee;
    this.tvPriceCoin = tvPriceCoin;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvPriceUnit2 = tvPriceUnit2;
  }
}
