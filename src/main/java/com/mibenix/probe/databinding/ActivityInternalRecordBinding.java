/*
 * Declares the typed view handles for the internal record layout and the static entry points that
 * inflate or bind it. Each public overload fills in the default binding component and delegates to
 * a deprecated variant that names the layout resource. Every path therefore ends in
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityInternalRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarWithiconBinding llToolbar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View viewStatusBar;

    /**
     * Only stores the view references handed in by the concrete subclass; the local field count
     * goes through to ViewDataBinding for observable tracking.
     */
    protected ActivityInternalRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutToolbarWithiconBinding llToolbar,
        SwipeRefreshLayout refreshLayout, RecyclerView rv, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityInternalRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInternalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInternalRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternalRecordBinding>inflateInternal(inflater, R.layout.activity_internal_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInternalRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root's layout params are not resolved against a
        // parent and nothing is attached.
        return ViewDataBinding.<ActivityInternalRecordBinding>inflateInternal(inflater, R.layout.activity_internal_record, null, false, component);
    }

    @Deprecated
    public static ActivityInternalRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ActivityInternalRecordBinding)bind(component, view, R.layout.activity_internal_record);
    }
}
