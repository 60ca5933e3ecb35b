/*
 * Binding for fragment_optional_buy_item.xml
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mibenix.probe.R;

/**
 * Holds six views of fragment_optional_buy_item as final fields set once by the constructor.
 */
public abstract class FragmentOptionalBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoin;

  /**
   * Parameters come in field-declaration order: llType, recyclerView, refreshLayout, tv1, tv2,
   * tvCoin. A subclass must pass the views in that order, or same-typed ones such as the three
   * TextViews end up swapped without any error.
   */
  protected FragmentOptionalBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      TextView tv1,
      TextView tv2,
      TextView tvCoin) {
    // super must run before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoin = tvCoin;
  }
}
