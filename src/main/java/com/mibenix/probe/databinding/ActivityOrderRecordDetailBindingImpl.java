/*
 * Concrete binding for activity_order_record_detail, with 14 slots: slot 0 is the root, slot 1 the included layout, and the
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
 * Maps the inflated view tree onto the typed fields, observes the included toolbar and keeps a
 * dirty-flag word that records pending work.
 */
public class ActivityOrderRecordDetailBindingImpl extends ActivityOrderRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the array that mapBindings fills: the root, the include and twelve
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the root view (index 0), and its binding goes into slot 1 of the
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the private constructor later casts, so changing a
        // slot number here means changing the matching cast.
        sViewsWithIds.put(R.id.ll_tip, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_nums, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_qh, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.tv_sure, 12);
        sViewsWithIds.put(R.id.tvcoin_name, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityOrderRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 14 views and bindings, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the included toolbar binding, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Marks llToolbar as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.llToolbar);
        setRootTag(root);
        // Field initializers run right after the super call, so this replaces the all-ones
        // starting value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag; it is assigned outright rather than OR-ed
                // in, because everything is invalid anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views also rebind on the next pass.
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
        // The include is checked after this binding's own flags, so a pending toolbar bind on its
        // own still returns true.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this class declares no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes the same lifecycle.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlToolbar, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports a change; any other id returns false and
        // leaves the flags alone.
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
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // in the meantime sets a fresh flag for the next pass.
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
