/*
 * Binding for layout_toolbar_withicon.xml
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
import com.mibenix.probe.R;

/**
 * Abstract holder for seven views of the layout: a RelativeLayout, two ImageViews, a LinearLayout,
 * two TextViews and one plain View, all public final and non-null.
 */
public abstract class LayoutToolbarWithiconBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imBack;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRootTab;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters follow the field names in alphabetical order. Because imRight and ivBack are both
   * ImageViews and tvRight and tvTitle both TextViews, swapping either pair would compile but bind
   * the wrong view. ViewDataBinding is set up before the views are stored.
   */
  protected LayoutToolbarWithiconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imBack,
      ImageView imRight,
      ImageView ivBack,
      LinearLayout llRootTab,
      TextView tvRight,
      TextView tvTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.imRight = imRight;
    this.ivBack = ivBack;
    this.llRootTab = llRootTab;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }
}
