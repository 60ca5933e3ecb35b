/*
 * Shows the user's transfer records as a paged list with pull-to-refresh and load-more on scroll.
 * initView creates the presenter. initData then builds the adapter over mList, asks for the first
 * page and attaches the scroll listener. Every request goes through getData with a page type, and
 * the presenter answers through setTransferRecordListResponse with that same type: type 1 replaces
 * the list and type 2 appends to it. Tapping a row opens TransferRecordDetailActivity with the
 * tapped bean passed as the "info" extra.
 */
package com.mibenix.probe.ui.assetsoperate.transfer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TransferRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.TransferRecordAllBean;
import com.mibenix.probe.databinding.FragmentTransferRecordNewBinding;
import com.mibenix.probe.presenter.assets.transfer.record.TransferRecordContract;
import com.mibenix.probe.presenter.assets.transfer.record.TransferRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordNewFragment extends BaseNoModelFragment<FragmentTransferRecordNewBinding>
        implements SwipeRefreshLayout.OnRefreshListener, TransferRecordContract.View {


    private TransferRecordAdapter mRecordAdapter;
    /**
     * Backing list handed to the adapter in initAdapter; first-page responses clear and refill
     * this same instance so the adapter sees the new rows without a new list.
     */
    private List<TransferRecordAllBean.TransferRecordBean> mList = new ArrayList<>();
    /**
     * Must be assigned in initView before getData runs, since getData dereferences it without a
     * null check.
     */
    private TransferRecordPresenterlmpl mPresenterlmpl;

    public static TransferRecordNewFragment newInstance() {
        return new TransferRecordNewFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_transfer_record_new;
    }

    /**
     * 获取转账记录数据
     *
     * @param type===1的时候加载第一页,===2的时候加载当先页的下一页
     */
    private void getData(int type) {
        // With no current user, nothing is requested and the refresh spinner is stopped.
        if (MyApplication.getInstance().
                getSignedInUser() != null) {
            //获取转账数据
            mPresenterlmpl.getTransferRecordList(MyApplication.getInstance().
                    getSignedInUser().getId(), type);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void initData() {
        initAdapter();
        // The first page is requested before the scroll listener exists, so the initial load
        // cannot trigger a load-more.
        getData(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new TransferRecordPresenterlmpl(this);
    }

    private void initAdapter() {
        //下拉刷新设置
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // Adapter and mList share one list, so both the clear/addAll path and addData change the
        // same data.
        mRecordAdapter = new TransferRecordAdapter(R.layout.transfer_record_item,mList);
        //设置空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        //设置下拉刷新颜色
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 5.0F), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem may return null for a position with no data row; such taps are ignored.
                TransferRecordAllBean.TransferRecordBean item = (TransferRecordAllBean.TransferRecordBean) adapter.getItem(position);
                if(item!=null){
                    //去查看详情页
                    startActivity(new Intent(getActivity(), TransferRecordDetailActivity.class).putExtra("info", item));
                }
            }
        });

    }

    /**
     * RecyclerView滑动到底部监听
     */
    private void initLoadMoreListener() {
        //RecyclerView列表监听滑动到底部
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll by onScrolled and read when scrolling stops; starts at 0
            // until the first scroll.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The presenter decides when paging is exhausted; once it reports the last page,
                // scrolling never asks for more.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                } //没有更多
                // Loads more only when scrolling has stopped and the last visible position is the
                // final item; with 20 items, position 19 gives 19 + 1 == 20 and requests the next
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    //滚动到底部
                    //代表要请求下一页数据
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds because initAdapter installs a LinearLayoutManager on this
                // RecyclerView.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        /**
         * 刷新就是请求第一页数据
         */
        getData(1);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {
        dataBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setTransferRecordListResponse(HttpResult<TransferRecordAllBean> result, int type) {
        //代表加载刷新完成
        dataBinding.refreshLayout.setRefreshing(false);
        // The spinner is stopped above for every response, but the list changes only when the
        // result code is 1.
        if (1 == result.getResultCode()) {
            //代表请求第一页
            if (type == 1) {
                //更新新的数据
                mList.clear();
                mList.addAll(result.getData().getList());
                // Re-setting the adapter after refilling mList redraws the list from its first
                // row.
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                // Later pages are appended through the adapter onto the shared list.
                mRecordAdapter.addData(result.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

}
