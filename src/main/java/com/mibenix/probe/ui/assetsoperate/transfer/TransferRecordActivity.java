/*
 * Paged list of the user's transfer records, with pull-to-refresh and load-more on scroll.
 * initView creates the list that the adapter shares. initData then builds the adapter, installs
 * the scroll listener and loads page 1. getRebateRecordList is the single loader: it sets
 * mPageIndex by pull type, fetches 20 records on an IO thread and handles them on the main thread,
 * replacing the list for a refresh and appending otherwise. mIsLastPage, set from each answer,
 * stops further load-more requests, and tapping a row opens the detail screen.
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
import com.mibenix.probe.adapter.TransferAllRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.databinding.ActivityTransferRecordBinding;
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
 * 划转记录
 */

public class TransferRecordActivity extends BaseNoModelWhiteActivity<ActivityTransferRecordBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private List<AllRecordBean.RecordBean> mList;
    private TransferAllRecordAdapter mRecordAdapter;
    /**
     * Page last requested; it starts at 1 and is set before each request.
     */
    private int mPageIndex = 1;
    /**
     * Set when a page comes back with fewer than 20 rows; it blocks load-more until a later answer
     * clears it.
     */
    private boolean mIsLastPage = false;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 返回按钮
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_transfer_record;
    }

    private void getRecordData(int type) {
        // Type 1 reloads from the first page and type 2 asks for the next one; the user id comes
        // from MyApplication's getSignedInUser().
        getRebateRecordList(MyApplication.getInstance().getSignedInUser().getId(), type);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The adapter is given mList itself, so the refresh branch can clear and refill that list
        // and then notify.
        mRecordAdapter = new TransferAllRecordAdapter(R.layout.transfer_record_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        // 设置 默认布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // 设置 分割线
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.HORIZONTAL,
                DensityUtil.dip2px(this, 1), getResources().getColor(R.color.in_coin_color)));

        //设置 Adapter
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllRecordBean.RecordBean bean = (AllRecordBean.RecordBean) adapter.getItem(position);
                if (bean != null) {
                    // The record goes as a Serializable extra under the key "info", the key the
                    // detail screen reads.
                    startActivity(new Intent(TransferRecordActivity.this, TransferRecordDetailActivity.class).putExtra("info", bean));
                }
            }
        });
    }

    /**
     * 滑到底部加载更多
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on every scroll so the idle check below knows whether the end of the
                // list is visible.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mIsLastPage) return;
                // Example: with 20 rows shown, last visible position 19 gives 19 + 1 == 20, so
                // page 2 is requested once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getRecordData(2);
                }
            }
        });
    }

    public void getRebateRecordList(int userId, int pullType) {
        // Any pull type other than 1 or 2 keeps the current page number.
        switch (pullType) {
            case 1://首次加载
                mPageIndex = 1;
                break;
            case 2://加载更多
                mPageIndex ++;
                break;
            default:
                break;
        }

        ApiBase.getInstance().getAssetsApi().getAllOrderList(userId, mPageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllRecordBean> response) {
                        // The refresh spinner stops on every delivered response, whatever its
                        // result code.
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (1 == response.getResultCode()) {
                            // Example: 20 rows means more may follow, while 7 rows or an empty
                            // page marks the last page.
                            if (response.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            switch (pullType) {
                                case 1://刷新
                                    mList.clear();
                                    mList.addAll(response.getData().getList());
                                    // Refresh replaces the contents of the shared list in place
                                    // and sets the adapter again.
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                    break;
                                default:
                                    // Other pull types append through the adapter.
                                    mRecordAdapter.addData(response.getData().getList());
                                    break;
                            }
                            mRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        if (pullType == 2) {
                            mPageIndex --;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

    @Override
    protected void initData() {
        // The adapter is built first so that the scroll listener and the first load have an
        // adapter to count and fill.
        initAdapter();
        initLoadMoreListener();
        getRecordData(1);
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        dataBinding.llToolbar.tvTitle.setText(getString(R.string.transfer_record));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
        mList = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        getRecordData(1);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
