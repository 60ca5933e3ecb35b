/*
 * Holds the views of the fragment_future_cal_one layout as twenty-two final fields, each assigned
 * exactly once in the constructor. They include four EditText inputs, a BubbleSeekBar and three
 * RoundTextView views. Code obtains an instance by inflating fragment_future_cal_one through an
 * inflate overload or by wrapping an existing tree with bind. Every overload that lacks a
 * component argument forwards with DataBindingUtil.getDefaultComponent(), and the forms that take
 * a component are marked deprecated. The subclass that locates the views must supply them in the
 * same order as the constructor's parameters.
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

public abstract class FragmentFutureCalOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClose;

  @NonNull
  public final EditText etHbl;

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
  public final LinearLayout ll2Top;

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
  public final TextView tvHbl;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final RoundTextView tvS;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvValue;

  /**
   * Order matters more than type here. Ten TextView parameters sit side by side, so a swap between
   * them compiles yet binds, say, tvClose to the view meant for tvHbl.
   */
  protected FragmentFutureCalOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClose, EditText etHbl, EditText etNums, EditText etOpen, LinearLayout ll1R,
      LinearLayout ll1Top, LinearLayout ll2R, LinearLayout ll2Top, RoundTextView rtCal,
      BubbleSeekBar seekbar, TextView tvAdd, RoundTextView tvB, TextView tvClose, TextView tvHbl,
      TextView tvInit, TextView tvMb, TextView tvNums, TextView tvOpen, TextView tvPnl,
      RoundTextView tvS, TextView tvSub, TextView tvValue) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etClose = etClose;
    this.etHbl = etHbl;
    this.etNums = etNums;
    this.etOpen = etOpen;
    this.ll1R = ll1R;
    this.ll1Top = ll1Top;
    this.ll2R = ll2R;
    this.ll2Top = ll2Top;
    this.rtCal = rtCal;
    this.seekbar = seekbar;
    this.tvAdd = tvAdd;
    this.tvB = tvB;
    this.tvClose = tvClose;
    this.tvHbl = tvHbl;
    this.tvInit = tvInit;
    this.tvMb = tvMb;
    this.tvNums = tvNums;
    this.tvOpen = tvOpen;
    this.tvPnl = tvPnl;
    this.tvS = tvS;
    this.tvSub = tvSub;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentFutureCalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent supplies layout parameters, and attachToRoot only matters when
    // root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureCalOneBinding>inflateInternal(inflater, R.layout.fragment_future_cal_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureCalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result's root is not added to any
    // container.
    return ViewDataBinding.<FragmentFutureCalOneBinding>inflateInternal(inflater, R.layout.fragment_future_cal_one, null, false, component);
  }

  public static FragmentFutureCalOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureCalOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was built from fragment_future_cal_one, whose layout id is
    // passed to the lookup.
    return (FragmentFutureCalOneBinding)bind(component, view, R.layout.fragment_future_cal_one);
  }
}
