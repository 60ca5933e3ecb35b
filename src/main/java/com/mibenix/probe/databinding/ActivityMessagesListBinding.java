/*
 * Typed access to the views of the activity_messages_list layout that MessagesListActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_messages_list and cast to this type; the concrete ActivityMessagesListBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Callers get the concrete binding for R.layout.activity_messages_list back through this abstract
 * type from the static factories.
 */
public abstract class ActivityMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rtBuy and rtSell are RoundTextView instances, so the matching views in the layout must be of
   * that type.
   */
  @NonNull
  public final RoundTextView rtBuy;

  @NonNull
  public final RoundTextView rtSell;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the nested binding of the included toolbar, whose own views hang off it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  /**
   * The views arrive already located, and each final field is set exactly once. _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RoundTextView rtBuy, RoundTextView rtSell, RecyclerView rv, LayoutToolbarWithiconBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rtBuy = rtBuy;
    this.rtSell = rtSell;
    this.rv = rv;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_messages_list, attaching it to root only when attachToRoot is true, and
    // wraps the result in its binding.
    return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML root's layout params are not applied against a container, and the
    // returned view is unattached.
    return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, null, false, component);
  }

  public static ActivityMessagesListBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding stored on the view if there is one, otherwise creates it. The view must
    // be the root of this layout for the cast to succeed.
    return (ActivityMessagesListBinding)bind(component, view, R.layout.activity_messages_list);
  }
}
