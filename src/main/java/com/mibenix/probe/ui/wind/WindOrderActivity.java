/*
 * Shows the user's wind turbine orders in a paged list with three status tabs, plus an earnings
 * total that updates every second. Tab clicks and reaching the bottom of the list call
 * windTurbineOrders, whose HttpsUtils callback lands in onOrdersLoaded to replace or extend mList.
 * Each resume fetches the active-order count and the earnings summary. When the summary arrives,
 * applyEarnings starts a one-second Timer whose task posts message 1 to MyHandler, which calls
 * setBaseData. setBaseData projects the total and each active order's available amount from rates
 * and elapsed seconds; onPause cancels the timer and drops queued ticks.
 */
package com.mibenix.probe.ui.wind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WindOrderAdapter;
import com.mibenix.probe.data.model.WindEarnBean;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.databinding.ActivityWindOrderBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class WindOrderActivity extends BaseNoModelWhiteActivity<ActivityWindOrderBinding> {

    /**
     * 状态：all，ff，wc
     */
    private int position = 0;
    /**
     * 列表数据
     */
    private List<WindListBean> mList;
    /**
     * adapter
     */
    private WindOrderAdapter mWindListAdapter;

    /**
     * 页码
     */
    private int mPageIndex = 0;

    /**
     * 最后一页？
     */
    private boolean mIsLastPage = false;

    /**
     * 收益
     */
    private WindEarnBean mWindEarnBean;

    /**
     * 定时执行
     */
    private Timer mTimer;

    /**
     * 定时
     */
    private MyTimerTask mMyTimerTask;

    /**
     * 必须是静态的内部类
     */
    private static class MyHandler extends Handler {
        /**
         * Holds the activity only weakly, so a message still queued does not keep a strong
         * reference to it; the only message handled is what == 1, the one-second tick.
         */
        private WeakReference<Activity> mWeakReference;

        public MyHandler(WindOrderActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            WindOrderActivity theActivity = (WindOrderActivity) mWeakReference.get();
            switch (msg.what) {
                case 1:
                    // Runs setBaseData on the thread that created the handler rather than on the
                    // Timer's background thread, so the recalculation and adapter refresh touch
                    // views from the handler side.
                    theActivity.setBaseData();
                    break;
            }
        }
    }

    /**
     * Created in initView with this activity; the timer task posts to it and the lifecycle methods
     * clear it, all through this one instance.
     */
    private MyHandler mMyHandler;

    /**
     * 执行定时器
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Called on the Timer's own thread once a second; it only posts message 1 and leaves
            // all view work to MyHandler.
            mMyHandler.sendEmptyMessage(1);
        }
    }

    // 返回
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 收益信息
     *
     * @param windEarnBean WindEarnBean
     */
    private void applyEarnings(@Nullable WindEarnBean windEarnBean) {
        if (windEarnBean != null) {
            // Stored because setBaseData reads serverTime, the rates and the balances from it on
            // every tick.
            mWindEarnBean = windEarnBean;
            dataBinding.tvCoin1.setText(mWindEarnBean.displayName + ' ' + getString(R.string.including_extracted));
            // Draws the total once right away; startTimer then repeats it every 1000 ms with no
            // initial delay.
            setBaseData();
            startTimer();
        } else {
            mWindEarnBean = null;
        }
    }

    /**
     * 列表数据
     *
     * @param nowIndex int
     * @param list     List
     */
    private void onOrdersLoaded(int nowIndex, List list) {
        // nowIndex 1 means a first-page load (initial load or tab change) and nowIndex 2 a
        // next-page load, matching windTurbineOrders.
        if (list != null && list.size() > 0) {
            if (nowIndex == 1) {
                mList.clear();
                mList.addAll(list);
                // On refresh the backing list is replaced in place and the adapter is attached to
                // the RecyclerView again.
                dataBinding.rv.setAdapter(mWindListAdapter);
            } else {
                mWindListAdapter.addData(list);
            }
            // A page shorter than the requested 20 rows marks the end: a full page of 20 keeps
            // load-more possible, while 7 rows stops the scroll listener from asking again.
            if (list.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
        } else if (nowIndex == 1) {
            // An empty first page empties the list so the adapter's empty view shows; mIsLastPage
            // keeps its previous value here.
            mList.clear();
        } else {
            // 加载更多无数据：保留已有列表
            mIsLastPage = true;
        }
        // Runs on every branch, including after an appended page, so the whole list is redrawn.
        mWindListAdapter.notifyDataSetChanged();
    }

    /**
     * 激活中个数
     *
     * @param list List
     */
    private void updateActiveCount(List list) {
        if (list != null && list.size() > 0) {
            // The count is simply the number of rows returned by one ACTIVE request with page size
            // 99.
            dataBinding.tvActives.setText(String.valueOf(list.size()));
        } else {
            dataBinding.tvActives.setText("0");
        }
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        // Cancels any earlier timer first, so the null checks below always build a fresh Timer and
        // TimerTask; a cancelled one cannot be scheduled again, and repeated earnings loads do not
        // stack ticks.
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
        // Cancelling both stops future ticks, and nulling them tells startTimer to rebuild;
        // messages already queued are removed separately in onPause and onDestroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    //基础信息
    private void windTurbineEarnings() {
        HttpsUtils.windTurbineEarnings(this::applyEarnings);
    }

    //获取列表
    private void windTurbineOrders(int nowIndex) {
        // Pages count from 0: a refresh resets to 0 and a load-more advances by one, so the third
        // page requested is index 2; any other nowIndex reuses the current index.
        if (nowIndex == 1) {
            mPageIndex = 0;
        } else if (nowIndex == 2) {
            mPageIndex++;
        }
        String mStatus;
        // The selected tab picks the status filter: position 0 sends an empty status, 1 sends
        // ACTIVE and 2 COMPLETED.
        if (position == 0) {
            mStatus = "";
        } else if (position == 1) {
            mStatus = "ACTIVE";
        } else {
            mStatus = "COMPLETED";
        }

        // nowIndex is captured in the callback so onOrdersLoaded knows whether to replace the list
        // or append to it.
        final int requestPosition = position;
        HttpsUtils.windTurbineOrders(mPageIndex, 20, mStatus, p -> {
            if (requestPosition == position) {
                this.onOrdersLoaded(nowIndex, p);
            }
        });
    }

    //激活中个数 ACTIVE
    private void loadActiveCount() {
        HttpsUtils.windTurbineOrders(0, 99, "ACTIVE", this::updateActiveCount);
    }

    //改变按钮状态
    private void changeBt() {
        // Highlights the tab matching position with the main color and white text and resets the
        // other two to the muted colors; any other position changes nothing.
        if (position == 0) {
            //all
            dataBinding.rtAll.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtAll.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rtFf.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtFf.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.rtWc.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtWc.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));

        } else if (position == 1) {
            //ff
            dataBinding.rtFf.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtFf.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rtAll.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtAll.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.rtWc.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtWc.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));

        } else if (position == 2) {
            //wc
            dataBinding.rtWc.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtWc.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rtFf.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtFf.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.rtAll.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.wind_color_5));
            dataBinding.rtAll.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The adapter is built from the mList created in initView and set up before the first
        // request, so onOrdersLoaded finds mWindListAdapter; the load-more listener is attached
        // last.
        initAdapter();
        initListener();
        windTurbineOrders(1);
        initLoadMoreListener();
    }

    /**
     * 初始化组件
     */
    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.my_order));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
        mMyHandler = new MyHandler(this);
    }

    //布局
    @Override
    protected int onCreate() {
        return R.layout.activity_wind_order;
    }

    /**
     * 销毁资源
     */
    @Override
    protected void onDestroy() {
        // Drops any tick still queued so handleMessage is not run for a destroyed activity.
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 暂停时停止计时
     */
    @Override
    public void onPause() {
        super.onPause();
        // The timer stays stopped while hidden; onResume requests earnings again, and
        // applyEarnings restarts it with fresh data.
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 重新显示到最前面时
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first, so the count and total are
        // refreshed after returning from the detail or calculator screens.
        loadActiveCount();
        windTurbineEarnings();
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        mWindListAdapter = new WindOrderAdapter(mList);
        // The empty view is inflated without a parent and handed to the adapter, to be shown when
        // mList has no rows.
        View emptyView =  LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mWindListAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mWindListAdapter);
        mWindListAdapter.notifyDataSetChanged();

        mWindListAdapter.setOnItemClickListener((adapter, view, position1) -> openOrderInfo(adapter, view, position1));
    }

    private void openOrderInfo(BaseQuickAdapter adapter, View view, int position) {
        WindListBean windListBean = (WindListBean) adapter.getItem(position);
        // The order id goes as a string under the "info" extra, which WindOrderInfoActivity reads
        // in its onCreate.
        startActivity(new Intent(this, WindOrderInfoActivity.class).putExtra("info", String.valueOf(windListBean.id)));
    }

    //选择all
    private void selectAllTab(View view) {
        // Each tab sets position, recolors the buttons and reloads from the first page with the
        // new status filter.
        position = 0;
        changeBt();
        windTurbineOrders(1);
    }

    //选择ff
    private void selectActiveTab(View view) {
        position = 1;
        changeBt();
        windTurbineOrders(1);
    }

    //选择wc
    private void selectCompletedTab(View view) {
        position = 2;
        changeBt();
        windTurbineOrders(1);
    }

    //去计算
    private void openCalProfile(View view) {
        goToActivity(CalProfileActivity.class);
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        dataBinding.rtAll.setOnClickListener(this::selectAllTab);
        dataBinding.rtFf.setOnClickListener(this::selectActiveTab);
        dataBinding.rtWc.setOnClickListener(this::selectCompletedTab);
        dataBinding.rtCal.setOnClickListener(this::openCalProfile);
    }

    /**
     * 初始化滑动监听
     */
    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No further requests once the last page is known; mIsLastPage is cleared again
                // only by a full page of 20 rows.
                if (isLastPage())
                    return;
                // Loads the next page only when scrolling has stopped and the last visible
                // position is the adapter's final row; lastVisibleItem is kept current by
                // onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mWindListAdapter.getItemCount()) {
                    windTurbineOrders(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 最后一页？
     *
     * @return boolean
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }


    /**
     * 设置基础信息
     */
    @SuppressLint("SetTextI18n")
    public void setBaseData() {
//                累计收益
        long elapsedSeconds = (System.currentTimeMillis() / 1000) - mWindEarnBean.serverTime;
        // Total = seconds since serverTime × total rate per second + real-time balance + total
        // withdrawn. E.g. 10 s × 0.5 + 100 + 20 = 125; setScale(8, DOWN) cuts digits past eight
        // decimals and stripTrailingZeros removes the padding, printing 125.
        BigDecimal totalEarned = new BigDecimal(elapsedSeconds);
        totalEarned = totalEarned.multiply(mWindEarnBean.getTotalRatePerSecond());
        totalEarned = totalEarned.add(mWindEarnBean.getRealTimeBalance().add(mWindEarnBean.getTotalWithdrawn()));
        dataBinding.tvLj.setText(totalEarned.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());

        if (mList.size() > 0) {

            for (WindListBean item : mList) {
                // Only ACTIVE orders accrue: available = seconds since lastSettleAt ×
                // ratePerSecond + releasedAmount, stored through setTotalAva; items with other
                // statuses keep their value.
                if (Objects.equals("ACTIVE", item.status)) {
//                            前端计算当前可以数据
                    long itemSeconds = (System.currentTimeMillis() / 1000) - item.lastSettleAt;

                    BigDecimal available = new BigDecimal(itemSeconds);
                    available = available.multiply(item.getRatePerSecond()).add(item.getReleasedAmount());
                    item.setTotalAva(available);

                }
            }
            // One adapter refresh per tick after all items are updated; skipped when the list is
            // empty.
            mWindListAdapter.notifyDataSetChanged();
        }

    }
}
