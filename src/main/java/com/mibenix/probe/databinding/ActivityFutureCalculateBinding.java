/*
 * Holds typed references to the five id-bearing views of activity_future_calculate, with the same
 * factory pattern as the other bindings: the no-component overloads add
 * DataBindingUtil.getDefaultComponent(), and all paths end in bind or inflateInternal for
 * R.layout.activity_future_calculate. One field is itself a binding object for a nested toolbar
 * layout rather than a view. A concrete subclass finds the views and passes them in, and the base
 * class supplies dirty tracking.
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

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Abstract; fields are final and are filled once by the concrete subclass through the constructor.
 */
public abstract class ActivityFutureCalculateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  /**
   * A LayoutToolbarWithiconBinding object, not a View; reach the nested views through that
   * binding's own fields rather than by id lookup here.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The arguments are positional and match the field order, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivityFutureCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout communityContainerTabLayout,
      LayoutToolbarWithiconBinding llLayoutIcon, TextView tvSymbol, View viewStatusBar,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.llLayoutIcon = llLayoutIcon;
    this.tvSymbol = tvSymbol;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public static ActivityFutureCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   *             This value can be {@code null}.
   * @param attachToRoot {@code true} to attach the inflated view to the parent, {@code false}
   *                     otherwise.
   * @return The inflated {@link ActivityFutureCalculateBinding} for the root view.
   */
  @NonNull
  public static ActivityFutureCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view for data binding.
   * @return The bound {@link ActivityFutureCalculateBinding}.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityFutureCalculateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the registered mapper returns this class's binding for the
    // activity_future_calculate layout id.
    return (ActivityFutureCalculateBinding)bind(bindingComponent, view, R.layout.activity_future_calculate);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   *             This value can be {@code null}.
   * @param attachToRoot {@code true} to attach the inflated view to the parent, {@code false}
   *                     otherwise.
   * @param bindingComponent The bindingComponent for the data binding.
   * @return The inflated {@link ActivityFutureCalculateBinding} for the root view.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityFutureCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (ActivityFutureCalculateBinding)inflateInternal(inflater, R.layout.activity_future_calculate, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated {@link ActivityFutureCalculateBinding} for the root view.
   */
  @NonNull
  public static ActivityFutureCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated {@link ActivityFutureCalculateBinding} for the root view.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityFutureCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout_ attributes take effect only once the caller attaches
    // the returned root view.
    return (ActivityFutureCalculateBinding)inflateInternal(inflater, R.layout.activity_future_calculate, null, false, bindingComponent);
  }
}
