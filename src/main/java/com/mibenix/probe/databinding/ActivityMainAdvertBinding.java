/*
 * Typed access to the views of the activity_main_advert layout that MainAdvertActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_main_advert and cast to this type; the concrete ActivityMainAdvertBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Exposes six views of activity_main_advert by their concrete classes (an ImageView, a
 * LinearLayout, a RelativeLayout, two TextViews and a WebView), so callers need no casts.
 */
public abstract class ActivityMainAdvertBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null, set once in the constructor.
   */
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as WebView, so callers can load content or change its settings directly.
   */
  @NonNull
  public final WebView wvDescript;

  /**
   * Parameters follow field-name order, from imClose to wvDescript, and a subclass passes its
   * slots in that order.
   */
  protected ActivityMainAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imClose, LinearLayout llText, RelativeLayout rlImage, TextView tvSure, TextView tvTitle, WebView wvDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.llText = llText;
    this.rlImage = rlImage;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvDescript = wvDescript;
  }

  @NonNull
  public static ActivityMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_advert; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainAdvertBinding>inflateInternal(inflater, R.layout.activity_main_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a parent or set it as content.
    return ViewDataBinding.<ActivityMainAdvertBinding>inflateInternal(inflater, R.layout.activity_main_advert, null, false, component);
  }

  public static ActivityMainAdvertBinding bind(@NonNull View view) {
    // Not annotated @NonNull, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an inflated activity_main_advert view to this type.
    return (ActivityMainAdvertBinding)bind(component, view, R.layout.activity_main_advert);
  }
}
