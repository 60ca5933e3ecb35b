/*
 * Exposes the views of the activity_procard layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * fields are set once, in the protected constructor, by a concrete subclass that has already
 * located each view. The factories never construct a subclass directly; ViewDataBinding chooses it
 * by layout id. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones that take it as an Object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityProcardBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnGold;
    @NonNull
    public final TextView btnPrimary;
    @NonNull
    public final View face;
    @NonNull
    public final LinearLayout llCardSection;
    @NonNull
    public final LinearLayout llGoldSection;
    @NonNull
    public final LinearLayout llTiers;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds the included toolbar's own binding, not a View; the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvGoldState;
    @NonNull
    public final TextView tvSandbox;
    @NonNull
    public final TextView tvState;

    /**
     * Assigns every field exactly once. The parameters are sorted by field name, so a subclass
     * must pass views in that order, whatever their slot numbers. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ActivityProcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnGold, TextView btnPrimary, View face, LinearLayout llCardSection,
        LinearLayout llGoldSection, LinearLayout llTiers, SwipeRefreshLayout refreshLayout,
        LayoutToolbarWithiconBinding toolbarView, TextView tvGoldState, TextView tvSandbox,
        TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGold = btnGold;
        this.btnPrimary = btnPrimary;
        this.face = face;
        this.llCardSection = llCardSection;
        this.llGoldSection = llGoldSection;
        this.llTiers = llTiers;
        this.refreshLayout = refreshLayout;
        this.toolbarView = toolbarView;
        this.tvGoldState = tvGoldState;
        this.tvSandbox = tvSandbox;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityProcardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload below, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_procard; it looks up the binding for that layout
     * with the default component.
     */
    public static ActivityProcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProcardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_procard and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityProcardBinding>inflateInternal(inflater, R.layout.activity_procard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProcardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityProcardBinding>inflateInternal(inflater, R.layout.activity_procard, null, false, component);
    }

    @Deprecated
    public static ActivityProcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (ActivityProcardBinding)bind(component, view, R.layout.activity_procard);
    }
}
