/*
 * Gives typed access to the two id-bearing views of the fragment_purchase_record layout, a
 * SwipeRefreshLayout and a RecyclerView. The static bind and inflate overloads fill in
 * DataBindingUtil's default component where none is given. They then forward to ViewDataBinding,
 * which creates the concrete binding, and that binding stores both views through the protected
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

public abstract class FragmentPurchaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments arrive in the order refreshLayout, rv. Both are stored once and never reassigned.
   */
  protected FragmentPurchaseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public static FragmentPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when true the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for fragment_purchase_record and casts it, so view must be
    // the root of that layout.
    return (FragmentPurchaseRecordBinding)bind(component, view, R.layout.fragment_purchase_record);
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPurchaseRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no parent layout
    // parameters.
    return (FragmentPurchaseRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_record, null, false, component);
  }
}
