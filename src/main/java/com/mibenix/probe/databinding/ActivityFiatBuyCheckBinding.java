/*
 * Gives typed access to the activity_fiat_buy_check layout, which exposes only the included
 * toolbar's nested binding and a status-bar view. The static inflate overloads call the library's
 * inflateInternal with this layout id, and bind wraps an already inflated view. The shorter forms
 * pass the default binding component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityFiatBuyCheckBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarWithiconBinding llLayoutIcon;
    @NonNull
    public final View viewStatusBar;

    /**
     * Only subclasses call this. It stores both references unchanged, after the base constructor
     * records the observed-field count.
     */
    protected ActivityFiatBuyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarWithiconBinding llLayoutIcon, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayoutIcon = llLayoutIcon;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityFiatBuyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFiatBuyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFiatBuyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFiatBuyCheckBinding>inflateInternal(inflater, R.layout.activity_fiat_buy_check, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFiatBuyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: parent is null and attachToParent is false.
        return ViewDataBinding.<ActivityFiatBuyCheckBinding>inflateInternal(inflater, R.layout.activity_fiat_buy_check, null, false, component);
    }

    public static ActivityFiatBuyCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFiatBuyCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_fiat_buy_check.
        return (ActivityFiatBuyCheckBinding)bind(component, view, R.layout.activity_fiat_buy_check);
    }
}
