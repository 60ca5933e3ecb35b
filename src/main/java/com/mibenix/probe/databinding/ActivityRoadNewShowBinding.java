/*
 * Exposes the views of the activity_road_new_show layout as final fields and provides static
 * inflate and bind factories for that layout. It has no included binding, only plain views: image
 * views, a back container, a refresh layout, three relative containers, two RecyclerViews, several
 * text views and two plain Views, viewC and viewShow. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_road_new_show, and the bind overloads
 * reach the inherited bind with the same id. A concrete subclass supplies the views through the
 * protected constructor, and each field is assigned once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityRoadNewShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlRoadshow;

  @NonNull
  public final RelativeLayout rlVedio;

  /**
   * One of two RecyclerViews in this layout; the other is rvVedio. Each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvVedio;

  @NonNull
  public final TextView tvColect;

  @NonNull
  public final TextView tvCollectNums;

  @NonNull
  public final TextView tvContentNums;

  @NonNull
  public final TextView tvDescript;

  @NonNull
  public final TextView tvShareNums;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewC and viewShow are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewC;

  @NonNull
  public final View viewShow;

  /**
   * Parameters follow alphabetical field order, so each one must line up with its field. Several
   * share the ImageView, RelativeLayout, RecyclerView or TextView type, so a misordered call still
   * compiles but wires the wrong view.
   */
  protected ActivityRoadNewShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ImageView ivContent, ImageView ivSend, ImageView ivShare,
      LinearLayout llBack, SwipeRefreshLayout refreshLayout, RelativeLayout rlCollect,
      RelativeLayout rlRoadshow, RelativeLayout rlVedio, RecyclerView rvCollect,
      RecyclerView rvVedio, TextView tvColect, TextView tvCollectNums, TextView tvContentNums,
      TextView tvDescript, TextView tvShareNums, TextView tvShow, TextView tvTitle, View viewC,
      View viewShow) {
    // Passes the component, root and observed-field count to ViewDataBinding before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivContent = ivContent;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.refreshLayout = refreshLayout;
    this.rlCollect = rlCollect;
    this.rlRoadshow = rlRoadshow;
    this.rlVedio = rlVedio;
    this.rvCollect = rvCollect;
    this.rvVedio = rvVedio;
    this.tvColect = tvColect;
    this.tvCollectNums = tvCollectNums;
    this.tvContentNums = tvContentNums;
    this.tvDescript = tvDescript;
    this.tvShareNums = tvShareNums;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.viewC = viewC;
    this.viewShow = viewShow;
  }

  @NonNull
  public static ActivityRoadNewShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component and delegates to the two-argument form, which inflates
    // detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoadNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is true and root is non-null, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoadNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_road_new_show and builds the binding registered for that
    // layout id.
    return ViewDataBinding.<ActivityRoadNewShowBinding>inflateInternal(inflater, R.layout.activity_road_new_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoadNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree whose root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityRoadNewShowBinding>inflateInternal(inflater, R.layout.activity_road_new_show, null, false, component);
  }

  public static ActivityRoadNewShowBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoadNewShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast expects the view to have been inflated from
    // activity_road_new_show.
    return (ActivityRoadNewShowBinding)bind(component, view, R.layout.activity_road_new_show);
  }
}
