/*
 * Shows the detail screen for one trade order received in the intent as a CommissionBean under
 * "info". It fills the summary fields from that bean and loads the order's trade records page by
 * page into a RecyclerView. It also offers a cancel action that first checks the pair's auction
 * phase. Data flows from initView (reads the bean) to initData, which builds the adapter before
 * initOrderData fires the first page request, then hooks the scroll listener for later pages.
 * mPageIndex, mIsLastPage and mList are shared between the first load and load-more. Every network
 * call goes to one of two endpoints chosen by WebsocketUtils.isDedaultSymbol on the order's
 * symbol.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CommissonDetailAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionDetailAllBean;
import com.mibenix.probe.data.model.CommissionDetailBean;
import com.mibenix.probe.databinding.ActivityCommissionDetailBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionDetailRequest;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CommissionDetailActivity extends BaseNoModelWhiteActivity<ActivityCommissionDetailBinding> {

    /**
     * Created on the first cancel attempt and reused afterwards, so the confirm listener is
     * attached only once.
     */
    private CustomDialog mLogoutDialog;
    /**
     * Number of decimal places kept when showing prices; values are truncated, not rounded.
     */
    private int priceNums = 8;
    private int volumNums = 8;
    private CommissonDetailAdapter mRecordAdapter;
    /**
     * One-based page number of the last requested trade page; it is reset to 1 for a fresh load,
     * incremented before each load-more request and stepped back when that request fails.
     */
    private int mPageIndex = 1;
    /**
     * Set from each successful response and read by the scroll listener to stop asking for more
     * pages.
     */
    private boolean mIsLastPage = false;
    /** True while a trade page request is pending; the scroll listener asks for no other page. */
    private boolean mIsLoading = false;
    private CommissionBean commissionBean;
    private List<CommissionDetailBean> mList;

    @Override
    protected int onCreate() {
        return R.layout.activity_commission_detail;
    }

    @Override
    protected void initView() {
        initToolbar();
        // initOrderData and every click handler read this field, so it must be set before initData
        // runs.
        commissionBean = (CommissionBean) getIntent().getSerializableExtra("info");
        mList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The adapter must exist before initOrderData starts a request, because the response
        // callbacks call into mRecordAdapter.
        initAdapter();
        initOrderData();
        initLoadMoreListener();
        dataBinding.tvGoTra.setOnClickListener(this::goToCoinTransaction);
        dataBinding.tvCancel.setOnClickListener(this::onCancelButtonClick);
    }

    private void goToCoinTransaction(View view){
        goToActivity(CoinTransactionActivity.class);
        // Closing this screen means back navigation from the transaction screen does not return
        // here.
        finish();
    }

    private void onCancelButtonClick(View view) {
        // A bean with status "4" (shown with the application_for_withdrawal text) ignores further
        // cancel taps.
        if ("4".equals(commissionBean.getStatus())) {
            return;
        }
        queryCallAuction(commissionBean.getSymbol());
    }

    private void cancelOrder(CancelOrderRequest cancelOrderRequest) {
        // Both branches send the same request and differ only in the endpoint, cancelOrder or
        // cancelOrder2.
        if (WebsocketUtils.isDedaultSymbol(cancelOrderRequest.getSymbol())){
            ApiBase.getInstance().getStockProApi().cancelOrder(cancelOrderRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<Object> httpResult) {
                            // Only result code 1 closes the screen; other codes and errors leave
                            // it open.
                            if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else {
            ApiBase.getInstance().getStockProApi().cancelOrder2(cancelOrderRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<Object> httpResult) {
                            if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void onErrorTipClick(View view){
        SZToastUtils.showToast(getString(R.string.order_tip_error));
    }

    private void onBackClick(View view) {
        finish();
    }
    /**
     * 获取明细
     */
    private void getCommissionDetailData(String id, int type) {
        // type 1 means a fresh load from page 1, type 2 means the next page; any other value
        // reuses the current mPageIndex.
        if (1 == type) {
            mPageIndex = 1;
        } else if (2 == type) {
            mPageIndex++;
        }
        mIsLoading = true;
        CommissionDetailRequest commissionDetailRequest = new CommissionDetailRequest();
        commissionDetailRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        commissionDetailRequest.setSource("3");
        commissionDetailRequest.setOrderId(id);
        commissionDetailRequest.setSymbol(commissionBean.getSymbol());
        commissionDetailRequest.setTrendSide(commissionBean.getSide());
        commissionDetailRequest.setPageNum(mPageIndex);
        // The page size of 20 must match the size check in the response handlers below, which
        // decides whether more pages exist.
        commissionDetailRequest.setPageSize(20);
        if (WebsocketUtils.isDedaultSymbol(commissionDetailRequest.getSymbol())){
            ApiBase.getInstance().getStockProApi().getCommissionDetail(commissionDetailRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommissionDetailAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<CommissionDetailAllBean> httpResult) {
                            mIsLoading = false;
                            if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()) {
                                // A non-empty page with fewer than 20 rows marks the end; for
                                // example 7 rows set mIsLastPage, while exactly 20 rows leave it
                                // false so scrolling asks for page mPageIndex + 1. An empty page
                                // also leaves it false.
                                if (!httpResult.getData().getTradeList().isEmpty()
                                        && httpResult.getData().getTradeList().size() < 20) {
                                    mIsLastPage = true;
                                } else {
                                    mIsLastPage = false;
                                }
                                // A fresh load replaces mList, which was handed to the adapter's
                                // constructor, and rebinds the adapter; a load-more appends
                                // through the adapter instead.
                                if (1 == type) {
                                    mList.clear();
                                    mList.addAll(httpResult.getData().getTradeList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    mRecordAdapter.addData(httpResult.getData().getTradeList());
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            } else {
                                onPageFailed(type);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onPageFailed(type);
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ApiBase.getInstance().getStockProApi().getCommissionDetail2(commissionDetailRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommissionDetailAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<CommissionDetailAllBean> httpResult) {
                            mIsLoading = false;
                            if (ApiBase.ErrorCode.SUCCESS == httpResult.getResultCode()) {
                                // Same end-of-list rule as the first branch: fewer than 20
                                // non-empty rows means no further page.
                                if (!httpResult.getData().getTradeList().isEmpty()
                                        && httpResult.getData().getTradeList().size() < 20) {
                                    mIsLastPage = true;
                                } else {
                                    mIsLastPage = false;
                                }
                                if (1 == type) {
                                    mList.clear();
                                    mList.addAll(httpResult.getData().getTradeList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    mRecordAdapter.addData(httpResult.getData().getTradeList());
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            } else {
                                onPageFailed(type);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onPageFailed(type);
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    /**
     * 初始化recycle
     */
    private void initAdapter(){
        // The empty view is shown by the adapter while there are no records, such as before the
        // first response arrives.
        mRecordAdapter = new CommissonDetailAdapter(R.layout.commssion_detail_item,mList);
        View notDataView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view,null);
        mRecordAdapter.setEmptyView(notDataView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check below knows which row is last on screen.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No further requests once the last page has been seen.
                if (isLastPage() || mIsLoading) {
                    return;
                }
                // Fires only when scrolling stops with the final row visible; for example with 20
                // items the last visible position must be 19, since 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    // Uses getOrderId for complate flag 2 or status "8" or "5" and getId otherwise,
                    // as the first load does.
                    if (commissionBean.getComplateFlag() == 2
                            || "8".equals(commissionBean.getStatus())
                            || "5".equals(commissionBean.getStatus())) {
                        getCommissionDetailData(commissionBean.getOrderId() + "", 2);
                    } else {
                        getCommissionDetailData(commissionBean.getId() + "", 2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because initAdapter installs a LinearLayoutManager on this
                // RecyclerView.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initOrderData() {
        // Without a bean nothing is loaded or shown, and the list stays on its empty view.
        if (commissionBean == null) {
            return;
        }
        // The error tip is visible only when getClearError is greater than zero; tapping it shows
        // the order_tip_error toast.
        if (commissionBean.getClearError().compareTo(BigDecimal.ZERO) > 0){
            dataBinding.rtError.setVisibility(View.VISIBLE);
        } else {
            dataBinding.rtError.setVisibility(View.GONE);

        }
        dataBinding.rtError.setOnClickListener(this::onErrorTipClick);
        // A complate flag of 2 overrides the status text with clearing_status, hides cancel and
        // loads records by orderId.
        if (commissionBean.getComplateFlag() == 2) {
            dataBinding.tvState.setText(getString(R.string.clearing_status));
            dataBinding.tvCancel.setVisibility(View.GONE);
            getCommissionDetailData(commissionBean.getOrderId() + "",  1);
        } else {
            // Status strings outside "0" to "8" leave tvState with whatever text it already had.
            switch (commissionBean.getStatus()) {
                case "0":
                case "1":
                case "2":
                case "3":
                    dataBinding.tvState.setText(getString(R.string.unsold));
                    break;
                case "4":
                    dataBinding.tvState.setText(getString(R.string.application_for_withdrawal));
                    break;
                case "5":
                    dataBinding.tvState.setText(getString(R.string.revoked));
                    break;
                case "6":
                    dataBinding.tvState.setText(getString(R.string.undo_exception));
                    break;
                case "7":
                    dataBinding.tvState.setText(getString(R.string.incomplete_transaction));  // 部分成交
                    break;
                case "8":
                    dataBinding.tvState.setText(getString(R.string.complete_transaction));  // 已成交
                    break;
            }
            // Orders in status "8" or "5" cannot be cancelled and their records are keyed by
            // orderId; all others show cancel and use the bean's id.
            if ("8".equals(commissionBean.getStatus())
                    || "5".equals(commissionBean.getStatus())) {
                dataBinding.tvCancel.setVisibility(View.GONE);
                getCommissionDetailData(commissionBean.getOrderId() + "",  1);
            } else {
                dataBinding.tvCancel.setVisibility(View.VISIBLE);
                getCommissionDetailData(commissionBean.getId() + "",  1);
            }
        }

        // getCreateTime is taken as a millisecond-style long and formatted with the detail date
        // pattern.
        dataBinding.tvTime.setText(DateUtils.LongToString(Long.valueOf(commissionBean.getCreateTime()), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));

        String quoteCoinName = "";
        String baseCoinName = "";

        // The symbol must contain "/"; for "AAA/BBB", baseCoinName becomes "AAA" (the unit for
        // volumes) and quoteCoinName becomes "BBB" (the unit for prices and amounts).
        if (!TextUtils.isEmpty(commissionBean.getSymbol())) {
            baseCoinName = commissionBean.getSymbol().split("/")[0];
            quoteCoinName = commissionBean.getSymbol().split("/")[1];
            USDTSelectUtils.getCoinParamBeanFromSymbol(commissionBean.getSymbol());
        }
        dataBinding.tvCoin1.setText(quoteCoinName);
        dataBinding.tvCoinName.setText(baseCoinName);
        if (commissionBean.getDealVolume() != null){
            // A missing deal volume is shown as the fixed text "0.0000" plus the coin name.
            dataBinding.tvYcjl.setText(USDTSelectUtils.parseNumsFriends(commissionBean.getDealVolume(), volumNums)+ " "  + baseCoinName);
        } else {
            dataBinding.tvYcjl.setText("0.0000 " + baseCoinName );
        }
        if (commissionBean.getVolume() != null){
            // setScale with RoundingMode.DOWN truncates to volumNums places; for example
            // 1.123456789 becomes 1.12345678.
            dataBinding.tvWtzl.setText(commissionBean.getVolume().setScale(volumNums, RoundingMode.DOWN) + " " + baseCoinName);
        } else {
            dataBinding.tvWtzl.setText("0.0000 " + baseCoinName);
        }
        if (commissionBean.getAvgPrice() != null){
            dataBinding.tvCjjj.setText(USDTSelectUtils.parseNumsFriends(commissionBean.getAvgPrice(), priceNums) + " " + quoteCoinName);
        } else {
            dataBinding.tvCjjj.setText("-- " + quoteCoinName);
        }
        if (commissionBean.getPrice() != null){
            // toPlainString keeps small prices out of exponent notation, so a price of 0.00000012
            // stays in plain digits.
            dataBinding.tvWtjg.setText(commissionBean.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString() + " " + quoteCoinName);
        }else {
            dataBinding.tvWtjg.setText("0.0000 " + quoteCoinName);
        }
        // The order amount is printed with quoteCoinName before it may be reassigned below, so it
        // stays in the price coin.
        dataBinding.tvWtje.setText(commissionBean.getOrderMoney() + " " + quoteCoinName);
        if ("1".equals(commissionBean.getSide())) {
            dataBinding.tvSellType.setText(getString(R.string.buy_3));
            dataBinding.tvSellType.setBackgroundResource(R.drawable.coin_transaction_green_shape);
            // For side "1" (labelled buy_3) the fee is shown in the first coin of the pair;
            // otherwise it stays in the second.
            quoteCoinName = baseCoinName;
        } else {
            dataBinding.tvSellType.setText(getString(R.string.sell_3));
            dataBinding.tvSellType.setBackgroundResource(R.drawable.coin_transaction_red_shape);
        }
        if (commissionBean.getFee() != null){
            // stripTrailingZeros trims the fee display, so 0.50000 is shown as 0.5.
            dataBinding.tvSxf.setText(commissionBean.getFee().stripTrailingZeros().toPlainString() + " " + quoteCoinName);
        } else {
            dataBinding.tvSxf.setText("0.0000 " + quoteCoinName);
        }
    }

    private void onPageFailed(int type) {
        mIsLoading = false;
        if (2 == type) {
            mPageIndex--;
        }
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }


    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.commission_details));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Asks the server which auction phase the pair is in before offering cancel; a non-1 result
     * code or null data goes straight to the confirm dialog.
     */
    public void queryCallAuction(String coinPairs) {
        ApiBase.getInstance().getStockProApi().queryCallAutionResponse(coinPairs).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinTimeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<CoinTimeBean> coinTimeBeanHttpResult) {
                        if (ApiBase.ErrorCode.SUCCESS == coinTimeBeanHttpResult.getResultCode()) {
                            if (coinTimeBeanHttpResult.getData() != null) {
                                int status = showCoinStatus(coinTimeBeanHttpResult.getData());
                                // Phase 3 (match window) and phase 2 (second stage) block
                                // cancelling with a toast; phase 1 or no phase continues to
                                // confirmation.
                                if (status==3) {
                                    SZToastUtils.showToast(getString(R.string.jzch_not_cd));
                                    return;
                                }
                                if (status==2) {
                                    SZToastUtils.showToast(getString(R.string.jhja_not_cancel));
                                    return;
                                }
                                isCancelOrder(commissionBean);
                            } else {
                                isCancelOrder(commissionBean);
                            }
                        } else {
                            isCancelOrder(commissionBean);
                        }
                    }

                    // A failed request never opens the confirm dialog.
                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void isCancelOrder(CommissionBean commissionBean) {
        // The listener built here captures the bean from the first call; every call passes the
        // same commissionBean field, so later calls see the same order.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(this, "", getString(R.string.whether_delegation), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    cancelOrderRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
                    // The cancel request carries the bean's id, not its orderId.
                    cancelOrderRequest.setId(commissionBean.getId() + "");
                    cancelOrderRequest.setSymbol(commissionBean.getSymbol());
                    cancelOrder(cancelOrderRequest);
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        // Prevents a second show call while the dialog is already visible.
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    /**
     * Returns the first phase whose window contains the server time: 1 for stage1, 2 for stage2, 3
     * for match, or 0 when none match or info is null.
     */
    private int showCoinStatus(CoinTimeBean info){
        if (info == null) return 0;
        // Each window is a "start-end" string split on "-" and compared inclusively; for example
        // stage2 "100-200" with server time 150 returns 2.
        if (!TextUtils.isEmpty(info.getStage1())){
            String[] dates = info.getStage1().split("-");
            // Phases are checked in order, so if windows overlap the earlier phase wins.
            if (info.getServerTime() >= Long.parseLong(dates[0]) && info.getServerTime() <= Long.parseLong(dates[1])){
                return 1;
            }
        }
        if (!TextUtils.isEmpty(info.getStage2())){
            String[] dates = info.getStage2().split("-");
            if (info.getServerTime() >= Long.parseLong(dates[0]) && info.getServerTime() <= Long.parseLong(dates[1])){
                return 2;
            }
        }
        if (!TextUtils.isEmpty(info.getMatch())){
            String[] dates = info.getMatch().split("-");
            if (info.getServerTime() >= Long.parseLong(dates[0]) && info.getServerTime() <= Long.parseLong(dates[1])){
                return 3;
            }
        }
        // Server time outside all windows, or all windows empty, means no auction phase, and
        // cancelling is allowed.
        return 0;
    }
}
