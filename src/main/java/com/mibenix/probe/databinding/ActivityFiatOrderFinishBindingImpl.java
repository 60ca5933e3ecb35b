/*
 * Builds the order-finish binding from an inflated layout. The layout nests two included bindings,
 * a toolbar inside the root and an order-info item inside a second LinearLayout, and both are
 * tracked as observable local fields. mDirtyFlags, guarded by this object's lock, holds one bit
 * per included binding plus a full-invalidation bit. Each lifecycle, invalidation, pending check
 * and execution call is forwarded to both children in the same order, toolbar first. No
 * expressions are evaluated here; executeBindings only clears the flags and runs the two children.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFiatOrderFinishBindingImpl extends ActivityFiatOrderFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar include, 3 the
        // order-info include, and 4 through 16 the listed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The first argument is the parent's slot. The toolbar sits directly in the root (slot 0)
        // and occupies slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // The order-info include sits inside slot 1, mboundView1, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"order_payfor_infor_item"},
            new int[] {3},
            new int[] {com.mibenix.probe.R.layout.order_payfor_infor_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ll_paymet_tip maps to 14, and the constructor passes bindings[14] as
        // llPaymetTip.
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_chat, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_user_name, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_money, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_unit_money, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nums, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sxf, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ze, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_paymet_tip, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_tip, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_payfor, 16);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFiatOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay equal to one more than the highest slot index used above, or mapBindings
        // indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFiatOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: 0 for the toolbar and 1 for the order info.
        // These ids are the ones onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (com.mibenix.probe.databinding.OrderPayforInforItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            );
        // Both includes are claimed as children, so their rebinds happen inside this binding's
        // pass.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llOrderInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the include's parent in slot 1. Its mapping tag is cleared like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and invalidates both children, so the first pass rebinds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit. 0x1 and 0x2 are left for the toolbar and order-info
                // changes.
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
        // Checked only when this binding's own flags are zero. The first child with pending work
        // ends the search.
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
        // Both children get the same owner, so their observations stop together with this
        // screen's.
        llOrderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids match the order the includes were counted in the constructor: 0 is the
                // toolbar, 1 is the order info.
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 1 :
                return onChangeLlOrderInfo((com.mibenix.probe.databinding.OrderPayforInforItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Toolbar change bit. If both children change after invalidateAll, the flags
                    // read 0x4 | 0x1 | 0x2 = 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOrderInfo(com.mibenix.probe.databinding.OrderPayforInforItemBinding LlOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Order-info change bit. It is ORed in so that a pending toolbar bit or
                    // invalidation bit is kept.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared once under the lock, so one pass covers every bit. A change during the
            // children's execution then starts from zero.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the order info. Each child applies its own pending bindings.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(llOrderInfo);
    }
}
