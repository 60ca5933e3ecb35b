/*
 * Binds the login layout and turns taps on ten views into calls to LoginActivity.initViewListener,
 * each with its own code. The constructor maps the tree into a 22-slot array and hands the
 * positional views to the base class. It then clears the lookup tags, creates one OnClickListener
 * per clickable view with its own source id, and calls invalidateAll. The first executeBindings
 * pass after that invalidation attaches the listeners. From then on a click reaches
 * _internalCallbackOnClick, which reads the current mModel at click time. mDirtyFlags, guarded by
 * synchronized(this), records whether the model or the whole binding needs a pass.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;
import com.mibenix.probe.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. Views located by id take slots 11–21, while slots
        // 0–10 hold the views whose tags are cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_finished, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.et_account, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.ll_psw, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.im_view, 18);
        sViewsWithIds.put(R.id.tv_ta, 19);
        sViewsWithIds.put(R.id.ll_code_login, 20);
        sViewsWithIds.put(R.id.tv_forget_ps, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView8 have no public field in the base class. They are
     * kept here only so they can receive click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indices 0–21 across the tagged views and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange never has anything to handle. Each
        // cast reads a fixed slot; for example, etAccount is bindings[13], which comes from
        // R.id.et_account.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // These views were found by tag rather than by id, so their tags are reset to null once
        // the references are held. The base class has already assigned the public fields used
        // here.
        this.llGoogleLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCodeType.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvPhoneFront.setTag(null);
        this.tvSure.setTag(null);
        this.tvXy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 4);
        mCallback67 = new OnClickListener(this, 2);
        mCallback74 = new OnClickListener(this, 9);
        mCallback72 = new OnClickListener(this, 7);
        mCallback70 = new OnClickListener(this, 5);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 10);
        mCallback73 = new OnClickListener(this, 8);
        mCallback71 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and it is the only flag that makes executeBindings
                // attach the listeners.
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
        // Variable id 1 is the model. Any other id returns false, so the caller knows the value
        // was not applied.
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.login.LoginActivity Model) {
        // The field is written before the flag is raised and observers are told, so anything
        // reacting to the notification reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model flag 0x1. executeBindings does nothing for that flag alone,
            // because the listeners read mModel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        // The scheduled executeBindings pass is what clears the 0x1 flag again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because there are no observed local fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. Flags that another thread sets
        // during this pass then survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. Because the constructor resets mDirtyFlags to 0x2, this
        // happens on the first pass and attaches each listener once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoogleLogin.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView4.setOnClickListener(mCallback69);
            this.mboundView8.setOnClickListener(mCallback73);
            this.tvCodeType.setOnClickListener(mCallback72);
            this.tvGetCode.setOnClickListener(mCallback68);
            this.tvLoginType.setOnClickListener(mCallback71);
            this.tvPhoneFront.setOnClickListener(mCallback66);
            this.tvSure.setOnClickListener(mCallback70);
            this.tvXy.setOnClickListener(mCallback75);
        }
    }
    /**
     * Source id to code: 1→8 (tvPhoneFront), 2→8 (mboundView2), 3→2 (tvGetCode), 4→3
     * (mboundView4), 5→5 (tvSure), 6→1 (tvLoginType), 7→0 (tvCodeType), 8→4 (mboundView8), 9→9
     * (llGoogleLogin), 10→7 (tvXy). For example, a tap on tvSure fires mCallback70, whose id 5
     * reaches case 5 and calls initViewListener(view, 5).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // When no model has been set, the tap is dropped without any call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 9);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 8);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.mibenix.probe.ui.login.LoginActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
