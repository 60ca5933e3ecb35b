/*
 * Declares the public view handles for activity_supers_main and the static inflate and bind entry
 * points that produce them. Each entry point passes R.layout.activity_supers_main to the library's
 * inflateInternal or bind, which builds the concrete subclass. That subclass looks up the views
 * and hands them to the protected constructor, which only stores them. The fields are final, so
 * every handle is fixed for the life of the binding, and the toolbar include is the only nested
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivitySupersMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * llDetail, llInvite and llInviteRank are RoundLinearLayout from the flyco roundview library,
   * while llFe and llRoa are plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout llDetail;

  @NonNull
  public final LinearLayout llFe;

  @NonNull
  public final RoundLinearLayout llInvite;

  @NonNull
  public final RoundLinearLayout llInviteRank;

  /**
   * The included toolbar's binding, not a View; its own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llRoa;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rtBuy, rtHc and rtLevel are RoundTextView from the same library; the tv fields are plain
   * TextView.
   */
  @NonNull
  public final RoundTextView rtBuy;

  @NonNull
  public final RoundTextView rtHc;

  @NonNull
  public final RoundTextView rtLevel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllPower;

  @NonNull
  public final TextView tvBasePower;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInvate;

  @NonNull
  public final TextView tvRoa;

  @NonNull
  public final TextView tvTeaPower;

  @NonNull
  public final TextView tvZtPower;

  @NonNull
  public final View viewStatusBar;

  /**
   * The parameters follow the alphabetical order of the fields, so a subclass must pass each view
   * in exactly this order; two TextViews swapped would compile and bind the wrong views.
   */
  protected ActivitySupersMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RoundLinearLayout llDetail, LinearLayout llFe, RoundLinearLayout llInvite,
      RoundLinearLayout llInviteRank, LayoutToolbarWithiconBinding llLayoutIcon,
      LinearLayout llRoa, SwipeRefreshLayout refreshLayout, RoundTextView rtBuy,
      RoundTextView rtHc, RoundTextView rtLevel, RecyclerView rv, TextView tvAllPower,
      TextView tvBasePower, TextView tvCoinName, TextView tvFee, TextView tvInvate,
      TextView tvRoa, TextView tvTeaPower, TextView tvZtPower, View viewStatusBar) {
    // _localFieldCount is forwarded unchanged; the subclass decides how many observed fields
    // exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llDetail = llDetail;
    this.llFe = llFe;
    this.llInvite = llInvite;
    this.llInviteRank = llInviteRank;
    this.llLayoutIcon = llLayoutIcon;
    this.llRoa = llRoa;
    this.refreshLayout = refreshLayout;
    this.rtBuy = rtBuy;
    this.rtHc = rtHc;
    this.rtLevel = rtLevel;
    this.rv = rv;
    this.tvAllPower = tvAllPower;
    this.tvBasePower = tvBasePower;
    this.tvCoinName = tvCoinName;
    this.tvFee = tvFee;
    this.tvInvate = tvInvate;
    this.tvRoa = tvRoa;
    this.tvTeaPower = tvTeaPower;
    this.tvZtPower = tvZtPower;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySupersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides the root's layout params, and the root is added to it only when
    // attachToParent is true.
    return ViewDataBinding.<ActivitySupersMainBinding>inflateInternal(inflater, R.layout.activity_supers_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySupersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent: the root gets no container layout params and the caller must attach it.
    return ViewDataBinding.<ActivitySupersMainBinding>inflateInternal(inflater, R.layout.activity_supers_main, null, false, component);
  }

  public static ActivitySupersMainBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupersMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_supers_main tree; the library's result is cast to
    // this type.
    return (ActivitySupersMainBinding)bind(component, view, R.layout.activity_supers_main);
  }
}
