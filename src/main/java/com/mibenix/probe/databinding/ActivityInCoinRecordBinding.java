/*
 * Declares the typed fields for the layout activity_in_coin_record and the static ways to get a
 * binding for it. inflate builds a new view tree, while bind wraps a view that already holds that
 * layout. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated variants, which call ViewDataBinding with the layout id. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInCoinRecordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a plain view; the toolbar's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final com.mibenix.probe.databinding.LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must already be cast to the declared types.
   */
  protected ActivityInCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibenix.probe.databinding.LayoutToolbarWithiconBinding llToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityInCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityInCoinRecordBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_in_coin_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityInCoinRecordBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_in_coin_record, null, false, component);
  }

  public static ActivityInCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_in_coin_record.
    return (ActivityInCoinRecordBinding) ViewDataBinding.bind(component, view, com.mibenix.probe.R.layout.activity_in_coin_record);
  }
}
