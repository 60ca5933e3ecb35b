/*
 * Concrete binding for the message item layout. It maps thirteen slots, the root plus twelve views
 * found by id, into the base class fields. It has no includes, no variables and no observed
 * fields. The dirty mask therefore only records whether a full invalidation is pending, and
 * executeBindings does nothing beyond clearing it.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageItemBindingImpl extends ActivityMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing, and mapBindings is given null for includes.
        sIncludes = null;
        // The ids fill slots 1 to 12 in groups of three: a RelativeLayout, then a TextView, then a
        // View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_sx, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_cb, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.v_sx, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_pl, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_tb, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.v_pl, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_dz, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_hz, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.v_dz, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_tz, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_nz, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.v_tz, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The initial -1 makes hasPendingBindings true until the first executeBindings. Only bit 0x1
     * is ever set afterwards.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. For example, rlDz receives slot 7 and tvCb slot 2, because the arguments
        // follow the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single invalidation bit exists here, because there are no child
                // bindings or observed fields.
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
        // Reports every variable id as set, although nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole binding pass, because no expression writes to these
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
