/*
 * Holds typed references to the views of the activity_p2p_record layout, and offers static ways to
 * either inflate that layout or attach to a view that is already inflated. The plain bind and
 * inflate overloads take the default binding component from DataBindingUtil and pass it to the
 * deprecated overloads. Those overloads hand R.layout.activity_p2p_record to the ViewDataBinding
 * machinery and cast the result. A concrete subclass supplies every view through the protected
 * constructor, so each field is fixed once construction ends.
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

public abstract class ActivityP2pRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * in views it has already found in the inflated tree.
   */
  protected ActivityP2pRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llToolbar, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityP2pRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityP2pRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind check that the view came from activity_p2p_record; the cast holds
    // because that layout resolves to this binding type.
    return (ActivityP2pRecordBinding)bind(component, view, R.layout.activity_p2p_record);
  }

  @Deprecated
  @NonNull
  public static ActivityP2pRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityP2pRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent until the
    // caller attaches it.
    return (ActivityP2pRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_record, null, false, component);
  }
}
