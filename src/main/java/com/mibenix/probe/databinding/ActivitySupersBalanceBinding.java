/*
 * Holds final references to the views of activity_supers_balance, namely an included toolbar
 * binding, a swipe-to-refresh container, a RecyclerView and four text views, and supplies static
 * factories to inflate or bind that layout. A subclass fills every field once through the
 * protected constructor. The plain inflate and bind overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivitySupersBalanceBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Views must arrive in this argument order; _localFieldCount goes to ViewDataBinding to size its
   * table of observed objects.
   */
  protected ActivitySupersBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvAll, TextView tvAvailable, TextView tvFreeze, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvAvailable = tvAvailable;
    this.tvFreeze = tvFreeze;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySupersBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupersBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null allowed, is what the constructor receives as _bindingComponent.
    return ViewDataBinding.<ActivitySupersBalanceBinding>inflateInternal(inflater, R.layout.activity_supers_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupersBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupersBalanceBinding>inflateInternal(inflater, R.layout.activity_supers_balance, null, false, component);
  }

  public static ActivitySupersBalanceBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_supers_balance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupersBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving the binding class from this layout id.
    return (ActivitySupersBalanceBinding)bind(component, view, R.layout.activity_supers_balance);
  }
}
