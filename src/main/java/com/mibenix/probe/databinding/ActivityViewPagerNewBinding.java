/*
 * Typed access to the views of the activity_view_pager_new layout that PhotoPagerActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_view_pager_new and cast to this type; the concrete ActivityViewPagerNewBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.probe.R;

/**
 * Holds typed references to the activity_view_pager_new tree: a RelativeLayout, a TextView and a
 * ViewPager, each assigned once by the subclass through the protected constructor. The static
 * inflate and bind methods pass R.layout.activity_view_pager_new to ViewDataBinding and cast to
 * this type, and the non-deprecated ones supply DataBindingUtil's default component.
 */
public abstract class ActivityViewPagerNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 here, since the layout has no included bindings or observed fields.
   */
  protected ActivityViewPagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imBack, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPagerNewBinding>inflateInternal(inflater, R.layout.activity_view_pager_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the returned root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPagerNewBinding>inflateInternal(inflater, R.layout.activity_view_pager_new, null, false, component);
  }

  public static ActivityViewPagerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPagerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes a view inflated from activity_view_pager_new, as the cast requires.
    return (ActivityViewPagerNewBinding)bind(component, view, R.layout.activity_view_pager_new);
  }
}
