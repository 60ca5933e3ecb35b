/*
 * Binds the quant strategy screen's layout: it collects the root views, the included toolbar and
 * the four included stat items, then passes them to the parent class as typed references. The
 * layout has no variables or expressions of its own, so its binding work is only keeping the five
 * child bindings in step. A whole-object change reported by a child sets that child's bit in
 * mDirtyFlags. hasPendingBindings reads those bits and then asks each child, while executeBindings
 * clears the bits and runs each child's pending bindings. invalidateAll, called last in the
 * constructor, forces the first pass.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuantStrategyBindingImpl extends ActivityQuantStrategyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array, the same count given to mapBindings in the
        // public constructor, so every index used below, 0 to 16, fits inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root, slot 0, includes the toolbar, whose binding lands at index 2. The row
        // container at slot 1 includes the same stat layout four times, at indices 3 to 6, so only
        // the index tells the four stat items apart.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"item_quant_stat", "item_quant_stat", "item_quant_stat", "item_quant_stat"},
            new int[] {3, 4, 5, 6},
            new int[] {com.mibenix.probe.R.layout.item_quant_stat,
                com.mibenix.probe.R.layout.item_quant_stat,
                com.mibenix.probe.R.layout.item_quant_stat,
                com.mibenix.probe.R.layout.item_quant_stat});
        // Views that are found by id take slots 7 to 16, after the included bindings, so each slot
        // in the array belongs to exactly one entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_today_pnl, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_total_value, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_total_pnl, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.chart_hero, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_hero_hint, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_bots_all, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_bots_empty, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_presets, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_presets_empty, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once, using the two tables above, and fills the 17-slot
     * array that the private constructor reads by index.
     */
    public ActivityQuantStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuantStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields, one per included binding, numbered 0 to 4 in
        // onFieldChange. The casts follow the parent constructor's parameter order, not the index
        // order, which is why bindings[4] is passed before bindings[3].
        super(bindingComponent, root, 5
            , (com.mibenix.probe.ui.quant.QuantPnlChartView) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mibenix.probe.databinding.ItemQuantStatBinding) bindings[4]
            , (com.mibenix.probe.databinding.ItemQuantStatBinding) bindings[3]
            , (com.mibenix.probe.databinding.ItemQuantStatBinding) bindings[6]
            , (com.mibenix.probe.databinding.ItemQuantStatBinding) bindings[5]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // The root and the stat row container have no id, so only this class holds them. Their tag
        // is cleared because mapBindings has already used it to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as a child, so it rebinds together with this
        // binding.
        setContainedBinding(this.statActive);
        setContainedBinding(this.statAnnual);
        setContainedBinding(this.statTrades);
        setContainedBinding(this.statWinrate);
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which no child owns; it only records that a pass is due. Each
                // child is invalidated as well, because this binding's flags do not cover the
                // children's own state.
                mDirtyFlags = 0x20L;
        }
        toolbarView.invalidateAll();
        statAnnual.invalidateAll();
        statActive.invalidateAll();
        statWinrate.invalidateAll();
        statTrades.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of pending work: any bit set here, then each child in
        // turn. It returns false only when all five children are idle as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (statAnnual.hasPendingBindings()) {
            return true;
        }
        if (statActive.hasPendingBindings()) {
            return true;
        }
        if (statWinrate.hasPendingBindings()) {
            return true;
        }
        if (statTrades.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so observers inside the included layouts follow this
        // screen's lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        statAnnual.setLifecycleOwner(lifecycleOwner);
        statActive.setLifecycleOwner(lifecycleOwner);
        statWinrate.setLifecycleOwner(lifecycleOwner);
        statTrades.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: 0 statAnnual, 1 toolbarView, 2
        // statActive, 3 statTrades, 4 statWinrate. These match bits 0x1 through 0x10, and any
        // other slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeStatAnnual((com.mibenix.probe.databinding.ItemQuantStatBinding) object, fieldId);
            case 1 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 2 :
                return onChangeStatActive((com.mibenix.probe.databinding.ItemQuantStatBinding) object, fieldId);
            case 3 :
                return onChangeStatTrades((com.mibenix.probe.databinding.ItemQuantStatBinding) object, fieldId);
            case 4 :
                return onChangeStatWinrate((com.mibenix.probe.databinding.ItemQuantStatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatAnnual(com.mibenix.probe.databinding.ItemQuantStatBinding StatAnnual, int fieldId) {
        // fieldId 0 means the whole child object changed, and only that case sets a bit. For
        // example, with the flags at 0, a whole change on statAnnual leaves 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatActive(com.mibenix.probe.databinding.ItemQuantStatBinding StatActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatTrades(com.mibenix.probe.databinding.ItemQuantStatBinding StatTrades, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is OR-ed in, so bits already set by other children stay until
                    // executeBindings clears them.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatWinrate(com.mibenix.probe.databinding.ItemQuantStatBinding StatWinrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the same lock that the change handlers use, and before the
        // children run. A change that arrives during the children's pass therefore sets a fresh
        // bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions here, so the pass only runs each child's pending bindings, in
        // the same order that invalidateAll uses.
        executeBindingsOn(toolbarView);
        executeBindingsOn(statAnnual);
        executeBindingsOn(statActive);
        executeBindingsOn(statWinrate);
        executeBindingsOn(statTrades);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statAnnual
        flag 1 (0x2L): toolbarView
        flag 2 (0x4L): statActive
        flag 3 (0x8L): statTrades
        flag 4 (0x10L): statWinrate
        flag 5 (0x20L): null
    flag mapping end*/
}
