/*
 * Concrete binding for the payment screen. It works like the paid-order one, but its static tables
 * fill a 20-slot array: slots 0 and 1 are tagged LinearLayouts, slots 2 and 3 are the toolbar and
 * order-info includes, and slots 4 to 19 are views found by id, with ll_state taking slot 6. The
 * constructor hands the slots to the abstract parent in its alphabetical order. With no layout
 * variables, a rebind only clears mDirtyFlags and runs the two includes.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityFiatOrderPaymentBindingImpl extends ActivityFiatOrderPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 must match the count given to mapBindings. The includes sit inside parent slots 0 and
        // 1 and land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"order_payfor_infor_item"},
            new int[] {3},
            new int[] {R.layout.order_payfor_infor_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.iv, 5);
        // ll_state takes slot 6, which pushes every later id up by one compared with the paid
        // screen; for example, tv_state is at slot 7 and tv_payfor at slot 19.
        sViewsWithIds.put(R.id.ll_state, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_time_tip, 8);
        sViewsWithIds.put(R.id.rl_chat, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_all_money, 11);
        sViewsWithIds.put(R.id.tv_unit_money, 12);
        sViewsWithIds.put(R.id.tv_nums, 13);
        sViewsWithIds.put(R.id.tv_sxf, 14);
        sViewsWithIds.put(R.id.tv_ze, 15);
        sViewsWithIds.put(R.id.ll_paymet_tip, 16);
        sViewsWithIds.put(R.id.ll_operate, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
        sViewsWithIds.put(R.id.tv_payfor, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFiatOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is fully mapped in a single walk of the root before the private constructor
        // assigns the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFiatOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is one observed slot per include, matching onFieldChange cases 0 and 1. Slot 6
        // (llState) is passed right after slot 16 (llPaymetTip) to keep the parent's alphabetical
        // order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.mibenix.probe.databinding.OrderPayforInforItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Ties both includes to this binding, so they are executed from this binding's rebind
        // pass.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llOrderInfo);
        // The binding tags on slots 0 and 1 are only needed while mapping, so they are cleared
        // afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later bind on that root returns this object.
        setRootTag(root);
        // Sets the invalidate-all bit in place of the all-ones starting flags and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and sits above the per-include bits 0x1 and 0x2. The
                // includes are invalidated too because they only rebind through this binding.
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
        // Only fieldId 0, meaning the whole object changed, marks bit 0x2; other field ids return
        // false.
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
