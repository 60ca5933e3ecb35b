/*
 * Implements the activity_roa_rank binding. A static table assigns every view id to a slot, and
 * the constructor walks the tree once to fill a 17-slot array. It then passes the slots to the
 * parent constructor as typed views. The layout binds no expressions itself, so its state is
 * mDirtyFlags plus the included toolbar binding in slot 1. This class invalidates that child,
 * forwards lifecycle owners to it and runs it together with itself. Child changes set bit 0,
 * invalidateAll sets bit 1, and executeBindings clears both under the instance lock.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class ActivityRoaRankBindingImpl extends ActivityRoaRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total: slot 0 for the root, slot 1 for the include and slots 2 to 16 for the
        // views with ids. The count must equal the 17 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) contains one include of layout_toolbar_withicon, whose binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        // Group 2 takes slots 4 to 7, group 1 takes slots 8 to 11 and group 3 takes slots 12 to
        // 15, so the suffix digit does not match slot order. The constructor depends on these
        // exact numbers.
        sViewsWithIds.put(R.id.tv_address2, 4);
        sViewsWithIds.put(R.id.tv_amount2, 5);
        sViewsWithIds.put(R.id.tv_nums2, 6);
        sViewsWithIds.put(R.id.tv_person2, 7);
        sViewsWithIds.put(R.id.tv_address1, 8);
        sViewsWithIds.put(R.id.tv_amount1, 9);
        sViewsWithIds.put(R.id.tv_nums1, 10);
        sViewsWithIds.put(R.id.tv_person1, 11);
        sViewsWithIds.put(R.id.tv_address3, 12);
        sViewsWithIds.put(R.id.tv_amount3, 13);
        sViewsWithIds.put(R.id.tv_nums3, 14);
        sViewsWithIds.put(R.id.tv_person3, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoaRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[17] with the root, the mapped views and the included
        // binding, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRoaRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar. Because the groups are out of
        // order, tvAddress1 reads slot 8, tvAddress2 reads slot 4 and tvAddress3 reads slot 12.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar as a child, so its change notifications reach onFieldChange here.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag the root held during mapping, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the toolbar is bound without any
        // caller invalidating it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only the whole-layout bit. Bit 0 is not needed because the child
                // is invalidated directly right after.
                mDirtyFlags = 0x2L;
        }
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean pending work here. Otherwise a pending toolbar update still makes
            // this binding report pending.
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
            // The layout declares no variables, so nothing is stored and every id is reported as
            // handled.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as its parent.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole child changed. OR keeps a pending whole-layout
                    // bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change reported while the child runs sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only binding work this layout has.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
