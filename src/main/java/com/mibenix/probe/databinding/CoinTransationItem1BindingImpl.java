/*
 * Concrete binding for coin_transation_item_1.xml: maps the inflated views to the fields of CoinTransationItem1Binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoinTransationItem1BindingImpl extends CoinTransationItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot where mapBindings stores that view; slots run 1 to 29 with
        // no gaps, and slot 0 is kept for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.tv_coin_name lands in bindings[1], which the constructor
        // casts to TextView and hands to the parent as tvCoinName.
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.s_rv, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.b_rv, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_b, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_s, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_add, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sub, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_coin_nus, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.seekbar, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_y_buy, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_seekbar_value, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_switch, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coin_name, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sure, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_kline, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.lltransfer, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_recharge, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.view, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_coin, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_current_p, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_current_c, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_unit_coin, 23);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_b_coinname, 24);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_coin_name, 25);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coin_list, 26);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_used, 27);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sell_type, 28);
        // The last id takes slot 29, the highest index the 30-slot array can hold.
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_jj_status, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoinTransationItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus the 29 ids above; a new id entry needs this count raised, or its
        // slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; a slot stays null when the layout holds no view with
     * that id.
     */
    private CoinTransationItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bRv comes from slot 3
        // and sRv from slot 2, matching R.id.b_rv and R.id.s_rv. Each cast throws
        // ClassCastException if the layout declares a different view type for that id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Slot 0 holds the root, which this cast requires to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout binds no variables or expressions.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass, since
            // invalidateAll in the constructor sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
