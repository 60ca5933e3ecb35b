/*
 * Concrete binding for activity_add_bank_card, with 12 slots. Slot 0 is the root LinearLayout,
 * slot 1 the included toolbar and slots 2 to 11 the views with ids. The constructor takes the
 * array filled by one tree walk, casts each slot into the parent's fields, links the toolbar, tags
 * the root and calls invalidateAll. mDirtyFlags records what needs rebinding: bit 0x1 for a
 * toolbar change and 0x2 for a full invalidate. Each rebind request leads to executeBindings,
 * which clears the bits and only runs the toolbar's pending bindings, because this layout has no
 * bound expressions.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size is 12 and must equal the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives under the root (index 0) and takes slot 1, which later becomes
        // toolbarView.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Maps view ids to slots. For example, et_bank_address takes slot 7, and bindings[7] is
        // the first EditText passed to the parent constructor, etBankAddress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_bank_card, 4);
        sViewsWithIds.put(R.id.et_bank_name, 5);
        sViewsWithIds.put(R.id.tinted_nice_spinner, 6);
        sViewsWithIds.put(R.id.et_bank_address, 7);
        sViewsWithIds.put(R.id.ll_add_code, 8);
        sViewsWithIds.put(R.id.im_code, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills all 12 slots, and the array is forwarded directly because this()
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. The local field count
        // of 1 accounts for the observed toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, and setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        // The toolbar now sends its rebind requests to this binding, which schedules them.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is discarded; the toolbar is
                // fully invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local bits under the lock, then checks the toolbar without holding it.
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
        // There are no layout variables, so the id and the value are ignored and true comes back
        // every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change in the toolbar binding. It sets bit 0x1 and returns
            // true so that a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change made while the toolbar executes sets a new
            // bit and triggers a further pass.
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
