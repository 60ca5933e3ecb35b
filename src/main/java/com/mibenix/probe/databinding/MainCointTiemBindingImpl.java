/*
 * Concrete binding for main_coint_tiem that walks the inflated tree once and picks out the views
 * whose ids appear in sViewsWithIds. It then hands those views to the parent constructor by slot
 * index. The layout binds no variables or observable fields, so the rebind cycle only toggles
 * mDirtyFlags. The constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings later clears the flag without writing to any view.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class MainCointTiemBindingImpl extends MainCointTiemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids fill slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_load, 1);
        sViewsWithIds.put(R.id.ll_three_data, 2);
        sViewsWithIds.put(R.id.ll_1, 3);
        sViewsWithIds.put(R.id.tv_name_1, 4);
        sViewsWithIds.put(R.id.tv_p_1, 5);
        sViewsWithIds.put(R.id.tv_percent_1, 6);
        sViewsWithIds.put(R.id.tv_money_1, 7);
        sViewsWithIds.put(R.id.ll_2, 8);
        sViewsWithIds.put(R.id.tv_name_2, 9);
        sViewsWithIds.put(R.id.tv_p_2, 10);
        sViewsWithIds.put(R.id.tv_percent_2, 11);
        sViewsWithIds.put(R.id.tv_money_2, 12);
        sViewsWithIds.put(R.id.ll_3, 13);
        sViewsWithIds.put(R.id.tv_name_3, 14);
        sViewsWithIds.put(R.id.tv_p_3, 15);
        sViewsWithIds.put(R.id.tv_percent_3, 16);
        sViewsWithIds.put(R.id.tv_money_3, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MainCointTiemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned above: ll_1 maps to 3, so bindings[3] becomes ll1, and
     * tv_money_3 maps to 17, so bindings[17] becomes tvMoney3. Changing a slot number in the map
     * without changing it here would wire the wrong view.
     */
    private MainCointTiemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            );
        // The root RelativeLayout has no entry in the id map, so it is held only in this private
        // field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag and then has setRootTag tag the root view with this binding.
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, and any nonzero value means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
