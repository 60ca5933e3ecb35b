/*
 * Concrete binding for activity_my_advertise, a layout that declares no data variables. It maps
 * the inflated tree into a seven-slot array and passes the views and the two included bindings,
 * toolbar and state selector, to the superclass. It records changes from those included bindings
 * in mDirtyFlags. It has no expressions of its own, so executeBindings only clears the flags and
 * forwards to the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise fan out to both included bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * 我的广告主页面（我的）
 */

public class ActivityMyAdvertiseBindingImpl extends ActivityMyAdvertiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // The root (slot 0) includes the toolbar at index 1 and the state selector at index 2. The
        // size 7 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar_withicon", "select_ads_layout_state_item"},
                new int[] {1, 2},
                new int[] {R.layout.layout_toolbar_withicon, R.layout.select_ads_layout_state_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 6 hold views found by id. The private constructor casts them by these same
        // indices, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rt_create, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAdvertiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyAdvertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per included binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.llSelectItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after capture means the root layout's binding tag is no longer present
        // on the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set here; the included bindings are
                // invalidated by their own calls just below.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        llSelectItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding with pending work keeps this binding reported as pending.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (llSelectItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to set, so the value is discarded and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        llSelectItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlSelectItem((com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSelectItem(com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding LlSelectItem, int fieldId) {
        // Only fieldId 0 marks the selector dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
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
            // No flag is tested, because nothing here depends on one. Clearing them lets
            // hasPendingBindings depend only on the included bindings.
            mDirtyFlags = 0x0L;
        }
        // The included bindings run in the same order used by invalidateAll: toolbar first, then
        // selector.
        executeBindingsOn(toolbarView);
        executeBindingsOn(llSelectItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSelectItem.all
        flag 1 (0x2L): toolbarView.all
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
