/*
 * Gives typed access to the single FrameLayout container of the activity_arena layout. The static
 * bind and inflate methods resolve R.layout.activity_arena through the data binding library and
 * cast the result. DataBindingUtil's default component is filled in when none is given. A subclass
 * maps the view tree and passes the container to the protected constructor.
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

public abstract class ActivityArenaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * The subclass passes 0 for _localFieldCount because this layout observes nothing.
     */
    protected ActivityArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    public static ActivityArenaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArenaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_arena for the cast to this type to hold.
        return (ActivityArenaBinding)bind(component, view, R.layout.activity_arena);
    }

    @NonNull
    public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityArenaBinding)inflateInternal(inflater, R.layout.activity_arena, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to the
        // hierarchy itself.
        return (ActivityArenaBinding)inflateInternal(inflater, R.layout.activity_arena, null, false, component);
    }
}
