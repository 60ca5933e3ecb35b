/*
 * Declares the typed handle for the activity_sto layout: a radio group with its two buttons, a
 * next label, a status-bar view, and three included layouts exposed as their own bindings. The
 * constructor stores them. The inflate forms forward the default component to deprecated forms
 * that call inflateInternal with R.layout.activity_sto, and bind wraps views that are already
 * inflated. A concrete subclass does the view lookup and the super call.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityStoBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup company;

    @NonNull
    public final RadioButton companyNo;

    @NonNull
    public final RadioButton companyYes;

    /**
     * llHasCompany, llNoCompany and llStoTopItem are bindings of included layouts rather than
     * views, so their root views and children are reached through them.
     */
    @NonNull
    public final StoHasCompanyBinding llHasCompany;

    @NonNull
    public final StoNoCompanyBinding llNoCompany;

    @NonNull
    public final StoTopItemBinding llStoTopItem;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final View viewStatusBar;

    /**
     * Arguments are stored as given, with no checks. companyNo and companyYes share a type, so
     * swapping them in the subclass's call would compile but bind the two buttons the wrong way
     * round.
     */
    protected ActivityStoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup company, RadioButton companyNo, RadioButton companyYes,
        StoHasCompanyBinding llHasCompany, StoNoCompanyBinding llNoCompany,
        StoTopItemBinding llStoTopItem, TextView tvNext, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.companyNo = companyNo;
        this.companyYes = companyYes;
        this.llHasCompany = llHasCompany;
        this.llNoCompany = llNoCompany;
        this.llStoTopItem = llStoTopItem;
        this.tvNext = tvNext;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityStoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Calls inflateInternal with activity_sto; when attachToRoot is true, the new tree is
        // added to root.
        return ViewDataBinding.<ActivityStoBinding>inflateInternal(inflater, R.layout.activity_sto, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityStoBinding>inflateInternal(inflater, R.layout.activity_sto, null, false, component);
    }

    public static ActivityStoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's tree was inflated from activity_sto, and the layout id is
        // what selects the binding class.
        return (ActivityStoBinding)bind(component, view, R.layout.activity_sto);
    }
}
