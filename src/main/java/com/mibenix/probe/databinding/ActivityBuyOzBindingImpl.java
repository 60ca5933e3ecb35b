/*
 * Binds activity_buy_oz. The static tables map the toolbar include to slot 1 and fifteen views
 * with ids to slots 2 through 16, and mapBindings fills a 17-slot array from the root in a single
 * walk. The private constructor casts those slots into the superclass fields, attaches the toolbar
 * as a child binding and queues the first pass. The dirty flags use 0x1 for a toolbar change and
 * 0x2 for full invalidation. executeBindings clears them and forwards the pass to the toolbar,
 * because the layout has no expressions of its own.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityBuyOzBindingImpl extends ActivityBuyOzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the toolbar at 1, and views at 2 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include belongs to slot 0, the root LinearLayout, and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.rl_coin, 6);
        sViewsWithIds.put(R.id.tv_price_coin, 7);
        // R.id.iv_1 is stored in slot 8, which the constructor casts to the field iv1.
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.ll_assest, 9);
        sViewsWithIds.put(R.id.iv_symbol, 10);
        sViewsWithIds.put(R.id.tv_coin_type, 11);
        sViewsWithIds.put(R.id.iv_one, 12);
        sViewsWithIds.put(R.id.tv_get_oz, 13);
        sViewsWithIds.put(R.id.rt_coin, 14);
        // R.id.tv_price_unit_1 is stored in slot 15, which becomes tvPriceUnit1.
        sViewsWithIds.put(R.id.tv_price_unit_1, 15);
        sViewsWithIds.put(R.id.tv_buy, 16);
    }
    /**
     * Starts with all bits set, so the binding is pending until the constructor sets it to 0x2 and
     * the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBuyOzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the slot count of sIncludes; a smaller number would leave the higher slots
        // with no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBuyOzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; for example, etMoney is first but comes
        // from slot 5, and llMoney comes from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view left from mapping, before setRootTag links root to this
        // binding.
        this.mboundView0.setTag(null);
        // The toolbar is registered as a child binding so that its rebinding runs inside this
        // binding's pass.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Queues the first pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any 0x1 that was pending; 0x2 still keeps the binding
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the toolbar is rebound in the same pass.
        toolbarView.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1, 0x2 or 0x3, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the toolbar also count when this binding's own flags are clear.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // There are no variables to set, so any id returns true and changes nothing.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; every other id falls through and returns false.
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only fieldId 0 marks the toolbar bit; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with flags at 0x2, ORing 0x1 gives 0x3, so both reasons stay
                    // recorded until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the work means a change made during the pass triggers
            // another one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which are the whole of the work for this layout.
        executeBindingsOn(toolbarView);
    }
}
