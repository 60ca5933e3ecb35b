/*
 * Shows one wallet's balance summary and a paged history of its records, with the intent's "type"
 * extra choosing the ROA calls (0) or the MTL calls (any other value). On start, roaHome fills the
 * three amounts and getBalanceList(1) loads page 0 of the history. Pull-to-refresh reloads only
 * the history, and scrolling to the bottom appends the next 20-row page through getBalanceList(2).
 * mList, mPageIndex and mIsLastPage are the paging state shared by the loader, setData and the
 * scroll listener.
 */
package com.mibenix.probe.ui.roa;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaBalanceAdapter;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.databinding.ActivityRoaBalanceBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ROA余额详情
 */
public class RoaBalanceActivity extends BaseNoModelWhiteActivity<ActivityRoaBalanceBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built over mList in initAdapter, so initView must create mList before calling initAdapter.
     */
    private RoaBalanceAdapter mRecordAdapter;
    private List<RoaBalanceEntity> mList;
    /**
     * Zero-based page sent with each history request: reset to 0 for a reload and raised by one
     * before each next-page request.
     */
    private int mPageIndex = 0;
    /**
     * Set from the latest page; while true, the scroll listener requests nothing more.
     */
    private boolean mIsLastPage = false;
    /**
     * 0 selects the ROA fields and endpoints and any other value the MTL ones; read from the
     * intent in onCreate, defaulting to 0 when the extra is absent.
     */
    private int type;



    @Override
    protected void initData() {
        roaHome();
        getBalanceList(1);
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(R.string.roa_wallet_detail);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
        dataBinding.tvTitle.setText(type == 0 ? "TCO" : getString(R.string.roa_lstl));
        mList = new ArrayList<>();
        initAdapter();
        initLoadMoreListener();
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        return R.layout.activity_roa_balance;
    }



    private void onBackClick(View v) {
        finish();
    }

    private void roaHome() {
        HttpsUtils.roaHome(entity -> showRoaHome(entity));
    }

    private void showRoaHome(RoaMainEntity entity) {
        // The spinner stops even when entity is null, and in that case the three amounts keep
        // their current text.
        dataBinding.refreshLayout.setRefreshing(false);
        if (entity != null) {
            if (type == 0) {
                // Printing through stripTrailingZeros and toPlainString drops padding and
                // exponents: 12.500 shows as 12.5, and 100.00, which strips to 1E+2, shows as 100.
                dataBinding.tvAvailable.setText(entity.getRoaAvailable().stripTrailingZeros().toPlainString());
                dataBinding.tvFreeze.setText(entity.getRoaFreeze().stripTrailingZeros().toPlainString());
                dataBinding.tvAll.setText(entity.getRoaBalance().stripTrailingZeros().toPlainString());
            } else {
                dataBinding.tvAvailable.setText(entity.getMtlAvailable().stripTrailingZeros().toPlainString());
                dataBinding.tvFreeze.setText(entity.getMtlFreeze().stripTrailingZeros().toPlainString());
                dataBinding.tvAll.setText(entity.getMtlBalance().stripTrailingZeros().toPlainString());
            }
        }
    }

    /**
     * The parameter shadows the field. Here type is the load kind (1 restarts at page 0, 2
     * advances one page, anything else resends the current page), while this.type picks the
     * endpoint. The load kind is passed on to setData so the result knows whether to replace or
     * append.
     */
    private void getBalanceList(int type) {
        if (type == 1) {
            mPageIndex = 0;
        } else if (type == 2) {
            mPageIndex++;
        }
        if (this.type == 0) {
            HttpsUtils.roaPage(mPageIndex, 20, list -> onRoaPageLoaded(type, list));
        } else {
            HttpsUtils.mtlPage(mPageIndex, 20, list -> onMtlPageLoaded(type, list));
        }

    }

    private void onRoaPageLoaded(int type, List list) {
        setData(list, type);
    }

    private void onMtlPageLoaded(int type, List list) {
        setData(list, type);
    }

    /**
     * A null page keeps the list and mIsLastPage; a failed next page (null) also moves mPageIndex
     * back. An empty reload empties the list, and an empty next page marks the last page. Example:
     * a reload of 20 rows replaces mList and leaves paging open; a next page of 7 rows is then
     * appended and marks the last page.
     */
    private void setData(List<RoaBalanceEntity> list, int type) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (list == null && type == 2) {
            mPageIndex--;
        }
        if (list != null) {
            if (type == 1) {
                mList.clear();
                // mList is refilled in place because the adapter was built over this same list
                // object.
                mList.addAll(list);
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(list);
            }

            if (list.size() < 20) {
                this.mIsLastPage = true;
            } else {
                this.mIsLastPage = false;
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color), ColorUtils.getColor(this, R.color.register_marjar_color), ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaBalanceAdapter(mList);
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1.0F), getResources().getColor(R.color.color_bg_default)));
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化上拉加载监听
     */
    private void initLoadMoreListener() {
        // recyclerView上拉加载
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Refreshed on every scroll step so the idle check sees where scrolling ended.
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(isLastPage()){
                    return;
                }
                // Loads more only once scrolling has stopped with the final item in view: with 20
                // items, a last visible position of 19 gives 19 + 1 == 20 and requests page 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getBalanceList(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        // The summary amounts are not refetched; only initData calls roaHome.
        getBalanceList(1);
    }


    public boolean isLastPage() {
        return mIsLastPage;
    }
}
