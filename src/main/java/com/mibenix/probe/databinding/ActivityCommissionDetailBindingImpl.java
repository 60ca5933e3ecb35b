/*
 * Binds the detail layout's views to their fields and keeps the included toolbar binding in step
 * with this one. The static tables tell mapBindings which slot of a 20-element array each view or
 * include fills. The constructor hands those slots to the parent in field order, registers the
 * toolbar as a contained binding and schedules a first pass. Dirty flags, read and written under
 * the instance lock, record pending work: bit 0 for a toolbar change, bit 1 for a full
 * invalidation. executeBindings clears them and forwards the pass to the toolbar, the only thing
 * this layout binds.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

public class ActivityCommissionDetailBindingImpl extends ActivityCommissionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the include inside it goes to slot 1 and is inflated
        // from layout_toolbar_withicon.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Slots 2 to 19 hold views found by id. Adding a view needs a new id entry, a new slot and
        // a larger array size in both places that use 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.src, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_sell_type, 6);
        sViewsWithIds.put(R.id.tv_coin_name, 7);
        sViewsWithIds.put(R.id.tv_coin_1, 8);
        sViewsWithIds.put(R.id.rt_error, 9);
        sViewsWithIds.put(R.id.tv_go_tra, 10);
        sViewsWithIds.put(R.id.tv_wtlx, 11);
        sViewsWithIds.put(R.id.tv_ycjl, 12);
        sViewsWithIds.put(R.id.tv_wtzl, 13);
        sViewsWithIds.put(R.id.tv_cjjj, 14);
        sViewsWithIds.put(R.id.tv_wtjg, 15);
        sViewsWithIds.put(R.id.tv_wtje, 16);
        sViewsWithIds.put(R.id.tv_sxf, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the toolbar, with local field id 0.
        // Each cast index must match the slot above; for example, rt_error is slot 9 and goes
        // first, as rtError.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the toolbar under local field 0, so its change reports reach onFieldChange
        // here.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It replaces the all-ones initial value, so right
                // after construction the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well; without this, its own bindings would stay stale
        // after a full refresh.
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
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0 and returns true so that a rebind is scheduled; for example, flags of 0x2
            // become 0x3. Any other field id returns false and changes nothing.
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
            // Flags are cleared before forwarding, so a change marked while the toolbar executes
            // stays set for the next pass.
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
