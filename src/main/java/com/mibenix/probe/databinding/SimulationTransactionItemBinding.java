/*
 * Provides typed fields for the four views of the simulation_transaction_item layout, including a
 * RecyclerView, together with the static ways to create the binding. Each overload passes
 * R.layout.simulation_transaction_item to ViewDataBinding's inflateInternal or bind, and uses
 * DataBindingUtil's default component when none is given. The subclass sets all four fields
 * through the protected constructor.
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

public abstract class SimulationTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llSimulateData;

  @NonNull
  public final LinearLayout llTran;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fills the fields in parameter order; the subclass passes the root LinearLayout as llS.
   */
  protected SimulationTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llS, LinearLayout llSimulateData, LinearLayout llTran,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llS = llS;
    this.llSimulateData = llSimulateData;
    this.llTran = llTran;
    this.recyclerView = recyclerView;
  }

  /**
   * Attaches a binding to an existing root of this layout without inflating anything.
   */
  public static SimulationTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulationTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulationTransactionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimulationTransactionItemBinding)bind(component, view, R.layout.simulation_transaction_item);
  }

  @Deprecated
  @NonNull
  public static SimulationTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters for the
    // inflated view.
    return (SimulationTransactionItemBinding)inflateInternal(inflater, R.layout.simulation_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimulationTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulationTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new view without a parent; the caller must add it to a container.
    return (SimulationTransactionItemBinding)inflateInternal(inflater, R.layout.simulation_transaction_item, null, false, component);
  }
}
