/*
 * Binds the transfer_new_item layout by capturing views only. It maps eight ids to slots 1 through
 * 8 of a nine-slot array, passes them to the parent, and keeps the root at slot 0. It declares no
 * variables or expressions. The dirty flag therefore only reports a pending first pass, which
 * executeBindings clears without touching any view.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;

public class TransferNewItemBindingImpl extends TransferNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers differ from TransferItemBindingImpl's table, and the constructor
        // casts must match them. For example, bi_spinner is slot 2 here but slot 3 there.
        sViewsWithIds.put(R.id.ll_cointopre, 1);
        sViewsWithIds.put(R.id.bi_spinner, 2);
        sViewsWithIds.put(R.id.tv_from_account, 3);
        sViewsWithIds.put(R.id.bi_to_binner, 4);
        sViewsWithIds.put(R.id.tv_to_account, 5);
        sViewsWithIds.put(R.id.ll_pretocoin, 6);
        sViewsWithIds.put(R.id.bi_spinner_trsf, 7);
        sViewsWithIds.put(R.id.bi_spinner_pre, 8);
    }
    // views
    @NonNull
    private final RoundLinearLayout mboundView0;

    public TransferNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NiceSpinner) bindings[2]
            , (NiceSpinner) bindings[8]
            , (NiceSpinner) bindings[7]
            , (NiceSpinner) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root, so this cast fails if the layout root is any other view type.
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, and hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
