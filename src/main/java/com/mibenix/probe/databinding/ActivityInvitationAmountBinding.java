/*
 * Typed access to the views of the activity_invitation_amount layout that InvitationAmountActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_invitation_amount and cast to this type; the concrete ActivityInvitationAmountBindingImpl assigns each field once.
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
import com.jaltanor.basic.view.MyToolBar;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Base type for the concrete binding. The public final fields expose views found by id; each is
 * cast from its slot in the mapped bindings array.
 */
public abstract class ActivityInvitationAmountBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvOporate;

  @NonNull
  public final TextView tvValible;

  @NonNull
  public final MyToolBar viewToolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The local field count goes straight to ViewDataBinding. For this layout the concrete class
   * passes 0, because nothing is observed.
   */
  protected ActivityInvitationAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout communityContainerTabLayout, TextView tvAmount, TextView tvDj, TextView tvOporate, TextView tvValible, MyToolBar viewToolbar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.tvAmount = tvAmount;
    this.tvDj = tvDj;
    this.tvOporate = tvOporate;
    this.tvValible = tvValible;
    this.viewToolbar = viewToolbar;
    this.vp = vp;
  }

  /**
   * Uses the app-wide default DataBindingComponent held by DataBindingUtil, which is null when
   * none has been set.
   */
  @NonNull
  public static ActivityInvitationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityInvitationAmountBinding>inflateInternal(inflater, R.layout.activity_invitation_amount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and no parent supplies layout params; the
   * caller must add the root view itself.
   */
  @NonNull
  public static ActivityInvitationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationAmountBinding>inflateInternal(inflater, R.layout.activity_invitation_amount, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_invitation_amount layout; the layout id
   * selects which concrete binding is built for it.
   */
  public static ActivityInvitationAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to ActivityInvitationAmountBindingImpl, a
    // subclass of this type.
    return (ActivityInvitationAmountBinding)bind(component, view, R.layout.activity_invitation_amount);
  }
}
