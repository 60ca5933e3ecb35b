/*
 * Shows the full list of platform announcements with swipe-to-refresh and load-more paging, and
 * opens a detail screen when an item is tapped. initView builds the presenter, the shared list and
 * the adapter; initData then asks the presenter for the first page. Replies come back through
 * setAdvisoryDataResponse, whose type argument decides whether the page replaces the list or is
 * appended to it. Refresh asks for type 1 again and reaching the bottom asks for type 2, until the
 * presenter reports the last page.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.NewsAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.databinding.ActivityNewsBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseNoModelWhiteActivity<ActivityNewsBinding> implements SwipeRefreshLayout.OnRefreshListener, NewsContract.View {

    /**
     * Backing list given to the adapter at construction; a refresh clears and refills this same
     * instance rather than creating a new list.
     */
    private List<NewsBean> mList;
    private NewsAdapter mRecordAdapter;
    /**
     * Created in initView with this screen as its view, so every fetch result returns through the
     * NewsContract.View callbacks below.
     */
    private NewsPresenterlmpl mPresenterlmpl;

    @Override
    protected int onCreate() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        // Needs mPresenterlmpl, which is only assigned in initView.
        getData(1);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.platform_announcement));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClicked(view));

        mList = new ArrayList<>();
        mPresenterlmpl = new NewsPresenterlmpl(this);

        initAdapter();
        initLoadMoreListener();
    }

    private void onBackClicked(View view) {
        finish();
    }

    //获取数据
    private void getData(int pullType) {
        // The first argument is passed as 2 in both news screens; pullType is handed back in
        // setAdvisoryDataResponse, where 1 replaces the list and any other value appends to it.
        mPresenterlmpl.getAdvisoryList(2, pullType);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));

        // The adapter renders mList directly, so changes to mList show up after a notify call.
        mRecordAdapter = new NewsAdapter(R.layout.news_item, mList);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // Shown by the adapter in place of rows whenever it has no items, for example after an
        // empty first page.
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // Divider height of 0.6 dp is converted to pixels for the current screen density.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 0.6f), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                // An item without a link opens the in-app detail screen by id; an item with a link
                // opens that URL in a web screen titled as a platform announcement.
                if (TextUtils.isEmpty(newsBean.getLinkUrl())) {
                    String url = Rurl.INFORMATION_DETAILE_URL + newsBean.getId();

                    if (newsBean != null) {
                        String title = "";

                        // The detail screen title follows infoType 1, 2 or 3; any other value
                        // passes the empty initial title.
                        if (newsBean.getInfoType() == 1) {
                            title = getString(R.string.info_detail);
                        } else if (newsBean.getInfoType() == 2) {
                            title = getString(R.string.platform_announcement);
                        } else if (newsBean.getInfoType() == 3) {
                            title = getString(R.string.information_disclosure_3);
                        }

                        startActivity(new Intent(NewsActivity.this, InformationDetailActivity.class).putExtra("id", newsBean.getId()).putExtra("title", title));
                    }
                } else {
                    startActivity(new Intent(NewsActivity.this, WebTitleCommonActivity.class).putExtra("url", newsBean.getLinkUrl()).putExtra("title", getString(R.string.platform_announcement)));
                }


            }
        });
    }


    /**
     * Load-more trigger: the last visible position is tracked while scrolling and checked once
     * scrolling stops.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept across callbacks because onScrollStateChanged has no position of its own.
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Stops requesting further pages once the presenter reports that the last page has
                // been fetched.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }

                // With 20 items and position 19 visible when scrolling stops, 19 + 1 == 20, so the
                // next page is requested with type 2; a fling that stops before the end does not
                // match.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }
        });
    }

    @Override
    public void setAdvisoryListResponse(HttpResultList<NewsBean> msgListResult) {

    }

    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> msgListResult, int pullType) {
        // Runs before the result code check, so the spinner stops and the loading view is hidden
        // even when the request fails.
        dataBinding.refreshLayout.setRefreshing(false);
        dataBinding.llData.setVisibility(View.VISIBLE);
        dataBinding.llLoad.setVisibility(View.GONE);

        // Only a result code of 200 changes the list; any other code leaves the current items.
        if (200 == msgListResult.getResultCode()) {
            // Type 1 comes from initData and onRefresh: the old items are dropped and the fetched
            // page becomes the whole list.
            if (pullType == 1) {
                mList.clear();
                mList.addAll(msgListResult.getData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                // Any other pullType, in practice 2 from the scroll listener, appends the page after
                // the items already shown.
                mRecordAdapter.addData(msgListResult.getData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reloads from scratch with type 1, which clears the list in
        // setAdvisoryDataResponse.
        getData(1);
    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> result) {

    }
}
