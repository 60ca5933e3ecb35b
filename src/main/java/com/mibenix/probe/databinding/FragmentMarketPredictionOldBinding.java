/*
 * Gives typed access to the fragment_market_prediction_old layout: three LinearLayouts (llAll,
 * llP, llPrediction) and a RecyclerView, held in final fields set once by the constructor. All
 * static factories resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_market_prediction_old. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The layout has no included bindings, so every field is a
 * plain view.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;

public abstract class FragmentMarketPredictionOldBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llP;

    @NonNull
    public final LinearLayout llPrediction;

    @NonNull
    public final RecyclerView recyclerPrediction;

    /**
     * Stores the four views in the order the subclass supplies them; no child bindings are
     * involved, so nothing here needs registering for change callbacks.
     */
    protected FragmentMarketPredictionOldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAll, LinearLayout llP, LinearLayout llPrediction, RecyclerView recyclerPrediction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAll = llAll;
        this.llP = llP;
        this.llPrediction = llPrediction;
        this.recyclerPrediction = recyclerPrediction;
    }

    public static FragmentMarketPredictionOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketPredictionOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketPredictionOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines which binding class is produced, which is what makes the cast
        // to this type valid for a view of this layout.
        return (FragmentMarketPredictionOldBinding) bind(component, view, R.layout.fragment_market_prediction_old);
    }

    @Deprecated
    @NonNull
    public static FragmentMarketPredictionOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMarketPredictionOldBinding) inflateInternal(inflater, R.layout.fragment_market_prediction_old, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMarketPredictionOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketPredictionOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, returning the root detached for the caller to
        // add.
        return (FragmentMarketPredictionOldBinding) inflateInternal(inflater, R.layout.fragment_market_prediction_old, null, false, component);
    }
}
