/*
 * Concrete binding for the paid-order screen. The static tables tell mapBindings where each view
 * goes in a 19-slot array: slots 0 and 1 hold two tagged LinearLayouts, slots 2 and 3 the toolbar
 * and order-info includes, and slots 4 to 18 views found by id. The constructor passes those slots
 * to the abstract parent. The layout declares no variables, so a rebind only forwards to the two
 * nested bindings. mDirtyFlags records which include reported a change, plus one invalidate-all
 * bit.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityFiatOrderPaidBindingImpl extends ActivityFiatOrderPaidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 19 must equal the count passed to mapBindings. The includes are declared under
        // parent slots 0 and 1 and are stored in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"order_payfor_infor_item"},
            new int[] {3},
            new int[] {R.layout.order_payfor_infor_item});
        // Maps each resource id to its array slot. For example, R.id.tv_state goes to slot 6,
        // which the constructor casts to TextView and passes as the tvState argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_time_tip, 7);
        sViewsWithIds.put(R.id.rl_chat, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_all_money, 10);
        sViewsWithIds.put(R.id.tv_unit_money, 11);
        sViewsWithIds.put(R.id.tv_nums, 12);
        sViewsWithIds.put(R.id.tv_sxf, 13);
        sViewsWithIds.put(R.id.tv_ze, 14);
        sViewsWithIds.put(R.id.ll_paymet_tip, 15);
        sViewsWithIds.put(R.id.ll_operate, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_payfor, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and fills the whole array before the private constructor
     * runs, which is why the fields can be final.
     */
    public ActivityFiatOrderPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFiatOrderPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot per included binding, matching cases 0 and 1 in
        // onFieldChange. The slots are reordered here to fit the parent's alphabetical parameter
        // list: slot 5 (iv) comes first and slot 4 (the status bar) comes last.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mibenix.probe.databinding.OrderPayforInforItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            );
        // Marks both includes as contained by this binding, so they rebind as part of this
        // binding's pass.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llOrderInfo);
        // Slots 0 and 1 carry binding tags from the layout; clearing them once mapping is done
        // leaves those views untagged.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this object
        // instead of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the invalidate-all bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the bit above the two per-include bits, 0x1 and 0x2. The includes are invalidated
        // here as well because they rebind only through this binding.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        llOrderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (llOrderInfo.hasPendingBindings()) {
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
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        llOrderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 1 :
                return onChangeLlOrderInfo((com.mibenix.probe.databinding.OrderPayforInforItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets bit 0x1. Other ids are ignored and return
     * false.
     */
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOrderInfo(com.mibenix.probe.databinding.OrderPayforInforItemBinding LlOrderInfo, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(llOrderInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
