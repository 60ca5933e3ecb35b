/*
 * Shows a paged, pull-to-refresh list of trading pairs for the coin type in a GoldEntity argument,
 * and opens CoinTransactionActivity with a pair's symbol when its row is tapped. The entity
 * arrives through newInstance and is read in initView, and initData then wires up the adapter and
 * the scroll listener. Every resume, refresh gesture or scroll to the bottom goes through
 * findSymbolConfig, which requests a page of 20 and passes the response to handleCoinListResult.
 * That handler either refills dataList or appends to the adapter, and it sets mIsLastPage, which
 * decides whether more pages are loaded.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MarkectGoldListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.databinding.FragmentGoldModelBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

public class GoldModelFragment extends BaseNoModelFragment<FragmentGoldModelBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-based page number of the latest request. It is reset to 1 on reload and incremented
     * before each next-page request, and moved back when that request fails.
     */
    private int mPageIndex = 1;
    /**
     * While true, the scroll listener returns early and requests no more pages.
     */
    private boolean mIsLastPage = false;
    private GoldEntity mGoldEntity;
    private MarkectGoldListAdapter mCoinListAdapter;
    /**
     * This is the same list instance the adapter is built with, so clearing and refilling it
     * changes what the adapter shows.
     */
    private List<CoinParamBean> dataList;

    @Override
    protected void initView() {
        // Expects the arguments set by newInstance, because a fragment created without them has no
        // Bundle to read here.
        mGoldEntity = (GoldEntity) getArguments().getSerializable("info");
        dataList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        initAdapter();
        initLoadMoreListener();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_gold_model;
    }

    public static GoldModelFragment newInstance(GoldEntity entity) {
        GoldModelFragment fragment = new GoldModelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so coming back to the screen always fetches again.
        // With no entity, no request is made.
        if (mGoldEntity != null) {
            findSymbolConfig(1);
        }
    }

    // type 1 reloads from the first page, type 2 loads the next page
    public void findSymbolConfig(int type) {
        showDialog(getString(R.string.is_loadding));
        switch (type) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
        }
        CoinParamRequest request = new CoinParamRequest();
        request.setSource("3");
        request.setCoinType(mGoldEntity.coinType);
        request.setSource("3");
        request.setPageNum(mPageIndex);
        request.setPageSize(20);
        // The callback keeps the request type so the response can be merged as a replacement or as
        // an append.
        HttpsUtils.findSymbolConfig(request, httpResultList -> handleCoinListResult(type, httpResultList));
    }

    private void handleCoinListResult(int type, HttpResultList<CoinParamBean> httpResultList) {
        // The dialog and the refresh spinner are closed before the result check, so they also
        // close when the response is null or not a success.
        dismissDialog();
        dataBinding.refreshLayout.setRefreshing(false);
        if (httpResultList == null && type == 2) {
            mPageIndex--;
        }
        if (httpResultList != null && ApiBase.ErrorCode.SUCCESS_200 == httpResultList.getResultCode()) {
            // Only the filtered pairs are shown, while the page-size check below uses the
            // unfiltered response data.
            List<CoinParamBean> filterSpotList = SuspendedPairs.filterSpot(httpResultList.data);
            if (type == 1) {
                dataList.clear();
                dataList.addAll(filterSpotList);
                dataBinding.recyclerView.setAdapter(mCoinListAdapter);
            } else {
                // Next-page results are appended through the adapter instead of through dataList.
                mCoinListAdapter.addData(filterSpotList);
            }
            if (httpResultList.data.size() >= 20) {
                mIsLastPage = false;
            } else {
                mIsLastPage = true;
            }
            mCoinListAdapter.notifyDataSetChanged();
        }
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onRefresh() {
        findSymbolConfig(1);
    }

    private void initAdapter() {
        // This fragment is its own refresh listener, so a pull calls onRefresh and reloads page
        // one.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors
                (getResources().getColor(R.color.login_marjar_color),
                        getResources().getColor(R.color.register_marjar_color),
                        getResources().getColor(R.color.google_yellow));
        mCoinListAdapter = new MarkectGoldListAdapter(R.layout.market_transation_item_layout, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mCoinListAdapter.setEmptyView(view);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerView.setAdapter(mCoinListAdapter);
        mCoinListAdapter.notifyDataSetChanged();
        mCoinListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                onItemChildClick(adapter, view1, position);
        });
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.ll_rootview:
                // The row position maps directly to the adapter item, and that item's symbol is
                // passed to the trade screen under the key info.
                CoinParamBean bean = (CoinParamBean) adapter.getItem(i);
                startActivity(new Intent(getActivity(), CoinTransactionActivity.class)
                        .putExtra("info", bean.getSymbol()));
                break;
        }
    }

    private void initLoadMoreListener() {
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                // Loads the next page only when scrolling has stopped on the final item. For
                // example, with 20 items at positions 0 to 19, lastVisibleItem 19 gives 19 + 1 ==
                // 20 and triggers type 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mCoinListAdapter.getItemCount()) {
                    findSymbolConfig(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll so that onScrollStateChanged can compare it once
                // scrolling goes idle.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


}
