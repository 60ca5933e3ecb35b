/*
 * Gives typed access to the nine views of the fragment_p2p_main layout, including a
 * CustomViewPager and a RoundLinearLayout. It uses the same factory pattern: inflate overloads go
 * to inflateInternal and bind overloads go to ViewDataBinding.bind, both with
 * R.layout.fragment_p2p_main. The subclass supplies the views through the protected constructor,
 * which stores each one once in a final field.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class FragmentP2pMainBinding extends ViewDataBinding {
  /**
   * A RelativeLayout despite the im prefix. The subclass's cast for R.id.im_back depends on the
   * layout keeping it a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final RoundLinearLayout rlCoin;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvP2p;

  @NonNull
  public final TextView tvPriceCoin;

  /**
   * The subclass casts slot 9 to CustomViewPager, so the layout must declare that class for
   * R.id.vp.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * The argument order must match the subclass's super call exactly. Three TextViews and two
   * ImageViews share types, so a swap would compile and silently cross-wire the fields.
   */
  protected FragmentP2pMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imBack, ImageView iv1, ImageView ivBack, LinearLayout llRootTab,
      RoundLinearLayout rlCoin, TextView tvExpress, TextView tvP2p, TextView tvPriceCoin,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.llRootTab = llRootTab;
    this.rlCoin = rlCoin;
    this.tvExpress = tvExpress;
    this.tvP2p = tvP2p;
    this.tvPriceCoin = tvPriceCoin;
    this.vp = vp;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent. The caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentP2pMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource with the given component and returns the binding subclass
    // typed as FragmentP2pMainBinding.
    return ViewDataBinding.<FragmentP2pMainBinding>inflateInternal(inflater, R.layout.fragment_p2p_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP2pMainBinding>inflateInternal(inflater, R.layout.fragment_p2p_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_p2p_main tree.
   */
  public static FragmentP2pMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP2pMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind.
    return (FragmentP2pMainBinding)bind(component, view, R.layout.fragment_p2p_main);
  }
}
