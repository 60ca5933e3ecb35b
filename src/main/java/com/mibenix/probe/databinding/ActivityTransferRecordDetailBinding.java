/*
 * Declares the typed handle for the activity_transfer_record_detail layout. It holds the nested
 * toolbar binding, seven TextViews and a status-bar view, and has no bindable variables. Nothing
 * is bound from data, so these fields are the only way to reach the views. The static factories
 * create the generated ActivityTransferRecordDetailBindingImpl through ViewDataBinding.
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

import com.mibenix.probe.R;

/**
 * 转账记录详情
 * */
public abstract class ActivityTransferRecordDetailBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, observed by the subclass as local field 0.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding llToolbar;

    @NonNull
    public final TextView tvNums;

    @NonNull
    public final TextView tvOporate;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvcoinType;

    @NonNull
    public final View viewStatusBar;

    /**
     * Parameters follow field order, not the layout order used by the subclass's binding indexes.
     * For example, tvNums comes from bindings[5] and tvState from bindings[3].
     */
    protected ActivityTransferRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  LayoutToolbarWithiconBinding llToolbar, TextView tvNums, TextView tvOporate, TextView tvOrderId,
                                                  TextView tvStartTime, TextView tvState, TextView tvcoinType, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.tvNums = tvNums;
        this.tvOporate = tvOporate;
        this.tvOrderId = tvOrderId;
        this.tvStartTime = tvStartTime;
        this.tvState = tvState;
        this.tvcoinType = tvcoinType;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and casts to this type. The cast holds only while the resource is the layout
        // this class was generated for.
        return (ActivityTransferRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_record_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view is returned unattached and no parent layout parameters are
        // applied.
        return (ActivityTransferRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_record_detail, null, false, component);
    }
    /**
     * Binds an already inflated activity_transfer_record_detail view using the default component.
     */
    public static ActivityTransferRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferRecordDetailBinding)bind(component, view, R.layout.activity_transfer_record_detail);
    }
}
