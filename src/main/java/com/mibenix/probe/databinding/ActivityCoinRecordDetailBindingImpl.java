/*
 * Concrete binding for activity_coin_record_detail, with 19 slots: slot 0 is the root, slot 1 the included layout, and the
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
 * Maps the activity_coin_record_detail view tree into the nineteen-slot array that the superclass
 * constructor reads, and keeps one dirty-flag word for the nested toolbar binding. mapBindings
 * fills the array from sIncludes and sViewsWithIds. The private constructor then passes each slot
 * on and registers the toolbar as a contained binding. The scheduling calls cooperate through
 * mDirtyFlags under synchronized(this). invalidateAll and onChangeLlToolbar set bits,
 * hasPendingBindings reads them and asks the toolbar, and executeBindings zeroes them and runs the
 * toolbar's bindings.
 */
public class ActivityCoinRecordDetailBindingImpl extends ActivityCoinRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These tables are shared by every instance and filled once in the static initializer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are the root, one include and the 17 ids listed below (1 + 1 + 17); this
        // count must equal the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument 0 names the view that holds the include, which is the root; its
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each id maps to the slot that the private constructor casts; adding a view here requires
        // a matching constructor argument and a larger slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hx, 2);
        sViewsWithIds.put(R.id.iv_in, 3);
        sViewsWithIds.put(R.id.iv_out, 4);
        sViewsWithIds.put(R.id.iv_remark, 5);
        sViewsWithIds.put(R.id.ll_fee, 6);
        sViewsWithIds.put(R.id.ll_pid, 7);
        sViewsWithIds.put(R.id.tv_address_in, 8);
        sViewsWithIds.put(R.id.tv_address_out, 9);
        sViewsWithIds.put(R.id.tv_fee, 10);
        sViewsWithIds.put(R.id.tv_link, 11);
        sViewsWithIds.put(R.id.tv_nums, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.tv_to_user, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tv_zz, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityCoinRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array filled here lives only for the duration of construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCoinRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar appears seventh among the arguments but reads slot 1, because the superclass
        // parameter order follows the field order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, after which setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // A contained binding forwards its rebind requests to this one, so both run in the same
        // pass.
        setContainedBinding(this.llToolbar);
        setRootTag(root);
        // Sets the flags and queues the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the initial value of all ones becomes 2, which clears bit 0x1
                // until the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child has to be invalidated separately, because this binding's own pass only
        // forwards to it.
        llToolbar.invalidateAll();
        // Queues a binding pass instead of running it inline; executePendingBindings can force it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, the toolbar may still have unexecuted work.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted into any field; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the toolbar binding observes under it too.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlToolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1 and reports a change; any other
        // fieldId returns false.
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
            // Zeroing happens before the child runs, so a change reported during the child's pass
            // sets a new bit that is not lost.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings synchronously within this pass.
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
