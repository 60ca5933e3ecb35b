/*
 * Wires the second asset-transfer screen's inflated layout into the parent's view fields and keeps
 * the included toolbar binding current. A static slot table lets the base class walk the tree into
 * an 11-entry array, which the constructor casts field by field before registering the toolbar as
 * a child. One lock-guarded flag word shows whether a rebind is owed. The toolbar receives every
 * invalidation, lifecycle owner and rebind, while the layout's own bindings do nothing.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferAssest2BindingImpl extends ActivityTransferAssest2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the toolbar include, and 2 to 10 are the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0's view includes the toolbar layout, and its binding lands in slot 1. The three
        // arrays match by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Gives each id a slot. Views absent from this table are skipped by the walk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_select_assest, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_symbol, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_one, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_tab, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_normal, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pid, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.fragment_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferAssest2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11 slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransferAssest2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding. The arguments follow the parent
        // constructor's order. For example, fragment_container was put at slot 10, so bindings[10]
        // is passed first as the FrameLayout, and iv_one in slot 6 comes second.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar as child 0 so its changes are routed to onFieldChange.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root for later lookup from the view.
        setRootTag(root);
        // Last step, after every field is assigned. It schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with the full-rebind bit 0x2 rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock so the child's locking stays separate.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still pending keeps this binding pending.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is neither kept nor bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar then observes under the same lifecycle owner.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 while keeping any other bits already set. The true result leads
                    // the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so updates during binding are kept as new bits.
            mDirtyFlags = 0;
        }
        // Binding the toolbar is the whole pass, and the flags are never checked.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
