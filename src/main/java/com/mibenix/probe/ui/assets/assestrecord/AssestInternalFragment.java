/*
 * Shows a paged list of transfer records, 20 per request, with pull-to-refresh and
 * scroll-to-bottom loading. A first load or a refresh resets to page 1 and replaces the list.
 * Reaching the last row when scrolling stops requests the next page and appends it. mPageIndex and
 * mIsLastPage are shared between the scroll listener and the response callback, which runs on the
 * main thread. Tapping a row opens TransferRecordDetailActivity with that record.
 */
package com.mibenix.probe.ui.assets.assestrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TransferAllRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.databinding.FragmentAssestInternalBinding;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferRecordDetailActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AssestInternalFragment extends BaseNoModelFragment<FragmentAssestInternalBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private TransferAllRecordAdapter mWithdrowRecordAdapter;
    /**
     * Backing list handed to the adapter; a first-page load clears and refills it in place.
     */
    private List<AllRecordBean.RecordBean> mRebateBeanList;
    /**
     * Page number of the latest request: starts at 1, is reset by a first load and is incremented
     * before each load-more request.
     */
    private int mPageIndex = 1;
    /**
     * Updated by each successful response; while true, the scroll listener makes no more requests.
     */
    private boolean mIsLastPage = false;
    /**
     * Read from the info argument; must be set before any request, since getTransferRecordData
     * reads its coin name.
     */
    private CoinRecordEntity mRecordEntity;
    /**
     * Requests still in flight; cleared when the view is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * 打开详情
     */
    private void openRecordDetail(BaseQuickAdapter adapter, View view, int position) {
        // getItem yields null for a position with no record, in which case nothing opens.
        AllRecordBean.RecordBean bean = (AllRecordBean.RecordBean) adapter.getItem(position);
        if (bean != null)
            startActivity(new Intent(getActivity(), TransferRecordDetailActivity.class).putExtra("info", bean));
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_assest_internal;
    }

    @Override
    protected void initData() {
        getTransferRecordData(TRANSFER_RECORD_FIRST);
    }

    @Override
    protected void initView() {
        mRecordEntity = (CoinRecordEntity) getArguments().getSerializable("info");
        initTransferRecordAdapter();
        initLoadMoreListener();
    }

    /**
     * 获取划转记录
     */
    private void getTransferRecordData(int type) {

        getRebateRecordList(MyApplication.getInstance().getSignedInUser().getId(), mRecordEntity.getCoinName(), type);

    }

    /**
     * 初始化加载更多的监听
     */
    private void initLoadMoreListener() {
        // Remembers the last visible position on every scroll, so the idle callback can tell
        // whether the bottom row is showing.
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                // Example: with 20 items, last visible index 19 gives 19 + 1 == 20, so page 2 is
                // requested once the scroll settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mWithdrowRecordAdapter.getItemCount()) {
                    getTransferRecordData(TRANSFER_RECORD_MORE);
                }
            }
        });
    }

    /**
     * 设置刷新配置相关参数
     */
    private void initRefreshLayoutParams() {
        // The layout manager must be a LinearLayoutManager, because the scroll listener casts to
        // that type to find the last visible row.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        RecyclerViewDivider divider = new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 0.0F),
                getResources().getColor(R.color.color_bg_transfer));
        dataBinding.rv.addItemDecoration(divider);
    }

    /**
     * 初始化划转记录adapter
     */
    private void initTransferRecordAdapter() {
        // Layout setup runs first. The adapter is created here but attached to the RecyclerView
        // only when a first-page response arrives.
        initRefreshLayoutParams();
        mRebateBeanList = new ArrayList<>();
        mWithdrowRecordAdapter = new TransferAllRecordAdapter(R.layout.transfer_record_item, mRebateBeanList);
        View transferRecordEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mWithdrowRecordAdapter.setEmptyView(transferRecordEmptyView);
        mWithdrowRecordAdapter.setOnItemClickListener((adapter, view, position) -> openRecordDetail(adapter, view, position));
    }

    @Override
    public void onRefresh() {
        getTransferRecordData(TRANSFER_RECORD_FIRST);
    }

    /**
     * 划转类型：first 下拉刷新，more 加载更多
     */
    private static final int TRANSFER_RECORD_FIRST = 1;
    private static final int TRANSFER_RECORD_MORE = 2;

    /**
     * The entity is stored as the info argument and read back in initView.
     */
    public static AssestInternalFragment newInstance(CoinRecordEntity entity) {
        AssestInternalFragment fragment = new AssestInternalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", entity);
        fragment.setArguments(bundle);

        return fragment;

    }

    /**
     * 获取返佣记录
     */
    public void getRebateRecordList(int userId, String coinName, int type) {

        if (type == TRANSFER_RECORD_FIRST) {
            mPageIndex = 1;
        } else if (type == TRANSFER_RECORD_MORE) {
            mPageIndex++;
        }
        ApiBase.getInstance().getAssetsApi().getAllOrderList(userId, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<AllRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(HttpResult<AllRecordBean> allRecord) {

                dataBinding.refreshLayout.setRefreshing(false);
                if (1 == allRecord.getResultCode()) {

                    // A page shorter than 20, empty included, marks the end; a full page allows
                    // another load-more.
                    if (allRecord.getData().getList().size() < 20) {

                        mIsLastPage = true;
                    } else {
                        mIsLastPage = false;
                    }
                    if (1 == allRecord.getResultCode()) {

                        // A first load clears and refills the backing list and reattaches the
                        // adapter; a load-more appends through addData.
                        if (type == TRANSFER_RECORD_FIRST) {
                            mRebateBeanList.clear();
                            mRebateBeanList.addAll(allRecord.getData().getList());
                            dataBinding.rv.setAdapter(mWithdrowRecordAdapter);

                        } else {
                            mWithdrowRecordAdapter.addData(allRecord.getData().getList());
                        }
                        mWithdrowRecordAdapter.notifyDataSetChanged();


                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                dataBinding.refreshLayout.setRefreshing(false);
                if (type == TRANSFER_RECORD_MORE) {
                    mPageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 是否是最后一页数据
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }
}
