/*
 * Exposes the ten views of the select_ads_layout_state_item layout as final fields and offers the
 * ways to obtain the binding. Each inflate overload inflates the layout resource, and bind wraps a
 * view that already exists. All of them pass through ViewDataBinding.inflateInternal or bind with
 * R.layout.select_ads_layout_state_item, filling in DataBindingUtil's default component when the
 * caller gives none. The subclass locates the views and hands them to the protected constructor in
 * one step, so every field is set before any caller sees the object.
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

import com.mibenix.probe.R;

public abstract class SelectAdsLayoutStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuySell;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llPup;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuySell;

  @NonNull
  public final TextView tvSB;

  /**
   * The parameters are in alphabetical field order; the subclass is responsible for matching each
   * view to the right parameter, because the types alone do not prevent ivBuySell and ivSell from
   * being swapped.
   */
  protected SelectAdsLayoutStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBuySell, ImageView ivCoin, ImageView ivSell,
      LinearLayout llBz, LinearLayout llPup, LinearLayout llSb, LinearLayout llType, TextView tvAll,
      TextView tvBuySell, TextView tvSB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuySell = ivBuySell;
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.llBz = llBz;
    this.llPup = llPup;
    this.llSb = llSb;
    this.llType = llType;
    this.tvAll = tvAll;
    this.tvBuySell = tvBuySell;
    this.tvSB = tvSB;
  }

  /**
   * The given view must be the root of this layout; bind only attaches a binding and performs no
   * inflation.
   */
  public static SelectAdsLayoutStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAdsLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAdsLayoutStateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectAdsLayoutStateItemBinding)bind(component, view, R.layout.select_ads_layout_state_item);
  }

  @Deprecated
  @NonNull
  public static SelectAdsLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is, attachToRoot has no parent to attach to.
    return (SelectAdsLayoutStateItemBinding)inflateInternal(inflater, R.layout.select_ads_layout_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAdsLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAdsLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return (SelectAdsLayoutStateItemBinding)inflateInternal(inflater, R.layout.select_ads_layout_state_item, null, false, component);
  }
}
