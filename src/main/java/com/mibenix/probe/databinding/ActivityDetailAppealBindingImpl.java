/*
 * Concrete binding for activity_detail_appeal. The public constructor walks the view tree once
 * through mapBindings, which fills an 18-slot array using the two static tables, then passes the
 * slots to the parent constructor in its parameter order. The layout has no variables or
 * expressions, so the only state is mDirtyFlags: bit 0 for the included toolbar binding and bit 1
 * for a full invalidation. invalidateAll, onChangeLayoutToolbar and executeBindings set and clear
 * those bits under the instance lock, and requestRebind schedules executeBindings. Invalidation
 * and lifecycle calls are forwarded to the contained toolbar binding so both stay in step.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailAppealBindingImpl extends ActivityDetailAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2 to 17 the
        // views with ids; the size must equal the 18 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under the view in slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Maps each view id to its slot, and a view not listed here is not captured; for example
        // tv_cancel goes to slot 17 and is passed on as tvCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time_tip, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sell_name, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_order_money, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_unit_price, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nums, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_order_no, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_order_no, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ck_num, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_ckh, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_appeal_reson, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_appeal_remark, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_pz, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_cancel, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable field, layoutToolbar, with
        // localFieldId 0. The casts follow the parent's parameter order, not slot order, so imCkh
        // takes slot 12 and ivPz slot 16.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the toolbar binding, so the toolbar's rebinds
        // are driven through this binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Starts with bit 0x2 set and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not an OR: any earlier toolbar bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its views are rebound in the same pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either side is dirty; with own flags at 0 but a dirty toolbar, the method
            // still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any variable id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered local field, the toolbar; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; returning true tells the base class a rebind is
        // needed.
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
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // No own expressions exist, so the only work is flushing the toolbar's pending bindings.
        executeBindingsOn(layoutToolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
