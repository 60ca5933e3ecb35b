/*
 * Builds the create-ads binding from an inflated view tree and keeps the included toolbar binding
 * rebinding together with it. The public constructor has the library walk the root once into a
 * 39-slot array laid out by the static tables; the private constructor then casts each slot into
 * the parent's fields. With no expressions of its own, this binding's dirty-flag word only records
 * whole-object toolbar changes and forced invalidation, and executeBindings hands the actual work
 * to the toolbar. After construction, reads and writes of that word happen under a lock on this
 * binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class ActivityCreateAdsBindingImpl extends ActivityCreateAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the highest slot used plus one: 0 for the root, 1 for the toolbar binding, and 2
        // to 38 for the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The include inside the root at index 0 is stored in slot 1 as a binding created from the
        // toolbar layout, not as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each id maps to a slot. For example, et_all_money maps to slot 17, which the private
        // constructor casts to EditText and passes first, so it ends up in etAllMoney.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.rl_coin, 5);
        sViewsWithIds.put(R.id.tv_price_coin, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
        sViewsWithIds.put(R.id.ll_coins, 8);
        sViewsWithIds.put(R.id.iv_symbol, 9);
        sViewsWithIds.put(R.id.tv_coin_type, 10);
        sViewsWithIds.put(R.id.iv_one, 11);
        sViewsWithIds.put(R.id.et_price, 12);
        sViewsWithIds.put(R.id.tv_range, 13);
        sViewsWithIds.put(R.id.np_fabit, 14);
        sViewsWithIds.put(R.id.tv_all_money, 15);
        sViewsWithIds.put(R.id.tv_pay_2, 16);
        sViewsWithIds.put(R.id.et_all_money, 17);
        sViewsWithIds.put(R.id.tv_pay_1, 18);
        sViewsWithIds.put(R.id.ll_balance, 19);
        sViewsWithIds.put(R.id.tv_balance, 20);
        sViewsWithIds.put(R.id.tv_balance_token, 21);
        sViewsWithIds.put(R.id.tv_max, 22);
        sViewsWithIds.put(R.id.et_min_money, 23);
        sViewsWithIds.put(R.id.tv_pay_6, 24);
        sViewsWithIds.put(R.id.tv_min_money, 25);
        sViewsWithIds.put(R.id.tv_pay_5, 26);
        sViewsWithIds.put(R.id.et_max_money, 27);
        sViewsWithIds.put(R.id.tv_pay_3, 28);
        sViewsWithIds.put(R.id.tv_max_money, 29);
        sViewsWithIds.put(R.id.tv_pay_4, 30);
        sViewsWithIds.put(R.id.np_pay_type, 31);
        sViewsWithIds.put(R.id.tv_pay_type, 32);
        sViewsWithIds.put(R.id.np_pay_time, 33);
        sViewsWithIds.put(R.id.np_bq, 34);
        sViewsWithIds.put(R.id.re_order_dec, 35);
        sViewsWithIds.put(R.id.re_reply, 36);
        sViewsWithIds.put(R.id.np_address, 37);
        sViewsWithIds.put(R.id.rt_create, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built inside the this call because the parent constructor needs
        // the views before anything else in this class can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the toolbar binding. The arguments
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[37]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[34]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[14]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[33]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[31]
            , (com.flyco.roundview.RoundEditView) bindings[35]
            , (com.flyco.roundview.RoundEditView) bindings[36]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[38]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding, so the toolbar's rebind requests go through this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Runs last, so the first binding pass covers the toolbar. Until this call, the flag word
        // still holds its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the flag map ties it to no expression. It just keeps
                // the binding pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // A whole-object change sets bit 0x1, turning the post-construction value 0x2 into
            // 0x3, and the true result asks the library to schedule a rebind. Other field ids
            // leave the flags unchanged.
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
            // Clearing before the toolbar runs means a change raised during that run sets a fresh
            // bit instead of being wiped by this reset.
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
