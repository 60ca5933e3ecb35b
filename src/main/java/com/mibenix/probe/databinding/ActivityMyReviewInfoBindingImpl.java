/*
 * Concrete binding for activity_my_review_info whose four included item bindings are all observed
 * as children. Static tables place the root RelativeLayout at slot 0, the LinearLayout holding the
 * includes at slot 1, the includes at slots 2 to 5 and the other views with ids at 6 to 11; the
 * constructor unpacks that twelve-slot array. A five-bit dirty mask, guarded by this object's
 * lock, records which child reported a change. Every invalidate, pending check, lifecycle owner
 * and rebind is forwarded to all four children.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityMyReviewInfoBindingImpl extends ActivityMyReviewInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes hang off slot 1, not the root, so they sit inside the inner LinearLayout;
        // names, slots and layout ids must match entry by entry across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"insider_info_item", "lawyer_info_item", "accountant_info_item", "regulator_info_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.mibenix.probe.R.layout.insider_info_item,
                com.mibenix.probe.R.layout.lawyer_info_item,
                com.mibenix.probe.R.layout.accountant_info_item,
                com.mibenix.probe.R.layout.regulator_info_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.ll_root_tab, 7);
        sViewsWithIds.put(R.id.im_back, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.im_right, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyReviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyReviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per include; their local field ids are 0 lawyer, 1 insider, 2
        // regulator and 3 accountant, which do not follow the slot order 2 to 5.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.mibenix.probe.databinding.AccountantInfoItemBinding) bindings[4]
            , (com.mibenix.probe.databinding.InsiderInfoItemBinding) bindings[2]
            , (com.mibenix.probe.databinding.LawyerInfoItemBinding) bindings[3]
            , (com.mibenix.probe.databinding.RegulatorInfoItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Only slots 0 and 1 are kept as private fields; every other slot is exposed through the
        // superclass fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.llAccountantItem);
        setContainedBinding(this.llInsiderItem);
        setContainedBinding(this.llLawyerItem);
        setContainedBinding(this.llRegulatorItem);
        setRootTag(root);
        // Runs last, after setRootTag, and replaces the all-ones initial mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which no child uses, so the mask turns non-zero and a rebind is
                // due without marking any child bit.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated in slot order (insider, lawyer, accountant, regulator),
        // whatever their bit positions.
        llInsiderItem.invalidateAll();
        llLawyerItem.invalidateAll();
        llAccountantItem.invalidateAll();
        llRegulatorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work.
        if (llInsiderItem.hasPendingBindings()) {
            return true;
        }
        if (llLawyerItem.hasPendingBindings()) {
            return true;
        }
        if (llAccountantItem.hasPendingBindings()) {
            return true;
        }
        if (llRegulatorItem.hasPendingBindings()) {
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
        llInsiderItem.setLifecycleOwner(lifecycleOwner);
        llLawyerItem.setLifecycleOwner(lifecycleOwner);
        llAccountantItem.setLifecycleOwner(lifecycleOwner);
        llRegulatorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: an accountant change with field id 0 arrives as localFieldId 3 and sets 0x8; a
        // zero mask becomes 0x8, so hasPendingBindings returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLawyerItem((com.mibenix.probe.databinding.LawyerInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeLlInsiderItem((com.mibenix.probe.databinding.InsiderInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeLlRegulatorItem((com.mibenix.probe.databinding.RegulatorInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeLlAccountantItem((com.mibenix.probe.databinding.AccountantInfoItemBinding) object, fieldId);
        }
        // An unknown local field id is ignored and reports no change.
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLlLawyerItem(LawyerInfoItemBinding LlLawyerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlInsiderItem(InsiderInfoItemBinding LlInsiderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRegulatorItem(RegulatorInfoItemBinding LlRegulatorItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAccountantItem(AccountantInfoItemBinding LlAccountantItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their
            // rebind sets its bit again rather than being erased.
            mDirtyFlags = 0;
        }
        // Each child is rebound in the same order that invalidateAll uses.
        executeBindingsOn(llInsiderItem);
        executeBindingsOn(llLawyerItem);
        executeBindingsOn(llAccountantItem);
        executeBindingsOn(llRegulatorItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLawyerItem
        flag 1 (0x2L): llInsiderItem
        flag 2 (0x4L): llRegulatorItem
        flag 3 (0x8L): llAccountantItem
        flag 4 (0x10L): null
    flag mapping end*/
}
