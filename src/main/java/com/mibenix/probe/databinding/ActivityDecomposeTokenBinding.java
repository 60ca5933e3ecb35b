/*
 * Holds typed references to the id-bearing views of the activity_decompose_token layout, plus the
 * included toolbar's binding. A concrete subclass fills these once through the protected
 * constructor. Callers get instances from the static bind and inflate methods, which pass this
 * layout's resource id to the library's base helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public abstract class ActivityDecomposeTokenBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNums;

  @NonNull
  public final NiceSpinner npLocation;

  @NonNull
  public final RoundTextView rtCreate;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RoundTextView tvCoinName;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments map positionally to fields of the same name, so the subclass must keep this order.
   * The two RoundTextView parameters could be swapped without a compile error.
   */
  protected ActivityDecomposeTokenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNums, NiceSpinner npLocation, RoundTextView rtCreate,
      RecyclerView rv, LayoutToolbarWithiconBinding toolbarView, TextView tvBalance,
      RoundTextView tvCoinName, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNums = etNums;
    this.npLocation = npLocation;
    this.rtCreate = rtCreate;
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.tvBalance = tvBalance;
    this.tvCoinName = tvCoinName;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Binds an already inflated view of this layout using the library's default component.
   */
  public static ActivityDecomposeTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDecomposeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDecomposeTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDecomposeTokenBinding)bind(component, view, R.layout.activity_decompose_token);
  }

  @NonNull
  @Deprecated
  public static ActivityDecomposeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDecomposeTokenBinding)inflateInternal(inflater, R.layout.activity_decompose_token, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root to a
   * window or container.
   */
  @NonNull
  public static ActivityDecomposeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecomposeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null, the inflated root's layout parameters are not resolved against any
    // parent.
    return (ActivityDecomposeTokenBinding)inflateInternal(inflater, R.layout.activity_decompose_token, null, false, component);
  }
}
