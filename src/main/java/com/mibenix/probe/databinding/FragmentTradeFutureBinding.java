/*
 * Binding for fragment_trade_future.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mibenix.probe.R;

/**
 * Exposes the chip row, list and pull-to-refresh container of fragment_trade_future as final
 * fields, each set once by the constructor.
 */
public abstract class FragmentTradeFutureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A subclass must pass llChips, recyclerView and refreshLayout in this order. ViewDataBinding
   * keeps the root and the observable field count.
   */
  protected FragmentTradeFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChips,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChips = llChips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
