/*
 * Typed access to the views of the activity_chat layout that ChatActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_chat and cast to this type; the concrete ActivityChatBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundEditView;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

/**
 * Holds the views of activity_chat as public final fields, among them a RoundEditView, a
 * RoundTextView, a RecyclerView, two TextViews and the binding of the included toolbar layout.
 * Static factories either inflate the layout or wrap an existing root. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, and those reach
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_chat and cast the result. Only a
 * subclass constructor sets the fields, once each.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * A nested binding of the toolbar layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding llLayoutIcon;

  @NonNull
  public final RoundEditView reMessage;

  @NonNull
  public final RoundTextView rtSend;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The view arguments follow field order; the subclass casts its slots, for example slot 1 to
   * llLayoutIcon and slot 3 to reMessage, to match.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, LayoutToolbarWithiconBinding llLayoutIcon, RoundEditView reMessage, RoundTextView rtSend, RecyclerView rv, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llLayoutIcon = llLayoutIcon;
    this.reMessage = reMessage;
    this.rtSend = rtSend;
    this.rv = rv;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
