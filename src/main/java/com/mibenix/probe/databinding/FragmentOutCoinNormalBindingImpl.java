/*
 * Concrete binding for fragment_out_coin_normal. A static table maps each view id to a slot index,
 * and mapBindings walks the inflated tree once to fill a 38-slot array. The private constructor
 * then casts each slot into the matching superclass field. Slot 0 is the root LinearLayout, which
 * has no entry in the table. The layout declares no variables or expressions, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and
 * never touches a view.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class FragmentOutCoinNormalBindingImpl extends FragmentOutCoinNormalBinding  {

    /**
     * Null because this layout has no nested bindings, in contrast to FragmentP2pOrderBinding,
     * whose toolbar is a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices from 1 to 37. Every index must stay below
        // the 38 passed to mapBindings. For example, R.id.et_sxf maps to 28, so bindings[28] is
        // cast to EditText and becomes etSxf.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chain, 1);
        sViewsWithIds.put(R.id.tv_chain_type, 2);
        sViewsWithIds.put(R.id.tv_chain_tip, 3);
        sViewsWithIds.put(R.id.iv_two, 4);
        sViewsWithIds.put(R.id.ll_wd_gate, 5);
        sViewsWithIds.put(R.id.tv_wd_title, 6);
        sViewsWithIds.put(R.id.tv_wd_intro, 7);
        sViewsWithIds.put(R.id.ll_wd_wallets, 8);
        sViewsWithIds.put(R.id.tv_wd_holder, 9);
        sViewsWithIds.put(R.id.ll_wd_names, 10);
        sViewsWithIds.put(R.id.et_wd_first, 11);
        sViewsWithIds.put(R.id.et_wd_last, 12);
        sViewsWithIds.put(R.id.tv_wd_name_hint, 13);
        sViewsWithIds.put(R.id.cb_wd_declare, 14);
        sViewsWithIds.put(R.id.tv_wd_use_login, 15);
        sViewsWithIds.put(R.id.tv_wd_add, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(R.id.iv_copy_addrss, 18);
        sViewsWithIds.put(R.id.tv_select_address, 19);
        sViewsWithIds.put(R.id.et_nums, 20);
        sViewsWithIds.put(R.id.tv_coin_name, 21);
        sViewsWithIds.put(R.id.tv_add, 22);
        sViewsWithIds.put(R.id.tv_coin, 23);
        sViewsWithIds.put(R.id.tv_coin_4, 24);
        sViewsWithIds.put(R.id.tv_xe, 25);
        sViewsWithIds.put(R.id.tv_coin_1, 26);
        sViewsWithIds.put(R.id.ll_sxf, 27);
        sViewsWithIds.put(R.id.et_sxf, 28);
        sViewsWithIds.put(R.id.tv_coin_2, 29);
        sViewsWithIds.put(R.id.ll_nextwork_fee, 30);
        sViewsWithIds.put(R.id.et_nextwork_fee, 31);
        sViewsWithIds.put(R.id.tv_coin_5, 32);
        sViewsWithIds.put(R.id.tv_get_nums, 33);
        sViewsWithIds.put(R.id.tv_coin_3, 34);
        sViewsWithIds.put(R.id.tv_sure, 35);
        sViewsWithIds.put(R.id.ll_tip, 36);
        sViewsWithIds.put(R.id.tv_tip, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOutCoinNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: slot 0 for the root plus the 37 ids in sViewsWithIds. Adding a view id without
        // raising this count would give an index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentOutCoinNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing observable is bound. Each cast follows
        // the superclass parameter order, not slot order; for example, the third argument is
        // bindings[31] (et_nextwork_fee), which becomes etNextworkFee.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view in the layout. setRootTag then stores this binding
        // on root, so a later lookup of the binding from the view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings reports true from here until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, and it means "everything is dirty".
                // Writes happen under the instance lock so they do not race with executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a clear made in executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is updated, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
