/*
 * Concrete binding for activity_sto_finish, with 18 slots: slot 0 is the root, and the
 * bound views follow. The layout binds no expressions, so executeBindings only
 * clears the dirty flags.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * Turns a root view of activity_sto_finish into the seventeen typed view fields of
 * ActivityStoFinishBinding. The public constructor has mapBindings fill an 18-entry array from the
 * id-to-slot table, and the private one casts slots 1 to 17 in field order. A dirty mask, read and
 * written under the instance lock, links invalidateAll, hasPendingBindings and executeBindings,
 * and construction ends with that mask set.
 */
public class ActivityStoFinishBindingImpl extends ActivityStoFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 17 after the root at 0, which is why mapBindings is asked for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_back, 1);
        sViewsWithIds.put(R.id.ll_dz, 2);
        sViewsWithIds.put(R.id.ll_root_tab, 3);
        sViewsWithIds.put(R.id.ll_sto, 4);
        sViewsWithIds.put(R.id.ll_zn, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tv_band_name, 7);
        sViewsWithIds.put(R.id.tv_country_address, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_zh_company, 11);
        sViewsWithIds.put(R.id.tv_zn_sto_country, 12);
        sViewsWithIds.put(R.id.tv_zn_sto_money, 13);
        sViewsWithIds.put(R.id.tv_zn_sto_token_code, 14);
        sViewsWithIds.put(R.id.tv_zn_sto_token_name, 15);
        sViewsWithIds.put(R.id.tv_zn_sto_token_nums, 16);
        sViewsWithIds.put(R.id.tv_zn_sto_token_price, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityStoFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStoFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has no cases. Each cast must match its slot,
        // or a view whose type changed in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it later for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. For example, after construction the mask is 0x1 and
                // hasPendingBindings returns true; once the rebind requested here runs
                // executeBindings, the mask is 0 and the method returns false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
