/*
 * Binding for fragment_advisory.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lzj.gallery.library.views.BannerViewPager;
import com.mibenix.probe.R;

/**
 * Abstract holder of 3 views with no inflate or bind helpers; FragmentAdvisoryBindingImpl supplies
 * the views.
 */
public abstract class FragmentAdvisoryBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from com.lzj.gallery.library, filled from slot 3.
   */
  @NonNull
  public final BannerViewPager banner3d;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  /**
   * banner3d comes first here even though it is slot 3, so the subclass passes slots 3, 2 and 1 in
   * that order.
   */
  protected FragmentAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner3d,
      RecyclerView rv,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner3d = banner3d;
    this.rv = rv;
    this.tvMore = tvMore;
  }
}
