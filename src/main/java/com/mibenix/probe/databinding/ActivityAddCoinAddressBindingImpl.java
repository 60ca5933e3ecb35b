/*
 * Concrete binding for activity_add_coin_address, built from a 14-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the toolbar include and slots 2 to 13 the views with ids. The constructor
 * casts each slot into the parent's fields, makes the toolbar a contained binding, stores itself
 * as the root tag and calls invalidateAll. Later changes set bits in mDirtyFlags: 0x1 when the
 * toolbar changes and 0x2 on a full invalidate. requestRebind then leads to executeBindings, which
 * clears the bits and runs only the toolbar's pending bindings, because no expressions are bound
 * here.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

public class ActivityAddCoinAddressBindingImpl extends ActivityAddCoinAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits directly under the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Id-to-slot table. For example, ll_coins takes slot 3 and ll_chain takes slot 7, and the
        // constructor passes bindings[7] as llChain before bindings[3] as llCoins.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.ll_coins, 3);
        sViewsWithIds.put(R.id.iv_symbol, 4);
        sViewsWithIds.put(R.id.tv_coin_type, 5);
        sViewsWithIds.put(R.id.iv_one, 6);
        sViewsWithIds.put(R.id.ll_chain, 7);
        sViewsWithIds.put(R.id.tv_chain_type, 8);
        sViewsWithIds.put(R.id.tv_chain_tip, 9);
        sViewsWithIds.put(R.id.iv_two, 10);
        sViewsWithIds.put(R.id.et_account, 11);
        sViewsWithIds.put(R.id.et_bank, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddCoinAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of root fills the 14-slot array, which is passed on at once because this()
        // must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCoinAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, and a slot whose type differs from its
        // layout view throws ClassCastException. The count of 1 is the toolbar as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Tells the toolbar binding to send its rebind requests through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflater's tag from the root; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value becomes 0x2 and the first
        // pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so any pending toolbar bit is dropped; the toolbar is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are read under the lock, and the toolbar's pending state is checked after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the arguments are unused and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) is recognised; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change anywhere in the toolbar binding. It marks bit 0x1 and
            // returns true so that the base class asks for a rebind; other field ids give false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executing means a change during the toolbar pass sets a fresh bit
            // and triggers a new pass.
            mDirtyFlags = 0;
        }
        // This is the only work done: flushing the toolbar's own pending bindings.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
