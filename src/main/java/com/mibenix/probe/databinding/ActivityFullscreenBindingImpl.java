/*
 * Concrete binding for the fullscreen layout: it locates every view once, keeps the included
 * toolbar binding in step with its own, and tracks pending work in a bit mask. mapBindings fills a
 * 12-slot array from the include table and the id table below. The private constructor casts those
 * slots into the parent's fields, then invalidateAll marks the binding dirty. The layout has no
 * binding expressions, so executeBindings only clears the mask and flushes the toolbar.
 * Whole-object changes reported by the toolbar set bit 0x1 through onFieldChange.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFullscreenBindingImpl extends ActivityFullscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Its child include of layout_toolbar_withicon is placed at slot 1,
        // which is why the id-tagged views below start at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Maps view ids to array slots so mapBindings can place each view. For example, the view
        // with id kchart_view lands in slot 4 and is cast to KLineChartView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.rl_load, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_load, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.kchart_view, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_fs, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_rk, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_zk, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ks_state, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_ks_time, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_back, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_next, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, the toolbar binding and ten id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar binding as field 0. Arguments follow the parent's
        // parameter order, not slot order: tvBack comes from slot 10 and tvFs from slot 5. If
        // either side is reordered, views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 1
            , (com.github.tifezh.kchartlib.kchart.KLineChartView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout that mapBindings used to identify it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container so the toolbar's change notifications
        // arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty mask and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed: it sets flag 0 (0x1) and returns true so a rebind
     * is scheduled. Any specific field id returns false and leaves the mask unchanged.
     */
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
