/*
 * Concrete binding for dialog_fast_recharge: one scan of the tree fills a 15-slot array (slot 0 is
 * the root LinearLayout, the others follow sViewsWithIds) and the parent constructor receives the
 * views. The layout binds no variables, so executeBindings only clears the dirty flag.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * The public constructor scans the view tree into 15 slots, and the private constructor passes
 * slots 1 to 14 to DialogFastRechargeBinding and keeps slot 0 itself.
 */
public class DialogFastRechargeBindingImpl extends DialogFastRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts, so mapBindings is given no include table.
        sIncludes = null;
        // Slot numbers follow the alphabetical order of the field names, from et_money as 1 to
        // view_nums as 14. Each slot must match the cast at the same index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_money, 1);
        sViewsWithIds.put(R.id.rl_close, 2);
        sViewsWithIds.put(R.id.rl_money, 3);
        sViewsWithIds.put(R.id.rl_nums, 4);
        sViewsWithIds.put(R.id.tv_coin_ckj, 5);
        sViewsWithIds.put(R.id.tv_coin_name, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_nums, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_price_coin, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_money, 13);
        sViewsWithIds.put(R.id.view_nums, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFastRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is 14 id slots plus slot 0 for the root. A larger id slot would need this size
        // raised, or mapBindings would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFastRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type a slot must hold. A view of another type under one of these ids
        // makes the cast throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root keeps a private field because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and then setRootTag attaches this binding to the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, which runs after super
        // returns. This call sets it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, so updates to
                // the flag are not interleaved.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through ViewDataBinding, and the later pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, which lasts from invalidateAll until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, because no field stores a variable here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing observed to report, so the result is false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
