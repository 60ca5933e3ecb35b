/*
 * Shows the signed-in user's commission records for one symbol as a paged, pull-to-refresh list,
 * and lets the user cancel a record after a server check of the auction phase. initView reads the
 * symbol, and initData builds the list, which loads page 1. It also attaches the scroll pager and
 * listens for search-filter events. Every load goes through getHistoryCommission, which reads the
 * shared filter fields (coinType, side, startTime, endTime) and mPageIndex, then either replaces
 * or appends rows and updates mIsLastPage, which gates further paging. Cancelling runs
 * queryCallAuction, then showCoinStatus, then the isCancelOrder dialog, then cancelOrder, and
 * finally a page-1 reload.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CommissionListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionSearchBean;
import com.mibenix.probe.databinding.FragmentCommissionItemBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its own SwipeRefreshLayout listener, so a pull-down always reloads from page 1
 * with the current filter.
 */
public class CommissionItemAllFragment extends BaseNoModelFragment<FragmentCommissionItemBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private CommissionListAdapter mRecordAdapter;
    /**
     * Handed to the adapter at construction; a page-1 response rewrites it in place, and the
     * last-page check counts its size.
     */
    private List<CommissionBean> mList;
    private CustomDialog mLogoutDialog;
    /**
     * The row waiting for confirmation in the shared dialog; both dialog buttons clear it, so a
     * later confirm can never act on a stale row.
     */
    private CommissionBean mCancelTarget;
    private String coinType;
    /**
     * Sent as-is in every request; a filter event overwrites it unconditionally, even with an
     * empty value.
     */
    private String side = "0";
    /**
     * Zero is sent when the filter supplied no positive start time.
     */
    private long startTime;//开始时间
    /**
     * Zero is sent when the filter supplied no positive end time.
     */
    private long endTime;//结束时间
    /**
     * One-based page number: type 1 resets it to 1, and type 2 increments it before the request is
     * sent and steps it back when that request fails.
     */
    private int mPageIndex = 1;
    /**
     * Recomputed after every successful response; while true, the scroll listener requests no more
     * pages.
     */
    private boolean mIsLastPage = false;
    /** The list request in flight, if any: a refresh replaces it, a load-more waits for it. */
    private Disposable mListRequest;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // Requires the arguments bundle that newInstance sets; when the key is absent, the default
        // symbol is used.
        coinType = getArguments().getString("coinType", "USDT/OZ");
    }

    @Override
    protected void initData() {
        // initAdapter also triggers the first page-1 load, so the binding views must already exist
        // here.
        initAdapter();
        initLoadMoreListener();
        // Observed with this fragment as lifecycle owner, so filter events stop arriving once the
        // fragment is gone.
        LiveDataBus.get().with(LiveDataKey.COMMISSION_ORDER_REFRESH, CommissionSearchBean.class)
                .observe(this, (output) -> {
                    applySearchFilter(output);
                });
    }

    private void openCommissionDetail(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is passed whole as the "info" extra; no copy or reload happens here.
        CommissionBean info = (CommissionBean) adapter.getItem(position);
        startActivity(new Intent(getActivity(), CommissionDetailActivity.class)
                .putExtra("info", info));
    }

    private void applySearchFilter(Object output) {
        // A blank coinType keeps the current symbol, while side is always replaced. Any
        // non-positive time resets to 0; for example, a start time of -5 is stored and sent as 0.
        CommissionSearchBean searchBean = (CommissionSearchBean) output;
        if (!TextUtils.isEmpty(searchBean.getCoinType())) {
            coinType = searchBean.getCoinType();
        }
        side = searchBean.getSide();
        if (searchBean.getStartTime() > 0) {
            startTime = searchBean.getStartTime();
        } else {
            startTime = 0;
        }
        if (searchBean.getEndTime() > 0) {
            endTime = searchBean.getEndTime();
        } else {
            endTime = 0;
        }

        // Only type-1 events reload now, from page 1. Other types just store the filter for the
        // next load.
        if (searchBean.getType() == 1) {
            getHistoryCommission(1);
        }
    }

    private void cancelOrder(CancelOrderRequest cancelOrderRequest) {
        // On result code 1 the list reloads from page 1, so the cancelled row shows its new state.
        // Other codes change nothing; a network error shows netwrod_error.
        ApiBase.getInstance().getStockProApi()
                .cancelOrder(cancelOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            //取消委托成功,刷新一次
                            getData(1);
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

    private void isCancelOrder(CommissionBean commissionBean) {
        // A null row is ignored, and a tap while the dialog is showing is dropped, so the pending
        // target cannot change under the user.
        if (commissionBean == null) return;
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) return;
        mCancelTarget = commissionBean;
        // The dialog and its listener are built once and reused. The listener reads mCancelTarget
        // when confirm is pressed, not the row that first created the dialog.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(getActivity(), "",
                    getString(R.string.whether_delegation), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    // The target is copied and cleared before the request, so a repeated confirm
                    // sends at most one cancel.
                    CommissionBean target = mCancelTarget;
                    mCancelTarget = null;
                    if (target == null) return;
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    // The user id and record id are turned into strings by concatenating them with
                    // an empty string.
                    cancelOrderRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
                    cancelOrderRequest.setId(target.getId() + "");
                    cancelOrderRequest.setSymbol(target.getSymbol());
                    cancelOrder(cancelOrderRequest);
                }

                @Override
                public void onCancelClick() {
                    mCancelTarget = null;
                }
            });
        }
        mLogoutDialog.show();

    }


    /**
     * Stores the symbol in the arguments bundle that initView reads back.
     */
    public static CommissionItemAllFragment newInstance(String coinType) {
        CommissionItemAllFragment fragment = new CommissionItemAllFragment();
        Bundle args = new Bundle();
        args.putString("coinType", coinType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        getData(1);
    }


    public void queryCallAuction(CommissionBean commissionBean) {
        // Looks up the auction timing for the row's symbol. Phase 3 or 2 shows a toast and no
        // dialog. Phase 1 or 0, null data, or a result code other than 1 all open the confirm
        // dialog. A network error only shows netwrod_error.
        ApiBase.getInstance().getStockProApi()
                .queryCallAutionResponse(commissionBean.getSymbol())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinTimeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinTimeBean> response) {
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            if (response.getData() != null) {
                                int coinStatus = showCoinStatus(response.getData());
                                if (coinStatus == 3) {
                                    SZToastUtils.showToast(getString(R.string.jzch_not_cd));
                                } else if (coinStatus == 2) {
                                    SZToastUtils.showToast(getString(R.string.jhja_not_cancel));
                                } else {
                                    isCancelOrder(commissionBean);
                                }
                            } else {
                                isCancelOrder(commissionBean);
                            }
                        } else {
                            isCancelOrder(commissionBean);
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

    //获取竞价情况
    private int showCoinStatus(CoinTimeBean timeBean) {
        // Each window is a "start-end" string: it is split on '-', and both halves are parsed as
        // longs. The window matches when serverTime lies inclusively between them. Windows are
        // checked in the order stage1, stage2, match, and the first match wins. Each non-empty
        // window must be two plain numbers joined by a single '-'.
        if (timeBean == null) return 0;

        //第一阶段
        if (!TextUtils.isEmpty(timeBean.getStage1())) {
            String[] stage1Window = (timeBean.getStage1()).split("-");
            if (timeBean.getServerTime() >= Long.parseLong(stage1Window[0])
                    && timeBean.getServerTime() <= Long.parseLong(stage1Window[1])) {
                return 1;
            }
        }

        //第二阶段
        if (!TextUtils.isEmpty(timeBean.getStage2())) {
            // Example: stage1 "10-50", stage2 "100-200", serverTime 200 skips stage1, hits the
            // inclusive upper bound of stage2 and returns 2, which blocks cancelling.
            String[] stage2Window = (timeBean.getStage2()).split("-");
            if (timeBean.getServerTime() >= Long.parseLong(stage2Window[0])
                    && timeBean.getServerTime() <= Long.parseLong(stage2Window[1])) {
                return 2;
            }
        }

        //第三阶段，撮合期
        if (!TextUtils.isEmpty(timeBean.getMatch())) {
            String[] matchWindow = (timeBean.getMatch()).split("-");
            if (timeBean.getServerTime() >= Long.parseLong(matchWindow[0])
                    && timeBean.getServerTime() <= Long.parseLong(matchWindow[1])) {
                return 3;
            }
        }
        // No window contains serverTime, or all windows are empty; callers then allow cancelling.
        return 0;
    }


    @Override
    protected int onCreate() {
        // The base fragment inflates this layout into dataBinding before initView and initData use
        // it.
        return R.layout.fragment_commission_item;
    }

    private void getData(int type) {
        // Type 1 reloads from page 1, and type 2 fetches the next page.
        getHistoryCommission(type);
    }


    /**
     * 初始化
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new CommissionListAdapter(R.layout.comission_list_item, mList);
        mRecordAdapter.setType(1);
        // Shown by the adapter in place of rows whenever the list is empty, for example after a
        // filter that matches nothing.
        View notDataItemView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(notDataItemView);

        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 1),
                getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        // A click on any child view that the adapter registers for clicks starts the auction
        // check, not the dialog directly.
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommissionBean item = (CommissionBean) adapter.getItem(position);
                // Guards against a position that no longer maps to a row after the list changed.
                if (item == null) return;
                queryCallAuction(item);
            }
        });

        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            openCommissionDetail(adapter, view, position);
        });
        // The first load starts only after the adapter, layout manager and listeners are attached,
        // so the response has somewhere to render.
        getData(1);
    }


    public void getHistoryCommission(int type) {
        // Any type other than 1 or 2 keeps mPageIndex as it is and refetches that page, which is
        // then appended.
        if (type == 1) {
            mPageIndex = 1;
        } else if (type == 2) {
            if (mListRequest != null) {
                return;
            }
            mPageIndex++;
        }
        if (mListRequest != null) {
            mListRequest.dispose();
        }

        CommissionRequest commissionRequest = new CommissionRequest();
        commissionRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        commissionRequest.setSymbol(coinType);
        commissionRequest.setSide(side);
        commissionRequest.setBeginTime(startTime); //开始时间
        commissionRequest.setEndTime(endTime); //结束时间
        commissionRequest.setSource("3");
        commissionRequest.setPageNum(mPageIndex);
        // Each request asks for 20 rows, the page size the scroll pager assumes.
        commissionRequest.setPageSize(20);

        // The symbol decides which of two endpoints is queried. Their responses are handled
        // identically.
        if (WebsocketUtils.isDedaultSymbol(commissionRequest.getSymbol())) {
            ApiBase.getInstance().getStockProApi()
                    .getCommissionHistoryList(commissionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommissionAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mListRequest = d;
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<CommissionAllBean> response) {
                            // The spinner stops on every delivered response, including one with a
                            // failing result code.
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                                if (type == 1) {
                                    // A page-1 response replaces all rows, and a later page is
                                    // appended through the adapter.
                                    mList.clear();
                                    mList.addAll(response.getData().getOrderList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    mRecordAdapter.addData(response.getData().getOrderList());
                                }
                                // Compares the rows held in mList with the server's total. With a
                                // total of 45, pages one and two give 20 and 40, so paging
                                // continues; page three gives 45, which sets mIsLastPage.
                                if (mList.size() >= response.getData().getTotal()) {
                                    mIsLastPage = true;
                                } else {
                                    mIsLastPage = false;
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            } else if (type == 2) {
                                mPageIndex--;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (type == 2) {
                                mPageIndex--;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ApiBase.getInstance().getStockProApi()
                    .getCommissionHistoryList3(commissionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommissionAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mListRequest = d;
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<CommissionAllBean> response) {
                            // Same handling as the other endpoint: stop the spinner, then replace
                            // or append rows and recompute the last-page flag.
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                                if (type == 1) {
                                    mList.clear();
                                    mList.addAll(response.getData().getOrderList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    mRecordAdapter.addData(response.getData().getOrderList());
                                }
                                if (mList.size() >= response.getData().getTotal()) {
                                    mIsLastPage = true;
                                } else {
                                    mIsLastPage = false;
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            } else if (type == 2) {
                                mPageIndex--;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (type == 2) {
                                mPageIndex--;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    /**
     * 加载更多的数据
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event and read when scrolling settles.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the last page has loaded, settling scrolls are ignored.
                if (isLastPage()) {
                    return;
                }

                // Loads more only when scrolling has stopped with the final adapter item visible.
                // For example, with 20 items and last visible position 19, 19 + 1 equals 20, so
                // page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager that initAdapter installs on this
                // RecyclerView.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    public boolean isLastPage() {
        // Reflects only the latest successful response; it is never reset before a reload.
        return mIsLastPage;
    }
}
