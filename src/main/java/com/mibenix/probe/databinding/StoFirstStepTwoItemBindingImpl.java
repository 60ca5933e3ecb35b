/*
 * Concrete binding for sto_first_step_two_item.xml: maps the inflated views to the fields of StoFirstStepTwoItemBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Builds StoFirstStepTwoItemBinding from an inflated root. The static table numbers twenty-one ids
 * from 1 to 21, and mapBindings fills a twenty-two-slot array whose slot 0 is the root
 * LinearLayout. The private constructor casts each slot to its widget type and passes them in the
 * parent's parameter order. It then clears the root tag, attaches the binding and marks it dirty.
 * No variables or observed fields exist, so each later pass only clears the flag.
 */
public class StoFirstStepTwoItemBindingImpl extends StoFirstStepTwoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table order, not field order, sets the slots. For example, et_gk_token_nums is 9 and
        // et_gk_price is 10, yet etGkPrice is passed before etGkTokenNums.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.sp_country, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_gd_address, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_gd_token_nums, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_sc_days, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_add_gd, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_gd_add, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_create, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_add_money_uses, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_gk_token_nums, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_gk_price, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_use_token_nums, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_money_uses, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_add_money, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_token_nums, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_token_name, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_origin_token_nums, 16);
        // nd and the four LinearLayouts take the last slots, 17 to 21.
        sViewsWithIds.put(com.mibenix.probe.R.id.nd, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_one, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_two, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_thres, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_four, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoFirstStepTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the twenty-one table entries plus slot 0 for the root; it must
        // grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoFirstStepTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or a ClassCastException is thrown here.
        // Tracing one case: the fifth parameter, etMoneyUses, reads slot 12, the et_money_uses
        // entry.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root and is kept only for clearing its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to one bit and asks for a rebind so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still pending; the initial all-ones value also
                // counts.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so a concurrent check does not
            // miss a reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
