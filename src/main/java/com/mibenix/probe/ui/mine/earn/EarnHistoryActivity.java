/*
 * Shows one coin's earn records as a paged list that refreshes on pull and loads more on scroll.
 * onCreate takes the coin name from the "info" extra and a record kind from "type", and
 * getHistoryData sends 0 as "DEPOSIT" and any other value as "REDEEM". Every request goes through
 * getHistoryData with mode 1 (back to page 0) or mode 2 (next page). HttpsUtils.earnHistory calls
 * back into onHistoryLoaded, which replaces or appends rows and sets mIsLastPage. The scroll
 * listener reads mIsLastPage so it stops asking for pages past the end.
 */
package com.mibenix.probe.ui.mine.earn;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.EarnRecordAdapter;
import com.mibenix.probe.data.model.EarnHistoryBean;
import com.mibenix.probe.databinding.ActivityEarnHistoryBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class EarnHistoryActivity extends BaseNoModelWhiteActivity<ActivityEarnHistoryBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private EarnRecordAdapter mEarnRecordAdapter;
    /**
     * Backing list handed to the adapter; it is created in initView, so initView must run before
     * initAdapter wraps it.
     */
    private List<EarnHistoryBean> mList;
    // 当前页数
    private int mPageIndex = 0;
    // 是否最后一页
    private boolean mIsLastPage = false;
    private String coinName;
    private int sourceType;//0 存款 1赎回

    @Override
    protected void initData() {
        // The adapter is built before the first request so onHistoryLoaded always has one to fill,
        // and the scroll listener is attached last.
        initAdapter();
        getHistoryData(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.trade_history));
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClicked(view));
        mList = new ArrayList<>();
    }

    /**
     * 判断是否是最后一页
     *
     * @return boolean
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    protected int onCreate() {
        if (getIntent()!=null){
            coinName=getIntent().getStringExtra("info");
            sourceType=getIntent().getIntExtra("type",0);
        }
        return R.layout.activity_earn_history;
    }

    @Override
    public void onRefresh() {
        getHistoryData(1);
    }


    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);

        mEarnRecordAdapter = new EarnRecordAdapter(mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mEarnRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1),
                ColorUtils.getColor(this, R.color.future_text_6)));
        dataBinding.rv.setAdapter(mEarnRecordAdapter);
        mEarnRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                String msg = "=====<>=====" + isLastPage();
                if (isLastPage()) {
                    return;
                }
                // Loads the next page only once scrolling has stopped with the final row on
                // screen; e.g. with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mEarnRecordAdapter.getItemCount()) {
                    getHistoryData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Cached on every scroll step because onScrollStateChanged receives no position of
                // its own.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Mode 1 resets to page 0 and mode 2 moves one page ahead before the request is sent; any
     * other value resends the current page. The page size of 20 here must match the end-of-list
     * check in onHistoryLoaded.
     */
    public void getHistoryData(int type) {
        switch (type) {
            case 1:
                mPageIndex = 0;
                break;
            case 2:
                mPageIndex = mPageIndex + 1;
                break;
            default:
                break;
        }
        showDialog(getString(R.string.loading));
        HttpsUtils.earnHistory(coinName, sourceType==0?"DEPOSIT":"REDEEM", mPageIndex, 20, data->{
            onHistoryLoaded(type, data);
        });
    }

    /**
     * A null or empty result hides the loading dialog and the refresh spinner: rows already
     * shown stay. A failed next page (null) moves mPageIndex back, and so does an empty next page,
     * which also sets mIsLastPage.
     */
    private void onHistoryLoaded(int type,List<EarnHistoryBean> list){
        dismissDialog();
        dataBinding.refreshLayout.setRefreshing(false);
        if ((list == null || list.size() <= 0) && type == 2) {
            mPageIndex = mPageIndex - 1;
            mIsLastPage = list != null;
        }
        if (list != null&&list.size()>0) {
            if (type == 1) {
                mList.clear();
                mList.addAll(list);
                dataBinding.rv.setAdapter(mEarnRecordAdapter);
            } else {
                mEarnRecordAdapter.addData(list);
            }
            // A short page marks the end: with 45 records, pages 0 and 1 return 20 each and page 2
            // returns 5, so the third load sets mIsLastPage and scrolling stops requesting.
            if (list.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
            mEarnRecordAdapter.notifyDataSetChanged();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
