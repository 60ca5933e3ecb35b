/*
 * Concrete binding for activity_disclosure. The constructor runs mapBindings once over the tree to
 * fill a 13-slot array from the include and id tables, then casts the slots into the parent's
 * fields. With no layout variables, mDirtyFlags holds just two bits: 0x1 for the included
 * llLayoutIcon binding and 0x2 for a full invalidation. They are set in invalidateAll and
 * onChangeLlLayoutIcon and cleared in executeBindings, always under the instance lock.
 * Invalidation and lifecycle calls are passed through to the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDisclosureBindingImpl extends ActivityDisclosureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 12 the views
        // with ids; the size must match the 13 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Only ids listed here are captured; for example refresh_layout goes to slot 10 and
        // reaches refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_data, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.et, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_search, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coins, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_coins, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_open, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_load, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDisclosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDisclosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, llLayoutIcon, as localFieldId 0. The casts
        // are in parameter order, so et takes slot 4 and rv takes slot 11.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.GridView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag after mapBindings has found it, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
        // through this one.
        setContainedBinding(this.llLayoutIcon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too so both rebind in one pass.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding's flags are nonzero or the toolbar has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and requests a rebind by returning true.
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
            // Cleared first, so changes made while the pass runs set new bits and schedule another
            // pass.
            mDirtyFlags = 0;
        }
        // The only binding work is flushing the toolbar's pending bindings.
        executeBindingsOn(llLayoutIcon);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }
}
