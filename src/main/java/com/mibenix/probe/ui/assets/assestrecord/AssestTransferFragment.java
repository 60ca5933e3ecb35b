/*
 * Shows one coin's withdrawal and transfer records in a paged list with pull-to-refresh, for the
 * coin given to newInstance. initView reads the coin, builds the list and adapter, and adds a
 * scroll listener; initData then loads page one. Refresh (type 1) and scrolling to the bottom
 * (type 2) both call getInternalRecordList, which moves mPageIndex, requests 20 records by coin
 * name, and replaces or appends to mOutCoinList. Tapping a row opens FundsDetailActivity for
 * on-chain withdrawals and CoinRecordDetailActivity for every other record.
 */
package com.mibenix.probe.ui.assets.assestrecord;

import android.content.Intent;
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
import com.mibenix.probe.adapter.OutCoinRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.databinding.FragmentAssestTransferBinding;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.CoinRecordDetailActivity;
import com.mibenix.probe.ui.funds.FundsDetailActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener; a pull on the refresh layout calls onRefresh.
 */
public class AssestTransferFragment extends BaseNoModelFragment<FragmentAssestTransferBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private OutCoinRecordAdapter mCoinRecordAdapter;
    /**
     * The 1-based page last requested. A refresh sets it to 1, and each load-more adds one before
     * the request is sent.
     */
    private int mPageIndex = 1;
    /**
     * Set after each successful response. While it is true, the scroll listener asks for no more
     * pages.
     */
    private boolean mIsLastPage = false;
    /**
     * The request in flight, or null when none is pending.
     */
    private Disposable mDisposable;

    @Override
    protected int onCreate() {
        return R.layout.fragment_assest_transfer;
    }

    /**
     * The adapter is built on this list. A refresh clears and refills it in place.
     */
    private List<OutCoinRecord> mOutCoinList;
    private CoinRecordEntity mRecordEntity;

    @Override
    protected void initData() {
        getOutCoinData(1);
    }

    @Override
    protected void initView() {
        // Reads the coin under the "info" key that newInstance writes. Its name is needed by every
        // request.
        mRecordEntity = (CoinRecordEntity) getArguments().getSerializable("info");
        initTransferRecordAdapter();
        initLoadMoreListener();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and compared against the item count when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }

                // Asks for the next page only when scrolling settles with the last item in view.
                // For example, 40 items with last visible position 39 gives 39 + 1 == 40, which
                // loads page 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mCoinRecordAdapter.getItemCount()) {
                    getOutCoinData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    private void initRefreshLayoutParams() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 0),
                getResources().getColor(R.color.color_bg_transfer)));
    }

    private void initTransferRecordAdapter() {

        // Sets the layout manager and refresh callbacks before the adapter is created.
        initRefreshLayoutParams();
        mOutCoinList = new ArrayList<>();
        // The adapter shows mOutCoinList, and this view appears when the list is empty.
        mCoinRecordAdapter = new OutCoinRecordAdapter(R.layout.outcoin_record_item, mOutCoinList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mCoinRecordAdapter.setEmptyView(emptyView);
        mCoinRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the click without opening anything.
                OutCoinRecord records = (OutCoinRecord) adapter.getItem(position);
                if (records == null) {
                    return;
                }
                // On-chain withdrawals go to FundsDetailActivity; every other record falls through
                // to CoinRecordDetailActivity.
                if (FundsDetailActivity.isOnChainWithdraw(records)) {
                    FundsDetailActivity.openWithdraw(getActivity(),records);
                    return;
                }

                // Passes the whole record under the "info" extra.
                Intent intent = new Intent(getActivity(), CoinRecordDetailActivity.class);
                intent.putExtra("info", records);
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the coin as a Serializable under "info", the key initView reads back.
     */
    public static AssestTransferFragment newInstance(CoinRecordEntity entity) {
        AssestTransferFragment fragment = new AssestTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getOutCoinData(int type) {
        // Only the coin name and the current user's id are sent; the coin id is not.
        getInternalRecordList(MyApplication.getInstance().getSignedInUser().getId(),
                mRecordEntity.getCoinName(), type);
    }

    public void getInternalRecordList(int userid, String coinName, int pullType) {
        // pullType 1 restarts at page 1 and pullType 2 advances one page. Any other value keeps
        // the current page. A load-more is skipped while a request is pending; a refresh
        // replaces that request.
        if (pullType == 2 && mDisposable != null) {
            return;
        }
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex = mPageIndex + 1;
        }
        // The request runs on the io scheduler, and the result returns on the main thread for the
        // view updates in onNext.
        ApiBase.getInstance().getCoinAccountApi().getOutCoinRecordList2(userid,
                coinName, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<OutCoinRecord>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResultList<OutCoinRecord> result) {
                        // The spinner stops for any response, whether or not its result code is 1.
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (1 == result.getResultCode()) {
                            // Unlike the deposit list, this check runs only for result code 1, and
                            // an empty page also counts as the last one. For example, 0 or 12
                            // records set mIsLastPage true, while 20 records leave it false.
                            if (result.getData() != null && result.getData().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            // A refresh refills the list and then attaches the adapter, so the
                            // rows first appear after a successful refresh.
                            if (pullType == 1) {
                                mOutCoinList.clear();
                                mOutCoinList.addAll(result.getData());
                                dataBinding.rv.setAdapter(mCoinRecordAdapter);
                            } else {
                                // A load-more appends through the adapter, which holds
                                // mOutCoinList as its data.
                                mCoinRecordAdapter.addData(result.getData());
                            }
                            mCoinRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDisposable = null;
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (pullType == 2) {
                            mPageIndex = mPageIndex - 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                        mDisposable = null;
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Reloads page one and replaces all the rows shown.
        getOutCoinData(1);
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }
}
