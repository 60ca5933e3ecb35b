/*
 * Declares the typed view fields for the fragment_future_one_item layout and the static factories
 * that create a binding for it. A factory either inflates that layout or wraps a view already
 * inflated from it. Every factory ends in the ViewDataBinding helper bind or inflateInternal with
 * this layout id, and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class FragmentFutureOneItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivT1;

  @NonNull
  public final ImageView ivT2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  /**
   * The fields are final and assigned once here; the concrete subclass supplies each view from its
   * bindings array.
   */
  protected FragmentFutureOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivT1, ImageView ivT2, LinearLayout llTime, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, TextView tvT1, TextView tvT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivT1 = ivT1;
    this.ivT2 = ivT2;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  /**
   * The view must be the root of a fragment_future_one_item layout.
   */
  public static FragmentFutureOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root, but the binding, not root, is
   * returned.
   */
  @NonNull
  public static FragmentFutureOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureOneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFutureOneItemBinding)bind(component, view, R.layout.fragment_future_one_item);
  }

  @Deprecated
  @NonNull
  public static FragmentFutureOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFutureOneItemBinding)inflateInternal(inflater, R.layout.fragment_future_one_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentFutureOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentFutureOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFutureOneItemBinding)inflateInternal(inflater, R.layout.fragment_future_one_item, null, false, component);
  }
}
