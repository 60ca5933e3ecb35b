/*
 * Binding for fragment_legal_currency.xml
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
import com.mibenix.probe.R;

/**
 * Holds the six id-bearing views of fragment_legal_currency as public final fields: a
 * pull-to-refresh container, a list, a Switch and three TextViews.
 */
public abstract class FragmentLegalCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * A framework Switch, not the AppCompat widget, so only the platform API applies.
   */
  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvAllAssest;

  @NonNull
  public final TextView tvHideValue;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Arguments follow alphabetical field order; any subclass must pass its views in exactly this
   * sequence.
   */
  protected FragmentLegalCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rv,
      Switch sw,
      TextView tvAllAssest,
      TextView tvHideValue,
      TextView tvTransfer) {
    // Gives the base class the root view and the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sw = sw;
    this.tvAllAssest = tvAllAssest;
    this.tvHideValue = tvHideValue;
    this.tvTransfer = tvTransfer;
  }
}
