/*
 * Declares the public view handles for the activity_supers_cal layout and the static ways to get
 * them. The inflate overloads build a new tree from that layout, and the bind overloads attach to
 * a tree that already exists. Every path ends in the library's inflateInternal or bind with the
 * same layout id, which returns the concrete subclass. The protected constructor only stores the
 * views that subclass looked up, and because the fields are final they never change afterwards.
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

public abstract class ActivitySupersCalBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is also an included layout's binding rather than a View.
   */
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
   * _localFieldCount tells the superclass how many observed fields to track; the subclass supplies
   * the count.
   */
  protected ActivitySupersCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, SwipeRefreshLayout refreshLayout,
      RecyclerView rv, SmartTabLayoutBinding smallLabel, TextView tvAllPower,
      TextView tvBasePower, TextView tvTeaPower, TextView tvZtPower, View viewStatusBar,
      CustomViewPager vp) {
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

  @NonNull
  public static ActivitySupersCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout params, and the tree is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivitySupersCalBinding>inflateInternal(inflater, R.layout.activity_supers_cal, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySupersCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and the caller must attach
    // it.
    return ViewDataBinding.<ActivitySupersCalBinding>inflateInternal(inflater, R.layout.activity_supers_cal, null, false, component);
  }

  public static ActivitySupersCalBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupersCalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_supers_cal; the library's
    // result is cast to this type.
    return (ActivitySupersCalBinding)bind(component, view, R.layout.activity_supers_cal);
  }
}
