/*
 * Declares the typed view fields of the fragment_p2p_profile layout and the static entry points
 * that create or attach a binding for it. Each field is final and is set once by the constructor
 * from views a subclass has already located. Callers therefore reach the images, round layouts,
 * text views, refresh layout and RecyclerView directly. The inflate overloads build a new tree
 * from R.layout.fragment_p2p_profile, while bind adopts a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class FragmentP2pProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOne;

  /**
   * This field holds the binding of the included toolbar layout, not a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithiconBinding layoutToolbar;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rlBot;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RoundLinearLayout rlOrder;

  @NonNull
  public final RoundLinearLayout rlPost;

  @NonNull
  public final RoundLinearLayout rlType;

  @NonNull
  public final RoundTextView rtModify;

  @NonNull
  public final RoundTextView rtVerify;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInorder;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is the number of observable
   * slots the base class tracks for change callbacks.
   */
  protected FragmentP2pProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivOne, LayoutToolbarWithiconBinding layoutToolbar,
      LinearLayout llAccount, SwipeRefreshLayout refreshLayout, RoundLinearLayout rlBot,
      RelativeLayout rlMessage, RoundLinearLayout rlOrder, RoundLinearLayout rlPost,
      RoundLinearLayout rlType, RoundTextView rtModify, RoundTextView rtVerify, RecyclerView rv,
      TextView tvCount, TextView tvInorder, TextView tvLast, TextView tvList, TextView tvName,
      TextView tvPid, TextView tvType) {
    // The base class must be set up before the fields, since it keeps the root and component the
    // factories rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOne = ivOne;
    this.layoutToolbar = layoutToolbar;
    this.llAccount = llAccount;
    this.refreshLayout = refreshLayout;
    this.rlBot = rlBot;
    this.rlMessage = rlMessage;
    this.rlOrder = rlOrder;
    this.rlPost = rlPost;
    this.rlType = rlType;
    this.rtModify = rtModify;
    this.rtVerify = rtVerify;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvInorder = tvInorder;
    this.tvLast = tvLast;
    this.tvList = tvList;
    this.tvName = tvName;
    this.tvPid = tvPid;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentP2pProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP2pProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_p2p_profile and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<FragmentP2pProfileBinding>inflateInternal(inflater, R.layout.fragment_p2p_profile, null, false, component);
  }

  @NonNull
  public static FragmentP2pProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. Root is also used to build the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP2pProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP2pProfileBinding>inflateInternal(inflater, R.layout.fragment_p2p_profile, root, attachToRoot, component);
  }

  /**
   * Expects the root view of a fragment_p2p_profile inflation rather than inflating anything new.
   */
  public static FragmentP2pProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP2pProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the view, and the cast narrows
    // the result to this type.
    return (FragmentP2pProfileBinding)bind(component, view, R.layout.fragment_p2p_profile);
  }
}
