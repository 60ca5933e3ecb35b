/*
 * Typed handle for the activity_flash layout: a chip row, a SwipeRefreshLayout around a
 * RecyclerView, and the binding of an included toolbar. Static factories inflate
 * R.layout.activity_flash or bind to an existing root through the library's bind and
 * inflateInternal. A concrete subclass fills the fields through the protected constructor.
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

public abstract class ActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the order screens, the toolbar include is named toolbarView here; it is the toolbar
   * layout's binding, not a view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The parameters follow alphabetical field order, so subclasses must pass the chip row, refresh
   * layout, list and toolbar binding in that order.
   */
  protected ActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChips, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChips = llChips;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
  }

  /**
   * Reuses a view already inflated from activity_flash, with the default component.
   */
  public static ActivityFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlashBinding)bind(component, view, R.layout.activity_flash);
  }

  /**
   * Inflates with no parent and does not attach, so the XML root's layout params stay unresolved.
   */
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the real parent to resolve layout params; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFlashBinding)inflateInternal(inflater, R.layout.activity_flash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFlashBinding)inflateInternal(inflater, R.layout.activity_flash, null, false, component);
  }
}
