/*
 * Holds typed references to the views of the activity_kline layout and offers static factories to
 * inflate or bind that layout. The views include a KLineChartView, two TabLayouts and two included
 * item bindings. It declares no bindable variable, so listeners and data must be set on the
 * exposed fields directly. Every inflate and bind path goes through the activity_kline layout id.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.mibenix.probe.R;

public abstract class ActivityKlineBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvIndicators;

  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final KLineChartView kLineChartView;

  /**
   * klineTopItem and llKlineBottom are included layouts. They are held as their own binding
   * objects, so their views are reached through nested fields rather than directly here.
   */
  @NonNull
  public final KlineTopItemBinding klineTopItem;

  @NonNull
  public final LinearLayout llCoinList;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final KlineBottonItemBinding llKlineBottom;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llSwitchCoin;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TabLayout tbSellType;

  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observed objects that subclass tracks.
   */
  protected ActivityKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvIndicators, RelativeLayout imBack, ImageView ivBack, ImageView ivCoin,
      KLineChartView kLineChartView, KlineTopItemBinding klineTopItem, LinearLayout llCoinList,
      LinearLayout llFullScreen, LinearLayout llIndicators, KlineBottonItemBinding llKlineBottom,
      LinearLayout llLoad, LinearLayout llRootview, LinearLayout llSwitch,
      LinearLayout llSwitchCoin, RelativeLayout rlLoad, TabLayout tbSellType, TabLayout tbType,
      TextView tvBuy, TextView tvCoin, TextView tvSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvIndicators = hsvIndicators;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.kLineChartView = kLineChartView;
    this.klineTopItem = klineTopItem;
    this.llCoinList = llCoinList;
    this.llFullScreen = llFullScreen;
    this.llIndicators = llIndicators;
    this.llKlineBottom = llKlineBottom;
    this.llLoad = llLoad;
    this.llRootview = llRootview;
    this.llSwitch = llSwitch;
    this.llSwitchCoin = llSwitchCoin;
    this.rlLoad = rlLoad;
    this.tbSellType = tbSellType;
    this.tbType = tbType;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvSel = tvSel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with a non-null root and false, root only supplies the layout params.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The public three-argument inflate ends here, and this overload calls inflateInternal with the
   * activity_kline layout id and the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate, but with an explicit component passed to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_kline hierarchy; binding uses the default
   * component.
   */
  public static ActivityKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the layout id through ViewDataBinding.bind with the given component
   * and narrows it to this type.
   */
  @Deprecated
  public static ActivityKlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKlineBinding)bind(component, view, R.layout.activity_kline);
  }
}
