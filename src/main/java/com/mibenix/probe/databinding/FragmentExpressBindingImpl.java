/*
 * Concrete binding for fragment_express.xml: maps the inflated views to the fields of FragmentExpressBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpressBindingImpl extends FragmentExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, and the sixteen ids take slots 1 to 16 in the order listed.
        // The private constructor casts each slot to the type its parameter expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.et_money, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_all_coin, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_amount, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_history, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_nums, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_buy, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_sell, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_buy, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fee, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_history, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_money_coin, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_money_ky, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_coin, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_price_unit1, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 1 for the root and 16 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Arguments follow the base constructor's parameter order,
        // and each comes from the slot the id table gave it: for example, et_money is read from
        // slot 1 as an EditText and tv_price_unit1 from slot 16 as a TextView. If a view type in
        // the layout changes without the matching cast, construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag left for mapBindings. setRootTag then ties root to this
        // binding so the binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Overwriting the initial all-ones value with it still
                // leaves the state nonzero, which means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables to hold, so the value is dropped and true is returned
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Without expressions, executing only resets the flags, and hasPendingBindings then
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
