/*
 * Gives typed access to the five views of the dialog_limit_price layout: an ImageView, two
 * RoundEditViews, a RoundTextView and a TextView. The static inflate overloads build that layout,
 * optionally under a parent. The bind overloads wrap a tree already built from it. Every path
 * passes R.layout.dialog_limit_price to ViewDataBinding and returns the subclass that fills the
 * final fields.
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

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class DialogLimitPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RoundEditView reLimit;

  @NonNull
  public final RoundEditView reNums;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views a subclass has already found, in alphabetical order of field name. reLimit and
   * reNums share a type, so swapping them would still compile and bind the wrong view.
   */
  protected DialogLimitPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RoundEditView reLimit, RoundEditView reNums, RoundTextView rtSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.reLimit = reLimit;
    this.reNums = reNums;
    this.rtSure = rtSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLimitPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLimitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new top view; with true,
    // the tree is also added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLimitPriceBinding>inflateInternal(inflater, R.layout.dialog_limit_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLimitPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLimitPriceBinding>inflateInternal(inflater, R.layout.dialog_limit_price, null, false, component);
  }

  public static DialogLimitPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree that already exists as dialog_limit_price. The cast and the typed fields hold
    // only for a view inflated from that layout.
    return (DialogLimitPriceBinding)bind(component, view, R.layout.dialog_limit_price);
  }
}
