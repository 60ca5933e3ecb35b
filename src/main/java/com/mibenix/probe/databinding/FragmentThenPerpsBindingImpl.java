/*
 * Concrete binding for the fragment_then_perps layout: it finds the views, hands them to the
 * parent constructor, and tracks rebinding through one word of dirty flags. The static table maps
 * each view id to a slot in a bindings array. The public constructor has mapBindings walk the root
 * and fill 72 slots, with slot 0 as the root LinearLayout, and the private constructor casts each
 * slot into the superclass's parameter order. No variables or observable fields are bound, so
 * executeBindings only clears the flags. invalidateAll and requestRebind schedule that pass, and
 * hasPendingBindings reports whether it is still due.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;

public class FragmentThenPerpsBindingImpl extends FragmentThenPerpsBinding {

    /**
     * Null, so mapBindings maps no included layouts and every view is found through sViewsWithIds
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indices into the bindings array. Slots 1 through 71 each
     * hold one view with an id; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ll_coinList goes to bindings[1]. The private constructor casts that
        // slot to LinearLayout and passes it in the llCoinList position.
        sViewsWithIds.put(R.id.ll_coinList, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_symbol, 4);
        sViewsWithIds.put(R.id.ll_switch_coin, 5);
        sViewsWithIds.put(R.id.tv_coin, 6);
        sViewsWithIds.put(R.id.iv_coin, 7);
        sViewsWithIds.put(R.id.tv_coin_symbol, 8);
        sViewsWithIds.put(R.id.tv_price_quote, 9);
        sViewsWithIds.put(R.id.tv_zf, 10);
        sViewsWithIds.put(R.id.tv_low, 11);
        sViewsWithIds.put(R.id.tv_top_currency, 12);
        sViewsWithIds.put(R.id.tv_high, 13);
        sViewsWithIds.put(R.id.tv_volume, 14);
        sViewsWithIds.put(R.id.rt_chart, 15);
        sViewsWithIds.put(R.id.rt_order, 16);
        sViewsWithIds.put(R.id.rt_market, 17);
        sViewsWithIds.put(R.id.tv_current_p, 18);
        sViewsWithIds.put(R.id.rr_cal, 19);
        sViewsWithIds.put(R.id.tv_session_banner, 20);
        sViewsWithIds.put(R.id.ll_asset_intro, 21);
        sViewsWithIds.put(R.id.tv_asset_name, 22);
        sViewsWithIds.put(R.id.tv_asset_what, 23);
        sViewsWithIds.put(R.id.tv_asset_desc, 24);
        sViewsWithIds.put(R.id.ll_chart, 25);
        sViewsWithIds.put(R.id.tb_type, 26);
        sViewsWithIds.put(R.id.kLineChartView, 27);
        sViewsWithIds.put(R.id.hsv_indicators, 28);
        sViewsWithIds.put(R.id.ll_indicators, 29);
        sViewsWithIds.put(R.id.b_rv, 30);
        sViewsWithIds.put(R.id.s_rv, 31);
        sViewsWithIds.put(R.id.ll_order_book, 32);
        sViewsWithIds.put(R.id.rl_all, 33);
        sViewsWithIds.put(R.id.iv_all, 34);
        sViewsWithIds.put(R.id.rl_sell, 35);
        sViewsWithIds.put(R.id.iv_buy, 36);
        sViewsWithIds.put(R.id.rl_buy, 37);
        sViewsWithIds.put(R.id.iv_sell, 38);
        sViewsWithIds.put(R.id.s_rv_book, 39);
        sViewsWithIds.put(R.id.view, 40);
        sViewsWithIds.put(R.id.b_rv_book, 41);
        sViewsWithIds.put(R.id.tv_b, 42);
        sViewsWithIds.put(R.id.tv_s, 43);
        sViewsWithIds.put(R.id.et_nums, 44);
        sViewsWithIds.put(R.id.tv_input_quote, 45);
        sViewsWithIds.put(R.id.tv_u_p, 46);
        sViewsWithIds.put(R.id.tv_currency, 47);
        sViewsWithIds.put(R.id.tv_available, 48);
        sViewsWithIds.put(R.id.tv_available_symbol, 49);
        sViewsWithIds.put(R.id.re_all_nums, 50);
        sViewsWithIds.put(R.id.tv_25, 51);
        sViewsWithIds.put(R.id.tv_50, 52);
        sViewsWithIds.put(R.id.tv_75, 53);
        sViewsWithIds.put(R.id.tv_100, 54);
        sViewsWithIds.put(R.id.rt_gg, 55);
        sViewsWithIds.put(R.id.tv_sub, 56);
        sViewsWithIds.put(R.id.seekbar, 57);
        sViewsWithIds.put(R.id.tv_add, 58);
        sViewsWithIds.put(R.id.ll_kc, 59);
        sViewsWithIds.put(R.id.tv_left, 60);
        sViewsWithIds.put(R.id.tv_right, 61);
        sViewsWithIds.put(R.id.ll_btn, 62);
        sViewsWithIds.put(R.id.rt_sure, 63);
        sViewsWithIds.put(R.id.rt_close, 64);
        sViewsWithIds.put(R.id.community_container_tab_layout, 65);
        sViewsWithIds.put(R.id.tv_all, 66);
        sViewsWithIds.put(R.id.vp, 67);
        sViewsWithIds.put(R.id.ll_market, 68);
        sViewsWithIds.put(R.id.tv_4, 69);
        sViewsWithIds.put(R.id.tv_5, 70);
        sViewsWithIds.put(R.id.b_commission, 71);
    }
    /**
     * The root LinearLayout, taken from bindings[0]. Its id is not in sViewsWithIds, so it gets no
     * public field in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 72 is the size of the bindings array, one slot for the root plus slots 1 through 71 from
     * sViewsWithIds. Adding a view to the table without raising this count would leave its index
     * out of range.
     */
    public FragmentThenPerpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and forwards the views. Each cast must match the
     * type declared in the layout, or construction fails with ClassCastException.
     */
    private FragmentThenPerpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observables are tracked. The first view argument is
        // bindings[71], the b_commission slot, because bCommission sorts first among the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[65]
            , (android.widget.EditText) bindings[44]
            , (android.widget.HorizontalScrollView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (com.github.tifezh.kchartlib.kchart.KLineChartView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundEditView) bindings[50]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[33]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[37]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[35]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[64]
            , (com.flyco.roundview.RoundTextView) bindings[55]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.flyco.roundview.RoundTextView) bindings[54]
            , (com.flyco.roundview.RoundTextView) bindings[51]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.flyco.roundview.RoundTextView) bindings[52]
            , (com.flyco.roundview.RoundTextView) bindings[53]
            , (com.flyco.roundview.RoundTextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.flyco.roundview.RoundTextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[61]
            , (com.flyco.roundview.RoundTextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[40]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[67]
            );
        // The root is stored separately because the superclass has no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own view tag. setRootTag then ties this binding to root, so later
        // lookups on that view return this same object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the object's lock, the same monitor that hasPendingBindings and
     * executeBindings use. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. It has no variables, so no other bits are
                // ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     * There are no included bindings to ask, so only mDirtyFlags decides the answer.
     */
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

    /**
     * Always false. With localFieldCount at 0, no observable is registered, so no change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 0x1. Any nonzero value means pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
