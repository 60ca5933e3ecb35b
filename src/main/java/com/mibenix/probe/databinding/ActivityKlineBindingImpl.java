/*
 * Concrete binding for activity_kline, with 21 slots: slot 0 is the root, slots 1 to 2 the included layouts, and the
 * bound views follow. The layout binds no expressions, so executeBindings only
 * runs the included bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

/**
 * Holds two included layouts, the top and bottom kline items, and no variables. Each forwarded
 * call goes to both children, top item first.
 */
public class ActivityKlineBindingImpl extends ActivityKlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count. Slot 0, the root, holds two includes: kline_top_item
        // fills slot 1 and kline_botton_item fills slot 2, each inflated from its matching layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"kline_top_item", "kline_botton_item"},
            new int[] {1, 2},
            new int[] {R.layout.kline_top_item, R.layout.kline_botton_item});
        // Slots 3 to 20 are id-mapped views. The base constructor takes them in a different order
        // from their slots, so match each cast by its index and not by its position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_indicators, 3);
        sViewsWithIds.put(R.id.im_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
        sViewsWithIds.put(R.id.k_line_chart_view, 7);
        sViewsWithIds.put(R.id.ll_coin_list, 8);
        sViewsWithIds.put(R.id.ll_full_screen, 9);
        sViewsWithIds.put(R.id.ll_indicators, 10);
        sViewsWithIds.put(R.id.ll_load, 11);
        sViewsWithIds.put(R.id.ll_rootview, 12);
        sViewsWithIds.put(R.id.ll_switch, 13);
        sViewsWithIds.put(R.id.ll_switch_coin, 14);
        sViewsWithIds.put(R.id.rl_load, 15);
        sViewsWithIds.put(R.id.tb_sell_type, 16);
        sViewsWithIds.put(R.id.tb_type, 17);
        sViewsWithIds.put(R.id.tv_buy, 18);
        sViewsWithIds.put(R.id.tv_coin, 19);
        sViewsWithIds.put(R.id.tv_sel, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityKlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-element array indexed by slot from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityKlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: local id 0 is the top item and local id 1 the bottom item, as
        // onFieldChange switches on them.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.github.tifezh.kchartlib.kchart.KLineChartView) bindings[7]
            , (com.mibenix.probe.databinding.KlineTopItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mibenix.probe.databinding.KlineBottonItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are registered as children so they are invalidated and rebound
        // with this one.
        setContainedBinding(this.klineTopItem);
        setContainedBinding(this.llKlineBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; 0x1 and 0x2 are left for changes reported by
                // the top and bottom items.
                mDirtyFlags = 0x4L;
        }
        // Invalidates both children so their bindings also rerun on the next pass.
        klineTopItem.invalidateAll();
        llKlineBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags, then the top item, then the bottom item; the first one with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (klineTopItem.hasPendingBindings()) {
            return true;
        }
        if (llKlineBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then on both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        klineTopItem.setLifecycleOwner(lifecycleOwner);
        llKlineBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local id to the handler for that child; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKlineTopItem((com.mibenix.probe.databinding.KlineTopItemBinding) object, fieldId);
            case 1 :
                return onChangeLlKlineBottom((com.mibenix.probe.databinding.KlineBottonItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKlineTopItem(com.mibenix.probe.databinding.KlineTopItemBinding KlineTopItem, int fieldId) {
        // A change with field id 0 from the top item sets flag 0x1 and returns true, so the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlKlineBottom(com.mibenix.probe.databinding.KlineBottonItemBinding LlKlineBottom, int fieldId) {
        // The bottom item follows the same rule and sets flag 0x2. Example: if both report a
        // change, mDirtyFlags becomes 0x1 | 0x2 = 0x3.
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
        // The flags are cleared under the lock before the children bind, so a change reported
        // during their binding sets a bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The top item binds before the bottom item; both run on every pass, whatever bits were
        // set.
        executeBindingsOn(klineTopItem);
        executeBindingsOn(llKlineBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): klineTopItem
        flag 1 (0x2L): llKlineBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
