/*
 * Shows a paged list of power records for the super master feature under four filter tabs, with
 * the four power totals above it. The tab strip only switches the filter: every tab hosts the same
 * fragment class, and a tab click resets paging and reloads the list through getBalanceList. Pages
 * of 20 come back through HttpsUtils callbacks into renderBalanceList, which replaces mList on a
 * fresh load or appends to the adapter on a load-more. Pull to refresh reloads page 0 only, while
 * the totals are fetched once in initData.
 */
package com.mibenix.probe.ui.suppers;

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
import com.mibenix.probe.databinding.ActivitySupersCalBinding;
import com.mibenix.probe.ui.market.ktransation.GoldItemFragement;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 超级大师计算去详情页面
 */
@Deprecated
public class SupersCalActivity extends BaseNoModelWhiteActivity<ActivitySupersCalBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the selected tab; getPostionType turns it into the filter sent with each page
     * request.
     */
    private int tabPosition = 0;
    private RoaCalDetailAdapter mRecordAdapter;
    /**
     * Zero-based page last requested; 0 after a fresh load, incremented by each load-more.
     */
    private int mPageIndex = 0;
    /**
     * Set when the last page held fewer than 20 rows; the scroll listener then stops asking for
     * more.
     */
    private boolean mIsLastPage = false;
    private boolean mIsLoadingMore = false;
    private List<RoaBalanceEntity> mList;

    /**
     * loadType 1 replaces the rows and any other value appends them to the adapter. Example: a
     * load-more that returns 20 rows keeps paging open, while one that returns 7 rows marks the
     * end.
     */
    private void renderBalanceList(int loadType, List<RoaBalanceEntity> data) {
        mIsLoadingMore = false;
        dataBinding.refreshLayout.setRefreshing(false);
        if (data == null && loadType == 2) {
            mPageIndex -= 1;
        }
        if (data != null && data.size() > 0) {
            if (loadType == 1) {
                mList.clear();
                mList.addAll(data);
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(data);
            }
            // 20 matches the page size sent in getBalanceList, so only a full page means another
            // may follow.
            if (data.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
        } else {
            if (loadType == 1) {
                mList.clear();
            }
            if (data != null) mIsLastPage = true;
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the tab index for later requests and restarts from the first page with the new filter.
     */
    private void selectGoldPosition(int position) {
        tabPosition = position;
        mPageIndex = 0;
        getBalanceList(1);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * stripTrailingZeros then toPlainString prints, for example, 12.5000 as 12.5 and 100.00 as 100
     * rather than 1E+2.
     */
    private void showMainEntity(RoaMainEntity entity) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (entity != null) {
            dataBinding.tvAllPower.setText(entity.getPowerTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvBasePower.setText(entity.getPowerBase().stripTrailingZeros().toPlainString());
            dataBinding.tvZtPower.setText(entity.getPowerDirect().stripTrailingZeros().toPlainString());
            dataBinding.tvTeaPower.setText(entity.getPowerTeam().stripTrailingZeros().toPlainString());
        }
    }

    /**
     * loadType 1 restarts at page 0, 2 moves to the next page, and any other value resends the
     * current page. The callback receives the same loadType, so the result is replaced or appended
     * to match.
     */
    private void getBalanceList(int loadType) {
        if (loadType == 1) {
            mPageIndex = 0;
        } else if (loadType == 2) {
            mPageIndex += 1;
            mIsLoadingMore = true;
        }
        // A reply for a tab that is no longer selected is dropped.
        final int requestPosition = tabPosition;
        HttpsUtils.supperPowerPage(mPageIndex, 20, getPostionType(), list -> {
            if (requestPosition == tabPosition) {
                renderBalanceList(loadType, list);
            }
        });
    }

    /**
     * Tab 0, the All tab, sends null. Tabs 1 to 3 map to the three power types in the order of the
     * tab titles, and any other index also yields null.
     */
    private String getPostionType() {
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
     * mList must already exist, since it is handed to the adapter here and later changed in place
     * before each notifyDataSetChanged. The inflated layout is given to the adapter as its empty
     * view.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaCalDetailAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle-state check below sees the latest last visible
            // position.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                // Loads the next page only once scrolling stops with the final row on screen. With
                // 20 rows, the last visible index 19 plus 1 equals the count 20.
                if (!mIsLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getBalanceList(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initTabData() {
        // Title order fixes the tab index that getPostionType reads.
        List<String> titles = Arrays.asList(getString(R.string.all), getString(R.string.roa_bs), getString(R.string.roa_zt), getString(R.string.roa_team));
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int index = 0; index < titles.size(); index++) {
            creator.add(titles.get(index), GoldItemFragement.class, new android.os.Bundle());
        }
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // A limit of three offscreen pages keeps all four tab fragments alive while switching.
        dataBinding.vp.setOffscreenPageLimit(3);
        dataBinding.vp.setAdapter(adapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.smallLabel.viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        dataBinding.smallLabel.viewpagerTab.setViewPager(dataBinding.vp);
        dataBinding.smallLabel.viewpagerTab.setOnTabClickListener(position -> selectGoldPosition(position));
        // A swipe to another page reaches selectGoldPosition through the page-change listener.
        dataBinding.smallLabel.viewpagerTab.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != tabPosition) {
                    selectGoldPosition(position);
                }
            }
        });
    }

    private void roaHome() {
        HttpsUtils.supperHome(data -> showMainEntity(data));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_supers_cal;
    }

    /**
     * The adapter is created before the first page is requested because renderBalanceList uses it
     * in the callback.
     */
    @Override
    protected void initData() {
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
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));
        mList = new ArrayList<>();
        initTabData();
    }

    /**
     * Read by the scroll listener before each load-more.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void onRefresh() {
        getBalanceList(1);
    }
}
