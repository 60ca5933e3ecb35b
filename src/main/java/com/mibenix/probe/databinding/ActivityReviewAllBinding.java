/*
 * Declares the binding type for the activity_review_all layout, with one public final reference
 * for each view that has an id. The static inflate and bind factories all pass
 * R.layout.activity_review_all to ViewDataBinding and cast the result to this type. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Abstract so that callers hold this type while the concrete subclass does the view mapping and
 * dirty tracking.
 */
public abstract class ActivityReviewAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnReview;
    /**
     * imBack is declared as a RelativeLayout, not an ImageView, so it must be used as a layout
     * container.
     */
    @NonNull
    public final android.widget.RelativeLayout imBack;
    @NonNull
    public final android.widget.ImageView imRight;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final android.widget.ImageView ivSell;
    @NonNull
    public final android.widget.ImageView ivTiem;
    @NonNull
    public final android.widget.LinearLayout llBd;
    @NonNull
    public final android.widget.LinearLayout llPup;
    @NonNull
    public final android.widget.LinearLayout llRootTab;
    @NonNull
    public final android.widget.LinearLayout llSb;
    @NonNull
    public final android.widget.LinearLayout llTime;
    /**
     * refreshLayout is the root view in the subclass, array slot 0, so it wraps everything else
     * here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvReviewPro;
    @NonNull
    public final android.widget.TextView tvRule;
    @NonNull
    public final android.widget.TextView tvStoCode;
    @NonNull
    public final android.widget.TextView tvTimeSelect;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view argument is stored unchanged. The subclass must pass them in exactly this order,
     * or views get assigned to the wrong fields or fail their casts.
     */
    protected ActivityReviewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnReview
        , android.widget.RelativeLayout imBack
        , android.widget.ImageView imRight
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivSell
        , android.widget.ImageView ivTiem
        , android.widget.LinearLayout llBd
        , android.widget.LinearLayout llPup
        , android.widget.LinearLayout llRootTab
        , android.widget.LinearLayout llSb
        , android.widget.LinearLayout llTime
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvReviewPro
        , android.widget.TextView tvRule
        , android.widget.TextView tvStoCode
        , android.widget.TextView tvTimeSelect
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.imBack = imBack;
        this.imRight = imRight;
        this.ivBack = ivBack;
        this.ivCoin = ivCoin;
        this.ivSell = ivSell;
        this.ivTiem = ivTiem;
        this.llBd = llBd;
        this.llPup = llPup;
        this.llRootTab = llRootTab;
        this.llSb = llSb;
        this.llTime = llTime;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvReviewPro = tvReviewPro;
        this.tvRule = tvRule;
        this.tvStoCode = tvStoCode;
        this.tvTimeSelect = tvTimeSelect;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityReviewAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, then delegates to the four-argument
        // overload that does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and returns its binding. The cast assumes the layout
        // resolves to a binding of this type.
        return (ActivityReviewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReviewAllBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReviewAllBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters from the XML are
        // not applied until a caller adds the view somewhere.
        return (ActivityReviewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_all, null, false, bindingComponent);
    }
    public static ActivityReviewAllBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated instead of inflating a new one. The view must be
        // the root of activity_review_all.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewAllBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the given view and layout id, then casts it to this
        // type.
        return (ActivityReviewAllBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_review_all);
    }
}
