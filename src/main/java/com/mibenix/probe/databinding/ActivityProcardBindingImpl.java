/*
 * Builds the binding for activity_procard: one walk of the view tree fills a 13-slot array, and
 * the private constructor passes those slots into the parent's public fields. Besides the plain
 * views, the binding owns the toolbar's included binding. It watches that binding as observed
 * field 0 and forwards invalidation, pending checks and lifecycle owner to it. A long of dirty
 * bits is set by invalidation (0x2) or a toolbar change (0x1) and cleared by each pass. That pass
 * does nothing but run the toolbar's bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProcardBindingImpl extends ActivityProcardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include lives inside the root at slot 0 and is bound into slot 3. Slot count
        // 13 covers the root, an inner layout, the toolbar and ten id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {3},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Id to slot map. For example, btn_gold maps to 12, so bindings[12] is the first view
        // handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.face, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sandbox, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_primary, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_card_section, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_tiers, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_gold_section, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_gold_state, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_gold, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must receive the same 13 as the tables above; each slot is null or the found
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, is the toolbar. Arguments follow the parent's
        // name-sorted parameters, so refreshLayout comes from slot 4 and tvState from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 are reached by tag, not by id; clearing the tag drops the walk's marker
        // from them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Chains the toolbar to this binding so its field changes and rebinds route through here.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Has to be the last step because it uses toolbarView; the starting flags of -1 become 0x2
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it, leaves only the invalidation bit; the pass
                // is the same either way.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts too, so false means neither binding has anything
        // left.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Field id 0 sets bit 0, and the true result makes ViewDataBinding request a rebind. Other
        // field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observers start and stop together with this
        // binding's.
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock first means a change arriving during the pass re-dirties the
            // flags rather than being swallowed.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only work a pass does here.
        executeBindingsOn(toolbarView);
    }
}
