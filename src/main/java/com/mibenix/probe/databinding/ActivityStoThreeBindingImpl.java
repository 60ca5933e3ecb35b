/*
 * Concrete binding for activity_sto_three. It maps the inflated tree into a 22-slot array, passes
 * those slots to the parent constructor as typed views, and keeps the nested llStoTopItem binding
 * in step with itself. A change inside llStoTopItem sets bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings clears the flags and then runs only the child's pending bindings,
 * since this layout binds nothing else. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to llStoTopItem, so both layouts are refreshed and observed together.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityStoThreeBindingImpl extends ActivityStoThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root LinearLayout at slot 0, and its binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"sto_top_three_item"},
            new int[] {1},
            new int[] {R.layout.sto_top_three_item});
        // View ids take slots 2 to 21, after the root and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_zn_hy, 4);
        sViewsWithIds.put(R.id.tv_zn_sto_country, 5);
        sViewsWithIds.put(R.id.tv_zn_sto_code, 6);
        sViewsWithIds.put(R.id.tv_zn_sto_token_name, 7);
        sViewsWithIds.put(R.id.tv_zn_sto_token_nums, 8);
        sViewsWithIds.put(R.id.tv_zn_sto_token_original, 9);
        sViewsWithIds.put(R.id.tv_zn_sto_token_open, 10);
        sViewsWithIds.put(R.id.tv_zn_sto_token_price, 11);
        sViewsWithIds.put(R.id.ll_upload_zn, 12);
        sViewsWithIds.put(R.id.tv_zh_company, 13);
        sViewsWithIds.put(R.id.tv_zh_address, 14);
        sViewsWithIds.put(R.id.tv_zh_person_address, 15);
        sViewsWithIds.put(R.id.tv_zh_person_name, 16);
        sViewsWithIds.put(R.id.tv_zh_person_code, 17);
        sViewsWithIds.put(R.id.tv_zh_register_day, 18);
        sViewsWithIds.put(R.id.ll_upload_zh, 19);
        sViewsWithIds.put(R.id.ll_upload_sto, 20);
        sViewsWithIds.put(R.id.tv_check, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[22] in one pass over the tree, using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStoThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed fields, which is only llStoTopItem as local
        // field 0. The cast order must follow the parent constructor; for example, slot 21 becomes
        // tvCheck and slot 2 becomes viewStatusBar.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.StoTopThreeItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Registers llStoTopItem as local field 0 so that its changes reach onFieldChange. This
        // needs the field already stored by super.
        setContainedBinding(this.llStoTopItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones, and this call replaces them
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only reaches it through
        // executeBindingsOn.
        llStoTopItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the own flags are 0, pending work in the child makes this return true.
        if (llStoTopItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call reports true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout use the same owner.
        llStoTopItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false and triggers no rebind.
                return onChangeLlStoTopItem((com.mibenix.probe.databinding.StoTopThreeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlStoTopItem(com.mibenix.probe.databinding.StoTopThreeItemBinding LlStoTopItem, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps a pending 0x2, so 0x2 becomes 0x3. Returning true asks the base
                    // class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change reported during that bind leaves
            // a fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llStoTopItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llStoTopItem
        flag 1 (0x2L): null
    flag mapping end*/
}
