/*
 * Holds the typed view references for the internal record detail layout and the static factories
 * that create or attach a binding for that layout. The references cover a toolbar, a status bar
 * spacer and six text views. The short factory overloads supply DataBindingUtil's default
 * component and fall through to the deprecated ones, which carry the layout resource id into
 * ViewDataBinding.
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

public abstract class ActivityInternalRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarWithiconBinding llToolbar;
    @NonNull
    public final TextView tvNums;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvcoinType;
    @NonNull
    public final View viewStatusBar;

    /**
     * A subclass passes views in its own fixed order, and this constructor only assigns them.
     * Swapping two TextView arguments would still compile and point each field at the other view.
     */
    protected ActivityInternalRecordDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutToolbarWithiconBinding llToolbar, TextView tvNums,
        TextView tvOrderId, TextView tvStartTime, TextView tvUserId, TextView tvUserName,
        TextView tvcoinType, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.tvNums = tvNums;
        this.tvOrderId = tvOrderId;
        this.tvStartTime = tvStartTime;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvcoinType = tvcoinType;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityInternalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, this can attach the inflated root to the given parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInternalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInternalRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInternalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternalRecordDetailBinding>inflateInternal(inflater, R.layout.activity_internal_record_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInternalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // add it, for example with setContentView.
        return ViewDataBinding.<ActivityInternalRecordDetailBinding>inflateInternal(inflater, R.layout.activity_internal_record_detail, null, false, component);
    }

    @Deprecated
    public static ActivityInternalRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view inflated elsewhere from this layout; the result is cast to this type.
        return (ActivityInternalRecordDetailBinding)bind(component, view, R.layout.activity_internal_record_detail);
    }
}
