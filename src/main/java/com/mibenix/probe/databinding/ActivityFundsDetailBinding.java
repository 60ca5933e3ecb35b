/*
 * Gives typed access to the views of the activity_funds_detail layout. These are a coin icon,
 * headline and fiat texts, a status block with a FundsStatusRing, a failure block, a fields
 * container, an included toolbar and an explorer button. All public views are final and non-null,
 * set once through the protected constructor by the concrete subclass that ViewDataBinding picks
 * for this layout. Callers obtain an instance only through the static inflate and bind methods,
 * which all route to ViewDataBinding with R.layout.activity_funds_detail.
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
import com.mibenix.probe.ui.funds.FundsStatusRing;

@SuppressWarnings("unchecked")
public abstract class ActivityFundsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExplorer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * A custom status view. The subclass casts its slot to FundsStatusRing, so the view in the
   * layout must be of that type.
   */
  @NonNull
  public final FundsStatusRing ring;

  /**
   * Holds the included toolbar layout's binding object, not a View; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAutoRefresh;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvFailDesc;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * Stores the views the subclass located, in exactly the order that the subclass passes its array
   * slots. _localFieldCount tells the base class how many observed fields to track; the subclass
   * passes 1, for the toolbar.
   */
  protected ActivityFundsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExplorer, ImageView ivCoin, ImageView ivInfo, LinearLayout llFail,
      LinearLayout llFields, LinearLayout llStatus, FundsStatusRing ring,
      LayoutToolbarWithiconBinding toolbarView, TextView tvAutoRefresh, TextView tvEta,
      TextView tvFailDesc, TextView tvFailTitle, TextView tvFiat, TextView tvHeadline,
      TextView tvNote, TextView tvStage, TextView tvStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplorer = btnExplorer;
    this.ivCoin = ivCoin;
    this.ivInfo = ivInfo;
    this.llFail = llFail;
    this.llFields = llFields;
    this.llStatus = llStatus;
    this.ring = ring;
    this.toolbarView = toolbarView;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvEta = tvEta;
    this.tvFailDesc = tvFailDesc;
    this.tvFailTitle = tvFailTitle;
    this.tvFiat = tvFiat;
    this.tvHeadline = tvHeadline;
    this.tvNote = tvNote;
    this.tvStage = tvStage;
    this.tvStatusLabel = tvStatusLabel;
  }

  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root as the parent and attaches only when attachToRoot is true. It uses the
   * default binding component.
   */
  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the binding component as a plain Object and pass it straight to
   * inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFundsDetailBinding>inflateInternal(inflater, R.layout.activity_funds_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFundsDetailBinding>inflateInternal(inflater, R.layout.activity_funds_detail, null, false, bindingComponent);
  }

  /**
   * Creates a binding over an already inflated root of activity_funds_detail, using the default
   * component.
   */
  public static ActivityFundsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityFundsDetailBinding)bind(bindingComponent, view, R.layout.activity_funds_detail);
  }
}
