/*
 * Exposes the five views with ids in the fragment_trade layout as final fields: an EditText, a
 * FrameLayout, a HorizontalScrollView and two LinearLayouts. The protected constructor fills these
 * fields with views found by the binding's subclass. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_trade, and bind attaches to a view that
 * is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Parameters are in name order and must match the argument order the subclass uses. Each field
   * is assigned once, here.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flContent, HorizontalScrollView hsvTabs,
      LinearLayout llSearch, LinearLayout llTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.hsvTabs = hsvTabs;
    this.llSearch = llSearch;
    this.llTabs = llTabs;
  }

  /**
   * With attachToRoot false, root only supplies the layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout_ attributes are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by R.layout.fragment_trade, and the binding for
   * that layout is a subclass of this type.
   */
  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
