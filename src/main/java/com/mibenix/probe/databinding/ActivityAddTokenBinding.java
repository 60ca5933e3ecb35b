/*
 * Gives typed access to the views of the activity_add_token layout: an edit field, an image, a
 * spinner, two round text views, a RecyclerView, a status bar view and the binding of the included
 * toolbar layout. The static bind and inflate methods either attach to a view tree that is already
 * inflated or inflate the layout themselves. Every path ends in the ViewDataBinding helper bind or
 * inflateInternal with R.layout.activity_add_token, and the result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivityAddTokenBinding extends ViewDataBinding {
  @NonNull
  public final RoundEditView etToken;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final NiceSpinner npLocation;

  @NonNull
  public final RoundTextView rtCreate;

  @NonNull
  public final RoundTextView rtTrade;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores views that the concrete subclass has already looked up; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityAddTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundEditView etToken, ImageView ivUpload, NiceSpinner npLocation,
      RoundTextView rtCreate, RoundTextView rtTrade, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etToken = etToken;
    this.ivUpload = ivUpload;
    this.npLocation = npLocation;
    this.rtCreate = rtCreate;
    this.rtTrade = rtTrade;
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Attaches to a view that was already inflated from activity_add_token instead of inflating a
   * new tree.
   */
  public static ActivityAddTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTokenBinding)bind(component, view, R.layout.activity_add_token);
  }

  @Deprecated
  @NonNull
  public static ActivityAddTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddTokenBinding)inflateInternal(inflater, R.layout.activity_add_token, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddTokenBinding)inflateInternal(inflater, R.layout.activity_add_token, null, false, component);
  }
}
