/*
 * Concrete binding for kline_botton_item.xml: maps the inflated views to the fields of KlineBottonItemBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KlineBottonItemBindingImpl extends KlineBottonItemBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 14 by view ID; slot 0 is the root LinearLayout, which makes the array
     * size 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_commission, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_deal, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_intro, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.b_rv, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.s_rv, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.b_commission, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv1, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv2, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv3, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv4, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv5, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_token_name, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_file_info, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects all fifteen slots from the views under root and passes the array to the private
     * constructor.
     */
    public KlineBottonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers and argument order differ, so each cast reads its own slot. For example,
     * R.id.b_commission sits in slot 6 and becomes the first argument, bCommission, and rv reads
     * slot 14. Both tv_token_name (slot 12) and tv_file_info (slot 13) are passed in reverse slot
     * order because the base constructor lists tvFileInfo first. Adding or renumbering an ID in
     * sViewsWithIds means updating these indexes and the array size together.
     */
    private KlineBottonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * The dirty bit is set under the lock on this before the rebind request, so executeBindings
     * sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the value is not stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields (the count passed up is 0), so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update; it only resets mDirtyFlags under the lock so that hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
