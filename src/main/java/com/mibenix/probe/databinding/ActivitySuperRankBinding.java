/*
 * Holds final references to the views of the activity_super_rank layout, among them an included
 * toolbar binding and a RecyclerView, and provides static factories to inflate or bind that
 * layout. The protected constructor fills every field once, using views a subclass takes from its
 * mapped array. The plain inflate and bind overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, which give the layout id to ViewDataBinding so it can build the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class ActivitySuperRankBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included toolbar layout rather than a view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  /**
   * Only the RecyclerView itself is held; nothing here gives it an adapter or layout manager, and
   * without a layout manager it shows no items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The numbered fields come in three sets, suffixes 1 to 3, each with address, nums, grade and
   * person; they are separate fields, not a list, so each is set by name.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvBigAddress;

  @NonNull
  public final TextView tvBigNums;

  @NonNull
  public final TextView tvBigYj;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGrade1;

  @NonNull
  public final TextView tvGrade2;

  @NonNull
  public final TextView tvGrade3;

  @NonNull
  public final TextView tvNums1;

  @NonNull
  public final TextView tvNums2;

  @NonNull
  public final TextView tvNums3;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvPerson3;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYest;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments follow field-name order, not layout order, and the subclass must cast its slots in
   * this same order; _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivitySuperRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWithiconBinding llLayoutIcon, RecyclerView rv, TextView tvAddress1,
      TextView tvAddress2, TextView tvAddress3, TextView tvBigAddress, TextView tvBigNums,
      TextView tvBigYj, TextView tvGrade, TextView tvGrade1, TextView tvGrade2, TextView tvGrade3,
      TextView tvNums1, TextView tvNums2, TextView tvNums3, TextView tvPer, TextView tvPerson1,
      TextView tvPerson2, TextView tvPerson3, TextView tvRefresh, TextView tvToday, TextView tvYest,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutIcon = llLayoutIcon;
    this.rv = rv;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvBigAddress = tvBigAddress;
    this.tvBigNums = tvBigNums;
    this.tvBigYj = tvBigYj;
    this.tvGrade = tvGrade;
    this.tvGrade1 = tvGrade1;
    this.tvGrade2 = tvGrade2;
    this.tvGrade3 = tvGrade3;
    this.tvNums1 = tvNums1;
    this.tvNums2 = tvNums2;
    this.tvNums3 = tvNums3;
    this.tvPer = tvPer;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvPerson3 = tvPerson3;
    this.tvRefresh = tvRefresh;
    this.tvToday = tvToday;
    this.tvYest = tvYest;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySuperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuperRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, becomes the constructor's _bindingComponent.
    return ViewDataBinding.<ActivitySuperRankBinding>inflateInternal(inflater, R.layout.activity_super_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, and the caller attaches it.
    return ViewDataBinding.<ActivitySuperRankBinding>inflateInternal(inflater, R.layout.activity_super_rank, null, false, component);
  }

  public static ActivitySuperRankBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_super_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library chooses the binding class from this layout id.
    return (ActivitySuperRankBinding)bind(component, view, R.layout.activity_super_rank);
  }
}
