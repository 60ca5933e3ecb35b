/*
 * Wires nine clickable views of the registration layout to one shared dispatcher and forwards each
 * click to the current RegisterActivity model. The constructor maps 22 view slots, fills the
 * parent's fields, clears the binding tags and creates one OnClickListener per source id from 1 to
 * 9, each pointing back at this object. executeBindings attaches those listeners only on a full
 * invalidate. setModel just swaps the model reference, because _internalCallbackOnClick reads
 * mModel at click time. A click made before any model is set does nothing.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 10 to 21 are views found by id, while slots 0 to 9
        // are the tagged views that mapBindings finds through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.im_finished, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.tinted_nice_spinner, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_phone, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_country_code, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_phone, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_email, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_email, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_code, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_new_password, 18);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_again_password, 19);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_invalit_code, 20);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_has_account, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener's source id is its name number minus 25: mCallback26 is id 1 and mCallback34
     * is id 9. The id, not the field, decides the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never reports a change. Each cast fixes a slot to
        // a parent field in the parent's parameter order; for example, slot 6 becomes imTishi and
        // slot 9 becomes tvRegister.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.flyco.roundview.RoundEditView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            );
        // These tags were only needed for mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.imTishi.setTag(null);
        this.imView.setTag(null);
        this.imView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmailRegist.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPhoneRegist.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.mibenix.probe.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.mibenix.probe.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.mibenix.probe.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.mibenix.probe.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.mibenix.probe.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.mibenix.probe.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.mibenix.probe.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id this class passes to notifyPropertyChanged for the
        // model. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.login.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.login.RegisterActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so the listeners stay as they
            // are; the new model takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the model property, using the id 1 that setVariable accepts, and then
        // schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners. Sources: tvEmailRegist 1, tvPhoneRegist
        // 2, tvGetCode 3, imView 4, imView1 5, imTishi 6, mboundView7 7, tvSure 8, tvRegister 9.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imTishi.setOnClickListener(mCallback31);
            this.imView.setOnClickListener(mCallback29);
            this.imView1.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback32);
            this.tvEmailRegist.setOnClickListener(mCallback26);
            this.tvGetCode.setOnClickListener(mCallback28);
            this.tvPhoneRegist.setOnClickListener(mCallback27);
            this.tvRegister.setOnClickListener(mCallback34);
            this.tvSure.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the branch, and each branch sends its own code to initViewListener.
        // For several views the code differs from the source id: tvSure is source 8 and sends 5,
        // tvRegister 9 sends 6, imTishi 6 sends 4, and imView and imView1 (sources 4 and 5) both
        // send 8.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The null check and the call both use the local copy, so they see the same object
                // even if setModel runs in between; a null model makes the click a no-op.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // The clicked view is passed along with the code, so the model receives both.
                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // Same code 8 as source 5, so only the passed view tells imView apart from
                    // imView1.
                    model.initViewListener(callbackArg_0, 8);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    model.initViewListener(callbackArg_0, 8);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // imTishi, source 6, sends code 4.
                    model.initViewListener(callbackArg_0, 4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // mboundView7, a TextView with no public field, sends code 7.
                    model.initViewListener(callbackArg_0, 7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // tvSure's clicks arrive here and are sent on as code 5.
                    model.initViewListener(callbackArg_0, 5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.RegisterActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    // tvRegister's clicks arrive here and are sent on as code 6.
                    model.initViewListener(callbackArg_0, 6);
                }
                break;
            }
        }
    }
}
