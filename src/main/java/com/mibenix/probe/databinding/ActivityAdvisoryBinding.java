/*
 * Exposes the views of the activity_advisory layout as typed fields: a BannerViewPager, a
 * SwipeRefreshLayout wrapping a RecyclerView, a status bar view and the binding of the included
 * toolbar layout. The static bind and inflate methods either attach to an inflated tree or inflate
 * R.layout.activity_advisory themselves, calling the ViewDataBinding helpers and casting the
 * result to this type. Overloads without a component use DataBindingUtil's default component.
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

import com.lzj.gallery.library.views.BannerViewPager;
import com.mibenix.probe.R;

public abstract class ActivityAdvisoryBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner3d;

  /**
   * Here the included toolbar binding is called llLayoutIcon, so the toolbar's views are reached
   * through that object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores views that the subclass has already looked up; the parameter order is alphabetical
   * by field name, and callers must follow it.
   */
  protected ActivityAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner3d, LayoutToolbarWithiconBinding llLayoutIcon,
      SwipeRefreshLayout refreshLayout, RecyclerView rv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner3d = banner3d;
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view that was already inflated from activity_advisory instead of inflating a new
   * tree.
   */
  public static ActivityAdvisoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvisoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvisoryBinding)bind(component, view, R.layout.activity_advisory);
  }

  @Deprecated
  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdvisoryBinding)inflateInternal(inflater, R.layout.activity_advisory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAdvisoryBinding)inflateInternal(inflater, R.layout.activity_advisory, null, false, component);
  }
}
