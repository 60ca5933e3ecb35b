/*
 * Shows a coin's rebate withdrawal records as a list that refreshes on pull and loads further
 * pages on scroll. The coin name comes through the fragment arguments set by newInstance. Every
 * fetch goes to RebateAmountPresenterlmpl with the current user's id, that coin and a mode: 1 to
 * reload, 2 for the next page. The presenter keeps the paging state and answers through
 * setRebateRecordListResponse, which replaces or appends rows; the other callbacks of the contract
 * do nothing here.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RebateWithdrowRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.databinding.FragmentExtractRecordBinding;
import com.mibenix.probe.presenter.invitation.amount.RebateAmountContract;
import com.mibenix.probe.presenter.invitation.amount.RebateAmountPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExtractRecordFragment extends BaseNoModelFragment<FragmentExtractRecordBinding> implements SwipeRefreshLayout.OnRefreshListener, RebateAmountContract.View {
    private RebateAmountPresenterlmpl mPresenterlmpl;
    private List<RebateReacordBean.RebateBean> mList;
    private RebateWithdrowRecordAdapter mRecordAdapter;
    private String coinName;

    /**
     * Creates the fragment with the coin name in its arguments; initView reads it from there, so
     * the fragment must be built through this method.
     */
    public static ExtractRecordFragment newInstance(String coinName) {
        ExtractRecordFragment fragment = new ExtractRecordFragment();
        Bundle args = new Bundle();
        args.putString("coinName", coinName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        initAdapter();
        initLoadMoreListener();
        getData(1);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_extract_record;
    }

    @Override
    protected void initView() {
        coinName=getArguments().getString("coinName");
        // The presenter takes this fragment as its view and must exist before initData triggers
        // the first fetch.
        mPresenterlmpl = new RebateAmountPresenterlmpl(this);
        mList = new ArrayList<>();
    }

    private void getData(int type){
        // Without a user from getSignedInUser no request is sent, so no response callback follows.
        if (MyApplication.getInstance().getSignedInUser()!=null){
            mPresenterlmpl.getRebateRecordList(MyApplication.getInstance().getSignedInUser().getId(),coinName,type);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new RebateWithdrowRecordAdapter(R.layout.rebate_withdrow_record_item, mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 5), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The presenter, not this fragment, decides when the last page has been reached.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Fires only when scrolling has stopped with the final row visible, that is when
                // lastVisibleItem + 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before super.onDestroy so that pending requests are dropped while the view
        // can no longer take their results.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> response) {

    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> response) {

    }

    @Override
    public void setRebateRecordListResponse(HttpResult<RebateReacordBean> response,int type) {
        // The spinner stops for every response, including ones that report failure.
        dataBinding.refreshLayout.setRefreshing(false);
        // Only result code 1 counts as success; any other code leaves the rows as they were.
        if (1 == response.getResultCode()) {
            // Mode 1 replaces the whole list; any other mode appends the new page through the
            // adapter.
            if (type==1){
                mList.clear();
                mList.addAll(response.getData().getList());
                dataBinding.rv.setAdapter(mRecordAdapter);
            }else {
                mRecordAdapter.addData(response.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCommitRebateResponse(HttpResult<Object> response) {

    }
}
