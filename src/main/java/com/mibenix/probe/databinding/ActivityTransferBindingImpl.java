/*
 * Concrete binding for activity_transfer. It resolves the layout's views into a 13-slot array,
 * hands them to the parent's typed fields, and keeps the two included layouts as child bindings.
 * Changes are tracked as bits in mDirtyFlags: 0x1 for the toolbar include, 0x2 for the transfer
 * item include, 0x4 for the model and 0x8 for a full refresh. Setters and invalidateAll set bits
 * and request a rebind, and executeBindings later consumes them in one pass. Clicks on tvAll and
 * tvSure go through listener objects that carry a source id into _internalCallbackOnClick, which
 * forwards them to the current model.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.BR;
import com.mibenix.probe.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are used in all. The toolbar include sits inside the view in slot 0 and
        // the transfer item include inside slot 1; their bindings land in slots 4 and 5.
        // sViewsWithIds puts the id-only views in slots 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {4},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        sIncludes.setIncludes(1, 
            new String[] {"transfer_item"},
            new int[] {5},
            new int[] {com.mibenix.probe.R.layout.transfer_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.tinted_nice_spinner, 7);
        sViewsWithIds.put(R.id.tv_coin, 8);
        sViewsWithIds.put(R.id.et_nums, 9);
        sViewsWithIds.put(R.id.tv_coin_name, 10);
        sViewsWithIds.put(R.id.tv_a_text, 11);
        sViewsWithIds.put(R.id.tv_legal_coin, 12);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Carries source id 1 and is attached to tvAll; mCallback36 carries id 2 and is attached to
     * tvSure.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange, which are the
        // two includes. The indexes must match the static tables; for example, tvAll comes from
        // slot 2 and tvSure from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[4]
            , (com.mibenix.probe.databinding.TransferItemBinding) bindings[5]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Registers the includes as children, so that their changes arrive through onFieldChange.
        setContainedBinding(this.llLayoutIcon);
        setContainedBinding(this.llTransferItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried for lookup during mapping, now that a field holds the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAll.setTag(null);
        this.tvSure.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        // Replaces the starting value of -1 with the full-refresh bit, so the first
        // executeBindings attaches the listeners and passes the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit alone passes both tests in
                // executeBindings: 8 & 0xc and 8 & 0x8 are both nonzero.
                mDirtyFlags = 8L;
        }
        // Children are invalidated too, so a full refresh also rebinds the toolbar and transfer
        // item layouts.
        llLayoutIcon.invalidateAll();
        llTransferItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or either child still has
            // work.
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
            setModel((com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 marks the model as changed; executeBindings tests it through the mask 0xc.
            mDirtyFlags |= 4L;
        }
        // Notifies observers of this binding that its property 1, the model, changed; the rebind
        // is scheduled right after.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so they observe under the same lifecycle as this
        // binding.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
        llTransferItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the transfer item include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
            case 1 :
                return onChangeLlTransferItem((com.mibenix.probe.databinding.TransferItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Only a change of all properties marks the include dirty. Bit 0x1 triggers a rebind pass,
        // but executeBindings tests no mask containing it, so that pass only runs the includes'
        // own pending bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTransferItem(com.mibenix.probe.databinding.TransferItemBinding LlTransferItem, int fieldId) {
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
            // Copies and clears the flags under the lock, so bits set during this pass, for
            // example by setModel on another thread, are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity model = mModel;
        // 0xc is 4 | 8, meaning a model change or a full refresh. After setModel the flags are 4:
        // 4 & 0xc = 4, so the include gets the new model, while 4 & 0x8 = 0 leaves the listeners
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llTransferItem.setModel(model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects never change, so they are attached only on a full refresh.
            this.tvAll.setOnClickListener(mCallback35);
            this.tvSure.setOnClickListener(mCallback36);
        }
        // Children run their pending bindings after this binding has handed them the model.
        executeBindingsOn(llLayoutIcon);
        executeBindingsOn(llTransferItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 for tvAll and 2 for tvSure.
        // Each reaches initViewListener with the clicked view and that id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is ignored.
                if (modelJavaLangObjectNull) {
                    model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
        }
    }
}
