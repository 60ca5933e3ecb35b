/*
 * Holds the views of the activity_everything_host layout: a FrameLayout container, the nested
 * binding of the included toolbar, and a status-bar view. The concrete subclass fills these
 * fields. The static inflate overloads reach the library's inflateInternal with this layout id,
 * and bind wraps a view already inflated from it. The shorter forms add the default binding
 * component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class ActivityEverythingHostBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final View viewStatusBar;

    /**
     * The int is the observed-field count kept by the base class, and the three views are stored
     * as given.
     */
    protected ActivityEverythingHostBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContainer, LayoutToolbarWithiconBinding toolbarView,
            View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbarView = toolbarView;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityEverythingHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEverythingHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. attachToParent controls whether the root is added
        // to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEverythingHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEverythingHostBinding>inflateInternal(inflater, R.layout.activity_everything_host, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEverythingHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with no parent and attachToParent false.
        return ViewDataBinding.<ActivityEverythingHostBinding>inflateInternal(inflater, R.layout.activity_everything_host, null, false, component);
    }

    public static ActivityEverythingHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEverythingHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_everything_host.
        return (ActivityEverythingHostBinding)bind(component, view, R.layout.activity_everything_host);
    }
}
