/*
 * Declares the typed handle for the share-post layout: nine views held as public final fields set
 * once by the constructor, plus static inflate and bind factories. The short inflate forms pass
 * the default binding component to their deprecated counterparts, which call the library's
 * inflateInternal with R.layout.activity_share_post. bind does the same for a view that is already
 * inflated, and a concrete subclass finds the views and calls the protected constructor.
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

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivitySharePostBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final LinearLayout llWxFriend;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RoundTextView rtSave;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views are stored as given, with no null check.
     */
    protected ActivitySharePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivWx, LinearLayout llSave, LinearLayout llWx, LinearLayout llWxFriend,
        RelativeLayout rlClose, RoundTextView rtSave, RecyclerView rv, TextView tvCancel,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWx = ivWx;
        this.llSave = llSave;
        this.llWx = llWx;
        this.llWxFriend = llWxFriend;
        this.rlClose = rlClose;
        this.rtSave = rtSave;
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySharePostBinding>inflateInternal(inflater, R.layout.activity_share_post, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the new views are attached nowhere, so the caller
        // must add the binding's root view itself.
        return ViewDataBinding.<ActivitySharePostBinding>inflateInternal(inflater, R.layout.activity_share_post, null, false, component);
    }

    public static ActivitySharePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySharePostBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's tree was inflated from activity_share_post; the layout id is
        // what lets the library choose the matching binding class.
        return (ActivitySharePostBinding)bind(component, view, R.layout.activity_share_post);
    }
}
