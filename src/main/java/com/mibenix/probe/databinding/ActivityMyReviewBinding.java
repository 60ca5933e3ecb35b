/*
 * Holds typed references to the review list screen, all read from R.layout.activity_my_review:
 * three image views, four linear layouts, a swipe-refresh container with a RecyclerView, an
 * included toolbar binding, three text views and a plain View. The static bind and inflate
 * overloads supply DataBindingUtil's default component when none is passed. All of them end in
 * ViewDataBinding.bind or inflateInternal with that one layout id. The constructor only stores
 * what the subclass found, so each final field is set once per binding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivTiem;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llPup;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvReviewPro;

  @NonNull
  public final TextView tvStoCode;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters run alphabetically by field name, which differs from the slot order in which the
   * subclass finds the views; arguments are positional, so every call must line them up exactly.
   */
  protected ActivityMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivSell, ImageView ivTiem, LinearLayout llBd, LinearLayout llPup,
      LinearLayout llSb, LinearLayout llTime, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView, TextView tvReviewPro, TextView tvStoCode,
      TextView tvTimeSelect, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.ivTiem = ivTiem;
    this.llBd = llBd;
    this.llPup = llPup;
    this.llSb = llSb;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.tvReviewPro = tvReviewPro;
    this.tvStoCode = tvStoCode;
    this.tvTimeSelect = tvTimeSelect;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, hence the
    // cast to this type.
    return (ActivityMyReviewBinding)bind(component, view, R.layout.activity_my_review);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, null, false, component);
  }
}
