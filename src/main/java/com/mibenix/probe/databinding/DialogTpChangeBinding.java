/*
 * Typed handle for the dialog_tp_change layout with its 12 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_tp_change to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.flyco.roundview.RoundEditView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds twelve views of the dialog: two RoundEditViews, two RadioGroups, one ImageView and seven
 * TextViews. All are final and assigned only in the constructor.
 */
public abstract class DialogTpChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  /**
   * RoundEditView from the flyco roundview library. The binding never reads or writes its text, so
   * callers own its input and validation.
   */
  @NonNull
  public final RoundEditView reLoss;

  /**
   * Second RoundEditView, set apart from reLoss only by its layout id. Callers read each one
   * separately.
   */
  @NonNull
  public final RoundEditView reProfile;

  /**
   * RadioGroup whose checked state the binding neither sets nor observes. Callers must attach any
   * change listener.
   */
  @NonNull
  public final RadioGroup rgOptionsB;

  /**
   * Second RadioGroup, just as unmanaged as rgOptionsB.
   */
  @NonNull
  public final RadioGroup rgOptionsU;

  /**
   * This and the other TextViews are passive: the binding writes no text, so callers fill each
   * one.
   */
  @NonNull
  public final TextView tvEnterPrice;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvProfile;

  /**
   * Any click listener for this view must be attached by the caller.
   */
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSymbol;

  /**
   * With twelve views, the parameter order is the contract any concrete subclass must follow when
   * casting its mapped array. Swapping two views of the same type would compile but wire the wrong
   * widgets.
   */
  protected DialogTpChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RoundEditView reLoss, RoundEditView reProfile, RadioGroup rgOptionsB,
      RadioGroup rgOptionsU, TextView tvEnterPrice, TextView tvLoss, TextView tvMarketPrice,
      TextView tvNums, TextView tvProfile, TextView tvSure, TextView tvSymbol) {
    // The parent receives the component, root and observable-slot count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.reLoss = reLoss;
    this.reProfile = reProfile;
    this.rgOptionsB = rgOptionsB;
    this.rgOptionsU = rgOptionsU;
    this.tvEnterPrice = tvEnterPrice;
    this.tvLoss = tvLoss;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNums = tvNums;
    this.tvProfile = tvProfile;
    this.tvSure = tvSure;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static DialogTpChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTpChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. With false, root only contributes layout
    // params.
    return ViewDataBinding.<DialogTpChangeBinding>inflateInternal(inflater, R.layout.dialog_tp_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTpChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTpChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the detached root
    // itself.
    return ViewDataBinding.<DialogTpChangeBinding>inflateInternal(inflater, R.layout.dialog_tp_change, null, false, component);
  }

  public static DialogTpChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTpChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives which binding class the mapper builds. The cast assumes the view tree
    // was inflated from dialog_tp_change.
    return (DialogTpChangeBinding)bind(component, view, R.layout.dialog_tp_change);
  }
}
