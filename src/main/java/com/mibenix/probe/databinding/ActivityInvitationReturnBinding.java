/*
 * Holds typed references to every view of the activity_invitation_return layout and the binding of
 * its included toolbar. It also offers static factories that inflate or bind that layout.
 * ActivityInvitationReturnBindingImpl fills in the abstract setModel: it stores the
 * InvitationReturnActivity in mModel and routes clicks on the bound views back to it. Callers get
 * an instance through inflate or bind and then call setModel; until a model is set, every click is
 * dropped.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;

public abstract class ActivityInvitationReturnBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRecommentCode;

  @NonNull
  public final ImageView imCopyLink;

  @NonNull
  public final ImageView imInvaeteCode;

  @NonNull
  public final ImageView imQr;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The included toolbar is exposed as its own binding object rather than a plain View, so its
   * views are reached through toolbarView's fields.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoinName1;

  @NonNull
  public final TextView tvCoinName2;

  @NonNull
  public final TextView tvCoinName3;

  @NonNull
  public final TextView tvCoinNum1;

  @NonNull
  public final TextView tvCoinNum2;

  @NonNull
  public final TextView tvCoinNum3;

  @NonNull
  public final TextView tvCoinT1;

  @NonNull
  public final TextView tvCoinT2;

  @NonNull
  public final TextView tvCoinT3;

  @NonNull
  public final RoundTextView tvCommitInvitation;

  @NonNull
  public final TextView tvInvateNums;

  @NonNull
  public final TextView tvRecomenId;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by setModel. The click handlers in the implementation read this field at the
   * moment of each click instead of keeping their own copy, so the latest model is always the one
   * called.
   */
  @Bindable
  protected InvitationReturnActivity mModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the
   * implementation passes 1, for the toolbar.
   */
  protected ActivityInvitationReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRecommentCode, ImageView imCopyLink, ImageView imInvaeteCode,
      ImageView imQr, NestedScrollView nsv, SwipeRefreshLayout refreshLayout, RecyclerView rv,
      LayoutToolbarWithiconBinding toolbarView, TextView tvCode, TextView tvCoinName1,
      TextView tvCoinName2, TextView tvCoinName3, TextView tvCoinNum1, TextView tvCoinNum2,
      TextView tvCoinNum3, TextView tvCoinT1, TextView tvCoinT2, TextView tvCoinT3,
      RoundTextView tvCommitInvitation, TextView tvInvateNums, TextView tvRecomenId,
      TextView tvShareLink, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecommentCode = etRecommentCode;
    this.imCopyLink = imCopyLink;
    this.imInvaeteCode = imInvaeteCode;
    this.imQr = imQr;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarView = toolbarView;
    this.tvCode = tvCode;
    this.tvCoinName1 = tvCoinName1;
    this.tvCoinName2 = tvCoinName2;
    this.tvCoinName3 = tvCoinName3;
    this.tvCoinNum1 = tvCoinNum1;
    this.tvCoinNum2 = tvCoinNum2;
    this.tvCoinNum3 = tvCoinNum3;
    this.tvCoinT1 = tvCoinT1;
    this.tvCoinT2 = tvCoinT2;
    this.tvCoinT3 = tvCoinT3;
    this.tvCommitInvitation = tvCommitInvitation;
    this.tvInvateNums = tvInvateNums;
    this.tvRecomenId = tvRecomenId;
    this.tvShareLink = tvShareLink;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setModel(@Nullable InvitationReturnActivity model);

  @Nullable
  public InvitationReturnActivity getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with a non-null root and false, root only supplies the layout params.
   */
  @NonNull
  public static ActivityInvitationReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The public inflate overloads without a component end up here, and this one calls
   * inflateInternal with the activity_invitation_return layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityInvitationReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationReturnBinding>inflateInternal(inflater, R.layout.activity_invitation_return, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the screen itself.
   */
  @NonNull
  public static ActivityInvitationReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate, but with an explicit component passed to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityInvitationReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationReturnBinding>inflateInternal(inflater, R.layout.activity_invitation_return, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_invitation_return hierarchy; binding uses
   * the default component.
   */
  public static ActivityInvitationReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the layout id through ViewDataBinding.bind with the given component
   * and narrows it to this type.
   */
  @Deprecated
  public static ActivityInvitationReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationReturnBinding)bind(component, view, R.layout.activity_invitation_return);
  }
}
