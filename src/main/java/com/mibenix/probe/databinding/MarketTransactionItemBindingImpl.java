/*
 * Implements the market_transaction_item binding around one included sub-binding, smallLabel.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to smallLabel, so
 * the pair behaves as one unit. Two dirty bits are used: 0x2 for a full invalidation and 0x1 for a
 * change reported for the included binding through local field 0. The flags are guarded by the
 * instance lock, and the child's state is consulted outside it.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.probe.R;

public class MarketTransactionItemBindingImpl extends MarketTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the view holding the include at 1, the include at 2 and the
        // three id views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the view at slot 1 is inflated from smart_tab_layout and stored at
        // slot 2 as a SmartTabLayoutBinding rather than a View, which is why the constructor casts
        // that slot to the binding type.
        sIncludes.setIncludes(1, 
            new String[] {"smart_tab_layout"},
            new int[] {2},
            new int[] {R.layout.smart_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    public MarketTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to smallLabel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (SmartTabLayoutBinding) bindings[2]
            , (CustomViewPager) bindings[5]
            );
        this.llT.setTag(null);
        this.llTransactionData.setTag(null);
        // Links smallLabel to this binding as its container, so a rebind the child requests is
        // routed through this binding's pass.
        setContainedBinding(this.smallLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the 0x1 change bit. The child is invalidated too, so
                // both refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        smallLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (smallLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both bindings follow one lifecycle.
        smallLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallLabel((SmartTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallLabel(SmartTabLayoutBinding SmallLabel, int fieldId) {
        // 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1. Returning true tells the base class to request
                    // a rebind, and any other field id is ignored with false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings are flushed after this binding clears its flags, so one
        // parent pass also updates the included tab layout.
        executeBindingsOn(smallLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
