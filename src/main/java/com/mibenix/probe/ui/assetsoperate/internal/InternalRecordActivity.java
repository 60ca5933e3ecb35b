/*
 * Shows the current user's internal transfer records in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. initView creates the presenter and initData then wires the adapter,
 * requests page 1 and attaches the scroll listener, so getData needs initView to have run first.
 * Results come back through setInternalRecordListResponse, where sig 1 replaces the rows and any
 * other value appends them. mList is handed to the adapter once at construction, and the
 * first-page path refills it in place.
 */
package com.mibenix.probe.ui.assetsoperate.internal;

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
import com.mibenix.probe.adapter.InternalRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InternalRecordAllBean;
import com.mibenix.probe.databinding.ActivityInternalRecordBinding;
import com.mibenix.probe.presenter.assets.internal.record.InternalRecordContract;
import com.mibenix.probe.presenter.assets.internal.record.InternalRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部转账记录
 */
public class InternalRecordActivity extends BaseNoModelWhiteActivity<ActivityInternalRecordBinding> implements SwipeRefreshLayout.OnRefreshListener, InternalRecordContract.View {


    private InternalRecordPresenterlmpl mPresenterlmpl;
    private InternalRecordAdapter mRecordAdapter;

    /**
     * Cleared and refilled in place, never reassigned, so the reference given to the adapter stays
     * the one holding the rows.
     */
    private List<InternalRecordAllBean.InternalBean> mList = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_internal_record;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * With no logged-in user no request is sent and nothing in the list changes; the refresh
     * spinner is stopped.
     */
    private void getData(int page) {
        if (MyApplication.getInstance().getSignedInUser()!=null) {
            mPresenterlmpl.getInternalRecordList( MyApplication.getInstance().getSignedInUser().getId(), page);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new InternalRecordAdapter(R.layout.internal_record_item, mList);
        // Shown by the adapter whenever it has no rows; inflated without a parent.
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources()
                .getColor(R.color.register_marjar_color), getResources()
                .getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 5), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null, which is checked before navigating; the bean goes out
                // as the "info" extra, the same key the detail screen reads.
                InternalRecordAllBean.InternalBean bean = (InternalRecordAllBean.InternalBean) adapter.getItem(position);
                if (bean != null) {
                    startActivity(new Intent(InternalRecordActivity.this, InternalRecordDetailActivity.class).putExtra("info", bean));
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The adapter must exist before the first request because the response handler writes into
        // mRecordAdapter.
        initAdapter();
        getData(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.internal_record));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
        mPresenterlmpl = new InternalRecordPresenterlmpl(this);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for page 1, which the response handler treats as a full
        // replacement.
        getData(1);
    }


    /**
     * 滚动加载监听
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written in onScrolled and read when the scroll state changes.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once the presenter reports the last page, scrolling never sends another request.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Fires only when scrolling stops with the final row visible: with 20 rows,
                // lastVisibleItem 19 + 1 equals 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }


        });
    }

    @Override
    public void setInternalRecordListResponse(HttpResult<InternalRecordAllBean> httpResult, int pullType) {
        // Stopped before the result code is checked, so the spinner clears on failed responses
        // too.
        dataBinding.refreshLayout.setRefreshing(false);
        // Only result code 1 changes the rows; any other code leaves the current list as it is.
        if (1 == httpResult.getResultCode()) {

            // pullType 1 means a fresh load: clear, then add everything returned; other values append
            // through addData.
            if (pullType == 1) {
                mList.clear();
                mList.addAll(httpResult.getData().getList());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(httpResult.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();


        }
    }

    /**
     * No-op; the refresh spinner is the only loading indicator on this screen.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
