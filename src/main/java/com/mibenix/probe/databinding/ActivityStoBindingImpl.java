/*
 * Concrete binding for activity_sto, with 9 slots: slot 0 is the root, slots 1 to 3 the included layouts, and the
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
 * The base class fields used here, llHasCompany, llNoCompany and llStoTopItem, are bindings of
 * included layouts, each observed as a local field.
 */
public class ActivityStoBindingImpl extends ActivityStoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root is 0, the three include bindings are 1 to 3, and the views found by
        // id are 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit under the root (entry 0): sto_has_company goes to slot 1,
        // sto_no_company to 2 and sto_top_item to 3, following the array positions.
        sIncludes.setIncludes(0, 
            new String[] {"sto_has_company", "sto_no_company", "sto_top_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.sto_has_company, R.layout.sto_no_company, R.layout.sto_top_item});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots; for example, R.id.company_yes maps to 6, which the constructor
        // casts to RadioButton.
        sViewsWithIds.put(R.id.company, 4);
        sViewsWithIds.put(R.id.company_no, 5);
        sViewsWithIds.put(R.id.company_yes, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.view_status_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityStoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots in one walk of the tree before the casts below run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed field per include. Arguments follow the base
        // constructor's order, so the RadioGroup from slot 4 comes before the include bindings
        // from slots 1 to 3.
        super(bindingComponent, root, 3
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.mibenix.probe.databinding.StoHasCompanyBinding) bindings[1]
            , (com.mibenix.probe.databinding.StoNoCompanyBinding) bindings[2]
            , (com.mibenix.probe.databinding.StoTopItemBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root; setRootTag below then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        // Links each include binding so that its rebind requests go through this binding.
        setContainedBinding(this.llHasCompany);
        setContainedBinding(this.llNoCompany);
        setContainedBinding(this.llStoTopItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag; assigning it outright drops any pending
                // per-include bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        llHasCompany.invalidateAll();
        llNoCompany.invalidateAll();
        // All three children are invalidated too, so each one redraws from scratch.
        llStoTopItem.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the children are asked only when these flags
            // are zero, in include order, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHasCompany.hasPendingBindings()) {
            return true;
        }
        if (llNoCompany.hasPendingBindings()) {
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
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHasCompany.setLifecycleOwner(lifecycleOwner);
        llNoCompany.setLifecycleOwner(lifecycleOwner);
        // Each include binding receives the same owner.
        llStoTopItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match llHasCompany, llNoCompany and llStoTopItem; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHasCompany((com.mibenix.probe.databinding.StoHasCompanyBinding) object, fieldId);
            case 1 :
                return onChangeLlNoCompany((com.mibenix.probe.databinding.StoNoCompanyBinding) object, fieldId);
            case 2 :
                return onChangeLlStoTopItem((com.mibenix.probe.databinding.StoTopItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHasCompany(com.mibenix.probe.databinding.StoHasCompanyBinding LlHasCompany, int fieldId) {
        // fieldId 0, the library's all-properties id, sets this include's bit; a change in
        // llHasCompany makes the flags 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoCompany(com.mibenix.probe.databinding.StoNoCompanyBinding LlNoCompany, int fieldId) {
        // For example, a flag value of 0x8 combined with this 0x2 gives 0xA, and
        // hasPendingBindings then reports true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStoTopItem(com.mibenix.probe.databinding.StoTopItemBinding LlStoTopItem, int fieldId) {
        // Sets bit 0x4, the highest per-include bit below the full-rebind flag 0x8.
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
            // Cleared before the children run, so a change raised during their rebind sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each include rebinds only if it has pending work; the order matches the include slots.
        executeBindingsOn(llHasCompany);
        executeBindingsOn(llNoCompany);
        executeBindingsOn(llStoTopItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHasCompany
        flag 1 (0x2L): llNoCompany
        flag 2 (0x4L): llStoTopItem
        flag 3 (0x8L): null
    flag mapping end*/
}
