/*
 * Typed access to the views of the activity_qr_code layout that QrCodeActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_qr_code and cast to this type; the concrete ActivityQrCodeBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract, so instances come only through the protected constructor, which fixes both views for
 * the binding's lifetime; callers reach it through inflate or bind.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  /**
   * ImageView that ActivityQrCodeBindingImpl takes from binding slot 1, the view with id
   * im_invaete_code1.
   */
  @NonNull
  public final ImageView imInvaeteCode1;

  /**
   * LinearLayout from slot 2 (id ll_roorview), a different view from the root LinearLayout that
   * the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout llRoorview;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ActivityQrCodeBindingImpl
   * passes 0.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imInvaeteCode1, LinearLayout llRoorview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imInvaeteCode1 = imInvaeteCode1;
    this.llRoorview = llRoorview;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_qr_code; the cast relies on that layout id
    // resolving to this type.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
