/*
 * Connects an inflated view tree to ActivitySupersCalBinding, including two nested layout
 * bindings: the toolbar and smart_tab_layout. Slot tables map each view to an index that
 * mapBindings fills and the private constructor casts, and the constructor links both nested
 * bindings to this one. mDirtyFlags, guarded by this object's lock, carries one bit per nested
 * binding plus an invalidate-all bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to both nested bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupersCalBindingImpl extends ActivitySupersCalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 are the two included bindings, and 3 through 10 are
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both layouts are included directly under the root; the arrays pair each include tag with
        // its slot and layout resource by position, so the toolbar is slot 1 and the tab strip is
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon", "smart_tab_layout"},
            new int[] {1, 2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon, com.mibenix.probe.R.layout.smart_tab_layout});
        // Each slot number here must agree with the cast at that index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_power, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_base_power, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_zt_power, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_tea_power, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.vp, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupersCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the two tables in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySupersCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields. The arguments follow the superclass's parameter order,
        // not slot order, so tvTeaPower takes slot 7 and tvZtPower takes slot 6, as the id table
        // assigns them.
        super(bindingComponent, root, 2
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mibenix.probe.databinding.SmartTabLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Links both nested bindings to this one as their containing binding.
        setContainedBinding(this.llLayoutIcon);
        setContainedBinding(this.smallLabel);
        // Stores this binding on root, so a later lookup of the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is the invalidate-all bit; the two per-child bits are dropped
                // because the full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated as well, so the next pass reruns them in full.
        llLayoutIcon.invalidateAll();
        smallLabel.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order (own flags, toolbar, tab strip) and stop at the first one with work.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        if (smallLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing; no view reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        smallLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run opposite to slot order: 0 is smallLabel (slot 2) and 1 is
        // llLayoutIcon (slot 1).
        switch (localFieldId) {
            case 0 :
                return onChangeSmallLabel((com.mibenix.probe.databinding.SmartTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallLabel(com.mibenix.probe.databinding.SmartTabLayoutBinding SmallLabel, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a smallLabel change with the flags at 0x4 gives 0x5; a toolbar
                    // change would give 0x6 instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change raised while the nested bindings run leaves
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the tab strip. The bits select nothing, because every pass runs
        // both.
        executeBindingsOn(llLayoutIcon);
        executeBindingsOn(smallLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallLabel
        flag 1 (0x2L): llLayoutIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
