/*
 * Shows a paged list of rebate records for one coin, requested through the presenter with the
 * current user's id and the coin name taken from the fragment arguments. initView reads the coin
 * name and sets up the list, divider, empty view and pull-to-refresh. initData creates the
 * presenter that getData, refresh and the scroll listener all call, so none of them may run before
 * it. Results come back through setRebateRecordList, where a whatLoad of 1 replaces the rows and
 * any other value appends them.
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
import com.mibenix.probe.adapter.RebateRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;
import com.mibenix.probe.databinding.FragmentRebateRecordBinding;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordContract;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 返佣记录
 */
public class RebateRecordFragment extends BaseNoModelFragment<FragmentRebateRecordBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        InvitateRecordContract.View {
    private RebateRecordAdapter mAdapter;
    /**
     * The adapter is given this same list, so clearing and refilling it in setRebateRecordList
     * changes what the adapter shows without building a new adapter.
     */
    private List<RebateRecordAllBean.RebateRecord> mList;
    private InvitateRecordPresenterlmpl mPresenterlmpl;
    /**
     * Read from the "coinName" argument; it stays null if the fragment was created without that
     * argument.
     */
    private String coinName;

    private void getData(int page) {
        // Sends the stored user's id, the coin name and the requested page; the rows arrive later
        // through setRebateRecordList.
        mPresenterlmpl.getRebateRecordList(MyApplication.getInstance().getSignedInUser().getId(), coinName, page);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mList = new ArrayList<>();
        mAdapter = new RebateRecordAdapter(R.layout.rebate_record_item, mList);

        // Registered as the adapter's empty view, for when mList holds no rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources()
                .getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // The divider is 1dp converted to pixels for the current screen density.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll and read when scrolling stops, so it holds the last position
            // seen before the list came to rest.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // No further pages are requested once the presenter reports the last page.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Fires only when scrolling has stopped with the final row on screen; for example,
                // with 20 items a last visible position of 19 gives 19 + 1 == 20 and triggers a
                // load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager set in initAdapter.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

    }

    public static RebateRecordFragment newInstance(String coinName){
        RebateRecordFragment fragment = new RebateRecordFragment();

        Bundle bundle=new Bundle();
        bundle.putString("coinName",coinName);

        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        mPresenterlmpl = new InvitateRecordPresenterlmpl(this);
        getData(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        // Must be set before any getData call, because every request sends coinName.
        coinName = getArguments().getString("coinName");
        initAdapter();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_rebate_record;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for page 1, so its result replaces the current rows.
        getData(1);
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> httpResult, int whatLoad) {

    }

    @Override
    public void setRebateRecordList(HttpResult<RebateRecordAllBean> listHttpResult, int whatLoad) {
        // The spinner is turned off for every response, including ones with a non-success code, so
        // it does not stay on after a failed load.
        dataBinding.refreshLayout.setRefreshing(false);
        // Only result code 1 changes the list; any other code leaves the current rows as they are.
        if (1 == listHttpResult.getResultCode()) {
            if (whatLoad == 1) {
                mList.clear();
                mList.addAll(listHttpResult.getData().getList());
                dataBinding.rv.setAdapter(mAdapter);
            } else {
                // addData appends onto the same list the adapter holds.
                mAdapter.addData(listHttpResult.getData().getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTransationRecordList(HttpResult<TransationRecordAllBean> httpResult, int whatLoad) {

    }
}
