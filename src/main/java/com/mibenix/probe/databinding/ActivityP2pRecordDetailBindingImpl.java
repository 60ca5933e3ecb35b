/*
 * Concrete binding for activity_p2p_record_detail. It resolves the fourteen nodes of the inflated
 * tree by index and passes them to the abstract base in that class's parameter order. No values
 * are bound to the text views here: the dirty bitmask only tracks the included toolbar binding and
 * a general invalidation flag. Invalidation, pending checks, the lifecycle owner and rebinds are
 * all forwarded to llToolbar. The constructor ends with invalidateAll, so a first rebind is always
 * scheduled.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityP2pRecordDetailBindingImpl extends ActivityP2pRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the toolbar include at 1, and twelve views with ids at 2
        // through 13. This must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include hangs under the root at slot 0, and its binding from layout_toolbar_withicon
        // is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is keyed to its array index; for example, tv_state at 3 is later cast and passed
        // as tvState.
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_nums, 5);
        sViewsWithIds.put(R.id.tv_direction, 6);
        sViewsWithIds.put(R.id.tv_from_user, 7);
        sViewsWithIds.put(R.id.tv_to_user, 8);
        sViewsWithIds.put(R.id.tv_fee, 9);
        sViewsWithIds.put(R.id.divider_tco_fee, 10);
        sViewsWithIds.put(R.id.ll_tco_fee, 11);
        sViewsWithIds.put(R.id.tv_tco_fee, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityP2pRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 in a single walk of the tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityP2pRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameters, so the indices jump
        // around: dividerTcoFee comes from slot 10, llToolbar from slot 1 and tvDirection from
        // slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's plain tag has served its lookup purpose and is cleared.
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding ties its lifecycle and rebind timing to
        // this one.
        setContainedBinding(this.llToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which maps to no variable, so the binding counts as
                // dirty without naming a source.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check covers this binding's flags first and then the toolbar's pending state;
            // either one is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed local field, the toolbar; every other id returns
                // false.
                return onChangeLlToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlToolbar, int fieldId) {
        // field id 0 means "all fields changed"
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
            // Clearing the flags before rebinding the toolbar means that a notification arriving
            // during that rebind marks new work rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
