/*
 * Concrete binding for fragment_internal_brt.xml: maps the inflated views to the fields of FragmentInternalBrtBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Populates FragmentInternalBrtBinding from one scan of the fragment_internal_brt tree; there are
 * no variables, so rebinding changes no view and only clears the dirty flag.
 */
public class FragmentInternalBrtBindingImpl extends FragmentInternalBrtBinding {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each of the twelve ids a slot from 1 to 12; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_id, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_other, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_name, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_note, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sure, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_type, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tinted_nice_spinner, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fee, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_min, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInternalBrtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve id slots plus slot 0 for the root; mapBindings fills them in one
        // traversal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInternalBrtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching superclass argument: etId is slot 2, etName
        // slot 4, etNums slot 1, and tvSure slot 7, so the order follows field names, not slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout; slot 0 is never mapped by an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to place this view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Queues an initial bind so executeBindings runs before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between this method, hasPendingBindings and executeBindings, hence
        // the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a bind queued by invalidateAll is still waiting for executeBindings.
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
