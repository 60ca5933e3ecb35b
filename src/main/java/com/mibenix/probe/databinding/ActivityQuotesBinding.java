/*
 * Typed view holder for the activity_quotes layout. Its public final fields hold the included
 * toolbar binding, the SwipeRefreshLayout, the RecyclerView and the status-bar View, each assigned
 * once in the constructor. Callers get an instance only through the static bind and inflate
 * overloads. The short overloads supply DataBindingUtil's default component and pass through to
 * the component-taking forms, which hand R.layout.activity_quotes to ViewDataBinding and cast
 * whatever binding comes back to this type.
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

public abstract class ActivityQuotesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToobar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable slots to
   * track, and each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding layoutToobar, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToobar = layoutToobar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this view is not an
    // ActivityQuotesBinding.
    return (ActivityQuotesBinding)bind(component, view, R.layout.activity_quotes);
  }

  @Deprecated
  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuotesBinding)inflateInternal(inflater, R.layout.activity_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its XML layout params are not
    // resolved against any container.
    return (ActivityQuotesBinding)inflateInternal(inflater, R.layout.activity_quotes, null, false, component);
  }
}
