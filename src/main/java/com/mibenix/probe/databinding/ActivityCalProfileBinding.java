/*
 * Holds typed references to the activity_cal_profile layout: a RoundTextView, a RecyclerView, four
 * TextViews, a status-bar View and the included toolbar's binding. The inflate overloads and bind
 * all resolve to ViewDataBinding with R.layout.activity_cal_profile. The concrete subclass fills
 * the final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityCalProfileBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's binding object, not a layout view, and its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * Typed as RoundTextView from the roundview library; the binding attaches no click handling, so
   * the caller must add it.
   */
  @NonNull
  public final RoundTextView rtBuy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAvailableTq;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final View viewStatusBar;

  /**
   * Four TextView parameters sit side by side, so a reordered argument would still compile and
   * bind the wrong view.
   */
  protected ActivityCalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, RoundTextView rtBuy, RecyclerView rv,
      TextView tvAvailableTq, TextView tvCoin, TextView tvCoin2, TextView tvLj, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.rtBuy = rtBuy;
    this.rv = rv;
    this.tvAvailableTq = tvAvailableTq;
    this.tvCoin = tvCoin;
    this.tvCoin2 = tvCoin2;
    this.tvLj = tvLj;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToRoot decides whether the
   * root is added to that parent.
   */
  @NonNull
  public static ActivityCalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityCalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly, while the newer overloads pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalProfileBinding>inflateInternal(inflater, R.layout.activity_cal_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalProfileBinding>inflateInternal(inflater, R.layout.activity_cal_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cal_profile layout.
   */
  public static ActivityCalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalProfileBinding)bind(component, view, R.layout.activity_cal_profile);
  }
}
