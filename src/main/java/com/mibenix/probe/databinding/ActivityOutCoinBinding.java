/*
 * Typed access to the views of the activity_out_coin layout that OutCoinActivity uses and the model variable.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_out_coin and cast to this type; the concrete ActivityOutCoinBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.assetsoperate.outcoin.OutCoinActivity;

/**
 * Exposes the views of activity_out_coin and the model variable that the click callbacks call
 * into; the subclass sets both.
 */
public abstract class ActivityOutCoinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final EditText etSxf;

  /**
   * Holds the binding of the included toolbar layout, and that binding's own fields reach the
   * toolbar views.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * Typed as the NiceSpinner widget from the baseframe package, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvErc2;

  @NonNull
  public final TextView tvGetNums;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOmni;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected OutCoinActivity mModel;

  /**
   * The twelve views arrive in field order from the subclass's array, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityOutCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etNums, EditText etSxf, LayoutToolbarWithiconBinding llLayoutIcon, NiceSpinner tintedNiceSpinner, TextView tvCoin, TextView tvCoinType, TextView tvErc2, TextView tvGetNums, TextView tvMin, TextView tvOmni, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNums = etNums;
    this.etSxf = etSxf;
    this.llLayoutIcon = llLayoutIcon;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvCoin = tvCoin;
    this.tvCoinType = tvCoinType;
    this.tvErc2 = tvErc2;
    this.tvGetNums = tvGetNums;
    this.tvMin = tvMin;
    this.tvOmni = tvOmni;
    this.tvSure = tvSure;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and makes later clicks
   * do nothing.
   */
  public abstract void setModel(@Nullable OutCoinActivity model);

  @Nullable
  public OutCoinActivity getModel() {
    // Returns null until setModel has run.
    return mModel;
  }

  @NonNull
  public static ActivityOutCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_out_coin and returns its binding; the model stays
    // null until it is set, so clicks before that are dropped.
    return ViewDataBinding.<ActivityOutCoinBinding>inflateInternal(inflater, R.layout.activity_out_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityOutCoinBinding>inflateInternal(inflater, R.layout.activity_out_coin, null, false, component);
  }

  public static ActivityOutCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_out_coin; the base bind finds its binding by
    // layout id.
    return (ActivityOutCoinBinding)bind(component, view, R.layout.activity_out_coin);
  }
}
