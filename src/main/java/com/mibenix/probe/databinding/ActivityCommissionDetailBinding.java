/*
 * Gives typed access to the views of the activity_commission_detail layout. The abstract class
 * holds one final reference per view with an id, plus a nested binding for the included toolbar.
 * The static inflate and bind methods are the ways callers get an instance. Every overload ends in
 * ViewDataBinding, which builds the concrete subclass for the layout and fills these fields
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class ActivityCommissionDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView rtError;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final NestedScrollView src;
    /**
     * Unlike the other fields this is a binding, not a view: reach the toolbar's views through its
     * own fields, or its root through getRoot().
     */
    @NonNull
    public final LayoutToolbarWithiconBinding toolbarView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCjjj;
    @NonNull
    public final TextView tvCoin1;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvGoTra;
    @NonNull
    public final TextView tvSellType;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSxf;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWtje;
    @NonNull
    public final TextView tvWtjg;
    @NonNull
    public final TextView tvWtlx;
    @NonNull
    public final TextView tvWtzl;
    @NonNull
    public final TextView tvYcjl;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewStatusBar;
    /**
     * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
     * order. Several neighbouring parameters share the TextView type, so a swap would compile but
     * wire the wrong view.
     */
    protected ActivityCommissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RoundTextView rtError, @NonNull RecyclerView rv, @NonNull NestedScrollView src,
        @NonNull LayoutToolbarWithiconBinding toolbarView, @NonNull TextView tvCancel, @NonNull TextView tvCjjj,
        @NonNull TextView tvCoin1, @NonNull TextView tvCoinName, @NonNull TextView tvGoTra,
        @NonNull TextView tvSellType, @NonNull TextView tvState, @NonNull TextView tvSxf, @NonNull TextView tvTime,
        @NonNull TextView tvWtje, @NonNull TextView tvWtjg, @NonNull TextView tvWtlx, @NonNull TextView tvWtzl,
        @NonNull TextView tvYcjl, @NonNull View viewStatusBar) {
        // _localFieldCount sizes the base class's table of observed objects; the concrete subclass
        // passes 1, for the included toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.rtError = rtError;
        this.rv = rv;
        this.src = src;
        this.toolbarView = toolbarView;
        this.tvCancel = tvCancel;
        this.tvCjjj = tvCjjj;
        this.tvCoin1 = tvCoin1;
        this.tvCoinName = tvCoinName;
        this.tvGoTra = tvGoTra;
        this.tvSellType = tvSellType;
        this.tvState = tvState;
        this.tvSxf = tvSxf;
        this.tvTime = tvTime;
        this.tvWtje = tvWtje;
        this.tvWtjg = tvWtjg;
        this.tvWtlx = tvWtlx;
        this.tvWtzl = tvWtzl;
        this.tvYcjl = tvYcjl;
        this.viewStatusBar = viewStatusBar;
    }


    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is inflated on its own: it gets no
        // parent layout params, and the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityCommissionDetailBinding>inflateInternal(inflater, R.layout.activity_commission_detail, null, false, component);
    }


    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    @NonNull
    public static ActivityCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToViewGroup, @Nullable Object component) {
        // When attachToViewGroup is true the inflated root is added to viewGroup; when false, a
        // non-null viewGroup only supplies layout params.
        return ViewDataBinding.<ActivityCommissionDetailBinding>inflateInternal(inflater, R.layout.activity_commission_detail, viewGroup, attachToViewGroup, component);
    }


    public static ActivityCommissionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated


    public static ActivityCommissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_commission_detail hierarchy.
        return (ActivityCommissionDetailBinding)bind(component, view, R.layout.activity_commission_detail);
    }
}
