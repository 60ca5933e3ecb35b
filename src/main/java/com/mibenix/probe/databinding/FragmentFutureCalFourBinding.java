/*
 * Gives typed, named access to the views of the fragment_future_cal_four layout through one final
 * field per view that has an id, each set once by the constructor and never reassigned. An
 * instance comes either from one of the inflate overloads, which build the view tree from the
 * layout, or from bind, which wraps a tree that is already inflated. The overloads without a
 * component forward to those that take DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and passes them in, so it must hand them over in the constructor's parameter
 * order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class FragmentFutureCalFourBinding extends ViewDataBinding {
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
  public final LinearLayout llAdd;

  @NonNull
  public final RoundTextView rtCal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllCb;

  @NonNull
  public final TextView tvAllNums;

  @NonNull
  public final TextView tvAvaPrice;

  @NonNull
  public final RoundTextView tvB;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final RoundTextView tvS;

  /**
   * Parameters are positional and several share a type (for example eight are TextView), so
   * swapping two of them still compiles but leaves a field pointing at the wrong view.
   */
  protected FragmentFutureCalFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNums, EditText etOpen, LinearLayout ll1R, LinearLayout ll1Top, LinearLayout ll2R,
      LinearLayout llAdd, RoundTextView rtCal, RecyclerView rv, TextView tvAllCb, TextView tvAllNums,
      TextView tvAvaPrice, RoundTextView tvB, TextView tvNums, TextView tvOpen, TextView tvOpenPrice,
      RoundTextView tvS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.etOpen = etOpen;
    this.ll1R = ll1R;
    this.ll1Top = ll1Top;
    this.ll2R = ll2R;
    this.llAdd = llAdd;
    this.rtCal = rtCal;
    this.rv = rv;
    this.tvAllCb = tvAllCb;
    this.tvAllNums = tvAllNums;
    this.tvAvaPrice = tvAvaPrice;
    this.tvB = tvB;
    this.tvNums = tvNums;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvS = tvS;
  }

  @NonNull
  public static FragmentFutureCalFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument this delegates with the default one. root may be null; when
    // attachToRoot is false, root only lends layout parameters and the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureCalFourBinding>inflateInternal(inflater, R.layout.fragment_future_cal_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureCalFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureCalFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentFutureCalFourBinding>inflateInternal(inflater, R.layout.fragment_future_cal_four, null, false, component);
  }

  public static FragmentFutureCalFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureCalFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view using the fragment_future_cal_four layout id and casts the
    // result to this type.
    return (FragmentFutureCalFourBinding)bind(component, view, R.layout.fragment_future_cal_four);
  }
}
