/*
 * Declares the typed view handles that the swap-token screen exposes once its layout is inflated
 * or bound, along with the static factories that produce them. Every factory ends in the base
 * class, which inflates or binds the swap-token layout and returns the concrete binding. The
 * shorter overloads only add the default binding component. The fields are final and are set once
 * by the constructor, so callers read views here instead of looking them up by id.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivitySwapTokenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNums;

  @NonNull
  public final NiceSpinner npFrom;

  @NonNull
  public final NiceSpinner npTo;

  @NonNull
  public final RoundTextView rtCreate;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RoundTextView tvCoinName;

  @NonNull
  public final RoundTextView tvFromToken;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final RoundTextView tvToAccount;

  @NonNull
  public final RoundTextView tvToName;

  @NonNull
  public final RoundTextView tvToToken;

  @NonNull
  public final View viewStatusBar;

  /**
   * Called only by subclasses, with views already found in the inflated tree. _localFieldCount
   * sets the size of the base class's table of observed fields.
   */
  protected ActivitySwapTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNums, NiceSpinner npFrom, NiceSpinner npTo, RoundTextView rtCreate,
      LayoutToolbarWithiconBinding toolbarView, TextView tvBalance, RoundTextView tvCoinName,
      RoundTextView tvFromToken, TextView tvGet, TextView tvRate, RoundTextView tvToAccount,
      RoundTextView tvToName, RoundTextView tvToToken, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.npFrom = npFrom;
    this.npTo = npTo;
    this.rtCreate = rtCreate;
    this.toolbarView = toolbarView;
    this.tvBalance = tvBalance;
    this.tvCoinName = tvCoinName;
    this.tvFromToken = tvFromToken;
    this.tvGet = tvGet;
    this.tvRate = tvRate;
    this.tvToAccount = tvToAccount;
    this.tvToName = tvToName;
    this.tvToToken = tvToToken;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivitySwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwapTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from the swap-token layout. Unlike the inflate
   * overloads, it is not marked non-null.
   */
  public static ActivitySwapTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the swap-token layout and returns its binding. When attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<ActivitySwapTokenBinding>inflateInternal(inflater, R.layout.activity_swap_token, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the returned root is attached
    // to nothing.
    return ViewDataBinding.<ActivitySwapTokenBinding>inflateInternal(inflater, R.layout.activity_swap_token, null, false, component);
  }

  @Deprecated
  public static ActivitySwapTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for the swap-token layout id, so view is expected to be the
    // root of that layout.
    return (ActivitySwapTokenBinding)bind(component, view, R.layout.activity_swap_token);
  }
}
