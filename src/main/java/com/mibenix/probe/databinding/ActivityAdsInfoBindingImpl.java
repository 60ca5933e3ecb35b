/*
 * Binds the activity_ads_info layout by mapping its inflated views into the fields of the abstract
 * parent and keeping the included toolbar binding in step. A static include table and id table
 * tell mapBindings which slot of the returned array holds each view. The private constructor casts
 * the slots into place, registers the toolbar as a contained binding and invalidates everything.
 * Because the layout defines no variables or expressions, the dirty flags only record whether a
 * rebind is due, and the real work is forwarded to the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAdsInfoBindingImpl extends ActivityAdsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 is the included toolbar and 2 to 17 are
        // the sixteen views with ids below; mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Says the include tagged layout_toolbar_withicon inside the root (slot 0) is bound into
        // slot 1 with the toolbar layout's own binding class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Slots follow the order of the views in the layout, while the constructor arguments
        // follow field names; for example tv_trade_type sits in slot 3 but is passed as the last
        // text view, bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_trade_type, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_assest_name, 5);
        sViewsWithIds.put(R.id.tv_fiat, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_all_money, 8);
        sViewsWithIds.put(R.id.tv_release, 9);
        sViewsWithIds.put(R.id.tv_max, 10);
        sViewsWithIds.put(R.id.tv_min, 11);
        sViewsWithIds.put(R.id.tv_pay_name, 12);
        sViewsWithIds.put(R.id.tv_limit_time, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.tv_reply, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.rt_cancel, 17);
    }
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAdsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAdsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field id 0 for the included toolbar, the one id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a child of this binding before invalidateAll cascades into it.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Puts the flags at 0x2 and schedules the first rebind, so a new binding always starts
        // with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so that the toolbar also reports pending bindings until the
        // next executeBindings.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks at its own flags before asking the toolbar; if either one is dirty, bindings
            // are pending.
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
        // This layout has no variables, so any id and value are ignored and true comes back
        // regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so both bindings are tied to one lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through the field count of 1;
                // any other id is not tracked and returns false.
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // field id 0 means every field of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 after invalidateAll become 0x3 after a toolbar
                    // change; the true return makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the toolbar runs, so a change arriving during
            // that run marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work here, because this layout sets
        // no values of its own.
        executeBindingsOn(toolbarView);
    }
}
