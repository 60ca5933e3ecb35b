/*
 * Declares the binding type for the activity_review_application layout. It holds references to a
 * TabLayout, a CustomViewPager, the title bar views and a plain View. The static factories inflate
 * or bind that layout through ViewDataBinding and cast the result. The concrete subclass supplies
 * the view references through the protected constructor in a fixed order.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract so callers depend on this type while the subclass handles view mapping and dirty flags.
 */
public abstract class ActivityReviewApplicationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout communityContainerTabLayout;
    @NonNull
    public final android.widget.RelativeLayout imBack;
    @NonNull
    public final android.widget.ImageView imRight;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llBg;
    @NonNull
    public final android.widget.LinearLayout llRootTab;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * view is a bare android.view.View, so it exposes only the base View methods without a cast.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    public final com.mibenix.baseframe.customview.CustomViewPager vp;

    /**
     * The subclass must pass the views in exactly this parameter order, or fields receive the
     * wrong views or the casts fail.
     */
    protected ActivityReviewApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout communityContainerTabLayout
        , android.widget.RelativeLayout imBack
        , android.widget.ImageView imRight
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llBg
        , android.widget.LinearLayout llRootTab
        , android.widget.TextView tvTitle
        , android.view.View view
        , com.mibenix.baseframe.customview.CustomViewPager vp
    ) {
        // _localFieldCount is forwarded to ViewDataBinding. The subclass passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityContainerTabLayout = communityContainerTabLayout;
        this.imBack = imBack;
        this.imRight = imRight;
        this.ivBack = ivBack;
        this.llBg = llBg;
        this.llRootTab = llRootTab;
        this.tvTitle = tvTitle;
        this.view = view;
        this.vp = vp;
    }

    @NonNull
    public static ActivityReviewApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it when attachToRoot is true, and casts the
        // binding it returns.
        return (ActivityReviewApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_application, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReviewApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the root's XML layout parameters stay unapplied until the
        // view is added to a parent.
        return (ActivityReviewApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_application, null, false, bindingComponent);
    }
    public static ActivityReviewApplicationBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, which must be the root of activity_review_application.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewApplicationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view and layout id, then casts it to this type.
        return (ActivityReviewApplicationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_review_application);
    }
}
