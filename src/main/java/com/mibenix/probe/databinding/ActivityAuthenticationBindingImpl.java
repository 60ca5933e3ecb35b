/*
 * Concrete binding for activity_authentication. Besides the views that have ids, it owns an
 * included toolbar binding and forwards invalidation, pending-work checks, the lifecycle owner and
 * rebinding to it. Two dirty bits cover the layout: 0x2 means everything, and 0x1 means the
 * included binding reported a change. No variables or expressions exist, so each pass clears the
 * flags and then runs the child's pending bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 15 binding slots. Its single entry says the root at
        // slot 0 contains layout_toolbar_withicon, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // View ids start at slot 2, because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_tip, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.rl_zm, 5);
        sViewsWithIds.put(R.id.im_shfzzm, 6);
        sViewsWithIds.put(R.id.im_add_sfzm, 7);
        sViewsWithIds.put(R.id.rl_fm, 8);
        sViewsWithIds.put(R.id.im_shfzfm, 9);
        sViewsWithIds.put(R.id.im_add_sffm, 10);
        sViewsWithIds.put(R.id.rl_sc, 11);
        sViewsWithIds.put(R.id.im_scsfz, 12);
        sViewsWithIds.put(R.id.im_add_scsfz, 13);
        sViewsWithIds.put(R.id.btn_register, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 15 slots. Slot 1 holds a LayoutToolbarWithiconBinding object rather than a view,
        // which is why it is cast to that type for llLayoutIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: local field 0 is the included binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Links llLayoutIcon to this binding as its container, so the child's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the child is already linked when invalidateAll
        // invalidates it too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this binding's flags do not cover its views.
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
        // Even with its own flags clear, this binding still counts as pending while the included
        // binding has work waiting.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set while nothing is stored, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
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
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 without clearing 0x2, so a pending full pass is kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other fieldId leaves the flags untouched.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings work with one lifecycle
        // owner.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work now, as part of this pass.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
