/*
 * Abstract binding type for the advertiser screen layout activity_my_advertise. It exposes the
 * list, the refresh container, the create button, the status bar view and two included layout
 * bindings as public final fields. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * 我的广告主页面（我的）
 */

public abstract class ActivityMyAdvertiseBinding extends ViewDataBinding {

  @NonNull
  public final SelectAdsLayoutStateItemBinding llSelectItem;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView rtCreate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references are
   * stored exactly as given, and the subclass reads them back once super returns.
   */
  protected ActivityMyAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectAdsLayoutStateItemBinding llSelectItem, SwipeRefreshLayout refreshLayout,
      RoundTextView rtCreate, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectItem = llSelectItem;
    this.refreshLayout = refreshLayout;
    this.rtCreate = rtCreate;
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityMyAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which is the same as passing a null root and
    // false to the other overload.
    return ViewDataBinding.<ActivityMyAdvertiseBinding>inflateInternal(inflater, R.layout.activity_my_advertise, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAdvertiseBinding>inflateInternal(inflater, R.layout.activity_my_advertise, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. That view must come from
   * activity_my_advertise.
   */
  public static ActivityMyAdvertiseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAdvertiseBinding>bind(component, view, R.layout.activity_my_advertise);
  }
}
