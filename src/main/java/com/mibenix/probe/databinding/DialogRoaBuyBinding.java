/*
 * Typed handle for the dialog_roa_buy layout with its 7 bound views. The inflate overloads build
 * the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_roa_buy to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract: DialogRoaBuyBindingImpl supplies the views it finds in the inflated tree, and callers
 * reach them through the public fields below.
 */
public abstract class DialogRoaBuyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the NonNull marks rely on the
   * layout containing a view for every mapped id.
   */
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RoundEditView rePs;

  @NonNull
  public final RoundTextView rtSure;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFogetPsw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNums;

  /**
   * Subclasses pass the views in field order; _localFieldCount is the number of observable fields,
   * which DialogRoaBuyBindingImpl gives as 0.
   */
  protected DialogRoaBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RoundEditView rePs, RoundTextView rtSure, TextView tvAvailable, TextView
      tvFogetPsw, TextView tvName, TextView tvNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rePs = rePs;
    this.rtSure = rtSure;
    this.tvAvailable = tvAvailable;
    this.tvFogetPsw = tvFogetPsw;
    this.tvName = tvName;
    this.tvNums = tvNums;
  }

  @NonNull
  public static DialogRoaBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoaBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<DialogRoaBuyBinding>inflateInternal(inflater, R.layout.dialog_roa_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoaBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no container to apply to until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoaBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoaBuyBinding>inflateInternal(inflater, R.layout.dialog_roa_buy, null, false, component);
  }

  public static DialogRoaBuyBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_roa_buy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoaBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id choosing this
    // layout's binding class.
    return (DialogRoaBuyBinding)bind(component, view, R.layout.dialog_roa_buy);
  }
}
