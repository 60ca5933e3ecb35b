/*
 * Concrete binding for fragment_legal.xml: maps the inflated views to the fields of FragmentLegalBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills FragmentLegalBinding from one traversal of fragment_legal; there are no variables, so
 * rebinding only clears the dirty flag.
 */
public class FragmentLegalBindingImpl extends FragmentLegalBinding {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns ids to slots 1 through 9 in layout order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_order, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_buy, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_sell, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_order_fiat, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_kj, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_zx, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.view_buy, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.view_sell, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.vp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match field order: tvBuy is slot 2, tvKj slot 5, tvSell slot 3, so slots run out
        // of sequence while the views from slot 6 onward happen to line up.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[9]
            );
        // Slot 0 must be a LinearLayout root, since no id maps there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to place the root view.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Leaves an initial bind pending for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag is read and reset by other methods at different times.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bind queued by invalidateAll is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
