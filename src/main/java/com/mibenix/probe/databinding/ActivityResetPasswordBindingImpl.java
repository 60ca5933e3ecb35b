/*
 * Binds the reset-password layout to a ResetPasswordActivity model and routes taps on seven views
 * to that model. The public constructor has mapBindings fill a 20-slot view array. The private
 * constructor hands those views to the superclass, clears their tags, builds seven numbered
 * callback listeners and calls invalidateAll. executeBindings takes and clears mDirtyFlags under
 * the lock, and attaches the listeners when bit 0x2 is set. A tap then returns through
 * _internalCallbackOnClick with the listener's number, which is turned into an initViewListener
 * code on whatever model is set at that moment.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

/**
 * Implements the callback Listener so each numbered OnClickListener built in the constructor hands
 * its clicks back to _internalCallbackOnClick.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8 through 19. Slots 0 to 7 hold the root and the views
        // whose tags the constructor clears, so those never appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        // im_finished goes to slot 8, which the constructor passes to the superclass as an
        // ImageView.
        sViewsWithIds.put(R.id.im_finished, 8);
        sViewsWithIds.put(R.id.tv_set_title, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.ll_email, 12);
        sViewsWithIds.put(R.id.et_email, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.et_new_password, 16);
        sViewsWithIds.put(R.id.im_view, 17);
        sViewsWithIds.put(R.id.et_again_password, 18);
        sViewsWithIds.put(R.id.im_view_1, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout llOption5;
    @NonNull
    private final android.widget.LinearLayout llOption6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener6;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener7;
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index from 0 to 19. It must stay above the
        // largest index that sViewsWithIds or the constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has no cases. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view, so the view's tag is free
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.llOption5 = (android.widget.LinearLayout) bindings[5];
        this.llOption5.setTag(null);
        this.llOption6 = (android.widget.LinearLayout) bindings[6];
        this.llOption6.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvEmailRegist.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPhoneRegist.setTag(null);
        this.tvSure.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mClickListener6 = new com.mibenix.probe.generated.callback.OnClickListener(this, 6);
        mClickListener3 = new com.mibenix.probe.generated.callback.OnClickListener(this, 3);
        mClickListener1 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mClickListener7 = new com.mibenix.probe.generated.callback.OnClickListener(this, 7);
        mClickListener5 = new com.mibenix.probe.generated.callback.OnClickListener(this, 5);
        mClickListener4 = new com.mibenix.probe.generated.callback.OnClickListener(this, 4);
        mClickListener2 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        // Marks bit 0x2 so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. Nothing is lost, because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x1 from setModel, even though a bind
            // for that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of model
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.login.ResetPasswordActivity) variable);
        }
        else {
            // Any other id is reported as not handled, and no model is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.login.ResetPasswordActivity Model) {
        // Written outside the lock. The click handler reads this field at tap time, so a new model
        // takes effect on the next tap without a rebind.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 intact if invalidateAll has not yet been served.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to observe, so every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel or invalidateAll that
            // arrives during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so listeners are reattached once per invalidate. A setModel
        // alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llOption5.setOnClickListener(mClickListener5);
            this.llOption6.setOnClickListener(mClickListener6);
            this.tvCountryCode.setOnClickListener(mClickListener3);
            this.tvEmailRegist.setOnClickListener(mClickListener1);
            this.tvGetCode.setOnClickListener(mClickListener4);
            this.tvPhoneRegist.setOnClickListener(mClickListener2);
            this.tvSure.setOnClickListener(mClickListener7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source number to code: 1 (tvEmailRegist) gives 5, 2 (tvPhoneRegist) gives 6, 3
        // (tvCountryCode) gives 4, 4 (tvGetCode) gives 1, 5 (llOption5) gives 3, 6 (llOption6)
        // gives 3, and 7 (tvSure) gives 2. For example, a tap on tvGetCode fires listener 4,
        // reaches case 4 and calls initViewListener(view, 1).
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the tap is dropped silently.
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 5);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 6);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 4);
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passes the same code, 3, as case 5, so the model gets the same code for
                    // llOption6 as for llOption5 and can only tell them apart by the view
                    // argument.
                    model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.login.ResetPasswordActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
