/*
 * Provides the binding type for the fragment_gold_item layout, which exposes no view fields, and
 * static factories that inflate that layout or wrap a view already inflated from it. Every factory
 * reduces to ViewDataBinding's bind or inflateInternal with this layout id.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class FragmentGoldItemBinding extends ViewDataBinding {
  /**
   * No views are handed in, only the root and a local field count.
   */
  protected FragmentGoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of this layout; DataBindingUtil's default component is used.
   */
  public static FragmentGoldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldItemBinding)bind(component, view, R.layout.fragment_gold_item);
  }

  @Deprecated
  @NonNull
  public static FragmentGoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGoldItemBinding)inflateInternal(inflater, R.layout.fragment_gold_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved.
   */
  @NonNull
  public static FragmentGoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGoldItemBinding)inflateInternal(inflater, R.layout.fragment_gold_item, null, false, component);
  }
}
