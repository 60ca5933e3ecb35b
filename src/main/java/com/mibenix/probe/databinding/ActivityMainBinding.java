/*
 * Typed access to the views of the activity_main layout that MainActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_main and cast to this type; the concrete ActivityMainBindingImpl assigns each field once.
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
 * Exposes six views typed only as View, plus a CustomViewPager, from activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * These six fields are plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vCommunityDot;

  @NonNull
  public final View vTabFour;

  @NonNull
  public final View vTabOne;

  @NonNull
  public final View vTabThree;

  @NonNull
  public final View vTabTwo;

  @NonNull
  public final View vTabZero;

  /**
   * The only field with a specific class, so its own methods can be called without casting.
   */
  @NonNull
  public final CustomViewPager vp;

  /**
   * Parameters follow field-name order (vCommunityDot, vTabFour, vTabOne, vTabThree, vTabTwo,
   * vTabZero, vp), not the numeric order in the names, so a subclass must pass its slots in
   * exactly that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View vCommunityDot, View vTabFour, View vTabOne, View vTabThree, View vTabTwo, View vTabZero, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCommunityDot = vCommunityDot;
    this.vTabFour = vTabFour;
    this.vTabOne = vTabOne;
    this.vTabThree = vTabThree;
    this.vTabTwo = vTabTwo;
    this.vTabZero = vTabZero;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The returned type is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for a view inflated from R.layout.activity_main to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
