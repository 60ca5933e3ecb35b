/*
 * Typed handle for the dialog_select_coin layout with its 1 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_select_coin to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract: DialogSelectCoinBindingImpl finds the single RecyclerView in the inflated tree and
 * hands it to this constructor.
 */
public abstract class DialogSelectCoinBinding extends ViewDataBinding {
  /**
   * Final and assigned once; NonNull depends on the layout having a view with the recycler_view
   * id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts observable fields; the Impl passes 0.
   */
  protected DialogSelectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated tree stays
    // detached.
    return ViewDataBinding.<DialogSelectCoinBinding>inflateInternal(inflater, R.layout.dialog_select_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no container until the view is added
    // elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCoinBinding>inflateInternal(inflater, R.layout.dialog_select_coin, null, false, component);
  }

  public static DialogSelectCoinBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_select_coin.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id picking this
    // class.
    return (DialogSelectCoinBinding)bind(component, view, R.layout.dialog_select_coin);
  }
}
