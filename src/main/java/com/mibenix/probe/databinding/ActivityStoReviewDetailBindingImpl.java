/*
 * Concrete binding for activity_sto_review_detail. It maps the inflated tree into a 26-slot array,
 * hands those slots to the parent constructor as typed views, and keeps one nested binding,
 * llContent, in step with itself. A change reported by llContent sets bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and then runs llContent's pending
 * bindings, since nothing else is bound here. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to llContent, so the parent and the included layout are refreshed
 * and observed together.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityStoReviewDetailBindingImpl extends ActivityStoReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, holds one include of
        // sto_review_detail_item, and its binding is placed in slot 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"sto_review_detail_item"},
            new int[] {2},
            new int[] {R.layout.sto_review_detail_item});
        // Maps each view id to its array slot. The ids start at 3 because slots 0, 1 and 2 hold
        // the root, the include's parent and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.tv_country_address, 7);
        sViewsWithIds.put(R.id.tv_zh_company, 8);
        sViewsWithIds.put(R.id.tv_band_name, 9);
        sViewsWithIds.put(R.id.tv_zn_sto_country, 10);
        sViewsWithIds.put(R.id.tv_zn_sto_money, 11);
        sViewsWithIds.put(R.id.tv_zn_sto_token_nums, 12);
        sViewsWithIds.put(R.id.tv_zn_sto_token_code, 13);
        sViewsWithIds.put(R.id.tv_zn_sto_token_name, 14);
        sViewsWithIds.put(R.id.tv_zn_sto_token_price, 15);
        sViewsWithIds.put(R.id.ll_zn, 16);
        sViewsWithIds.put(R.id.ll_dz, 17);
        sViewsWithIds.put(R.id.ll_sto, 18);
        sViewsWithIds.put(R.id.tv_all_nums, 19);
        sViewsWithIds.put(R.id.rv, 20);
        sViewsWithIds.put(R.id.ll_root_tab, 21);
        sViewsWithIds.put(R.id.im_back, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.im_right, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStoReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[26] from sIncludes and
        // sViewsWithIds, so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStoReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed fields, which is only llContent as local field
        // 0. The argument order must match the parent constructor exactly; for example, slot 22
        // becomes imBack and slot 25 becomes imRight.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (com.mibenix.probe.databinding.StoReviewDetailItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Registers llContent as local field 0 so that its changes arrive in onFieldChange. This
        // must run after super has stored the field.
        setContainedBinding(this.llContent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags end as
        // 0x2 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, because executeBindings only reaches it
        // through executeBindingsOn.
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Flags of zero are not enough on their own: pending work in llContent still makes this
        // return true.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same owner.
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false and schedules nothing.
                return onChangeLlContent((com.mibenix.probe.databinding.StoReviewDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContent(com.mibenix.probe.databinding.StoReviewDetailItemBinding LlContent, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps a pending 0x2, so 0x2 becomes 0x3. A true result tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // that bind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContent
        flag 1 (0x2L): null
    flag mapping end*/
}
