/*
 * Lists the flexible earning products and makes each positive balance grow every second on screen.
 * Each onResume clears the list and fetches it again; when rows arrive, startTimer schedules
 * MyTimerTask every 1000 ms on a timer thread. The task only posts message 1 to MyHandler, so
 * changeData runs on the main thread, where it can update the rows and the adapter. onPause
 * cancels the timer and drops pending messages, so ticking runs only while the screen is in front
 * and restarts after the next fetch. Tapping a row's deposit or redeem control opens
 * EarnDepositActivity with that row and a type of 0 or 1.
 */
package com.mibenix.probe.ui.mine.earn;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.EarningListAdapter;
import com.mibenix.probe.data.model.EarnMainBean;
import com.mibenix.probe.databinding.ActivityEarningMainBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EarningMainActivity extends BaseNoModelWhiteActivity<ActivityEarningMainBinding> {
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;
    /**
     * Carries timer ticks to the main thread; it is created in initView, so it exists before any
     * timer starts.
     */
    private MyHandler mMyHandler;
    private EarningListAdapter mRecordAdapter;
    private List<EarnMainBean> mList;
    private boolean mResumed;


    @Override
    protected int onCreate() {
        return R.layout.activity_earning_main;
    }

    @Override
    protected void initData() {
        initAdapter();
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(R.string.flex_earning_account);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClicked(view));

        mList = new ArrayList<>();
        mMyHandler = new MyHandler(this);
    }


    private void initListener() {
    }

    private void onEarnListLoaded(List<EarnMainBean> list){
        if (!mResumed) {
            return;
        }
        // An empty or null result starts no timer, but notifyDataSetChanged still runs, so the
        // empty view replaces the rows cleared above.
        mList.clear();
        if (list!=null&&list.size()>0){
            mList.addAll(list);
            startTimer();
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    private void onEarnItemChildClick(BaseQuickAdapter adapter,View view,int position){
        EarnMainBean item = (EarnMainBean) adapter.getItem(position);
        if (item==null){
            return;
        }
        // Any child other than rt_deposite counts as redeem, type 1.
        int type =view.getId() == R.id.rt_deposite ? 0 : 1;
        Intent intent = new Intent(this, EarnDepositActivity.class);
        intent.putExtra("info",item).putExtra("type",type);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mMyHandler != null) {
            // Drops ticks already queued so that none of them reaches changeData after the
            // Activity is gone.
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        getEarnPubblic();
    }

    private void getEarnPubblic(){
        // Cleared before each fetch so that returning to the screen does not append a second copy
        // of every row.
        mList.clear();
        mRecordAdapter.notifyDataSetChanged();
        HttpsUtils.getEarnPubblic(list -> {
            onEarnListLoaded(list);
        });
    }

    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts a message and leaves the list to
            // the main thread.
            mMyHandler.sendEmptyMessage(1);
        }
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so that a queued message does not keep a finished Activity in memory.
         */
        private WeakReference<Activity> mWeakReference;

        public MyHandler(EarningMainActivity weakReference) {
            mWeakReference = new WeakReference<Activity>(weakReference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EarningMainActivity activity = (EarningMainActivity) mWeakReference.get();

                switch (msg.what) {
                    case 1:
                        activity.changeData();
                        break;
                }

        }
    }

    private void initAdapter() {
        mRecordAdapter = new EarningListAdapter(mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, 0,
                DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onEarnItemChildClick(adapter, view,position);
        });
    }

    /**
     * 开始每秒刷新收益
     */
    private void startTimer() {
        // A cancelled java.util.Timer cannot be reused and a TimerTask cannot be scheduled twice,
        // so both are dropped and rebuilt on every start; the delay of 0 makes the first tick
        // immediate.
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
     * 停止刷新收益
     */
    private void stopTimer() {
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }

        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    public void changeData(){
        if (mList.size()>0){
            for (EarnMainBean earnMainBean:mList) {
                // Rows with a zero or negative balance are left unchanged.
                if (earnMainBean.getTotalBalance().compareTo(BigDecimal.ZERO)>0){
                    // Seconds in a 365-day year: 365 × 24 × 60 × 60 = 31,536,000.
                    BigDecimal secondsPerYear=new BigDecimal(365).multiply(new BigDecimal(24).multiply(new BigDecimal(60).multiply(new BigDecimal(60))));
                    // The APY becomes a per-second rate kept to 10 decimal places and rounded
                    // down, and each tick adds balance × rate, so growth compounds every second;
                    // e.g. APY 0.031536 gives 0.0000000010, and a balance of 1000 gains 0.000001
                    // per tick.
                    BigDecimal perSecondRate = earnMainBean.getApy().divide(secondsPerYear,10, RoundingMode.DOWN);
                    BigDecimal gain = earnMainBean.getTotalBalance().multiply(perSecondRate);
                    earnMainBean.setTotalBalance(earnMainBean.getTotalBalance().add(gain));
                }
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

}
