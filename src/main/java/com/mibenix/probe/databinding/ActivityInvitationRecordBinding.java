/*
 * Typed access to the views of the activity_invitation_record layout that InvitationRecordActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_invitation_record and cast to this type; the concrete ActivityInvitationRecordBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * The included toolbar is exposed as its own binding, not as a view, so callers reach its views
 * through llLayoutIcon.
 */
public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Each parameter is assigned once to the matching final field; the concrete class passes them
   * cast from their mapped slots.
   */
  protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding llLayoutIcon, View viewLine, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_invitation_record layout.
   */
  public static ActivityInvitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects ActivityInvitationRecordBindingImpl, a subclass of this type, so the
    // cast holds.
    return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
  }
}
