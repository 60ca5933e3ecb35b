/*
 * Maps the flow layout's views into the fields of its parent class and tracks whether a rebind is
 * pending. The static table gives each id a slot in a 24-element array, and mapBindings fills that
 * array from the inflated tree. The constructor then passes the slots to the parent in field
 * order. There are no includes, observed fields or bound expressions, so the dirty flag only ever
 * records a full invalidation, and executeBindings just clears it.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityCommissionFlowBindingImpl extends ActivityCommissionFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here and uses only the id
        // table below.
        sIncludes = null;
        // Slots 1 to 23 hold views found by id, and slot 0 is the root. The highest slot, 23, is
        // why the array size is 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.ll_c_1, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.tv_all_total, 4);
        sViewsWithIds.put(R.id.tv_coin_money_1, 5);
        sViewsWithIds.put(R.id.ll_c_2, 6);
        sViewsWithIds.put(R.id.tv_coin_name_1, 7);
        sViewsWithIds.put(R.id.tv_coin_num_1, 8);
        sViewsWithIds.put(R.id.tv_coin_t_1, 9);
        sViewsWithIds.put(R.id.ll_c_3, 10);
        sViewsWithIds.put(R.id.tv_coin_name_2, 11);
        sViewsWithIds.put(R.id.tv_coin_num_2, 12);
        sViewsWithIds.put(R.id.tv_coin_t_2, 13);
        sViewsWithIds.put(R.id.ll_c_4, 14);
        sViewsWithIds.put(R.id.tv_coin_name_3, 15);
        sViewsWithIds.put(R.id.tv_coin_num_3, 16);
        sViewsWithIds.put(R.id.tv_coin_t_3, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.ll_root_tab, 19);
        sViewsWithIds.put(R.id.im_back, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.im_right, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommissionFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The casts must match the table;
        // for example, im_back sits in slot 20 and becomes imBack, the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Construction turns the all-ones initial value into 0x1.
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
        // Always returns false, because the local field count of 0 registers no fields.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
