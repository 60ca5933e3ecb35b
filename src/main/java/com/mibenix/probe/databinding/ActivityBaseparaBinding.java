/*
 * Holds typed references to the views of the activity_basepara layout: four buttons, two edit
 * fields, two text views, a status bar view and the included toolbar binding. Instances come from
 * the static inflate overloads, which create the tree, or from bind, which wraps an existing root.
 * Both routes go through ViewDataBinding with the layout id R.layout.activity_basepara. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityBaseparaBinding extends ViewDataBinding {
  @NonNull
  public final Button btCs;

  @NonNull
  public final Button btKf;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final Button btZs;

  @NonNull
  public final TextView etMoney;

  @NonNull
  public final EditText etWallet;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final View viewStatusBar;

  /**
   * The argument order is fixed by the concrete subclass, which passes views picked from its slot
   * array; swapping two parameters of the same type, such as two Buttons, would compile but bind
   * the wrong views.
   */
  protected ActivityBaseparaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCs, Button btKf, Button btRefresh, Button btZs, TextView etMoney, EditText etWallet,
      EditText etWeb, LayoutToolbarWithiconBinding toolbarView, TextView tvExchange, View viewStatusBar) {
    // The local field count tells the base class how many observable slots to allocate; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCs = btCs;
    this.btKf = btKf;
    this.btRefresh = btRefresh;
    this.btZs = btZs;
    this.etMoney = etMoney;
    this.etWallet = etWallet;
    this.etWeb = etWeb;
    this.toolbarView = toolbarView;
    this.tvExchange = tvExchange;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityBaseparaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies the layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseparaBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view keeps default layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseparaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_basepara and returns the binding that matches it.
    return ViewDataBinding.<ActivityBaseparaBinding>inflateInternal(inflater, R.layout.activity_basepara, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseparaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBaseparaBinding>inflateInternal(inflater, R.layout.activity_basepara, null, false, component);
  }

  public static ActivityBaseparaBinding bind(@NonNull View view) {
    // Used when the activity_basepara tree already exists, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseparaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_basepara tree.
    return (ActivityBaseparaBinding)bind(component, view, R.layout.activity_basepara);
  }
}
