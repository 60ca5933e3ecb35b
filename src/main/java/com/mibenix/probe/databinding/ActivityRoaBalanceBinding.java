/*
 * Holds typed references to the views of R.layout.activity_roa_balance: the included toolbar
 * binding, a status-bar view, four text views, and a SwipeRefreshLayout with a RecyclerView. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout id and casts the result. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent(). The object actually returned is an
 * ActivityRoaBalanceBindingImpl, which maps the view tree and feeds each view into the protected
 * constructor.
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

public abstract class ActivityRoaBalanceBinding extends ViewDataBinding {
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
   * Only subclasses call this, after mapping the views. _localFieldCount tells the base class how
   * many observable slots to track, and each view argument is stored as passed. Parameters run in
   * alphabetical field order, not in view-slot order.
   */
  protected ActivityRoaBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, TextView tvAll, TextView tvAvailable, TextView tvFreeze,
      TextView tvTitle, View viewStatusBar) {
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

  /**
   * Binds a view that already holds this layout, so no new views are created.
   */
  public static ActivityRoaBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only to resolve the layout params of the inflated
   * root view.
   */
  @NonNull
  public static ActivityRoaBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoaBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRoaBalanceBinding)bind(component, view, R.layout.activity_roa_balance);
  }

  @Deprecated
  @NonNull
  public static ActivityRoaBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRoaBalanceBinding)inflateInternal(inflater, R.layout.activity_roa_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the XML root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRoaBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoaBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRoaBalanceBinding)inflateInternal(inflater, R.layout.activity_roa_balance, null, false, component);
  }
}
