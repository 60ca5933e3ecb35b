/*
 * Binds the account screen layout to a MyAccountActivity model and routes clicks on the confirm
 * TextView back to that model. The constructor maps the inflated view tree into a bindings array
 * and hands the included toolbar and account-item bindings to the superclass. Setting the model,
 * or a change in either included binding, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object's lock and pushes the model
 * into the account-item binding. Clicks on tvSure reach _internalCallbackOnClick, which calls the
 * model's initLisener.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.generated.callback.OnClickListener;
import com.mibenix.probe.ui.mine.MyAccountActivity;

/**
 * 我的-账户
 */

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Six slots, the same count later passed to mapBindings: the root (slot 0) includes the
        // toolbar layout at index 3, and slot 1 includes the account item layout at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar_withicon"},
                new int[] {3},
                new int[] {R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
                new String[] {"account_item_layout"},
                new int[] {4},
                new int[] {R.layout.account_item_layout});
        // The status bar view is found by its id rather than by a binding tag, and it lands at
        // index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry Object array that the private constructor casts by fixed
        // index, so these indices must stay in step with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mibenix.probe.databinding.AccountItemLayoutBinding) bindings[4]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Registering the included bindings makes their changes arrive through onFieldChange.
        setContainedBinding(this.layoutAccountItem);
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Forces a first binding pass, so the account item receives the model and tvSure receives
        // its listener at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 by itself already makes every step in
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        llLayoutIcon.invalidateAll();
        layoutAccountItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        if (layoutAccountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id returns false so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setModel((MyAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setModel(@Nullable MyAccountActivity model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x4 makes the 0xc test in executeBindings pass, which pushes the new model into
            // the account item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
        layoutAccountItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccountItem((com.mibenix.probe.databinding.AccountItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, sets bit 0x1; any other id returns
     * false and triggers no rebind.
     */
    private boolean onChangeLayoutAccountItem(com.mibenix.probe.databinding.AccountItemLayoutBinding LayoutAccountItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;

        // 0xc is 0x4 | 0x8. After setModel the flags are 0x4, and 0x4 & 0xc is nonzero, so the
        // model is pushed; a toolbar-only change of 0x2 gives 0x2 & 0xc = 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            layoutAccountItem.setModel(model);
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvSure.setOnClickListener(mCallback17);
        }
        // The included bindings run their own pending work after this binding's work.
        executeBindingsOn(llLayoutIcon);
        executeBindingsOn(layoutAccountItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccountItem.all
        flag 1 (0x2L): llLayoutIcon.all
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;

        // With no model set the click is ignored; otherwise the clicked view and the fixed value 8
        // go to initLisener.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.initLisener(callbackArg_0, 8);
        }
    }
}
