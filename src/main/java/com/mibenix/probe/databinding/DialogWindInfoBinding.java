/*
 * Typed handle for the dialog_wind_info layout with its 18 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_wind_info to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract holder of 18 views. DialogWindInfoBindingImpl supplies them in the order of its
 * sViewsWithIds slots, 1 through 18.
 */
public abstract class DialogWindInfoBinding extends ViewDataBinding {
  /**
   * Slot 1, keyed by R.id.im_close.
   */
  @NonNull
  public final ImageView imClose;

  /**
   * llRate and llTcoPay are LinearLayout containers from slots 2 and 3.
   */
  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llTcoPay;

  /**
   * rtBuy and rtCancel come from slots 4 and 5 and use RoundTextView from com.flyco.roundview
   * rather than the platform TextView.
   */
  @NonNull
  public final RoundTextView rtBuy;

  @NonNull
  public final RoundTextView rtCancel;

  /**
   * tv0 through tv9 fill slots 6 to 15 in numeric order, so tvN sits in slot N + 6; for example,
   * tv4 is slot 10.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * tvRate, tvRateHint and tvTcoPay close the list at slots 16, 17 and 18.
   */
  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final TextView tvTcoPay;

  /**
   * Parameter order is the contract with the subclass's super call. Swapping two parameters of the
   * same type, such as tv3 and tv4, still compiles but binds each field to the other's view.
   */
  protected DialogWindInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, LinearLayout llRate, LinearLayout llTcoPay, RoundTextView rtBuy,
      RoundTextView rtCancel, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView
      tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvRate,
      TextView tvRateHint, TextView tvTcoPay) {
    // _localFieldCount passes to ViewDataBinding unchanged, and each final view field is then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.llRate = llRate;
    this.llTcoPay = llTcoPay;
    this.rtBuy = rtBuy;
    this.rtCancel = rtCancel;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvRate = tvRate;
    this.tvRateHint = tvRateHint;
    this.tvTcoPay = tvTcoPay;
  }

  @NonNull
  public static DialogWindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DialogWindInfoBinding>inflateInternal(inflater, R.layout.dialog_wind_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is built without a parent.
    return ViewDataBinding.<DialogWindInfoBinding>inflateInternal(inflater, R.layout.dialog_wind_info, null, false, component);
  }

  public static DialogWindInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWindInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_wind_info; the cast relies on ViewDataBinding
    // returning this layout's binding type.
    return (DialogWindInfoBinding)bind(component, view, R.layout.dialog_wind_info);
  }
}
