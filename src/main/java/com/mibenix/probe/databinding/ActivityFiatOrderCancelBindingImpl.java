/*
 * Builds the order-cancel binding from an inflated layout by mapping each tagged or id-bearing
 * view into a numbered slot, then passing the slots to the parent constructor as typed fields.
 * Only the included toolbar takes part in binding work: it is this binding's single observable
 * field, and every lifecycle, invalidation and execution call is forwarded to it. mDirtyFlags,
 * guarded by this object's lock, records whether this binding or the toolbar needs a pass.
 * executeBindings evaluates no expressions of its own; it only clears the flags and runs the
 * toolbar.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFiatOrderCancelBindingImpl extends ActivityFiatOrderCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 through 16 the
        // views listed below. setIncludes(0, ...) places the include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, tv_state becomes slot 3, and the
        // constructor then passes bindings[3] as tvState.
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_tip, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_chat, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_money, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_unit_money, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nums, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sxf, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ze, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_order_num, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_order_no, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ck_num, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_ckh, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time, 16);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFiatOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed to mapBindings must equal the highest slot plus one. Adding an id at 17
        // without raising both counts would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFiatOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the toolbar at id 0. The slots that follow
        // are listed in the parent's parameter order, not by slot number; for example,
        // bindings[15] comes first because imCopyCkh is the first parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Claims the toolbar so that its rebind requests run through this binding's cycle.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root, so later lookups do not see it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets the binding be found again from that
        // view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first frame runs executeBindings for the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag bit, whether 0x1 for a toolbar change or 0x2 for a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the toolbar has work, even if this binding's flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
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
        // Forwards the owner so that observations inside the toolbar follow the same lifecycle as
        // this screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Any other id falls through and returns false,
                // meaning no rebind.
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an earlier invalidation: after invalidateAll the flags become 0x3,
                    // not 0x1.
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
        // The flags are zeroed before the toolbar runs, so a toolbar change during the pass sets a
        // fresh bit.
        executeBindingsOn(layoutToolbar);
    }
}
