/*
 * Gives typed access to the eleven views with ids in activity_yeild_main: a RelativeLayout, two
 * ImageViews, four TextViews, a SwipeRefreshLayout, a TabLayout, a CustomViewPager and a plain
 * status bar View. Callers get an instance through the static bind or inflate methods, which pass
 * this layout's resource id to the ViewDataBinding helpers that build the concrete binding. The
 * constructor only stores the views it is given. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public abstract class ActivityYeildMainBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout communityContainerTabLayout;

    /**
     * imBack is a RelativeLayout, not an image; ivBack below is the ImageView.
     */
    @NonNull
    public final RelativeLayout imBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSymbol;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvEarned;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvT;

    @NonNull
    public final View viewStatusBar;

    /**
     * Typed as CustomViewPager from the baseframe module, so its own methods are reachable without
     * a cast.
     */
    @NonNull
    public final CustomViewPager vp;

    /**
     * _localFieldCount is how many observable slots the base class reserves; subclasses pass the
     * views in this parameter order.
     */
    protected ActivityYeildMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout communityContainerTabLayout, RelativeLayout imBack, ImageView ivBack, ImageView ivSymbol,
        SwipeRefreshLayout refreshLayout, TextView tvBalance, TextView tvEarned, TextView tvLock, TextView tvT,
        View viewStatusBar, CustomViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityContainerTabLayout = communityContainerTabLayout;
        this.imBack = imBack;
        this.ivBack = ivBack;
        this.ivSymbol = ivSymbol;
        this.refreshLayout = refreshLayout;
        this.tvBalance = tvBalance;
        this.tvEarned = tvEarned;
        this.tvLock = tvLock;
        this.tvT = tvT;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    public static ActivityYeildMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYeildMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYeildMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the helper returns ViewDataBinding; the layout id selects
        // which binding to build for the view.
        return (ActivityYeildMainBinding)bind(component, view, R.layout.activity_yeild_main);
    }

    @Deprecated
    @NonNull
    public static ActivityYeildMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYeildMainBinding)inflateInternal(inflater, R.layout.activity_yeild_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYeildMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYeildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, matching the single-argument overload above.
        return (ActivityYeildMainBinding)inflateInternal(inflater, R.layout.activity_yeild_main, null, false, component);
    }

}
