/*
 * Typed access to the views of the activity_im_group_info layout that ImGroupInfoActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_im_group_info and cast to this type; the concrete ActivityImGroupInfoBindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Keeps the list, four text views and the toolbar include as final fields assigned once. The
 * constructor's parameter order must match the subclass's argument list exactly.
 */
public abstract class ActivityImGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The binding object of the included toolbar layout, not a View. Its own views hang off it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvQuit;

  /**
   * The count argument is supplied by the subclass as 1, reserving one observable slot for the
   * toolbar binding.
   */
  protected ActivityImGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, LayoutToolbarWithiconBinding toolbarView, TextView tvGroupId, TextView tvGroupName, TextView tvGroupNotice, TextView tvInvite, TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbarView = toolbarView;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvInvite = tvInvite;
    this.tvQuit = tvQuit;
  }

  /**
   * root gives LayoutParams to the inflated root. When attachToRoot is true, the tree is also
   * added under root.
   */
  @NonNull
  public static ActivityImGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_im_group_info and returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityImGroupInfoBinding>inflateInternal(inflater, R.layout.activity_im_group_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the root's layout_* attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static ActivityImGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImGroupInfoBinding>inflateInternal(inflater, R.layout.activity_im_group_info, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_im_group_info tree.
   */
  public static ActivityImGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding helper with this layout id and casts the returned binding
    // to this type.
    return (ActivityImGroupInfoBinding)bind(component, view, R.layout.activity_im_group_info);
  }
}
