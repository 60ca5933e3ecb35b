/*
 * Builds the concrete activity_arena_match binding from a 28-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 to 27 the views with ids
 * registered in the static table. The private constructor casts each slot into the parent's
 * fields, links the toolbar as a contained binding, tags the root and schedules the first rebind.
 * With no variables or expressions, the dirty flags only record that a rebind is due. Every
 * rebind, invalidation and lifecycle change is forwarded to toolbarView.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityArenaMatchBindingImpl extends ActivityArenaMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 must match both the slot count given to mapBindings and the highest index in the id
        // table plus one (27 + 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 0 includes layout_toolbar_withicon, and that include's binding is
        // placed in slot 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Slot numbers here are the indices the constructor reads; for example refresh_layout is
        // put at 2, so bindings[2] becomes refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_code, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_to_arena, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.fl_stage, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_body, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_result, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_result, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_result_pts, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_void, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.card_open, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_open_title, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_open_body, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_send, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_host, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_start, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_cancel, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_accept, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_accept, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_squad_hint, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_done, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_share, 23);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_share, 24);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_again, 25);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_play_too, 26);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_note, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 records a change reported by the toolbar and 0x2 a full invalidation. Starting at -1
     * sets all bits, so a new instance reports pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree once through mapBindings, filling all 28 slots, then hands the array to
     * the private constructor.
     */
    public ActivityArenaMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityArenaMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the arguments follow the parent's parameter order;
        // for example btnAccept takes bindings[19] because btn_accept was put at 19. The 1
        // reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 has no id in the table, so the root is reachable only through this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the child requests
        // goes through this one.
        setContainedBinding(this.toolbarView);
        // Records this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any 0x1 bit already set; the full invalidation covers that
                // change anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here makes its bindings due when executeBindingsOn reaches it.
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
        // A child with pending work makes this binding pending too, so callers waiting on
        // hasPendingBindings also wait for the toolbar.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true and stores nothing, whatever variableId or value is given, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding under the same owner as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the toolbar binding, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // OR keeps an existing 0x2 bit. Returning true lets the base class schedule a rebind.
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
            // Clearing before running the child means a toolbar change during the pass sets 0x1
            // again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending toolbar bindings now; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbarView);
    }
}
