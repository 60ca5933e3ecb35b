/*
 * Binding for coin_transation_item_1.xml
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
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.probe.R;

public abstract class CoinTransationItem1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bRv;

  @NonNull
  public final EditText etCoinNus;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llCoinList;

  @NonNull
  public final LinearLayout llCoinName;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * Typed as plain View, so code using lltransfer needs a cast for anything beyond View methods;
   * the Impl fills it from slot 17 (R.id.lltransfer).
   */
  @NonNull
  public final View lltransfer;

  @NonNull
  public final RecyclerView sRv;

  /**
   * BubbleSeekBar from the baseframe module, filled from slot 10 (R.id.seekbar).
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * tvB and tvS are RoundTextView from the flyco roundview library, filled from slots 4 and 5.
   */
  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final TextView tvBCoinname;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCurrentC;

  @NonNull
  public final TextView tvCurrentP;

  @NonNull
  public final TextView tvJjStatus;

  @NonNull
  public final TextView tvPriceCoinName;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvSeekbarValue;

  @NonNull
  public final TextView tvSellType;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnitCoin;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvYBuy;

  /**
   * Also a plain View, taken from slot 19 (R.id.view).
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in the alphabetical order of the fields, not the order of ids in the layout;
   * the Impl must pass each cast slot in exactly this order, because two RecyclerViews, two
   * EditTexts and many TextViews share types and a swap would compile yet wire a field to the
   * wrong view.
   */
  protected CoinTransationItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bRv,
      EditText etCoinNus,
      EditText etNums,
      ImageView ivCoin,
      ImageView ivKline,
      ImageView ivSwitch,
      LinearLayout llCoinList,
      LinearLayout llCoinName,
      LinearLayout llRecharge,
      View lltransfer,
      RecyclerView sRv,
      BubbleSeekBar seekbar,
      TextView tvAdd,
      RoundTextView tvB,
      TextView tvBCoinname,
      TextView tvCoinName,
      TextView tvCurrentC,
      TextView tvCurrentP,
      TextView tvJjStatus,
      TextView tvPriceCoinName,
      RoundTextView tvS,
      TextView tvSeekbarValue,
      TextView tvSellType,
      TextView tvSub,
      TextView tvSure,
      TextView tvUnitCoin,
      TextView tvUsed,
      TextView tvYBuy,
      View view) {
    // _localFieldCount is 0 from the Impl, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // A null argument is stored as given; the @NonNull annotations are not checked at runtime.
    this.bRv = bRv;
    this.etCoinNus = etCoinNus;
    this.etNums = etNums;
    this.ivCoin = ivCoin;
    this.ivKline = ivKline;
    this.ivSwitch = ivSwitch;
    this.llCoinList = llCoinList;
    this.llCoinName = llCoinName;
    this.llRecharge = llRecharge;
    this.lltransfer = lltransfer;
    this.sRv = sRv;
    this.seekbar = seekbar;
    this.tvAdd = tvAdd;
    this.tvB = tvB;
    this.tvBCoinname = tvBCoinname;
    this.tvCoinName = tvCoinName;
    this.tvCurrentC = tvCurrentC;
    this.tvCurrentP = tvCurrentP;
    this.tvJjStatus = tvJjStatus;
    this.tvPriceCoinName = tvPriceCoinName;
    this.tvS = tvS;
    this.tvSeekbarValue = tvSeekbarValue;
    this.tvSellType = tvSellType;
    this.tvSub = tvSub;
    this.tvSure = tvSure;
    this.tvUnitCoin = tvUnitCoin;
    this.tvUsed = tvUsed;
    this.tvYBuy = tvYBuy;
    this.view = view;
  }
}
