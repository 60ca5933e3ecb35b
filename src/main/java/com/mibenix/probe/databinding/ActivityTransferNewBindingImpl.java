/*
 * Concrete binding for activity_transfer_new. It finds the views once at construction, clears
 * their binding tags, wires two click listeners and keeps a set of dirty flags guarded by
 * synchronized(this). setModel, invalidateAll and changes reported by the included toolbar set
 * flags and request a rebind. executeBindings later takes and clears the flags, does the work and
 * always passes on to the toolbar binding. Clicks on tvAll and tvSure come back through
 * _internalCallbackOnClick and are handed to the current model with ids 1 and 2.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.generated.callback.OnClickListener;

public class ActivityTransferNewBindingImpl extends ActivityTransferNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots. The toolbar layout included under the root (index 0) fills slot
        // 3, and the id map below fills slots 4 to 18. Slots 1 and 2 hold tvAll and tvSure, which
        // have no entry in the map because they are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.ll_select_assest, 5);
        sViewsWithIds.put(R.id.iv_symbol, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.iv_one, 8);
        sViewsWithIds.put(R.id.ll_form_account, 9);
        sViewsWithIds.put(R.id.tv_from_account, 10);
        sViewsWithIds.put(R.id.iv_two, 11);
        sViewsWithIds.put(R.id.ll_to_account, 12);
        sViewsWithIds.put(R.id.tv_to_account, 13);
        sViewsWithIds.put(R.id.iv_three, 14);
        sViewsWithIds.put(R.id.et_nums, 15);
        sViewsWithIds.put(R.id.tv_coin_name, 16);
        sViewsWithIds.put(R.id.tv_a_text, 17);
        sViewsWithIds.put(R.id.tv_legal_coin, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root once and returns the 19-element array, which the private
     * constructor casts by index and passes on.
     */
    public ActivityTransferNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTransferNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            );
        // Registers the toolbar binding as local field 0, so its notifications reach
        // onFieldChange.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which mapBindings located the root, tvAll and tvSure.
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it; 0x4 is the flag for bindings with no variable, so the next
     * executeBindings sets the click listeners again. The toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is known, and it goes to setModel. For any other id nothing is stored and
     * false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.assetsoperate.TransferNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 marks the model as changed, but executeBindings only acts on 0x4, so this rebind
     * changes no view. The new model is read when a click arrives.
     */
    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.assetsoperate.TransferNewActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar sets flag 0x1 and reports a change; any other id returns
     * false.
     */
    private boolean onChangeLlLayoutIcon(LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a flag set while the views are being
     * bound survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listeners are set. After setModel
        // alone they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAll.setOnClickListener(mCallback1);
            this.tvSure.setOnClickListener(mCallback2);
        }
        executeBindingsOn(llLayoutIcon);
    }
    /**
     * mModel is read once into a local, so the null check and the call see the same model even if
     * setModel runs in between. With no model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.mibenix.probe.ui.assetsoperate.TransferNewActivity model = mModel;



        switch(sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {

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
    /* flag mapping
        flag 0 (0x1L): llLayoutIcon
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
