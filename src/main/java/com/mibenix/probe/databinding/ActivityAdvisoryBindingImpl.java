/*
 * Binds the activity_advisory layout by mapping its inflated views into the parent's fields and
 * keeping the included toolbar binding, llLayoutIcon, in step. The static tables tell mapBindings
 * which slot holds each view, and the constructor casts them into place, registers the toolbar and
 * marks everything dirty. With no variables or expressions of its own, the dirty flags only signal
 * that a rebind is due, and invalidation, pending checks, lifecycle and execution are all
 * forwarded to the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAdvisoryBindingImpl extends ActivityAdvisoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to 5 are the
        // status bar view, banner, refresh layout and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Says the include tagged layout_toolbar_withicon inside the root (slot 0) goes into slot
        // 1 and is bound with the toolbar layout's own binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.banner_3d, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAdvisoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAdvisoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 keeps field id 0 for llLayoutIcon, the only id onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.lzj.gallery.library.views.BannerViewPager) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar as a child here, before the root tag is set and before
        // invalidateAll cascades into it.
        setContainedBinding(this.llLayoutIcon);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first rebind, so a new binding always reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so llLayoutIcon also has pending bindings until the next
        // executeBindings.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then the toolbar's; either one being dirty counts as
            // pending.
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
        // There are no variables, so any id is ignored and the method reports true whatever it is
        // given.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar observes under the same lifecycle.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 means every field of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 left by invalidateAll become 0x3 after a toolbar
                    // change; the true return leads the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the toolbar runs, so a change arriving during
            // that run sets them again.
            mDirtyFlags = 0;
        }
        // Executing bindings here means only running the toolbar's pending bindings, because this
        // layout sets nothing of its own.
        executeBindingsOn(llLayoutIcon);
    }
}
