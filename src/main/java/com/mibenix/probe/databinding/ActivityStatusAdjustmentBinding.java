/*
 * Declares the typed handle for the status-adjustment layout: eleven plain views plus the included
 * toolbar binding, held as public final fields set by the constructor, with static inflate and
 * bind factories. The short inflate forms pass the default component to the deprecated forms,
 * which call inflateInternal with R.layout.activity_status_adjustment, and bind wraps a tree that
 * is already inflated. toolbarView is itself a binding, so callers reach the toolbar's views
 * through it.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityStatusAdjustmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imChinese;

    @NonNull
    public final ImageView imChineseNo;

    @NonNull
    public final LinearLayout llChinese;

    @NonNull
    public final LinearLayout llChineseNo;

    @NonNull
    public final LinearLayout llTz;

    @NonNull
    public final LinearLayout llYrz;

    /**
     * The included toolbar is exposed as its own binding object; its root sits inside this layout,
     * and its views are reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvShTip;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvYrzTip;

    @NonNull
    public final View viewStatusBar;

    /**
     * The argument order must match the subclass's super call exactly, because several
     * neighbouring parameters share a type, so a swap would compile but bind the wrong view.
     */
    protected ActivityStatusAdjustmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imChinese, ImageView imChineseNo, LinearLayout llChinese,
        LinearLayout llChineseNo, LinearLayout llTz, LinearLayout llYrz,
        LayoutToolbarWithiconBinding toolbarView, TextView tvModify, TextView tvShTip,
        TextView tvSure, TextView tvYrzTip, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imChinese = imChinese;
        this.imChineseNo = imChineseNo;
        this.llChinese = llChinese;
        this.llChineseNo = llChineseNo;
        this.llTz = llTz;
        this.llYrz = llYrz;
        this.toolbarView = toolbarView;
        this.tvModify = tvModify;
        this.tvShTip = tvShTip;
        this.tvSure = tvSure;
        this.tvYrzTip = tvYrzTip;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityStatusAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatusAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityStatusAdjustmentBinding>inflateInternal(inflater, R.layout.activity_status_adjustment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatusAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned binding's
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatusAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityStatusAdjustmentBinding>inflateInternal(inflater, R.layout.activity_status_adjustment, null, false, component);
    }

    public static ActivityStatusAdjustmentBinding bind(@NonNull View view) {
        // bind attaches a binding to views already inflated from this layout instead of inflating
        // new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatusAdjustmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityStatusAdjustmentBinding)bind(component, view, R.layout.activity_status_adjustment);
    }
}
