/*
 * Binds the view tree of one layout to typed fields. The two static tables tell mapBindings which
 * view goes in each slot of a 24-entry array, and the private constructor passes those slots to
 * the abstract parent's fields. The included toolbar binding is watched as local field 0. No
 * variables are declared, so the dirty bits record only the toolbar include (0x1L) and a full
 * invalidation (0x2L). invalidateAll, onFieldChange and executeBindings update these bits and pass
 * each call on to the toolbar binding, so both bind in the same pass.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInCoinNewBindingImpl extends ActivityInCoinNewBinding {

    /**
     * Describes the one included layout: the root (slot 0) contains layout_toolbar_withicon, and
     * its binding lands in slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: 0 for the root, 1 for the toolbar include and 2 to 23 for
        // the ids below. It must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Maps each view id to its slot in the bindings array, which is the index the constructor
        // reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.hs_coin_groups, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coin_groups, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coin_chips, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_coins, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_one, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_chain_chips, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_chain_tip, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_chain, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_two, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_symbol, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_type, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_chain_type, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_invaete_code, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_address, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_copy, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_save, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_wallet_deposit, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_min, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_tip, 21);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_tip, 22);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_stocks_entry, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInCoinNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-element array filled according
        // to the two tables above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInCoinNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves observer slot 0 for the toolbar include. The casts
        // follow the parent's constructor parameters, not slot order, so bindings[3]
        // (hs_coin_groups) comes first; a wrong index throws ClassCastException or wires the wrong
        // view.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[2]
            );
        // Registers the toolbar binding as a child so that its invalidations reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit from the flag mapping; with no variables there
                // is no other bit to set.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps the include from keeping stale values when this
        // binding rebinds.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own flags or the toolbar's pending state is
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so setVariable calls never change the
        // views.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. Returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData observers inside the toolbar follow the same
        // lifecycle.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives meanwhile sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
