/*
 * Concrete binding for layout_toolbar_withicon.xml: maps the inflated views to the fields of LayoutToolbarWithiconBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutToolbarWithiconBindingImpl extends LayoutToolbarWithiconBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the seven view IDs to slots 1 to 7; slot 0 is the root LinearLayout, so eight slots
     * are needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_title, 1);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_back, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.im_right, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_right, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.view, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_root_tab, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the views under root into an eight-slot array, then delegates to the private
     * constructor.
     */
    public LayoutToolbarWithiconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads its own slot: imBack 2, imRight 3, ivBack 7, llRootTab 6, tvRight 4,
     * tvTitle 1 and view 5. For example, R.id.tv_title is given slot 1 but is the sixth argument
     * because the base constructor lists it after tvRight. The cast to the right class must match
     * the layout, or construction fails with a ClassCastException.
     */
    private LayoutToolbarWithiconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Writes the dirty bit under the lock and asks for a rebind, which clears it because there are
     * no variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has reset the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist; true is returned for any id and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
