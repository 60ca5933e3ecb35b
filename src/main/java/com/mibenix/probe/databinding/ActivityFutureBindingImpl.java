/*
 * Concrete binding for activity_future; it has no variables, no observable fields and no binding
 * expressions. A static table maps each view id to a slot number, and mapBindings walks the root's
 * tree and fills a 78-slot array from it. The private constructor casts each slot to its declared
 * type and passes them positionally to the base constructor. Slot 0 holds the root LinearLayout.
 * The dirty-flag methods follow the usual request-then-execute cycle: invalidateAll sets a bit and
 * calls requestRebind, and executeBindings later clears the bit, with nothing else to evaluate.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibenix.probe.R;

/**
 * Only this class knows the slot layout; the abstract parent stays the same whichever slots the
 * views occupy.
 */
public class ActivityFutureBindingImpl extends ActivityFutureBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve in this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes in the bindings array; static and
     * read-only after the initializer, so every instance shares one table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 77 are each used once below; slot 0 is kept for the root, which is found
        // without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id ll_coinList lands in bindings[1] and is later passed as
        // the llCoinList argument.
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
        // 77 is the highest slot, so the array needs 78 entries; adding a view means giving it
        // slot 78 and raising the size passed at the public constructor.
        sViewsWithIds.put(R.id.b_commission, 77);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills slot i of the returned array with the view whose id maps to i; 78 must be
     * one more than the highest slot in sViewsWithIds.
     */
    public ActivityFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to the private constructor lets the mapped array be computed before super()
        // runs, because Java allows no statements ahead of that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class declared in the XML for that id, or a ClassCastException is
     * thrown during construction. For example, bindings[77], the b_commission view, is cast to
     * RecyclerView and becomes bCommission.
     */
    private ActivityFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means the base class registers no change listeners, which
        // agrees with onFieldChange never requesting a rebind.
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
        // The root came from slot 0 of the mapped array; it gets no public field because it has no
        // id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on root so
        // that later lookups for the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags before this body runs;
        // invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, then asks the base class to schedule executeBindings.
     * requestRebind is called outside the lock so that scheduling never runs while this monitor is
     * held.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reads in hasPendingBindings and the reset in
        // executeBindings, which may run on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from an invalidateAll call until the next executeBindings clears the flags; the
     * flag check runs under the same lock as the writers.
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

    /**
     * No variable is stored; the method returns true for every id and every object, including
     * null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no change notification ever marks this binding dirty;
     * every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags; view contents are set
     * by whatever code holds the fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
