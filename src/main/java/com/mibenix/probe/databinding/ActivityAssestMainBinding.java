/*
 * Gives typed access to the ten views of the activity_assest_main layout through public final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the ViewDataBinding helpers bind or inflateInternal with
 * the layout id activity_assest_main. The subclass ActivityAssestMainBindingImpl finds the views
 * and passes them to the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers rarely choose one themselves.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class ActivityAssestMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAllAssest;

  @NonNull
  public final TextView tvAllOz;

  @NonNull
  public final TextView tvCnyAll;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Only stores what the subclass passes. Four parameters are TextView, so swapping two of them in
   * that caller would still compile but would put the wrong view in a field.
   */
  protected ActivityAssestMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RelativeLayout imBack, ImageView ivBack, LinearLayout llType,
      TextView tvAllAssest, TextView tvAllOz, TextView tvCnyAll, TextView tvType, View viewStatusBar,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.llType = llType;
    this.tvAllAssest = tvAllAssest;
    this.tvAllOz = tvAllOz;
    this.tvCnyAll = tvCnyAll;
    this.tvType = tvType;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component through the
   * deprecated overload below.
   */
  public static ActivityAssestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and it may be null.
   */
  @NonNull
  public static ActivityAssestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssestMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding object for activity_assest_main that ViewDataBinding.bind
    // returns for this layout id.
    return (ActivityAssestMainBinding)bind(component, view, R.layout.activity_assest_main);
  }

  @Deprecated
  @NonNull
  public static ActivityAssestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAssestMainBinding)inflateInternal(inflater, R.layout.activity_assest_main, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false on to inflateInternal, so layout params written on the XML root
   * are not applied.
   */
  @NonNull
  public static ActivityAssestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAssestMainBinding)inflateInternal(inflater, R.layout.activity_assest_main, null, false, component);
  }
}
