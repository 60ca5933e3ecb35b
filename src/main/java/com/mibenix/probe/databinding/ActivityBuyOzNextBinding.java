/*
 * Gives typed access to the views of the activity_buy_oz_next layout: a RecyclerView, four
 * TextViews, a status-bar View and the binding of the included toolbar. Every static inflate and
 * bind method ends in ViewDataBinding with the same layout resource. The concrete subclass then
 * fills the final fields through the protected constructor, once the view tree has been mapped.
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

import com.mibenix.probe.R;

public abstract class ActivityBuyOzNextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * This is a nested binding object for the included toolbar layout, not a View; the toolbar's
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPriceUnit1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each argument is stored once into a final field. Several arguments share the TextView type, so
   * callers must keep this exact order: a swapped argument would compile and bind the wrong view.
   */
  protected ActivityBuyOzNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, LayoutToolbarWithiconBinding toolbarView, TextView tvAmount, TextView tvNums,
      TextView tvPriceUnit1, TextView tvSure, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.tvAmount = tvAmount;
    this.tvNums = tvNums;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The newer overloads supply DataBindingUtil.getDefaultComponent(), while the deprecated ones
   * below take the component explicitly.
   */
  @NonNull
  public static ActivityBuyOzNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBuyOzNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyOzNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyOzNextBinding>inflateInternal(inflater, R.layout.activity_buy_oz_next, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyOzNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyOzNextBinding>inflateInternal(inflater, R.layout.activity_buy_oz_next, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_buy_oz_next layout, and the default binding
   * component is used.
   */
  public static ActivityBuyOzNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyOzNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyOzNextBinding)bind(component, view, R.layout.activity_buy_oz_next);
  }
}
