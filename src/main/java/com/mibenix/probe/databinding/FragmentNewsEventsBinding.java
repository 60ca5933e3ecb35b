/*
 * Holds the four id-bearing views of the fragment_news_events layout: a chips LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView and an intro TextView. Static factories inflate or attach a
 * binding for that layout. The overloads without a component forward DataBindingUtil's default
 * component, and every path ends in inflateInternal or bind with R.layout.fragment_news_events,
 * returning the concrete subclass.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class FragmentNewsEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvIntro;

  /**
   * The subclass passes the views in this parameter order, which differs from the order of their
   * slots, so both sides must change together.
   */
  protected FragmentNewsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChips, SwipeRefreshLayout refreshLayout, RecyclerView rv, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChips = llChips;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static FragmentNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root.
    return ViewDataBinding.<FragmentNewsEventsBinding>inflateInternal(inflater, R.layout.fragment_news_events, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once.
    return ViewDataBinding.<FragmentNewsEventsBinding>inflateInternal(inflater, R.layout.fragment_news_events, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNewsEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the fragment_news_events layout id.
    return (FragmentNewsEventsBinding)bind(component, view, R.layout.fragment_news_events);
  }

  public static FragmentNewsEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
