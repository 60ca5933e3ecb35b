/*
 * Binds activity_basepara by mapping its id-bearing views into an 11-slot array and casting each
 * slot into the matching superclass field. Slot 0 is the root LinearLayout and slot 1 holds the
 * included toolbar binding. The only observed field is that toolbar, as local field 0. The flag
 * word marks pending work: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them and forwards the pass to the toolbar.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityBaseparaBindingImpl extends ActivityBaseparaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the toolbar include at 1, and nine views with ids at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include is a child of slot 0 and receives slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // A view id that is missing from this table is never captured, and the field that expects
        // it would receive null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.bt_zs, 3);
        sViewsWithIds.put(R.id.bt_cs, 4);
        sViewsWithIds.put(R.id.bt_kf, 5);
        sViewsWithIds.put(R.id.et_web, 6);
        sViewsWithIds.put(R.id.et_wallet, 7);
        sViewsWithIds.put(R.id.et_money, 8);
        sViewsWithIds.put(R.id.tv_exchange, 9);
        // For example, bt_refresh is put at 10, so the constructor reads bindings[10] as
        // btRefresh.
        sViewsWithIds.put(R.id.bt_refresh, 10);
    }
    /**
     * Every bit is set at first, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseparaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are located once here; after that, the fields read straight from the stored
        // references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBaseparaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: btCs is first
        // but comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view left from mapping; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        // Ties the toolbar's rebinding to this binding, so it runs inside this binding's pass.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Marks everything dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, including 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both trees redo their bindings on the next pass.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own flags are 0.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // With no variables in this layout, any variable id is accepted and ignored.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so this is the single path by which a toolbar
                // change marks this binding dirty.
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing 0x1 keeps any 0x2 already set; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset first so that a change arriving mid-pass sets a bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work in the pass is the toolbar's own bindings.
        executeBindingsOn(toolbarView);
    }
}
