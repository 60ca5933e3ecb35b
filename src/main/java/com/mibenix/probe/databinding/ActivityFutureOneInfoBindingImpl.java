/*
 * Concrete binding for activity_future_one_info, with 21 slots: slot 0 is the root, and the bound
 * views follow. The layout binds no expressions, so executeBindings only clears the dirty flags.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * The only state is one dirty flag, because this layout has no include and no observed field.
 */
public class ActivityFutureOneInfoBindingImpl extends ActivityFutureOneInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, mapBindings fills slots only from ids and tags.
        sIncludes = null;
        // Maps ids to slots 1 to 20. For example, R.id.rt_pnl goes to slot 6 and is cast to
        // RoundTextView, while R.id.tv_price_sub goes to slot 17 and becomes a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.et_price, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.rt_limit, 4);
        sViewsWithIds.put(R.id.rt_market, 5);
        sViewsWithIds.put(R.id.rt_pnl, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_entry_price, 8);
        sViewsWithIds.put(R.id.tv_liq, 9);
        sViewsWithIds.put(R.id.tv_margin, 10);
        sViewsWithIds.put(R.id.tv_mode, 11);
        sViewsWithIds.put(R.id.tv_num_add, 12);
        sViewsWithIds.put(R.id.tv_num_sub, 13);
        sViewsWithIds.put(R.id.tv_nums, 14);
        sViewsWithIds.put(R.id.tv_pnl, 15);
        sViewsWithIds.put(R.id.tv_price_add, 16);
        sViewsWithIds.put(R.id.tv_price_sub, 17);
        sViewsWithIds.put(R.id.tv_side, 18);
        sViewsWithIds.put(R.id.tv_symbol, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityFutureOneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is one root slot plus twenty id slots. Every index in the table must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFutureOneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so the base class registers nothing for onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root. setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran and the pass has not yet cleared it, or the
            // constructor has not yet reached invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and sets no flag; it returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered here, so every id is answered with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock makes this clear atomic with respect to invalidateAll and
            // hasPendingBindings on other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
