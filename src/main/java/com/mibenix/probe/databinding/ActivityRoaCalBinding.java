/*
 * Holds typed references to the views of R.layout.activity_roa_cal. These are the toolbar and
 * smart_tab_layout includes, a status-bar view, four power text views, a CustomViewPager, and a
 * SwipeRefreshLayout with a RecyclerView. The static bind and inflate overloads all delegate to
 * ViewDataBinding.bind or inflateInternal with this layout id. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete object is an
 * ActivityRoaCalBindingImpl, which maps the view tree into the protected constructor.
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

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class ActivityRoaCalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartTabLayoutBinding smallLabel;

  @NonNull
  public final TextView tvAllPower;

  @NonNull
  public final TextView tvBasePower;

  @NonNull
  public final TextView tvTeaPower;

  @NonNull
  public final TextView tvZtPower;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Only subclasses call this, after mapping. Parameters follow alphabetical field order, so
   * tvTeaPower comes before tvZtPower even though their view slots run the other way. Every
   * argument is stored as passed.
   */
  protected ActivityRoaCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, SmartTabLayoutBinding smallLabel, TextView tvAllPower, TextView tvBasePower,
      TextView tvTeaPower, TextView tvZtPower, View viewStatusBar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.smallLabel = smallLabel;
    this.tvAllPower = tvAllPower;
    this.tvBasePower = tvBasePower;
    this.tvTeaPower = tvTeaPower;
    this.tvZtPower = tvZtPower;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  /**
   * Binds an existing view that holds this layout rather than inflating new views.
   */
  public static ActivityRoaCalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is consulted only for the layout params of the new root view.
   */
  @NonNull
  public static ActivityRoaCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoaCalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for activity_roa_cal to this type.
    return (ActivityRoaCalBinding)bind(component, view, R.layout.activity_roa_cal);
  }

  @Deprecated
  @NonNull
  public static ActivityRoaCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRoaCalBinding)inflateInternal(inflater, R.layout.activity_roa_cal, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the layout's root params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityRoaCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoaCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRoaCalBinding)inflateInternal(inflater, R.layout.activity_roa_cal, null, false, component);
  }
}
