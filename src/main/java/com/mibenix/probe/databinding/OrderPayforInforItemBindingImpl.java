/*
 * Concrete binding for order_payfor_infor_item.xml: maps the inflated views to the fields of OrderPayforInforItemBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves the 20 id-bearing views of order_payfor_infor_item for its superclass. No variables
 * exist, so later passes only clear the dirty flag.
 */
public class OrderPayforInforItemBindingImpl extends OrderPayforInforItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist.
        sIncludes = null;
        // Slots follow the order of the put calls, not alphabetical order: tv_account is 1,
        // im_type is 4, im_copy_ckh is 13 and tv_user_payfor is 20. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_account, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ck_num, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_type_name, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_type, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_account_name, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_get_name, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nickname, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_contract_name, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_order_num, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_time, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pay_user_name, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_zfb, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_ckh, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_contact, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_order_no, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_get_name, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_copy_user_name, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_type_icon, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_name, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_user_payfor, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderPayforInforItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 21 is the 20 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderPayforInforItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in alphabetical field order, so each argument picks its slot
        // by id. For example, the first parameter, imCopyCkh, reads bindings[13] because
        // im_copy_ckh was put as 13. The seventh, imType, reads bindings[4], and the last,
        // tvUserPayfor, reads bindings[20]. Reordering either the puts or these arguments without
        // the other would bind fields to the wrong views, and a mismatch across types throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before this binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization set all flag bits. This call sets them to 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The write is locked against the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to requestRebind instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is still outstanding after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and returns true; no variable field exists to receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked with 0 local fields, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the views keep whatever values callers set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
