/*
 * Lists the signed-in user's rebate withdrawal records in the "EURT" currency. It fetches pages of
 * 20 from the assets API, refreshes on pull and loads more at the bottom of the list. Unlike the
 * P2P list, the paging state is kept here: mPageIndex counts pages and mIsLastPage stops further
 * loads. getRebateRecordList sets the page, sends the request on an IO thread and handles the
 * reply on the main thread. On refresh the reply replaces the list, and on load more it is
 * appended.
 */
package com.mibenix.probe.ui.assetsoperate.transfer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RebateWithdrowRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.databinding.FragmentPurchaseRecordBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordFragment extends BaseNoModelFragment<FragmentPurchaseRecordBinding>
        implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * 1-based page number sent with each request; a refresh resets it to 1 and a load more raises
     * it by one.
     */
    private int mPageIndex = 1;
    /**
     * Backing list given to the adapter; a refresh clears and refills this same list.
     */
    private List<RebateReacordBean.RebateBean> mRebateBeanList;
    private RebateWithdrowRecordAdapter mWithdrowRecordAdapter;
    /**
     * Set from the size of each returned page and read by the scroll listener to stop further
     * loads.
     */
    private boolean mIsLastPage = false;
    /**
     * True while a load-more request is in flight, so that only one is sent at a time.
     */
    private boolean mIsLoadingMore = false;


    @Override
    protected void initView() {
        // The list is created here so that it exists when initAdapter builds the adapter on it.
        mRebateBeanList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_purchase_record;
    }

    /**
     * Always uses the signed-in user's id and the "EURT" currency.
     */
    private void getData(int pullType){
        getRebateRecordList(MyApplication.getInstance().getSignedInUser().getId(), "EURT",
                pullType);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mWithdrowRecordAdapter = new RebateWithdrowRecordAdapter(R.layout.rebate_withdrow_record_item, mRebateBeanList);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mWithdrowRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(), OrientationHelper.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // The divider height is 5dp converted to pixels, drawn in the default background color.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 5.0F), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mWithdrowRecordAdapter);
        mWithdrowRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mIsLastPage || mIsLoadingMore){return;}//最后一页不再加载
                // Same trigger as in the P2P list: scrolling has stopped and the final item is
                // visible; with 20 items, the last visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mWithdrowRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        initAdapter();
        getData(1);
        initLoadMoreListener();
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    /**
     * pullType 1 restarts at page 1 and 2 moves to the next page; any other value sends the
     * current page again.
     */
    public void getRebateRecordList(int userId, String currency, int pullType){
        if (pullType==1){//刷新
            mPageIndex = 1;
        }else if (pullType==2){//加载更多
            // The page number is raised before the request is sent, and onError moves it back.
            mPageIndex++;
            mIsLoadingMore = true;
        }
        // The page size of 20 here must match the 20 in the last-page check in onNext.
        ApiBase.getInstance().getAssetsProApi().
                getRebateWithrowRecordList(userId,currency, mPageIndex, 20).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<HttpResult<RebateReacordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<RebateReacordBean> bean) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (pullType==2){
                            mIsLoadingMore = false;
                        }
                        // Only result code 1 updates the list; other codes just stop the spinner.
                        if (1 == bean.getResultCode()){
                            // A page shorter than 20 marks the end, for example 7 items or an empty
                            // page; a full page of 20 keeps paging open.
                            if (bean.getData().getList().size() < 20){//加载最后一页数据后不再加载
                                mIsLastPage = true;
                            }else {
                                mIsLastPage = false;
                            }
                            // A refresh replaces the list contents, while any other pullType
                            // appends the page through the adapter.
                            if (pullType==1){
                                mRebateBeanList.clear();
                                mRebateBeanList.addAll(bean.getData().getList());
                                dataBinding.rv.setAdapter(mWithdrowRecordAdapter);
                            }else {
                                mWithdrowRecordAdapter.addData(bean.getData().getList());
                            }
                            mWithdrowRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (pullType == 2) {
                            mPageIndex--;
                            mIsLoadingMore = false;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Takes no arguments, because the user and currency are resolved when the data is loaded.
     */
    public static PurchaseRecordFragment newInstance() {
        return new PurchaseRecordFragment();
    }
}
