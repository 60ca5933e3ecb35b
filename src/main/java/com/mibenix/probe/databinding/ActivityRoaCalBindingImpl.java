/*
 * Maps activity_roa_cal into an eleven-slot array at construction and keeps two included bindings,
 * the toolbar and the tab layout, in step with this one. mDirtyFlags holds one bit per include
 * plus a whole-layout bit. invalidateAll, the change callbacks and executeBindings all read or
 * write it under a lock on this. invalidateAll marks everything and requests a rebind.
 * executeBindings then clears the flags and flushes both includes in turn.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityRoaCalBindingImpl extends ActivityRoaCalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the tab-layout
        // include, and 3 to 10 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon", "smart_tab_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_withicon, R.layout.smart_tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.tv_all_power, 4);
        sViewsWithIds.put(R.id.tv_base_power, 5);
        sViewsWithIds.put(R.id.tv_zt_power, 6);
        sViewsWithIds.put(R.id.tv_tea_power, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    /**
     * Starts as all ones, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoaCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRoaCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives each include its own observable slot. The casts pass slot
        // 7 as tvTeaPower and slot 6 as tvZtPower, matching the id table while following the
        // parent's parameter order.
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
        this.mboundView0.setTag(null);
        // Both includes are registered as child bindings, so their rebind requests go through this
        // binding.
        setContainedBinding(this.llLayoutIcon);
        setContainedBinding(this.smallLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; 0x1 and 0x2 are set by the tab-layout and toolbar
                // change callbacks.
                mDirtyFlags = 0x4L;
        }
        llLayoutIcon.invalidateAll();
        smallLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked before either include, and the includes are checked toolbar
        // first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Stores nothing and reports true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
        smallLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is smallLabel and 1 is llLayoutIcon, the reverse of the include order.
        // Each id must stay paired with its bit: 0 sets 0x1 and 1 sets 0x2. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallLabel((com.mibenix.probe.databinding.SmartTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallLabel(SmartTabLayoutBinding SmallLabel, int fieldId) {
        // Only field id 0, a change of the whole tab-layout binding, marks work; other fields
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Field id 0 sets 0x2 for the toolbar; any other field id leaves the flags unchanged.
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
            // The flags are zeroed first, so a change raised while the includes are being flushed
            // is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar is flushed before the tab layout.
        executeBindingsOn(llLayoutIcon);
        executeBindingsOn(smallLabel);
    }
}
