/*
 * Concrete binding for activity_earn_deposit, with 33 slots: slot 0 is the root, slot 1 the included layout, and the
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
 * Fills the superclass fields of ActivityEarnDepositBinding from an inflated activity_earn_deposit
 * tree and keeps the toolbar binding, stored as llLayoutIcon, in step with this binding's rebind
 * cycle. The public constructor asks mapBindings for a 33-element array using the static include
 * and id tables. The private constructor passes that array to super in the superclass's parameter
 * order, registers the toolbar and queues a first pass. mDirtyFlags, changed only under
 * synchronized(this), is set by invalidateAll and onChangeLlLayoutIcon, read by hasPendingBindings
 * and zeroed by executeBindings.
 */
public class ActivityEarnDepositBindingImpl extends ActivityEarnDepositBinding  {

    /**
     * Both tables are class-wide, built in the static block and read by every constructor call.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: the root (0), the toolbar include (1) and the 31 ids put below (2 to 32).
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits under the root view at index 0 and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each key is a view id and each value is its slot; the slots run 2 to 32 without gaps,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nums, 2);
        sViewsWithIds.put(R.id.rl_deposit, 3);
        sViewsWithIds.put(R.id.rl_deposit_tip, 4);
        sViewsWithIds.put(R.id.rl_withdrow, 5);
        sViewsWithIds.put(R.id.rl_withdrow_tip, 6);
        sViewsWithIds.put(R.id.rt100, 7);
        sViewsWithIds.put(R.id.rt25, 8);
        sViewsWithIds.put(R.id.rt50, 9);
        sViewsWithIds.put(R.id.rt75, 10);
        sViewsWithIds.put(R.id.rt_coin, 11);
        sViewsWithIds.put(R.id.rt_max, 12);
        sViewsWithIds.put(R.id.rt_sure, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.tv_balance, 20);
        sViewsWithIds.put(R.id.tv_balance_coin, 21);
        sViewsWithIds.put(R.id.tv_coin_name, 22);
        sViewsWithIds.put(R.id.tv_day, 23);
        sViewsWithIds.put(R.id.tv_lost_day, 24);
        sViewsWithIds.put(R.id.tv_lost_year, 25);
        sViewsWithIds.put(R.id.tv_min, 26);
        sViewsWithIds.put(R.id.tv_minut, 27);
        sViewsWithIds.put(R.id.tv_pay, 28);
        sViewsWithIds.put(R.id.tv_pay2, 29);
        sViewsWithIds.put(R.id.tv_second, 30);
        sViewsWithIds.put(R.id.tv_year, 31);
        sViewsWithIds.put(R.id.view_status_bar, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityEarnDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is consumed by the private constructor and not kept afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEarnDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: the EditText
        // in slot 2 comes first, the toolbar in slot 1 second, and slots 3 to 32 follow in
        // sequence. The RoundLinearLayout and RoundTextView casts must agree with the view types
        // in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[13]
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
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Slot 0 is the root view, kept privately as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then stores this binding on the root view
        // so that lookups from the view can find it.
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.llLayoutIcon);
        setRootTag(root);
        // Queues the first binding pass; the flags go from all ones to 2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from the toolbar is folded into the
                // full rebind that bit 0x2 requests.
                mDirtyFlags = 0x2L;
        }
        // The child needs its own invalidation, because this class's executeBindings only forwards
        // to it.
        llLayoutIcon.invalidateAll();
        // Queues a pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means either bit 0x1, a toolbar change, or bit 0x2, a full
            // invalidation, is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, even when this binding's flags are zero.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched and nothing is stored, yet true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this binding.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; anything else returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // fieldId 0 signals a change to the whole object: bit 0x1 is set and true tells the base
        // class to schedule a rebind. Other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the child's pass, so a change raised during that pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, as part of this pass.
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
