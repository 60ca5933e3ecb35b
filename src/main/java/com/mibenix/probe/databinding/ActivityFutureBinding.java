/*
 * Holds direct references to the views of the activity_future layout, so screen code can reach
 * each one through a typed field instead of repeated id lookups. The fields are public, final and
 * marked non-null, and are set exactly once when the constructor runs. A concrete subclass locates
 * the views and passes them in. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_future. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers therefore get the same
 * kind of object whether they inflate a new tree or wrap one that already exists.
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

/**
 * Abstract because it never finds views itself; a subclass resolves them from the inflated tree
 * and hands them to the constructor. ViewDataBinding supplies the dirty tracking and rebind
 * scheduling that this class does not override.
 */
public abstract class ActivityFutureBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 77 of its mapped views, the entry registered for
   * R.id.b_commission; it is the first view argument of the constructor.
   */
  @NonNull
  public final RecyclerView bCommission;

  @NonNull
  public final RecyclerView bRv;

  @NonNull
  public final RecyclerView bRvBook;

  /**
   * Typed as CheckBox, so checked-state listeners can be attached here without a cast.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TabLayout communityContainerTabLayout;

  /**
   * The EditText fields etLossStop, etNums and etTakeProfit are typed as EditText, so getText()
   * can be read directly from them.
   */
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
   * Typed as KLineChartView rather than View, which keeps the chart library's own API reachable
   * from this field without a cast.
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

  /**
   * Uses the RoundEditView type, not plain EditText, so any code that assigns this field a
   * different widget must keep that class.
   */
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
   * Plain View type; the static bind overloads below take a parameter also named view, and inside
   * those static methods that name always means the parameter, not this field.
   */
  @NonNull
  public final View view;

  /**
   * Typed as the project's CustomViewPager, so methods it adds beyond its base pager class stay
   * reachable from this field without a cast.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * The parameters come in the same order as the field declarations, and the subclass passes its
   * casts positionally in that order. Swapping two arguments of the same type, such as two
   * TextViews, still compiles but connects fields to the wrong views. Any reordering must
   * therefore change both classes together.
   */
  protected ActivityFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its final field; their order does not matter, because
    // nothing reads the fields until the constructor returns.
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
   * Wraps a view tree that already exists instead of inflating a new one, and passes on the
   * default component so callers need not supply one.
   */
  public static ActivityFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   *             This value can be {@code null}.
   * @param attachToRoot {@code true} to attach the inflated view to the parent, {@code false}
   *                     otherwise.
   * @return The inflated {@link ActivityFutureBinding} for the root view.
   */
  @NonNull
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the inflation path
    // matches that overload's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view for data binding.
   * @return The bound {@link ActivityFutureBinding}.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityFutureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id through the registered mapper.
    // The cast assumes that the mapper returns this class's binding for R.layout.activity_future.
    return (ActivityFutureBinding)bind(bindingComponent, view, R.layout.activity_future);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   *             This value can be {@code null}.
   * @param attachToRoot {@code true} to attach the inflated view to the parent, {@code false}
   *                     otherwise.
   * @param bindingComponent The bindingComponent for the data binding.
   * @return The inflated {@link ActivityFutureBinding} for the root view.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters for the new root view.
    return (ActivityFutureBinding)inflateInternal(inflater, R.layout.activity_future, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated {@link ActivityFutureBinding} for the root view.
   */
  @NonNull
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then reaches the path below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated {@link ActivityFutureBinding} for the root view.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, and by LayoutInflater's rules
    // the XML root's layout_ attributes are not applied until the caller adds the returned root
    // view to a parent.
    return (ActivityFutureBinding)inflateInternal(inflater, R.layout.activity_future, null, false, bindingComponent);
  }
}
