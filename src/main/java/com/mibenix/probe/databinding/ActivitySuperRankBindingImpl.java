/*
 * Concrete binding for activity_super_rank that finds views by slot index, links the included
 * layout_toolbar_withicon binding as a child, and tracks rebinding with a dirty-flag word. The
 * constructor maps the tree once into 24 slots from the static tables, passes them to the parent
 * constructor in field order, records the binding on the root and marks it dirty. Since the layout
 * has no variables or expressions, executeBindings only clears the flags and runs the child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to that child, and the flags
 * are guarded by this object's lock.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivitySuperRankBindingImpl extends ActivitySuperRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: slot 0 is the root LinearLayout, slot 1 the included toolbar
        // binding, and slots 2 to 23 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Slot numbers follow layout order, which differs from field order: tv_address2 sits at 11
        // before tv_address1 at 15, so the constructor passes bindings[15] as tvAddress1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_big_address, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.tv_big_nums, 5);
        sViewsWithIds.put(R.id.tv_per, 6);
        sViewsWithIds.put(R.id.tv_big_yj, 7);
        sViewsWithIds.put(R.id.tv_today, 8);
        sViewsWithIds.put(R.id.tv_yest, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
        sViewsWithIds.put(R.id.tv_address2, 11);
        sViewsWithIds.put(R.id.tv_nums2, 12);
        sViewsWithIds.put(R.id.tv_grade2, 13);
        sViewsWithIds.put(R.id.tv_person2, 14);
        sViewsWithIds.put(R.id.tv_address1, 15);
        sViewsWithIds.put(R.id.tv_nums1, 16);
        sViewsWithIds.put(R.id.tv_grade1, 17);
        sViewsWithIds.put(R.id.tv_person1, 18);
        sViewsWithIds.put(R.id.tv_address3, 19);
        sViewsWithIds.put(R.id.tv_nums3, 20);
        sViewsWithIds.put(R.id.tv_grade3, 21);
        sViewsWithIds.put(R.id.tv_person3, 22);
        sViewsWithIds.put(R.id.rv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuperRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings must cover the highest slot, 23, the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySuperRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers only the include, field 0. Each slot is cast to the argument of
        // the matching name, so rv at slot 23 becomes the second argument.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Links the toolbar binding to this one, so rebinds the child requests are scheduled here
        // and run from executeBindings.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root held while views were mapped; setRootTag then stores this binding
        // on the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the toolbar binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; other ids give false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and asks for a rebind;
        // single-property changes return false.
        if (fieldId == BR._all) {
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
            // Clearing the flags before the work lets a change made during this pass set them
            // again and earn a new pass.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this pass, keeping its views in step with the layout.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
        flag mapping end*/
}
