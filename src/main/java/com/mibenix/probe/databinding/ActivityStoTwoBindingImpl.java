/*
 * Concrete binding for activity_sto_two that finds each view by slot index, links the included
 * sto_top_two_item binding as a child, and keeps a dirty-flag word that drives rebinding.
 * Construction walks the view tree once into a 27-slot array using the static include and id
 * tables, passes the slots to the parent constructor, records the binding on the root and marks
 * everything dirty. The layout declares no variables or expressions, so executeBindings only
 * clears the flags and runs the child. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise cascade to that child, and the flags are read and written under this object's lock.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivityStoTwoBindingImpl extends ActivityStoTwoBinding  {

    /**
     * Slot 0, the root LinearLayout, holds a single include that is placed at slot 1 and inflated
     * from sto_top_two_item; the 27 is the same slot count later given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"sto_top_two_item"},
            new int[] {1},
            new int[] {R.layout.sto_top_two_item});
        // Maps each view id to its slot. Ids fill slots 2 to 26, slot 0 is the root and slot 1 is
        // the include, so the 27 slots run from 0 to 26 and no slot is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_band_name, 5);
        sViewsWithIds.put(R.id.tv_sto_code, 6);
        sViewsWithIds.put(R.id.tv_colect_money, 7);
        sViewsWithIds.put(R.id.tv_token_nums, 8);
        sViewsWithIds.put(R.id.tv_token_price, 9);
        sViewsWithIds.put(R.id.ll_pay, 10);
        sViewsWithIds.put(R.id.ll_wx, 11);
        sViewsWithIds.put(R.id.tv_wx, 12);
        sViewsWithIds.put(R.id.ll_alipay, 13);
        sViewsWithIds.put(R.id.tv_alipay, 14);
        sViewsWithIds.put(R.id.ll_yh, 15);
        sViewsWithIds.put(R.id.tv_yh, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.ll_yl_item, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_khg, 20);
        sViewsWithIds.put(R.id.tv_khao, 21);
        sViewsWithIds.put(R.id.tv_zhih, 22);
        sViewsWithIds.put(R.id.iv_yh, 23);
        sViewsWithIds.put(R.id.tv_yf, 24);
        sViewsWithIds.put(R.id.ll_pay_success, 25);
        sViewsWithIds.put(R.id.tv_next, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree once and returns each view in the slot named by the tables; the
     * count 27 must cover the highest slot, 26, or indexing fails.
     */
    public ActivityStoTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStoTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only field 0, the include, is ever
        // watched. Each cast reads the slot the static table assigned, so iv_yh, put at 23,
        // arrives as bindings[23] and becomes ivYh.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (com.mibenix.probe.databinding.StoTopTwoItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[2]
            );
        // Links the child to this binding, so a rebind the child requests is scheduled through
        // this parent, which then runs it in executeBindings.
        setContainedBinding(this.llStoTopItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while views were mapped; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass, which also covers the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llStoTopItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llStoTopItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; true comes back whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child receives the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llStoTopItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlStoTopItem((com.mibenix.probe.databinding.StoTopTwoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlStoTopItem(com.mibenix.probe.databinding.StoTopTwoItemBinding LlStoTopItem, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // a change reported for a single property is ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so the included views update
        // together with this layout.
        executeBindingsOn(llStoTopItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llStoTopItem
        flag 1 (0x2L): null
        flag mapping end*/
}
