/*
 * Concrete binding for fragment_assets_child.xml: maps the inflated views to the fields of FragmentAssetsChildBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that maps nine id views plus one included layout, and forwards invalidation,
 * pending checks, lifecycle owner and execution to that included binding.
 */
public class FragmentAssetsChildBindingImpl extends FragmentAssetsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Says the root, slot 0, includes smart_tab_layout whose binding goes into slot 1, which
        // is why the id slots below start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"smart_tab_layout"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.smart_tab_layout});
        // Nine ids take slots 2 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.rv, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.vp, 4);
        sViewsWithIds.put(com.mibenix.probe.R.id.sw, 5);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_hide_value, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_recharge_record, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin_assest, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_coin, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_true_money, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAssetsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the included binding and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAssetsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, smallLabel, with local id 0; for example
        // bindings[9] holds tv_coin and is passed as tvCoin.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mibenix.probe.databinding.SmartTabLayoutBinding) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.mibenix.baseframe.customview.animatertextview.NumberRunningTextView) bindings[10]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[4]
            );
        // Makes this binding the container of smallLabel, so the included binding's work is run
        // from executeBindings below.
        setContainedBinding(this.smallLabel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding, while bit 0x1 is left for changes in
                // smallLabel.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are rebound in the next pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are 0.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same owner.
        smallLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is smallLabel, the only observed field; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallLabel((com.mibenix.probe.databinding.SmartTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallLabel(com.mibenix.probe.databinding.SmartTabLayoutBinding SmallLabel, int fieldId) {
        // Only a change of all fields is acted on. Example: flags at 0x2 after construction become
        // 0x3 when smallLabel reports _all, and true asks for a rebind.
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
        // Flags are cleared before the child runs, so a change raised meanwhile sets a new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(smallLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
