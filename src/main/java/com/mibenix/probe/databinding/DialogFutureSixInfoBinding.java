/*
 * Gives typed access to the six views of the dialog_future_six_info layout: one ImageView and five
 * TextViews. Callers get an instance only through the static inflate or bind methods. Every one of
 * these ends in a ViewDataBinding helper with the same layout id and returns the subclass that
 * fills the fields. The fields are final and set once during construction, so they can be read as
 * soon as inflate or bind returns.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class DialogFutureSixInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the views a subclass has already found. The parameters follow the field names in
   * alphabetical order rather than the layout order, so a caller must pass each view in exactly
   * this position.
   */
  protected DialogFutureSixInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCoinName, TextView tvNums, TextView tvSymbol, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCoinName = tvCoinName;
    this.tvNums = tvNums;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogFutureSixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form, with no parent and no attach, and it uses whatever default
    // binding component DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFutureSixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new top view; with true,
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureSixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFutureSixInfoBinding>inflateInternal(inflater, R.layout.dialog_future_six_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFutureSixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFutureSixInfoBinding>inflateInternal(inflater, R.layout.dialog_future_six_info, null, false, component);
  }

  public static DialogFutureSixInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFutureSixInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFutureSixInfoBinding)bind(component, view, R.layout.dialog_future_six_info);
  }
}
