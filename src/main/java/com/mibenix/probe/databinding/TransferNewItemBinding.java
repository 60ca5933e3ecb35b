/*
 * Declares the typed view fields for the transfer_new_item layout and the static factories that
 * produce a binding for it. The shorter inflate and bind overloads pass the default binding
 * component to their component-taking counterparts. Those counterparts call into ViewDataBinding,
 * either to inflate the layout or to attach to a view that is already inflated. All view fields
 * are final and are set once, by a subclass, through the constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class TransferNewItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceSpinner biSpinner;

  @NonNull
  public final NiceSpinner biSpinnerPre;

  @NonNull
  public final NiceSpinner biSpinnerTrsf;

  @NonNull
  public final NiceSpinner biToBinner;

  @NonNull
  public final LinearLayout llCointopre;

  @NonNull
  public final LinearLayout llPretocoin;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvToAccount;

  /**
   * The view arguments are stored exactly as given. TransferNewItemBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected TransferNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceSpinner biSpinner, NiceSpinner biSpinnerPre, NiceSpinner biSpinnerTrsf,
      NiceSpinner biToBinner, LinearLayout llCointopre, LinearLayout llPretocoin,
      TextView tvFromAccount, TextView tvToAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biSpinner = biSpinner;
    this.biSpinnerPre = biSpinnerPre;
    this.biSpinnerTrsf = biSpinnerTrsf;
    this.biToBinner = biToBinner;
    this.llCointopre = llCointopre;
    this.llPretocoin = llPretocoin;
    this.tvFromAccount = tvFromAccount;
    this.tvToAccount = tvToAccount;
  }

  @NonNull
  public static TransferNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TransferNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, nothing is
    // attached.
    return ViewDataBinding.<TransferNewItemBinding>inflateInternal(inflater, R.layout.transfer_new_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the result has no parent-derived layout
    // params.
    return ViewDataBinding.<TransferNewItemBinding>inflateInternal(inflater, R.layout.transfer_new_item, null, false, component);
  }

  @Deprecated
  public static TransferNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is then cast to
    // this type.
    return (TransferNewItemBinding)bind(component, view, R.layout.transfer_new_item);
  }
}
