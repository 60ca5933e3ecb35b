/*
 * Holds final references to the views of the fragment_express layout (one EditText, an image,
 * rounded containers and buttons, and text labels), and offers static factories that inflate that
 * layout or attach to an existing view. The non-deprecated factories supply DataBindingUtil's
 * default component and forward to deprecated overloads, which hand R.layout.fragment_express to
 * the base class. The cast on each result relies on that id selecting this binding's concrete
 * subclass.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class FragmentExpressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RoundLinearLayout llAllCoin;
    /**
     * rlAmount and rlNums are RoundTextViews while rlHistory is a RoundLinearLayout, so the rl
     * prefix does not tell the type. Check the declaration before casting or calling text methods.
     */
    @NonNull
    public final RoundTextView rlAmount;
    @NonNull
    public final RoundLinearLayout rlHistory;
    @NonNull
    public final RoundTextView rlNums;
    @NonNull
    public final RoundTextView rtBuy;
    @NonNull
    public final RoundTextView rtSell;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvMoneyCoin;
    @NonNull
    public final TextView tvMoneyKy;
    @NonNull
    public final TextView tvPriceCoin;
    @NonNull
    public final TextView tvPriceUnit1;

    /**
     * Parameters follow the field order, and a subclass passes its views by position. Many of them
     * share TextView or RoundTextView, so a swap still compiles but wires the wrong view.
     */
    protected FragmentExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etMoney, ImageView iv, RoundLinearLayout llAllCoin, RoundTextView rlAmount,
            RoundLinearLayout rlHistory, RoundTextView rlNums, RoundTextView rtBuy,
            RoundTextView rtSell, TextView tvBuy, TextView tvCoin, TextView tvFee,
            TextView tvHistory, TextView tvMoneyCoin, TextView tvMoneyKy, TextView tvPriceCoin,
            TextView tvPriceUnit1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.iv = iv;
        this.llAllCoin = llAllCoin;
        this.rlAmount = rlAmount;
        this.rlHistory = rlHistory;
        this.rlNums = rlNums;
        this.rtBuy = rtBuy;
        this.rtSell = rtSell;
        this.tvBuy = tvBuy;
        this.tvCoin = tvCoin;
        this.tvFee = tvFee;
        this.tvHistory = tvHistory;
        this.tvMoneyCoin = tvMoneyCoin;
        this.tvMoneyKy = tvMoneyKy;
        this.tvPriceCoin = tvPriceCoin;
        this.tvPriceUnit1 = tvPriceUnit1;
    }

    /**
     * The view must have been inflated from fragment_express. The default component may be null
     * when none was set on DataBindingUtil.
     */
    public static FragmentExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExpressBinding)bind(component, view, R.layout.fragment_express);
    }

    @Deprecated
    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExpressBinding)inflateInternal(inflater, R.layout.fragment_express, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view is detached and has no
        // layout parameters from a container.
        return (FragmentExpressBinding)inflateInternal(inflater, R.layout.fragment_express, null, false, component);
    }
}
