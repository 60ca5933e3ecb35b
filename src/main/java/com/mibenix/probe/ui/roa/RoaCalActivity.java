/*
 * Shows power totals and a paged list of power records that a tab strip filters by kind. roaHome
 * fills the totals once, and powerPage supplies the list 20 rows at a time, with the selected tab
 * in tabPosition turned into a kind filter by getPostionType. Tab clicks and pull-to-refresh
 * reload page 0, and scrolling to the bottom appends the next page. mList, mPageIndex and
 * mIsLastPage are shared between the loader, onPowerPageLoaded and the scroll listener. The
 * records are listed in the activity's own rv, not in the pager's pages.
 */
package com.mibenix.probe.ui.roa;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaCalDetailAdapter;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.databinding.ActivityRoaCalBinding;
import com.mibenix.probe.ui.market.ktransation.GoldItemFragement;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 算力详情
 */
public class RoaCalActivity extends BaseNoModelWhiteActivity<ActivityRoaCalBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private RoaCalDetailAdapter mRecordAdapter;
    private List<RoaBalanceEntity> mList;
    private int mPageIndex = 0;
    /**
     * True when the latest non-empty page had fewer than 20 rows, or when a next page came back
     * empty.
     */
    private boolean mIsLastPage = false;
    /**
     * Selected tab, 0 to 3. It is read on every request, so next-page loads keep the same filter.
     */
    private int tabPosition = 0;

    @Override
    protected void initData() {
        // initAdapter must run before getBalanceList so that a delivered page finds
        // mRecordAdapter; it relies on initView having created mList.
        initTabData();
        initAdapter();
        roaHome();
        getBalanceList(1);
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(R.string.roa_sl_detail);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
        mList = new ArrayList<>();
        initTabData();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_roa_cal;
    }

    /**
     * 初始化页签数据
     */
    private void initTabData() {
        // Tab order fixes the positions getPostionType maps: 0 all, 1 BUY_POWER, 2 DIRECT_POWER, 3
        // TEAM_POWER.
        String[] tabTitles = {getString(R.string.all), getString(R.string.roa_bs), getString(R.string.roa_zt), getString(R.string.roa_team)};
        List<String> titles = Arrays.asList(tabTitles);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int i = 0; i < titles.size(); i++) {
            // Every tab gets the same fragment class with an empty bundle (the pager item writes its
            // position into it), so the tabs differ only by title.
            creator.add(titles.get(i), GoldItemFragement.class, new android.os.Bundle());
        }
        FragmentPagerItems items = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
        // With four pages, a limit of 3 keeps every page alive whichever one is shown.
        dataBinding.vp.setOffscreenPageLimit(3);
        dataBinding.vp.setAdapter(adapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.smallLabel.viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        dataBinding.smallLabel.viewpagerTab.setViewPager(dataBinding.vp);
        // Tab clicks reach onTabSelected directly, and a swipe to another page reaches it through
        // the page-change listener.
        dataBinding.smallLabel.viewpagerTab.setOnTabClickListener(this::onTabSelected);
        dataBinding.smallLabel.viewpagerTab.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != tabPosition) {
                    onTabSelected(position);
                }
            }
        });
    }

    /**
     * Changing tabs restarts the list from page 0 under the new filter; mIsLastPage is updated
     * only when the new result arrives.
     */
    private void onTabSelected(int position) {
        tabPosition = position;
        mPageIndex = 0;
        getBalanceList(1);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void roaHome() {
        HttpsUtils.roaHome(entity -> showPowerHome(entity));
    }

    private void showPowerHome(RoaMainEntity entity) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (entity != null) {
            // Each figure prints without trailing zeros or an exponent: 3.5000 becomes 3.5, and a
            // value that strips to 2E+3 becomes 2000.
            dataBinding.tvAllPower.setText(entity.getPowerTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvBasePower.setText(entity.getPowerBase().stripTrailingZeros().toPlainString());
            dataBinding.tvZtPower.setText(entity.getPowerDirect().stripTrailingZeros().toPlainString());
            dataBinding.tvTeaPower.setText(entity.getPowerTeam().stripTrailingZeros().toPlainString());
        }
    }

    /**
     * type is the load kind: 1 restarts at page 0, 2 advances one page before the request, and
     * other values resend the current page.
     */
    private void getBalanceList(int type) {
        if (type == 1) {
            mPageIndex = 0;
        } else if (type == 2) {
            mPageIndex++;
        }
        // A reply for a tab that is no longer selected is dropped.
        final int requestPosition = tabPosition;
        HttpsUtils.powerPage(mPageIndex, 20, getPostionType(), list -> {
            if (requestPosition == tabPosition) {
                onPowerPageLoaded(type, list);
            }
        });

    }

    private String getPostionType() {
        // Null for the All tab and for any position outside 0 to 3; otherwise one of three fixed
        // kind names.
        String type = null;
        if (tabPosition == 0) {
            type = null;
        } else if (tabPosition == 1) {
            type = "BUY_POWER";
        } else if (tabPosition == 2) {
            type = "DIRECT_POWER";
        } else if (tabPosition == 3) {
            type = "TEAM_POWER";
        }
        return type;
    }

    /**
     * A null or empty result clears mList on a restart, so a tab with no records falls back to the
     * empty view; an empty next page keeps the list and stops paging. notifyDataSetChanged runs in
     * every case.
     */
    private void onPowerPageLoaded(int type, List list) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (list == null && type == 2) {
            mPageIndex--;
        }
        if (list != null && list.size() > 0) {
            if (type == 1) {
                mList.clear();
                mList.addAll(list);
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(list);
            }

            // The page size of 20 here must match the one passed to powerPage. Example: a next
            // page of 12 rows marks the end, and the scroll listener then stops requesting.
            if (list.size() < 20) {
                this.mIsLastPage = true;
            } else {
                this.mIsLastPage = false;
            }
        } else if (type == 1) {
            mList.clear();
        } else if (list != null) {
            this.mIsLastPage = true;
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color), ColorUtils.getColor(this, R.color.register_marjar_color), ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaCalDetailAdapter(mList);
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

            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                // Fires once scrolling stops with the final item visible: 40 items with a last
                // visible position of 39 give 40 == 40 and request the following page.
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
        // Keeps the current tab's filter, since tabPosition is untouched.
        getBalanceList(1);
    }


    public boolean isLastPage() {
        return mIsLastPage;
    }
}
