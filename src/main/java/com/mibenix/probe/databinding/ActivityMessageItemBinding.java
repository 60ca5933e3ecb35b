/*
 * Abstract binding type for the activity_message_item layout. It holds four RelativeLayouts, four
 * TextViews and four plain Views as public final fields, assigned once by the concrete subclass's
 * constructor. The static inflate overloads and bind route through the default component to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_message_item. The layout declares
 * no variables and no includes, so the binding only gives typed access to the views.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlPl;

  @NonNull
  public final RelativeLayout rlSx;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvNz;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final View vDz;

  @NonNull
  public final View vPl;

  @NonNull
  public final View vSx;

  @NonNull
  public final View vTz;

  /**
   * Fields are assigned in the base parameter order (alphabetical by name), which differs from the
   * slot order used by the subclass. Reordering parameters here would require the same change in
   * the subclass's super call.
   */
  protected ActivityMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDz, RelativeLayout rlPl, RelativeLayout rlSx, RelativeLayout rlTz,
      TextView tvCb, TextView tvHz, TextView tvNz, TextView tvTb, View vDz, View vPl, View vSx,
      View vTz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDz = rlDz;
    this.rlPl = rlPl;
    this.rlSx = rlSx;
    this.rlTz = rlTz;
    this.tvCb = tvCb;
    this.tvHz = tvHz;
    this.tvNz = tvNz;
    this.tvTb = tvTb;
    this.vDz = vDz;
    this.vPl = vPl;
    this.vSx = vSx;
    this.vTz = vTz;
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated two-argument overload with the default component, inflating
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_message_item into root when attachToRoot is true
    // and returns its binding.
    return ViewDataBinding.<ActivityMessageItemBinding>inflateInternal(inflater, R.layout.activity_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the result is detached.
    return ViewDataBinding.<ActivityMessageItemBinding>inflateInternal(inflater, R.layout.activity_message_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ActivityMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view against activity_message_item.
    return (ActivityMessageItemBinding)bind(component, view, R.layout.activity_message_item);
  }
}
