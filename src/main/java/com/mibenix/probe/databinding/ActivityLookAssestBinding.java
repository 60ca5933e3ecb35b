/*
 * Declares typed references to the asset-view layout's views, plus static factories that create or
 * attach them. Each factory ends in either ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_look_assest, and the concrete subclass fills the final fields through the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;

public abstract class ActivityLookAssestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rl1;

  @NonNull
  public final RoundLinearLayout rl2;

  @NonNull
  public final RoundLinearLayout rl3;

  @NonNull
  public final RoundLinearLayout rlCoin;

  @NonNull
  public final RoundLinearLayout rlOverview;

  @NonNull
  public final LinearLayout rlPaln;

  @NonNull
  public final RecyclerView rv2;

  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvReleased;

  /**
   * Typed only as View, so only the base View API is available on it.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount sizes the superclass's table of observed objects; the subclass passes 1 so
   * the toolbar binding can be watched. Parameters must keep this order, because the subclass
   * passes its casts positionally.
   */
  protected ActivityLookAssestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, RecyclerView recyclerView, RoundLinearLayout rl1, RoundLinearLayout rl2,
      RoundLinearLayout rl3, RoundLinearLayout rlCoin, RoundLinearLayout rlOverview,
      LinearLayout rlPaln, RecyclerView rv2, LayoutToolbarWithiconBinding toolbarView, TextView tvAll,
      TextView tvPending, TextView tvPriceCoin, TextView tvReleased, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlCoin = rlCoin;
    this.rlOverview = rlOverview;
    this.rlPaln = rlPaln;
    this.rv2 = rv2;
    this.toolbarView = toolbarView;
    this.tvAll = tvAll;
    this.tvPending = tvPending;
    this.tvPriceCoin = tvPriceCoin;
    this.tvReleased = tvReleased;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  public static ActivityLookAssestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookAssestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, and the cast relies on the view
    // having come from activity_look_assest.
    return (ActivityLookAssestBinding)bind(component, view, R.layout.activity_look_assest);
  }

  @Deprecated
  @NonNull
  public static ActivityLookAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; a non-null root also supplies
    // layout params for the top view.
    return (ActivityLookAssestBinding)inflateInternal(inflater, R.layout.activity_look_assest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookAssestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookAssestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the tree comes back detached and the caller must add
    // it to a parent.
    return (ActivityLookAssestBinding)inflateInternal(inflater, R.layout.activity_look_assest, null, false, component);
  }
}
