/*
 * Exposes the views of the fragment_future_cal_three layout, twenty-one in all, as final fields
 * that the constructor sets exactly once. Callers get an instance by inflating that layout with an
 * inflate overload or by wrapping an existing view with bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_future_cal_three.
 * A subclass locates the views and must pass them in the constructor's parameter order.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.probe.R;

public abstract class FragmentFutureCalThreeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBalance;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final EditText etOpen;

  @NonNull
  public final LinearLayout ll1R;

  @NonNull
  public final LinearLayout ll1Top;

  @NonNull
  public final LinearLayout ll2R;

  @NonNull
  public final RoundTextView rtCal;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInitBzj;

  @NonNull
  public final TextView tvInitRate;

  @NonNull
  public final TextView tvLiqPrice;

  @NonNull
  public final TextView tvMaintaice;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvValue;

  /**
   * Eleven parameters are TextView, so a swapped pair compiles yet leaves, for example, tvLiqPrice
   * holding the view meant for tvMaintaice; only the order ties a view to a field.
   */
  protected FragmentFutureCalThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBalance, EditText etNums, EditText etOpen, LinearLayout ll1R,
      LinearLayout ll1Top, LinearLayout ll2R, RoundTextView rtCal, BubbleSeekBar seekbar,
      TextView tvAdd, RoundTextView tvB, TextView tvClose, TextView tvInitBzj,
      TextView tvInitRate, TextView tvLiqPrice, TextView tvMaintaice, TextView tvNums, TextView tvOpen,
      TextView tvOpenPrice, RoundTextView tvS, TextView tvSub, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these references never change after construction.
    this.etBalance = etBalance;
    this.etNums = etNums;
    this.etOpen = etOpen;
    this.ll1R = ll1R;
    this.ll1Top = ll1Top;
    this.ll2R = ll2R;
    this.rtCal = rtCal;
    this.seekbar = seekbar;
    this.tvAdd = tvAdd;
    this.tvB = tvB;
    this.tvClose = tvClose;
    this.tvInitBzj = tvInitBzj;
    this.tvInitRate = tvInitRate;
    this.tvLiqPrice = tvLiqPrice;
    this.tvMaintaice = tvMaintaice;
    this.tvNums = tvNums;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvS = tvS;
    this.tvSub = tvSub;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentFutureCalThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root may be null, in which case attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call or the one below, and both name fragment_future_cal_three,
    // so the inflated tree is this layout.
    return ViewDataBinding.<FragmentFutureCalThreeBinding>inflateInternal(inflater, R.layout.fragment_future_cal_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureCalThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentFutureCalThreeBinding>inflateInternal(inflater, R.layout.fragment_future_cal_three, null, false, component);
  }

  public static FragmentFutureCalThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureCalThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result for view against this layout id; a view from another layout would
    // not produce this type.
    return (FragmentFutureCalThreeBinding)bind(component, view, R.layout.fragment_future_cal_three);
  }
}
