/*
 * Finds the views of this layout in one walk over the view tree and keeps its single included
 * toolbar binding in step with itself. The static tables tell mapBindings which id goes to which
 * of the 16 array slots, and where the toolbar include sits. The private constructor hands those
 * slots to the parent's fields. One long of dirty bits drives rebinds: bit 0 marks a toolbar
 * change and bit 1 a full invalidation. A pass only clears the bits and runs the toolbar's own
 * bindings, since nothing here binds a variable or an expression.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProcardApplyBindingImpl extends ActivityProcardApplyBinding {

    /**
     * One include: inside the view at slot 0, the toolbar layout's binding goes to slot 3. The 16
     * is the total slot count and must equal the size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. For example, btn_submit goes to slot 15, and the constructor
     * passes bindings[15] as its first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {3},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.face, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_name_icon, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_name, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_name_locked, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_name_err, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.row_kyc, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_kyc_icon, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_kyc_state, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.row_account, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_account_icon, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_account_state, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.cb_confirm, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the filled 16-slot array, which the private
     * constructor unpacks.
     */
    public ActivityProcardApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProcardApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange treats as the
        // toolbar. The view arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 have no id in the table, so they are found by tag. Clearing the tag
        // removes the marker the walk used.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so its changes arrive at onFieldChange and its
        // bindings run inside this binding's pass.
        setContainedBinding(this.toolbarView);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Must come after toolbarView is assigned, because invalidateAll calls into it. It
        // replaces the starting value of -1 with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is stale. This is a plain assignment, so a pending bit 0
                // is overwritten. Any non-zero value leads to the same pass.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar stale as well, so both bindings refresh in the next pass.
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
        // Reports false only when this binding's bits are all clear and the toolbar also has
        // nothing pending.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is never stored, and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, the toolbar, is observed. Any other id leaves the flags alone and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only field id 0 sets bit 0. Returning true asks ViewDataBinding to schedule a rebind,
        // while other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the toolbar, so its lifecycle-aware observers follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits under the lock before running. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
}
