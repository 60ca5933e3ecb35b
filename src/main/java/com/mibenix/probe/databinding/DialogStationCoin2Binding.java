/*
 * Typed handle for the dialog_station_coin2 layout with its 3 bound views. The inflate overloads
 * build the layout and the bind overloads wrap a tree already built from it; every path passes
 * R.layout.dialog_station_coin2 to ViewDataBinding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Callers hold this abstract type. Each view field is final and is set once in the constructor, so
 * it keeps pointing at the same view for the whole life of the binding.
 */
public abstract class DialogStationCoin2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  /**
   * Comes from slot 2 of the mapped array. This binding sets neither an adapter nor a layout
   * manager, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only subclasses call this. _localFieldCount tells the parent how many observable slots to
   * reserve, and the subclass passes 0.
   */
  protected DialogStationCoin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RecyclerView rv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogStationCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so the result is the same as the deprecated overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStationCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<DialogStationCoin2Binding>inflateInternal(inflater, R.layout.dialog_station_coin2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStationCoin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStationCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent here, layout_ attributes on the top LinearLayout get no params until the
    // caller adds it to a parent.
    return ViewDataBinding.<DialogStationCoin2Binding>inflateInternal(inflater, R.layout.dialog_station_coin2, null, false, component);
  }

  public static DialogStationCoin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStationCoin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick the matching concrete binding. The cast assumes the view
    // came from this layout.
    return (DialogStationCoin2Binding)bind(component, view, R.layout.dialog_station_coin2);
  }
}
