/*
 * Gives typed access to the views of the activity_fase_check layout: three RoundTextViews, five
 * TextViews, a RecyclerView, a status-bar view, and the included toolbar's nested binding. The
 * concrete subclass assigns these fields once in its constructor. The static inflate overloads
 * reach the library's inflateInternal with this layout id, and bind wraps an already inflated
 * view. The shorter forms supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityFaseCheckBinding extends ViewDataBinding {
    /**
     * Despite the ll prefix, this holds the nested toolbar binding, not a LinearLayout.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding llLayoutIcon;
    /**
     * RoundTextView comes from the flyco roundview library.
     */
    @NonNull
    public final RoundTextView rtSure;
    @NonNull
    public final RoundTextView rtType;
    @NonNull
    public final RoundTextView rtUnit;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCny;
    @NonNull
    public final TextView tvFx;
    @NonNull
    public final TextView tvNums;
    @NonNull
    public final View viewStatusBar;

    /**
     * Each argument is stored as given. The int is the count of observed fields the base class
     * tracks.
     */
    protected ActivityFaseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarWithiconBinding llLayoutIcon, RoundTextView rtSure, RoundTextView rtType,
            RoundTextView rtUnit, RecyclerView rv, TextView tv1, TextView tv2, TextView tvCny,
            TextView tvFx, TextView tvNums, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayoutIcon = llLayoutIcon;
        this.rtSure = rtSure;
        this.rtType = rtType;
        this.rtUnit = rtUnit;
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCny = tvCny;
        this.tvFx = tvFx;
        this.tvNums = tvNums;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityFaseCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaseCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the root is added to parent or is only sized by its
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaseCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFaseCheckBinding>inflateInternal(inflater, R.layout.activity_fase_check, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFaseCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with no parent.
        return ViewDataBinding.<ActivityFaseCheckBinding>inflateInternal(inflater, R.layout.activity_fase_check, null, false, component);
    }

    public static ActivityFaseCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaseCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_fase_check.
        return (ActivityFaseCheckBinding)bind(component, view, R.layout.activity_fase_check);
    }
}
