/*
 * Concrete binding for activity_authentication_foreign. It collects the layout's views that have
 * ids into a 20-slot array in one pass over the tree, then casts them into the parent's fields. A
 * single dirty bit tracks whether a pass is pending. With no variables, includes or observed
 * fields, a pass only clears that bit, and setVariable and onFieldChange have nothing to act on.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAuthenticationForeignBindingImpl extends ActivityAuthenticationForeignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there is no include table.
        sIncludes = null;
        // Nineteen ids occupy slots 1 to 19, leaving slot 0 for the root, hence the array size of
        // 20 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.im_bg, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.rl_zm, 5);
        sViewsWithIds.put(R.id.im_shfzzm, 6);
        sViewsWithIds.put(R.id.ll_zm, 7);
        sViewsWithIds.put(R.id.rl_fm, 8);
        sViewsWithIds.put(R.id.im_shfzfm, 9);
        sViewsWithIds.put(R.id.ll_fm, 10);
        sViewsWithIds.put(R.id.rl_sc, 11);
        sViewsWithIds.put(R.id.im_scsfz, 12);
        sViewsWithIds.put(R.id.ll_sc, 13);
        sViewsWithIds.put(R.id.tv_resion, 14);
        sViewsWithIds.put(R.id.btn_register, 15);
        sViewsWithIds.put(R.id.ll_root_tab, 16);
        sViewsWithIds.put(R.id.im_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.im_right, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthenticationForeignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once. For example, the view with id btn_register is put into
        // slot 15 and later cast to Button for btnRegister.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationForeignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the parent's parameter order, not slot order, so
        // the first one is bindings[15] and the next is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is always the root, which this layout has as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag so that setRootTag can store this binding on root for later
        // lookups on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the all-dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag write whole and ordered against the read in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all this pass does. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
