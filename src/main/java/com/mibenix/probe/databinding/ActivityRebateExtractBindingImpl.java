/*
 * Concrete binding for activity_rebate_extract that maps twelve views and one included toolbar out
 * of the inflated tree into typed fields. The public constructor runs mapBindings over a
 * thirteen-slot array built from sIncludes and sViewsWithIds. The private constructor casts each
 * slot into the alphabetically ordered superclass parameters, clears the root's tag, links the
 * toolbar and calls invalidateAll. The layout has no variables, so a rebind only clears
 * mDirtyFlags and runs toolbarView's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to that child.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRebateExtractBindingImpl extends ActivityRebateExtractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, the included toolbar at 1 and eleven id-mapped views at 2
        // through 12. Adding a view id means raising this count and the count passed to
        // mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include directly under the root (index 0) fills slot 1 using
        // layout_toolbar_withicon.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tinted_nice_spinner, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_cointopre, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.bi_binner, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_nums, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_a_text, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_legal_coin, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sure, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRebateExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every field is read from the array mapBindings returns, so mapping has to happen before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRebateExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of slot order to match the alphabetical parameters. bi_binner sits in
        // slot 6 but is the first view argument, while tinted_nice_spinner in slot 3 is the
        // fourth. Both are NiceSpinner, so swapping their indexes would still compile.
        super(bindingComponent, root, 1
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Makes toolbarView route its rebind requests through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all flag. Bit 0 comes only from a toolbar change.
                mDirtyFlags = 0x2L;
        }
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
        // A toolbar with unexecuted bindings counts as pending here even when this binding's own
        // flags are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so the value is ignored and true is returned for
            // any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only fieldId 0 sets bit 0 and returns true. Any other id returns false with no flag change.
     */
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 means all fields changed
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
            mDirtyFlags = 0;
        }
        // Runs toolbarView's pending bindings once this binding's flags are reset.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
