/*
 * Concrete binding for activity_internal_turn, with 18 slots: slot 0 is the root, slot 1 the included layout, and the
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

/**
 * Implements the generated OnClickListener.Listener so that each click callback built in the
 * constructor comes back here through _internalCallbackOnClick, carrying its source id.
 */
public class ActivityInternalTurnBindingImpl extends ActivityInternalTurnBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count passed to mapBindings. setIncludes on slot 0, the
        // root LinearLayout, says its include named layout_toolbar_withicon fills slot 1 and is
        // inflated from R.layout.layout_toolbar_withicon.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        // Maps each view id to its slot in the bindings array. Slots 2 to 16 line up with the
        // casts handed to the base constructor, so a renumbered slot must change in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_nums, 4);
        sViewsWithIds.put(R.id.sp_sq, 5);
        sViewsWithIds.put(R.id.tinted_nice_spinner, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.tv_coin_type, 8);
        sViewsWithIds.put(R.id.tv_fee, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
        sViewsWithIds.put(R.id.view_coin, 12);
        sViewsWithIds.put(R.id.view_id, 13);
        sViewsWithIds.put(R.id.view_name, 14);
        sViewsWithIds.put(R.id.view_nums, 15);
        sViewsWithIds.put(R.id.view_status_bar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slot 17 has no entry in sViewsWithIds, so mapBindings finds it by its binding tag alone and
     * the base class has no field for it. It carries click callback 1.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityInternalTurnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 18-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInternalTurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included toolbar binding,
        // watched under local id 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.mibenix.baseframe.customview.nicespinner.NiceSpinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view; the view is already held in the
        // field.
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Registers the included toolbar as a child binding so it is invalidated and rebound
        // together with this one.
        setContainedBinding(this.llLayoutIcon);
        setRootTag(root);
        // The source ids 1 and 2 given here are the cases switched on in _internalCallbackOnClick.
        mCallback1 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with the full-invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, so only a full invalidation attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar as well, so its bindings also rerun on the next pass.
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first; the included binding is asked only when this one has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLayoutIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.mibenix.probe.ui.assetsoperate.internal.InternalTurnActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.mibenix.probe.ui.assetsoperate.internal.InternalTurnActivity Model) {
        // The model is stored before flag 0x2 is marked. The click callbacks read mModel at click
        // time, so a new model takes effect without the listeners being reset.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Marks flag 0x2 only. executeBindings tests 0x4, and 0x2 & 0x4 = 0, so the listeners are
        // left as they are.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes under the same lifecycle owner.
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included toolbar, the one field counted in the constructor; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1. Returning true tells the base class
        // that this binding needs a rebind.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x4, so 0x4 & 0x4 != 0 and both listeners are
        // set. After only setModel it is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView17.setOnClickListener(mCallback1);
            this.tvSure.setOnClickListener(mCallback2);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(llLayoutIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id hands the clicked view and its action code to the model's initViewListener.
        com.mibenix.probe.ui.assetsoperate.internal.InternalTurnActivity model = mModel;
        // Clicks that arrive before setModel, or after the model is set to null, are dropped.
        if (model == null) {
            return;
        }
        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1:
                model.initViewListener(callbackArg_0, 1);
                break;
            case 2:
                model.initViewListener(callbackArg_0, 2);
                break;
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
