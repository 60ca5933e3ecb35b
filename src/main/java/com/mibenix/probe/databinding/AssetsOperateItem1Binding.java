/*
 * Typed access to the five views with ids in the assets_operate_item_1 layout: three LinearLayouts
 * and two TextViews. The static bind and inflate methods pass that layout id to the
 * ViewDataBinding helpers, which return the concrete binding; the overloads without a component
 * fill in DataBindingUtil's default component and delegate. The constructor only stores the views.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public abstract class AssetsOperateItem1Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNz;

    @NonNull
    public final LinearLayout llZc;

    @NonNull
    public final LinearLayout llZr;

    @NonNull
    public final TextView tvHzc;

    @NonNull
    public final TextView tvZc;

    /**
     * Stores the views as given; subclasses must pass them in this parameter order.
     */
    protected AssetsOperateItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNz, LinearLayout llZc, LinearLayout llZr, TextView tvHzc, TextView tvZc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNz = llNz;
        this.llZc = llZc;
        this.llZr = llZr;
        this.tvHzc = tvHzc;
        this.tvZc = tvZc;
    }

    public static AssetsOperateItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssetsOperateItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters and, if attachToRoot is true, receives the new view;
        // for a list item a parent with attachToRoot false is the usual pairing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssetsOperateItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the helper returns ViewDataBinding; the view should be a root
        // inflated from assets_operate_item_1.
        return (AssetsOperateItem1Binding)bind(component, view, R.layout.assets_operate_item_1);
    }

    @Deprecated
    @NonNull
    public static AssetsOperateItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AssetsOperateItem1Binding)inflateInternal(inflater, R.layout.assets_operate_item_1, root, attachToRoot, component);
    }

    @NonNull
    public static AssetsOperateItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssetsOperateItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, matching the single-argument overload above.
        return (AssetsOperateItem1Binding)inflateInternal(inflater, R.layout.assets_operate_item_1, null, false, component);
    }

}
