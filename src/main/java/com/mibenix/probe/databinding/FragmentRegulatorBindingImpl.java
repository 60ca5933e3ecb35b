/*
 * Concrete binding for fragment_regulator.xml: maps the inflated views to the fields of FragmentRegulatorBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_regulator: the root LinearLayout in slot 0 and eight views in slots 1 to 8, all
 * looked up by ID. No variables are held, so binding passes only reset the dirty flag.
 */
public class FragmentRegulatorBindingImpl extends FragmentRegulatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned in the order listed: et_email takes 1 and tv_next takes 8, so
        // the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.et_email, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_jgf_name, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_ye_person, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_company_add, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_company_auth, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_add_photo, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.sp_country, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegulatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 9: the root plus eight registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegulatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slots go up in plain order 1 to 8. The casts give three
        // EditTexts, two ImageViews, a RelativeLayout, an AppCompatSpinner and a TextView. A
        // layout view of a different type makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 after the initializer's all-ones value and schedules the first
        // pass.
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
        // Any non-zero flag means a pass is still due. The read holds the same lock as the
        // writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always answers true and keeps no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to watch, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a pass is zeroing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
