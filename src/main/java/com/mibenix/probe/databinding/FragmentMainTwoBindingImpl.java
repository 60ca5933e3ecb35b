/*
 * Binds the fragment_main_two layout: a root LinearLayout plus thirty-two views with ids, and no
 * includes or variables. mapBindings fills a 33-slot array from the id table, and the private
 * constructor casts each slot into the typed fields of the base class. The layout has no
 * expressions, so the single dirty bit only records that a pass was requested, and executeBindings
 * does nothing but clear it.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class FragmentMainTwoBindingImpl extends FragmentMainTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Ids map to slots 1 through 32, and slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_ai, 3);
        sViewsWithIds.put(R.id.v_ai_dot, 4);
        sViewsWithIds.put(R.id.iv_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.src, 7);
        sViewsWithIds.put(R.id.ll_xc_banner, 8);
        sViewsWithIds.put(R.id.tv_xc_avatar, 9);
        sViewsWithIds.put(R.id.tv_xc_text, 10);
        sViewsWithIds.put(R.id.tv_xc_view, 11);
        sViewsWithIds.put(R.id.tv_xc_close, 12);
        sViewsWithIds.put(R.id.ll_identify, 13);
        sViewsWithIds.put(R.id.ll_asset, 14);
        sViewsWithIds.put(R.id.tv_asset_zh, 15);
        sViewsWithIds.put(R.id.tv_all_oz, 16);
        sViewsWithIds.put(R.id.tv_all_cny, 17);
        sViewsWithIds.put(R.id.ll_deposit, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.recycler_top, 20);
        sViewsWithIds.put(R.id.vp_hero, 21);
        sViewsWithIds.put(R.id.ll_hero_dots, 22);
        sViewsWithIds.put(R.id.tv_hot, 23);
        sViewsWithIds.put(R.id.community_container_tab_layout, 24);
        sViewsWithIds.put(R.id.recycler_hot, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
        sViewsWithIds.put(R.id.ll_news, 27);
        sViewsWithIds.put(R.id.views_tab_layout, 28);
        sViewsWithIds.put(R.id.recycler_news, 29);
        sViewsWithIds.put(R.id.recycler_flash, 30);
        sViewsWithIds.put(R.id.tv_more_news, 31);
        sViewsWithIds.put(R.id.tv_xc_bubble, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot index, 32, plus one; adding an id to the table means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; that is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.mibenix.baseframe.customview.AnimTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Slot 0 holds the root LinearLayout, which mapBindings stores without needing an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables and no children, one bit is enough to mark a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means only that the flag is non-zero, since there are no children to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
