/*
 * Concrete binding for mine_assets_item.xml: maps the inflated views to the fields of MineAssetsItemBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves the 27 id-bearing views of mine_assets_item for its superclass. The layout has no
 * variables, so after construction the only work is the dirty-flag cycle shared with the other
 * item bindings.
 */
public class MineAssetsItemBindingImpl extends MineAssetsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present.
        sIncludes = null;
        // The 27 ids take slots 1 to 27 in the order of the put calls below, with slot 0 kept for
        // the root. For example, ll_all_asset is 1, rl_look is 5 and tv_withdraw is 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_all_asset, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_recharge, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_transfer, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_withdraw, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_look, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_assest, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_cny, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_all_oz, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_asset_cny, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_asset_detail, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_asset_oz, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fiat_all, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fiat_cny, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fiat_oz, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_future_all, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_future_cny, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_future_oz, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_invitat_detail, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_look, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_look_all, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_recharge, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sg, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sg_account, 23);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sg_money, 24);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_stock_all, 25);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_transfer, 26);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_withdraw, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineAssetsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 28 is the 27 mapped ids plus the root. Any id added to the table needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MineAssetsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 1 to 27, so the superclass constructor must take its
        // views in this same order. Most slots are cast to TextView or LinearLayout. Slots 5 and
        // 10 are cast to RoundLinearLayout and slot 24 to NumberRunningTextView. If the layout
        // changes any of these view types, the cast throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The root LinearLayout sits in slot 0. Its tag is cleared and the binding is then
        // attached to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // lowers it to 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables exist. The lock pairs with the reset
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are computed or set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
