/*
 * Typed access to the views of the activity_future_three_info layout that FutureThreeInfoDialog
 * uses. Written in the shape of the generated bindings beside it: the static factories inflate or
 * bind R.layout.activity_future_three_info and cast to this type; the concrete
 * ActivityFutureThreeInfoBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Carries thirteen views of the activity_future_three_info layout, an ImageView and twelve
 * TextViews, as final fields set once by the constructor. The inflate overloads and the bind pair
 * add DataBindingUtil's default component when none is given, then call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result. No variables or setters are
 * declared, so anything shown must be written onto these views directly.
 */
public abstract class ActivityFutureThreeInfoBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvExitPrice;

  @NonNull
  public final TextView tvLiq;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginPrice;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow alphabetical field order; since twelve of them share the TextView type, a
   * shuffled call in the subclass would still compile and put the wrong view in a field.
   */
  protected ActivityFutureThreeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv1, TextView tvEntryPrice, TextView tvExitPrice, TextView tvLiq,
      TextView tvMargin, TextView tvMarginPrice, TextView tvNums, TextView tvPnl, TextView tvSide,
      TextView tvStatus, TextView tvSymbol, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv1 = tv1;
    this.tvEntryPrice = tvEntryPrice;
    this.tvExitPrice = tvExitPrice;
    this.tvLiq = tvLiq;
    this.tvMargin = tvMargin;
    this.tvMarginPrice = tvMarginPrice;
    this.tvNums = tvNums;
    this.tvPnl = tvPnl;
    this.tvSide = tvSide;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * Adds the default component; root supplies layout params and, when attachToRoot is true,
   * becomes the parent.
   */
  @NonNull
  public static ActivityFutureThreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureThreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureThreeInfoBinding>inflateInternal(inflater, R.layout.activity_future_three_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself, for example
   * through a dialog's setContentView.
   */
  @NonNull
  public static ActivityFutureThreeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureThreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureThreeInfoBinding>inflateInternal(inflater, R.layout.activity_future_three_info, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated activity_future_three_info layout.
   */
  public static ActivityFutureThreeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureThreeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFutureThreeInfoBinding)bind(component, view, R.layout.activity_future_three_info);
  }
}
