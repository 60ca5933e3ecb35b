/*
 * Declares the typed views of the fragment_pp_two layout and the static factories that produce a
 * binding for it. The views are an ImageView, two RoundLinearLayouts, two RoundTextViews, two
 * TextViews, a SwipeRefreshLayout and a RecyclerView. Subclass constructors locate the views and
 * pass them in, and each final field is assigned exactly once. inflate builds a new tree from
 * R.layout.fragment_pp_two, while bind adopts an existing one. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentPpTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundLinearLayout llAllCoin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rlHistory;

  @NonNull
  public final RoundTextView rtBuy;

  @NonNull
  public final RoundTextView rtSell;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHistory;

  /**
   * Views are passed in field order. _localFieldCount tells the base class how many observable
   * slots to track.
   */
  protected FragmentPpTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RoundLinearLayout llAllCoin, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, RoundLinearLayout rlHistory, RoundTextView rtBuy,
      RoundTextView rtSell, TextView tvCoin, TextView tvHistory) {
    // The base class is set up first with the root and component, then the nine view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llAllCoin = llAllCoin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHistory = rlHistory;
    this.rtBuy = rtBuy;
    this.rtSell = rtSell;
    this.tvCoin = tvCoin;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static FragmentPpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pp_two and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentPpTwoBinding>inflateInternal(inflater, R.layout.fragment_pp_two, null, false, component);
  }

  @NonNull
  public static FragmentPpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. Root also supplies layout parameters
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPpTwoBinding>inflateInternal(inflater, R.layout.fragment_pp_two, root, attachToRoot, component);
  }

  public static FragmentPpTwoBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_pp_two. Nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPpTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast narrows it.
    return (FragmentPpTwoBinding)bind(component, view, R.layout.fragment_pp_two);
  }
}
