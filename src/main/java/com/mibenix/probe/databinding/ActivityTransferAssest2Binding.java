/*
 * Exposes typed handles for the second asset-transfer screen, including a frame meant to hold a
 * fragment, plus factories that create or attach the binding. Each factory ends in the base class,
 * which inflates or binds this one layout and returns the matching concrete binding. The short
 * overloads only supply the default component. The constructor sets every final field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.probe.R;

public abstract class ActivityTransferAssest2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSymbol;

  /**
   * The included toolbar's own binding, through which its inner views are reached.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final RoundLinearLayout llSelectAssest;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final View viewStatusBar;

  /**
   * Subclasses pass views already pulled from the inflated tree. _localFieldCount sets how many
   * fields the base class observes.
   */
  protected ActivityTransferAssest2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivOne, ImageView ivSymbol,
      LayoutToolbarWithiconBinding llLayoutIcon, RoundLinearLayout llSelectAssest, LinearLayout llTab,
      TextView tvCoin, TextView tvNormal, TextView tvPid, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivOne = ivOne;
    this.ivSymbol = ivSymbol;
    this.llLayoutIcon = llLayoutIcon;
    this.llSelectAssest = llSelectAssest;
    this.llTab = llTab;
    this.tvCoin = tvCoin;
    this.tvNormal = tvNormal;
    this.tvPid = tvPid;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityTransferAssest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's current default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferAssest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout. Its result carries no non-null
   * annotation.
   */
  public static ActivityTransferAssest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAssest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the transfer layout and returns its binding, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityTransferAssest2Binding>inflateInternal(inflater, R.layout.activity_transfer_assest2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferAssest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false leave the returned root detached.
    return ViewDataBinding.<ActivityTransferAssest2Binding>inflateInternal(inflater, R.layout.activity_transfer_assest2, null, false, component);
  }

  @Deprecated
  public static ActivityTransferAssest2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the transfer layout.
    return (ActivityTransferAssest2Binding)bind(component, view, R.layout.activity_transfer_assest2);
  }
}
