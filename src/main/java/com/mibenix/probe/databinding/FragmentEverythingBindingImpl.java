/*
 * Concrete binding for fragment_everything. A static table gives each of 48 view ids a slot, and
 * mapBindings fills a 49-element array by walking the inflated tree once. The private constructor
 * then casts each slot to its view type and passes them to the abstract parent in field order. The
 * layout has no expressions or variables, so the other methods only keep the dirty flag:
 * construction sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class FragmentEverythingBindingImpl extends FragmentEverythingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 48; slot 0 belongs to the root LinearLayout, which is why the array
        // size passed below is 49. Adding a view id means adding an entry here, raising that size
        // and inserting a cast at the matching constructor position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_story, 1);
        sViewsWithIds.put(R.id.rl_history, 2);
        sViewsWithIds.put(R.id.rl_1, 3);
        sViewsWithIds.put(R.id.rl_2, 4);
        sViewsWithIds.put(R.id.rl_3, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.ll_mint, 7);
        sViewsWithIds.put(R.id.ll_coins, 8);
        sViewsWithIds.put(R.id.tv_mint_token, 9);
        sViewsWithIds.put(R.id.iv_one, 10);
        sViewsWithIds.put(R.id.rv_1, 11);
        sViewsWithIds.put(R.id.et_mint_nums, 12);
        sViewsWithIds.put(R.id.tv_max, 13);
        sViewsWithIds.put(R.id.ll_swap, 14);
        sViewsWithIds.put(R.id.ll_coins_swap, 15);
        sViewsWithIds.put(R.id.tv_swap_token, 16);
        sViewsWithIds.put(R.id.iv_three, 17);
        sViewsWithIds.put(R.id.tv_balance_swap, 18);
        sViewsWithIds.put(R.id.et_swap_nums, 19);
        sViewsWithIds.put(R.id.rt_swap_max, 20);
        sViewsWithIds.put(R.id.tv_to_account, 21);
        sViewsWithIds.put(R.id.tv_to_name, 22);
        sViewsWithIds.put(R.id.tv_get, 23);
        sViewsWithIds.put(R.id.rt_swap_token2, 24);
        sViewsWithIds.put(R.id.tv_rate, 25);
        sViewsWithIds.put(R.id.ll_decompose, 26);
        sViewsWithIds.put(R.id.ll_coins_decompose, 27);
        sViewsWithIds.put(R.id.tv_decompost_token, 28);
        sViewsWithIds.put(R.id.iv_two, 29);
        sViewsWithIds.put(R.id.tv_balance, 30);
        sViewsWithIds.put(R.id.et_decompose_nums, 31);
        sViewsWithIds.put(R.id.rt_decompose_token, 32);
        sViewsWithIds.put(R.id.rv_2, 33);
        sViewsWithIds.put(R.id.l1, 34);
        sViewsWithIds.put(R.id.ll_3, 35);
        sViewsWithIds.put(R.id.ll_2, 36);
        sViewsWithIds.put(R.id.rv_popular, 37);
        sViewsWithIds.put(R.id.rl_gold, 38);
        sViewsWithIds.put(R.id.rv_gold, 39);
        sViewsWithIds.put(R.id.rl_sand, 40);
        sViewsWithIds.put(R.id.rv_sand, 41);
        sViewsWithIds.put(R.id.rl_rypto, 42);
        sViewsWithIds.put(R.id.rv_crypto, 43);
        sViewsWithIds.put(R.id.rl_element, 44);
        sViewsWithIds.put(R.id.rv_element, 45);
        sViewsWithIds.put(R.id.rl_compound, 46);
        sViewsWithIds.put(R.id.rv_compound, 47);
        sViewsWithIds.put(R.id.rt_sure, 48);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEverythingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs once here, and its result goes straight to the private constructor, so
        // the tree is never searched again for these views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentEverythingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position matches a parent field, not a slot number. For example,
        // R.id.et_decompose_nums maps to slot 31, so bindings[31] is cast to EditText and becomes
        // the first argument, etDecomposeNums, while slot 1 (tv_story) lands near the end as
        // tvStory. A view whose type differs from its cast throws ClassCastException while the
        // binding is built, and an id absent from the tree leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[27]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[46]
            , (com.flyco.roundview.RoundLinearLayout) bindings[44]
            , (com.flyco.roundview.RoundLinearLayout) bindings[38]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[42]
            , (com.flyco.roundview.RoundLinearLayout) bindings[40]
            , (com.flyco.roundview.RoundTextView) bindings[32]
            , (com.flyco.roundview.RoundTextView) bindings[48]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root view. Its tag is cleared, and then setRootTag attaches this binding
        // to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag before first use, so hasPendingBindings stays true until the first
        // executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // clear under the same lock.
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
        // Both arguments are ignored and true is returned for every variableId, since this class
        // holds no variable fields to store into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is no change to report and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so a rebind only resets the flag to 0, which
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
