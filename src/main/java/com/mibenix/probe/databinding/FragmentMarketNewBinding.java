/*
 * Gives typed access to the views of the fragment_market_new layout: a status bar View, a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView, a LinearLayout and two included layouts
 * exposed as LayoutToolbarWithiconBinding and LoadViewLayoutBinding. Every static bind and inflate
 * overload resolves to ViewDataBinding.bind or inflateInternal with R.layout.fragment_market_new.
 * The overloads lacking a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views and hands them to the protected constructor.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class FragmentMarketNewBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarWithiconBinding layoutToobar;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LoadViewLayoutBinding loadLayout;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView recyclerTop;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View viewStatusBar;

    /**
     * Stores the views exactly as the subclass supplies them. layoutToobar and loadLayout are
     * child bindings rather than plain views, so callers reach the views inside those includes
     * through the child binding objects.
     */
    protected FragmentMarketNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarWithiconBinding layoutToobar, LinearLayout llAll, LoadViewLayoutBinding loadLayout, NestedScrollView nsv, RecyclerView recyclerTop, SwipeRefreshLayout refreshLayout, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToobar = layoutToobar;
        this.llAll = llAll;
        this.loadLayout = loadLayout;
        this.nsv = nsv;
        this.recyclerTop = recyclerTop;
        this.refreshLayout = refreshLayout;
        this.viewStatusBar = viewStatusBar;
    }

    public static FragmentMarketNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id fixes which binding class is built for the view, so the cast to this type
        // holds for a view of this layout.
        return (FragmentMarketNewBinding) bind(component, view, R.layout.fragment_market_new);
    }

    @Deprecated
    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMarketNewBinding) inflateInternal(inflater, R.layout.fragment_market_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller receives a detached root and must
        // add it to a container.
        return (FragmentMarketNewBinding) inflateInternal(inflater, R.layout.fragment_market_new, null, false, component);
    }
}
