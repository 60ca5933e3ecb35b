/*
 * Concrete binding for assets_operate_item_1 that fills a 6-slot array from the view tree in one
 * walk and hands the views to the abstract parent. Nothing is observed and no expressions exist,
 * so the dirty flags only mark the first pass, which clears them and binds nothing.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class AssetsOperateItem1BindingImpl extends AssetsOperateItem1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout keeps slot 0; ll_zr gets slot 1 and reaches llZr as bindings[1],
        // while ll_nz in slot 4 comes first in the constructor call because parameters follow
        // field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_zr, 1);
        sViewsWithIds.put(R.id.ll_zc, 2);
        sViewsWithIds.put(R.id.tv_zc, 3);
        sViewsWithIds.put(R.id.ll_nz, 4);
        sViewsWithIds.put(R.id.tv_hzc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetsOperateItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetsOperateItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; each cast index must match the slot sViewsWithIds gave that view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and has no variable behind it.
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
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; there is nothing else to apply.
            mDirtyFlags = 0;
        }
        // flag mapping
            // flag 0 (0x1L): null
        // flag mapping end
    }
    /**
     * All bits are set, so a pass counts as pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
