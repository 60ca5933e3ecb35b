/*
 * Gives typed access to the views of the mine_assets_item layout: four LinearLayouts, two
 * RoundLinearLayouts, a NumberRunningTextView and a set of TextViews, all final and set once.
 * Callers obtain an instance by inflating the layout or by binding to an already inflated root.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.mine_assets_item to ViewDataBinding to build the concrete
 * subclass. No variables or update methods are declared here, so any text shown in these views is
 * set by callers through the fields.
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

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView;
import com.mibenix.probe.R;

public abstract class MineAssetsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAllAsset;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * A RoundLinearLayout container, while tvLook below is a separate TextView.
   */
  @NonNull
  public final RoundLinearLayout rlLook;

  @NonNull
  public final TextView tvAllAssest;

  @NonNull
  public final TextView tvAllCny;

  @NonNull
  public final TextView tvAllOz;

  @NonNull
  public final TextView tvAssetCny;

  /**
   * Despite its prefix this is a RoundLinearLayout, not a TextView, so it cannot be treated as a
   * text field.
   */
  @NonNull
  public final RoundLinearLayout tvAssetDetail;

  @NonNull
  public final TextView tvAssetOz;

  @NonNull
  public final TextView tvFiatAll;

  @NonNull
  public final TextView tvFiatCny;

  @NonNull
  public final TextView tvFiatOz;

  @NonNull
  public final TextView tvFutureAll;

  @NonNull
  public final TextView tvFutureCny;

  @NonNull
  public final TextView tvFutureOz;

  @NonNull
  public final TextView tvInvitatDetail;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvSgAccount;

  /**
   * The only NumberRunningTextView in the layout, typed as such so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final NumberRunningTextView tvSgMoney;

  @NonNull
  public final TextView tvStockAll;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The parameters are in alphabetical order by field name, and most share the TextView type. A
   * subclass that swaps two of them still compiles but attaches the wrong view to each field, so
   * the argument order must match this list exactly.
   */
  protected MineAssetsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAllAsset, LinearLayout llRecharge, LinearLayout llTransfer,
      LinearLayout llWithdraw, RoundLinearLayout rlLook, TextView tvAllAssest, TextView tvAllCny,
      TextView tvAllOz, TextView tvAssetCny, RoundLinearLayout tvAssetDetail, TextView tvAssetOz,
      TextView tvFiatAll, TextView tvFiatCny, TextView tvFiatOz, TextView tvFutureAll,
      TextView tvFutureCny, TextView tvFutureOz, TextView tvInvitatDetail, TextView tvLook,
      TextView tvLookAll, TextView tvRecharge, TextView tvSg, TextView tvSgAccount,
      NumberRunningTextView tvSgMoney, TextView tvStockAll, TextView tvTransfer,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllAsset = llAllAsset;
    this.llRecharge = llRecharge;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.rlLook = rlLook;
    this.tvAllAssest = tvAllAssest;
    this.tvAllCny = tvAllCny;
    this.tvAllOz = tvAllOz;
    this.tvAssetCny = tvAssetCny;
    this.tvAssetDetail = tvAssetDetail;
    this.tvAssetOz = tvAssetOz;
    this.tvFiatAll = tvFiatAll;
    this.tvFiatCny = tvFiatCny;
    this.tvFiatOz = tvFiatOz;
    this.tvFutureAll = tvFutureAll;
    this.tvFutureCny = tvFutureCny;
    this.tvFutureOz = tvFutureOz;
    this.tvInvitatDetail = tvInvitatDetail;
    this.tvLook = tvLook;
    this.tvLookAll = tvLookAll;
    this.tvRecharge = tvRecharge;
    this.tvSg = tvSg;
    this.tvSgAccount = tvSgAccount;
    this.tvSgMoney = tvSgMoney;
    this.tvStockAll = tvStockAll;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Expects the root of a tree inflated from mine_assets_item, since the layout id passed on below
   * selects which binding class is built.
   */
  public static MineAssetsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the root is added to the given parent as
    // part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAssetsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineAssetsItemBinding)bind(component, view, R.layout.mine_assets_item);
  }

  @Deprecated
  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base ViewDataBinding type chosen for
    // this layout id.
    return (MineAssetsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_assets_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root with no parent layout params,
    // which the caller must add to a container itself.
    return (MineAssetsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_assets_item, null, false, component);
  }
}
