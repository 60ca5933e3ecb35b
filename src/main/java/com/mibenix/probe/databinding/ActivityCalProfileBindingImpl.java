/*
 * Builds the activity_cal_profile binding by mapping the view tree once into a nine-slot array and
 * casting the entries into the parent's fields. The included toolbar binding is the only observed
 * state, held as local field 0. invalidateAll and toolbar changes set bits in mDirtyFlags.
 * executeBindings clears them and runs the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityCalProfileBindingImpl extends ActivityCalProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the included toolbar binding, and 2 to 8 come
        // from the ID table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each ID maps to its slot in the bindings array, and unlisted views are not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_available_tq, 3);
        sViewsWithIds.put(R.id.tv_coin, 4);
        sViewsWithIds.put(R.id.rt_buy, 5);
        sViewsWithIds.put(R.id.tv_lj, 6);
        sViewsWithIds.put(R.id.tv_coin_2, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constant 9 must match the slot count of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, R.id.rv maps to slot 8, so
        // bindings[8] becomes rv, and R.id.rt_buy maps to slot 5, so bindings[5] becomes rtBuy.
        // The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served mapBindings during the scan and is cleared once the root has been
        // captured.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding so its changes come back through onFieldChange with id 0.
        setContainedBinding(this.llLayoutIcon);
        setRootTag(root);
        // Must come last. It narrows mDirtyFlags from its all-ones start value to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1, then invalidates the toolbar binding and
                // requests a rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar binding counts as pending here too.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding's observers follow the same lifecycle.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps existing bits: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child, so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
