/*
 * Typed access to the views of the activity_procard_manage layout that ProCardManageActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_procard_manage and cast to this type; the concrete ActivityProcardManageBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

/**
 * Holds one final reference for each identified view of activity_procard_manage. Only the subclass
 * constructor sets these fields, so they never change after construction.
 */
public abstract class ActivityProcardManageBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, unlike the three Button fields below, so callers use only the TextView
   * API on it.
   */
  @NonNull
  public final TextView btnFreeze;

  /**
   * btnShow, btnSpend and btnTopup share the Button type, so mixing up their order anywhere is
   * caught by neither cast nor compiler.
   */
  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnSpend;

  @NonNull
  public final Button btnTopup;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llTxns;

  /**
   * The SwipeRefreshLayout wrapping the screen. Callers attach its refresh listener and call
   * setRefreshing(false) to end the spinner.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the binding for the included toolbar layout, not a View; use its fields or getRoot()
   * to reach its views.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvHeld;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoTxns;

  /**
   * tvTabEntries and tvTabTx below are plain TextViews, so any tab selection is handled by the
   * caller.
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTabEntries;

  @NonNull
  public final TextView tvTabTx;

  /**
   * The parameter order must match the subclass's cast list. Seven TextViews and three Buttons sit
   * among the parameters, so a reorder swaps views silently.
   */
  protected ActivityProcardManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFreeze, Button btnShow, Button btnSpend, Button btnTopup, LinearLayout llActions, LinearLayout llTxns, SwipeRefreshLayout refreshLayout, LayoutToolbarWithiconBinding toolbarView, TextView tvAvailable, TextView tvHeld, TextView tvMore, TextView tvNoTxns, TextView tvState, TextView tvTabEntries, TextView tvTabTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeze = btnFreeze;
    this.btnShow = btnShow;
    this.btnSpend = btnSpend;
    this.btnTopup = btnTopup;
    this.llActions = llActions;
    this.llTxns = llTxns;
    this.refreshLayout = refreshLayout;
    this.toolbarView = toolbarView;
    this.tvAvailable = tvAvailable;
    this.tvHeld = tvHeld;
    this.tvMore = tvMore;
    this.tvNoTxns = tvNoTxns;
    this.tvState = tvState;
    this.tvTabEntries = tvTabEntries;
    this.tvTabTx = tvTabTx;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the tree is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static ActivityProcardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_procard_manage through DataBindingUtil and
    // returns the binding registered for that layout.
    return ViewDataBinding.<ActivityProcardManageBinding>inflateInternal(inflater, R.layout.activity_procard_manage, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a detached tree ready for setContentView.
   */
  @NonNull
  public static ActivityProcardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component binds without a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProcardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProcardManageBinding>inflateInternal(inflater, R.layout.activity_procard_manage, null, false, component);
  }

  /**
   * For a view already inflated from activity_procard_manage; that view must be the layout's root.
   */
  public static ActivityProcardManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding. The cast holds because the layout id
    // picks this layout's binding class.
    return (ActivityProcardManageBinding)bind(component, view, R.layout.activity_procard_manage);
  }
}
