/*
 * Concrete binding for sto_no_company.xml: maps the inflated views to the fields of StoNoCompanyBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the inflated tree into StoNoCompanyBinding. Six ids in the static table get slots 1 to 6,
 * and mapBindings fills a seven-slot array with the root at slot 0. The private constructor casts
 * the slots into the parent's fields, clears the root tag and attaches the binding before marking
 * it dirty. No variables or observed fields exist, so executeBindings only resets the flag.
 */
public class StoNoCompanyBindingImpl extends StoNoCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The same ids as StoHasCompanyBindingImpl get other numbers here. et_country_brand is 2
        // here against 4 there, so tables cannot be shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_no_company, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_country_brand, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.rg_country, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_create, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_sot_code, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_get_money, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoNoCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots means six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoNoCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced case: etGetMoney, the second parameter, reads slot 6, the last table entry.
        // etSotCode reads slot 5 just before it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the pending pass is tied to an attached binding.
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
        // Returns false because no observable field was registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
