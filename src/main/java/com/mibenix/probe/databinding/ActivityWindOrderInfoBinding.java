/*
 * Exposes typed references to every view with an id in the activity_wind_order_info layout, plus
 * the binding of its included toolbar, so callers read fields instead of searching the view tree.
 * The static bind and inflate methods hand this layout's resource id to the ViewDataBinding
 * helpers, which build the concrete binding for it. The constructor only stores the views it is
 * handed. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, so every path ends in one of two helper calls.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class ActivityWindOrderInfoBinding extends ViewDataBinding {

    /**
     * llLayoutIcon holds a nested binding object, not a View; the toolbar's own views are reached
     * through its fields, and its root is what sits inside this layout.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding llLayoutIcon;

    @NonNull
    public final LinearLayout llOrderPayInfo;

    @NonNull
    public final ProgressBar progress;

    /**
     * progress1 is a separate ProgressBar from progress; each refers to its own view id.
     */
    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAllSy;

    @NonNull
    public final TextView tvBase;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDetailRate;

    @NonNull
    public final TextView tvDqAll;

    @NonNull
    public final TextView tvGq;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPro;

    @NonNull
    public final TextView tvSec;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSs;

    @NonNull
    public final TextView tvTr;

    /**
     * Typed as plain View, so only View methods are available on the status bar placeholder
     * without a cast.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Called only by subclasses, which supply views they have already located; _localFieldCount is
     * how many observable slots the base class reserves, one per nested binding or observed
     * object.
     */
    protected ActivityWindOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarWithiconBinding llLayoutIcon, LinearLayout llOrderPayInfo, ProgressBar progress,
        ProgressBar progress1, RecyclerView rv, TextView tvAllSy, TextView tvBase, TextView tvCoinName,
        TextView tvCreate, TextView tvCurrent, TextView tvDay, TextView tvDetailRate, TextView tvDqAll,
        TextView tvGq, TextView tvHour, TextView tvMin, TextView tvNum, TextView tvPayAmount, TextView tvPro,
        TextView tvSec, TextView tvSecond, TextView tvSs, TextView tvTr, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayoutIcon = llLayoutIcon;
        this.llOrderPayInfo = llOrderPayInfo;
        this.progress = progress;
        this.progress1 = progress1;
        this.rv = rv;
        this.tvAllSy = tvAllSy;
        this.tvBase = tvBase;
        this.tvCoinName = tvCoinName;
        this.tvCreate = tvCreate;
        this.tvCurrent = tvCurrent;
        this.tvDay = tvDay;
        this.tvDetailRate = tvDetailRate;
        this.tvDqAll = tvDqAll;
        this.tvGq = tvGq;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvNum = tvNum;
        this.tvPayAmount = tvPayAmount;
        this.tvPro = tvPro;
        this.tvSec = tvSec;
        this.tvSecond = tvSecond;
        this.tvSs = tvSs;
        this.tvTr = tvTr;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * The view is expected to be the root of an inflation of activity_wind_order_info; the default
     * component is filled in here.
     */
    public static ActivityWindOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the new view.
     */
    @NonNull
    public static ActivityWindOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWindOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base helper returns ViewDataBinding; the layout id tells
        // it which binding to build for the view.
        return (ActivityWindOrderInfoBinding)bind(component, view, R.layout.activity_wind_order_info);
    }

    @Deprecated
    @NonNull
    public static ActivityWindOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, always with this
        // layout's id.
        return (ActivityWindOrderInfoBinding)inflateInternal(inflater, R.layout.activity_wind_order_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWindOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is neither attached nor given layout parameters
        // from a parent, so the caller must place it, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWindOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, matching the single-argument overload above.
        return (ActivityWindOrderInfoBinding)inflateInternal(inflater, R.layout.activity_wind_order_info, null, false, component);
    }

}
