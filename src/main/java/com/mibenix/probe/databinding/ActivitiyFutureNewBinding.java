/*
 * Gives typed access to the views of the activitiy_future_new layout: the imBack RelativeLayout,
 * ivBack, the text views tvFuture and tvPerps, and a CustomViewPager. It also provides static
 * inflate and bind helpers. No model variable is declared. All inflate overloads reach
 * inflateInternal with R.layout.activitiy_future_new, and bind casts the bound result to this
 * type.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class ActivitiyFutureNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final TextView tvPerps;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Receives views the subclass has already found. The fields are final, so they stay fixed for
   * the life of this binding.
   */
  protected ActivitiyFutureNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imBack, ImageView ivBack, TextView tvFuture, TextView tvPerps,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.tvFuture = tvFuture;
    this.tvPerps = tvPerps;
    this.vp = vp;
  }

  @NonNull
  public static ActivitiyFutureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyFutureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitiyFutureNewBinding>inflateInternal(inflater, R.layout.activitiy_future_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitiyFutureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyFutureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and attachToRoot false, so the view is returned unattached and gets
    // no parent layout params.
    return ViewDataBinding.<ActivitiyFutureNewBinding>inflateInternal(inflater, R.layout.activitiy_future_new, null, false, component);
  }

  public static ActivitiyFutureNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiyFutureNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activitiy_future_new inflation; the cast assumes
    // that layout.
    return (ActivitiyFutureNewBinding)bind(component, view, R.layout.activitiy_future_new);
  }
}
