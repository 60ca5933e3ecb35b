/*
 * Holds typed, final references to every view with an id in the fragment_price_prediction layout,
 * so callers reach the price-prediction screen's buttons, price texts, bars and bet list directly.
 * Static factories either inflate the layout or wrap an already-inflated view. Each shorter
 * overload fills in DataBindingUtil's default component and forwards to a longer one, and the
 * longest ones hand off to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * calls the protected constructor once. Fields are never reassigned after that.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class FragmentPricePredictionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final RoundTextView btnDown;

  @NonNull
  public final RoundTextView btnUp;

  @NonNull
  public final RoundLinearLayout cardBet;

  @NonNull
  public final RoundLinearLayout cardRound;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llCryptoChips;

  @NonNull
  public final LinearLayout llQuickAmount;

  @NonNull
  public final LinearLayout llStockChips;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final TextView tvBetsEmpty;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDownOdds;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvRoundEmpty;

  @NonNull
  public final TextView tvRoundSymbol;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTotalPool;

  @NonNull
  public final TextView tvUpOdds;

  @NonNull
  public final View vDownBar;

  @NonNull
  public final View vUpBar;

  /**
   * Parameter order is fixed and must match the argument list the subclass passes. Swapping two
   * same-typed views, such as two TextViews, still compiles but wires each field to the wrong
   * widget.
   */
  protected FragmentPricePredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnConfirm, RoundTextView btnDown, RoundTextView btnUp,
      RoundLinearLayout cardBet, RoundLinearLayout cardRound, EditText etAmount,
      LinearLayout llCryptoChips, LinearLayout llQuickAmount, LinearLayout llStockChips,
      RecyclerView rvBets, TextView tvBetsEmpty, TextView tvCountdown, TextView tvCurrentPrice,
      TextView tvDownOdds, TextView tvPayout, TextView tvPriceChange, TextView tvRoundEmpty,
      TextView tvRoundSymbol, TextView tvTargetPrice, TextView tvTotalPool, TextView tvUpOdds,
      View vDownBar, View vUpBar) {
    // _localFieldCount sizes ViewDataBinding's storage for observed fields before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.cardBet = cardBet;
    this.cardRound = cardRound;
    this.etAmount = etAmount;
    this.llCryptoChips = llCryptoChips;
    this.llQuickAmount = llQuickAmount;
    this.llStockChips = llStockChips;
    this.rvBets = rvBets;
    this.tvBetsEmpty = tvBetsEmpty;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDownOdds = tvDownOdds;
    this.tvPayout = tvPayout;
    this.tvPriceChange = tvPriceChange;
    this.tvRoundEmpty = tvRoundEmpty;
    this.tvRoundSymbol = tvRoundSymbol;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTotalPool = tvTotalPool;
    this.tvUpOdds = tvUpOdds;
    this.vDownBar = vDownBar;
    this.vUpBar = vUpBar;
  }

  /**
   * Wraps a view already inflated from fragment_price_prediction, using the default component.
   */
  public static FragmentPricePredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPricePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
    // false root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPricePredictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id and creates it over
    // view. The cast narrows the general result, so view must come from this layout.
    return (FragmentPricePredictionBinding)bind(component, view, R.layout.fragment_price_prediction);
  }

  @Deprecated
  @NonNull
  public static FragmentPricePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPricePredictionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPricePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must add the returned root view to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPricePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return (FragmentPricePredictionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_prediction, null, false, component);
  }
}
