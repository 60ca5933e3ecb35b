/*
 * Holds the view references for the quant bot detail screen layout, and the static entry points
 * that inflate that layout or attach to an already inflated one. Every factory funnels into the
 * `ViewDataBinding` base with `R.layout.activity_quant_bot_detail`, and the base builds the
 * concrete binding for that layout. The concrete binding then passes each located view, or each
 * nested binding, into the protected constructor. Callers read the public final fields afterwards;
 * nothing here changes them after construction.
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

/**
 * Abstract so that only the concrete binding, which knows where each view sits in the inflated
 * tree, can fill the fields through the protected constructor.
 */
public abstract class ActivityQuantBotDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnPrimary;

  @NonNull
  public final RoundTextView btnStop;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llGridDist;

  /**
   * The nine `row*` fields are separate bindings of one row layout that is included nine times, so
   * each exposes its own copy of that row's views rather than views of this layout.
   */
  @NonNull
  public final ItemQuantOverviewRowBinding rowActive;

  @NonNull
  public final ItemQuantOverviewRowBinding rowGrids;

  @NonNull
  public final ItemQuantOverviewRowBinding rowInvest;

  @NonNull
  public final ItemQuantOverviewRowBinding rowNext;

  @NonNull
  public final ItemQuantOverviewRowBinding rowPosval;

  @NonNull
  public final ItemQuantOverviewRowBinding rowRange;

  @NonNull
  public final ItemQuantOverviewRowBinding rowStarted;

  @NonNull
  public final ItemQuantOverviewRowBinding rowStep;

  @NonNull
  public final ItemQuantOverviewRowBinding rowTriggers;

  @NonNull
  public final RecyclerView rvTrades;

  /**
   * A binding for an included toolbar layout, not a plain view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvGridActive;

  @NonNull
  public final TextView tvGridEmpty;

  @NonNull
  public final TextView tvGridMax;

  @NonNull
  public final TextView tvGridMin;

  @NonNull
  public final TextView tvGridNext;

  @NonNull
  public final TextView tvGridTriggers;

  @NonNull
  public final TextView tvHeroAnnual;

  @NonNull
  public final TextView tvHeroName;

  @NonNull
  public final TextView tvHeroPnl;

  @NonNull
  public final RoundTextView tvHeroStatus;

  @NonNull
  public final TextView tvHeroTrades;

  @NonNull
  public final TextView tvHeroUsage;

  @NonNull
  public final TextView tvHeroWinrate;

  @NonNull
  public final TextView tvTradesEmpty;

  /**
   * These `v*` fields are typed as plain `View` because only generic view behaviour such as size
   * or visibility is reachable through them.
   */
  @NonNull
  public final View vGridDot;

  @NonNull
  public final View vGridFill;

  @NonNull
  public final View vGridGap;

  @NonNull
  public final View vHeroFill;

  @NonNull
  public final View vHeroGap;

  @NonNull
  public final View viewStatusBar;

  /**
   * `_localFieldCount` tells the base class how many observed child fields to track; the concrete
   * binding passes 10, one per nested row or toolbar binding. The references are stored as given,
   * with no null or type checks here.
   */
  protected ActivityQuantBotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnPrimary, RoundTextView btnStop, LinearLayout llActions,
      LinearLayout llGridDist, ItemQuantOverviewRowBinding rowActive,
      ItemQuantOverviewRowBinding rowGrids, ItemQuantOverviewRowBinding rowInvest,
      ItemQuantOverviewRowBinding rowNext, ItemQuantOverviewRowBinding rowPosval,
      ItemQuantOverviewRowBinding rowRange, ItemQuantOverviewRowBinding rowStarted,
      ItemQuantOverviewRowBinding rowStep, ItemQuantOverviewRowBinding rowTriggers,
      RecyclerView rvTrades, LayoutToolbarWithiconBinding toolbarView, TextView tvCurrentPrice,
      TextView tvGridActive, TextView tvGridEmpty, TextView tvGridMax, TextView tvGridMin,
      TextView tvGridNext, TextView tvGridTriggers, TextView tvHeroAnnual, TextView tvHeroName,
      TextView tvHeroPnl, RoundTextView tvHeroStatus, TextView tvHeroTrades, TextView tvHeroUsage,
      TextView tvHeroWinrate, TextView tvTradesEmpty, View vGridDot, View vGridFill, View vGridGap,
      View vHeroFill, View vHeroGap, View viewStatusBar) {
    // Java requires the base constructor to run first; it records the root and the component
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnStop = btnStop;
    this.llActions = llActions;
    this.llGridDist = llGridDist;
    this.rowActive = rowActive;
    this.rowGrids = rowGrids;
    this.rowInvest = rowInvest;
    this.rowNext = rowNext;
    this.rowPosval = rowPosval;
    this.rowRange = rowRange;
    this.rowStarted = rowStarted;
    this.rowStep = rowStep;
    this.rowTriggers = rowTriggers;
    this.rvTrades = rvTrades;
    this.toolbarView = toolbarView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGridActive = tvGridActive;
    this.tvGridEmpty = tvGridEmpty;
    this.tvGridMax = tvGridMax;
    this.tvGridMin = tvGridMin;
    this.tvGridNext = tvGridNext;
    this.tvGridTriggers = tvGridTriggers;
    this.tvHeroAnnual = tvHeroAnnual;
    this.tvHeroName = tvHeroName;
    this.tvHeroPnl = tvHeroPnl;
    this.tvHeroStatus = tvHeroStatus;
    this.tvHeroTrades = tvHeroTrades;
    this.tvHeroUsage = tvHeroUsage;
    this.tvHeroWinrate = tvHeroWinrate;
    this.tvTradesEmpty = tvTradesEmpty;
    this.vGridDot = vGridDot;
    this.vGridFill = vGridFill;
    this.vGridGap = vGridGap;
    this.vHeroFill = vHeroFill;
    this.vHeroGap = vHeroGap;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityQuantBotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and passes no parent and no attach flag, so the returned
    // tree is detached until the caller places it, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuantBotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply `root` when layout params must come from the parent; with `attachToRoot` true the
    // inflated tree is added to `root` immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuantBotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets `inflateInternal` return this binding type, so no cast is
    // needed on the result.
    return ViewDataBinding.<ActivityQuantBotDetailBinding>inflateInternal(inflater, R.layout.activity_quant_bot_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuantBotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null parent and `attachToRoot` false.
    return ViewDataBinding.<ActivityQuantBotDetailBinding>inflateInternal(inflater, R.layout.activity_quant_bot_detail, null, false, component);
  }

  /**
   * For a view tree that already exists. The view should be the root of this layout, because the
   * base class resolves the binding from the layout id given below.
   */
  public static ActivityQuantBotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuantBotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a general `ViewDataBinding`, so the cast is needed; it holds as long
    // as the layout id maps to a subclass of this type.
    return (ActivityQuantBotDetailBinding)bind(component, view, R.layout.activity_quant_bot_detail);
  }
}
