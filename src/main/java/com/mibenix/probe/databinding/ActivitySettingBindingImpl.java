/*
 * Concrete binding for activity_setting, with 22 slots: slot 0 is the root, slot 1 the included layout, and the
 * bound views follow. The layout binds no expressions, so executeBindings only
 * runs the included bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 21 are
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under the root (entry 0); its binding goes into slot 1 and is built
        // from R.layout.layout_toolbar_withicon.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, R.id.tv_sure maps to 21, which the
        // constructor casts to TextView and passes as tvSure.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_about_us, 3);
        sViewsWithIds.put(R.id.ll_account, 4);
        sViewsWithIds.put(R.id.ll_account_safe, 5);
        sViewsWithIds.put(R.id.ll_ads_cds, 6);
        sViewsWithIds.put(R.id.ll_coin_address, 7);
        sViewsWithIds.put(R.id.ll_currency, 8);
        sViewsWithIds.put(R.id.ll_customer_service, 9);
        sViewsWithIds.put(R.id.ll_hc, 10);
        sViewsWithIds.put(R.id.ll_invite_friends, 11);
        sViewsWithIds.put(R.id.ll_my_order, 12);
        sViewsWithIds.put(R.id.ll_payment_method, 13);
        sViewsWithIds.put(R.id.ll_verify, 14);
        sViewsWithIds.put(R.id.rt_verify, 15);
        sViewsWithIds.put(R.id.tv_currency_code, 16);
        sViewsWithIds.put(R.id.tv_hc, 17);
        sViewsWithIds.put(R.id.tv_language, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_pid, 20);
        // Slot numbers must match the casts in the private constructor; a mismatch throws a
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.tv_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 22 slots in one walk of the view tree before the casts below run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is the single observed field.
        // Argument positions follow the base class's field order, so bindings[1] goes fifteenth,
        // right after the RoundTextView from slot 15.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker tag that mapBindings used; setRootTag below then attaches this
        // binding to root so that bind(view) can find it.
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Leaves the binding marked dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; assigning it outright drops a pending 0x1,
                // which the full rebind makes redundant.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        // Schedules a rebind instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock that writers hold; the toolbar is asked
            // only if they are zero.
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
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner down so the toolbar binding observes with the same lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties; it sets bit 0x1 and
        // reports the change.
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
            // Cleared before the child runs, so a change raised during the rebind leaves a bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar binding only when it has pending work.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
