/*
 * Concrete binding for activity_messages, with 12 slots: slot 0 is the root, slot 1 the included layout, and the
 * bound views follow. The layout binds no expressions: the model variable is the target of the click callbacks, so executeBindings only
 * sets the click callbacks and runs the included bindings.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivityMessagesBindingImpl extends ActivityMessagesBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the slot count given to mapBindings. Index 0's include list tells
        // mapBindings to build a nested layout_toolbar_withicon binding at index 1 rather than
        // store a bare view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Indexes 2 to 10 come from ids. Index 11 has no id here, so mapBindings finds that view
        // by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_money_password, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_wallet_address, 6);
        sViewsWithIds.put(R.id.switch_biometric_asset, 7);
        sViewsWithIds.put(R.id.switch_biometric_login, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.view_status_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Each of the five listeners is created once in the constructor and forwards clicks to
     * _internalCallbackOnClick with its own source id, 1 to 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding. The superclass takes
        // its views in a different order from the slot indexes: index 1, the toolbar, is passed
        // eighth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no public field, so its reference is kept here, because executeBindings
        // later gives it a click listener.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Makes the toolbar binding a child of this one, so executeBindingsOn in executeBindings
        // runs its pending work.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // The listeners need this object as their Listener, so they can only be built after
        // super() returns. Their ids must match the cases in _internalCallbackOnClick.
        mCallback1 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.mibenix.probe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mibenix.probe.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.mibenix.probe.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x4, the only bit that attaches the click listeners, so the first pass wires
        // them up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full invalidation here rebinds the included layout
        // as well.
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
        // Pending work in the toolbar counts as pending here, since this binding's pass is what
        // runs it.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false. The value is cast to
        // AccountSecurityActivity, so an object of another type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.mibenix.probe.ui.mine.AccountSecurityActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.mibenix.probe.ui.mine.AccountSecurityActivity Model) {
        // The field is written outside the lock, and clicks read it at click time, so a new model
        // takes effect on the next tap even before a rebind.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings only tests 0x4, so a new model does
            // not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes with the same lifecycle owner as this binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only field observed here.
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only a notice that all properties changed sets bit 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a flag set during the pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll and the all-ones initial value set 0x4. For example, after
        // invalidateAll, 0x4 & 0x4 is nonzero, so all five listeners are set; after setModel
        // alone, 0x2 & 0x4 is 0, so they are left as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etEmail.setOnClickListener(mCallback1);
            this.etPassword.setOnClickListener(mCallback2);
            this.etMoneyPassword.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.etWalletAddress.setOnClickListener(mCallback5);
        }
        // The toolbar's bindings run on every pass, after this layout's own.
        executeBindingsOn(toolbarView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id hands the clicked view and its action code to the model's initLisener.
        com.mibenix.probe.ui.mine.AccountSecurityActivity model = mModel;
        // When no model is set, clicks are dropped without any effect.
        if (model == null) {
            return;
        }
        // For example, tapping etEmail fires mCallback1 with source id 1, which calls initLisener
        // with code 3. The other ids map as 2→5 (etPassword), 3→7 (etMoneyPassword), 4→8 (index
        // 11) and 5→9 (etWalletAddress), and an unknown id does nothing.
        switch(sourceId) {
            case 1:
                model.initLisener(callbackArg_0, 3);
                break;
            case 2:
                model.initLisener(callbackArg_0, 5);
                break;
            case 3:
                model.initLisener(callbackArg_0, 7);
                break;
            case 4:
                model.initLisener(callbackArg_0, 8);
                break;
            case 5:
                model.initLisener(callbackArg_0, 9);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
