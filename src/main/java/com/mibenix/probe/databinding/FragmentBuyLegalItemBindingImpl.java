/*
 * Concrete binding for fragment_buy_legal_item.xml: maps the inflated views to the fields of FragmentBuyLegalItemBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that looks up seventeen id views under a LinearLayout root, with no variables
 * or observed fields.
 */
public class FragmentBuyLegalItemBindingImpl extends FragmentBuyLegalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seventeen ids take slots 1 to 17 in the order listed; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.tv1, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv2, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_amount, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_nums, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_money, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_money, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_muns, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name_num, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coin_type, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_unit1, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_unit2, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_coin, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_type, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_buy, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fee, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBuyLegalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBuyLegalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass field order, not slot order: etMoney comes from slot 6
        // because et_money maps to 6, and etNums from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root must be a LinearLayout or construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending flag so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no bound values to write, so it just resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
