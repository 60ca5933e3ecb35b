/*
 * Holds typed references to the views of the activity_sto_review_detail layout and offers static
 * factories that either inflate that layout or attach to a view that already holds it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the located views to the constructor, so callers read fields such as rv or
 * refreshLayout straight after inflation instead of looking views up by id.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityStoReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of an included layout rather than a plain view. Its own views are reached through this
   * object, and the subclass registers it so that changes inside it mark this binding dirty.
   */
  @NonNull
  public final StoReviewDetailItemBinding llContent;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final LinearLayout llSto;

  @NonNull
  public final LinearLayout llZn;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllNums;

  @NonNull
  public final TextView tvBandName;

  @NonNull
  public final TextView tvCountryAddress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhCompany;

  @NonNull
  public final TextView tvZnStoCountry;

  @NonNull
  public final TextView tvZnStoMoney;

  @NonNull
  public final TextView tvZnStoTokenCode;

  @NonNull
  public final TextView tvZnStoTokenName;

  @NonNull
  public final TextView tvZnStoTokenNums;

  @NonNull
  public final TextView tvZnStoTokenPrice;

  /**
   * Receives every view already located by the subclass and only stores it. _localFieldCount is
   * passed up so the base class knows how many observed fields it must track.
   */
  protected ActivityStoReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imBack, ImageView imRight, ImageView ivBack, StoReviewDetailItemBinding llContent,
      LinearLayout llDz, LinearLayout llRootTab, LinearLayout llSto, LinearLayout llZn,
      NestedScrollView nsv, ProgressBar progress, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvAllNums, TextView tvBandName, TextView tvCountryAddress, TextView tvProgress,
      TextView tvTitle, TextView tvZhCompany, TextView tvZnStoCountry, TextView tvZnStoMoney,
      TextView tvZnStoTokenCode, TextView tvZnStoTokenName, TextView tvZnStoTokenNums,
      TextView tvZnStoTokenPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.imRight = imRight;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llDz = llDz;
    this.llRootTab = llRootTab;
    this.llSto = llSto;
    this.llZn = llZn;
    this.nsv = nsv;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAllNums = tvAllNums;
    this.tvBandName = tvBandName;
    this.tvCountryAddress = tvCountryAddress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvZhCompany = tvZhCompany;
    this.tvZnStoCountry = tvZnStoCountry;
    this.tvZnStoMoney = tvZnStoMoney;
    this.tvZnStoTokenCode = tvZnStoTokenCode;
    this.tvZnStoTokenName = tvZnStoTokenName;
    this.tvZnStoTokenNums = tvZnStoTokenNums;
    this.tvZnStoTokenPrice = tvZnStoTokenPrice;
  }

  @NonNull
  public static ActivityStoReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sto_review_detail, root, attachToRoot, component);
  }

  public static ActivityStoReviewDetailBinding bind(@NonNull View view) {
    // Goes through the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoReviewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class pick the matching binding type for this view.
    return (ActivityStoReviewDetailBinding)bind(component, view, R.layout.activity_sto_review_detail);
  }

  @NonNull
  @Deprecated
  public static ActivityStoReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sto_review_detail, null, false, component);
  }
}
