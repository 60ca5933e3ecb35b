/*
 * Builds the asset-password binding by having mapBindings walk the inflated tree into 19 slots,
 * then passing those slots to the parent in its parameter order. The screen's own views carry no
 * bound values. All binding work goes to the nested toolbar: invalidation, the lifecycle owner,
 * pending-change checks and execution. A dirty-bit long, guarded by the instance lock, uses 0x1
 * for a toolbar change and 0x2 for a full invalidation. It starts as all ones, so the first check
 * reports pending work.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModifyAssetesPswBindingImpl extends ActivityModifyAssetesPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the mapBindings count: slot 0 is the root, slot 1 the toolbar include,
        // and slots 2 to 18 the seventeen ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include lives inside the slot 0 view, and its binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Maps ids to slots. For example, et_again_password goes to slot 16, which the constructor
        // casts to EditText and passes on as etAgainPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_phone, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_country_code, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_account, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_code, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_email, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_get_code, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_code, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_old_psw, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_old_psw, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_view_one, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_name, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_view_two, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pw_tip, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_again_password, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pw_byz_tip, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sure, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyAssetesPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the private constructor, because the parent's final
        // fields come from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityModifyAssetesPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the toolbar only. The argument order follows the
        // parent's parameters, so slots appear here out of numeric order, for example 5, 16, 9, 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there for later lookups by
        // bind.
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child so its rebinds run from this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Called last because it uses toolbarView and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is discarded in favour of a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        // The toolbar resets its own state outside this object's lock.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, even if this binding's own flags are zero.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested toolbar binding on the same lifecycle owner as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar, local field 0, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // fieldId 0 ORs in 0x1 and returns true, so the base class schedules a rebind. Any other
        // fieldId changes nothing.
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
            // Clearing before the toolbar runs means a change raised during that run sets a new
            // bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested toolbar's bindings as part of this pass.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
