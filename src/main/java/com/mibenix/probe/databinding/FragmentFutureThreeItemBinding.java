/*
 * Declares the SwipeRefreshLayout and RecyclerView fields of the fragment_future_three_item
 * layout, plus static factories that either inflate that layout or wrap a view already inflated
 * from it. All factories reduce to ViewDataBinding's bind or inflateInternal with this layout id,
 * and the non-deprecated ones supply DataBindingUtil's default component.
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

public abstract class FragmentFutureThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Both fields are final and set once, from views the concrete subclass pulls out of its bindings
   * array.
   */
  protected FragmentFutureThreeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The view must be the root of this layout.
   */
  public static FragmentFutureThreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root, yet the binding is what is
   * returned.
   */
  @NonNull
  public static FragmentFutureThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureThreeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFutureThreeItemBinding)bind(component, view, R.layout.fragment_future_three_item);
  }

  @Deprecated
  @NonNull
  public static FragmentFutureThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFutureThreeItemBinding)inflateInternal(inflater, R.layout.fragment_future_three_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentFutureThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFutureThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFutureThreeItemBinding)inflateInternal(inflater, R.layout.fragment_future_three_item, null, false, component);
  }
}
