/*
 * Wraps an inflated view tree whose root is a LinearLayout in a binding that exposes 77 identified
 * child views as typed fields. The static table gives each resource id a slot. mapBindings walks
 * the tree once and fills a 78-slot array from that table, then the private constructor casts the
 * slots into the superclass constructor. No variables or observable fields take part, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * single bit and never writes to any view. The dirty flag starts with every bit set, and the
 * constructor narrows it to 0x1.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mibenix.probe.R;

public class FragmentFutureMainBindingImpl extends FragmentFutureMainBinding {

    /**
     * Null tells mapBindings there are no included layouts whose bindings must be created
     * alongside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is reserved for the
     * root, which is why the entries start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared, read-only, by every instance. Each slot
        // must be below 78, the size passed to mapBindings, or the view would fall outside the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_coinList, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_symbol, 4);
        sViewsWithIds.put(R.id.ll_switch_coin, 5);
        sViewsWithIds.put(R.id.tv_coin, 6);
        sViewsWithIds.put(R.id.iv_coin, 7);
        sViewsWithIds.put(R.id.tv_coin_symbol, 8);
        sViewsWithIds.put(R.id.tv_zf, 9);
        sViewsWithIds.put(R.id.tv_low, 10);
        sViewsWithIds.put(R.id.tv_high, 11);
        sViewsWithIds.put(R.id.tv_volume, 12);
        sViewsWithIds.put(R.id.rt_chart, 13);
        sViewsWithIds.put(R.id.rt_order, 14);
        sViewsWithIds.put(R.id.rt_market, 15);
        sViewsWithIds.put(R.id.rr_cal, 16);
        sViewsWithIds.put(R.id.ll_chart, 17);
        sViewsWithIds.put(R.id.tb_type, 18);
        sViewsWithIds.put(R.id.kLineChartView, 19);
        sViewsWithIds.put(R.id.hsv_indicators, 20);
        sViewsWithIds.put(R.id.ll_indicators, 21);
        sViewsWithIds.put(R.id.b_rv, 22);
        sViewsWithIds.put(R.id.s_rv, 23);
        sViewsWithIds.put(R.id.ll_order_book, 24);
        sViewsWithIds.put(R.id.rl_all, 25);
        sViewsWithIds.put(R.id.iv_all, 26);
        sViewsWithIds.put(R.id.rl_sell, 27);
        sViewsWithIds.put(R.id.iv_buy, 28);
        sViewsWithIds.put(R.id.rl_buy, 29);
        sViewsWithIds.put(R.id.iv_sell, 30);
        sViewsWithIds.put(R.id.s_rv_book, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.b_rv_book, 33);
        sViewsWithIds.put(R.id.tv_b, 34);
        sViewsWithIds.put(R.id.tv_s, 35);
        sViewsWithIds.put(R.id.tv_cross, 36);
        sViewsWithIds.put(R.id.tv_bs, 37);
        sViewsWithIds.put(R.id.rt_limit, 38);
        sViewsWithIds.put(R.id.rt_market_price, 39);
        sViewsWithIds.put(R.id.tv_sub, 40);
        sViewsWithIds.put(R.id.rt_price, 41);
        sViewsWithIds.put(R.id.et_nums, 42);
        sViewsWithIds.put(R.id.tv_add, 43);
        sViewsWithIds.put(R.id.tv_available, 44);
        sViewsWithIds.put(R.id.tv_available_symbol, 45);
        sViewsWithIds.put(R.id.rt_volumn, 46);
        sViewsWithIds.put(R.id.re_all_nums, 47);
        sViewsWithIds.put(R.id.tv_25, 48);
        sViewsWithIds.put(R.id.tv_50, 49);
        sViewsWithIds.put(R.id.tv_75, 50);
        sViewsWithIds.put(R.id.tv_100, 51);
        sViewsWithIds.put(R.id.ll_high_grade, 52);
        sViewsWithIds.put(R.id.checkbox, 53);
        sViewsWithIds.put(R.id.tv_high_grade, 54);
        sViewsWithIds.put(R.id.ll_check, 55);
        sViewsWithIds.put(R.id.et_take_profit, 56);
        sViewsWithIds.put(R.id.tv_tp_type, 57);
        sViewsWithIds.put(R.id.et_loss_stop, 58);
        sViewsWithIds.put(R.id.tv_sl_type, 59);
        sViewsWithIds.put(R.id.tv_gtc, 60);
        sViewsWithIds.put(R.id.tv_ioc, 61);
        sViewsWithIds.put(R.id.tv_fok, 62);
        sViewsWithIds.put(R.id.ll_btn, 63);
        sViewsWithIds.put(R.id.rt_sure, 64);
        sViewsWithIds.put(R.id.rt_close, 65);
        sViewsWithIds.put(R.id.ll_kc, 66);
        sViewsWithIds.put(R.id.tv_left_cb, 67);
        sViewsWithIds.put(R.id.tv_left_lp, 68);
        sViewsWithIds.put(R.id.tv_right_cb, 69);
        sViewsWithIds.put(R.id.tv_right_lp, 70);
        sViewsWithIds.put(R.id.community_container_tab_layout, 71);
        sViewsWithIds.put(R.id.tv_all, 72);
        sViewsWithIds.put(R.id.vp, 73);
        sViewsWithIds.put(R.id.ll_market, 74);
        sViewsWithIds.put(R.id.tv_4, 75);
        sViewsWithIds.put(R.id.tv_5, 76);
        // This entry uses 77, the last index of the 78-slot array, so adding a view also means
        // raising the count passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.b_commission, 77);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings must run before super, so its result is computed as an argument to this(...),
     * the only place a value can be prepared ahead of the superclass constructor. The 78 is one
     * root slot plus 77 table entries; for example, the view with id b_commission is stored at
     * bindings[77].
     */
    public FragmentFutureMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private FragmentFutureMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the superclass
        // constructor's parameter order, not slot order: bindings[77] goes first and bindings[22]
        // second. Each cast must match the actual view class at that slot, or construction throws
        // ClassCastException. A slot that mapBindings left empty stays null and passes through as
        // a null field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.CheckBox) bindings[53]
            , (com.google.android.material.tabs.TabLayout) bindings[71]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (com.github.tifezh.kchartlib.kchart.KLineChartView) bindings[19]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundEditView) bindings[47]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[25]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[29]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[27]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[65]
            , (com.flyco.roundview.RoundTextView) bindings[38]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[39]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[41]
            , (com.flyco.roundview.RoundTextView) bindings[64]
            , (com.flyco.roundview.RoundTextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[51]
            , (com.flyco.roundview.RoundTextView) bindings[48]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (com.flyco.roundview.RoundTextView) bindings[49]
            , (com.flyco.roundview.RoundTextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.flyco.roundview.RoundTextView) bindings[34]
            , (com.flyco.roundview.RoundTextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[36]
            , (com.flyco.roundview.RoundTextView) bindings[62]
            , (com.flyco.roundview.RoundTextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[54]
            , (com.flyco.roundview.RoundTextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[32]
            , (com.mibenix.baseframe.customview.CustomViewPager) bindings[73]
            );
        // Slot 0 holds the root itself, placed there by mapBindings without a table entry, so the
        // root view has to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first executeBindings,
        // so hasPendingBindings is true until that run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only dirty bit, because there is nothing else to track. The lock guards
        // the flag against concurrent readers, and requestRebind is called only after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or any invalidateAll until executeBindings resets the
        // flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and the value is ignored; the method returns true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole update: there are no expressions to evaluate, so no view
        // is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
