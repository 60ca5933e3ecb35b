/*
 * Concrete binding for activity_my_assetes_new, a layout with no data variables. The constructor
 * maps the inflated tree into a 16-slot array and casts each slot into the superclass's typed
 * fields. It keeps only the included operate-item binding under observation. That binding's
 * changes set bit 0x1 in mDirtyFlags, and a full invalidate sets 0x2. executeBindings has no
 * expressions of its own, so it clears the flags and runs the included binding's pending work.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

/**
 * 我的资产
 */

public class ActivityMyAssetesNewBindingImpl extends ActivityMyAssetesNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Sixteen slots: slot 1, the rounded container, includes assets_operate_item_1 at index 2.
        // Slots 0 and 1 are found by tag, and the rest by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
                new String[] {"assets_operate_item_1"},
                new int[] {2},
                new int[] {R.layout.assets_operate_item_1});
        // The thirteen ids fill indices 3 to 15. The private constructor casts each index to a
        // fixed type, so reordering these entries would make those casts fail or bind the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.clp_toolbar, 4);
        sViewsWithIds.put(R.id.tv_ex_assest, 5);
        sViewsWithIds.put(R.id.im_visable, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.tv_true_money, 8);
        sViewsWithIds.put(R.id.tv_all_assest, 9);
        sViewsWithIds.put(R.id.tv_all_oz, 10);
        sViewsWithIds.put(R.id.tv_check, 11);
        sViewsWithIds.put(R.id.view_toolbar, 12);
        sViewsWithIds.put(R.id.community_container_tab_layout, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.vp, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView1;

    public ActivityMyAssetesNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyAssetesNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included operate item, which is why onFieldChange has only case
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.mibenix.baseframe.customview.imgtablibrary.ImgTabLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.mibenix.probe.databinding.AssetsOperateItem1Binding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView) bindings[8]
            , (com.jaltanor.basic.view.MyToolBar) bindings[12]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[15]
            );
        // Registers the included binding so its changes reach onFieldChange.
        setContainedBinding(this.llOperate);
        // The root is a CoordinatorLayout at index 0; it and the container at index 1 have their
        // binding tags cleared after capture.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing any earlier bits; the included binding is
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        llOperate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flags at zero, pending work depends only on the operate item.
        if (llOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding uses the same owner.
        llOperate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOperate((com.mibenix.probe.databinding.AssetsOperateItem1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOperate(com.mibenix.probe.databinding.AssetsOperateItem1Binding LlOperate, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and requests no rebind.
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
            // The flags are cleared without being tested, because no step here depends on them.
            mDirtyFlags = 0x0L;
        }
        // The included operate item then runs its own pending bindings.
        executeBindingsOn(llOperate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOperate.all
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
