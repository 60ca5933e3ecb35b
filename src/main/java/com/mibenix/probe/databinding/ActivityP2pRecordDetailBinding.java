/*
 * Holds typed references to the views of activity_p2p_record_detail: a status bar view, the
 * included toolbar binding, and a group of text views, one of which sits inside its own container
 * and next to a divider. Static bind and inflate overloads resolve the default binding component
 * and pass R.layout.activity_p2p_record_detail to ViewDataBinding, casting the result. Every field
 * is final and is set once by the protected constructor, which the concrete subclass calls with
 * views taken from the inflated tree.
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

public abstract class ActivityP2pRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTcoFee;

  @NonNull
  public final LinearLayout llTcoFee;

  @NonNull
  public final LayoutToolbarWithiconBinding llToolbar;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTcoFee;

  @NonNull
  public final TextView tvToUser;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters are in alphabetical order by field name, not in layout order, so the subclass must
   * pass each view into the parameter of the same name.
   */
  protected ActivityP2pRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTcoFee, LinearLayout llTcoFee,
      LayoutToolbarWithiconBinding llToolbar, TextView tvDirection, TextView tvFee,
      TextView tvFromUser, TextView tvNums, TextView tvRemark, TextView tvStartTime,
      TextView tvState, TextView tvTcoFee, TextView tvToUser, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTcoFee = dividerTcoFee;
    this.llTcoFee = llTcoFee;
    this.llToolbar = llToolbar;
    this.tvDirection = tvDirection;
    this.tvFee = tvFee;
    this.tvFromUser = tvFromUser;
    this.tvNums = tvNums;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTcoFee = tvTcoFee;
    this.tvToUser = tvToUser;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityP2pRecordDetailBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, and the deprecated overload below checks
    // the view against activity_p2p_record_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityP2pRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityP2pRecordDetailBinding)bind(component, view, R.layout.activity_p2p_record_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityP2pRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityP2pRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityP2pRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_record_detail, null, false, component);
  }
}
