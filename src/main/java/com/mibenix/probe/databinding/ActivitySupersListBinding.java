/*
 * Declares the public view handles for activity_supers_list and the static inflate and bind entry
 * points. Every entry point passes R.layout.activity_supers_list to the library, which builds the
 * concrete subclass and runs the protected constructor with the views it found. The fields are
 * final, so they stay fixed for the life of the binding.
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

public abstract class ActivitySupersListBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a View.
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
   * Takes views the subclass has already located; it does no lookup itself.
   */
  protected ActivitySupersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySupersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout params, and the tree is added to it only when
    // attachToParent is true.
    return ViewDataBinding.<ActivitySupersListBinding>inflateInternal(inflater, R.layout.activity_supers_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySupersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ActivitySupersListBinding>inflateInternal(inflater, R.layout.activity_supers_list, null, false, component);
  }

  public static ActivitySupersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_supers_list tree; the library's result is cast to
    // this type.
    return (ActivitySupersListBinding)bind(component, view, R.layout.activity_supers_list);
  }
}
