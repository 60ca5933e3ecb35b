/*
 * Concrete binding for dialog_mark_set. The constructor scans the inflated tree once through
 * mapBindings into a 22-slot array and casts each slot to its view type while passing it to the
 * parent. It then clears the root's tag, links this binding to the root and calls invalidateAll.
 * mDirtyFlags is the only state, and every access to it holds this object's lock. The flags stay
 * nonzero until executeBindings runs, and that method changes no view.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class DialogMarkSetBindingImpl extends DialogMarkSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, from tv_title at 1 to rt_sure at 21, with
        // slot 0 kept for the root; hence 22 in the mapBindings call. Adding a view means a new
        // slot, a larger count and a new argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.tv_b, 3);
        sViewsWithIds.put(R.id.tv_s, 4);
        sViewsWithIds.put(R.id.checkbox_u, 5);
        sViewsWithIds.put(R.id.rg_options_u, 6);
        sViewsWithIds.put(R.id.rb_u_1, 7);
        sViewsWithIds.put(R.id.rb_u_2, 8);
        sViewsWithIds.put(R.id.ll_u, 9);
        sViewsWithIds.put(R.id.re_tp, 10);
        sViewsWithIds.put(R.id.re_tp_limit, 11);
        sViewsWithIds.put(R.id.rt_top_market, 12);
        sViewsWithIds.put(R.id.checkbox_b, 13);
        sViewsWithIds.put(R.id.rg_options_b, 14);
        sViewsWithIds.put(R.id.rb_b_1, 15);
        sViewsWithIds.put(R.id.rb_b_2, 16);
        sViewsWithIds.put(R.id.ll_b, 17);
        sViewsWithIds.put(R.id.re_stop, 18);
        sViewsWithIds.put(R.id.re_sl_limit, 19);
        sViewsWithIds.put(R.id.rt_sl_market, 20);
        sViewsWithIds.put(R.id.rt_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMarkSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogMarkSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: checkboxB reads slot
        // 13 though it comes first, and tvTitle, last, reads slot 1. A cast fails with
        // ClassCastException if a slot holds a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.flyco.roundview.RoundEditView) bindings[19]
            , (com.flyco.roundview.RoundEditView) bindings[18]
            , (com.flyco.roundview.RoundEditView) bindings[10]
            , (com.flyco.roundview.RoundEditView) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag to null; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit, so hasPendingBindings reports false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
