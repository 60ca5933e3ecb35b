/*
 * Wires the views of activity_authentication_old into the abstract holder and keeps the included
 * toolbar binding in step with this binding's rebind cycle. A static table maps each view id to a
 * slot index. mapBindings walks the root once and fills a 13-slot array, which the private
 * constructor casts into the superclass fields. The layout has no variables or expressions, so the
 * only dirty state is one bit for a toolbar change and one bit for full invalidation. Executing
 * bindings just clears those bits and runs the toolbar's own pending bindings.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityAuthenticationOldBindingImpl extends ActivityAuthenticationOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: index 0 is the root LinearLayout, 1 is the included toolbar,
        // and 2 to 12 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_withicon});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, so changing an index here needs the same change in
        // the constructor's casts.
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_idcard, 5);
        sViewsWithIds.put(R.id.im_shfzzm, 6);
        sViewsWithIds.put(R.id.im_add_sfzm, 7);
        sViewsWithIds.put(R.id.im_shfzfm, 8);
        sViewsWithIds.put(R.id.im_add_sffm, 9);
        sViewsWithIds.put(R.id.im_scsfz, 10);
        sViewsWithIds.put(R.id.im_add_scsfz, 11);
        sViewsWithIds.put(R.id.btn_register, 12);
    }
    /**
     * Starts with every bit set so a new instance counts as pending; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor so that its array can feed the
        // cast arguments, which is why construction chains to a private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_register was put at 12, so bindings[12] becomes btnRegister. The 1
        // declares local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag left on the root view after mapping; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is rebound together with this one.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, so a pending 0x1 is cleared; 0x2
                // alone is enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the initial -1, 0x1 or 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs after the lock is released, because it asks the child about its own state.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables, so every id is answered with true and nothing
                // is stored.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included toolbar follow the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only fieldId 0 sets the toolbar bit. For example, with flags at 0, a change with fieldId
        // 0 ORs in 0x1, so hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets a bit again.
            mDirtyFlags = 0;
        }
        // Because there are no expressions, the whole pass is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarView);
    }
}
