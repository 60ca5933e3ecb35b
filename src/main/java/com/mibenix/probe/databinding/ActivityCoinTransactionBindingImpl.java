/*
 * Concrete binding for activity_coin_transaction. Besides collecting views, it owns two child
 * bindings, one for the included toolbar and one for the coin item layout. Every lifecycle
 * operation is passed on to both children: invalidation, pending checks, the lifecycle owner and
 * execution. Changes in a child arrive through onFieldChange and set that child's own dirty bit,
 * so the parent reports pending work until executeBindings clears its flags and runs the children.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityCoinTransactionBindingImpl extends ActivityCoinTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds ten slots, matching the bindings array. The include table entry for slot 0 (the
        // root LinearLayout) places the toolbar include's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // The include inside the view in slot 1 (mboundView1) gets its binding stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"coin_transation_item_1"},
            new int[] {3},
            new int[] {com.mibenix.probe.R.layout.coin_transation_item_1});
        // Plain id views take slots 4 to 9, after the root, the inner layout and the two include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.src, 6);
        sViewsWithIds.put(R.id.ll_all_comission, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ll_tm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCoinTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCoinTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two local fields because each included binding is observed. Field 0 is llCoinTran
        // and field 1 is toolbarView, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.mibenix.probe.databinding.CoinTransationItem1Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no entry in the id table; it is reached through the include table, and
        // its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each child as contained makes it hand its rebind requests to this parent,
        // which then runs them in executeBindings.
        setContainedBinding(this.llCoinTran);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit, separate from the child bits 0x1L and 0x2L.
                // The children are invalidated too, so one rebind refreshes the whole tree.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        llCoinTran.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Even when they are clear, a child with pending work keeps
        // this binding pending.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (llCoinTran.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        llCoinTran.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers match the local field order given to the super constructor.
            case 0 :
                return onChangeLlCoinTran((com.mibenix.probe.databinding.CoinTransationItem1Binding) object, fieldId);
            case 1 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCoinTran(com.mibenix.probe.databinding.CoinTransationItem1Binding LlCoinTran, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a bit set after this point stays set
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The children are executed from here because, as contained bindings, they hand their
        // rebind requests to this parent.
        executeBindingsOn(toolbarView);
        executeBindingsOn(llCoinTran);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCoinTran
        flag 1 (0x2L): toolbarView
        flag 2 (0x4L): null
    flag mapping end*/
}
