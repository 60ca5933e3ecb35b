/*
 * Gives typed access to the main_transation_item_2 layout, namely its root LinearLayout
 * llTranItem2 and the RecyclerView rvTran, both final and set once by the constructor. Every
 * inflate overload ends in inflateInternal with R.layout.main_transation_item_2, and every bind
 * overload ends in the inherited bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class MainTransationItem2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTranItem2;

  @NonNull
  public final RecyclerView rvTran;

  /**
   * llTranItem2 comes first and rvTran second; both are stored as passed, with no checks.
   */
  protected MainTransationItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTranItem2, RecyclerView rvTran) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTranItem2 = llTranItem2;
    this.rvTran = rvTran;
  }

  @NonNull
  public static MainTransationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTransationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; a null root gives a detached view.
    return ViewDataBinding.<MainTransationItem2Binding>inflateInternal(inflater, R.layout.main_transation_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static MainTransationItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTransationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainTransationItem2Binding>inflateInternal(inflater, R.layout.main_transation_item_2, null, false, component);
  }

  public static MainTransationItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTransationItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result; view should be the root of
    // main_transation_item_2.
    return (MainTransationItem2Binding)bind(component, view, R.layout.main_transation_item_2);
  }
}
