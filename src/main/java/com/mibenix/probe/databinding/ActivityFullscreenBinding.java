/*
 * Exposes typed references to the views of the activity_fullscreen layout so callers can reach
 * them without findViewById: a K-line chart, loading containers, an included toolbar and a row of
 * text views. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.activity_fullscreen. ViewDataBinding then builds the concrete subclass for that layout,
 * and that subclass fills these final fields through the protected constructor. Callers therefore
 * only get an instance from those static methods, never by calling the constructor themselves.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.mibenix.probe.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final KLineChartView kchartView;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvKsState;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRk;

  @NonNull
  public final TextView tvZk;

  /**
   * Receives views the subclass has already located and stores each one once. _localFieldCount is
   * passed up so the base class can size its table of observed fields; the subclass passes 1 here,
   * for the included toolbar binding.
   */
  protected ActivityFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KLineChartView kchartView, LinearLayout llLoad, RelativeLayout rlLoad,
      LayoutToolbarWithiconBinding toolbarView, TextView tvBack, TextView tvFs, TextView tvKsState,
      TextView tvKsTime, TextView tvNext, TextView tvRk, TextView tvZk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kchartView = kchartView;
    this.llLoad = llLoad;
    this.rlLoad = rlLoad;
    this.toolbarView = toolbarView;
    this.tvBack = tvBack;
    this.tvFs = tvFs;
    this.tvKsState = tvKsState;
    this.tvKsTime = tvKsTime;
    this.tvNext = tvNext;
    this.tvRk = tvRk;
    this.tvZk = tvZk;
  }

  /**
   * Shortest form: it inflates with no parent and does not attach, going through the component
   * overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root as the parent and attaches only when attachToRoot is true. It uses the
   * default binding component.
   */
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object and hand it unchanged to
   * inflateInternal, together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, null, false, bindingComponent);
  }

  /**
   * Creates a binding over a view that is expected to be the root of activity_fullscreen, using
   * the default component.
   */
  public static ActivityFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so it is cast here to this layout's type.
    return (ActivityFullscreenBinding)bind(bindingComponent, view, R.layout.activity_fullscreen);
  }
}
