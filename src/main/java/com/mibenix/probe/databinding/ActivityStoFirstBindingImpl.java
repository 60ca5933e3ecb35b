/*
 * Concrete binding for activity_sto_first, with 6 slots: slot 0 is the root, slots 1 to 3 the included layouts, and the
 * bound views follow. The layout binds no expressions, so executeBindings only
 * runs the included bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

/**
 * Builds the activity_sto_first binding from a root view and keeps its three included bindings in
 * step with it. mapBindings fills a 6-slot array, with the included bindings at 1 to 3 and the two
 * TextViews at 4 and 5, and the constructor links each included binding to this one.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each do their own work
 * and then repeat it on all three children. A dirty mask, written under the instance lock, records
 * which child reported a change.
 */
public class ActivityStoFirstBindingImpl extends ActivityStoFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes are declared on slot 0, the root. The name, slot and layout arrays are
        // parallel, so entry i of each must describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"sto_first_step_one_item", "sto_first_step_two_item", "sto_top_first_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.sto_first_step_one_item, R.layout.sto_first_step_two_item, R.layout.sto_top_first_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityStoFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 registers one observed local field per included binding, numbered 0 to 2 as
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mibenix.probe.databinding.StoFirstStepOneItemBinding) bindings[1]
            , (com.mibenix.probe.databinding.StoFirstStepTwoItemBinding) bindings[2]
            , (com.mibenix.probe.databinding.StoTopFirstItemBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each included binding as contained here, so its rebinds run from this binding's
        // executeBindings rather than on their own.
        setContainedBinding(this.llFirstItem);
        setContainedBinding(this.llFirstTwoItem);
        setContainedBinding(this.llStoTopItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-layout flag, separate from the three per-child bits. The
                // children are invalidated too, so the next pass rebinds every one of them.
                mDirtyFlags = 0x8L;
        }
        llFirstItem.invalidateAll();
        llFirstTwoItem.invalidateAll();
        llStoTopItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work while this mask is 0, so each child is asked in turn and
        // the first true ends the check.
        if (llFirstItem.hasPendingBindings()) {
            return true;
        }
        if (llFirstTwoItem.hasPendingBindings()) {
            return true;
        }
        if (llStoTopItem.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every child, so the includes observe against the same lifecycle
        // as this binding.
        llFirstItem.setLifecycleOwner(lifecycleOwner);
        llFirstTwoItem.setLifecycleOwner(lifecycleOwner);
        llStoTopItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the first item, 1 the second item and 2 the top item.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFirstItem((com.mibenix.probe.databinding.StoFirstStepOneItemBinding) object, fieldId);
            case 1 :
                return onChangeLlFirstTwoItem((com.mibenix.probe.databinding.StoFirstStepTwoItemBinding) object, fieldId);
            case 2 :
                return onChangeLlStoTopItem((com.mibenix.probe.databinding.StoTopFirstItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFirstItem(com.mibenix.probe.databinding.StoFirstStepOneItemBinding LlFirstItem, int fieldId) {
        // fieldId 0 is the only value treated as a change; it sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFirstTwoItem(com.mibenix.probe.databinding.StoFirstStepTwoItemBinding LlFirstTwoItem, int fieldId) {
        // For example, with the mask at 0, a report from llFirstTwoItem with fieldId 0 sets it to
        // 0x2, so hasPendingBindings returns true. Any other fieldId returns false and leaves the
        // mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStoTopItem(com.mibenix.probe.databinding.StoTopFirstItemBinding LlStoTopItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they bind sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llFirstItem);
        executeBindingsOn(llFirstTwoItem);
        executeBindingsOn(llStoTopItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFirstItem
        flag 1 (0x2L): llFirstTwoItem
        flag 2 (0x4L): llStoTopItem
        flag 3 (0x8L): null
    flag mapping end*/
}
