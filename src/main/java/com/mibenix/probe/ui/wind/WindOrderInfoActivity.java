/*
 * Shows one wind turbine order, fetched by the id passed under the "info" intent extra: its rates,
 * price, dates, boost progress, optional TCO payment details and boost log list. onCreate reads
 * the id, initData attaches the adapter and requests the detail, and onOrderLoaded stores the bean
 * and fills the views through setBaseData. setBaseData then starts, while the screen is shown, a
 * one-second Timer whose task posts message 1 to MyHandler, which calls calCurrentValue to refresh
 * the expiry countdown and the accrued amount. onPause cancels the timer and drops queued ticks,
 * and onResume starts it again once a detail has loaded.
 */
package com.mibenix.probe.ui.wind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WindOrderItemAdapter;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.databinding.ActivityWindOrderInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WindOrderInfoActivity extends BaseNoModelWhiteActivity<ActivityWindOrderInfoBinding> {

    /**
     * Backs the boost-log adapter; setBaseData refills it in place from the bean's boostLogs.
     */
    private List<WindListBean.BoostLogs> mList;

    /**
     * orderId
     */
    private String orderId;

    /**
     * bean
     */
    private WindListBean mWindListBean;


    /**
     * adapter
     */
    private WindOrderItemAdapter mWindListAdapter;

    /**
     * 必须是静态的内部类
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(WindOrderInfoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            WindOrderInfoActivity theActivity = (WindOrderInfoActivity) mWeakReference.get();
            switch (msg.what) {
                case 1:
                    // Recomputes the countdown and accrued amount on the handler's thread from the
                    // stored mWindListBean.
                    theActivity.calCurrentValue();
                    break;
            }
        }
    }


    private MyHandler mMyHandler;
    /**
     * 定时执行
     */
    private Timer mTimer;

    /**
     * 定时
     */
    private MyTimerTask mMyTimerTask;

    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's thread and only posts message 1, leaving view updates to
            // MyHandler.
            mMyHandler.sendEmptyMessage(1);
        }
    }


    /**
     * 开启计时器
     */
    private void startTimer() {
        // Any earlier Timer and task are cancelled first, so fresh instances are always built,
        // because a cancelled TimerTask cannot be rescheduled; the first tick comes at once, then
        // one every 1000 ms.
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }
        mTimer.schedule(mMyTimerTask, 0, 1000);
    }

    /**
     * 暂停计时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    // 返回
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 订单详情
     *
     * @param windListBean WindListBean
     */
    private void onOrderLoaded(@Nullable WindListBean windListBean) {
        if (windListBean != null) {
            // Kept for calCurrentValue, which reads it on every tick.
            mWindListBean = windListBean;
            setBaseData(windListBean);
        } else {
            mWindListBean = null;
        }
    }

    //基础信息
    private void windTurbineDetail() {
        HttpsUtils.windTurbineDetail(orderId, this::onOrderLoaded);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        initAdapter();
        // The adapter is attached before the request so setBaseData can refill mList and notify
        // it.
        windTurbineDetail();
    }

    /**
     * 初始化组件
     */
    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.order_detail));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
        mMyHandler = new WindOrderInfoActivity.MyHandler(this);
    }

    //读取订单id并返回布局
    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            // Holds the string id put under "info" by WindOrderActivity; orderId stays null when
            // there is no intent or the extra is absent.
            orderId = getIntent().getStringExtra("info");
        }
        return R.layout.activity_wind_order_info;
    }

    /**
     * 销毁资源
     */
    @Override
    protected void onDestroy() {

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 恢复时重新计时
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ticks that onPause stopped; before the first detail arrives setBaseData
        // starts them instead.
        if (mWindListBean != null) {
            startTimer();
        }
    }

    /**
     * 暂停时停止计时
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while hidden; onResume starts them again.
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mWindListAdapter = new WindOrderItemAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mWindListAdapter.setEmptyView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mWindListAdapter);
        mWindListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置基础信息
     *
     * @param windListBean WindListBean
     */
    @SuppressLint("SetTextI18n")
    private void setBaseData(@NonNull WindListBean windListBean) {

        dataBinding.tvCoinName.setText(windListBean.displayName);
        dataBinding.tvSecond.setText("+" + windListBean.getRatePerSecond().toPlainString() + windListBean.displayName + "/" + getString(R.string.second));
        dataBinding.tvTr.setText(windListBean.getPrice().toPlainString() + windListBean.displayName);
        dataBinding.tvBase.setText(windListBean.getBaseEarnings().toPlainString() + windListBean.displayName);
        //当前产生总收益
        dataBinding.tvDqAll.setText(windListBean.getCurrentEarnings().toPlainString() + windListBean.displayName);
        //已释放
        dataBinding.tvSs.setText(windListBean.getReleasedAmount().toPlainString() + windListBean.displayName);
//        激活时间
        dataBinding.tvCreate.setText(DateUtils.LongToString(windListBean.createdAt * 1000L, "yyyy-MM-dd"));
        // createdAt and expiresAt are in seconds, hence the × 1000 to millisecond timestamps
        // before formatting as yyyy-MM-dd.
        dataBinding.tvGq.setText(DateUtils.LongToString(windListBean.expiresAt * 1000L, "yyyy-MM-dd"));
        //所有收益
        dataBinding.tvAllSy.setText(windListBean.getCurrentEarnings().toPlainString() + windListBean.displayName);
        // Shows boostCount/maxBoost followed by the times label, e.g. 1/3.
        dataBinding.tvNum.setText(windListBean.boostCount + "/" + windListBean.maxBoost + getString(R.string.times_wind));

        // TCO 订单：显示支付金额，汇率大于0时显示汇率
        if (windListBean.isTcoOrder()) {
            dataBinding.llOrderPayInfo.setVisibility(View.VISIBLE);
            dataBinding.tvPayAmount.setText(windListBean.getPayAmount().toPlainString() + " " + windListBean.payCoinName);
            // The rate line is written only for a positive exchange rate; otherwise tvDetailRate
            // keeps whatever text it already had.
            if (windListBean.getExchangeRate().compareTo(java.math.BigDecimal.ZERO) > 0) {
                dataBinding.tvDetailRate.setText("1 TCO = " + windListBean.getExchangeRate().stripTrailingZeros().toPlainString() + " sHKD");
            }
        } else {
            dataBinding.llOrderPayInfo.setVisibility(View.GONE);
        }

        //设置进度
        if(windListBean.boostCount == 0){
            // Boost progress as a whole percent: boostCount ÷ maxBoost truncated to two decimals,
            // times 100. E.g. 1 of 3 gives 0.33, then 33; a zero count skips the division and
            // shows 0.
            dataBinding.progress1.setProgress(0);
        }else{
            BigDecimal boostPercent = new BigDecimal(windListBean.boostCount);
            boostPercent = boostPercent.divide(new BigDecimal(windListBean.maxBoost), 2, RoundingMode.DOWN);
            boostPercent = boostPercent.multiply(new BigDecimal(100));
            int boostProgress = boostPercent.intValue();
            dataBinding.progress1.setProgress(boostProgress);
        }
//                动态进度
        calCurrentValue();

        // calCurrentValue runs once above so the values show before the first tick; the log list
        // is then replaced, and it is left empty when boostLogs is null or empty.
        mList.clear();
        if (windListBean.boostLogs != null && windListBean.boostLogs.size() > 0) {
            mList.addAll(windListBean.boostLogs);
        }

        mWindListAdapter.notifyDataSetChanged();
        // Starts the per-second refresh only after a detail has loaded, since calCurrentValue
        // reads mWindListBean, and only while the screen is shown; a detail that arrives after
        // onPause waits for onResume, and one that arrives after onDestroy starts nothing.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startTimer();
        }
    }


    /**
     * 当前可以收益
     */
    public void calCurrentValue(){
        // Remaining time until expiry in milliseconds, formatted by DateUtils; only a
        // colon-separated result with four parts updates the day, hour, minute and second fields.
        String millis = DateUtils.millisToStringShortNotData2((mWindListBean.expiresAt * 1000L) - (System.currentTimeMillis()));
        String[] split = millis.split(":");
        if (split.length == 4) {
            dataBinding.tvDay.setText(split[0]);
            dataBinding.tvHour.setText(split[1]);
            dataBinding.tvMin.setText(split[2]);
            dataBinding.tvSec.setText(split[3]);
        }


        //剩余可分配
        long elapsedSeconds = (System.currentTimeMillis() / 1000) - mWindListBean.lastSettleAt;
        // Accrued amount = seconds since lastSettleAt × ratePerSecond + releasedAmount, e.g. 100 s
        // × 0.01 + 50 = 51, shown cut to eight decimals with trailing zeros removed.
        BigDecimal accrued = new BigDecimal(elapsedSeconds);
        accrued = accrued.multiply(mWindListBean.getRatePerSecond()).add(mWindListBean.getReleasedAmount());
        dataBinding.tvCurrent.setText(accrued.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());


        // Share of base earnings: e.g. 51 ÷ 200 = 0.2550 at four decimals, times 100 gives
        // 25.5000, so the bar gets 25 and the label reads 25.50%.
        BigDecimal earnedPercent = accrued.divide(mWindListBean.getBaseEarnings(), 4, RoundingMode.DOWN);
        earnedPercent = earnedPercent.multiply(new BigDecimal(100));
        int percentProgress = earnedPercent.intValue();
        dataBinding.progress.setProgress(percentProgress);
        dataBinding.tvPro.setText(earnedPercent.setScale(2, RoundingMode.DOWN).toPlainString() + "%");
    }


}
