/*
 * Exposes the two id-bearing views of the fragment_rebate_record layout, a SwipeRefreshLayout and
 * a RecyclerView, as final typed fields. Callers obtain an instance through the static bind or
 * inflate overloads. Overloads without a component use DataBindingUtil's default one, and all of
 * them end in ViewDataBinding, which builds the concrete binding and runs the protected
 * constructor.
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

public abstract class FragmentRebateRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments arrive in the order refreshLayout, rv, matching what the concrete binding passes.
   */
  protected FragmentRebateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public static FragmentRebateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_rebate_record and casts it, so view must be the
    // root of that layout.
    return (FragmentRebateRecordBinding)bind(component, view, R.layout.fragment_rebate_record);
  }

  @Deprecated
  @NonNull
  public static FragmentRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRebateRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rebate_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must place the returned root view itself.
    return (FragmentRebateRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rebate_record, null, false, component);
  }
}
