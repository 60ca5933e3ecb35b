/*
 * Builds the binding for activity_procard_gold from one walk of the view tree. That walk fills a
 * 28-slot array: slot 0 is the root, slot 1 the included toolbar's binding, and slots 2 to 27 the
 * views with ids. The private constructor passes those slots to the parent in its name-sorted
 * parameter order. Afterwards only the toolbar binding is live: it is observed as local field 0
 * and receives invalidation, pending checks and the lifecycle owner. A long of dirty bits (0x2 for
 * full invalidation, 0x1 for a toolbar change) is cleared at the start of every pass. The pass
 * just runs the toolbar's bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProcardGoldBindingImpl extends ActivityProcardGoldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits inside the root at slot 0 and is bound into slot 1. 28 is the
        // total, which must match the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each id's slot, in layout order. For example, et_oz maps to 8, and bindings[8] becomes
        // the parent's etOz field, the eighth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_oz_available, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_oz_meta, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_form, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_oz, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_grams, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_oz_err, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.rg_methods, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_locations, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.rg_locations, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_address, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_country, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_city, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_line1, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_line2, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_postal, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_contact_name, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_contact_phone, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_date, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_remark, 23);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_submit, 24);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_orders_title, 25);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_orders, 26);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_no_orders, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProcardGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once with the tables above and returns the 28-slot array for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProcardGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observed field, the toolbar at local id 0. Slot order and argument order
        // differ: btnSubmit comes from slot 24, refreshLayout from slot 2 and toolbarView from
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id, so it was found by tag. Clearing the tag removes the marker the walk
        // used.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding report to this one, so its field changes reach onFieldChange
        // and its rebinds run inside this binding's pass.
        setContainedBinding(this.toolbarView);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Must follow the assignment of toolbarView, since invalidateAll calls into it. It turns
        // the starting flags of -1 into 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of bit 1 that overwrites any pending bit 0; any non-zero
                // value leads to the same pass.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar stale too, so the next pass refreshes both bindings.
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
        // This binding still counts as pending while the toolbar has work, even when its own flags
        // are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other localFieldId leaves the flags untouched and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Field id 0 sets bit 0, and returning true makes ViewDataBinding request a rebind. Every
        // other field id of the toolbar is ignored.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so its lifecycle-aware observers follow this binding's
        // owner.
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock before the work means a toolbar change during the
        // pass sets new bits and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The whole pass: runs the toolbar binding's pending bindings, since no expressions are
        // bound here.
        executeBindingsOn(toolbarView);
    }
}
