/*
 * Binding for kline_botton_item.xml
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
import androidx.recyclerview.widget.RecyclerView;
import com.mibenix.probe.R;

/**
 * Abstract holder for fourteen views of the layout: four RecyclerViews, three LinearLayouts and
 * seven TextViews, all public final and non-null.
 */
public abstract class KlineBottonItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bCommission;

  @NonNull
  public final RecyclerView bRv;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView sRv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvTokenName;

  /**
   * Parameters follow the field names in alphabetical order rather than their position in the
   * layout. Several share a type, so a subclass that passes them in the wrong order still compiles
   * yet binds the wrong view; for example, swapping tvFileInfo and tvTokenName would leave each
   * field pointing at the other text view. ViewDataBinding is initialised first, then each view is
   * stored.
   */
  protected KlineBottonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bCommission,
      RecyclerView bRv,
      LinearLayout llCommission,
      LinearLayout llDeal,
      LinearLayout llIntro,
      RecyclerView rv,
      RecyclerView sRv,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tvFileInfo,
      TextView tvTokenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCommission = bCommission;
    this.bRv = bRv;
    this.llCommission = llCommission;
    this.llDeal = llDeal;
    this.llIntro = llIntro;
    this.rv = rv;
    this.sRv = sRv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvFileInfo = tvFileInfo;
    this.tvTokenName = tvTokenName;
  }
}
