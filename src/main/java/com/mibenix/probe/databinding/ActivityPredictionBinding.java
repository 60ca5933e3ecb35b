/*
 * Typed access to the views of the activity_prediction layout that PredictionActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_prediction and cast to this type; the concrete ActivityPredictionBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Holds one final reference for each identified view of activity_prediction. Only the subclass
 * constructor sets these fields, so none of them changes after construction.
 */
public abstract class ActivityPredictionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabWorldcup;

  /**
   * This is the binding for the included toolbar layout, not a View. Reach the toolbar's views
   * through that binding's own fields or its getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvTabPrice;

  @NonNull
  public final TextView tvTabWorldcup;

  @NonNull
  public final View vTabPriceLine;

  @NonNull
  public final View vTabWorldcupLine;

  /**
   * The layout's pager, typed as the project's CustomViewPager so callers need no cast.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * The argument order must match the cast list in the subclass constructor. Views of the same
   * type, such as the two TextViews or the two Views, would be swapped silently if either side
   * were reordered.
   */
  protected ActivityPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTabWorldcup, LayoutToolbarWithiconBinding toolbarView, TextView tvTabPrice, TextView tvTabWorldcup, View vTabPriceLine, View vTabWorldcupLine, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabWorldcup = llTabWorldcup;
    this.toolbarView = toolbarView;
    this.tvTabPrice = tvTabPrice;
    this.tvTabWorldcup = tvTabWorldcup;
    this.vTabPriceLine = vTabPriceLine;
    this.vTabWorldcupLine = vTabWorldcupLine;
    this.vp = vp;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_prediction through DataBindingUtil and returns
    // the binding registered for that layout.
    return ViewDataBinding.<ActivityPredictionBinding>inflateInternal(inflater, R.layout.activity_prediction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the tree comes back detached and ready for
   * setContentView.
   */
  @NonNull
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPredictionBinding>inflateInternal(inflater, R.layout.activity_prediction, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_prediction; that view must be the layout's root.
   */
  public static ActivityPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding. The cast holds because the layout id
    // picks this layout's binding class.
    return (ActivityPredictionBinding)bind(component, view, R.layout.activity_prediction);
  }
}
