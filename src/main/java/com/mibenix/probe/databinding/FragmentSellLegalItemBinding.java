/*
 * Binding for fragment_sell_legal_item.xml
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
 * Holds direct references to the nineteen id-carrying views of fragment_sell_legal_item, so
 * fragment code can use them without findViewById. Each field is final and assigned exactly once,
 * in the constructor.
 */
public abstract class FragmentSellLegalItemBinding extends ViewDataBinding {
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
   * rlAmount and rlNums are typed as RoundTextView from the flyco roundview library. If the layout
   * used another view class for these ids, the subclass's cast would fail at inflation.
   */
  @NonNull
  public final RoundTextView rlAmount;

  @NonNull
  public final RoundTextView rlNums;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinNameNums;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoneyKy;

  @NonNull
  public final TextView tvPriceUnit1;

  @NonNull
  public final TextView tvPriceUnit2;

  /**
   * Parameters follow the field order declared above, not the order of views in the layout, and a
   * subclass must pass views in exactly this sequence. Neighbouring parameters often share a type,
   * for example the five LinearLayouts or the run of TextViews. A swapped pair would still compile
   * but would bind the wrong view to a field.
   */
  protected FragmentSellLegalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      TextView tvAll,
      TextView tvAllMoney,
      TextView tvBuy,
      TextView tvCoin,
      TextView tvCoinNameNums,
      TextView tvFee,
      TextView tvMoneyKy,
      TextView tvPriceUnit1,
      TextView tvPriceUnit2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track before the view
    // fields are stored. The subclass passes 0.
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
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvCoinNameNums = tvCoinNameNums;
    this.tvFee = tvFee;
    this.tvMoneyKy = tvMoneyKy;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvPriceUnit2 = tvPriceUnit2;
  }
}
