/*
 * Gives typed access to the views of the activity_transfer layout and to its single data variable,
 * a TransferActivity held in mModel. Callers obtain an instance through the static inflate or bind
 * factories. The layout-specific subclass fills every public view field from its constructor.
 * setModel is left abstract here; the subclass stores the model and schedules the views to be
 * rebound.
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
import com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNums;

  /**
   * Binding object for the included toolbar layout rather than a plain view; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * Binding object for the included transfer item layout; it is handed the same model each time
   * this binding rebinds with a changed model.
   */
  @NonNull
  public final TransferItemBinding llTransferItem;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvAText;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLegalCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds whatever setModel last stored, possibly null. getModel returns it as is, and click
   * handling reads it again at each click.
   */
  @Bindable
  protected TransferActivity mModel;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNums, LayoutToolbarWithiconBinding llLayoutIcon, TransferItemBinding llTransferItem,
      NiceSpinner tintedNiceSpinner, TextView tvAText, TextView tvAll, TextView tvCoin,
      TextView tvCoinName, TextView tvLegalCoin, TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.llLayoutIcon = llLayoutIcon;
    this.llTransferItem = llTransferItem;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvAText = tvAText;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvLegalCoin = tvLegalCoin;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable TransferActivity model);

  @Nullable
  public TransferActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain factories pass the library's default binding component to the deprecated
    // overloads, which do the actual inflating or binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_transfer and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_transfer instead of inflating a new one.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
