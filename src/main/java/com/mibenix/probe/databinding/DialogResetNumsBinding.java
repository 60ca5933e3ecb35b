/*
 * Gives typed access to the eight views of the dialog_reset_nums layout, including a BubbleSeekBar
 * from a separate custom-view package and a RoundTextView named tvSure. Static inflate overloads
 * build the layout, and bind overloads map a tree that already exists. Each path hands
 * R.layout.dialog_reset_nums to ViewDataBinding and returns the subclass that fills the final
 * fields through the constructor.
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

import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.probe.R;

public abstract class DialogResetNumsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSub;

  /**
   * Typed as RoundTextView, although its tv prefix matches the plain TextView fields around it.
   */
  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores views a subclass has already found, in alphabetical order of field name. Five
   * parameters are TextView, so a swap between them would compile and bind the wrong view.
   */
  protected DialogResetNumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, BubbleSeekBar seekbar, TextView tvAdd, TextView tvSub,
      RoundTextView tvSure, TextView tvT1, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.seekbar = seekbar;
    this.tvAdd = tvAdd;
    this.tvSub = tvSub;
    this.tvSure = tvSure;
    this.tvT1 = tvT1;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogResetNumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResetNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form; with attachToRoot true the new tree is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<DialogResetNumsBinding>inflateInternal(inflater, R.layout.dialog_reset_nums, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogResetNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResetNumsBinding>inflateInternal(inflater, R.layout.dialog_reset_nums, null, false, component);
  }

  public static DialogResetNumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetNumsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree as dialog_reset_nums; the cast holds only for a view inflated from
    // that layout.
    return (DialogResetNumsBinding)bind(component, view, R.layout.dialog_reset_nums);
  }
}
