/*
 * Holds typed references to the luxury list layout's views: a chip row, a pull-to-refresh
 * container around a RecyclerView, and the included toolbar's own binding. Its static factories
 * inflate R.layout.activity_luxury or attach to an existing tree, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass fills
 * the final fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityLuxuryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The subclass passes views in exactly this parameter order, so reordering here must be matched
   * there.
   */
  protected ActivityLuxuryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChips, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChips = llChips;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
  }

  /**
   * Only for a tree inflated from activity_luxury; the result is cast to this type.
   */
  public static ActivityLuxuryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuxuryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLuxuryBinding)bind(component, view, R.layout.activity_luxury);
  }

  @Deprecated
  @NonNull
  public static ActivityLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root, if given, also supplies
    // the top view's layout params.
    return (ActivityLuxuryBinding)inflateInternal(inflater, R.layout.activity_luxury, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuxuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, since the overload it calls passes a null root with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLuxuryBinding)inflateInternal(inflater, R.layout.activity_luxury, null, false, component);
  }
}
