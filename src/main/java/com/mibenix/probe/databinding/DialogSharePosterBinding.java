/*
 * Typed handle for the dialog_share_poster layout with its 3 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_share_poster to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract: DialogSharePosterBindingImpl finds the three views in the inflated tree and hands them
 * to this constructor.
 */
public abstract class DialogSharePosterBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor; the NonNull marks rely on the layout
   * holding a view for every mapped id.
   */
  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass llWx, rv and tvCancel in that order; _localFieldCount counts observable fields
   * and is 0 from the Impl.
   */
  protected DialogSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWx, RecyclerView rv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWx = llWx;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no container until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, null, false, component);
  }

  public static DialogSharePosterBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_share_poster.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id selecting this
    // layout's binding class.
    return (DialogSharePosterBinding)bind(component, view, R.layout.dialog_share_poster);
  }
}
