/*
 * Declares the view holder for the fragment_mine layout. Each public final field holds one view
 * from that layout. The constructor fills them once and nothing here reassigns them, and there is
 * one bindable MineFragment reference. Callers get an instance from the static inflate or bind
 * factories, which pass R.layout.fragment_mine to ViewDataBinding and return the concrete subclass
 * it builds. The overloads without a component pass DataBindingUtil's default component, so every
 * path ends in either inflateInternal or bind. setModel is abstract, so the subclass decides how
 * storing a model schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.customview.AnimTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.MineFragment;

/**
 * Abstract because the concrete binding supplies setModel and the rebind logic; this type only
 * gives typed access to the views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final: the constructor receives each view already cast, and
   * no view can be swapped after construction.
   */
  @NonNull
  public final ImageView ivUid;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final RoundLinearLayout llRecharge;

  @NonNull
  public final RoundLinearLayout llTransfer;

  @NonNull
  public final RoundLinearLayout llWithdraw;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rlAll;

  @NonNull
  public final RoundLinearLayout rlBot;

  @NonNull
  public final RoundLinearLayout rlFiat;

  @NonNull
  public final RoundLinearLayout rlFlex;

  @NonNull
  public final RoundLinearLayout rlFuture;

  @NonNull
  public final RoundLinearLayout rlLook;

  @NonNull
  public final RoundLinearLayout rlOtc;

  /**
   * Typed as a plain LinearLayout although its neighbours with the rl prefix are
   * RoundLinearLayout, so RoundLinearLayout methods will not compile on it.
   */
  @NonNull
  public final LinearLayout rlProCard;

  @NonNull
  public final RoundLinearLayout rlSpot;

  @NonNull
  public final RoundLinearLayout rlStrategy;

  @NonNull
  public final TextView tvAllAssest;

  @NonNull
  public final TextView tvAllCny;

  /**
   * Typed as AnimTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final AnimTextView tvAllOz;

  @NonNull
  public final TextView tvAssetOz;

  @NonNull
  public final TextView tvFiatAll;

  @NonNull
  public final TextView tvFiatOz;

  @NonNull
  public final TextView tvFlex;

  @NonNull
  public final TextView tvFutureAll;

  @NonNull
  public final TextView tvFutureOz;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvProCardSub;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStockAll;

  @NonNull
  public final TextView tvUid;

  /**
   * Protected so the subclass's setModel can write it. It stays null until setModel runs, and the
   * subclass reports changes to it through notifyPropertyChanged.
   */
  @Bindable
  protected MineFragment mModel;

  /**
   * Parameters of the same type are only told apart by position, so the subclass's argument order
   * must match this list exactly or views land in the wrong fields without any error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUid, LinearLayout llLogin, LinearLayout llNotLogin,
      RoundLinearLayout llRecharge, RoundLinearLayout llTransfer, RoundLinearLayout llWithdraw,
      SwipeRefreshLayout refreshLayout, RoundLinearLayout rlAll, RoundLinearLayout rlBot,
      RoundLinearLayout rlFiat, RoundLinearLayout rlFlex, RoundLinearLayout rlFuture,
      RoundLinearLayout rlLook, RoundLinearLayout rlOtc, LinearLayout rlProCard,
      RoundLinearLayout rlSpot, RoundLinearLayout rlStrategy, TextView tvAllAssest,
      TextView tvAllCny, AnimTextView tvAllOz, TextView tvAssetOz, TextView tvFiatAll,
      TextView tvFiatOz, TextView tvFlex, TextView tvFutureAll, TextView tvFutureOz, TextView tvLook,
      TextView tvLookAll, TextView tvProCardSub, TextView tvRecharge, TextView tvStockAll,
      TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUid = ivUid;
    this.llLogin = llLogin;
    this.llNotLogin = llNotLogin;
    this.llRecharge = llRecharge;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlBot = rlBot;
    this.rlFiat = rlFiat;
    this.rlFlex = rlFlex;
    this.rlFuture = rlFuture;
    this.rlLook = rlLook;
    this.rlOtc = rlOtc;
    this.rlProCard = rlProCard;
    this.rlSpot = rlSpot;
    this.rlStrategy = rlStrategy;
    this.tvAllAssest = tvAllAssest;
    this.tvAllCny = tvAllCny;
    this.tvAllOz = tvAllOz;
    this.tvAssetOz = tvAssetOz;
    this.tvFiatAll = tvFiatAll;
    this.tvFiatOz = tvFiatOz;
    this.tvFlex = tvFlex;
    this.tvFutureAll = tvFutureAll;
    this.tvFutureOz = tvFutureOz;
    this.tvLook = tvLook;
    this.tvLookAll = tvLookAll;
    this.tvProCardSub = tvProCardSub;
    this.tvRecharge = tvRecharge;
    this.tvStockAll = tvStockAll;
    this.tvUid = tvUid;
  }

  /**
   * Null is accepted; the subclass's click handlers then skip their calls.
   */
  public abstract void setModel(@Nullable MineFragment model);

  @Nullable
  public MineFragment getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root right away.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Does no checks of its own; it relies on ViewDataBinding's bind for the fragment_mine layout
    // id and casts the result.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
