/*
 * Typed access to the views of the activity_oz_record layout that OzRecordActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_oz_record and cast to this type; the concrete ActivityOzRecordBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

/**
 * Holds the refresh container, the list, and the included toolbar binding of activity_oz_record;
 * all three are final and set once by the constructor.
 */
public abstract class ActivityOzRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * toolbarView is a nested binding for the included toolbar layout rather than a view, so its own
   * fields are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The base sizes its observable slots from _localFieldCount; the concrete class passes 1,
   * reserving slot 0 for toolbarView.
   */
  protected ActivityOzRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityOzRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot true adds the tree to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOzRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_oz_record and returns the binding that is
    // registered for that layout id.
    return ViewDataBinding.<ActivityOzRecordBinding>inflateInternal(inflater, R.layout.activity_oz_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOzRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOzRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOzRecordBinding>inflateInternal(inflater, R.layout.activity_oz_record, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_oz_record layout.
   */
  public static ActivityOzRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOzRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.activity_oz_record, which is why casting the result to this type is
    // expected to succeed.
    return (ActivityOzRecordBinding)bind(component, view, R.layout.activity_oz_record);
  }
}
