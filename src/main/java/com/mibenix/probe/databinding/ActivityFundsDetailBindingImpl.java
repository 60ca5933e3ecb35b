/*
 * Concrete binding for the funds detail layout: it finds each view once, links the included
 * toolbar binding, and tracks pending work in a dirty-bit mask. mapBindings fills an 18-slot array
 * from the include table and the id table. The private constructor casts those slots into the
 * parent's fields, and invalidateAll then schedules the first pass. The layout has no binding
 * expressions, so executeBindings only clears the mask and runs the toolbar's own bindings.
 * Whole-object changes reported by the toolbar set bit 0x1 through onFieldChange.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFundsDetailBindingImpl extends ActivityFundsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, the included toolbar at 1, and sixteen id-tagged views at
        // 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under slot 0 and is tagged layout_toolbar_withicon. mapBindings stores
        // its binding object, not a view, at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each id maps to one slot. For example, ring goes to slot 6 and is cast to
        // FundsStatusRing, and btn_explorer goes to slot 17 and becomes btnExplorer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_coin, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_headline, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fiat, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_status, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.ring, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_status_label, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_stage, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_info, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_note, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_eta, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_fail, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fail_title, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fail_desc, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_fields, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_auto_refresh, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_explorer, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFundsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFundsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar. Arguments follow the parent's parameter order, not
        // slot order: btnExplorer comes first from slot 17, then ivCoin from slot 2. If either
        // side is reordered, views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mibenix.probe.ui.funds.FundsStatusRing) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout that mapBindings used to identify it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container so the toolbar's change notifications
        // arrive as local field 0.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty mask and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only fieldId 0, meaning every property changed, sets bit 0x1 and returns true. A
     * notification for one specific property returns false and leaves the mask unchanged.
     */
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
