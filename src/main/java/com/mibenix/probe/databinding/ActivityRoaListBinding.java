/*
 * Holds typed references to the views of R.layout.activity_roa_list: the included toolbar binding,
 * a status-bar view, and a SwipeRefreshLayout with a RecyclerView. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result, using DataBindingUtil.getDefaultComponent() unless a component is supplied. The concrete
 * instance is an ActivityRoaListBindingImpl, which builds the view array and passes each view to
 * the protected constructor.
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

public abstract class ActivityRoaListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only subclasses call this, after the views are mapped. _localFieldCount sets how many
   * observable slots the base class tracks, and each view is stored as passed.
   */
  protected ActivityRoaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Binds a view that already holds this layout, without creating new views.
   */
  public static ActivityRoaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params for the inflated root view.
   */
  @NonNull
  public static ActivityRoaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoaListBinding)bind(component, view, R.layout.activity_roa_list);
  }

  @Deprecated
  @NonNull
  public static ActivityRoaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRoaListBinding)inflateInternal(inflater, R.layout.activity_roa_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root's XML layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityRoaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRoaListBinding)inflateInternal(inflater, R.layout.activity_roa_list, null, false, component);
  }
}
