/*
 * Holds typed references to the views of the activity_roa_main layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_roa_main, and both bind
 * overloads end in the inherited bind with the same layout id. The concrete subclass finds the
 * views in the tree and passes them to the protected constructor. The public fields are final, so
 * they are set once during construction and never reassigned.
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

public abstract class ActivityRoaMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundLinearLayout llDetail;

  @NonNull
  public final LinearLayout llFe;

  @NonNull
  public final RoundLinearLayout llInvite;

  /**
   * Unlike the other fields, this is a nested binding for an included toolbar layout rather than a
   * plain view, so it has its own fields, dirty state and binding pass.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final LinearLayout llRoa;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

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
   * _localFieldCount tells the base class how many observed child slots to track. Views arrive in
   * alphabetical field order and are stored unchanged, so a subclass must pass them in exactly
   * this order.
   */
  protected ActivityRoaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RoundLinearLayout llDetail, LinearLayout llFe, RoundLinearLayout llInvite,
      LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llRoa,
      SwipeRefreshLayout refreshLayout, RoundTextView rtBuy, RoundTextView rtHc,
      RoundTextView rtLevel, RecyclerView rv, TextView tvAllPower, TextView tvBasePower,
      TextView tvCoinName, TextView tvFee, TextView tvInvate, TextView tvRoa, TextView tvTeaPower,
      TextView tvZtPower, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llDetail = llDetail;
    this.llFe = llFe;
    this.llInvite = llInvite;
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
  public static ActivityRoaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the process-wide default component and delegates to the two-argument form, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true and
    // root is non-null, LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_roa_main and builds the binding registered for it. The
    // generic type argument assumes that layout maps to this class.
    return ViewDataBinding.<ActivityRoaMainBinding>inflateInternal(inflater, R.layout.activity_roa_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a tree with no parent, so LayoutInflater does not
    // resolve the root's layout params against any container.
    return ViewDataBinding.<ActivityRoaMainBinding>inflateInternal(inflater, R.layout.activity_roa_main, null, false, component);
  }

  public static ActivityRoaMainBinding bind(@NonNull View view) {
    // Delegates with the default component, mirroring the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) wraps an existing view. The cast expects that view to
    // have been inflated from activity_roa_main.
    return (ActivityRoaMainBinding)bind(component, view, R.layout.activity_roa_main);
  }
}
