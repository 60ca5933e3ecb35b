/*
 * Typed handle for the dialog_check_auth layout with its 5 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_check_auth to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class DialogCheckAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChinese;

  @NonNull
  public final ImageView imChineseNo;

  @NonNull
  public final LinearLayout llChinese;

  @NonNull
  public final LinearLayout llChineseNo;

  @NonNull
  public final TextView tvSure;

  /**
   * The Impl passes bindings[1] through bindings[5] in this order, so imChinese comes from
   * R.id.im_chinese and tvSure from R.id.tv_sure; reordering the parameters would swap the two
   * ImageViews or the two LinearLayouts without a compile error.
   */
  protected DialogCheckAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imChinese, ImageView imChineseNo, LinearLayout llChinese, LinearLayout
      llChineseNo, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChinese = imChinese;
    this.imChineseNo = imChineseNo;
    this.llChinese = llChinese;
    this.llChineseNo = llChineseNo;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogCheckAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not, its layout params apply to the inflated root, and
    // attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<DialogCheckAuthBinding>inflateInternal(inflater, R.layout.dialog_check_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<DialogCheckAuthBinding>inflateInternal(inflater, R.layout.dialog_check_auth, null, false, component);
  }

  public static DialogCheckAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding DataBindingUtil builds for R.layout.dialog_check_auth, so the view
    // must be that layout's root.
    return (DialogCheckAuthBinding)bind(component, view, R.layout.dialog_check_auth);
  }
}
