/*
 * Builds the concrete activity_ai binding. A static table maps view ids and the included toolbar
 * to slots in a 15-entry array, mapBindings fills that array from the view tree, and the private
 * constructor casts the slots into the parent's fields. The layout has no variables or
 * expressions, so the dirty flags only record that a rebind is due, and each rebind just runs the
 * included toolbar binding. Invalidation, pending checks and the lifecycle owner all cascade to
 * toolbarView, so the child stays in step with this binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAiBindingImpl extends ActivityAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count: slot 0 is the root LinearLayout, slot 1 the included toolbar, and
        // slots 2 to 14 the views with ids. It must equal the count given to mapBindings (14 + 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 includes layout_toolbar_withicon, whose binding is
        // stored in slot 1 instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each put pairs a view id with its slot index, and the constructor reads these same
        // indices, so changing one side without the other assigns the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_data, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_1, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_2, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_3, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_agents_entry, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_mode_switch, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.fl_voice_bar, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_voice_bar, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.re_message, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_send, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_model_selector, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_voice, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the toolbar binding and 0x2 a full invalidation. Starting
     * at -1 sets every bit, so a new instance counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding that onFieldChange switches on.
        // Arguments follow the parent's parameter order, not slot order; for example bindings[9]
        // becomes flVoiceBar because fl_voice_bar was put at 9.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.flyco.roundview.RoundEditView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout, leaving that view's tag free.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.toolbarView);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped; 0x2 alone still keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so its own bindings are also due on the
        // next pass.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent clear in
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a pending toolbar binding alone makes this binding pending,
        // even when its own flags are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes under the same lifecycle as
        // this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // OR keeps a pending 0x2 bit. Returning true tells the base class to request a rebind.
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
            // The flags are cleared before the child runs, so a toolbar change arriving during the
            // pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a rebind only runs the toolbar binding's
        // pending work.
        executeBindingsOn(toolbarView);
    }
}
