/*
 * Typed access to the views of the activity_scan_qr_code layout that ScanQrCodeActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_scan_qr_code and cast to this type; the concrete ActivityScanQrCodeBindingImpl assigns each field once.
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

import com.mibenix.probe.R;

/**
 * Abstract, built only through the protected constructor, which fixes both fields for the
 * binding's lifetime.
 */
public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout_toolbar_withicon rather than a View; its views are
   * reached through it, and ActivityScanQrCodeBindingImpl keeps its invalidation, rebinding and
   * lifecycle owner in step with this binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  /**
   * TextView with id tv_light, taken from slot 2.
   */
  @NonNull
  public final TextView tvLight;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 because it watches the toolbar
   * binding as field 0.
   */
  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding layoutToolbar, TextView tvLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tvLight = tvLight;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_scan_qr_code; the cast depends on that
    // layout resolving to this type.
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
