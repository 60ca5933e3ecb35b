/*
 * Concrete binding for fragment_im_conversations.xml: maps the inflated views to the fields of FragmentImConversationsBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the fields of FragmentImConversationsBinding from a single walk of the inflated tree; the
 * layout has no variables or expressions, so a rebind does nothing except clear the dirty flag.
 */
public class FragmentImConversationsBindingImpl extends FragmentImConversationsBinding {

    /**
     * Null because this layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids take slots 1 to 7, leaving slot
        // 0 for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_back, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_menu, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_agents_entry, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_proagent_entry, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_list, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot plus one (seven id slots plus the root at 0); mapBindings
        // walks root once and stores each view in the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the superclass order: ivBack comes from
        // slot 1, but llAgentsEntry from slot 4 and tvMenu from slot 2, so indices jump rather
        // than run in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The cast assumes the layout root is a LinearLayout; any other root type fails here with
        // a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read while mapping, now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks a bind as pending from the start, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock because executeBindings runs
        // later, after requestRebind, and hasPendingBindings may be called in between.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll set a bit that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
