/*
 * Concrete binding for fragment_market_new. Two static tables tell mapBindings which slot of an
 * eight-element array each include or id'd view goes to, and the constructor casts those slots
 * into the base-class fields. The two included bindings are observed as fields 0 and 1. A change
 * in either sets its own bit in mDirtyFlags, and a later executeBindings clears all bits and runs
 * both children's bindings. No variables are bound here.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;

public class FragmentMarketNewBindingImpl extends FragmentMarketNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout boundRootLayout;

    private long mDirtyFlags;

    static {
        // Slot 0 is the root LinearLayout, slots 1 and 2 hold the toolbar and load-view includes,
        // and the five ids below take slots 3 through 7, for eight in total.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar_withicon", "load_view_layout"},
                new int[] {1, 2},
                new int[] {R.layout.layout_toolbar_withicon, R.layout.load_view_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_top, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.ll_all, 7);
    }

    public FragmentMarketNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMarketNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange: field 0 is layoutToobar and field 1 is
        // loadLayout.
        super(bindingComponent, root, 2
            , (LayoutToolbarWithiconBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (LoadViewLayoutBinding) bindings[2]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (View) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Registering each child as contained routes a rebind requested by either include through
        // this binding.
        setContainedBinding(this.layoutToobar);
        setContainedBinding(this.loadLayout);
        this.boundRootLayout = (LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks an invalidate-all, above the per-child bits 0x1 (toolbar) and 0x2
                // (load layout); if the load layout then reports field id 0, the flags become 0x4
                // | 0x2 = 0x6.
                mDirtyFlags = 0x4L;
        }
        layoutToobar.invalidateAll();
        loadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToobar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts, so this returns false only when this binding and
        // both includes are settled.
        if (loadLayout.hasPendingBindings()) {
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
        layoutToobar.setLifecycleOwner(lifecycleOwner);
        loadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToobar((LayoutToolbarWithiconBinding) object, fieldId);
            case 1 :
                return onChangeLoadLayout((LoadViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty; any other id returns false and leaves mDirtyFlags
     * as it was.
     */
    private boolean onChangeLayoutToobar(LayoutToolbarWithiconBinding LayoutToobar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadLayout(LoadViewLayoutBinding LoadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Flags are cleared before the children run, so a change arriving during their passes sets
        // a fresh bit and is not lost.
        executeBindingsOn(layoutToobar);
        executeBindingsOn(loadLayout);
    }
}
