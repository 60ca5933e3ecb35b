/*
 * Fragment listing the current user's transaction records, with pull-to-refresh and
 * scroll-to-load-more paging through InvitateRecordPresenterlmpl. getData sends the user id and a
 * page status to the presenter, and the answer arrives in setTransationRecordList. There, a
 * pageType of 1 replaces mList and any other value appends to it. A scroll listener asks for page
 * status 2 when scrolling stops on the last row, unless the presenter reports the last page.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TransationRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;
import com.mibenix.probe.databinding.FragmentTransationRecordBinding;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordContract;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordFragment extends BaseNoModelFragment<FragmentTransationRecordBinding> implements SwipeRefreshLayout.OnRefreshListener, InvitateRecordContract.View {

    private List<TransationRecordAllBean.TransationRecord> mList;

    private TransationRecordAdapter mAdapter;

    /**
     * Created in initData; getData and the scroll listener both need it, so neither may run before
     * initData.
     */
    private InvitateRecordPresenterlmpl mPresenterlmpl;

    public static TransactionRecordFragment newInstance() {
        return new TransactionRecordFragment();
    }

    private void getData(int pageStatus) {
        // Reads the current user's id on every call, so a reload always uses whoever is signed in
        // at that moment.
        mPresenterlmpl.getTransationRecordList(MyApplication.getInstance().getSignedInUser().getId(), pageStatus);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_transation_record;
    }

    @Override
    protected void initData() {
        // Relies on initView having built mList and mAdapter, because the first response fills
        // them; the load-more listener is attached after the first request.
        mPresenterlmpl = new InvitateRecordPresenterlmpl(this);
        getData(1);

        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);

        mList = new ArrayList<>();
        mAdapter = new TransationRecordAdapter(R.layout.transation_record_item, mList);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        // Shown by the adapter whenever mList is empty, such as before the first response arrives
        // or after a reload that returns no rows.
        mAdapter.setEmptyView(emptyView);

        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener(){
        // lastVisibleItem is refreshed on every scroll, and the paging check runs when the scroll
        // state changes.
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // For example, with 20 rows (positions 0 to 19), the next page is requested only
                // once scrolling is idle and position 19 is the last one visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取当前RecyclerView显示的最后一个item的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Page status 1 reloads from the start; the spinner stops in setTransationRecordList.
        getData(1);

    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> recordBeanHttpResult, int pageType) {

    }

    @Override
    public void setRebateRecordList(HttpResult<RebateRecordAllBean> recordBeanHttpResult, int pageType) {

    }

    @Override
    public void setTransationRecordList(HttpResult<TransationRecordAllBean> recordBeanHttpResult, int pageType) {
        // The spinner stops for every response, including a result code other than 1, which leaves
        // the list unchanged.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == recordBeanHttpResult.getResultCode()) {
            if (pageType == 1) {
                mList.clear();
                mList.addAll(recordBeanHttpResult.getData().getList());
                dataBinding.rv.setAdapter(mAdapter);
            } else {
                // Pages after the first are appended through the adapter, which holds the list it
                // was built with.
                mAdapter.addData(recordBeanHttpResult.getData().getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
