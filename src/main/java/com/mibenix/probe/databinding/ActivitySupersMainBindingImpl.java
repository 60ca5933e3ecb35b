/*
 * Connects the main screen's inflated layout to typed view references and keeps one included
 * toolbar binding in step with it. A static table gives every identified view a slot. The
 * constructor lets the base class walk the view tree into an array of that size, passes each slot
 * to the parent constructor, and then registers the toolbar binding as a child. One dirty-flag
 * word, guarded by the instance lock, records whether a rebind is owed. Invalidation, change
 * callbacks and the lifecycle owner are all passed on to the child, and running the bindings only
 * clears the flags and runs the child, because the layout has no variables of its own.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupersMainBindingImpl extends ActivitySupersMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22 because slots 0 to 21 are used: 0 is the root layout, 1 is the included
        // toolbar, and 2 to 21 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 0 holds one include, inflated from the toolbar layout, whose binding
        // goes into slot 1. The three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Maps each view id to its slot so the tree walk can place that view. A view whose id is
        // absent here gets no slot and so no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_bg, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_roa, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_name, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_roa, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_level, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_fe, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fee, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_hc, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_detail, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_power, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_base_power, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_zt_power, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_tea_power, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_buy, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_invite, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_invate, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_invite_rank, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupersMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array from root using both tables, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySupersMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and that one field is the toolbar binding
        // with local id 0. Each argument is cast from its slot in the order the parent constructor
        // declares. For example, iv_bg was put at slot 4, so bindings[4] is passed first as the
        // ImageView. Changing a slot without changing its cast would throw ClassCastException or
        // wire up the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (com.flyco.roundview.RoundLinearLayout) bindings[21]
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
        // Registers the toolbar as a child binding so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Must run last because it uses llLayoutIcon, which the parent constructor has only just
        // assigned. It also schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any earlier bits with flag 1 alone, which
                // marks a full rebind. The all-ones starting value is overwritten by the first
                // call from the constructor.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the child's own locking does not nest inside this
        // one.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has some.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id. Nothing is stored and no
        // rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's observers follow the same lifecycle as this binding.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which means the change needs no rebind here.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and leaves flag 1 as it is. Returning true lets the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child is bound, so a change that arrives
            // during binding sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // The flag value is never examined, so every pass simply re-runs the toolbar's bindings.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
