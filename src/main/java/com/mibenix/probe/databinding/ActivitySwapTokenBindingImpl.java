/*
 * Fills the swap-token screen's view fields from its inflated layout and keeps the included
 * toolbar binding in step with it. Static tables give each identified view a slot. The constructor
 * has the base class walk the tree into a 15-entry array and casts each entry into the parent's
 * fields, then registers the toolbar as a child binding. A lock-guarded flag word tracks pending
 * rebinds. The toolbar receives every invalidation, lifecycle owner and rebind, and running the
 * bindings does nothing beyond clearing flags and binding that child.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySwapTokenBindingImpl extends ActivitySwapTokenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root layout, 1 is the included toolbar, and 2 to 14 are the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 0 includes the toolbar layout, whose binding fills slot 1. The name,
        // slot and layout arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // View ids become slot numbers here. A view left out of this table is never placed in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.np_from, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_balance, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_from_token, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.np_to, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_to_account, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_to_name, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_get, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_to_token, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_rate, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_create, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwapTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 15 filled slots that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySwapTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed local field exists, which is the toolbar binding. The casts follow the
        // parent constructor's parameter order, not slot order. For example, np_from sits in slot
        // 3 and np_to in slot 8, so bindings[3] and bindings[8] become the second and third
        // arguments.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[3]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Can come after the mboundView0 lines, since it needs only toolbarView, which the parent
        // constructor has already assigned.
        setContainedBinding(this.toolbarView);
        // Lets the binding be fetched later from its root view.
        setRootTag(root);
        // Kept last so every field it relies on is already set. It queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit, and drops flag 0 and the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock so the child's own synchronization stays separate.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when the own flags are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value alike and always answers true, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers tied to the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is registered. Other ids report that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so that a full-rebind bit already set survives. Returning true
                    // makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Narrower field ids coming from the toolbar do not mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding means a change that lands mid-bind sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // There are no variable expressions, so re-running the toolbar's bindings is the whole job
        // whatever the flags held.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
