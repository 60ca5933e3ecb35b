/*
 * Typed handle for the strategy layout, holding a QuantPnlChartView, the rvPresets RecyclerView,
 * several TextViews and five nested bindings: four ItemQuantStatBinding instances and the toolbar.
 * All fields are final and set once by the protected constructor. Instances come only from the
 * static inflate and bind factories, which pass R.layout.activity_quant_strategy to
 * inflateInternal or bind so the runtime's concrete subclass supplies the views.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.quant.QuantPnlChartView;

public abstract class ActivityQuantStrategyBinding extends ViewDataBinding {
  @NonNull
  public final QuantPnlChartView chartHero;

  @NonNull
  public final RoundLinearLayout llBotsEmpty;

  @NonNull
  public final RecyclerView rvPresets;

  /**
   * The four ItemQuantStatBinding fields share one type, but each is a separate nested binding
   * with its own views, so code must go through the right field to reach a given stat.
   */
  @NonNull
  public final ItemQuantStatBinding statActive;

  @NonNull
  public final ItemQuantStatBinding statAnnual;

  @NonNull
  public final ItemQuantStatBinding statTrades;

  @NonNull
  public final ItemQuantStatBinding statWinrate;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvBotsAll;

  @NonNull
  public final TextView tvHeroHint;

  @NonNull
  public final TextView tvPresetsEmpty;

  @NonNull
  public final TextView tvTodayPnl;

  @NonNull
  public final TextView tvTotalPnl;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View viewStatusBar;

  /**
   * Four ItemQuantStatBinding parameters and six TextView parameters share types, and order
   * follows field names alphabetically. A swapped argument in the subclass therefore compiles but
   * binds the wrong view.
   */
  protected ActivityQuantStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuantPnlChartView chartHero, RoundLinearLayout llBotsEmpty, RecyclerView rvPresets,
      ItemQuantStatBinding statActive, ItemQuantStatBinding statAnnual,
      ItemQuantStatBinding statTrades, ItemQuantStatBinding statWinrate,
      LayoutToolbarWithiconBinding toolbarView, TextView tvBotsAll, TextView tvHeroHint,
      TextView tvPresetsEmpty, TextView tvTodayPnl, TextView tvTotalPnl, TextView tvTotalValue,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartHero = chartHero;
    this.llBotsEmpty = llBotsEmpty;
    this.rvPresets = rvPresets;
    this.statActive = statActive;
    this.statAnnual = statAnnual;
    this.statTrades = statTrades;
    this.statWinrate = statWinrate;
    this.toolbarView = toolbarView;
    this.tvBotsAll = tvBotsAll;
    this.tvHeroHint = tvHeroHint;
    this.tvPresetsEmpty = tvPresetsEmpty;
    this.tvTodayPnl = tvTodayPnl;
    this.tvTotalPnl = tvTotalPnl;
    this.tvTotalValue = tvTotalValue;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityQuantStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuantStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantStrategyBinding>inflateInternal(inflater, R.layout.activity_quant_strategy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuantStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantStrategyBinding>inflateInternal(inflater, R.layout.activity_quant_strategy, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_quant_strategy instead of inflating a new tree,
   * then casts the result to this type.
   */
  public static ActivityQuantStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuantStrategyBinding)bind(component, view, R.layout.activity_quant_strategy);
  }
}
