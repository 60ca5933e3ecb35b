/*
 * Implements the market_top_item_layout binding, which has no variables, so each binding pass only
 * clears a dirty flag. The constructor maps the tree into six slots, passes the five id views to
 * the base class and keeps the root privately. It also clears the root's layout tag, records the
 * binding on the root and requests a first pass. Access to mDirtyFlags is synchronized on the
 * instance.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class MarketTopItemLayoutBindingImpl extends MarketTopItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_prediction, 1);
        sViewsWithIds.put(R.id.ll_purchase, 2);
        sViewsWithIds.put(R.id.ll_contact, 3);
        sViewsWithIds.put(R.id.ll_transfer, 4);
        sViewsWithIds.put(R.id.ll_fiat, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MarketTopItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketTopItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in alphabetical field order, while slots follow the
        // order the ids were registered. So llContact reads slot 3, llFiat slot 5, llPrediction
        // slot 1, llPurchase slot 2 and llTransfer slot 4; adding an id means updating both the
        // map and these indexes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        // The root has no id, so it has no public field and is kept here only to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; executeBindings resets it to zero.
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
