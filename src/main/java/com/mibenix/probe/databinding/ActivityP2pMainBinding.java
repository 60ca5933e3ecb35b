/*
 * Typed access to the views of the activity_p2p_main layout that P2pMainActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_p2p_main and cast to this type; the concrete ActivityP2pMainBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

/**
 * Holds three plain tab views and the pager of activity_p2p_main; every field is final and set
 * once by the constructor.
 */
public abstract class ActivityP2pMainBinding extends ViewDataBinding {
  @NonNull
  public final View vTabOne;

  @NonNull
  public final View vTabTwo;

  /**
   * Like vTabOne and vTabTwo, this is typed as a bare View, so only View members are reachable
   * through it.
   */
  @NonNull
  public final View vTabZero;

  /**
   * vp is the pager widget from the baseframe module.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * _localFieldCount goes to the base to size observable slots; the concrete class passes 0.
   */
  protected ActivityP2pMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View vTabOne, View vTabTwo, View vTabZero, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTabOne = vTabOne;
    this.vTabTwo = vTabTwo;
    this.vTabZero = vTabZero;
    this.vp = vp;
  }

  @NonNull
  public static ActivityP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the tree is added to root; otherwise
    // root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_p2p_main and returns the binding mapped to that
    // layout id.
    return ViewDataBinding.<ActivityP2pMainBinding>inflateInternal(inflater, R.layout.activity_p2p_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityP2pMainBinding>inflateInternal(inflater, R.layout.activity_p2p_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_p2p_main layout.
   */
  public static ActivityP2pMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by R.layout.activity_p2p_main, so the result is cast to this binding type.
    return (ActivityP2pMainBinding)bind(component, view, R.layout.activity_p2p_main);
  }
}
