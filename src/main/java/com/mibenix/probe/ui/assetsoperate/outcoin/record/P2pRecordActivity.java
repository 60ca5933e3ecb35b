/*
 * Shows a paged, pull-to-refresh list of P2P transfer records for one coin and opens a detail
 * screen when a row is tapped. initView creates the presenter and reads the coin name from the
 * "info" extra, and initData then builds the adapter and asks for the first page. Each request
 * carries a pullType (1 for refresh, 2 for load more). The same pullType comes back in
 * setP2pRecordListResponse, which either replaces mList or appends to the adapter. Paging state
 * lives in the presenter, and it is released in onDestroy.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin.record;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.P2pRecord2Adapter;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.P2pRecord;
import com.mibenix.probe.databinding.ActivityP2pRecordBinding;
import com.mibenix.probe.presenter.assets.p2precord.P2pRecordContract;
import com.mibenix.probe.presenter.assets.p2precord.P2pRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * p2p划转记录
 */
public class P2pRecordActivity extends BaseNoModelWhiteActivity<ActivityP2pRecordBinding>
        implements SwipeRefreshLayout.OnRefreshListener, P2pRecordContract.View {
    /**
     * Created in initView and used by getData, by the scroll listener's last-page check and by
     * onDestroy.
     */
    private P2pRecordPresenterlmpl mPresenterlmpl;
    private P2pRecord2Adapter mRecordAdapter;
    /**
     * Backing list handed to the adapter; a refresh clears and refills this same object, so the
     * adapter keeps showing it.
     */
    private List<P2pRecord> mList;
    /**
     * Coin name read from the "info" extra; it is null if the extra is absent and is passed
     * unchanged to the presenter.
     */
    private String coinName;
    private void onBackClick(View v) {
        finish();
    }
    /**
     * pullType 1 asks for the first page and 2 for the next one; no request is sent while
     * getSignedInUser returns null.
     */
    private void getData(int pullType){
        if (MyApplication.getInstance().getSignedInUser() != null){
            mPresenterlmpl.getP2pRecordList(coinName, pullType);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);

        mList = new ArrayList<>();
        mRecordAdapter = new P2pRecord2Adapter(mList);
        // The adapter shows this view when the list has no items.
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Tapping a row opens the detail screen with the record under "info", which
        // P2pRecordDetailActivity reads back with getSerializableExtra.
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                P2pRecord record = (P2pRecord) adapter.getItem(position);
                if (record!=null) {
                    startActivity(new Intent(P2pRecordActivity.this,P2pRecordDetailActivity.class)
                            .putExtra("info", record));
                }
            }
        });
    }


    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll, so the idle check sees the last position reached.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()){return;}//最后一页不再加载
                // More is loaded only when scrolling stops with the final item visible; with 20
                // items, the last visible position must be 19, since 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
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
        initLoadMoreListener();
        // initAdapter must come first, because setP2pRecordListResponse writes into mList and
        // mRecordAdapter.
        getData(1);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.internal_record));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
        mPresenterlmpl = new P2pRecordPresenterlmpl(this);
        coinName = getIntent().getStringExtra("info");
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_p2p_record;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the activity being destroyed before initView created the
        // presenter.
        if (mPresenterlmpl != null) {
            mPresenterlmpl.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void setP2pRecordListResponse(HttpResultList<P2pRecord> result, int pullType) {
        // The spinner is stopped before any check, so it also stops when the result is null or its
        // code is not 200.
        dataBinding.refreshLayout.setRefreshing(false);
        if (result==null||result.getData()==null){
            return;
        }
        // Only result code 200 changes the list; any other code leaves the current rows in place.
        if (200 == result.getResultCode()){
            if (pullType==1){
                mList.clear();
                mList.addAll(result.getData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            }else {
                // Any pullType other than 1 appends the returned page instead of replacing the
                // rows.
                mRecordAdapter.addData(result.getData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }
}
