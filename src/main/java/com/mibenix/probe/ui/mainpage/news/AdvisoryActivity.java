/*
 * Shows a full, paged list of news items with pull-to-refresh and load-more on scroll, and opens a
 * native detail screen or a web page when an item or banner is tapped. Every request goes through
 * NewsPresenterlmpl, which reports back through setAdvisoryDataResponse with the same type value
 * that was sent: 1 replaces the list and 2 appends a page. initView builds the list, presenter and
 * adapter that getCurrentData and the callbacks rely on, so it has to run before any request is
 * made. Banner results arrive in setBannerImagesResponse, which builds the image URLs and sends
 * taps through onBannerClick to addBannerListener.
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
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AdvisoryAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.databinding.ActivityAdvisoryBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryActivity extends BaseNoModelWhiteActivity<ActivityAdvisoryBinding> implements SwipeRefreshLayout.OnRefreshListener, NewsContract.View {

    /**
     * Built with this view as its callback target; both list requests and the isLastPage check in
     * the scroll listener go through it.
     */
    private NewsPresenterlmpl mPresenterlmpl;
    private AdvisoryAdapter mRecordAdapter;
    /**
     * The adapter is built over this same list, and a full refresh clears and refills it in place.
     */
    private List<NewsBean> mList;
    /**
     * Full banner image URLs, cleared and rebuilt on each successful banner response.
     */
    private List<String> urlList ;

    @Override
    protected int onCreate() {
        return R.layout.activity_advisory;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.information));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
        urlList = new ArrayList<>();
        mPresenterlmpl = new NewsPresenterlmpl(this);
        initAdapter();
        initLoadMoreListener();
    }

    @Override
    protected void initData() {
         getCurrentData(1);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing for an empty or unknown link type; "news" and "href" each also need their own
     * id or URL to be non-empty before anything opens.
     */
    private void addBannerListener(BannerAllBean.BannerBean bean) {
        if (TextUtils.isEmpty(bean.getLinkType())){
            return;
        }
        switch (bean.getLinkType()){
            case "news":
                if (!TextUtils.isEmpty(bean.getLinkId())) {
                    String url = null;
                    if (MyApplication.getInstance().getSignedInUser() != null) {
                        // Example: link id 42 with user id 7 gives a URL ending in
                        // "id=42&type=1&userId=7"; with no signed-in user it ends in "userId="
                        // with no value.
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getLinkId() + "&type=1" + "&userId=" +
                                MyApplication.getInstance().getSignedInUser().getId();
                    } else {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + bean.getLinkId() + "&type=1" + "&userId=";
                    }
                    // The share data travels with the intent under "info", next to the same URL,
                    // so the web screen receives both.
                    ShareParamBean shareParamBean = new ShareParamBean();
                    shareParamBean.setTitle(getString(R.string.app_name));
                    shareParamBean.setUrl(url);
                    shareParamBean.setConten(bean.getTitle());
                    shareParamBean.setType(1);
                    String title;
                    // An empty description, or one equal to the fixed string below, gives
                    // info_detail as the title; any other description gives info_detail_1.
                    if (TextUtils.isEmpty(bean.getDescription())) {
                        title = getString(R.string.info_detail);
                    } else {
                        if ("\u8d44\u8baf\u8be6\u60c5".equals(bean.getDescription())) {
                            title = getString(R.string.info_detail);
                        } else {
                            title = getString(R.string.info_detail_1);
                        }
                    }
                    startActivity(new Intent(this, WebTitleCommonActivity.class).putExtra("url", url).putExtra("title", title).putExtra("info", shareParamBean).putExtra("source", 1));
                }
                break;
            case "href":
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    startActivity(new Intent(this, WebTitleCommonActivity.class).putExtra("url", bean.getLinkUrl()).putExtra("title", bean.getTitle()));
                }
                break;
        }
    }

    /**
     * The list is the bannerBeans captured by the banner callback, so position indexes the same
     * entries that urlList was built from.
     */
    private void onBannerClick(List list, int position) {
        addBannerListener((BannerAllBean.BannerBean) list.get(position));
    }

    /**
     * pullType is passed through to the presenter and comes back in setAdvisoryDataResponse. A
     * language type of 2 requests list category 101; any other value requests 1.
     */
    private void getCurrentData(int pullType) {
        if (USDTSelectUtils.getLanguageType(this)==2){
            getData(101,pullType);
        }else {
            getData(1,pullType);
        }
    }

    private void getData(int advisoryType, int pullType) {
        mPresenterlmpl.getAdvisoryList(advisoryType, pullType);
    }

    /**
     * Wires pull-to-refresh to onRefresh, then sets up the adapter over mList, the empty view, the
     * vertical layout, the divider and item taps.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        mRecordAdapter = new AdvisoryAdapter(R.layout.advisory_item, mList);
        // The adapter shows this view whenever mList has no rows, for example before the first
        // response arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        dataBinding.rv.setLayoutManager(mLayoutManager);
        //添加分割线
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), //分割线高度
                getResources().getColor(R.color.color_bg_default)));//分割线颜色
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a link URL open InformationDetailActivity by id; items with one
                // open that URL in WebTitleCommonActivity under a fixed title.
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                if (TextUtils.isEmpty(newsBean.getLinkUrl())) {
                    String url = null;
                    if (MyApplication.getInstance().getSignedInUser() != null) {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + newsBean.getId() + "&userId=" + MyApplication.getInstance().getSignedInUser().getId();
                    } else {
                        url = Rurl.INFORMATION_DETAILE_URL + "id=" + newsBean.getId() + "&userId=";
                    }
                    if (newsBean != null) {
                        String title = "";
                        // infoType 1, 2 and 3 each pick a title; any other value sends an empty
                        // title.
                        if (newsBean.getInfoType() == 1) {
                            title = getString(R.string.info_detail);
                        } else if (newsBean.getInfoType() == 2) {
                            title = getString(R.string.platform_announcement);
                        } else if (newsBean.getInfoType() == 3) {
                            title = getString(R.string.information_disclosure_3);
                        }
                        startActivity(new Intent(AdvisoryActivity.this, InformationDetailActivity.class).putExtra("id", newsBean.getId()).putExtra("title", title));
                    }
                } else {
                    startActivity(new Intent(AdvisoryActivity.this, WebTitleCommonActivity.class).putExtra("url", newsBean.getLinkUrl()).putExtra("title", getString(R.string.info_detail)));
                }
            }
        });
    }

    /**
     * Requests the next page when scrolling comes to rest on the last row, unless the presenter
     * reports that the last page is already loaded.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written by onScrolled and read by onScrollStateChanged, so it always holds the
            // position seen at the most recent scroll step.
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Example: with 20 rows, the next page is requested only when scrolling stops
                // while row 19 is visible, because 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getCurrentData(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        getCurrentData(1);
    }

    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> result, int pullType) {
        // The spinner is stopped before the result code is checked, so it also ends when a request
        // fails.
        dataBinding.refreshLayout.setRefreshing(false);
        if (200 == result.getResultCode()) {
            // pullType 1 comes from initData or a pull-to-refresh and replaces all rows; any other
            // pullType comes from load-more and appends the new page through the adapter.
            if (pullType == 1) {
                mList.clear();
                mList.addAll(result.getData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(result.getData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> result) {
        // Banners treat 1 as success, while list responses check for 200.
        if (1 == result.getResultCode()) {
            if (result.getData().getList()!=null && result.getData().getList().size()>0){
                List<BannerAllBean.BannerBean> bannerBeans=result.getData().getList();
                urlList.clear();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    // Each image URL is the current base URL from USDTSelectUtils followed by the
                    // banner's relative image path.
                    urlList.add(USDTSelectUtils.getCurrentUrl()+bannerBeans.get(i).getImg());
                    // The banner is configured with the URLs gathered so far, and every tap is
                    // passed with its position to onBannerClick together with bannerBeans.
                    dataBinding.banner3d.initBanner(urlList, false)
                            .addPageMargin(0, -5)
                            .addPoint(0, R.mipmap.icon_indictor_point_select, R.mipmap.icon_indictor_default)
                            .addStartTimer(5)
                            .addPointBottom(7)
                            .addScaleType(2)
                            .addRoundCorners(1)//图片圆角
                            .finishConfig()
                            .addBannerListener(position -> {
                                onBannerClick(bannerBeans,position);
                            });
                }
                dataBinding.banner3d.setVisibility(View.VISIBLE);
            }else {
                dataBinding.banner3d.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setAdvisoryListResponse(HttpResultList<NewsBean> result) {

    }
}
