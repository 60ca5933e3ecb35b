/*
 * Binding for fragment_arena.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mibenix.probe.R;

/**
 * Abstract holder of 5 views with no inflate or bind helpers, so a subclass constructor must
 * supply every view.
 */
public abstract class FragmentArenaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeed;

  @NonNull
  public final ImageView ivBack;

  /**
   * A SwipeRefreshLayout, the pull-to-refresh container from androidx.swiperefreshlayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvState;

  /**
   * The views arrive in parameter order. _localFieldCount goes unchanged to ViewDataBinding, which
   * allocates that many observed-field listeners.
   */
  protected FragmentArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeed,
      ImageView ivBack,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvList,
      TextView tvState) {
    // The fields are final, so each view reference is fixed here once for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeed = btnFeed;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvState = tvState;
  }
}
