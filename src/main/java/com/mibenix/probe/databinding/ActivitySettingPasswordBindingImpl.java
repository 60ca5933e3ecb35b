/*
 * Binds the password-setting screen: one pass over the view tree fills a slot array, the views in
 * it go to the base binding's fields, the toolbar layout is embedded as a child binding, and taps
 * on four views are routed into the bound SettingPasswordActivity. The four click listeners are
 * created once in the constructor and attached on the first binding pass, and each looks up the
 * current model only when tapped. A long of dirty bits, guarded by this object's lock, records
 * what is owed. invalidateAll and setModel set bits and request a rebind, and executeBindings
 * takes and clears the bits, updates this layout, then runs the toolbar binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.mibenix.probe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 equals the count passed to mapBindings, so slots run from 0 to 18. Slot 0 is
        // the root and includes layout_toolbar_withicon into slot 5, and the id map below fills
        // slots 6 to 18. Slots 1 to 4 are absent from the id map; they hold the four views whose
        // tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {5},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // Each entry fixes the slot a view id lands in, so any change here must match the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.view_status_bar, 6);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_email, 7);
        sViewsWithIds.put(com.mibenix.probe.R.id.rt_phone, 8);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_phone, 9);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_name, 10);
        sViewsWithIds.put(com.mibenix.probe.R.id.ll_code, 11);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_country_code, 12);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_email, 13);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_code, 14);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_new_password, 15);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pw_tip, 16);
        sViewsWithIds.put(com.mibenix.probe.R.id.et_again_password, 17);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pw_byz_tip, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four listeners carry source ids that _internalCallbackOnClick switches on: mCallback39
     * uses 1 and goes on tvGetSmscode, mCallback40 uses 2 on imView, mCallback41 uses 3 on
     * imView1, and mCallback42 uses 4 on tvSure.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * mapBindings walks the tree under root once and returns the 19-slot array that the private
     * constructor unpacks.
     */
    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included toolbar binding,
        // whose changes arrive in onFieldChange with localFieldId 0. Each cast must match the view
        // type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the views that were located by tag, while the root instead receives
        // this binding's tag from setRootTag.
        this.imView.setTag(null);
        this.imView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's parent, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarView);
        this.tvGetSmscode.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.mibenix.probe.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.mibenix.probe.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.mibenix.probe.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.mibenix.probe.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, which is the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending toolbar or model bit is replaced by
                // 0x4. That bit is the one that makes executeBindings attach the listeners; the
                // toolbar then invalidates itself separately.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or the included toolbar still owes a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.login.SettingPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mibenix.probe.ui.login.SettingPasswordActivity Model) {
        // The listeners read mModel at click time, so a new model takes effect on the next tap.
        // Bit 0x2 is set here, while executeBindings acts only on 0x4.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1, and returning true reports a change that
        // needs a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its observed data follows the same
        // lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local before the null check, so a tap works with one
        // value even if setModel runs meanwhile; when no model is set, the tap does nothing.
        // Example: tapping tvSure fires listener id 4, which calls initViewListener(view, 2).
        switch(sourceId) {
            case 1: {
                com.mibenix.probe.ui.login.SettingPasswordActivity Model = mModel;

                boolean ModelJavaLangObjectNull = false;

                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.initViewListener(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                com.mibenix.probe.ui.login.SettingPasswordActivity Model = mModel;

                boolean ModelJavaLangObjectNull = false;

                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                com.mibenix.probe.ui.login.SettingPasswordActivity Model = mModel;

                boolean ModelJavaLangObjectNull = false;

                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.initViewListener(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                com.mibenix.probe.ui.login.SettingPasswordActivity Model = mModel;

                boolean ModelJavaLangObjectNull = false;

                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.initViewListener(callbackArg_0, 2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full-invalidation pass; passes triggered by the model
        // or toolbar bits skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imView.setOnClickListener(mCallback40);
            this.imView1.setOnClickListener(mCallback41);
            this.tvGetSmscode.setOnClickListener(mCallback39);
            this.tvSure.setOnClickListener(mCallback42);
        }
        // After this layout's own updates, the toolbar binding runs any bindings it still owes.
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
