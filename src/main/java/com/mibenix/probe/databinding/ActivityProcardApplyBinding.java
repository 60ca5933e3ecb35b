/*
 * Typed access to the views of the activity_procard_apply layout that ProCardApplyActivity uses.
 * Written in the shape of the generated bindings beside it: the static factories inflate or bind
 * R.layout.activity_procard_apply and cast to this type; the concrete ActivityProcardApplyBindingImpl assigns each field once.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Holds one final reference for each identified view of activity_procard_apply. Only the subclass
 * constructor sets these fields, and they are never reassigned.
 */
public abstract class ActivityProcardApplyBinding extends ViewDataBinding {
  /**
   * The submit control is a TextView in the layout, not a Button, so callers treat it through the
   * TextView API.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Callers read the confirmation state from this CheckBox through isChecked.
   */
  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etName;

  /**
   * Typed only as View, so using any subclass behaviour of this element needs a cast.
   */
  @NonNull
  public final View face;

  /**
   * The account and KYC rows are plain LinearLayouts; their icon and state texts are the separate
   * TextView fields below.
   */
  @NonNull
  public final LinearLayout rowAccount;

  @NonNull
  public final LinearLayout rowKyc;

  /**
   * This is the binding for the included toolbar layout, not a View. Reach its views through that
   * binding's fields or getRoot().
   */
  @NonNull
  public final LayoutToolbarWithiconBinding toolbarView;

  @NonNull
  public final TextView tvAccountIcon;

  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvKycIcon;

  @NonNull
  public final TextView tvKycState;

  @NonNull
  public final TextView tvNameErr;

  @NonNull
  public final TextView tvNameIcon;

  @NonNull
  public final TextView tvNameLocked;

  /**
   * The parameter order is fixed by the subclass's cast list. Eight parameters share the TextView
   * type, so reordering either side would swap them silently without a compile error.
   */
  protected ActivityProcardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, CheckBox cbConfirm, EditText etName, View face, LinearLayout rowAccount, LinearLayout rowKyc, LayoutToolbarWithiconBinding toolbarView, TextView tvAccountIcon, TextView tvAccountState, TextView tvKycIcon, TextView tvKycState, TextView tvNameErr, TextView tvNameIcon, TextView tvNameLocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.etName = etName;
    this.face = face;
    this.rowAccount = rowAccount;
    this.rowKyc = rowKyc;
    this.toolbarView = toolbarView;
    this.tvAccountIcon = tvAccountIcon;
    this.tvAccountState = tvAccountState;
    this.tvKycIcon = tvKycIcon;
    this.tvKycState = tvKycState;
    this.tvNameErr = tvNameErr;
    this.tvNameIcon = tvNameIcon;
    this.tvNameLocked = tvNameLocked;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the new tree is
   * added to root or root only supplies layout params.
   */
  @NonNull
  public static ActivityProcardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_procard_apply through DataBindingUtil and returns
    // the binding registered for that layout.
    return ViewDataBinding.<ActivityProcardApplyBinding>inflateInternal(inflater, R.layout.activity_procard_apply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and ready for setContentView.
   */
  @NonNull
  public static ActivityProcardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component binds without a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProcardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProcardApplyBinding>inflateInternal(inflater, R.layout.activity_procard_apply, null, false, component);
  }

  /**
   * For a view already inflated from activity_procard_apply; that view must be the layout's root.
   */
  public static ActivityProcardApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcardApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding. The cast holds because the layout id
    // picks this layout's binding class.
    return (ActivityProcardApplyBinding)bind(component, view, R.layout.activity_procard_apply);
  }
}
