/*
 * Binds a fragment layout whose root LinearLayout holds two included sub-layouts and nineteen
 * views that carry ids. The static tables tell mapBindings which slot of the bindings array each
 * view fills. The private constructor casts those slots into the base type's fields, adopts the
 * two included bindings as children, and schedules a first pass. The layout declares no variables,
 * so the dirty-flag long only tracks the children: 0x1 for the transaction item, 0x2 for the top
 * item and 0x4 for a full invalidation. executeBindings clears the flags and flushes both
 * children.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 23 equals the slot count passed to mapBindings, one entry per slot 0
        // through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 0, the root, includes main_page_top_item, and that child's binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"main_page_top_item"},
            new int[] {2},
            new int[] {R.layout.main_page_top_item});
        // The LinearLayout in slot 1 includes main_transation_item_2, whose binding goes into slot
        // 3, so include containers and include results each take their own slot.
        sIncludes.setIncludes(1, 
            new String[] {"main_transation_item_2"},
            new int[] {3},
            new int[] {R.layout.main_transation_item_2});
        // Plain views that have ids take slots 4 through 22, after the include slots; the array
        // size 23 must stay above the highest index, 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.src, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rl_banner, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ll_maqueen, 10);
        sViewsWithIds.put(R.id.marqueeView, 11);
        sViewsWithIds.put(R.id.ll_pl, 12);
        sViewsWithIds.put(R.id.tv_pl, 13);
        sViewsWithIds.put(R.id.v_xx, 14);
        sViewsWithIds.put(R.id.ll_xp, 15);
        sViewsWithIds.put(R.id.tv_xp, 16);
        sViewsWithIds.put(R.id.v_xp, 17);
        sViewsWithIds.put(R.id.ll_zx, 18);
        sViewsWithIds.put(R.id.tv_zx, 19);
        sViewsWithIds.put(R.id.v_zx, 20);
        sViewsWithIds.put(R.id.community_container_tab_layout, 21);
        sViewsWithIds.put(R.id.vp, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[23], indexed as the tables
        // above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding, and it
        // matches the ids 0 and 1 handled in onFieldChange. The slots are cast in the base
        // constructor's parameter order, so a reordered argument or a wrong type fails with
        // ClassCastException during inflation.
        super(bindingComponent, root, 2
            , (com.lzj.gallery.xbanner.XBanner) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mibenix.probe.databinding.MainTransationItem2Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.mibenix.baseframe.customview.marqueeView.SimpleMarqueeView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.mibenix.probe.databinding.MainPageTopItemBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[4]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[22]
            );
        // The tag that mapBindings used to find this view is cleared, so it is not left on the
        // live view.
        this.llRootview.setTag(null);
        // The included binding becomes a child of this one, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.llTransactionItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; the children are invalidated along
        // with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two child bits and stands for a full rebind. The
                // children keep their own flags, so they are invalidated separately next.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        llTransactionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the children are then asked outside
        // it, and any one of them with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (llTransactionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the transaction item and 1 is the top item; any other id returns false
        // and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTransactionItem((com.mibenix.probe.databinding.MainTransationItem2Binding) object, fieldId);
            case 1 :
                return onChangeToolbarView((com.mibenix.probe.databinding.MainPageTopItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTransactionItem(com.mibenix.probe.databinding.MainTransationItem2Binding LlTransactionItem, int fieldId) {
        // Only fieldId 0 dirties this binding. A report for fieldId 5, for example, returns false
        // and leaves mDirtyFlags as it was.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.MainPageTopItemBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so that everything in the tree observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        llTransactionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(llTransactionItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
