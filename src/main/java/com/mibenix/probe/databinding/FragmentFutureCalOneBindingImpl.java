/*
 * Resolves the fragment_future_cal_one views into the parent's fields and keeps a single
 * pending-rebind flag. mapBindings makes one pass over the tree and, guided by sViewsWithIds,
 * stores each view with an id in a 23-slot array, with the root LinearLayout in slot 0. The
 * private constructor then casts each slot to its field. invalidateAll, hasPendingBindings and
 * executeBindings set, test and clear mDirtyFlags, each inside synchronized(this), so calls from
 * different threads see a consistent value.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class FragmentFutureCalOneBindingImpl extends FragmentFutureCalOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 22 in the order put here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_b, 1);
        sViewsWithIds.put(R.id.tv_s, 2);
        sViewsWithIds.put(R.id.tv_sub, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.et_open, 7);
        sViewsWithIds.put(R.id.tv_open, 8);
        sViewsWithIds.put(R.id.ll_1_top, 9);
        sViewsWithIds.put(R.id.et_close, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.et_nums, 12);
        sViewsWithIds.put(R.id.tv_nums, 13);
        sViewsWithIds.put(R.id.ll_2_top, 14);
        sViewsWithIds.put(R.id.et_hbl, 15);
        sViewsWithIds.put(R.id.rt_cal, 16);
        sViewsWithIds.put(R.id.ll_1_r, 17);
        sViewsWithIds.put(R.id.tv_pnl, 18);
        sViewsWithIds.put(R.id.tv_hbl, 19);
        sViewsWithIds.put(R.id.tv_init, 20);
        sViewsWithIds.put(R.id.ll_2_r, 21);
        sViewsWithIds.put(R.id.tv_mb, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentFutureCalOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the twenty-two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFutureCalOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds: et_close is put at 10, so bindings[10] becomes
        // etClose, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, cast to LinearLayout; the cast fails if the layout's root is a
        // different type.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first executeBindings only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending; before invalidateAll runs, the field already holds
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, since no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
