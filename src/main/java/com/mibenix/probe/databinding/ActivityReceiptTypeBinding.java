/*
 * Typed view holder for the activity_receipt_type layout. It exposes a RoundTextView, the included
 * toolbar binding as llLayoutIcon, a SwipeRefreshLayout, a RecyclerView and the status-bar View as
 * public final fields set once in the constructor. Instances come only from the static bind and
 * inflate overloads. The short overloads fill in DataBindingUtil's default component and pass
 * through to the component-taking forms, which hand R.layout.activity_receipt_type to
 * ViewDataBinding and cast the result.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityReceiptTypeBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btAdd;

  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters follow alphabetical field-name order. _localFieldCount sets how many observable
   * slots ViewDataBinding tracks.
   */
  protected ActivityReceiptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btAdd, LayoutToolbarWithiconBinding llLayoutIcon,
      SwipeRefreshLayout refreshLayout, RecyclerView rv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.llLayoutIcon = llLayoutIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityReceiptTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this view is another type.
    return (ActivityReceiptTypeBinding)bind(component, view, R.layout.activity_receipt_type);
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReceiptTypeBinding)inflateInternal(inflater, R.layout.activity_receipt_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return (ActivityReceiptTypeBinding)inflateInternal(inflater, R.layout.activity_receipt_type, null, false, component);
  }
}
