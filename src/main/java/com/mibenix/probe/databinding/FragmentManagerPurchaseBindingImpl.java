/*
 * Concrete binding for fragment_manager_purchase. The static tables tell mapBindings which slot of
 * a four-element array each view or include lands in, and the constructor casts those slots into
 * the base-class fields. The included layout's binding is registered as observed field 0, so its
 * changes set a bit in mDirtyFlags and schedule a rebind. No variables are bound; executeBindings
 * only clears the flags and forwards the pass to the included binding.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public class FragmentManagerPurchaseBindingImpl extends FragmentManagerPurchaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout boundRootLayout;

    private long mDirtyFlags;

    static {
        // Slot 0 is the root LinearLayout, whose include of select_layout_state_item fills slot 1;
        // the ids below fill slots 2 and 3, giving four slots in all.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"select_layout_state_item"},
                new int[] {1},
                new int[] {R.layout.select_layout_state_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public FragmentManagerPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentManagerPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for llSelectItem, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (SelectLayoutStateItemBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.llSelectItem);
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // the root view.
        this.boundRootLayout = (LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks an invalidate-all and 0x1 marks a change reported by llSelectItem,
                // so a child change after this call leaves the flags at 0x3.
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
        if (llSelectItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llSelectItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlSelectItem((SelectLayoutStateItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSelectItem(SelectLayoutStateItemBinding LlSelectItem, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(llSelectItem);
    }
}
