/*
 * Builds the mint-token binding by walking the inflated tree once, putting each view into a fixed
 * slot array, and handing those slots to the parent constructor. executeBindings does no work on
 * its own views. Its only binding work is to forward invalidation, the lifecycle owner and rebind
 * execution to the nested toolbar binding. One long of dirty bits, written under the instance
 * lock, records a toolbar change (0x1) or a full invalidation (0x2). executeBindings clears it and
 * then runs the toolbar's bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMintTokenBindingImpl extends ActivityMintTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count given to mapBindings: slot 0 is the root, slot 1 is the
        // included toolbar, and slots 2 to 9 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 includes layout_toolbar_withicon, and the binding for that include
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each id gets its own slot so the constructor can read it back by index. For example,
        // et_nums goes to slot 7, and bindings[7] becomes etNums.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_element, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.np_location, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_current_token, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_create, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMintTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the
        // parent's final fields are taken from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMintTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed child, as
        // local field 0. The arguments follow the parent's parameter order, not slot order, so a
        // mix-up puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can store this binding on the root, where
        // bind later finds it.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Runs after every field is set, because it touches toolbarView and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending toolbar bit 0x1 is dropped; the full
            // rebind already covers it.
            mDirtyFlags = 0x2L;
        }
        // The child clears its own state. Only the flag write needs this object's lock.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first executeBindings the flags are all ones, so a fresh instance always
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the nested toolbar still counts.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only fieldId 0 counts. With flags at 0x0 it sets them to 0x1 and returns true; any other
        // fieldId leaves them unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The nested toolbar's bindings run inside this pass, not as a separate scheduled rebind.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
