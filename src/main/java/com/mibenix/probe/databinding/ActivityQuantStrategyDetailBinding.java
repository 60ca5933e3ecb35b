/*
 * Declares the typed references for the strategy detail layout and the static ways to obtain them.
 * inflate builds a new view tree from R.layout.activity_quant_strategy_detail, and bind attaches
 * to a tree that is already inflated. The shorter inflate and bind overloads supply
 * DataBindingUtil's default component and hand off to the deprecated overloads, which call into
 * ViewDataBinding. The constructor only stores what a subclass has already found; it looks nothing
 * up itself.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.quant.QuantPnlChartView;

public abstract class ActivityQuantStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnPrimary;

  @NonNull
  public final RoundTextView btnStop;

  @NonNull
  public final QuantPnlChartView chart;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Eight row fields share one included layout type. Which row is which depends only on the
   * position at which a subclass passes each one to the constructor.
   */
  @NonNull
  public final ItemQuantOverviewRowBinding rowDaily;

  @NonNull
  public final ItemQuantOverviewRowBinding rowDrawdown;

  @NonNull
  public final ItemQuantOverviewRowBinding rowInvest;

  @NonNull
  public final ItemQuantOverviewRowBinding rowPosition;

  @NonNull
  public final ItemQuantOverviewRowBinding rowRuntime;

  @NonNull
  public final ItemQuantOverviewRowBinding rowTotal;

  @NonNull
  public final ItemQuantOverviewRowBinding rowValue;

  @NonNull
  public final ItemQuantOverviewRowBinding rowWinrate;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvTrades;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final RoundTextView tvBanner;

  @NonNull
  public final TextView tvChartEmpty;

  @NonNull
  public final TextView tvOrdersEmpty;

  @NonNull
  public final TextView tvOrdersTitle;

  @NonNull
  public final RoundTextView tvRangeDay;

  @NonNull
  public final RoundTextView tvRangeMonth;

  @NonNull
  public final RoundTextView tvRangeWeek;

  @NonNull
  public final TextView tvTradesEmpty;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its change-listener slots. The remaining
   * arguments are taken by position in alphabetical field order, so two values of the same type,
   * such as two rows or two range buttons, swap silently if they are passed out of order.
   */
  protected ActivityQuantStrategyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnPrimary, RoundTextView btnStop, QuantPnlChartView chart,
      LinearLayout llActions, ItemQuantOverviewRowBinding rowDaily,
      ItemQuantOverviewRowBinding rowDrawdown, ItemQuantOverviewRowBinding rowInvest,
      ItemQuantOverviewRowBinding rowPosition, ItemQuantOverviewRowBinding rowRuntime,
      ItemQuantOverviewRowBinding rowTotal, ItemQuantOverviewRowBinding rowValue,
      ItemQuantOverviewRowBinding rowWinrate, RecyclerView rvOrders, RecyclerView rvTrades,
      LayoutToolbarWithiconBinding toolbarView, RoundTextView tvBanner, TextView tvChartEmpty,
      TextView tvOrdersEmpty, TextView tvOrdersTitle, RoundTextView tvRangeDay,
      RoundTextView tvRangeMonth, RoundTextView tvRangeWeek, TextView tvTradesEmpty,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnStop = btnStop;
    this.chart = chart;
    this.llActions = llActions;
    this.rowDaily = rowDaily;
    this.rowDrawdown = rowDrawdown;
    this.rowInvest = rowInvest;
    this.rowPosition = rowPosition;
    this.rowRuntime = rowRuntime;
    this.rowTotal = rowTotal;
    this.rowValue = rowValue;
    this.rowWinrate = rowWinrate;
    this.rvOrders = rvOrders;
    this.rvTrades = rvTrades;
    this.toolbarView = toolbarView;
    this.tvBanner = tvBanner;
    this.tvChartEmpty = tvChartEmpty;
    this.tvOrdersEmpty = tvOrdersEmpty;
    this.tvOrdersTitle = tvOrdersTitle;
    this.tvRangeDay = tvRangeDay;
    this.tvRangeMonth = tvRangeMonth;
    this.tvRangeWeek = tvRangeWeek;
    this.tvTradesEmpty = tvTradesEmpty;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityQuantStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it, through the component overload
    // at the end of this class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuantStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when it is given; attachToRoot decides whether the new tree is added to
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuantStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout and returns the binding that data binding creates
    // for that layout id, using the given component.
    return ViewDataBinding.<ActivityQuantStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_quant_strategy_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuantStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuantStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_quant_strategy_detail, null, false, component);
  }

  public static ActivityQuantStrategyDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_quant_strategy_detail, passing the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantStrategyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id on the given view;
    // the cast narrows the result to this type.
    return (ActivityQuantStrategyDetailBinding)bind(component, view, R.layout.activity_quant_strategy_detail);
  }
}
