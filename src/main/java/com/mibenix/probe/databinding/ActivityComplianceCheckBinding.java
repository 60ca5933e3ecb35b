/*
 * Gives typed access to the three views with ids in the activity_compliance_check layout, plus
 * static inflate and bind methods that create or recover an instance. Every path ends in
 * ViewDataBinding with that layout id, and the overloads without a component supply the default
 * component.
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

public abstract class ActivityComplianceCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSh;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View viewStatusBar;
    /**
     * Arguments arrive in alphabetical field order. tvSh and tvSure are both TextViews, so
     * swapping them in a subclass would compile yet wire the wrong view.
     */
    protected ActivityComplianceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvSh, @NonNull TextView tvSure, @NonNull View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSh = tvSh;
        this.tvSure = tvSure;
        this.viewStatusBar = viewStatusBar;
    }


    @NonNull
    public static ActivityComplianceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityComplianceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root.
        return ViewDataBinding.<ActivityComplianceCheckBinding>inflateInternal(inflater, R.layout.activity_compliance_check, null, false, component);
    }


    @NonNull
    public static ActivityComplianceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityComplianceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup, @Nullable Object component) {
        // attachToViewGroup true adds the root to viewGroup; false uses a non-null viewGroup only
        // for layout params.
        return ViewDataBinding.<ActivityComplianceCheckBinding>inflateInternal(inflater, R.layout.activity_compliance_check, viewGroup, attachToViewGroup, component);
    }


    public static ActivityComplianceCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    public static ActivityComplianceCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_compliance_check hierarchy.
        return (ActivityComplianceCheckBinding)bind(component, view, R.layout.activity_compliance_check);
    }
}
