/*
 * Concrete binding for activity_modify_realname, with 4 slots: slot 0 is the root, slot 1 the included layout, and the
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
 * Built over an already inflated tree: one mapBindings pass fills every field, and the bits in
 * mDirtyFlags decide when the included toolbar binding runs again.
 */
public class ActivityModifyRealnameBindingImpl extends ActivityModifyRealnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 must equal the count given to mapBindings: slot 0 root, slot 1 toolbar, slots 2
        // and 3 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include inside the root view; it is stored at slot 1 and built from
        // R.layout.layout_toolbar_withicon.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id; slots 2 and 3 must match the casts in the
        // private constructor, otherwise the cast throws ClassCastException.
        sViewsWithIds.put(R.id.et_nums, 2);
        sViewsWithIds.put(R.id.rt_create, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityModifyRealnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyRealnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the toolbar binding localFieldId 0, the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by its tag; clearing it frees the root's tag, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first executeBindings; it
        // runs last because invalidateAll dereferences toolbarView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its bindings also run again.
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
        if (toolbarView.hasPendingBindings()) {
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
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set, so a pending full invalidate (0x2) survives a
                    // toolbar change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the child rebinds, so a toolbar change recorded during
            // executeBindingsOn leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
