/*
 * Gives typed access to the views of the insider_info_item layout: a LinearLayout container and
 * four TextViews. Code either inflates the layout through the inflate overloads or wraps an
 * existing view with bind. Overloads without a component fill in DataBindingUtil's default and
 * forward to the component-taking ones. Those call ViewDataBinding's inflateInternal or bind with
 * this layout id and cast the result. A subclass supplies the resolved views once in the
 * constructor, and the final fields keep them for the life of the binding.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class InsiderInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInsider;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonType;

  /**
   * Views arrive in field-name order (llInsider, tvCompany, tvCountry, tvNickName, tvPersonType),
   * so a subclass must match each view to its parameter by name.
   */
  protected InsiderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInsider, TextView tvCompany, TextView tvCountry, TextView tvNickName,
      TextView tvPersonType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInsider = llInsider;
    this.tvCompany = tvCompany;
    this.tvCountry = tvCountry;
    this.tvNickName = tvNickName;
    this.tvPersonType = tvPersonType;
  }

  public static InsiderInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsiderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsiderInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of insider_info_item, since the layout id decides
    // which binding class comes back.
    return (InsiderInfoItemBinding)bind(component, view, R.layout.insider_info_item);
  }

  @Deprecated
  @NonNull
  public static InsiderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InsiderInfoItemBinding)inflateInternal(inflater, R.layout.insider_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsiderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot produce a detached view, so the caller must attach
    // binding.getRoot() itself.
    return (InsiderInfoItemBinding)inflateInternal(inflater, R.layout.insider_info_item, null, false, component);
  }
}
