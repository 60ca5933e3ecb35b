/*
 * Holds the seven views of the select_layout_state_item layout and provides the inflate and bind
 * entry points for it. Each entry point resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.select_layout_state_item; the overloads without a component use DataBindingUtil's
 * default component. The concrete subclass passes every view into the protected constructor at
 * once, so no field is ever seen unset.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class SelectLayoutStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llPup;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSB;

  /**
   * Stores the views supplied by the subclass; the order follows field names, with the root
   * LinearLayout in the llPup position.
   */
  protected SelectLayoutStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoin, ImageView ivSell, LinearLayout llBz, LinearLayout llPup,
      LinearLayout llSb, TextView tvAll, TextView tvSB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivSell = ivSell;
    this.llBz = llBz;
    this.llPup = llPup;
    this.llSb = llSb;
    this.tvAll = tvAll;
    this.tvSB = tvSB;
  }

  /**
   * Wraps an already inflated root of this layout instead of creating new views.
   */
  public static SelectLayoutStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLayoutStateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectLayoutStateItemBinding)bind(component, view, R.layout.select_layout_state_item);
  }

  @Deprecated
  @NonNull
  public static SelectLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root before it is returned.
    return (SelectLayoutStateItemBinding)inflateInternal(inflater, R.layout.select_layout_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLayoutStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view: no parent and no parent layout parameters.
    return (SelectLayoutStateItemBinding)inflateInternal(inflater, R.layout.select_layout_state_item, null, false, component);
  }
}
