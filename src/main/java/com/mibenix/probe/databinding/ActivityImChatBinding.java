/*
 * Typed access to the views of the activity_im_chat layout that ImChatActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_im_chat and cast to this type; the concrete ActivityImChatBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;
import com.mibenix.probe.im.voice.VoiceWaveformView;

/**
 * Each public field is final and set once by the protected constructor, so the references stay
 * fixed for the life of the binding. To add or reorder a view, change the constructor parameters
 * and the matching argument list in the concrete subclass together, because the arguments are
 * matched by position.
 */
public abstract class ActivityImChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivVoiceToggle;

  @NonNull
  public final LinearLayout llQuoteBar;

  @NonNull
  public final LinearLayout llRecordOverlay;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Holds the binding of the included toolbar layout, not a View. The toolbar's own views are
   * reached through this object, and it keeps its own pending bindings.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvHoldTalk;

  @NonNull
  public final TextView tvPickImage;

  @NonNull
  public final TextView tvQuoteBar;

  @NonNull
  public final TextView tvQuoteClose;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final VoiceWaveformView vRecordWave;

  /**
   * _localFieldCount sets how many observable slots the base class keeps. The concrete subclass
   * passes 1, and that slot is used for the included toolbar binding.
   */
  protected ActivityImChatBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView ivVoiceToggle, LinearLayout llQuoteBar, LinearLayout llRecordOverlay, SwipeRefreshLayout refreshLayout, RecyclerView rvMessages, LayoutToolbarWithiconBinding toolbarView, TextView tvHoldTalk, TextView tvPickImage, TextView tvQuoteBar, TextView tvQuoteClose, TextView tvRecordHint, TextView tvRecordTime, TextView tvSend, VoiceWaveformView vRecordWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivVoiceToggle = ivVoiceToggle;
    this.llQuoteBar = llQuoteBar;
    this.llRecordOverlay = llRecordOverlay;
    this.refreshLayout = refreshLayout;
    this.rvMessages = rvMessages;
    this.toolbarView = toolbarView;
    this.tvHoldTalk = tvHoldTalk;
    this.tvPickImage = tvPickImage;
    this.tvQuoteBar = tvQuoteBar;
    this.tvQuoteClose = tvQuoteClose;
    this.tvRecordHint = tvRecordHint;
    this.tvRecordTime = tvRecordTime;
    this.tvSend = tvSend;
    this.vRecordWave = vRecordWave;
  }

  /**
   * The parent root supplies the LayoutParams for the layout's root view. When attachToRoot is
   * true, the inflated tree is also added to root. The default component is whatever
   * DataBindingUtil last stored as the default, which may be null.
   */
  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_im_chat through DataBindingUtil and returns the
    // result typed as this binding.
    return ViewDataBinding.<ActivityImChatBinding>inflateInternal(inflater, R.layout.activity_im_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. As with LayoutInflater, the layout_*
   * attributes on the layout's root are then not resolved against any parent.
   */
  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatBinding>inflateInternal(inflater, R.layout.activity_im_chat, null, false, component);
  }

  /**
   * Binds a tree that already exists, such as one set by setContentView. The view must be the root
   * of an inflated activity_im_chat layout.
   */
  public static ActivityImChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the protected ViewDataBinding helper to DataBindingUtil with the layout id. The
    // cast assumes the returned binding belongs to this layout.
    return (ActivityImChatBinding)bind(component, view, R.layout.activity_im_chat);
  }
}
