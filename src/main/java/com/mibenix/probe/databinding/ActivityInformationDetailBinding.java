/*
 * Declares eight typed references for activity_information_detail, including a WebView and the
 * included toolbar's binding, plus the static inflate and bind factories for it. The protected
 * constructor stores each argument once in its final field, in the declared order, so the concrete
 * subclass's casts must match these parameters. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones, which give the layout
 * id to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformationDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * Holds a binding, not a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final com.mibenix.probe.databinding.LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final android.widget.TextView tvArthor;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewStatusBar;

  @NonNull
  public final android.webkit.WebView wb;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView iv,
      com.mibenix.probe.databinding.LayoutToolbarWithiconBinding toolbarView,
      android.widget.TextView tvArthor, android.widget.TextView tvContent,
      android.widget.TextView tvTime, android.widget.TextView tvTitle, android.view.View viewStatusBar,
      android.webkit.WebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.toolbarView = toolbarView;
    this.tvArthor = tvArthor;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.wb = wb;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_information_detail, null, false, component);
  }

  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_information_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from that layout.
    return (ActivityInformationDetailBinding) ViewDataBinding.bind(component, view, com.mibenix.probe.R.layout.activity_information_detail);
  }
}
