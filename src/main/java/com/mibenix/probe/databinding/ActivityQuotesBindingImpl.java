/*
 * Concrete binding for activity_quotes that finds its views in the inflated tree and keeps the
 * included toolbar binding in step with itself. The public constructor runs mapBindings over a
 * five-slot array described by sIncludes and sViewsWithIds. The private constructor then casts
 * each slot into its field and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. The layout has no variables, so each rebind only clears mDirtyFlags and runs the
 * toolbar's pending bindings. Invalidation, pending-state checks and the lifecycle owner are all
 * forwarded to that child.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQuotesBindingImpl extends ActivityQuotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included toolbar at 1 and the three id-mapped views at 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include found under the root view (index 0) is bound into slot 1 with
        // layout_toolbar_withicon.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because every field is
        // read from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sViewsWithIds put the view with id rv in slot 4, so bindings[4] becomes the rv field.
        // The literal 1 is the local field count, which covers local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so that the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutToobar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) as the invalidate-all flag. Bit 0 (0x1) is set only when the
                // toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        layoutToobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is ignored and true comes back for
            // every variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToobar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true to ask for a rebind. Any specific field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeLayoutToobar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToobar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(layoutToobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToobar
        flag 1 (0x2L): null
    flag mapping end*/
}
