/*
 * Holds typed references to the views of the activity_funds_sending layout: a close icon, a
 * FundsSendingView, title and description texts, a details button and a plain status-bar view. The
 * concrete subclass that ViewDataBinding picks for this layout fills the final fields once,
 * through the protected constructor. Callers get instances only from the static inflate and bind
 * methods, which route to ViewDataBinding with R.layout.activity_funds_sending.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.funds.FundsSendingView;

@SuppressWarnings("unchecked")
public abstract class ActivityFundsSendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FundsSendingView sending;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the views in parameter order. The subclass passes 0 as _localFieldCount because nothing
   * in this layout is observed.
   */
  protected ActivityFundsSendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDetails, ImageView ivClose, FundsSendingView sending, TextView tvDesc,
      TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.ivClose = ivClose;
    this.sending = sending;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityFundsSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root as the parent and attaches only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActivityFundsSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object and pass it unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityFundsSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFundsSendingBinding>inflateInternal(inflater, R.layout.activity_funds_sending, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFundsSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFundsSendingBinding>inflateInternal(inflater, R.layout.activity_funds_sending, null, false, bindingComponent);
  }

  /**
   * Binds an existing root view of activity_funds_sending with the default component. The overload
   * below casts the base result to this type.
   */
  public static ActivityFundsSendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundsSendingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFundsSendingBinding)bind(bindingComponent, view, R.layout.activity_funds_sending);
  }
}
