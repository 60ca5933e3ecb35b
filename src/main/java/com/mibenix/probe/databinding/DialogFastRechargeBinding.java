/*
 * Typed handle for the dialog_fast_recharge layout with its 14 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_fast_recharge to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the 14 views of dialog_fast_recharge. Callers reach it through inflate or bind, and
 * DialogFastRechargeBindingImpl supplies the binding hooks ViewDataBinding needs.
 */
public abstract class DialogFastRechargeBinding extends ViewDataBinding {
  /**
   * The only EditText among the bound views, so it is the one field here that takes typed input.
   */
  @NonNull
  public final EditText etMoney;

  /**
   * rlClose, rlMoney and rlNums are RelativeLayout containers, so callers can attach listeners or
   * change visibility on a whole group at once.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlNums;

  @NonNull
  public final TextView tvCoinCkj;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewMoney and viewNums are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewMoney;

  @NonNull
  public final View viewNums;

  /**
   * Parameters come in field-name order. The Impl passes bindings[1] through bindings[14] in
   * exactly this order, so reordering fields here means reordering those casts and the
   * sViewsWithIds slots too.
   */
  protected DialogFastRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, RelativeLayout rlClose, RelativeLayout rlMoney, RelativeLayout rlNums,
      TextView tvCoinCkj, TextView tvCoinName, TextView tvMoney, TextView tvNums, TextView
      tvPrice, TextView tvPriceCoin, TextView tvSure, TextView tvTitle, View viewMoney, View
      viewNums) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
    // The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.rlClose = rlClose;
    this.rlMoney = rlMoney;
    this.rlNums = rlNums;
    this.tvCoinCkj = tvCoinCkj;
    this.tvCoinName = tvCoinName;
    this.tvMoney = tvMoney;
    this.tvNums = tvNums;
    this.tvPrice = tvPrice;
    this.tvPriceCoin = tvPriceCoin;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewMoney = viewMoney;
    this.viewNums = viewNums;
  }

  /**
   * Adds the default DataBindingComponent, which is null unless one was set, and delegates.
   */
  @NonNull
  public static DialogFastRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters. With
    // true, the tree is added to root and the binding still wraps the inflated layout.
    return ViewDataBinding.<DialogFastRechargeBinding>inflateInternal(inflater, R.layout.dialog_fast_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent while keeping the default component.
   */
  @NonNull
  public static DialogFastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the root element's layout_ attributes, so a
    // container the tree is added to later decides its size.
    return ViewDataBinding.<DialogFastRechargeBinding>inflateInternal(inflater, R.layout.dialog_fast_recharge, null, false, component);
  }

  /**
   * Meant for a view that is the root of a dialog_fast_recharge tree inflated without going
   * through this class.
   */
  public static DialogFastRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFastRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the cast gives callers the typed fields.
    return (DialogFastRechargeBinding)bind(component, view, R.layout.dialog_fast_recharge);
  }
}
