/*
 * Binding for fragment_main_new.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.lzj.gallery.xbanner.XBanner;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.marqueeView.SimpleMarqueeView;
import com.mibenix.probe.R;

/**
 * Holds the views of fragment_main_new as public final fields that are set once in the
 * constructor. llTransactionItem and toolbarView are typed as bindings of their own rather than
 * Views, so their inner views are reached through those objects.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final LinearLayout llMaqueen;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A nested binding: its child views are fields of MainTransationItem2Binding, not of this class.
   */
  @NonNull
  public final MainTransationItem2Binding llTransactionItem;

  @NonNull
  public final LinearLayout llXp;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * The scrolling container, held as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView src;

  /**
   * Also a nested binding, so code reaches its contents as toolbarView plus the field name instead
   * of through a View lookup.
   */
  @NonNull
  public final MainPageTopItemBinding toolbarView;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXp;

  @NonNull
  public final TextView tvZx;

  /**
   * vXp, vXx, vZx and viewStatusBar are plain Views, so only generic View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View vXp;

  @NonNull
  public final View vXx;

  @NonNull
  public final View vZx;

  @NonNull
  public final View viewStatusBar;

  /**
   * CustomViewPager comes from the baseframe module, so this binding depends on that library being
   * on the classpath.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters arrive in the same order as the fields are declared, and a subclass must pass each
   * view cast to the declared type. Swapping two views of the same type, such as two TextViews,
   * would compile but bind the wrong view.
   */
  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner,
      TabLayout communityContainerTabLayout,
      LinearLayout llMaqueen,
      LinearLayout llPl,
      LinearLayout llRootview,
      LinearLayout llSearch,
      MainTransationItem2Binding llTransactionItem,
      LinearLayout llXp,
      LinearLayout llZx,
      SimpleMarqueeView marqueeView,
      RelativeLayout rlBanner,
      NestedScrollView src,
      MainPageTopItemBinding toolbarView,
      TextView tvPl,
      TextView tvTitle,
      TextView tvXp,
      TextView tvZx,
      View vXp,
      View vXx,
      View vZx,
      View viewStatusBar,
      CustomViewPager vp) {
    // super runs first, as Java requires, and the final fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.llMaqueen = llMaqueen;
    this.llPl = llPl;
    this.llRootview = llRootview;
    this.llSearch = llSearch;
    this.llTransactionItem = llTransactionItem;
    this.llXp = llXp;
    this.llZx = llZx;
    this.marqueeView = marqueeView;
    this.rlBanner = rlBanner;
    this.src = src;
    this.toolbarView = toolbarView;
    this.tvPl = tvPl;
    this.tvTitle = tvTitle;
    this.tvXp = tvXp;
    this.tvZx = tvZx;
    this.vXp = vXp;
    this.vXx = vXx;
    this.vZx = vZx;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }
}
