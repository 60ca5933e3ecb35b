/*
 * Shows the user's history in a paged vertical list with pull-to-refresh and load-on-scroll.
 * getHistoryData keeps the page cursor, and both of its modes request 20 rows and treat a shorter
 * page as the last one. The scroll listener asks for the next page when scrolling stops on the
 * final item and the last page has not yet been reached.
 */
package com.mibenix.probe.ui.mint;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MintHistoryAdapter;
import com.mibenix.probe.data.model.MintHistoryEntity;
import com.mibenix.probe.databinding.ActivityMintHistoryBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class MintHistoryActivity extends BaseNoModelWhiteActivity<ActivityMintHistoryBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Zero-based page number; HttpsUtils.everythingHistory is sent its first row.
     */
    private int mPageIndex = 0;
    /**
     * Set when a reply has fewer than 20 rows; it blocks load-more requests until a later reply
     * returns a full page.
     */
    private boolean mIsLastPage = false;
    private MintHistoryAdapter mHistoryAdapter;
    private List<MintHistoryEntity> dataList;


    @Override
    protected void initData() {
        initAdapter();
        initLoadMoreListener();
        getHistoryData(1);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_mint_history;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.transation_record));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataList = new ArrayList<>();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mHistoryAdapter = new MintHistoryAdapter(dataList);
        // The adapter shows this view while dataList is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mHistoryAdapter.setEmptyView(inflate);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mHistoryAdapter);
        mHistoryAdapter.notifyDataSetChanged();
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written by onScrolled on every scroll and read when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 表示滑动到底部
                if (isLastPage()) return;
                // Only a settled scroll with the final item visible triggers loading; for example,
                // with 20 items, item 19 must be the last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mHistoryAdapter.getItemCount()) {
                    //加载下一页数据
                    getHistoryData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds because initAdapter installs a LinearLayoutManager.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    // actionFlag: 1 refreshes from the first page, 2 loads the next page
    public void getHistoryData(int actionFlag) {
        int pageIndex = mPageIndex;
        switch (actionFlag) {
            case 1:
                pageIndex = 0;
                break;
            case 2:
                // The cursor moves to this page only once the reply is accepted, so a failed or
                // empty reply leaves it where it was.
                pageIndex = mPageIndex + 1;
                break;
        }
        final int requestedPage = pageIndex;
        // The page size of 20 here has to match the short-page check below.
        HttpsUtils.everythingHistory(requestedPage * 20, 20, (data) -> {
            dataBinding.refreshLayout.setRefreshing(false);
            // A null reply, or an empty load-more reply, changes neither the list nor mIsLastPage.
            if (data != null && (data.size() > 0 || actionFlag == 1)) {
                mPageIndex = requestedPage;
                if (actionFlag == 1) {
                    dataList.clear();
                    dataList.addAll(data);
                    dataBinding.rv.setAdapter(mHistoryAdapter);
                } else {
                    mHistoryAdapter.addData(data);
                }
                // With 45 rows the pages hold 20, 20 and 5, and the third reply sets mIsLastPage.
                // With exactly 40 rows, the third request returns nothing and mIsLastPage stays
                // false.
                if (data.size() < 20) {
                    mIsLastPage = true;
                } else {
                    mIsLastPage = false;
                }
                mHistoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        getHistoryData(1);
    }



}
