/*
 * Concrete binding for the manage-order detail layout. It maps sixteen view slots, passes the
 * views and four included bindings to the base class, and registers each include as a contained
 * child. One dirty bitmask holds a bit per child plus a full-refresh bit. Invalidation, the
 * pending check, the lifecycle owner and binding execution fan out to all four children in the
 * same order: toolbar, order item, pay-type item, purchase item. No variables are bound, so
 * executeBindings clears the mask and runs the children.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityManageOrderDetailBindingImpl extends ActivityManageOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar into slot 2. Slot 1, an inner LinearLayout,
        // includes three item layouts into slots 3, 4 and 5, given in the same order as the names
        // and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"manage_order_item", "manage_order_paytype_item", "purchase_order_item_3"},
            new int[] {3, 4, 5},
            new int[] {com.mibenix.probe.R.layout.manage_order_item,
                com.mibenix.probe.R.layout.manage_order_paytype_item,
                com.mibenix.probe.R.layout.purchase_order_item_3});
        // Views found by id fill slots 6 to 15, after the root, the inner container and the four
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_tip_bg, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_tip, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_state, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_time, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time_tip, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time_state, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_order_tip, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_operate, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sure, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The bits are 0x1 pay-type item, 0x2 order item, 0x4 purchase item, 0x8 toolbar and 0x10 full
     * invalidation. The initial -1 sets all of them, so bindings start out pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityManageOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManageOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed. Their ids 0 to 3 follow the onFieldChange switch
        // (pay-type, order item, purchase item, toolbar), not the slot numbers. Arguments are
        // ordered by the base constructor's parameters, so imTip comes from slot 8 first.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mibenix.probe.databinding.ManageOrderItemBinding) bindings[3]
            , (com.mibenix.probe.databinding.ManageOrderPaytypeItemBinding) bindings[4]
            , (com.mibenix.probe.databinding.PurchaseOrderItem3Binding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Each included binding is linked as contained by this one, so their changes and rebinds
        // are driven through this parent.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.manageOrder);
        setContainedBinding(this.managePayforType);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container layouts drop the tag mapBindings used to locate them. Neither is exposed
        // as a public field.
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderDetail3);
        setRootTag(root);
        // Must come last, because it calls invalidateAll on every child binding field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four child bits and replaces whatever was set. The children
                // are then invalidated individually, so a full refresh reaches the includes too.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        manageOrder.invalidateAll();
        managePayforType.invalidateAll();
        orderDetail3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only if this mask is zero, and the first one with pending work
        // short-circuits to true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (manageOrder.hasPendingBindings()) {
            return true;
        }
        if (managePayforType.hasPendingBindings()) {
            return true;
        }
        if (orderDetail3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although none is stored, since the layout defines
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, onFieldChange(2, orderDetail3, 0) reaches onChangeOrderDetail3 and ORs 0x4
        // into a zero mask, giving 0x4 and returning true. An unknown local id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeManagePayforType((com.mibenix.probe.databinding.ManageOrderPaytypeItemBinding) object, fieldId);
            case 1 :
                return onChangeManageOrder((com.mibenix.probe.databinding.ManageOrderItemBinding) object, fieldId);
            case 2 :
                return onChangeOrderDetail3((com.mibenix.probe.databinding.PurchaseOrderItem3Binding) object, fieldId);
            case 3 :
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagePayforType(com.mibenix.probe.databinding.ManageOrderPaytypeItemBinding ManagePayforType, int fieldId) {
        // All four handlers share this shape and differ only in the bit they set. A field id other
        // than 0 leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageOrder(com.mibenix.probe.databinding.ManageOrderItemBinding ManageOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetail3(com.mibenix.probe.databinding.PurchaseOrderItem3Binding OrderDetail3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        manageOrder.setLifecycleOwner(lifecycleOwner);
        managePayforType.setLifecycleOwner(lifecycleOwner);
        orderDetail3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children execute, so changes reported during their
            // execution are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order. This class itself writes nothing into its views.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(manageOrder);
        executeBindingsOn(managePayforType);
        executeBindingsOn(orderDetail3);
    }
}
