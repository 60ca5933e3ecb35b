/*
 * Gives typed access to the views of the activity_commission_flow layout, with one final field per
 * view that has an id. The static inflate and bind methods create or recover an instance. All of
 * them go through ViewDataBinding with R.layout.activity_commission_flow, which builds the
 * concrete subclass and passes the views to the protected constructor. The layout has no included
 * bindings, so every field is a plain view or view group. The overloads taking a component are
 * deprecated; the others supply the default component.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public abstract class ActivityCommissionFlowBinding extends ViewDataBinding {
    /**
     * Despite the im prefix this is a RelativeLayout, not an ImageView, so code that casts it to
     * an image type will fail.
     */
    @NonNull
    public final RelativeLayout imBack;
    @NonNull
    public final ImageView imRight;
    @NonNull
    public final ImageView ivBack;
    /**
     * llC1 to llC4 and the numbered coin TextViews are separate fields rather than an array, so
     * code that walks them must name each one.
     */
    @NonNull
    public final LinearLayout llC1;
    @NonNull
    public final LinearLayout llC2;
    @NonNull
    public final LinearLayout llC3;
    @NonNull
    public final LinearLayout llC4;
    @NonNull
    public final LinearLayout llRootTab;
    /**
     * Nothing in this class sets the refresh listener or the refreshing state; the holder of the
     * binding has to.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAllTotal;
    @NonNull
    public final TextView tvCoinMoney1;
    @NonNull
    public final TextView tvCoinName1;
    @NonNull
    public final TextView tvCoinName2;
    @NonNull
    public final TextView tvCoinName3;
    @NonNull
    public final TextView tvCoinNum1;
    @NonNull
    public final TextView tvCoinNum2;
    @NonNull
    public final TextView tvCoinNum3;
    @NonNull
    public final TextView tvCoinT1;
    @NonNull
    public final TextView tvCoinT2;
    @NonNull
    public final TextView tvCoinT3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    /**
     * Parameters follow alphabetical field order, not layout order, and the subclass's casts must
     * match them position for position. Thirteen consecutive TextView parameters would accept a
     * swapped view without a compile error.
     */
    protected ActivityCommissionFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RelativeLayout imBack, @NonNull ImageView imRight, @NonNull ImageView ivBack,
        @NonNull LinearLayout llC1, @NonNull LinearLayout llC2, @NonNull LinearLayout llC3,
        @NonNull LinearLayout llC4, @NonNull LinearLayout llRootTab,
        @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView tvAllTotal,
        @NonNull TextView tvCoinMoney1, @NonNull TextView tvCoinName1, @NonNull TextView tvCoinName2,
        @NonNull TextView tvCoinName3, @NonNull TextView tvCoinNum1, @NonNull TextView tvCoinNum2,
        @NonNull TextView tvCoinNum3, @NonNull TextView tvCoinT1, @NonNull TextView tvCoinT2,
        @NonNull TextView tvCoinT3, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imBack = imBack;
        this.imRight = imRight;
        this.ivBack = ivBack;
        this.llC1 = llC1;
        this.llC2 = llC2;
        this.llC3 = llC3;
        this.llC4 = llC4;
        this.llRootTab = llRootTab;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvAllTotal = tvAllTotal;
        this.tvCoinMoney1 = tvCoinMoney1;
        this.tvCoinName1 = tvCoinName1;
        this.tvCoinName2 = tvCoinName2;
        this.tvCoinName3 = tvCoinName3;
        this.tvCoinNum1 = tvCoinNum1;
        this.tvCoinNum2 = tvCoinNum2;
        this.tvCoinNum3 = tvCoinNum3;
        this.tvCoinT1 = tvCoinT1;
        this.tvCoinT2 = tvCoinT2;
        this.tvCoinT3 = tvCoinT3;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }


    @NonNull
    public static ActivityCommissionFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until the caller places it.
        return ViewDataBinding.<ActivityCommissionFlowBinding>inflateInternal(inflater, R.layout.activity_commission_flow, null, false, component);
    }


    @NonNull
    public static ActivityCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup, @Nullable Object component) {
        // With attachToViewGroup true the root is added to viewGroup; with false, a non-null
        // viewGroup only supplies layout params.
        return ViewDataBinding.<ActivityCommissionFlowBinding>inflateInternal(inflater, R.layout.activity_commission_flow, viewGroup, attachToViewGroup, component);
    }


    public static ActivityCommissionFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    public static ActivityCommissionFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_commission_flow hierarchy.
        return (ActivityCommissionFlowBinding)bind(component, view, R.layout.activity_commission_flow);
    }
}
