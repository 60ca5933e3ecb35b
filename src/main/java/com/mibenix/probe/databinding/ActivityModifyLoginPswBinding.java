/*
 * Exposes typed references to the views of the activity_modify_login_psw layout: five input
 * fields, two image views, two LinearLayout rows, a round text button and text views, plus the
 * toolbar as a nested binding. Instances come only from the static inflate and bind methods. Those
 * pass this layout id to ViewDataBinding, which constructs the concrete subclass and fills the
 * fields once.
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

import com.flyco.roundview.RoundTextView;

/**
 * All fields are non-null and final, so a binding is tied to one inflated tree for its whole life.
 */
public abstract class ActivityModifyLoginPswBinding extends ViewDataBinding {

    /**
     * Declared as TextView, not EditText, so EditText-only methods need a cast.
     */
    @NonNull
    public final TextView etAccount;

    @NonNull
    public final EditText etAgainPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final ImageView ivViewOne;

    @NonNull
    public final ImageView ivViewTwo;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llPhone;

    /**
     * This is a nested binding, so its views are reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final RoundTextView tvGetCode;

    @NonNull
    public final TextView tvPwByzTip;

    @NonNull
    public final TextView tvPwTip;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View viewStatusBar;

    /**
     * A subclass must supply seventeen views in this order. Several neighbours share the EditText
     * or TextView type, so a swap would compile but fill the wrong field.
     */
    protected ActivityModifyLoginPswBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView etAccount, EditText etAgainPassword, EditText etCode
        , EditText etEmail, EditText etName, EditText etNewPassword, ImageView ivViewOne
        , ImageView ivViewTwo, LinearLayout llCode, LinearLayout llPhone
        , LayoutToolbarWithiconBinding toolbarView, TextView tvCountryCode, RoundTextView tvGetCode
        , TextView tvPwByzTip, TextView tvPwTip, TextView tvSure
        , View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etAgainPassword = etAgainPassword;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etNewPassword = etNewPassword;
        this.ivViewOne = ivViewOne;
        this.ivViewTwo = ivViewTwo;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.toolbarView = toolbarView;
        this.tvCountryCode = tvCountryCode;
        this.tvGetCode = tvGetCode;
        this.tvPwByzTip = tvPwByzTip;
        this.tvPwTip = tvPwTip;
        this.tvSure = tvSure;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityModifyLoginPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyLoginPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityModifyLoginPswBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_modify_login_psw, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityModifyLoginPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. Otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityModifyLoginPswBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_modify_login_psw, root, attachToRoot, component);
    }
    public static ActivityModifyLoginPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyLoginPswBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_modify_login_psw tree. The cast throws
        // ClassCastException if the runtime returns another binding type for this layout id.
        return (ActivityModifyLoginPswBinding)bind(component, view, com.mibenix.probe.R.layout.activity_modify_login_psw);
    }
}
