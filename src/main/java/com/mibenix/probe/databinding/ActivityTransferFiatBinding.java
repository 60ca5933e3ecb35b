/*
 * Gives typed access to the views of the activity_transfer_fiat layout and to its one data
 * variable, a TransferFiatActivity held in mModel. Instances come from the static inflate or bind
 * factories. The layout-specific subclass passes every view into the constructor below. The
 * abstract setModel is how callers attach the activity, so that its clicks and the included item
 * layout are wired to it.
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
import com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity;

public abstract class ActivityTransferFiatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNums;

  /**
   * Binding object for the included toolbar layout; its inner views are reached through it rather
   * than directly.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * Binding object for the included fiat transfer item layout; it is given the model whenever this
   * binding rebinds after a model change.
   */
  @NonNull
  public final TransferFiatItemBinding llTransferItem;

  @NonNull
  public final NiceSpinner tintedNiceSpinner;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLegalCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewNums;

  @NonNull
  public final View viewStatusBar;

  /**
   * Last value passed to setModel, possibly null; getModel returns it unchanged, and click
   * handling reads it at click time.
   */
  @Bindable
  protected TransferFiatActivity mModel;

  protected ActivityTransferFiatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNums, LayoutToolbarWithiconBinding llLayoutIcon,
      TransferFiatItemBinding llTransferItem, NiceSpinner tintedNiceSpinner, TextView tvCoin,
      TextView tvLegalCoin, TextView tvSure, View viewCoin, View viewNums, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.llLayoutIcon = llLayoutIcon;
    this.llTransferItem = llTransferItem;
    this.tintedNiceSpinner = tintedNiceSpinner;
    this.tvCoin = tvCoin;
    this.tvLegalCoin = tvLegalCoin;
    this.tvSure = tvSure;
    this.viewCoin = viewCoin;
    this.viewNums = viewNums;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable TransferFiatActivity model);

  @Nullable
  public TransferFiatActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTransferFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each plain factory passes the library's default binding component to the deprecated overload
    // that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferFiatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_transfer_fiat. With attachToRoot false, root only provides layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<ActivityTransferFiatBinding>inflateInternal(inflater, R.layout.activity_transfer_fiat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferFiatBinding>inflateInternal(inflater, R.layout.activity_transfer_fiat, null, false, component);
  }

  @Deprecated
  public static ActivityTransferFiatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_transfer_fiat rather than inflating a new one.
    return (ActivityTransferFiatBinding)bind(component, view, R.layout.activity_transfer_fiat);
  }
}
