/*
 * Wires the account item layout to a MyAccountActivity model. The constructor maps the layout's 19
 * views into an array, passes the named ones to the base class, keeps the unnamed ones as private
 * fields and creates nine click callbacks, each with a source id. Dirty bits in mDirtyFlags record
 * what must be rebound, and listeners are attached only on the full-invalidation bit. Each click
 * goes through _internalCallbackOnClick, which reads the current model at click time and forwards
 * the view with a per-view code to initLisener, so replacing the model needs no rewiring.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class AccountItemLayoutBindingImpl extends AccountItemLayoutBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.et_phone goes to slot
        // 10, which the constructor passes on as etPhone. Slots 0 to 9 have no entry here and are
        // filled by mapBindings another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_register_account, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.et_email, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.tv_chain_account, 15);
        sViewsWithIds.put(R.id.tv_realname, 16);
        sViewsWithIds.put(R.id.tv_language, 17);
        sViewsWithIds.put(R.id.et_language, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have click handlers but no public field; they are kept here so executeBindings
     * can attach listeners to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Each callback wraps this binding and a fixed source id from 1 to 9, which
     * _internalCallbackOnClick switches on. The number in a field's name differs from its id; for
     * example, mCallback57 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public AccountItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one for each view index this layout uses (0 to 18), and fills them
        // from the root. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are observed, and onFieldChange always
        // returns false. The casts pick views by slot; for example, bindings[13] becomes etEmail
        // and bindings[1] becomes ivAvatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each view that carries a click binding. Only the root is then tagged
        // with this binding, by setRootTag.
        this.etNickName.setTag(null);
        this.iv8.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.mibenix.probe.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.mibenix.probe.generated.callback.OnClickListener(this, 9);
        mCallback63 = new com.mibenix.probe.generated.callback.OnClickListener(this, 7);
        mCallback64 = new com.mibenix.probe.generated.callback.OnClickListener(this, 8);
        mCallback61 = new com.mibenix.probe.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.mibenix.probe.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.mibenix.probe.generated.callback.OnClickListener(this, 4);
        // Requests the first pass with the full-invalidation bit set, so that pass attaches all
        // nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Whether the flags hold the all-ones starting value or
                // other pending bits, only 0x2L is left, the bit that makes executeBindings attach
                // every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model, the same id that setModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.mine.MyAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.mibenix.probe.ui.mine.MyAccountActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1L, which executeBindings does not act on. The new model still takes
            // effect because the click handlers read mModel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable model property before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setModel or invalidateAll that runs
            // during this pass then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit wires listeners. For example, flags of 0x1L from setModel
        // alone skip this block, while the first pass with 0x2L attaches all nine.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose source id selects its initLisener code. ivAvatar
            // gets id 1 and passes 1, etNickName gets id 2 and passes 3, and mboundView3 gets id 3
            // and passes 2.
            this.etNickName.setOnClickListener(mCallback58);
            this.iv8.setOnClickListener(mCallback61);
            this.ivAvatar.setOnClickListener(mCallback57);
            this.ivPhone.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
            this.mboundView8.setOnClickListener(mCallback64);
            this.mboundView9.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor, not the code sent to
        // initLisener. For example, a tap on ivPhone arrives as id 4 from mCallback60 and calls
        // initLisener(view, 9).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                // The check uses the local copy rather than the field. A click before any model is
                // set, or after setModel(null), is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 2);
                }
                break;
            }
            // Source id 4, from ivPhone, forwards code 9.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 9);
                }
                break;
            }
            // Source id 5, from iv8, forwards code 8.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 8);
                }
                break;
            }
            // Source id 6, from mboundView6, forwards code 7.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 7);
                }
                break;
            }
            // Source id 7, from mboundView7, forwards code 5.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 5);
                }
                break;
            }
            // Source id 8, from mboundView8, forwards code 6.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 6);
                }
                break;
            }
            // Source id 9, from mboundView9, forwards code 6.
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.MyAccountActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.initLisener(callbackArg_0, 6);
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
