/*
 * Binds the strategy detail layout. mapBindings collects its 26 views and included layouts into
 * one array, the constructor hands them to the parent by type, and the remaining methods keep nine
 * child bindings, the toolbar and eight overview rows, in step. The layout has no variables or
 * expressions of its own. Each child's whole-object change sets that child's bit in mDirtyFlags,
 * hasPendingBindings reads those bits and asks every child, and executeBindings clears the bits
 * and runs each child's pending work. invalidateAll sets bit 9 and refreshes every child; the
 * constructor calls it last to start the first pass.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuantStrategyDetailBindingImpl extends ActivityQuantStrategyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the bindings array length, the same count passed to mapBindings below, so the slot
        // indices 0 to 25 all fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root, slot 0, includes the toolbar, whose binding lands at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {2},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // The RoundLinearLayout at slot 1 includes the same row layout eight times, at indices 3
        // to 10, so only the index tells the rows apart. Going by the constructor below, 3 is
        // rowInvest, 4 rowPosition, 5 rowValue, 6 rowDaily, 7 rowTotal, 8 rowWinrate, 9
        // rowDrawdown and 10 rowRuntime.
        sIncludes.setIncludes(1, 
            new String[] {"item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row,
                com.mibenix.probe.R.layout.item_quant_overview_row});
        // Views that are found by id take indices 11 to 25, after all the included bindings, so no
        // two entries share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_actions, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_primary, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.btn_stop, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_banner, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_range_day, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_range_week, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_range_month, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.chart, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_chart_empty, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_orders_title, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_orders, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_orders_empty, 23);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv_trades, 24);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_trades_empty, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;

    public ActivityQuantStrategyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor does the single tree walk, and the private one only casts and
        // stores the array entries it receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityQuantStrategyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, numbered 0 to 8 in onFieldChange, one per included binding. The
        // arguments follow the parent constructor's alphabetical order, so bindings[6] fills
        // rowDaily. Among the range buttons, bindings[16] becomes tvRangeDay, bindings[18]
        // tvRangeMonth and bindings[17] tvRangeWeek.
        super(bindingComponent, root, 9
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.mibenix.probe.ui.quant.QuantPnlChartView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[6]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[9]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[3]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[4]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[10]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[7]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[5]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[11]
            );
        // The root and the row container carry no id, so only this class holds them. Their tag is
        // cleared once mapBindings has used it to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // All nine children are registered, so they rebind together with this binding.
        setContainedBinding(this.rowDaily);
        setContainedBinding(this.rowDrawdown);
        setContainedBinding(this.rowInvest);
        setContainedBinding(this.rowPosition);
        setContainedBinding(this.rowRuntime);
        setContainedBinding(this.rowTotal);
        setContainedBinding(this.rowValue);
        setContainedBinding(this.rowWinrate);
        setContainedBinding(this.toolbarView);
        // Records this binding on the root, so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which belongs to no child; it only marks that a full pass is
                // owed. Each child is then invalidated in turn, because this binding's flags do
                // not cover the children's own state, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x200L;
        }
        toolbarView.invalidateAll();
        rowInvest.invalidateAll();
        rowPosition.invalidateAll();
        rowValue.invalidateAll();
        rowDaily.invalidateAll();
        rowTotal.invalidateAll();
        rowWinrate.invalidateAll();
        rowDrawdown.invalidateAll();
        rowRuntime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first dirty source: any bit here first, then the children in the
            // same order as invalidateAll. It returns false only when all nine children are idle
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (rowInvest.hasPendingBindings()) {
            return true;
        }
        if (rowPosition.hasPendingBindings()) {
            return true;
        }
        if (rowValue.hasPendingBindings()) {
            return true;
        }
        if (rowDaily.hasPendingBindings()) {
            return true;
        }
        if (rowTotal.hasPendingBindings()) {
            return true;
        }
        if (rowWinrate.hasPendingBindings()) {
            return true;
        }
        if (rowDrawdown.hasPendingBindings()) {
            return true;
        }
        if (rowRuntime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so every id is accepted and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent records the owner, and each child then receives the same one, so observers in
        // the rows and the toolbar follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        rowInvest.setLifecycleOwner(lifecycleOwner);
        rowPosition.setLifecycleOwner(lifecycleOwner);
        rowValue.setLifecycleOwner(lifecycleOwner);
        rowDaily.setLifecycleOwner(lifecycleOwner);
        rowTotal.setLifecycleOwner(lifecycleOwner);
        rowWinrate.setLifecycleOwner(lifecycleOwner);
        rowDrawdown.setLifecycleOwner(lifecycleOwner);
        rowRuntime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot a child was registered under to its handler; slot n sets bit 1 << n, so
        // slot 0 (rowValue) gives 0x1 and slot 8 (rowTotal) gives 0x100. This slot order differs
        // from both the bindings-array order and the invalidateAll order, so the flag table at the
        // end is the reference. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowValue((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 1 :
                return onChangeRowRuntime((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 2 :
                return onChangeRowInvest((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 3 :
                return onChangeRowDrawdown((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 4 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 5 :
                return onChangeRowWinrate((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 6 :
                return onChangeRowDaily((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 7 :
                return onChangeRowPosition((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 8 :
                return onChangeRowTotal((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowValue(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowValue, int fieldId) {
        // fieldId 0 is the whole-object change and the only one that marks the row dirty. Any
        // other field id returns false, and the base class then requests no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowRuntime(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowRuntime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowInvest(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowInvest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDrawdown(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowDrawdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if the flags hold 0x40 from a rowDaily change, a whole change on
                    // rowDrawdown ORs in 0x8 and gives 0x48. Both bits stay until executeBindings
                    // clears them.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar sits at slot 4 among the rows, so its bit is 0x10 even though it
                    // comes first in every other list in this class.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowWinrate(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowWinrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDaily(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowDaily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowPosition(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTotal(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // rowTotal's 0x100 is the last child bit. The 0x200 bit above it belongs to no
                    // child and is set only by invalidateAll.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are reset under the lock before the children run, so a change that arrives
        // during the children's pass leaves a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the children are executed, since this layout has no expressions; the order matches
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(toolbarView);
        executeBindingsOn(rowInvest);
        executeBindingsOn(rowPosition);
        executeBindingsOn(rowValue);
        executeBindingsOn(rowDaily);
        executeBindingsOn(rowTotal);
        executeBindingsOn(rowWinrate);
        executeBindingsOn(rowDrawdown);
        executeBindingsOn(rowRuntime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowValue
        flag 1 (0x2L): rowRuntime
        flag 2 (0x4L): rowInvest
        flag 3 (0x8L): rowDrawdown
        flag 4 (0x10L): toolbarView
        flag 5 (0x20L): rowWinrate
        flag 6 (0x40L): rowDaily
        flag 7 (0x80L): rowPosition
        flag 8 (0x100L): rowTotal
        flag 9 (0x200L): null
    flag mapping end*/
}
