/*
 * Typed access to the views of the activity_about_us_new layout that AboutUsNewActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_about_us_new and cast to this type; the concrete ActivityAboutUsNewBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the views of activity_about_us_new as public final fields, plus the binding of the
 * included toolbar layout, and offers static factories that either inflate that layout or wrap a
 * root that is already inflated. The inflate overloads without a component delegate to the
 * deprecated ones, passing DataBindingUtil's default component; those call inflateInternal with
 * R.layout.activity_about_us_new. The bind overloads go through ViewDataBinding.bind and cast the
 * result. Only a subclass constructor can fill the fields, taking them from its slot array.
 */
public abstract class ActivityAboutUsNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through it, and the
   * subclass links it so that its rebinds run with this one.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * passes 1, for the toolbar binding.
   */
  protected ActivityAboutUsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPrivacy, LinearLayout llTerms, LayoutToolbarWithiconBinding toolbarView, TextView tvAppName, TextView tvOperator, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacy = llPrivacy;
    this.llTerms = llTerms;
    this.toolbarView = toolbarView;
    this.tvAppName = tvAppName;
    this.tvOperator = tvOperator;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsNewBinding>inflateInternal(inflater, R.layout.activity_about_us_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root with no parent layout params, which the
    // caller still has to attach.
    return ViewDataBinding.<ActivityAboutUsNewBinding>inflateInternal(inflater, R.layout.activity_about_us_new, null, false, component);
  }

  public static ActivityAboutUsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsNewBinding)bind(component, view, R.layout.activity_about_us_new);
  }
}
