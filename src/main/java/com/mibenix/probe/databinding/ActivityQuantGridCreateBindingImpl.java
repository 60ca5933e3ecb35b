/*
 * Concrete binding for the grid-creation layout. A static table maps each view id to a slot in a
 * 24-element bindings array, and the constructor fills that array from the inflated root, casts
 * each slot into the parent's typed fields and links the included toolbar binding. The layout has
 * no variables or expressions, so the dirty-flag cycle only forwards work to the toolbar.
 * invalidateAll marks this binding dirty and invalidates the toolbar, toolbar field changes set
 * another bit, and executeBindings clears the flags and runs the toolbar's pending bindings. The
 * flags are read and written only under synchronized(this).
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuantGridCreateBindingImpl extends ActivityQuantGridCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count: 0 for the root LinearLayout, 1 for the included toolbar, and 2
        // through 23 for the views with ids below. setIncludes attaches layout_toolbar_withicon
        // under the root (slot 0) and places its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each entry maps a resource id to its bindings slot, and mapBindings stores the matching
        // view there. A slot number here must agree with the index the private constructor casts,
        // for example R.id.btn_next to 23 to the RoundTextView btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.flipper, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_pair, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pair, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_preset_name, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_preset_desc, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_investment, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_invest_coin, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_balance, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.sw_manual, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_manual, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_hint, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_auto_fill, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_min_price, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_max_price, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_grid_count, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_expected, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_expected_basis, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_summary, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.cb_risk, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_next, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The runtime calls this public entry. mapBindings walks root and returns the filled array,
     * which is then handed to the private constructor.
     */
    public ActivityQuantGridCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityQuantGridCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the single observed field,
        // with local field id 0 as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ViewFlipper) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root view. setRootTag then stores this binding on root, so
        // a later lookup on the same view finds this instance.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so a rebind requested by the toolbar
        // is routed through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Replaces the initial all-ones dirty mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, while bit 0x1 is left for toolbar field changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes both rebind in the same pass.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The toolbar is queried only after the
            // lock is released, so this binding's monitor is never held while the child takes its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the method reports
        // true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is registered. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to every toolbar property sets bit 0x1 and returns true so the base
                    // class schedules a rebind; a specific field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before child bindings run, so a change reported during execution
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing here is bound by expression, so only the toolbar's pending bindings run.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
