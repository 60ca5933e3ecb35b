/*
 * Declares the typed handle for the activity_transfer_record layout. It holds the nested toolbar
 * binding, a SwipeRefreshLayout, a RecyclerView and a status-bar view. It has no bindable
 * variables, so callers only read the fields. The static factories produce the generated
 * ActivityTransferRecordBindingImpl through ViewDataBinding, and that subclass fills the fields.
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

/**
 * 转账记录
 * */
public abstract class ActivityTransferRecordBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout. The subclass observes it as local field 0 and passes
     * invalidation, rebinds and the lifecycle owner down to it.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding llToolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View viewStatusBar;

    /**
     * Only stores what the subclass cast from its bindings array. The subclass passes 1 as
     * _localFieldCount for the toolbar binding.
     */
    protected ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LayoutToolbarWithiconBinding llToolbar, SwipeRefreshLayout refreshLayout,
                                            RecyclerView rv, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component. The shorter overloads supply DataBindingUtil's
        // default component.
        return (ActivityTransferRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no parent layout parameters.
        return (ActivityTransferRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_record, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_transfer_record instead of inflating a new one.
     */
    public static ActivityTransferRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferRecordBinding)bind(component, view, R.layout.activity_transfer_record);
    }
}
