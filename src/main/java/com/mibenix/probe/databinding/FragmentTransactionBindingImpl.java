/*
 * Concrete binding for fragment_transaction.xml: maps the inflated views to the fields of FragmentTransactionBinding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransactionBindingImpl extends FragmentTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots in total. setIncludes records that the root at slot 0 contains
        // layout_toolbar_withicon, and the binding made for that include goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {1},
            new int[] {com.mibenix.probe.R.layout.layout_toolbar_withicon});
        // The plain ids continue from slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_legal, 2);
        sViewsWithIds.put(com.mibenix.probe.R.id.tv_pre_currency, 3);
        sViewsWithIds.put(com.mibenix.probe.R.id.vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field 0 for the included binding.
        // setContainedBinding registers it there, so the include's notifications arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[4]
            );
        // This must follow super, because llLayoutIcon is only assigned inside the superclass
        // constructor.
        setContainedBinding(this.llLayoutIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full rebind, and bit 0x1 is kept for changes reported by the include. The
     * include is invalidated too, so both refresh on the same request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llLayoutIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first, then the include. Pending work in the toolbar alone still
     * makes this return true.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the include, so the toolbar binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLayoutIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the included binding. Any other id falls through to false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlLayoutIcon((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole include changed, sets bit 0x1 and returns
     * true so the base class requests a rebind. A change to a single property returns false.
     */
    private boolean onChangeLlLayoutIcon(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding LlLayoutIcon, int fieldId) {
        if (fieldId == com.mibenix.probe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before executeBindingsOn runs the include's pending bindings. If the
     * include reports a change during that call, the fresh bit it sets is kept instead of being
     * wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llLayoutIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
