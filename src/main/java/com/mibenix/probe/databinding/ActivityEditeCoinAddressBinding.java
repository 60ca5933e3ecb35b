/*
 * Typed access to the views of the activity_edite_coin_address layout that EditeCoinAddressActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_edite_coin_address and cast to this type; the concrete ActivityEditeCoinAddressBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

/**
 * Abstract holder whose six view fields are set once through the protected constructor; callers
 * obtain instances only through the static inflate and bind methods.
 */
public abstract class ActivityEditeCoinAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBank;

  /**
   * Both spinners are NiceSpinner views from the baseframe module rather than
   * android.widget.Spinner, so callers use that class's methods to fill and read them.
   */
  @NonNull
  public final NiceSpinner linkSpinner;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order must match the order in which the concrete class passes slots 1 to 6; swapping
   * two parameters of the same type, such as the two EditTexts, would still compile but give each
   * field the other view.
   */
  protected ActivityEditeCoinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etBank, NiceSpinner linkSpinner, NiceSpinner tintedNiceSpinner, TextView tvCoinType, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.linkSpinner = linkSpinner;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvCoinType = tvCoinType;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityEditeCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditeCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<ActivityEditeCoinAddressBinding>inflateInternal(inflater, R.layout.activity_edite_coin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditeCoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditeCoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityEditeCoinAddressBinding>inflateInternal(inflater, R.layout.activity_edite_coin_address, null, false, component);
  }

  public static ActivityEditeCoinAddressBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_edite_coin_address instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditeCoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id; the cast then narrows it to this
    // type.
    return (ActivityEditeCoinAddressBinding)bind(component, view, R.layout.activity_edite_coin_address);
  }
}
