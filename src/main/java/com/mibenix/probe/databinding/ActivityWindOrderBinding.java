/*
 * Typed access to the views of the activity_wind_order layout that WindOrderActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_wind_order and cast to this type; the concrete ActivityWindOrderBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Abstract base for activity_wind_order, obtained through the static inflate and bind methods. It
 * exposes the included toolbar binding, four RoundTextView fields, a RecyclerView and three text
 * views.
 */
public abstract class ActivityWindOrderBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * The four RoundTextView fields come from the com.flyco.roundview library, so the layout must
   * use that class for these ids or the subclass cast fails.
   */
  @NonNull
  public final RoundTextView rtAll;

  @NonNull
  public final RoundTextView rtCal;

  @NonNull
  public final RoundTextView rtFf;

  @NonNull
  public final RoundTextView rtWc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvActives;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvLj;

  /**
   * Parameters follow the subclass slot order 1 to 9. The four RoundTextView parameters share a
   * type, as do the three TextView ones, so swapping two within a group would compile yet bind the
   * wrong views.
   */
  protected ActivityWindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, RoundTextView rtAll, RoundTextView rtCal, RoundTextView rtFf, RoundTextView rtWc, RecyclerView rv, TextView tvActives, TextView tvCoin1, TextView tvLj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.rtAll = rtAll;
    this.rtCal = rtCal;
    this.rtFf = rtFf;
    this.rtWc = rtWc;
    this.rv = rv;
    this.tvActives = tvActives;
    this.tvCoin1 = tvCoin1;
    this.tvLj = tvLj;
  }

  @NonNull
  public static ActivityWindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWindOrderBinding>inflateInternal(inflater, R.layout.activity_wind_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<ActivityWindOrderBinding>inflateInternal(inflater, R.layout.activity_wind_order, null, false, component);
  }

  public static ActivityWindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by the activity_wind_order layout id, so pass the root view
    // of that layout.
    return (ActivityWindOrderBinding)bind(component, view, R.layout.activity_wind_order);
  }
}
