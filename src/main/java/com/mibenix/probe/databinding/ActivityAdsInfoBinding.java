/*
 * Exposes the views of the activity_ads_info layout as typed fields: fourteen text views, a round
 * text view, a status bar view and the binding of the included toolbar layout. The static bind
 * methods attach to a view tree that is already inflated, while the inflate methods create one
 * from R.layout.activity_ads_info. Each call ends in the ViewDataBinding bind or inflateInternal
 * helper and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityAdsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rtCancel;

  /**
   * Holds the included toolbar's binding object, so the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAssestName;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final View viewStatusBar;

  /**
   * The parameters run in alphabetical order of field name, not in layout order, and the subclass
   * passes each slot to its matching position; a change to this list has to be matched in every
   * caller.
   */
  protected ActivityAdsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView rtCancel, LayoutToolbarWithiconBinding toolbarView, TextView tvAllMoney,
      TextView tvAssestName, TextView tvFiat, TextView tvLimitTime, TextView tvMax, TextView tvMin,
      TextView tvPayName, TextView tvPrice, TextView tvRelease, TextView tvRemark, TextView tvReply,
      TextView tvStatus, TextView tvTime, TextView tvTradeType, View viewStatusBar) {
    // Lets the base class keep the root and size its table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rtCancel = rtCancel;
    this.toolbarView = toolbarView;
    this.tvAllMoney = tvAllMoney;
    this.tvAssestName = tvAssestName;
    this.tvFiat = tvFiat;
    this.tvLimitTime = tvLimitTime;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPayName = tvPayName;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvRemark = tvRemark;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTradeType = tvTradeType;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view that was already inflated from activity_ads_info instead of inflating a new
   * tree.
   */
  public static ActivityAdsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the ViewDataBinding bind helper together with the layout id,
    // which selects the binding that is created.
    return (ActivityAdsInfoBinding)bind(component, view, R.layout.activity_ads_info);
  }

  @Deprecated
  @NonNull
  public static ActivityAdsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdsInfoBinding)inflateInternal(inflater, R.layout.activity_ads_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means that no parent layout params are applied during
    // inflation.
    return (ActivityAdsInfoBinding)inflateInternal(inflater, R.layout.activity_ads_info, null, false, component);
  }
}
