/*
 * Holds typed references to the views of activity_p2p_transfer: a status bar view, the included
 * toolbar binding, and a FrameLayout container. The plain bind and inflate overloads fill in the
 * default binding component from DataBindingUtil. The deprecated overloads pass
 * R.layout.activity_p2p_transfer to ViewDataBinding and cast the result to this type. The concrete
 * subclass sets all three final fields once, through the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityP2pTransferBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Here the toolbar include is exposed as toolbarView, so its views are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters follow alphabetical field order, which is why fragmentContainer comes before the
   * toolbar.
   */
  protected ActivityP2pTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LayoutToolbarWithiconBinding toolbarView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarView = toolbarView;
    this.viewStatusBar = viewStatusBar;
  }

  public static ActivityP2pTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityP2pTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityP2pTransferBinding)bind(component, view, R.layout.activity_p2p_transfer);
  }

  @Deprecated
  @NonNull
  public static ActivityP2pTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the cast holds because
    // activity_p2p_transfer maps to this type.
    return (ActivityP2pTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return (ActivityP2pTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_p2p_transfer, null, false, component);
  }
}
