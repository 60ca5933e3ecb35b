/*
 * Declares the typed handle for the activity_transfer_new layout. It holds public final references
 * to the layout's views, the nested toolbar binding, and the bindable model that receives click
 * callbacks. The static inflate and bind factories produce an instance of the generated
 * ActivityTransferNewBindingImpl subclass through ViewDataBinding, and that subclass fills these
 * fields from the inflated view tree. Callers inflate or bind first and then call setModel,
 * because clicks on tvAll and tvSure are only forwarded while a model is set.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;

/**
 * 转账
 * */

public abstract class ActivityTransferNewBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNums;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivSymbol;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final LinearLayout llFormAccount;

    /**
     * This is the binding of the included toolbar layout, not a view. The subclass registers it as
     * observed local field 0, so its changes and rebinds follow this binding.
     */
    @NonNull
    public final LayoutToolbarWithiconBinding llLayoutIcon;

    @NonNull
    public final RoundLinearLayout llSelectAssest;

    @NonNull
    public final LinearLayout llToAccount;

    @NonNull
    public final TextView tvAText;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvFromAccount;

    @NonNull
    public final TextView tvLegalCoin;

    @NonNull
    public final RoundTextView tvSure;

    @NonNull
    public final TextView tvToAccount;

    @NonNull
    public final View viewStatusBar;

    /**
     * Read only through getModel and written by the subclass's setModel. It stays null until
     * setModel is called, and until then clicks on tvAll and tvSure are dropped.
     */
    @Bindable
    protected TransferNewActivity mModel;

    /**
     * Only stores the views that the subclass resolved from its bindings array. _localFieldCount
     * is the number of observed fields, and the subclass passes 1 for the toolbar binding.
     */
    protected ActivityTransferNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etNums, ImageView ivOne, ImageView ivSymbol, ImageView ivThree,
                                 ImageView ivTwo, LinearLayout llFormAccount, LayoutToolbarWithiconBinding llLayoutIcon,
                                 RoundLinearLayout llSelectAssest, LinearLayout llToAccount, TextView tvAText,
                                 TextView tvAll, TextView tvCoin, TextView tvCoinName, TextView tvFromAccount,
                                 TextView tvLegalCoin, RoundTextView tvSure, TextView tvToAccount, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNums = etNums;
        this.ivOne = ivOne;
        this.ivSymbol = ivSymbol;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llFormAccount = llFormAccount;
        this.llLayoutIcon = llLayoutIcon;
        this.llSelectAssest = llSelectAssest;
        this.llToAccount = llToAccount;
        this.tvAText = tvAText;
        this.tvAll = tvAll;
        this.tvCoin = tvCoin;
        this.tvCoinName = tvCoinName;
        this.tvFromAccount = tvFromAccount;
        this.tvLegalCoin = tvLegalCoin;
        this.tvSure = tvSure;
        this.tvToAccount = tvToAccount;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setModel(@Nullable TransferNewActivity model);

    @Nullable
    public TransferNewActivity getModel() {
        return mModel;
    }

    /**
     * Inflates with the default component from DataBindingUtil, which is null unless one was
     * installed through setDefaultComponent.
     */
    @NonNull
    public static ActivityTransferNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_transfer_new being the layout this binding class
        // was generated for.
        return (ActivityTransferNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_new, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static ActivityTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransferNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTransferNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_new, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTransferNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferNewBinding)bind(component, view, R.layout.activity_transfer_new);
    }
}
