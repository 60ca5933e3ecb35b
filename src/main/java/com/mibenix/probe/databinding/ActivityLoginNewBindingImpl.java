/*
 * Binds the new-login layout's views to typed fields and has no binding expressions. The public
 * constructor has mapBindings walk the inflated tree into a 25-slot array, using sViewsWithIds to
 * put each id-bearing view at a fixed slot. The private constructor then hands those slots to the
 * superclass in its parameter order. The layout declares no variables and no observable fields, so
 * the dirty-flag cycle only sets and clears one bit: invalidateAll marks it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 24. Changing a slot here must be matched by the cast at that index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_finished, 1);
        sViewsWithIds.put(R.id.sp, 2);
        sViewsWithIds.put(R.id.ll_wallet_login, 3);
        sViewsWithIds.put(R.id.rt_email, 4);
        sViewsWithIds.put(R.id.rt_phone, 5);
        sViewsWithIds.put(R.id.switch_touch_id, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.tv_phone_front, 10);
        sViewsWithIds.put(R.id.iv_phone, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.ll_password, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.iv_pw_view, 15);
        sViewsWithIds.put(R.id.ll_code, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.tv_get_code, 18);
        sViewsWithIds.put(R.id.tv_otp_hint, 19);
        sViewsWithIds.put(R.id.rt_sure, 20);
        sViewsWithIds.put(R.id.ll_biometric_login, 21);
        sViewsWithIds.put(R.id.tv_forget_ps, 22);
        sViewsWithIds.put(R.id.ll_google_login, 23);
        sViewsWithIds.put(R.id.tv_register, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id slots plus the root at slot 0; sIncludes is null, so there are no nested
        // bindings to build.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is ever registered for
        // onFieldChange. Each cast follows the superclass constructor's parameter order, not slot
        // order: bindings[17], filled from R.id.et_code, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read to find the root; setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for a full refresh, since there are no
                // variables or fields with bits of their own.
                mDirtyFlags = 0x1L;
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
        // No branch looks at variableId, so every call reports the variable as accepted and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind here, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
