/*
 * Gives typed access to the views of the market_subscribe_layout_item layout: two LinearLayouts
 * and a RecyclerView, held as final fields that the constructor sets once. An instance comes
 * either from inflating the layout through an inflate overload or from attaching to an already
 * inflated tree with bind. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding, where the concrete
 * subclass is chosen and built.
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

import com.mibenix.probe.R;

public abstract class MarketSubscribeLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final RecyclerView recyclerSg;

  /**
   * The subclass supplies the views after mapping the inflated tree, in the same order as the
   * parameters; _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected MarketSubscribeLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSub, LinearLayout llSubItem, RecyclerView recyclerSg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSub = llSub;
    this.llSubItem = llSubItem;
    this.recyclerSg = recyclerSg;
  }

  /**
   * The view must be the root of a tree inflated from market_subscribe_layout_item, because the
   * layout id passed on below decides which binding is built.
   */
  public static MarketSubscribeLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketSubscribeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketSubscribeLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketSubscribeLayoutItemBinding)bind(component, view, R.layout.market_subscribe_layout_item);
  }

  @Deprecated
  @NonNull
  public static MarketSubscribeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketSubscribeLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_subscribe_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketSubscribeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketSubscribeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout params
    // from a parent.
    return (MarketSubscribeLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_subscribe_layout_item, null, false, component);
  }
}
