/*
 * Declares typed, public final references to the id-bearing views of the fragment_future_main
 * layout, along with the static factories that create or attach a binding for that layout. The
 * constructor only stores the view objects it is given, and the concrete subclass that maps the
 * view tree supplies them. The inflate overloads all funnel into ViewDataBinding.inflateInternal
 * with the layout id, and the bind overloads into ViewDataBinding.bind. When the caller gives no
 * component, DataBindingUtil's default component is used. Callers read views through the fields
 * once one of these factories returns.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.mibenix.probe.R;

public abstract class FragmentFutureMainBinding extends ViewDataBinding {
  /**
   * Each field holds the view carrying the matching id in the layout. Being final, it is set
   * exactly once, in the constructor, and never changes for the life of the binding.
   */
  @NonNull
  public final RecyclerView bCommission;

  @NonNull
  public final RecyclerView bRv;

  @NonNull
  public final RecyclerView bRvBook;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final EditText etLossStop;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final EditText etTakeProfit;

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

  /**
   * Typed as the chart library's KLineChartView, so the layout must declare that class for this
   * id, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCoinList;

  @NonNull
  public final LinearLayout llHighGrade;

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
  public final RoundTextView rtLimit;

  @NonNull
  public final RoundTextView rtMarket;

  @NonNull
  public final RoundTextView rtMarketPrice;

  @NonNull
  public final RoundTextView rtOrder;

  @NonNull
  public final RoundTextView rtPrice;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final RoundTextView rtVolumn;

  @NonNull
  public final RecyclerView sRv;

  @NonNull
  public final RecyclerView sRvBook;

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
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableSymbol;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final RoundTextView tvBs;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final RoundTextView tvCross;

  @NonNull
  public final RoundTextView tvFok;

  @NonNull
  public final RoundTextView tvGtc;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighGrade;

  @NonNull
  public final RoundTextView tvIoc;

  @NonNull
  public final TextView tvLeftCb;

  @NonNull
  public final TextView tvLeftLp;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvRightCb;

  @NonNull
  public final TextView tvRightLp;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvSlType;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTpType;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZf;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Typed as the app's CustomViewPager rather than a platform pager, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters are sorted by field name, and a subclass must pass views in exactly this order.
   * Neighbours of the same type, such as bRv and bRvBook or tv25 and tv50, would be swapped
   * silently if misordered, because the compiler cannot tell them apart.
   */
  protected FragmentFutureMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bCommission, RecyclerView bRv, RecyclerView bRvBook, CheckBox checkbox,
      TabLayout communityContainerTabLayout, EditText etLossStop, EditText etNums,
      EditText etTakeProfit, HorizontalScrollView hsvIndicators, RelativeLayout imBack,
      ImageView ivAll, ImageView ivBack, ImageView ivBuy, ImageView ivCoin, ImageView ivSell,
      ImageView ivSymbol, KLineChartView kLineChartView, LinearLayout llBtn, LinearLayout llChart,
      LinearLayout llCheck, LinearLayout llCoinList, LinearLayout llHighGrade,
      LinearLayout llIndicators, LinearLayout llKc, LinearLayout llMarket, LinearLayout llOrderBook,
      LinearLayout llSwitchCoin, RoundEditView reAllNums, RoundRelativeLayout rlAll,
      RoundRelativeLayout rlBuy, RoundRelativeLayout rlSell, RoundRelativeLayout rrCal,
      RoundTextView rtChart, RoundTextView rtClose, RoundTextView rtLimit, RoundTextView rtMarket,
      RoundTextView rtMarketPrice, RoundTextView rtOrder, RoundTextView rtPrice,
      RoundTextView rtSure, RoundTextView rtVolumn, RecyclerView sRv, RecyclerView sRvBook,
      TabLayout tbType, RoundTextView tv100, RoundTextView tv25, TextView tv4, TextView tv5,
      RoundTextView tv50, RoundTextView tv75, TextView tvAdd, TextView tvAll, TextView tvAvailable,
      TextView tvAvailableSymbol, RoundTextView tvB, RoundTextView tvBs, TextView tvCoin,
      TextView tvCoinSymbol, RoundTextView tvCross, RoundTextView tvFok, RoundTextView tvGtc,
      TextView tvHigh, TextView tvHighGrade, RoundTextView tvIoc, TextView tvLeftCb,
      TextView tvLeftLp, TextView tvLow, TextView tvRightCb, TextView tvRightLp, RoundTextView tvS,
      TextView tvSlType, TextView tvSub, TextView tvTpType, TextView tvVolume, TextView tvZf,
      View view, CustomViewPager vp) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track. Java requires
    // super to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies with no null check. @NonNull is only an annotation, so the
    // caller must supply a view for every parameter.
    this.bCommission = bCommission;
    this.bRv = bRv;
    this.bRvBook = bRvBook;
    this.checkbox = checkbox;
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.etLossStop = etLossStop;
    this.etNums = etNums;
    this.etTakeProfit = etTakeProfit;
    this.hsvIndicators = hsvIndicators;
    this.imBack = imBack;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.ivSymbol = ivSymbol;
    this.kLineChartView = kLineChartView;
    this.llBtn = llBtn;
    this.llChart = llChart;
    this.llCheck = llCheck;
    this.llCoinList = llCoinList;
    this.llHighGrade = llHighGrade;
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
    this.rtLimit = rtLimit;
    this.rtMarket = rtMarket;
    this.rtMarketPrice = rtMarketPrice;
    this.rtOrder = rtOrder;
    this.rtPrice = rtPrice;
    this.rtSure = rtSure;
    this.rtVolumn = rtVolumn;
    this.sRv = sRv;
    this.sRvBook = sRvBook;
    this.tbType = tbType;
    this.tv100 = tv100;
    this.tv25 = tv25;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tv75 = tv75;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvAvailable = tvAvailable;
    this.tvAvailableSymbol = tvAvailableSymbol;
    this.tvB = tvB;
    this.tvBs = tvBs;
    this.tvCoin = tvCoin;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvCross = tvCross;
    this.tvFok = tvFok;
    this.tvGtc = tvGtc;
    this.tvHigh = tvHigh;
    this.tvHighGrade = tvHighGrade;
    this.tvIoc = tvIoc;
    this.tvLeftCb = tvLeftCb;
    this.tvLeftLp = tvLeftLp;
    this.tvLow = tvLow;
    this.tvRightCb = tvRightCb;
    this.tvRightLp = tvRightLp;
    this.tvS = tvS;
    this.tvSlType = tvSlType;
    this.tvSub = tvSub;
    this.tvTpType = tvTpType;
    this.tvVolume = tvVolume;
    this.tvZf = tvZf;
    this.view = view;
    this.vp = vp;
  }

  /**
   * Uses the default component registered on DataBindingUtil, which is null when none was set. The
   * inflated tree has no parent.
   */
  @NonNull
  public static FragmentFutureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentFutureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_future_main under the given parent and returns
    // the binding built for that layout, cast to this type.
    return ViewDataBinding.<FragmentFutureMainBinding>inflateInternal(inflater, R.layout.fragment_future_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // view has no parent and no parent layout params.
    return ViewDataBinding.<FragmentFutureMainBinding>inflateInternal(inflater, R.layout.fragment_future_main, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout, using the default component.
   */
  public static FragmentFutureMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_future_main makes ViewDataBinding build the binding for this
    // layout from the given view. The cast relies on the view having come from that layout.
    return (FragmentFutureMainBinding)bind(component, view, R.layout.fragment_future_main);
  }
}
