/*
 * Connects a transfer row layout to a TransferActivity model. The constructor captures nine view
 * slots, passes seven of them to the parent binding, and keeps the root and an image view itself.
 * A dirty-flag word, guarded by synchronizing on this, records what still has to be bound.
 * executeBindings attaches one click listener to the image view, and each click is forwarded to
 * the current model with the constant 3.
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
import com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity;

public class TransferItemBindingImpl extends TransferItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the nine-element array that mapBindings fills.
        // Slots 0 and 1 are left out of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cointopre, 2);
        sViewsWithIds.put(R.id.bi_spinner, 3);
        sViewsWithIds.put(R.id.bi_to_binner, 4);
        sViewsWithIds.put(R.id.tv_to_account, 5);
        sViewsWithIds.put(R.id.ll_pretocoin, 6);
        sViewsWithIds.put(R.id.bi_spinner_trsf, 7);
        sViewsWithIds.put(R.id.bi_spinner_pre, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    public TransferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NiceSpinner) bindings[3]
            , (NiceSpinner) bindings[8]
            , (NiceSpinner) bindings[7]
            , (NiceSpinner) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener setup. It replaces any earlier bits, including
                // the all-ones starting value of the field.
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
        // Variable id 1 is the model, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setModel((TransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransferActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings acts only on 0x2, because
            // the model is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        TransferActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The model is read once into a local, and a click is dropped while it is null.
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
