/*
 * Gives typed access to the five LinearLayouts of market_top_item_layout, exposed as final fields.
 * The layout root is not among them: only views with ids become fields. Callers either inflate the
 * layout or attach to an already inflated root. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated variants, which pass
 * R.layout.market_top_item_layout to ViewDataBinding, and the library builds the concrete subclass
 * for that id.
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

public abstract class MarketTopItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFiat;

  @NonNull
  public final LinearLayout llPrediction;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * The parameters are in alphabetical order by field name. All five have the same type, so a
   * subclass that passes them in the wrong order still compiles but wires the wrong views to the
   * fields.
   */
  protected MarketTopItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContact, LinearLayout llFiat, LinearLayout llPrediction,
      LinearLayout llPurchase, LinearLayout llTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContact = llContact;
    this.llFiat = llFiat;
    this.llPrediction = llPrediction;
    this.llPurchase = llPurchase;
    this.llTransfer = llTransfer;
  }

  /**
   * Meant for a root inflated from market_top_item_layout; the layout id passed on below decides
   * which binding class is built.
   */
  public static MarketTopItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketTopItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketTopItemLayoutBinding)bind(component, view, R.layout.market_top_item_layout);
  }

  @Deprecated
  @NonNull
  public static MarketTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketTopItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_top_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarketTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (MarketTopItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_top_item_layout, null, false, component);
  }
}
