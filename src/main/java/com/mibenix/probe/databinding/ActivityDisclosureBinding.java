/*
 * Gives typed, final references to the views of the activity_disclosure layout. These include a
 * search field, a coin grid, a refreshable RecyclerView list and an included toolbar binding. All
 * bind and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_disclosure. The runtime returns the registered concrete subclass,
 * ActivityDisclosureBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llData;

  /**
   * Despite the ll prefix, this is a nested binding for the included toolbar layout, not a
   * LinearLayout.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llLoad;

  /**
   * Wraps the list area, and its refresh indicator and listener are configured by callers, not
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RecyclerView rv;

  /**
   * Despite the rv prefix, this is a GridView, not a RecyclerView, so it needs a ListAdapter
   * rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final GridView rvCoins;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores each reference once; the parameter order must match the casts the subclass performs on
   * its bindings array.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView iv, ImageView ivSearch, LinearLayout llCoins, LinearLayout llData,
      LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llLoad,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlOpen, RecyclerView rv, GridView rvCoins,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.iv = iv;
    this.ivSearch = ivSearch;
    this.llCoins = llCoins;
    this.llData = llData;
    this.llLayoutIcon = llLayoutIcon;
    this.llLoad = llLoad;
    this.refreshLayout = refreshLayout;
    this.rlOpen = rlOpen;
    this.rv = rv;
    this.rvCoins = rvCoins;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps an existing view hierarchy, which is expected to come from activity_disclosure, using
   * the default component.
   */
  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the subclass registered for this layout id.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }

  @Deprecated
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDisclosureBinding)inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, with no parent
    // layout params applied.
    return (ActivityDisclosureBinding)inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }
}
