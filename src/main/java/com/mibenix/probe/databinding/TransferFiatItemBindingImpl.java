/*
 * Concrete binding for transfer_fiat_item.xml: the account row of TransferFiatActivity; the switch
 * arrow (mboundView1) calls the model's initViewListener with type 3.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.probe.R;
import com.mibenix.probe.generated.callback.OnClickListener;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity;

/**
 * Holds no expressions that write to views; its only live part is a click listener on the unnamed
 * ImageView at slot 1, which forwards clicks to the model stored at click time.
 */
public class TransferFiatItemBindingImpl extends TransferFiatItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 go to the views with ids; slot 0 is the root and slot 1 the ImageView,
        // which has no id in this map.
        sViewsWithIds.put(R.id.ll_cointopre, 2);
        sViewsWithIds.put(R.id.bi_spinner, 3);
        sViewsWithIds.put(R.id.bi_to_binner, 4);
        sViewsWithIds.put(R.id.tv_to_account, 5);
        sViewsWithIds.put(R.id.ll_pretocoin, 6);
        sViewsWithIds.put(R.id.bi_spinner_trsf, 7);
        sViewsWithIds.put(R.id.bi_spinner_pre, 8);
        sViewsWithIds.put(R.id.tv_from_account, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    public TransferFiatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each index in 0..9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransferFiatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parameter order of TransferFiatItemBinding's
        // constructor, not the slot numbers: biSpinner is slot 3, biSpinnerPre slot 8 and
        // tvToAccount slot 5, for example.
        super(bindingComponent, root, 0
            , (NiceSpinner) bindings[3]
            , (NiceSpinner) bindings[8]
            , (NiceSpinner) bindings[7]
            , (NiceSpinner) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Sets only bit 0x2, the bit that installs the click listener; the model bit is not needed
        // for this.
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
        // Only id 1 is handled, and its value is cast to TransferFiatActivity, so an object of
        // another type throws ClassCastException; null is allowed. Any other id returns false.
        if (1 == variableId) {
            setModel((TransferFiatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransferFiatActivity Model) {
        // The model is stored before the flag is raised, so a rebind that sees the flag also sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setModel that runs during this pass
        // raises its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work. A setModel call sets 0x1, which gives a pass that changes
        // nothing, because the click handler reads mModel when the click happens. For example:
        // after construction 0x2 attaches the listener, a later setModel sets 0x1, and the next
        // click uses the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        TransferFiatActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Reads mModel into a local once, so the null check and the call use the same object even
        // if setModel runs in between. With no model the click is ignored, and sourceId is not
        // checked.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.initViewListener(callbackArg_0, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
