/*
 * Gives typed access to the views of the fragment_manager_purchase layout: an included layout
 * exposed as SelectLayoutStateItemBinding, a SwipeRefreshLayout and a RecyclerView, held in final
 * fields that are set once by the constructor. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument first fill in DataBindingUtil.getDefaultComponent(). Callers obtain instances only
 * through these factories, and a concrete subclass does the actual view lookup.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class FragmentManagerPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final SelectLayoutStateItemBinding llSelectItem;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Subclasses call this after locating the views; _localFieldCount tells the base class how
     * many observable fields it must track for change callbacks.
     */
    protected FragmentManagerPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectLayoutStateItemBinding llSelectItem, SwipeRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelectItem = llSelectItem;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public static FragmentManagerPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManagerPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class is created, which is why the
        // result can be cast to this type.
        return (FragmentManagerPurchaseBinding) bind(component, view, R.layout.fragment_manager_purchase);
    }

    @Deprecated
    @NonNull
    public static FragmentManagerPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentManagerPurchaseBinding) inflateInternal(inflater, R.layout.fragment_manager_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManagerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManagerPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a container itself.
        return (FragmentManagerPurchaseBinding) inflateInternal(inflater, R.layout.fragment_manager_purchase, null, false, component);
    }
}
