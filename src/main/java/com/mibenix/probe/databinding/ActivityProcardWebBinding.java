/*
 * Typed access to the views of the activity_procard_web layout that ProCardWebActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_procard_web and cast to this type; the concrete ActivityProcardWebBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds final references to the progress bar, the toolbar binding and the WebView of
 * activity_procard_web. Only the subclass constructor sets them.
 */
public abstract class ActivityProcardWebBinding extends ViewDataBinding {
  /**
   * Callers drive this progress bar themselves; this binding sets none of its values.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * This is the binding for the included toolbar layout, not a View; use its fields or getRoot()
   * to reach its views.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final WebView wv;

  /**
   * The parameter order must match the subclass's cast list, where the toolbar in slot 1 is the
   * second argument.
   */
  protected ActivityProcardWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, LayoutToolbarWithiconBinding toolbarView, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.toolbarView = toolbarView;
    this.wv = wv;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the tree is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static ActivityProcardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_procard_web through DataBindingUtil and returns
    // the binding registered for that layout.
    return ViewDataBinding.<ActivityProcardWebBinding>inflateInternal(inflater, R.layout.activity_procard_web, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a detached tree ready for setContentView.
   */
  @NonNull
  public static ActivityProcardWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProcardWebBinding>inflateInternal(inflater, R.layout.activity_procard_web, null, false, component);
  }

  /**
   * For a view already inflated from activity_procard_web; that view must be the layout's root.
   */
  public static ActivityProcardWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcardWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding. The cast holds because the layout id
    // picks this layout's binding class.
    return (ActivityProcardWebBinding)bind(component, view, R.layout.activity_procard_web);
  }
}
