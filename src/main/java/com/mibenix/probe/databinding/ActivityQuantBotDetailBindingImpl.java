/*
 * Concrete binding for the quant bot detail layout; it has no layout variables of its own, so its
 * work is locating views and coordinating ten nested bindings. The static tables tell
 * `mapBindings` which binding-array slots hold included layouts (0–12) and which view ids go to
 * which slots (13–38). The private constructor casts those 39 slots into the base fields,
 * registers the nested bindings and schedules a first bind. `mDirtyFlags` has one bit per nested
 * binding plus a full-refresh bit. `onFieldChange` sets bits when a child reports a change, and
 * `executeBindings` clears them and runs every child, all under `synchronized(this)`.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivityQuantBotDetailBindingImpl extends ActivityQuantBotDetailBinding {

    /**
     * Sized 39 to match the slot count passed to `mapBindings`; a slot index at or above that
     * would fall outside the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 0 is the root layout; the toolbar it includes is placed in slot 3, which the
        // constructor later reads as `toolbarView`.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_withicon});
        // Slot 1 contains four row includes in slots 4–7, and slot 2 contains five in slots 8–12.
        // The constructor relies on these exact indices; for example, slot 4 becomes `rowInvest`
        // and slot 12 becomes `rowStep`.
        sIncludes.setIncludes(1, 
            new String[] {"item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_quant_overview_row, R.layout.item_quant_overview_row, R.layout.item_quant_overview_row, R.layout.item_quant_overview_row});
        sIncludes.setIncludes(2, 
            new String[] {"item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row", "item_quant_overview_row"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.item_quant_overview_row, R.layout.item_quant_overview_row, R.layout.item_quant_overview_row, R.layout.item_quant_overview_row, R.layout.item_quant_overview_row});
        // Maps each id-bearing view that is not an include to a slot from 13 to 38. Together with
        // slots 0–12 this covers all 39 entries, so no slot is left unused.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 13);
        sViewsWithIds.put(R.id.ll_actions, 14);
        sViewsWithIds.put(R.id.btn_primary, 15);
        sViewsWithIds.put(R.id.btn_stop, 16);
        sViewsWithIds.put(R.id.tv_hero_name, 17);
        sViewsWithIds.put(R.id.tv_hero_status, 18);
        sViewsWithIds.put(R.id.tv_hero_pnl, 19);
        sViewsWithIds.put(R.id.tv_hero_annual, 20);
        sViewsWithIds.put(R.id.tv_hero_winrate, 21);
        sViewsWithIds.put(R.id.tv_hero_trades, 22);
        sViewsWithIds.put(R.id.tv_hero_usage, 23);
        sViewsWithIds.put(R.id.v_hero_fill, 24);
        sViewsWithIds.put(R.id.v_hero_gap, 25);
        sViewsWithIds.put(R.id.tv_current_price, 26);
        sViewsWithIds.put(R.id.ll_grid_dist, 27);
        sViewsWithIds.put(R.id.v_grid_fill, 28);
        sViewsWithIds.put(R.id.v_grid_dot, 29);
        sViewsWithIds.put(R.id.v_grid_gap, 30);
        sViewsWithIds.put(R.id.tv_grid_min, 31);
        sViewsWithIds.put(R.id.tv_grid_max, 32);
        sViewsWithIds.put(R.id.tv_grid_active, 33);
        sViewsWithIds.put(R.id.tv_grid_triggers, 34);
        sViewsWithIds.put(R.id.tv_grid_next, 35);
        sViewsWithIds.put(R.id.tv_grid_empty, 36);
        sViewsWithIds.put(R.id.rv_trades, 37);
        sViewsWithIds.put(R.id.tv_trades_empty, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView2;

    public ActivityQuantBotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` once and returns the 39-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityQuantBotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 observed local fields, matching the ten ids 0–9 handled in `onFieldChange`.
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // the fifth argument, `rowActive`, comes from slot 9.
        super(bindingComponent, root, 10
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[9]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[6]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[4]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[11]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[8]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[5]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[12]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[7]
            , (com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that `mapBindings` used to find this view, leaving the tag free once the
        // view is located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each nested binding as contained lets a rebind request from a row or the
        // toolbar be handled through this binding rather than on its own.
        setContainedBinding(this.rowActive);
        setContainedBinding(this.rowGrids);
        setContainedBinding(this.rowInvest);
        setContainedBinding(this.rowNext);
        setContainedBinding(this.rowPosval);
        setContainedBinding(this.rowRange);
        setContainedBinding(this.rowStarted);
        setContainedBinding(this.rowStep);
        setContainedBinding(this.rowTriggers);
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view, so a later `bind` or lookup on the same view finds
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs as the last constructor step, after every field is assigned, because it calls into
        // the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10, the full-refresh bit with no child of its own, and replaces
                // any child bits; each child is invalidated directly below instead.
                mDirtyFlags = 0x400L;
        }
        toolbarView.invalidateAll();
        rowInvest.invalidateAll();
        rowRange.invalidateAll();
        rowGrids.invalidateAll();
        rowStep.invalidateAll();
        rowPosval.invalidateAll();
        rowActive.invalidateAll();
        rowTriggers.invalidateAll();
        rowNext.invalidateAll();
        rowStarted.invalidateAll();
        // Schedules `executeBindings` for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock; each child then checks its own state,
        // and the first child with pending work ends the search with true.
        synchronized(this) {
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
        if (rowRange.hasPendingBindings()) {
            return true;
        }
        if (rowGrids.hasPendingBindings()) {
            return true;
        }
        if (rowStep.hasPendingBindings()) {
            return true;
        }
        if (rowPosval.hasPendingBindings()) {
            return true;
        }
        if (rowActive.hasPendingBindings()) {
            return true;
        }
        if (rowTriggers.hasPendingBindings()) {
            return true;
        }
        if (rowNext.hasPendingBindings()) {
            return true;
        }
        if (rowStarted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id, known or not, is
        // reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to all ten children keeps any lifecycle-aware observation inside
        // them tied to this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        rowInvest.setLifecycleOwner(lifecycleOwner);
        rowRange.setLifecycleOwner(lifecycleOwner);
        rowGrids.setLifecycleOwner(lifecycleOwner);
        rowStep.setLifecycleOwner(lifecycleOwner);
        rowPosval.setLifecycleOwner(lifecycleOwner);
        rowActive.setLifecycleOwner(lifecycleOwner);
        rowTriggers.setLifecycleOwner(lifecycleOwner);
        rowNext.setLifecycleOwner(lifecycleOwner);
        rowStarted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag numbering, not the declaration order; for example, id 0
        // is `rowStarted` and id 7 is `toolbarView`. An id outside 0–9 returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowStarted((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 1 :
                return onChangeRowGrids((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 2 :
                return onChangeRowActive((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 3 :
                return onChangeRowStep((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 4 :
                return onChangeRowInvest((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 5 :
                return onChangeRowNext((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 6 :
                return onChangeRowPosval((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 7 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 8 :
                return onChangeRowRange((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
            case 9 :
                return onChangeRowTriggers((com.mibenix.probe.databinding.ItemQuantOverviewRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowStarted(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowStarted, int fieldId) {
        // Only a whole-binding change (`BR._all`) counts; any other field id returns false and
        // leaves the flags unchanged. For example, a `_all` report from `rowStarted` sets bit 0
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowGrids(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowGrids, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) records a pending change from `rowGrids`; OR-ing keeps bits
                    // already set by other children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowActive(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowStep(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowInvest(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowInvest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) for `rowInvest`; each child has its own bit, so several
                    // children can be dirty at once.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowNext(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowPosval(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowPosval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) belongs to the toolbar, the only child here whose type is not
                    // the row binding.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowRange(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTriggers(com.mibenix.probe.databinding.ItemQuantOverviewRowBinding RowTriggers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 (0x200) is the highest child bit; the next one, bit 10, is the refresh
                    // bit set by `invalidateAll`.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during this pass
            // sets a bit again and `hasPendingBindings` returns true afterwards. The flag values
            // are not read to choose what runs.
            mDirtyFlags = 0;
        }
        // Every child is executed on each pass, whether or not its bit was set, in a fixed order
        // beginning with the toolbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowInvest);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowRange);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowGrids);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowStep);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowPosval);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowActive);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowTriggers);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowNext);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowStarted);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowStarted
        flag 1 (0x2L): rowGrids
        flag 2 (0x4L): rowActive
        flag 3 (0x8L): rowStep
        flag 4 (0x10L): rowInvest
        flag 5 (0x20L): rowNext
        flag 6 (0x40L): rowPosval
        flag 7 (0x80L): toolbarView
        flag 8 (0x100L): rowRange
        flag 9 (0x200L): rowTriggers
        flag 10 (0x400L): null
    flag mapping end*/
}
