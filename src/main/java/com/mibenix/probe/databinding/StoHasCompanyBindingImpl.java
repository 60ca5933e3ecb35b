/*
 * Concrete binding for sto_has_company.xml: maps the inflated views to the fields of StoHasCompanyBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Turns an inflated root into a StoHasCompanyBinding. The static table gives eleven ids the slots
 * 1 to 11, mapBindings walks the tree into a twelve-slot array, and the private constructor casts
 * each slot into the parent's fields. Afterwards the root tag is cleared, the binding is attached
 * to the root and a rebind is requested. Because no variables or observed fields exist, rebinding
 * only resets the dirty flag.
 */
public class StoHasCompanyBindingImpl extends StoHasCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sp_country takes slot 2 here but slot 1 in StoFirstStepTwoItemBindingImpl; slot numbers
        // are local to each class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_company, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.sp_country, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_company_name, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_country_brand, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rg_country, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_create, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_add_photo, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_sot_code, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_get_money, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_company_auth, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_company_add, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoHasCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the eleven ids and the root at 0; a new id in the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoHasCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced case: the third parameter, etGetMoney, reads slot 9, which the table assigns to
        // et_get_money.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True between invalidateAll and the next executeBindings, since only those two change
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value passed in is ignored; success is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
