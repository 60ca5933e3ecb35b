/*
 * Holds typed references to the review detail screen, all from R.layout.activity_my_review_info: a
 * back area with icons, a title, a scroll view with a tab row, and four included item bindings for
 * insider, lawyer, accountant and regulator details. Static bind and inflate overloads default the
 * binding component and finish in ViewDataBinding.bind or inflateInternal with that layout id.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityMyReviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AccountantInfoItemBinding llAccountantItem;

  @NonNull
  public final InsiderInfoItemBinding llInsiderItem;

  @NonNull
  public final LawyerInfoItemBinding llLawyerItem;

  @NonNull
  public final RegulatorInfoItemBinding llRegulatorItem;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional; the four included bindings arrive in the order accountant, insider,
   * lawyer, regulator, which is not the order in which the subclass observes them.
   */
  protected ActivityMyReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imBack, ImageView imRight, ImageView ivBack,
      AccountantInfoItemBinding llAccountantItem, InsiderInfoItemBinding llInsiderItem,
      LawyerInfoItemBinding llLawyerItem, RegulatorInfoItemBinding llRegulatorItem,
      LinearLayout llRootTab, NestedScrollView nsv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.imRight = imRight;
    this.ivBack = ivBack;
    this.llAccountantItem = llAccountantItem;
    this.llInsiderItem = llInsiderItem;
    this.llLawyerItem = llLawyerItem;
    this.llRegulatorItem = llRegulatorItem;
    this.llRootTab = llRootTab;
    this.nsv = nsv;
    this.tvTitle = tvTitle;
  }

  public static ActivityMyReviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With three arguments the default component is used; the four-argument form lets the caller
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyReviewInfoBinding)bind(component, view, R.layout.activity_my_review_info);
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; with a null root the result
    // stays detached.
    return ViewDataBinding.<ActivityMyReviewInfoBinding>inflateInternal(inflater, R.layout.activity_my_review_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller places the returned root itself.
    return ViewDataBinding.<ActivityMyReviewInfoBinding>inflateInternal(inflater, R.layout.activity_my_review_info, null, false, component);
  }
}
