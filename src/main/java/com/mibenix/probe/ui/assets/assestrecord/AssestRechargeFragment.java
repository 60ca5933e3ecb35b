/*
 * Shows one coin's deposit records in a paged list with pull-to-refresh, for the coin passed in
 * through newInstance. initView reads the coin from the arguments and sets up the list, the
 * refresh layout and the scroll listener, and then initData loads page one. A refresh (type 1) and
 * a scroll to the bottom (type 2) both go through getInCoinData into getInCoinRecordList. That
 * method moves mPageIndex, picks an endpoint by coin name, and on the main thread either replaces
 * or extends mInConinList. Each response sets mIsLastPage, which stops further scroll loads.
 */
package com.mibenix.probe.ui.assets.assestrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.InCoinRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.databinding.FragmentAssestRechargeBinding;
import com.mibenix.probe.ui.funds.FundsDetailActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener, so pulling the refresh layout calls onRefresh and
 * reloads from page one.
 */
public class AssestRechargeFragment extends BaseNoModelFragment<FragmentAssestRechargeBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private InCoinRecordAdapter mRecordAdapter;
    /**
     * The 1-based number of the last page requested. A refresh resets it to 1, and each load-more
     * request adds one before the request is sent.
     */
    private int mPageIndex = 1;
    /**
     * Becomes true when a non-empty response holds fewer than 20 records. While it is true, the
     * scroll listener asks for no more pages.
     */
    private boolean mIsLastPage = false;
    /**
     * Requests still in flight; cleared when the view is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The adapter is given this list. A refresh clears and refills it in place, so the adapter
     * keeps the same list object.
     */
    private List<IncoinAllBean.IncoinBean> mInConinList;
    private CoinRecordEntity mRecordEntity;

    @Override
    protected int onCreate() {
        return R.layout.fragment_assest_recharge;
    }

    @Override
    protected void initView() {
        // Reads the coin under the same "info" key that newInstance writes. It must be set before
        // any load, because every request uses its id and name.
        mRecordEntity = (CoinRecordEntity) getArguments().getSerializable("info");
        // Sets up the layout manager and adapter before the scroll listener is added, because the
        // listener reads both.
        initTransferRecordAdapter();
        initLoadMoreListener();
    }


    @Override
    protected void initData() {
        // Type 1 loads the first page and replaces any rows already shown.
        getInCoinData(1);
    }

    /**
     * The user id comes from the current user held by MyApplication. Type 1 restarts the paging
     * and type 2 fetches the next page.
     */
    private void getInCoinData(int type) {
        getInCoinRecordList(MyApplication.getInstance().getSignedInUser().getId(),
                mRecordEntity.getCoinId(), mRecordEntity.getCoinName(), type);
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position of the last visible row. It is updated on every scroll and read when
            // scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }

                // Loads more only when scrolling has settled with the last adapter item in view.
                // For example, with 20 items loaded, a last visible position of 19 gives 19 + 1 ==
                // 20, which requests the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getInCoinData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    private void initRefreshLayoutParams() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these three colors.
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // Adds a divider of 0 dp thickness in the transfer background color.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 0),
                getResources().getColor(R.color.color_bg_transfer)));
    }

    private void initTransferRecordAdapter() {
        initRefreshLayoutParams();
        mInConinList = new ArrayList<>();
        // The adapter is built on mInConinList, so later changes to that list are what it shows.
        mRecordAdapter = new InCoinRecordAdapter(R.layout.incoin_record_item,
                mInConinList);
        // The adapter shows this view when it holds no records.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the click without opening anything; otherwise the deposit
                // record opens in FundsDetailActivity.
                IncoinAllBean.IncoinBean records = (IncoinAllBean.IncoinBean) adapter.getItem(position);
                if (records == null) {
                    return;
                }
                FundsDetailActivity.openDeposit(getActivity(), records);
            }
        });
    }

    /**
     * Stores the coin as a Serializable under "info", the key initView reads back.
     */
    public static AssestRechargeFragment newInstance(CoinRecordEntity entity) {
        AssestRechargeFragment fragment = new AssestRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void getInCoinRecordList(int userid, int coinid, String coinName, int pullType) {
        // pullType 1 restarts at page 1 and pullType 2 moves forward one page, so after pages 1
        // and 2 a load-more asks for page 3. Any other value keeps the current page.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex = mPageIndex + 1;
        }

        // USDT uses the endpoint that takes no coin id, while other coins also send coinid. Both
        // ask for 20 records per page.
        if ("USDT".equals(coinName)) {
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // because onNext updates views.
            ApiBase.getInstance().getCoinAccountApi().getExchangeRecordBycoinIdList(userid, coinName, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<IncoinAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mDisposables.add(disposable);
                        }

                        @Override
                        public void onNext(HttpResult<IncoinAllBean> httpResultList) {
                            // 7 records or an empty list mark the last page, and exactly 20 do
                            // not.
                            if (httpResultList.getData() != null && httpResultList.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            // The spinner is stopped before the result code is checked, so it also
                            // stops for responses that are not code 1.
                            dataBinding.refreshLayout.setRefreshing(false);
                            // Only result code 1 changes the list.
                            if (1 == httpResultList.getResultCode()) {
                                if (pullType == 1) {
                                    mInConinList.clear();
                                    mInConinList.addAll(httpResultList.getData().getList());
                                    // The adapter is attached here after the refill, so the list
                                    // becomes visible after the first successful refresh.
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    // A load-more appends through the adapter, which holds
                                    // mInConinList as its data.
                                    mRecordAdapter.addData(httpResultList.getData().getList());
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            if (pullType == 2) {
                                mPageIndex = mPageIndex - 1;
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Same handling as the USDT branch; only the endpoint and the extra coinid argument
            // differ.
            ApiBase.getInstance().getCoinAccountApi().getExchangeRecordBycoinIdList2(userid, coinName, coinid, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<IncoinAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mDisposables.add(disposable);
                        }

                        @Override
                        public void onNext(HttpResult<IncoinAllBean> httpResultList) {
                            if (httpResultList.getData() != null && httpResultList.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            dataBinding.refreshLayout.setRefreshing(false);
                            if (1 == httpResultList.getResultCode()) {
                                if (pullType == 1) {
                                    mInConinList.clear();
                                    mInConinList.addAll(httpResultList.getData().getList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                } else {
                                    mRecordAdapter.addData(httpResultList.getData().getList());
                                }
                                mRecordAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            if (pullType == 2) {
                                mPageIndex = mPageIndex - 1;
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    /**
     * Read by the scroll listener before it asks for another page.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Triggered by a pull on the refresh layout; it reloads page one and replaces the shown
        // rows.
        getInCoinData(1);
    }
}
