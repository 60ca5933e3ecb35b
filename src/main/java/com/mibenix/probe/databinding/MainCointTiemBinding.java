/*
 * Holds typed references to the views of the main_coint_tiem layout, so callers reach them without
 * looking views up by id. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.main_coint_tiem, and every bind overload ends in the inherited bind with that same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once by the constructor, which a subclass calls with views it has
 * already resolved: three numbered groups, each a LinearLayout with name, P, percent and money
 * text views, plus llLoad and llThreeData.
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

import com.mibenix.probe.R;

public abstract class MainCointTiemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llThreeData;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  /**
   * The views are stored exactly as passed, in this argument order, so a caller that swaps two
   * arguments silently swaps the fields; _localFieldCount goes only to the superclass.
   */
  protected MainCointTiemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout llLoad,
      LinearLayout llThreeData, TextView tvMoney1, TextView tvMoney2, TextView tvMoney3,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvP1, TextView tvP2,
      TextView tvP3, TextView tvPercent1, TextView tvPercent2, TextView tvPercent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llLoad = llLoad;
    this.llThreeData = llThreeData;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
  }

  @NonNull
  public static MainCointTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCointTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with a null root there is no parent, so
    // nothing is attached and no parent layout params apply.
    return ViewDataBinding.<MainCointTiemBinding>inflateInternal(inflater, R.layout.main_coint_tiem, root, attachToRoot, component);
  }

  @NonNull
  public static MainCointTiemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCointTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MainCointTiemBinding>inflateInternal(inflater, R.layout.main_coint_tiem, null, false, component);
  }

  public static MainCointTiemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCointTiemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type; view is expected to come
    // from main_coint_tiem.
    return (MainCointTiemBinding)bind(component, view, R.layout.main_coint_tiem);
  }
}
