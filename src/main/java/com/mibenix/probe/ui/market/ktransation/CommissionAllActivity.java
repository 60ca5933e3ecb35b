/*
 * Shows a market pair's commission orders in a two-page tab pager, with a filter bar of three
 * drop-downs: trading pair, buy/sell side and a date range. Each filter change calls
 * sendQueryMessage, which packs the current side, page index, pair and time bounds into a
 * CommissionSearchBean and posts it on the LiveDataBus key COMMISSION_ORDER_REFRESH for the pages
 * to pick up. initView must run before initData, because initData's popup and request code reads
 * the goldList and coins list that initView creates. Each drop-down's open/closed state lives in
 * an int flag that flips only when its arrow rotation animation ends.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.customview.popupwindows.CommonPopupWindow;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinSelectListAdapter;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CommissionSearchBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.databinding.ActivityCommissionAllBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface so the buy/sell popup, built with
 * setViewOnclickListener(this), calls back into getChildView to wire its option views.
 */
public class CommissionAllActivity extends
        BaseNoModelWhiteActivity<ActivityCommissionAllBinding> implements CommonPopupWindow.ViewInterface {


    /**
     * Holds the two order pages in tab order: index 0 is the current list and index 1 is the
     * history list, matching currentPosition.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAssetAdapter fragmentAdapter;
    /**
     * Drop-down state flags for coin, side and date: 1 means closed, so a tap opens it; 0 means
     * open, so a tap dismisses it. startRotationAmimator flips them when the arrow animation
     * finishes.
     */
    private int coinType = 1;
    private int buyType = 1;
    private int dateType = 1;
    private PopupWindow coinPopupWindow;
    private TimePickerView pvTime;
    private PopupWindow timePopupWindow;
    private int selectTime;//0起始时间 1结束时间
    /**
     * A null bound means no limit; sendQueryMessage sends it as 0.
     */
    private Date startTime = null;
    private Date endTime = null;
    private String side = "0";// 交易方向 0：买入和卖出 1：买入 2：卖出
    private TextView startTimeText, endTimeText;
    public String symbol;
    private List<MarketBean> coinList;
    private CommonPopupWindow sellPopupWindow;
    private List<String> coins;
    private CoinSelectListAdapter coinAdapter;
    /**
     * Asset groups loaded in initView; goldPosition indexes into it to choose the coinType for the
     * pair request, so the list must have at least goldPosition + 1 entries.
     */
    private List<GoldEntity> goldList = null;
    private int goldPosition = 0;

    /**
     * 起始时间
     *
     * @param view
     */
    private void selectStartTime(View view) {
        // Marks the picker result as a start time for the onTimeSelect handler in initTimePicker.
        selectTime = 0;
        if (pvTime != null) {
            // Every opening resets the wheel to today, not to the previously chosen date.
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    /**
     * 重置
     *
     * @param view
     */
    private void resetTimeFilter(View view) {
        // Clears both bounds and their labels so the next query sends 0 for each; selectTime goes
        // back to start.
        startTime = null;
        endTime = null;
        selectTime = 0;
        startTimeText.setText("");
        endTimeText.setText("");
        // Dismissing fires onTimePopupDismiss, which hides the overlay and rotates the time arrow
        // back before the cleared query goes out.
        timePopupWindow.dismiss();
        sendQueryMessage();
    }

    /**
     * 确定
     *
     * @param view
     */
    private void confirmTimeFilter(View view) {
        // Validation reads the labels rather than the Date fields; the labels are only written
        // together with their dates, so non-empty text means the matching Date is set.
        if (TextUtils.isEmpty(startTimeText.getText().toString().trim())) {
            SZToastUtils.showToast(getString(R.string.enter_start_time));
            return;
        }

        if (TextUtils.isEmpty(endTimeText.getText().toString().trim())) {
            SZToastUtils.showToast(getString(R.string.enter_end_time));
            return;
        }
        // Posts the query before closing, so both bounds reach the pages only when both are
        // present.
        sendQueryMessage();
        timePopupWindow.dismiss();
    }


    /**
     * 关闭时间选择的popwindow
     */
    private void onTimePopupDismiss() {
        // Hides the dim overlay and starts the arrow's return to 0 degrees; its end callback flips
        // dateType back to closed.
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.ivTiem, 0f, 2);


    }


    /**
     * 获取交易对列表
     *
     * @param result
     */
    private void onCoinListResult(HttpResultList<CoinParamBean> result) {
        // A null or non-200 result is ignored, which leaves the previously shown pair list
        // unchanged.
        if (result == null || result.getResultCode() != ApiBase.ErrorCode.SUCCESS_200) {
            return;

        }
        dealCoinListData(result.data);

    }

    /**
     * 买入
     *
     * @param view
     */
    private void selectBuyIn(View view) {
        dataBinding.tvSB.setText(getString(R.string.buy_in));
        // Side codes follow the field's rule: "1" for buy, "2" for sell and "0" for both; the
        // label text and side value are always set together.
        side = "1";
        sellPopupWindow.dismiss();
        sendQueryMessage();
    }

    // 处理交易对数据
    private void dealCoinListData(List<CoinParamBean> symbols) {
        // Clearing first means a null or empty result leaves the list empty, and the adapter then
        // shows its empty view.
        coins.clear();
        if (symbols != null && symbols.size() > 0) {
            String symbol;
            for (CoinParamBean c : symbols) {
                // A pair is dropped when either its symbol or its finance symbol is suspended; the
                // finance symbol is what gets listed and later sent as the query pair.
                if (!SuspendedPairs.isSuspendedSpot(c.getSymbol()) && !SuspendedPairs.isSuspendedSpot(c.getFinanceSymbol())) {
                    symbol = c.getFinanceSymbol();
                    coins.add(symbol);
                }
            }

        }

        // Refreshes the coin popup's RecyclerView, because coinAdapter was built over this same
        // list object.
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 卖出
     *
     * @param view
     */
    private void selectSellOut(View view) {
        dataBinding.tvSB.setText(getString(R.string.sell_out));
        side = "2";
        sellPopupWindow.dismiss();
        sendQueryMessage();
    }

    /**
     * 买入和卖出
     *
     * @param view
     */
    private void selectBuyAndSell(View view) {
        dataBinding.tvSB.setText(getString(R.string.buy_and_sell));
        side = "0";
        sellPopupWindow.dismiss();
        sendQueryMessage();
    }

    /**
     * 时间格式化
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Keeps only the day, which matches the picker showing just year, month and day; a new
        // formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 币种选择
     *
     * @param view
     */
    private void toggleCoinPopup(View view) {
        // coinType 0 means the popup is already open, so the tap closes it; otherwise it drops
        // below llPup.
        if (coinType == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llPup);
            // The overlay and arrow rotation start 200 ms after the popup appears; the open flag
            // only flips once that 800 ms rotation ends.
            dataBinding.llTm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.llTm.setVisibility(View.VISIBLE);
                    startRotationAmimator(dataBinding.ivCoin, 180f, 0);

                }
            }, 200);
        }

    }


    @SuppressLint("NewApi")
    private void initFragment() {
        // Starts the side label at both directions, matching side's initial "0".
        dataBinding.tvSB.setText(getString(R.string.buy_and_sell));
        //初始化Viewpager
        mFragmentList.add(CommissionItemFragment.newInstance(symbol));
        mFragmentList.add(CommissionItemAllFragment.newInstance(symbol));
        fragmentAdapter = new FragmentAssetAdapter(this.getSupportFragmentManager(), this
                , getResources().getStringArray(R.array.tab_commission_item));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // A limit of 2 keeps both pages alive, so each can still receive bus messages while the
        // other is shown.
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(0);
        // On a swipe or tab tap, page 0 hides the date filter and page 1 shows it; initParamSet
        // then resets the side and posts a fresh query with the new page type.
        dataBinding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
               // currentPosition is the type field of the query, so it must change before
               // initParamSet runs.
               if(i==0) {
                   currentPosition = 0;
                   dataBinding.llTime.setVisibility(View.GONE);
               }else {
                   currentPosition = 1;
                   dataBinding.llTime.setVisibility(View.VISIBLE);
               }
               initParamSet();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Reselecting a tab fires no page change, so this listener repeats the same reset,
        // choosing the page by comparing the tab title with the history title string.
        dataBinding. communityContainerTabLayout . addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if(tab.getText().equals(getString(R.string.history_commission))){
                    dataBinding.llTime.setVisibility(View.VISIBLE);
                    currentPosition = 1;
                }else {
                    dataBinding.llTime.setVisibility(View.GONE);
                    currentPosition = 0;
                }
                initParamSet();
            }
        });
    }

    private void initListener() {
        dataBinding.llBd.setOnClickListener(this::toggleCoinPopup);
        dataBinding.llSb.setOnClickListener(this::toggleSellPopup);
        dataBinding.llTime.setOnClickListener(this::toggleTimePopup);

    }

    /**
     * Index of the visible page, 0 for current and 1 for history; its default of 0 matches the
     * first page set in initFragment.
     */
    private int currentPosition;

    /**
     * fragment页面改变时，初始化参数
     */

    private void initParamSet() {
        // Resets only the pair label and side filter; startTime and endTime survive a page change
        // and are still sent.
        dataBinding.tvAll.setText(symbol);
        dataBinding.tvSB.setText(getString(R.string.buy_and_sell));
        side = "0";

        sendQueryMessage();

    }

    /**
     * Builds the date-only picker once; both the start and end icons reuse it, and selectTime
     * decides which bound a chosen date fills.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(CommissionAllActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows days only, so a start counts from the first moment of its day
                // and an end to the last. Each branch accepts the date outright when the other
                // bound is unset; otherwise an out-of-order pick shows a toast and leaves the old
                // value.
                date = DateUtils.dayBound(date, selectTime != 0);
                if (selectTime == 0) {
                    if (endTime == null) {
                        startTime = date;
                        startTimeText.setText(getTime(date));
                    } else {
                        // A start on the end's day passes, and a later day is refused.
                        if (date.getTime() > endTime.getTime()) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));

                            return;
                        } else {
                            startTime = date;
                            startTimeText.setText(getTime(date));
                        }
                    }
                } else {
                    if (startTime == null) {
                        endTime = date;
                        endTimeText.setText(getTime(date));
                    } else {
                        // An end on the start's day passes, and an earlier day is refused.
                        if (date.getTime() < startTime.getTime()) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        } else {
                            endTime = date;
                            endTimeText.setText(getTime(date));
                        }
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Only in dialog mode does the picker have a Dialog; its container is stretched full width
        // and pinned to the bottom.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the wheel span the whole screen width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The slide animation, bottom gravity and 0.3 dim make the dialog a bottom sheet
                // over a lightly darkened screen.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * 买卖类型
     *
     * @param view
     */
    private void toggleSellPopup(View view) {
        // Same toggle rule as the coin popup, using buyType and the sell arrow.
        if (buyType == 0) {
            sellPopupWindow.dismiss();
        } else {
            sellPopupWindow.showAsDropDown(dataBinding.llPup);
            dataBinding.llTm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.llTm.setVisibility(View.VISIBLE);
                    startRotationAmimator(dataBinding.ivSell, 180f, 1);

                }
            }, 200);
        }
    }

    /**
     * 时间选择
     *
     * @param view
     */
    private void toggleTimePopup(View view) {
        // Same toggle rule again, using dateType and the time arrow.
        if (dateType == 0) {
            timePopupWindow.dismiss();
        } else {
            timePopupWindow.showAsDropDown(dataBinding.llPup);
            dataBinding.llTm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.llTm.setVisibility(View.VISIBLE);
                    startRotationAmimator(dataBinding.ivTiem, 180f, 2);

                }
            }, 200);
        }
    }

    @Override
    protected int onCreate() {

        // The launch pair comes from the "symbol" extra; sendQueryMessage calls toUpperCase on it,
        // so it must not be null.
        if (getIntent() != null) {
            symbol = getIntent().getStringExtra("symbol");

        }
        // The returned layout id is what the base class inflates for dataBinding.
        return R.layout.activity_commission_all;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the side popup's layout is wired here: the three options set side to "0", "1" or
        // "2".
        if (layoutResId == R.layout.popupwindow_sell_type_select) {
            view.findViewById(R.id.tv_b_s).setOnClickListener(this::selectBuyAndSell);
            view.findViewById(R.id.tv_b).setOnClickListener(this::selectBuyIn);
            view.findViewById(R.id.tv_s).setOnClickListener(this::selectSellOut);
        }

    }

    @Override
    protected void initData() {
        // Order matters: the coin popup creates coinAdapter, which findSymbolConfig's callback
        // later notifies, and the time popup creates the label views the picker writes to.
        initListener();
        showCoinListPopupWindows();
        showTimePopupwindow();
        initTimePicker();
        findSymbolConfig();


    }
    /*
    * 查询交易对列表
    * */
    public void findSymbolConfig() {
        // Uses the selected asset group's coinType; a goldPosition past the end of goldList
        // throws.
        GoldEntity goldentity = goldList.get(goldPosition);
        CoinParamRequest request = new CoinParamRequest();
        request.setSource("3");
        request.setCoinType(goldentity.coinType);
        request.setSource("3");
        request.setPageNum(1);
        // One page of up to 99 pairs is requested; the result goes to onCoinListResult.
        request.setPageSize(99);
        HttpsUtils.findSymbolConfig(request, result -> onCoinListResult(result));


    }

    @Override
    protected void initView() {
        // Sets up the status bar, back button and the three arrow tints before the pager is built.
        setStatusBarView(R.id.view_status_bar);
        dataBinding.imBack.setOnClickListener(this::onBackClicked);
        coinList = MyApplication.getInstance().getMarketList();
        dataBinding.ivCoin.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
        dataBinding.ivSell.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
        dataBinding.ivTiem.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
        // goldList and coins must exist before initData, which builds tabs from the first and an
        // adapter over the second.
        goldList = LocationDataUtils.getGoldListData(this);
        coins = new ArrayList<>();
        dataBinding.tvAll.setText(symbol);
        initFragment();

    }

    /**
     * 移动或者隐藏或者显示 选择项的时候 倒三角的图标，动画旋转 type==0 为币种选择 ，type==1 为买入卖出选择，type==2为时间选择
     */
    private void startRotationAmimator(ImageView view, Float endRotation, final int type) {
        // Rotates the arrow from its current angle to the given absolute angle, 180 when opening
        // and 0 when closing, over 800 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", endRotation);
        rotateAnimator.setDuration(800);
        rotateAnimator.start();
        // The listener is added just after start; it still gets the end callback, since the
        // animation cannot finish within this call.
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // type picks the flag: 0 coin, 1 side, 2 date; each end toggles it between 1 and
                // 0, so a popup's open and close must pair up to keep the flag in step.
                if (type == 0) {
                    if (coinType == 1) {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        coinType = 0;
                    } else {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        coinType = 1;
                    }
                } else if (type == 1) {

                    if (buyType == 1) {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        buyType = 0;
                    } else {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        buyType = 1;
                    }


                } else if (type == 2) {
                    if (dateType == 1) {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        dateType = 0;
                    } else {
                        view.setColorFilter(getResources().getColor(R.color.color_fiat_order_nums));
                        dateType = 1;
                    }

                }

            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    // 币种弹框消失后回调
    private void onCoinPopupDismiss() {
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.ivCoin, 0f, 0);
    }

    // 买入和卖出弹框消失后回调
    private void onSellPopupDismiss() {
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.ivSell, 0f, 1);
    }

    private void showCoinListPopupWindows() {
        // Returns early while the coin popup is showing, so a rebuild never replaces a popup that
        // is on screen.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.s_rv);
        SmartTabLayout viewpagerTab = popupView.findViewById(R.id.viewpagerTab);
        CustomViewPager vp = (CustomViewPager) popupView.findViewById(R.id.vp);
        // One page per asset group is added, but the tab strip stays hidden, so tab clicks reach
        // onGoldTabSelected only if the strip is shown.
        viewpagerTab.setVisibility(View.GONE);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int i = 0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name, GoldItemFragement.class, null);
        }
        FragmentPagerItems pages = creator.create();
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        // Swiping between group pages is turned off; only tab clicks change the group.
        vp.setNoScroll(true);
        viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        viewpagerTab.setViewPager(vp);
        viewpagerTab.setOnTabClickListener((int i) -> {
            this.onGoldTabSelected(i);
        });
        // The adapter is bound to the shared coins list, which dealCoinListData refills in place.
        coinAdapter = new CoinSelectListAdapter(R.layout.popuwindow_coinlist_item_3, coins);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        // 设置无数据时的空视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter1, view, position) -> {
            onCoinItemClick(adapter1, view, position);
        });


        // A transparent background with outside touch enabled lets a tap outside close the popup,
        // which runs the dismiss callback that resets the arrow and flag.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(popupView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> {
            this.onCoinPopupDismiss();
        });

        // The side popup is built through CommonPopupWindow; its option clicks are bound in
        // getChildView.
        sellPopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popupwindow_sell_type_select).setWidthAndHeight
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                        setViewOnclickListener(this).setOutsideTouchable(true).
                        create();
        sellPopupWindow.setOnDismissListener(() -> {
            this.onSellPopupDismiss();
        });
    }


    private void onGoldTabSelected(int which) {
        // Saves the chosen group before requesting that group's pairs.
        this.goldPosition = which;
        this.findSymbolConfig();
    }

    private void onCoinItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The list holds finance symbols as strings, so the chosen item becomes the query pair and
        // label.
        symbol = (String) adapter1.getItem(position);
        sendQueryMessage();
        dataBinding.tvAll.setText(symbol);
        coinPopupWindow.dismiss();
    }
    /*
     * 查询与重置条件改变 刷新数据
     * 发送消息到对应fragment
     * */

    private void sendQueryMessage() {
        // Bundles every current filter into one message; the bus delivers it through postValue to
        // the observing order pages.
        CommissionSearchBean searchBean = new CommissionSearchBean();
        searchBean.setSide(side);
        searchBean.setType(currentPosition);
        // The pair is upper-cased before it is sent; a null symbol throws here.
        searchBean.setCoinType(symbol.toUpperCase());
        // Missing bounds go out as 0, so a receiver can tell no limit from a real time in epoch
        // milliseconds.
        if (null != startTime) {
            searchBean.setStartTime(startTime.getTime());
        } else {
            searchBean.setStartTime(0);
        }
        if (null != endTime) {
            searchBean.setEndTime(endTime.getTime());
        } else {
            searchBean.setEndTime(0);
        }
        LiveDataBus.get().with(LiveDataKey.COMMISSION_ORDER_REFRESH).postValue(searchBean);
    }


    private void showTimePopupwindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_time_select, null);
        // These labels are the ones the picker fills and confirmTimeFilter checks, so this must
        // run before initTimePicker's callbacks fire.
        startTimeText = popupView.findViewById(R.id.tv_t1);
        endTimeText = popupView.findViewById(R.id.tv_t2);

        // Same transparent, outside-dismissable setup as the coin popup, closing through
        // onTimePopupDismiss.
        timePopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopupWindow.setContentView(popupView);
        popupView.findViewById(R.id.iv_t1).setOnClickListener((view) -> {
            selectStartTime(view);
        });
        popupView.findViewById(R.id.iv_t2).setOnClickListener((view) -> {
            selectEndTime(view);

        });
        popupView.findViewById(R.id.tv_reset).setOnClickListener((view) -> {
            resetTimeFilter(view);
        });
        popupView.findViewById(R.id.tv_sure).setOnClickListener((view) -> {
            confirmTimeFilter(view);
        });
        timePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        timePopupWindow.setOutsideTouchable(true);
        timePopupWindow.setClippingEnabled(true);

        timePopupWindow.setOnDismissListener(() -> {
            this.onTimePopupDismiss();
        });
    }

    private void selectEndTime(View view) {
        // Marks the next picker result as the end bound and reopens the wheel at today.
        selectTime = 1;
        if (pvTime != null) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }


}
