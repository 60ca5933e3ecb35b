/*
 * Typed access to the views of the activity_progold_agent layout that ProGoldAgentActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_progold_agent and cast to this type; the concrete ActivityProgoldAgentBindingImpl assigns each field once.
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
 * Holds final references to the progress bar and the WebView of activity_progold_agent. This
 * layout includes no toolbar, so there is no toolbarView field.
 */
public abstract class ActivityProgoldAgentBinding extends ViewDataBinding {
  /**
   * Callers drive this progress bar themselves; this binding sets none of its values.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView wv;

  /**
   * pb comes before wv, matching the subclass's casts from slots 1 and 2.
   */
  protected ActivityProgoldAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.wv = wv;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the tree is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static ActivityProgoldAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgoldAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_progold_agent through DataBindingUtil and returns
    // the binding registered for that layout.
    return ViewDataBinding.<ActivityProgoldAgentBinding>inflateInternal(inflater, R.layout.activity_progold_agent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a detached tree ready for setContentView.
   */
  @NonNull
  public static ActivityProgoldAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgoldAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProgoldAgentBinding>inflateInternal(inflater, R.layout.activity_progold_agent, null, false, component);
  }

  /**
   * For a view already inflated from activity_progold_agent; that view must be the layout's root.
   */
  public static ActivityProgoldAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgoldAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding. The cast holds because the layout id
    // picks this layout's binding class.
    return (ActivityProgoldAgentBinding)bind(component, view, R.layout.activity_progold_agent);
  }
}
