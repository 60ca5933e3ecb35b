/*
 * Builds the concrete binding for activity_add_token by mapping the inflated view tree into the
 * fields of its parent class and keeping the included toolbar binding in step with it. The static
 * tables tell mapBindings which array slot each view belongs in. The constructor casts those
 * slots, registers the toolbar as a contained binding and marks everything dirty. The layout has
 * no variables or expressions of its own, so its dirty flags, lifecycle owner and rebinding only
 * track and forward to the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAddTokenBindingImpl extends ActivityAddTokenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves nine slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to 8
        // are the views with ids listed below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Says the include tagged layout_toolbar_withicon inside the root (slot 0) goes into slot
        // 1 and is bound with the toolbar layout's own binding class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Maps each view id to its slot, so for example np_location ends up in bindings[3] and is
        // passed as the spinner parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.np_location, 3);
        sViewsWithIds.put(R.id.et_token, 4);
        sViewsWithIds.put(R.id.iv_upload, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rt_create, 7);
        sViewsWithIds.put(R.id.rt_trade, 8);
    }
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddTokenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar, which is the only
        // id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundEditView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child of this binding before the first invalidateAll reaches
        // it.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first rebind, so a fresh binding always reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so that the toolbar also has pending bindings until the next
        // executeBindings.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and the toolbar's second; either one being dirty counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables here, so every id is ignored and true is returned whatever
        // is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe under one lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 means every field of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 after invalidateAll become 0x3 after a toolbar
                    // change; returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the toolbar's bindings run, so a change that
            // arrives during that run sets them again.
            mDirtyFlags = 0;
        }
        // With nothing of its own to set, executing bindings here only means running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarView);
    }
}
