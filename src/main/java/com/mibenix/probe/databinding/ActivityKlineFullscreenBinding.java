/*
 * Typed access to the views of the activity_kline_fullscreen layout that KlineFullscreenActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_kline_fullscreen and cast to this type; the concrete ActivityKlineFullscreenBindingImpl assigns each field once.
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

/**
 * Base type for the fullscreen kline layout, with fourteen view fields and no fields for included
 * bindings or variables. The concrete class fills each field from its mapped slot.
 */
public abstract class ActivityKlineFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvIndicators;

  /**
   * Declared as a RelativeLayout, so callers get container methods on it, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final LinearLayout llSwitchCoin;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvZf;

  /**
   * The parameters follow the field order and each is assigned once to its final field; the local
   * field count comes from the concrete class.
   */
  protected ActivityKlineFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvIndicators, RelativeLayout imBack, ImageView ivCoin, KLineChartView kLineChartView, LinearLayout llIndicators, LinearLayout llSwitchCoin, RelativeLayout rlLoad, TabLayout tbType, TextView tvCoin, TextView tvHigh, TextView tvLow, TextView tvPrice, TextView tvVolume, TextView tvZf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvIndicators = hsvIndicators;
    this.imBack = imBack;
    this.ivCoin = ivCoin;
    this.kLineChartView = kLineChartView;
    this.llIndicators = llIndicators;
    this.llSwitchCoin = llSwitchCoin;
    this.rlLoad = rlLoad;
    this.tbType = tbType;
    this.tvCoin = tvCoin;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.tvZf = tvZf;
  }

  @NonNull
  public static ActivityKlineFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlineFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_kline_fullscreen into root when attachToRoot is
    // true, uses root only for layout params otherwise, and returns the binding built for it.
    return ViewDataBinding.<ActivityKlineFullscreenBinding>inflateInternal(inflater, R.layout.activity_kline_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlineFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityKlineFullscreenBinding>inflateInternal(inflater, R.layout.activity_kline_fullscreen, null, false, component);
  }

  public static ActivityKlineFullscreenBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an inflated
    // activity_kline_fullscreen layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build, and the cast relies on it being
    // a subclass of this type.
    return (ActivityKlineFullscreenBinding)bind(component, view, R.layout.activity_kline_fullscreen);
  }
}
