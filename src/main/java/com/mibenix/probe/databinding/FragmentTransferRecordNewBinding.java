/*
 * Wraps the views of the fragment_transfer_record_new layout in one typed object, exposing its
 * SwipeRefreshLayout and RecyclerView as final fields. Callers either inflate the layout through
 * an inflate overload or wrap an already-inflated view with bind. The short overloads fill in
 * DataBindingUtil's default component and pass to the component-taking ones, which call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result. A concrete
 * subclass finds the views, so each field is set once in the constructor and never reassigned.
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

public abstract class FragmentTransferRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0 here.
   */
  protected FragmentTransferRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public static FragmentTransferRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_transfer_record_new, since the layout id
    // decides which binding class comes back.
    return (FragmentTransferRecordNewBinding)bind(component, view, R.layout.fragment_transfer_record_new);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTransferRecordNewBinding)inflateInternal(inflater, R.layout.fragment_transfer_record_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // binding.getRoot() to a view tree itself.
    return (FragmentTransferRecordNewBinding)inflateInternal(inflater, R.layout.fragment_transfer_record_new, null, false, component);
  }
}
