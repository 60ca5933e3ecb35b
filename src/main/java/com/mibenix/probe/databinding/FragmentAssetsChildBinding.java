/*
 * Binding for fragment_assets_child.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView;
import com.mibenix.probe.R;

/**
 * Abstract binding for a layout with ten fields, nine of them views and one, smallLabel, the
 * binding of an included layout.
 */
public abstract class FragmentAssetsChildBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included layout; the subclass must register it as contained so its changes
   * reach this binding.
   */
  @NonNull
  public final SmartTabLayoutBinding smallLabel;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinAssest;

  @NonNull
  public final TextView tvHideValue;

  @NonNull
  public final TextView tvRechargeRecord;

  /**
   * NumberRunningTextView comes from the baseframe customview package; the binding only holds the
   * reference.
   */
  @NonNull
  public final NumberRunningTextView tvTrueMoney;

  /**
   * CustomViewPager comes from the baseframe customview package and is only referenced here.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters follow the field order above, not slot order; the subclass passes each view from
   * the slot its id maps to.
   */
  protected FragmentAssetsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rv,
      SmartTabLayoutBinding smallLabel,
      Switch sw,
      TextView tvCoin,
      TextView tvCoinAssest,
      TextView tvHideValue,
      TextView tvRechargeRecord,
      NumberRunningTextView tvTrueMoney,
      CustomViewPager vp) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 1 for smallLabel.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.smallLabel = smallLabel;
    this.sw = sw;
    this.tvCoin = tvCoin;
    this.tvCoinAssest = tvCoinAssest;
    this.tvHideValue = tvHideValue;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvTrueMoney = tvTrueMoney;
    this.vp = vp;
  }
}
