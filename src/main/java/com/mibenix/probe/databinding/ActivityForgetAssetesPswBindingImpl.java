/*
 * Concrete binding for activity_forget_assetes_psw, with 17 slots: slot 0 is the root, slot 1 the included layout, and the
 * bound views follow. The layout binds no expressions, so executeBindings only
 * runs the included bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

/**
 * Unpacks 17 slots into the inherited fields, forwards invalidation, pending checks and lifecycle
 * to the included toolbar binding, and keeps its own dirty bits in one long.
 */
public class ActivityForgetAssetesPswBindingImpl extends ActivityForgetAssetesPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count passed to mapBindings; the toolbar include goes
        // into slot 1, under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // The fifteen ids take slots 2 to 16 in alphabetical order of their names, for example
        // et_again_password in slot 2 and tv_sure in slot 16; adding a view means a new slot and a
        // larger count in three places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_again_password, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.im_view1, 6);
        sViewsWithIds.put(R.id.im_view2, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.rl_otp_tabs, 9);
        sViewsWithIds.put(R.id.rt_email, 10);
        sViewsWithIds.put(R.id.rt_phone, 11);
        sViewsWithIds.put(R.id.tv_country_code, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.tv_pw_byz_tip, 14);
        sViewsWithIds.put(R.id.tv_pw_tip, 15);
        sViewsWithIds.put(R.id.tv_sure, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityForgetAssetesPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 17 entries indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetAssetesPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: slots 2 to 11 come
        // first, then the toolbar from slot 1, then slots 12 to 16; each cast fails at run time if
        // a slot holds another type.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root view, so that setRootTag below can attach this binding
        // to it.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its changes arrive here through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Runs after the field initializer has set all bits, narrows them to 0x2 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag not tied to any field; the toolbar is invalidated on
                // its own next.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the toolbar binding counts as pending here too.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar observes the same lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through setContainedBinding.
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind by returning true; any other field id
        // returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before the child runs, so a change reported while
            // the toolbar rebinds sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
