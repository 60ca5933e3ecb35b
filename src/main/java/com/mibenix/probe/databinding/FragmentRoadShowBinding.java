/*
 * Binding for fragment_road_show.xml
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mibenix.probe.R;

/**
 * Holds five views of fragment_road_show: a back ImageView, two LinearLayouts, a ProgressBar and a
 * WebView, each set once in the constructor.
 */
public abstract class FragmentRoadShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final WebView wvLogin;

  /**
   * Parameters follow field-declaration order. The two LinearLayouts, llRetry and llRootview,
   * share a type, so passing them swapped would compile but bind each field to the wrong view.
   */
  protected FragmentRoadShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llRetry,
      LinearLayout llRootview,
      ProgressBar pbWeb,
      WebView wvLogin) {
    // super runs before any final field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRetry = llRetry;
    this.llRootview = llRootview;
    this.pbWeb = pbWeb;
    this.wvLogin = wvLogin;
  }
}
