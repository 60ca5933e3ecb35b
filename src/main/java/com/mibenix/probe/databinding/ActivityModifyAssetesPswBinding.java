/*
 * Exposes typed references to the views of the activity_modify_assetes_psw layout: several input
 * fields, two image views, three LinearLayout rows, a round text button and plain text views, plus
 * the toolbar as a nested binding. Callers get an instance from the static inflate or bind
 * methods. Each of these passes the same layout id to ViewDataBinding, which builds the concrete
 * subclass that fills every field. After construction the references never change.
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
 * Every field is non-null and final, set only through the constructor from views found in the
 * inflated tree.
 */
public abstract class ActivityModifyAssetesPswBinding extends ViewDataBinding {

    /**
     * Typed as TextView rather than EditText, so callers get TextView's API but not EditText-only
     * methods such as setSelection.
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
    public final EditText etOldPsw;

    @NonNull
    public final ImageView ivViewOne;

    @NonNull
    public final ImageView ivViewTwo;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llOldPsw;

    @NonNull
    public final LinearLayout llPhone;

    /**
     * A binding object, not a View; reach its views through its own fields or getRoot().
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
     * Eighteen views follow _localFieldCount. A subclass must pass them in this order, because
     * neighbouring parameters share a type and a swap would still compile.
     */
    protected ActivityModifyAssetesPswBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView etAccount, EditText etAgainPassword, EditText etCode
        , EditText etEmail, EditText etName, EditText etOldPsw, ImageView ivViewOne
        , ImageView ivViewTwo, LinearLayout llCode, LinearLayout llOldPsw, LinearLayout llPhone
        , LayoutToolbarWithiconBinding toolbarView, TextView tvCountryCode, RoundTextView tvGetCode
        , TextView tvPwByzTip, TextView tvPwTip, TextView tvSure
        , View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etAgainPassword = etAgainPassword;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etOldPsw = etOldPsw;
        this.ivViewOne = ivViewOne;
        this.ivViewTwo = ivViewTwo;
        this.llCode = llCode;
        this.llOldPsw = llOldPsw;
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
    public static ActivityModifyAssetesPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's current default component and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyAssetesPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyAssetesPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityModifyAssetesPswBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_modify_assetes_psw, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityModifyAssetesPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used only to build layout params unless attachToRoot is true, in which case the
        // new tree is added to it.
        return ViewDataBinding.<ActivityModifyAssetesPswBinding>inflateInternal(inflater, com.mibenix.probe.R.layout.activity_modify_assetes_psw, root, attachToRoot, component);
    }
    public static ActivityModifyAssetesPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyAssetesPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_modify_assetes_psw tree. If the
        // runtime returns a binding of another type for this layout id, the cast throws
        // ClassCastException.
        return (ActivityModifyAssetesPswBinding)bind(component, view, com.mibenix.probe.R.layout.activity_modify_assetes_psw);
    }
}
