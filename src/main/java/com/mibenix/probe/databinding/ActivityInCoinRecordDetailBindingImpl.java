/*
 * Connects the activity_in_coin_record_detail view tree to the parent's fields. The include table
 * puts the toolbar binding in slot 1, the id table gives fourteen views slots 2 to 15, and
 * mapBindings fills a 16-slot array that the private constructor unpacks. The layout binds no
 * variables, so the dirty bits track only the toolbar include (0x1L) and a full invalidation
 * (0x2L). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * these bits and then on the toolbar binding, keeping the two in step.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInCoinRecordDetailBindingImpl extends ActivityInCoinRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root, the toolbar and the fourteen ids below. When the layout
        // changes, this count and the count passed to mapBindings must be updated together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Id-to-slot table; the slot numbers are the indexes the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_zz, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_start_time, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nums, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_chain_type, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_from, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_in, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_out_address, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_out, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_fee, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fee, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_hs_id, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_hx, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInCoinRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInCoinRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters: bindings[15] (iv_hx) goes first
        // and bindings[2] (view_status_bar) goes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar as local field 0 so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root LinearLayout once its slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-invalidation bit; an earlier toolbar bit is dropped because
                // the full pass includes the toolbar.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state also counts, so flushing this binding flushes the
        // include.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because no variable is declared.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; the cast is to the toolbar binding
                // registered in the constructor.
                return onChangeLlToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the toolbar change. Returning true tells the base class to request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so a change raised during the toolbar's pass sets a bit
            // again.
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own; only the include runs.
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
