/*
 * Concrete binding for activity_transfer_fiat. It maps the layout into a 13-slot array, assigns
 * the parent's typed fields from it, and keeps the toolbar and fiat item includes as child
 * bindings. mDirtyFlags records what must be rebound: 0x1 toolbar include, 0x2 fiat item include,
 * 0x4 model and 0x8 full refresh. setModel and invalidateAll set bits and request a rebind;
 * executeBindings clears the bits and applies them in one pass. Clicks on the unnamed text view in
 * slot 2 and on tvSure are routed by source id through _internalCallbackOnClick to the current
 * model.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivityTransferFiatBindingImpl extends ActivityTransferFiatBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is nested in the view at slot 0 and the fiat item include in slot 1,
        // with their bindings in slots 4 and 5. Views with ids take slots 6 to 12, so the array
        // needs 13 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {4},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"transfer_fiat_item"},
            new int[] {5},
            new int[] {com.mibenix.probe.R.layout.transfer_fiat_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.tinted_nice_spinner, 7);
        sViewsWithIds.put(R.id.tv_coin, 8);
        sViewsWithIds.put(R.id.view_coin, 9);
        sViewsWithIds.put(R.id.et_nums, 10);
        sViewsWithIds.put(R.id.view_nums, 11);
        sViewsWithIds.put(R.id.tv_legal_coin, 12);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text view in slot 2 with no id of its own; it is held only so it can be given the click
     * listener with source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Carries source id 1 and is attached to mboundView2; mCallback38 carries id 2 and is attached
     * to tvSure.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ActivityTransferFiatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransferFiatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, numbered 0 and 1 in
        // onFieldChange. The indexes must match the static tables; for example, etNums is slot 10
        // and viewNums is slot 11.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[4]
            , (com.mibenix.probe.databinding.TransferFiatItemBinding) bindings[5]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Registers both includes as children, so that their changes come back through
        // onFieldChange.
        setContainedBinding(this.llLayoutIcon);
        setContainedBinding(this.llTransferItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapping used, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSure.setTag(null);
        // Tags the root with this binding, so the binding can be retrieved from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback38 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with the full-refresh bit, so the first pass attaches both
        // listeners and hands the model to the fiat item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 8 alone passes both masks tested in
                // executeBindings: 8 & 0xc and 8 & 0x8 are nonzero.
                mDirtyFlags = 8L;
        }
        llLayoutIcon.invalidateAll();
        // The includes are invalidated as well, so a full refresh rebinds them too.
        llTransferItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or either include still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        if (llTransferItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity) variable);
        }
        else {
            // Ids other than 1 are not variables of this layout, so false reports that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 records the model change; executeBindings picks it up through the mask 0xc.
            mDirtyFlags |= 4L;
        }
        // Notifies observers that this binding's property 1, the model, changed before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both includes observe under this binding's lifecycle.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
        llTransferItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the fiat item include; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 1 :
                return onChangeLlTransferItem((com.mibenix.probe.databinding.TransferFiatItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Only a change of all properties marks the include dirty. Bit 0x1 appears in no mask in
        // executeBindings, so the resulting pass just runs the includes' pending bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTransferItem(com.mibenix.probe.databinding.TransferFiatItemBinding LlTransferItem, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and reset happen under the lock, so a bit set while this pass runs survives
            // to the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity model = mModel;
        // 0xc is 4 | 8. A full refresh (8) gives 8 & 0xc = 8, and a plain setModel (4) gives 4 &
        // 0xc = 4; either way the fiat item receives the current model, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llTransferItem.setModel(model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are fixed objects, so they are attached only when the full-refresh bit
            // is set.
            this.mboundView2.setOnClickListener(mCallback37);
            this.tvSure.setOnClickListener(mCallback38);
        }
        // Includes execute their own pending bindings after the model has been handed to them.
        executeBindingsOn(llLayoutIcon);
        executeBindingsOn(llTransferItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView2 and id 2 from tvSure. Both call initViewListener with
        // the clicked view and that id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                // When no model has been set, the click does nothing.
                if (modelJavaLangObjectNull) {
                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
        }
    }
}
