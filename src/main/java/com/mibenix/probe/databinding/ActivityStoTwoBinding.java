/*
 * Holds typed, final references to the views of the activity_sto_two layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * field is filled once by the protected constructor, which a concrete subclass calls with views
 * taken from the indexed array it builds. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding, and the object returned is whichever
 * subclass the library creates for that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityStoTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYh;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPaySuccess;

  /**
   * This is a nested binding for an included layout, not a plain view, so the included views are
   * reached through it and its rebinding is driven by the concrete subclass.
   */
  @NonNull
  public final StoTopTwoItemBinding llStoTopItem;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final LinearLayout llYlItem;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBandName;

  @NonNull
  public final TextView tvColectMoney;

  @NonNull
  public final TextView tvKhao;

  @NonNull
  public final TextView tvKhg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStoCode;

  @NonNull
  public final TextView tvTokenNums;

  @NonNull
  public final TextView tvTokenPrice;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvZhih;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects; the
   * subclass passes 1, for the included binding. The subclass must cast its array slots in exactly
   * this argument order, or a field gets the wrong widget or the cast fails at runtime.
   */
  protected ActivityStoTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYh, LinearLayout llAlipay, LinearLayout llPay, LinearLayout llPaySuccess,
      StoTopTwoItemBinding llStoTopItem, LinearLayout llWx, LinearLayout llYh,
      LinearLayout llYlItem, SwipeRefreshLayout refreshLayout, TextView tvAlipay,
      TextView tvBandName, TextView tvColectMoney, TextView tvKhao, TextView tvKhg,
      TextView tvMoney, TextView tvName, TextView tvNext, TextView tvPay, TextView tvStoCode,
      TextView tvTokenNums, TextView tvTokenPrice, TextView tvWx, TextView tvYf, TextView tvYh,
      TextView tvZhih, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYh = ivYh;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llPaySuccess = llPaySuccess;
    this.llStoTopItem = llStoTopItem;
    this.llWx = llWx;
    this.llYh = llYh;
    this.llYlItem = llYlItem;
    this.refreshLayout = refreshLayout;
    this.tvAlipay = tvAlipay;
    this.tvBandName = tvBandName;
    this.tvColectMoney = tvColectMoney;
    this.tvKhao = tvKhao;
    this.tvKhg = tvKhg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPay = tvPay;
    this.tvStoCode = tvStoCode;
    this.tvTokenNums = tvTokenNums;
    this.tvTokenPrice = tvTokenPrice;
    this.tvWx = tvWx;
    this.tvYf = tvYf;
    this.tvYh = tvYh;
    this.tvZhih = tvZhih;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityStoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree comes back detached and the caller must add it
    // somewhere, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever component is passed here, null included, reaches the binding's constructor as
    // _bindingComponent.
    return ViewDataBinding.<ActivityStoTwoBinding>inflateInternal(inflater, R.layout.activity_sto_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoTwoBinding>inflateInternal(inflater, R.layout.activity_sto_two, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_sto_two; unlike inflate, this
   * overload carries no non-null annotation on its result.
   */
  public static ActivityStoTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the binding class from the layout id, so it only
    // holds for views of this layout.
    return (ActivityStoTwoBinding)bind(component, view, R.layout.activity_sto_two);
  }
}
