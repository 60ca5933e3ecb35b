/*
 * Shows running wind turbine earnings that grow each second, a paged list of earning records, and
 * a withdraw-all action. initView creates the record list and handler; initData wires the adapter,
 * requests earnings and the first page of records, adds the scroll pager and the buy button. When
 * earnings arrive, setBaseData fills the labels and starts a one-second Timer. Each tick posts
 * message 1 to MyHandler, which calls calCurrentValue to redraw the amount. The timer stops in
 * onPause and onDestroy and restarts in onResume once earnings exist; a confirmed withdrawal
 * reloads both earnings and records.
 */
package com.mibenix.probe.ui.wind;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WindOrderDrowAdapter;
import com.mibenix.probe.data.model.WindEarnBean;
import com.mibenix.probe.data.model.WindOrderRecordBean;
import com.mibenix.probe.databinding.ActivityCalProfileBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 风机的每秒利润总计
 */
public class CalProfileActivity extends BaseNoModelWhiteActivity<ActivityCalProfileBinding> {

    /**
     * Latest earnings snapshot; null before the first load or after a failed one, which disables
     * buying, ticking and the restart in onResume.
     */
    private WindEarnBean mWindEarnBean;
    /**
     * Shared with the adapter: a refresh replaces its contents here, and later pages are appended
     * through adapter.addData.
     */
    private List<WindOrderRecordBean> mList;
    private WindOrderDrowAdapter mWindListAdapter;
    private Timer mTimer;
    private MyHandler mMyHandler;
    private MyTimerTask mMyTimerTask;
    private CustomDialog mCustomDialog;
    /**
     * Page number sent to the server with a page size of 20.
     */
    private int mPageIndex = 0;         ///< 查询第几页数据，初始一定是0
    /**
     * Set when a page returns fewer than 20 records or none; while true, scrolling loads nothing
     * more.
     */
    private boolean mIsLastPage = false; ///< 是否是最后一页数据

    /**
     * Ignores the click if the running amount label is empty or no earnings are loaded, shows a
     * toast if realTimeBalance is negative, and otherwise opens the confirmation dialog.
     */
    private void onBuyClick(View view) {
        String availableTq = dataBinding.tvAvailableTq.getText().toString().trim();
        if (TextUtils.isEmpty(availableTq) || mWindEarnBean == null) return;
        if (mWindEarnBean.getRealTimeBalance().compareTo(BigDecimal.ZERO) < 0) {
            SZToastUtils.showToast(getString(R.string.avalible_not_enought));
            return;
        }
        saveImage();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs on the Timer's own thread and only posts a message, so the label update happens on the
     * handler's thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            mMyHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep the activity strongly
     * reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(CalProfileActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CalProfileActivity activity = (CalProfileActivity) mWeakReference.get();
            switch (msg.what) {
                case 1:
                    activity.calCurrentValue();
                    break;
            }
        }
    }

    /**
     * Adds the amount accrued since serverTime to realTimeBalance. For example, 10 seconds elapsed
     * at 0.0000001 per second on a balance of 5 gives 5.000001. The result is cut, not rounded, to
     * 8 decimals, so 1.123456789 shows as 1.12345678.
     */
    public void calCurrentValue() {
        if (mWindEarnBean == null) return;
        // serverTime is compared in whole seconds, since the current time in milliseconds is
        // divided by 1000.
        BigDecimal pastTime = new BigDecimal(System.currentTimeMillis() / 1000 - mWindEarnBean.serverTime);
        BigDecimal totalRatePerSecond = mWindEarnBean.getTotalRatePerSecond();
        BigDecimal accrued = pastTime.multiply(totalRatePerSecond);
        BigDecimal realTimeBalance = mWindEarnBean.getRealTimeBalance();
        BigDecimal total = accrued.add(realTimeBalance);
        String currentAmount = total.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        dataBinding.tvAvailableTq.setText(currentAmount);
    }

    /**
     * A non-null result is stored, refreshes the labels and restarts the timer; null clears the
     * snapshot.
     */
    private void onEarningsLoaded(WindEarnBean earnings) {
        if (earnings != null) {
            mWindEarnBean = earnings;
            setBaseData();
        } else {
            mWindEarnBean = null;
        }
    }

    /**
     * Type 1 is a refresh and type 2 loads more. A failed load-more (null) rolls the page index
     * back, so a move from 2 to 3 returns to 2 and the next scroll asks for page 3 again.
     */
    private void onRecordsLoaded(int type, List records) {
        if (records == null && type == 2) {
            mPageIndex -= 1;
        }
        if (records != null && records.size() > 0) {
            if (type == 1) {
                mList.clear();
                mList.addAll(records);

                dataBinding.rv.setAdapter(mWindListAdapter);
            } else {
                mWindListAdapter.addData(records);
            }
            // A full page of 20 means more may follow; for example, 7 records marks this as the
            // last page.
            if (records.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
        } else {
            // An empty but non-null page is the end of the data; a null result leaves the
            // last-page flag as it was.
            if (type == 1) mList.clear();
            if (records != null) mIsLastPage = true;
        }
        mWindListAdapter.notifyDataSetChanged();
    }

    /**
     * A non-empty result counts as success: it closes the dialog and reloads earnings and the
     * first page of records.
     */
    private void onWithdrawResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            if (mCustomDialog.isShowing()) mCustomDialog.dismiss();
            windTurbineEarnings();
            windTurbineRecord(1);
        }
    }

    /**
     * The inflated "no data" view is shown by the adapter whenever the list is empty.
     */
    private void initAdapter() {
        mWindListAdapter = new WindOrderDrowAdapter(mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mWindListAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mWindListAdapter);
        mWindListAdapter.notifyDataSetChanged();
    }

    /**
     * onScrolled keeps the last visible position. When scrolling stops on the final item, for
     * example position 19 of 20, the next page is requested.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 已经是最后一页
                if (isLastPage()) {
                    return;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == (mWindListAdapter.getItemCount())) {
                    // 还有更多数据
                    windTurbineRecord(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /*弹出确认提现对话框*/
    private void saveImage() {
        // The dialog is built once and reused; confirming sends the withdraw request, and the
        // isShowing check avoids a second show.
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(this, "", getString(R.string.wind_order_all_account), 0, true);
            mCustomDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    windTurbineWithdraw();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        if (!mCustomDialog.isShowing()) mCustomDialog.show();
    }

    /*初始化加载或者返回更新的数据*/
    private void setBaseData() {
        dataBinding.tvCoin.setText(mWindEarnBean.displayName);
        dataBinding.tvLj.setText(mWindEarnBean.getTotalWithdrawn().toPlainString());
        dataBinding.tvCoin2.setText(mWindEarnBean.displayName);
        startTimer();
    }

    /**
     * stopTimer runs first, so only one schedule is ever active. A fresh Timer and task are needed
     * because a cancelled Timer or TimerTask cannot be scheduled again. A delay of 0 and a period
     * of 1000 ms update the label at once and then every second.
     */
    private void startTimer() {
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }

        if (mTimer != null && mMyTimerTask != null) {
            mTimer.schedule(mMyTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels and nulls both objects so that startTimer builds new ones.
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

    private void windTurbineEarnings() {
        HttpsUtils.windTurbineEarnings(object -> onEarningsLoaded(object));
    }

    /*查询赚取收益列表*/
    private void windTurbineRecord(int loadDirection) {
        // 1 resets to page 0 and 2 advances one page; any other value keeps the index. The same
        // direction is passed back to onRecordsLoaded.
        switch (loadDirection) {
            case 1:     // refresh
                mPageIndex = 0;
                break;
            case 2:     // loadMore
                mPageIndex += 1;
                break;
        }
        HttpsUtils.windTurbineRecord(mPageIndex, 20, object -> onRecordsLoaded(loadDirection, object));
    }

    private void windTurbineWithdraw() {
        HttpsUtils.windTurbineWithdraw(object -> onWithdrawResult(object));
    }

    @Override
    protected void initData() {
        initAdapter();
        windTurbineEarnings();
        windTurbineRecord(1);
        initLoadMoreListener();

        dataBinding.rtBuy.setOnClickListener(v -> onBuyClick(v));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.cumulative_return));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));

        mList = new ArrayList<>();
        mMyHandler = new MyHandler(this);
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    protected void onDestroy() {
        // Also drops queued tick messages, so no update reaches the views after destruction.
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts ticking only when an earnings snapshot has been loaded.
        if (mWindEarnBean != null) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the screen is hidden; removing messages discards a tick that was
        // already queued.
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_cal_profile;
    }

}
