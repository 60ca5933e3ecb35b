/*
 * Holds typed references to the RecyclerView and TextView of the fragment_disclosure layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand the layout id to the base class, so the data binding library builds
 * the concrete subclass.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class FragmentDisclosureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvMore;

    /**
     * Subclasses pass in views already found in the tree; the fields are final, so these
     * references stay fixed for the life of the binding.
     */
    protected FragmentDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvMore = tvMore;
    }

    /**
     * Attaches to a view inflated from fragment_disclosure. The default component is whatever was
     * last set through DataBindingUtil, and may be null.
     */
    public static FragmentDisclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDisclosureBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDisclosureBinding)bind(component, view, R.layout.fragment_disclosure);
    }

    @Deprecated
    @NonNull
    public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDisclosureBinding)inflateInternal(inflater, R.layout.fragment_disclosure, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDisclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDisclosureBinding)inflateInternal(inflater, R.layout.fragment_disclosure, null, false, component);
    }
}
