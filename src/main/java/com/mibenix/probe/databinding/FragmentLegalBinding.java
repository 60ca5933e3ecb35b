/*
 * Binding for fragment_legal.xml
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
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Exposes the nine id-bearing views of fragment_legal, including two plain View fields and a
 * CustomViewPager from the baseframe library, as public final fields.
 */
public abstract class FragmentLegalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llOrderFiat;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvKj;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvZx;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewSell;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Nine views in alphabetical field order; the concrete subclass casts its bindings slots in this
   * same sequence.
   */
  protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrder,
      LinearLayout llOrderFiat,
      TextView tvBuy,
      TextView tvKj,
      TextView tvSell,
      TextView tvZx,
      View viewBuy,
      View viewSell,
      CustomViewPager vp) {
    // The base class keeps the root and the observable field count, 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.llOrderFiat = llOrderFiat;
    this.tvBuy = tvBuy;
    this.tvKj = tvKj;
    this.tvSell = tvSell;
    this.tvZx = tvZx;
    this.viewBuy = viewBuy;
    this.viewSell = viewSell;
    this.vp = vp;
  }
}
