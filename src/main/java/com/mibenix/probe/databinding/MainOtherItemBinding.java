/*
 * Exposes the three LinearLayouts of the main_other_item layout as final public fields, which the
 * subclass constructor fills once. The inflate overloads all route to inflateInternal with
 * R.layout.main_other_item, and the bind overloads route to the inherited bind. The shorter forms
 * supply DataBindingUtil.getDefaultComponent() and pass on to the longer ones.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class MainOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuyCoin;

  @NonNull
  public final LinearLayout llInvation;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * The views arrive in the order llBuyCoin, llInvation, llSupport and are stored as given;
   * swapping two arguments swaps the fields.
   */
  protected MainOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBuyCoin, LinearLayout llInvation, LinearLayout llSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyCoin = llBuyCoin;
    this.llInvation = llInvation;
    this.llSupport = llSupport;
  }

  @NonNull
  public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to the inflater unchanged; a null root means no parent and
    // no attaching.
    return ViewDataBinding.<MainOtherItemBinding>inflateInternal(inflater, R.layout.main_other_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<MainOtherItemBinding>inflateInternal(inflater, R.layout.main_other_item, null, false, component);
  }

  public static MainOtherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOtherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type; view should be the root
    // of main_other_item.
    return (MainOtherItemBinding)bind(component, view, R.layout.main_other_item);
  }
}
