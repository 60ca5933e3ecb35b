/*
 * Exposes every view with an id in the fragment_then_perps layout as a final typed field, so
 * callers reach the KLineChartView, the RecyclerViews, the TabLayouts, the EditText, the
 * BubbleSeekBar and the other views directly instead of through findViewById. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_then_perps, and bind
 * attaches to a view that is already inflated. Both return a concrete subclass, such as
 * FragmentThenPerpsBindingImpl, which looks up the views and passes them to the protected
 * constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater, parent, false)
 * or bind(view).
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.probe.R;

public abstract class FragmentThenPerpsBinding extends ViewDataBinding {
  /**
   * Every field is final and is assigned only in the constructor, so each one points into the
   * single view hierarchy that this binding was built over. Inflating the layout again gives a new
   * binding object; the fields of an existing one are never updated.
   */
  @NonNull
  public final RecyclerView bCommission;

  @NonNull
  public final RecyclerView bRv;

  @NonNull
  public final RecyclerView bRvBook;

  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final HorizontalScrollView hsvIndicators;

  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final LinearLayout llAssetIntro;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCoinList;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final LinearLayout llKc;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llOrderBook;

  @NonNull
  public final LinearLayout llSwitchCoin;

  @NonNull
  public final RoundEditView reAllNums;

  @NonNull
  public final RoundRelativeLayout rlAll;

  @NonNull
  public final RoundRelativeLayout rlBuy;

  @NonNull
  public final RoundRelativeLayout rlSell;

  @NonNull
  public final RoundRelativeLayout rrCal;

  @NonNull
  public final RoundTextView rtChart;

  @NonNull
  public final RoundTextView rtClose;

  @NonNull
  public final RoundTextView rtGg;

  @NonNull
  public final RoundTextView rtMarket;

  @NonNull
  public final RoundTextView rtOrder;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final RecyclerView sRv;

  @NonNull
  public final RecyclerView sRvBook;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final RoundTextView tv100;

  @NonNull
  public final RoundTextView tv25;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final RoundTextView tv50;

  @NonNull
  public final RoundTextView tv75;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAssetDesc;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetWhat;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableSymbol;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrentP;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInputQuote;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvPriceQuote;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvSessionBanner;

  @NonNull
  public final RoundTextView tvSub;

  @NonNull
  public final TextView tvTopCurrency;

  @NonNull
  public final TextView tvUP;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final View view;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters are in ASCII name order (bCommission first, vp last), not in layout order. The
   * subclass casts each slot of its bindings array into the matching position, so adding or
   * renaming a view means keeping this signature, the assignments below and the subclass's
   * argument list aligned.
   */
  protected FragmentThenPerpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bCommission, RecyclerView bRv, RecyclerView bRvBook,
      TabLayout communityContainerTabLayout, EditText etNums, HorizontalScrollView hsvIndicators,
      RelativeLayout imBack, ImageView ivAll, ImageView ivBack, ImageView ivBuy, ImageView ivCoin,
      ImageView ivSell, ImageView ivSymbol, KLineChartView kLineChartView,
      LinearLayout llAssetIntro, LinearLayout llBtn, LinearLayout llChart, LinearLayout llCoinList,
      LinearLayout llIndicators, LinearLayout llKc, LinearLayout llMarket,
      LinearLayout llOrderBook, LinearLayout llSwitchCoin, RoundEditView reAllNums,
      RoundRelativeLayout rlAll, RoundRelativeLayout rlBuy, RoundRelativeLayout rlSell,
      RoundRelativeLayout rrCal, RoundTextView rtChart, RoundTextView rtClose, RoundTextView rtGg,
      RoundTextView rtMarket, RoundTextView rtOrder, RoundTextView rtSure, RecyclerView sRv,
      RecyclerView sRvBook, BubbleSeekBar seekbar, TabLayout tbType, RoundTextView tv100,
      RoundTextView tv25, TextView tv4, TextView tv5, RoundTextView tv50, RoundTextView tv75,
      RoundTextView tvAdd, TextView tvAll, TextView tvAssetDesc, TextView tvAssetName,
      TextView tvAssetWhat, TextView tvAvailable, TextView tvAvailableSymbol, RoundTextView tvB,
      TextView tvCoin, TextView tvCoinSymbol, TextView tvCurrency, TextView tvCurrentP,
      TextView tvHigh, TextView tvInputQuote, TextView tvLeft, TextView tvLow,
      TextView tvPriceQuote, TextView tvRight, RoundTextView tvS, TextView tvSessionBanner,
      RoundTextView tvSub, TextView tvTopCurrency, TextView tvUP, TextView tvVolume, TextView tvZf,
      View view, CustomViewPager vp) {
    // The third argument is the number of observable local fields the binding tracks.
    // FragmentThenPerpsBindingImpl passes 0, so no field changes are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCommission = bCommission;
    this.bRv = bRv;
    this.bRvBook = bRvBook;
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.etNums = etNums;
    this.hsvIndicators = hsvIndicators;
    this.imBack = imBack;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.ivSymbol = ivSymbol;
    this.kLineChartView = kLineChartView;
    this.llAssetIntro = llAssetIntro;
    this.llBtn = llBtn;
    this.llChart = llChart;
    this.llCoinList = llCoinList;
    this.llIndicators = llIndicators;
    this.llKc = llKc;
    this.llMarket = llMarket;
    this.llOrderBook = llOrderBook;
    this.llSwitchCoin = llSwitchCoin;
    this.reAllNums = reAllNums;
    this.rlAll = rlAll;
    this.rlBuy = rlBuy;
    this.rlSell = rlSell;
    this.rrCal = rrCal;
    this.rtChart = rtChart;
    this.rtClose = rtClose;
    this.rtGg = rtGg;
    this.rtMarket = rtMarket;
    this.rtOrder = rtOrder;
    this.rtSure = rtSure;
    this.sRv = sRv;
    this.sRvBook = sRvBook;
    this.seekbar = seekbar;
    this.tbType = tbType;
    this.tv100 = tv100;
    this.tv25 = tv25;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tv75 = tv75;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvAssetDesc = tvAssetDesc;
    this.tvAssetName = tvAssetName;
    this.tvAssetWhat = tvAssetWhat;
    this.tvAvailable = tvAvailable;
    this.tvAvailableSymbol = tvAvailableSymbol;
    this.tvB = tvB;
    this.tvCoin = tvCoin;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvCurrency = tvCurrency;
    this.tvCurrentP = tvCurrentP;
    this.tvHigh = tvHigh;
    this.tvInputQuote = tvInputQuote;
    this.tvLeft = tvLeft;
    this.tvLow = tvLow;
    this.tvPriceQuote = tvPriceQuote;
    this.tvRight = tvRight;
    this.tvS = tvS;
    this.tvSessionBanner = tvSessionBanner;
    this.tvSub = tvSub;
    this.tvTopCurrency = tvTopCurrency;
    this.tvUP = tvUP;
    this.tvVolume = tvVolume;
    this.tvZf = tvZf;
    this.view = view;
    this.vp = vp;
  }

  /**
   * Uses whatever component DataBindingUtil holds as the default, which may be null. With a
   * non-null root and attachToRoot false, LayoutInflater takes the layout params from root but
   * does not add the view to it, which is what a fragment's view creation needs.
   */
  @NonNull
  public static FragmentThenPerpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through untyped as Object. inflateInternal inflates
   * R.layout.fragment_then_perps and returns the binding that the data binding library creates for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentThenPerpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThenPerpsBinding>inflateInternal(inflater, R.layout.fragment_then_perps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container. The caller must supply params when it adds the view.
   */
  @NonNull
  public static FragmentThenPerpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with root null and attachToRoot false. No parent is used
   * and the result is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentThenPerpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThenPerpsBinding>inflateInternal(inflater, R.layout.fragment_then_perps, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from fragment_then_perps, using the default
   * component. No new inflation takes place.
   */
  public static FragmentThenPerpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by R.layout.fragment_then_perps, and the binding
   * for that layout is a subclass of this type.
   */
  @Deprecated
  public static FragmentThenPerpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThenPerpsBinding)bind(component, view, R.layout.fragment_then_perps);
  }
}
