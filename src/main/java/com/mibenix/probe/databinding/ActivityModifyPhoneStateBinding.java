/*
 * Typed access to the views of the activity_modify_phone_state layout that ModifyPhoneStateActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_modify_phone_state and cast to this type; the concrete ActivityModifyPhoneStateBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds five views and one included toolbar binding from activity_modify_phone_state, each final
 * and assigned once.
 */
public abstract class ActivityModifyPhoneStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Slot 1 holds this binding of the included layout_toolbar_withicon rather than a View; the
   * subclass forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Slot 5, view id tv_back.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * Slot 6, view id tv_status.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow field names alphabetically, so toolbarView (slot 1) comes second, between
   * the slot 2 and slot 3 views; the four TextViews would compile in any order.
   */
  protected ActivityModifyPhoneStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, LayoutToolbarWithiconBinding toolbarView, TextView tv1, TextView tv2, TextView tvBack, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.toolbarView = toolbarView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityModifyPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_phone_state; attachToRoot only decides whether the new
    // views are added to root.
    return ViewDataBinding.<ActivityModifyPhoneStateBinding>inflateInternal(inflater, R.layout.activity_modify_phone_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top view's layout parameters are not resolved.
    return ViewDataBinding.<ActivityModifyPhoneStateBinding>inflateInternal(inflater, R.layout.activity_modify_phone_state, null, false, component);
  }

  /**
   * Uses the default component, which is null unless the app set one.
   */
  public static ActivityModifyPhoneStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout rather than creating new ones.
    return (ActivityModifyPhoneStateBinding)bind(component, view, R.layout.activity_modify_phone_state);
  }
}
