/*
 * Binding for transfer_fiat_item.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity;

/**
 * Base type of the binding for the transfer_fiat_item layout: it exposes the four spinners, two
 * rows and two account texts, and holds the TransferFiatActivity model that a click handler in the
 * subclass reads.
 */
public abstract class TransferFiatItemBinding extends ViewDataBinding {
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
   * Written only by the subclass's setModel; stays null until then, so getModel returns null too.
   */
  @Bindable
  protected TransferFiatActivity mModel;

  /**
   * Assigns each view in the order of the parameters; which slot of the mapped array each one
   * comes from is decided by TransferFiatItemBindingImpl, so both lists must be changed together.
   */
  protected TransferFiatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceSpinner biSpinner,
      NiceSpinner biSpinnerPre,
      NiceSpinner biSpinnerTrsf,
      NiceSpinner biToBinner,
      LinearLayout llCointopre,
      LinearLayout llPretocoin,
      TextView tvFromAccount,
      TextView tvToAccount) {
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

  /**
   * Implemented by the subclass, which stores the model and then requests a rebind.
   */
  public abstract void setModel(@Nullable TransferFiatActivity model);

  @Nullable
  public TransferFiatActivity getModel() {
    return mModel;
  }
}
