/*
 * Shows the logged-in user's recharge records in a paged list with pull-to-refresh and load-more
 * on scroll. initView sets up the toolbar and creates mList. initData wires the adapter to mList,
 * loads page 1 and then attaches the scroll listener. Each request asks for 20 rows with type 2. A
 * refresh replaces the list, a load-more appends to it, and mIsLastPage stops further load-more
 * calls.
 */
package com.mibenix.probe.ui.mine.assetes;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.RechargeCoinAllBean;
import com.mibenix.probe.databinding.ActivityRechargeRecordBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseNoModelWhiteActivity<ActivityRechargeRecordBinding> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * 1-based page number. A refresh resets it to 1, and each load-more raises it before sending,
     * so the first load-more asks for page 2.
     */
    private int mPageIndex = 1;
    private CoinRecordAdapter mRecordAdapter;
    private List<RechargeCoinAllBean.RechargeCoin> mList;
    /**
     * Becomes true when a page returns fewer than 20 rows, an empty page included; a full page of
     * 20 rows leaves more loading possible.
     */
    private boolean mIsLastPage = false;
    /**
     * The requests in flight, disposed in onDestroy so that no reply reaches a closed screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private void onBackClick(View view) {
        finish();
    }

    /**
     * pullType 1 means refresh and 2 means next page. Nothing is requested when getSignedInUser is null,
     * and the refresh spinner stops.
     */
    private void getData(int pullType) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            getExchangeRecordList(MyApplication.getInstance().getSignedInUser().getId(), pullType);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The adapter wraps mList itself, so the clear and addAll done on refresh change what it
        // shows.
        mRecordAdapter = new CoinRecordAdapter(R.layout.coin_recharge_record_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(RechargeRecordActivity.this, 0, DensityUtil.dip2px(RechargeRecordActivity.this, 5), getResources().getColor(R.color.in_coin_color)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so that the idle check below knows whether the final row is
            // on screen.
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mIsLastPage) return;
                // Loads more only once scrolling stops with the last row visible. For example,
                // with 20 items the last visible position 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mRecordAdapter.getItemCount()) {
                    getData(2);

                }
            }
        });
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.recharge_record));
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));
    }

    public void getExchangeRecordList(int userId, int pullType) {
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex += 1;

        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        ApiBase.getInstance().getCoinAccountApi().getCoinExchangeRecordList(userId, 2, mPageIndex,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeCoinAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeCoinAllBean> result) {
                        // The refresh spinner stops on every reply, before the result code is
                        // checked.
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (1 == result.getResultCode()) {
                            // For example, 20 rows means more may follow, while 7 rows or 0 rows
                            // mark the last page.
                            if (result.getData().getList().size() >= 20) {
                                mIsLastPage = false;
                            } else {
                                mIsLastPage = true;
                            }
                            // A refresh replaces the rows and reattaches the adapter. A load-more
                            // appends through addData.
                            if (pullType == 1) {
                                mList.clear();
                                mList.addAll(result.getData().getList());
                                dataBinding.recyclerView.setAdapter(mRecordAdapter);
                            } else {
                                mRecordAdapter.addData(result.getData().getList());
                            }
                            mRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (pullType == 2) {
                            mPageIndex -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The adapter must exist before the first request, because the reply writes into
        // mRecordAdapter.
        initAdapter();
        getData(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        initToobar();
        // Created here because initAdapter hands this same list to the adapter.
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }
}
