/*
 * Typed access to the views of the activity_sto_first layout that StoFirstActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_sto_first and cast to this type; the concrete ActivityStoFirstBindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Exposes the activity_sto_first view tree as typed final fields: three bindings of included
 * layouts and two TextViews. The concrete subclass passes each field in through the protected
 * constructor. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_sto_first, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
public abstract class ActivityStoFirstBinding extends ViewDataBinding {
  @NonNull
  public final StoFirstStepOneItemBinding llFirstItem;

  @NonNull
  public final StoFirstStepTwoItemBinding llFirstTwoItem;

  @NonNull
  public final StoTopFirstItemBinding llStoTopItem;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the concrete class
   * passes 3, one for each included binding.
   */
  protected ActivityStoFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, StoFirstStepOneItemBinding llFirstItem, StoFirstStepTwoItemBinding llFirstTwoItem, StoTopFirstItemBinding llStoTopItem, TextView tvBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFirstItem = llFirstItem;
    this.llFirstTwoItem = llFirstTwoItem;
    this.llStoTopItem = llStoTopItem;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityStoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoFirstBinding>inflateInternal(inflater, R.layout.activity_sto_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoFirstBinding>inflateInternal(inflater, R.layout.activity_sto_first, null, false, component);
  }

  public static ActivityStoFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_sto_first; the cast assumes
    // that layout.
    return (ActivityStoFirstBinding)bind(component, view, R.layout.activity_sto_first);
  }
}
