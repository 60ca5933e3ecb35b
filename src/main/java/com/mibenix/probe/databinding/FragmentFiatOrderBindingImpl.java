/*
 * Concrete binding for fragment_fiat_order.xml: maps the inflated views to the fields of FragmentFiatOrderBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFiatOrderBindingImpl extends FragmentFiatOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout takes a slot in the same array as the views, giving 4 slots: root 0,
        // include 1, refresh_layout 2 and rv 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // For the root at index 0, registers one include of select_ads_layout_state_item, whose
        // binding mapBindings stores in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"select_ads_layout_state_item"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.select_ads_layout_state_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-bearing views follow the include, at slots 2 and 3.
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFiatOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFiatOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the included binding, tracked as local field 0 by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding. This happens before invalidateAll below touches
        // llSelectItem.
        setContainedBinding(this.llSelectItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two flags are in use: 0x1 marks a change in the included binding and 0x2 marks a
                // full invalidation. The included binding is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        llSelectItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true if either binding
        // is dirty.
        if (llSelectItem.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included binding so both bindings observe under
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        llSelectItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlSelectItem((com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSelectItem(com.mibenix.probe.databinding.SelectAdsLayoutStateItemBinding LlSelectItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == com.mibenix.probe.BR._all) {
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
            // This binding's flags are cleared first, and then the included binding executes its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llSelectItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
