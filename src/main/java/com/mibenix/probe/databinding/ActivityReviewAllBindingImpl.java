/*
 * Maps the review-all layout's views into the abstract binding's fields. It has no variables,
 * listeners or expressions to bind. mapBindings fills 19 slots, with the root SwipeRefreshLayout
 * in slot 0 and every other view placed by sViewsWithIds. The dirty flag follows the usual
 * invalidate-then-bind cycle, but executeBindings only clears it, so binding never changes a view.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class ActivityReviewAllBindingImpl extends ActivityReviewAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 18 come from this map. Slot 0 is left for the root, which the
        // constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.ll_pup, 1);
        sViewsWithIds.put(R.id.ll_bd, 2);
        sViewsWithIds.put(R.id.tv_sto_code, 3);
        sViewsWithIds.put(R.id.iv_coin, 4);
        sViewsWithIds.put(R.id.ll_sb, 5);
        sViewsWithIds.put(R.id.tv_review_pro, 6);
        sViewsWithIds.put(R.id.iv_sell, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.tv_time_select, 9);
        sViewsWithIds.put(R.id.iv_tiem, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.btn_review, 12);
        sViewsWithIds.put(R.id.ll_root_tab, 13);
        sViewsWithIds.put(R.id.im_back, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.im_right, 17);
        sViewsWithIds.put(R.id.tv_rule, 18);
    }

    public ActivityReviewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold indices 0 through 18, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReviewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and the casts follow the order of the superclass constructor's
        // parameters. For example, bindings[12] becomes btnReview.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // refreshLayout is the root in slot 0. Only its marker tag needs clearing, because every
        // other view was located by id.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass runs, even though that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag, even though there is nothing for
            // that pass to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole bind step. No view changes, and no variable is
        // read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
