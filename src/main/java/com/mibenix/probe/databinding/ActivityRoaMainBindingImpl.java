/*
 * Implements the activity_roa_main binding. A static table assigns every view id to a slot index,
 * and the constructor walks the tree once to fill a 21-slot array. It then hands those slots to
 * the parent constructor as typed views. The layout binds no expressions of its own, so its live
 * state is only mDirtyFlags and the included toolbar binding in slot 1. This class registers,
 * invalidates, forwards lifecycle owners to and executes that toolbar binding alongside itself. A
 * change reported by the child sets bit 0, invalidateAll sets bit 1, and executeBindings clears
 * both under the instance lock before running the child.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class ActivityRoaMainBindingImpl extends ActivityRoaMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: slot 0 for the root, slot 1 for the include and slots 2 to
        // 20 for the views with ids. It must equal the 21 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declares that the root (slot 0) contains one include of layout_toolbar_withicon, whose
        // binding object is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each id gets a unique slot from 2 to 20. The private constructor reads back the same
        // indices when it casts, so renumbering one side without the other wires the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.ll_roa, 5);
        sViewsWithIds.put(R.id.tv_coin_name, 6);
        sViewsWithIds.put(R.id.tv_roa, 7);
        sViewsWithIds.put(R.id.rt_level, 8);
        sViewsWithIds.put(R.id.ll_fe, 9);
        sViewsWithIds.put(R.id.tv_fee, 10);
        sViewsWithIds.put(R.id.rt_hc, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.tv_all_power, 13);
        sViewsWithIds.put(R.id.tv_base_power, 14);
        sViewsWithIds.put(R.id.tv_zt_power, 15);
        sViewsWithIds.put(R.id.tv_tea_power, 16);
        sViewsWithIds.put(R.id.rt_buy, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.ll_invite, 19);
        sViewsWithIds.put(R.id.tv_invate, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoaMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. It places the root, every view listed in sViewsWithIds and
        // the included binding into an Object[21] indexed by slot, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRoaMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. Each slot is cast in the parent's parameter order, for example slot 4
        // becomes ivBg and slot 12 becomes llDetail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar binding as a child, so the base class routes its change
        // notifications to this binding through onFieldChange.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried while it was being mapped. setRootTag then records
        // this binding on the root, so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the toolbar is bound even if no
        // caller ever invalidates it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 is the whole-layout bit. Bit 0 can be dropped here
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llLayoutIcon.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean this layout still has pending work. Otherwise the result depends
            // on the child, so a pending toolbar update keeps this binding reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared for this layout, so nothing is stored and every id is
            // reported as handled.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar the same lifecycle owner as its parent.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include. Any other id falls through to false, which means
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            // Field id 0 means the whole child changed. OR-ing in bit 0 keeps a pending
            // whole-layout bit if one is already set.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific child field does not mark this layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings, which is the only binding work this layout
        // performs.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
