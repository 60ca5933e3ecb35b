/*
 * Wraps the main_page_top_item layout and exposes its single TextView, tvLogin, as a final field
 * set by the constructor. The inflate overloads resolve through inflateInternal with
 * R.layout.main_page_top_item, and the bind overloads through the inherited bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class MainPageTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  /**
   * Stores tvLogin exactly as the subclass passes it; _localFieldCount goes only to the
   * superclass.
   */
  protected MainPageTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static MainPageTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPageTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with a null root nothing is attached.
    return ViewDataBinding.<MainPageTopItemBinding>inflateInternal(inflater, R.layout.main_page_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPageTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<MainPageTopItemBinding>inflateInternal(inflater, R.layout.main_page_top_item, null, false, component);
  }

  public static MainPageTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result; view is expected to be the root of
    // main_page_top_item.
    return (MainPageTopItemBinding)bind(component, view, R.layout.main_page_top_item);
  }
}
