/*
 * Builds the activity_buy_select binding by scanning the view tree once into a 22-slot array and
 * casting each entry into one of the parent's fields. With no layout variables, the only observed
 * state is the included toolbar binding, watched as local field 0. invalidateAll and toolbar
 * changes set bits in mDirtyFlags. executeBindings clears them and runs the toolbar binding, and
 * hasPendingBindings reports on both.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityBuySelectBindingImpl extends ActivityBuySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: slot 0 is the root, slot 1 holds the included toolbar binding, and
        // slots 2 to 21 hold the IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each ID maps to its slot in the bindings array. Views without an entry here, other than
        // the root, are not retained.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.rl_amount, 3);
        sViewsWithIds.put(R.id.rl_nums, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.tv_money_coin, 6);
        sViewsWithIds.put(R.id.tv_xe, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.ll_amount, 9);
        sViewsWithIds.put(R.id.tv_money_nums, 10);
        sViewsWithIds.put(R.id.tv_coin_name1, 11);
        sViewsWithIds.put(R.id.ll_nums, 12);
        sViewsWithIds.put(R.id.tv_num_coin, 13);
        sViewsWithIds.put(R.id.tv_nums_money, 14);
        sViewsWithIds.put(R.id.tv_num_price_coin, 15);
        sViewsWithIds.put(R.id.ll_ky, 16);
        sViewsWithIds.put(R.id.tv_money_ky_2, 17);
        sViewsWithIds.put(R.id.rt_hz, 18);
        sViewsWithIds.put(R.id.rt_add, 19);
        sViewsWithIds.put(R.id.rv, 20);
        sViewsWithIds.put(R.id.rt_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBuySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constant 22 must equal the slot count given to sIncludes, or views would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBuySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter list. For example,
        // R.id.et_money maps to slot 5, so bindings[5] becomes etMoney, and R.id.rt_sure maps to
        // slot 21, so bindings[21] becomes rtSure. The 1 counts the observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Registers llLayoutIcon as contained, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located the root by its tag, and the tag is cleared after capture.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first rebind sees all fields set. This call narrows the all-ones start
        // value of mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 1. The nested binding is invalidated as well, so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after a toolbar change, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that observers in the toolbar binding follow the same
        // lifecycle.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, and any other id reports no change.
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in, so an earlier 0x2 becomes 0x3 rather than being
                    // replaced.
                    mDirtyFlags |= 0x1L;
            }
            // True makes ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock first means a change that arrives during the pass sets its
            // bit again for a later rebind.
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own, so executing the toolbar binding is the whole
        // pass.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
