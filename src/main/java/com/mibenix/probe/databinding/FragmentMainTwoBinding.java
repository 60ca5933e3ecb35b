/*
 * Declares the view fields for the fragment_main_two layout, so callers reach each view that has
 * an id through a typed public final field rather than a lookup. All the static factories end in
 * either inflateInternal or bind, called with R.layout.fragment_main_two and a binding component;
 * when no component is given, DataBindingUtil's default is used. A concrete subclass finds the
 * views and passes them to the protected constructor, and after that the fields are never
 * reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.AnimTextView;
import com.mibenix.probe.R;

public abstract class FragmentMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout communityContainerTabLayout;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llAsset;

  /**
   * A rounded LinearLayout from the roundview library, kept as that type so its shape settings
   * stay reachable.
   */
  @NonNull
  public final RoundLinearLayout llDeposit;

  @NonNull
  public final LinearLayout llHeroDots;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llXcBanner;

  @NonNull
  public final RecyclerView recyclerFlash;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView src;

  @NonNull
  public final TextView tvAllCny;

  /**
   * A custom text view type rather than a plain TextView, so code that reads this field can use
   * that type's extra methods.
   */
  @NonNull
  public final AnimTextView tvAllOz;

  @NonNull
  public final TextView tvAssetZh;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvXcAvatar;

  @NonNull
  public final TextView tvXcBubble;

  @NonNull
  public final TextView tvXcClose;

  @NonNull
  public final TextView tvXcText;

  @NonNull
  public final TextView tvXcView;

  @NonNull
  public final View vAiDot;

  /**
   * One of two TabLayout fields; the other is communityContainerTabLayout, and the two are
   * separate views in the layout.
   */
  @NonNull
  public final TabLayout viewsTabLayout;

  @NonNull
  public final ViewPager vpHero;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view parameters must arrive in exactly this order, because the subclass passes them by
   * position.
   */
  protected FragmentMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout communityContainerTabLayout, ImageView ivAi, ImageView ivAvatar,
      ImageView ivSearch, ImageView ivView, LinearLayout llAsset, RoundLinearLayout llDeposit,
      LinearLayout llHeroDots, LinearLayout llIdentify, LinearLayout llNews,
      LinearLayout llXcBanner, RecyclerView recyclerFlash, RecyclerView recyclerHot,
      RecyclerView recyclerNews, RecyclerView recyclerTop, SwipeRefreshLayout refreshLayout,
      NestedScrollView src, TextView tvAllCny, AnimTextView tvAllOz, TextView tvAssetZh,
      TextView tvHot, TextView tvMore, TextView tvMoreNews, TextView tvRecharge,
      TextView tvXcAvatar, TextView tvXcBubble, TextView tvXcClose, TextView tvXcText,
      TextView tvXcView, View vAiDot, TabLayout viewsTabLayout, ViewPager vpHero) {
    // The superclass must be set up before any field is assigned; each field is then written
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainerTabLayout = communityContainerTabLayout;
    this.ivAi = ivAi;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.ivView = ivView;
    this.llAsset = llAsset;
    this.llDeposit = llDeposit;
    this.llHeroDots = llHeroDots;
    this.llIdentify = llIdentify;
    this.llNews = llNews;
    this.llXcBanner = llXcBanner;
    this.recyclerFlash = recyclerFlash;
    this.recyclerHot = recyclerHot;
    this.recyclerNews = recyclerNews;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.src = src;
    this.tvAllCny = tvAllCny;
    this.tvAllOz = tvAllOz;
    this.tvAssetZh = tvAssetZh;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvMoreNews = tvMoreNews;
    this.tvRecharge = tvRecharge;
    this.tvXcAvatar = tvXcAvatar;
    this.tvXcBubble = tvXcBubble;
    this.tvXcClose = tvXcClose;
    this.tvXcText = tvXcText;
    this.tvXcView = tvXcView;
    this.vAiDot = vAiDot;
    this.viewsTabLayout = viewsTabLayout;
    this.vpHero = vpHero;
  }

  /**
   * Works like LayoutInflater.inflate: root supplies layout parameters, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static FragmentMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_two and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate above.
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, null, false, component);
  }

  @Deprecated
  public static FragmentMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's bind returns the general binding type, so the result is cast to this
    // layout's class.
    return (FragmentMainTwoBinding)bind(component, view, R.layout.fragment_main_two);
  }
}
