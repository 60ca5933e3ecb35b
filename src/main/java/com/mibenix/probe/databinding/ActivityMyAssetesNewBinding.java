/*
 * Abstract binding type for the asset screen layout activity_my_assetes_new. It holds that
 * layout's app bar, collapsing toolbar, tab layout, view pager, text and image views, and the
 * included operate-item binding as public final fields. The inflate and bind factories all resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component use DataBindingUtil's default component. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView;
import com.mibenix.baseframe.customview.imgtablibrary.ImgTabLayout;
import com.mibenix.probe.R;
import com.jaltanor.basic.view.MyToolBar;

/**
 * 我的资产
 */

public abstract class ActivityMyAssetesNewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout clpToolbar;

  @NonNull
  public final ImgTabLayout communityContainerTabLayout;

  @NonNull
  public final ImageView imVisable;

  @NonNull
  public final AssetsOperateItem1Binding llOperate;

  @NonNull
  public final ImageView rl;

  @NonNull
  public final TextView tvAllAssest;

  @NonNull
  public final TextView tvAllOz;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExAssest;

  @NonNull
  public final NumberRunningTextView tvTrueMoney;

  @NonNull
  public final MyToolBar viewToolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The arguments arrive in alphabetical field order, not in layout order. The subclass must pass
   * each view in the slot of the matching field, since two ImageViews and several TextViews share
   * a type and a swap would not be caught.
   */
  protected ActivityMyAssetesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout clpToolbar,
      ImgTabLayout communityContainerTabLayout, ImageView imVisable, AssetsOperateItem1Binding llOperate,
      ImageView rl, TextView tvAllAssest, TextView tvAllOz, TextView tvCheck,
      TextView tvCoin, TextView tvExAssest, NumberRunningTextView tvTrueMoney,
      MyToolBar viewToolbar, CustomViewPager vp) {
    // The local field count goes to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clpToolbar = clpToolbar;
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.imVisable = imVisable;
    this.llOperate = llOperate;
    this.rl = rl;
    this.tvAllAssest = tvAllAssest;
    this.tvAllOz = tvAllOz;
    this.tvCheck = tvCheck;
    this.tvCoin = tvCoin;
    this.tvExAssest = tvExAssest;
    this.tvTrueMoney = tvTrueMoney;
    this.viewToolbar = viewToolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyAssetesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyAssetesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, so the result has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAssetesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it to one.
    return ViewDataBinding.<ActivityMyAssetesNewBinding>inflateInternal(inflater, R.layout.activity_my_assetes_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyAssetesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged together with the layout id.
    return ViewDataBinding.<ActivityMyAssetesNewBinding>inflateInternal(inflater, R.layout.activity_my_assetes_new, root, attachToRoot, component);
  }

  public static ActivityMyAssetesNewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyAssetesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_assetes_new for this bind to match the
    // layout id.
    return ViewDataBinding.<ActivityMyAssetesNewBinding>bind(component, view, R.layout.activity_my_assetes_new);
  }
}
