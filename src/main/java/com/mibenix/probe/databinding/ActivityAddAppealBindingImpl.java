/*
 * Concrete binding for activity_add_appeal. It walks the inflated tree once to build itself, then
 * tracks dirty flags so that a rebind only re-runs the included toolbar. The static tables map
 * each view id and the include to a slot in a 15-element array. The constructor casts those slots
 * into the parent's fields, makes the toolbar a contained binding, tags the root and marks
 * everything dirty. Later, invalidateAll or a toolbar change sets a bit in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method clears the flags and hands the work to the
 * toolbar, because this layout binds no expressions of its own.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.R;

public class ActivityAddAppealBindingImpl extends ActivityAddAppealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count: slot 0 is the root LinearLayout, slot 1 the include and slots 2 to
        // 14 the ids below. It must match the 15 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root (index 0), is named layout_toolbar_withicon, goes into
        // slot 1 and is bound with that layout's id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Each put maps a view id to its array slot. For example, R.id.tv_sure lands in slot 14,
        // and the private constructor passes bindings[14] on as tvSure.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_time_tip, 4);
        sViewsWithIds.put(R.id.tv_sell_name, 5);
        sViewsWithIds.put(R.id.tv_order_no, 6);
        sViewsWithIds.put(R.id.tv_ck_num, 7);
        sViewsWithIds.put(R.id.tinted_nice_spinner, 8);
        sViewsWithIds.put(R.id.tv_buy_resean, 9);
        sViewsWithIds.put(R.id.et_other, 10);
        sViewsWithIds.put(R.id.ll_add_code, 11);
        sViewsWithIds.put(R.id.im_code, 12);
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.tv_sure, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[15]. That array goes straight to the
        // private constructor, because this() must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included toolbar, which is observed as local field
        // 0. Each cast must agree with the view type at that slot, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes the toolbar send its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflater left on the root LinearLayout; setRootTag then stores this
        // binding on root so that it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. Because this is a plain assignment, any pending
                // toolbar bit 0x1 is dropped, while the toolbar is invalidated on its own just
                // below.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the toolbar is checked afterwards, outside it,
            // and a pending toolbar pass also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the included binding observes with the same lifecycle
        // as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; changes on any other local id are ignored and report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole toolbar binding changed. It sets bit 0x1 and returns true
            // so that the base class requests a rebind; other field ids report false.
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
            // Flags are cleared before the work, so a change that arrives during the pass sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
