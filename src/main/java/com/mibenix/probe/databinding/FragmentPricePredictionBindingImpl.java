/*
 * Concrete binding that walks the inflated fragment_price_prediction tree once, collects each
 * id-bearing view into an array and passes the entries to the parent constructor. sViewsWithIds
 * gives each id a slot in that array, with slot 0 holding the root scroll view, and the private
 * constructor reads the slots back by the same numbers. There are no layout variables or observed
 * fields, so the rebind cycle only sets and clears a dirty flag. invalidateAll marks it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.mibenix.probe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class FragmentPricePredictionBindingImpl extends FragmentPricePredictionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the private constructor. The 23
        // ids plus the root make up the 24 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_crypto_chips, 1);
        sViewsWithIds.put(R.id.ll_stock_chips, 2);
        sViewsWithIds.put(R.id.tv_round_empty, 3);
        sViewsWithIds.put(R.id.card_round, 4);
        sViewsWithIds.put(R.id.tv_round_symbol, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.tv_current_price, 7);
        sViewsWithIds.put(R.id.tv_price_change, 8);
        sViewsWithIds.put(R.id.tv_target_price, 9);
        sViewsWithIds.put(R.id.v_up_bar, 10);
        sViewsWithIds.put(R.id.v_down_bar, 11);
        sViewsWithIds.put(R.id.tv_up_odds, 12);
        sViewsWithIds.put(R.id.tv_total_pool, 13);
        sViewsWithIds.put(R.id.tv_down_odds, 14);
        sViewsWithIds.put(R.id.card_bet, 15);
        sViewsWithIds.put(R.id.btn_up, 16);
        sViewsWithIds.put(R.id.btn_down, 17);
        sViewsWithIds.put(R.id.ll_quick_amount, 18);
        sViewsWithIds.put(R.id.et_amount, 19);
        sViewsWithIds.put(R.id.tv_payout, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
        sViewsWithIds.put(R.id.rv_bets, 22);
        sViewsWithIds.put(R.id.tv_bets_empty, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPricePredictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array by walking root's view tree once, before this
        // object's fields exist. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPricePredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. Each index comes from sViewsWithIds:
        // for example R.id.btn_confirm was given slot 21, so bindings[21] becomes btnConfirm, the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root view, which needs no entry in sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // This runs after the dirty-flag field initializer, so it replaces the all-ones start
        // value with 0x1 and queues the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist to track separately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
