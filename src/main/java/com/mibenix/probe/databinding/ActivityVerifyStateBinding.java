/*
 * Typed access to the views of the activity_verify_state layout that VerifyStateActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_verify_state and cast to this type; the concrete ActivityVerifyStateBindingImpl assigns each field once.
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
 * Holds typed references to the activity_verify_state tree: an ImageView, a TextView and the
 * binding of an included toolbar layout. The concrete subclass hands these values to the protected
 * constructor. The static factories inflate or bind R.layout.activity_verify_state through
 * ViewDataBinding and cast the result, and the non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
public abstract class ActivityVerifyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTip;

  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameters come in field order, not slot order, so the subclass passes the toolbar binding
   * second although it sits in slot 1.
   */
  protected ActivityVerifyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imTip, LayoutToolbarWithiconBinding llLayoutIcon, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTip = imTip;
    this.llLayoutIcon = llLayoutIcon;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityVerifyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyStateBinding>inflateInternal(inflater, R.layout.activity_verify_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyStateBinding>inflateInternal(inflater, R.layout.activity_verify_state, null, false, component);
  }

  public static ActivityVerifyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_verify_state, since the cast assumes that layout.
    return (ActivityVerifyStateBinding)bind(component, view, R.layout.activity_verify_state);
  }
}
