/*
 * Typed access to the views of the activity_add_alipay_and_wx layout that AddAlipayAndWxActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_add_alipay_and_wx and cast to this type; the concrete ActivityAddAlipayAndWxBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds the views of activity_add_alipay_and_wx as public final fields: two EditTexts, two
 * ImageViews, a LinearLayout, two TextViews and the binding of the included toolbar layout. Static
 * factories either inflate the layout or wrap an existing root. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil's default component, and those reach
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_add_alipay_and_wx and cast the
 * result. The constructor sets each field once, and only a subclass can call it.
 */
public abstract class ActivityAddAlipayAndWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCode;

  /**
   * A nested binding rather than a view; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * The view arguments arrive in field order, not slot order, and the subclass casts each slot to
   * match.
   */
  protected ActivityAddAlipayAndWxBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etName, ImageView imCode, ImageView ivBg, LinearLayout llCode, LayoutToolbarWithiconBinding toolbarView, TextView tvAccountTitle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.imCode = imCode;
    this.ivBg = ivBg;
    this.llCode = llCode;
    this.toolbarView = toolbarView;
    this.tvAccountTitle = tvAccountTitle;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityAddAlipayAndWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlipayAndWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityAddAlipayAndWxBinding>inflateInternal(inflater, R.layout.activity_add_alipay_and_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlipayAndWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlipayAndWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAddAlipayAndWxBinding>inflateInternal(inflater, R.layout.activity_add_alipay_and_wx, null, false, component);
  }

  public static ActivityAddAlipayAndWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAlipayAndWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAlipayAndWxBinding)bind(component, view, R.layout.activity_add_alipay_and_wx);
  }
}
