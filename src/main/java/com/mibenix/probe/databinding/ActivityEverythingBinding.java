/*
 * Gives typed access to the views of the activity_everything layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Each public field holds one view from the
 * layout, except toolbarView, which is the nested binding of the included toolbar. The concrete
 * subclass fills these fields in its constructor. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with this layout id, and the shorter forms supply the
 * default binding component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityEverythingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDecompose;
    @NonNull
    public final LinearLayout llMint;
    @NonNull
    public final LinearLayout llSwap;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCompound;
    @NonNull
    public final RecyclerView rvCrypto;
    @NonNull
    public final RecyclerView rvElement;
    @NonNull
    public final RecyclerView rvPopular;
    /**
     * This is a nested binding rather than a bare view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvStory;
    @NonNull
    public final View viewStatusBar;

    /**
     * Only subclasses call this. The int is the number of observed fields the base class tracks,
     * and each view argument is stored as given in its matching final field.
     */
    protected ActivityEverythingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDecompose, LinearLayout llMint, LinearLayout llSwap,
            SwipeRefreshLayout refreshLayout, RecyclerView rvCompound, RecyclerView rvCrypto,
            RecyclerView rvElement, RecyclerView rvPopular, LayoutToolbarWithiconBinding toolbarView,
            TextView tvStory, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDecompose = llDecompose;
        this.llMint = llMint;
        this.llSwap = llSwap;
        this.refreshLayout = refreshLayout;
        this.rvCompound = rvCompound;
        this.rvCrypto = rvCrypto;
        this.rvElement = rvElement;
        this.rvPopular = rvPopular;
        this.toolbarView = toolbarView;
        this.tvStory = tvStory;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityEverythingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload with no parent, so the returned root is not attached to
        // anything and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent lets its layout params apply to the root. attachToParent decides whether the
        // root is also added to that parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEverythingBinding>inflateInternal(inflater, R.layout.activity_everything, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: parent is null and attachToParent is false.
        return ViewDataBinding.<ActivityEverythingBinding>inflateInternal(inflater, R.layout.activity_everything, null, false, component);
    }

    public static ActivityEverythingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEverythingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_everything, because the library
        // picks the concrete binding by that layout id.
        return (ActivityEverythingBinding)bind(component, view, R.layout.activity_everything);
    }
}
