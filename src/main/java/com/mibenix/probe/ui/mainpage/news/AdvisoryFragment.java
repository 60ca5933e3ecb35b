/*
 * Shows up to five news items in a home page section, with a banner and a "more" link that opens
 * AdvisoryActivity for the full list. A single getAdvisoryList(1) request is sent from initData,
 * and again whenever LiveDataBus posts HOMEPAGE_REFRESH_DATA. The results arrive in
 * setAdvisoryListResponse, which trims them to five and shows the list again. Item and banner taps
 * open a native detail screen or a web page, routed the same way as in AdvisoryActivity. The
 * presenter is unsubscribed in onDestroy before the base class tears down.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.mibenix.probe.databinding.FragmentAdvisoryBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryFragment extends BaseNoModelFragment<FragmentAdvisoryBinding> implements NewsContract.View {


    private NewsPresenterlmpl mPresenterlmpl;
    private AdvisoryAdapter mRecordAdapter;
    /**
     * The adapter is built over this list, and setAdvisoryListResponse refills it in place with at
     * most five items.
     */
    private List<NewsBean> mList;

    /**
     * Full banner image URLs, cleared and rebuilt on each successful banner response.
     */
    private List<String> urlList;

    @Override
    protected int onCreate() {
        return R.layout.fragment_advisory;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        urlList = new ArrayList<>();
        mPresenterlmpl = new NewsPresenterlmpl(this);
        initAdapter();
    }

    @Override
    protected void initData() {
        getCurrentData();
        dataBinding.tvMore.setOnClickListener(this::onMoreClick);
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle, so no manual removal is needed.
        LiveDataBus.get().with(LiveDataKey.HOMEPAGE_REFRESH_DATA, String.class).observe(this, this::refreshMessage);
    }


    public static AdvisoryFragment newInstance() {
        return new AdvisoryFragment();
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, while the fragment is still intact, and only then does
        // the base class run its teardown.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    private void onMoreClick(View view) {
        goToActivity(AdvisoryActivity.class);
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
                    ShareParamBean shareParamBean = new ShareParamBean();
                    shareParamBean.setTitle(getString(R.string.app_name));
                    shareParamBean.setUrl(url);
                    shareParamBean.setConten(bean.getTitle());
                    shareParamBean.setType(1);
                    String title;
                    // An empty description, or one equal to this fixed string, gives info_detail
                    // as the title; any other description gives info_detail_1.
                    if (TextUtils.isEmpty(bean.getDescription())) {
                        title = getString(R.string.info_detail);
                    } else {

                        if ("资讯详情".equals(bean.getDescription())) {
                            title = getString(R.string.info_detail);
                        } else {
                            title = getString(R.string.info_detail_1);
                        }
                    }
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", url).putExtra("title", title).putExtra("info", shareParamBean).putExtra("source", 1));
                }
                break;
            case "href":
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", bean.getLinkUrl()).putExtra("title", bean.getTitle()));
                }
                break;
        }
    }

    /**
     * Reloads only when the posted value equals the key string itself; any other value on the same
     * channel is ignored.
     */
    private void refreshMessage(Object object) {
        String action = (String) object;
        if (LiveDataKey.HOMEPAGE_REFRESH_DATA.equals(action)) {
            getCurrentData();
        }
    }

    private void onBannerClick(List list, int position) {
        //轮播图点击事件
        addBannerListener((BannerAllBean.BannerBean) list.get(position));
    }

    /**
     * Always asks for category 1, with no language switch and no paging type, unlike the full list
     * screen.
     */
    private void getCurrentData() {
        mPresenterlmpl.getAdvisoryList(1);
    }

    /**
     * Sets up the adapter over mList with an empty view, a vertical layout, a divider and item
     * taps; no refresh or load-more is wired here.
     */
    private void initAdapter() {
        mRecordAdapter = new AdvisoryAdapter(R.layout.advisory_item, mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        dataBinding.rv.setLayoutManager(mLayoutManager);
        //添加分割线
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), //分割线高度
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
                    url = Rurl.INFORMATION_DETAILE_URL + newsBean.getId();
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
                        startActivity(new Intent(getActivity(), InformationDetailActivity.class).putExtra("id", newsBean.getId()).putExtra("title", title));
                    }
                } else {
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", newsBean.getLinkUrl()).putExtra("title", getString(R.string.info_detail)));
                }
            }
        });
    }


    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> result, int type) {
    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> result) {
        // Banners treat 1 as success, while list responses check for 200.
        if (1 == result.getResultCode()) {
            if (result.getData().getList()!=null && result.getData().getList().size()>0){
                List<BannerAllBean.BannerBean> bannerBeans=result.getData().getList();
                urlList.clear();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    // Each image URL is the current base URL followed by the banner's relative
                    // image path, and every tap is passed with its position to onBannerClick.
                    urlList.add(USDTSelectUtils.getCurrentUrl()+bannerBeans.get(i).getImg());
                    dataBinding.banner3d.initBanner(urlList, false)
                            .addPageMargin(0, 0)
                            .addPoint(0, R.mipmap.icon_indictor_point_select, R.mipmap.icon_indictor_default)
                            .addStartTimer(5)
                            .addPointBottom(7)
                            .addScaleType(2)
                            .addRoundCorners(5)//图片圆角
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
        // Only code 200 with non-empty data changes anything; a failure or an empty page leaves
        // the shown items and the "more" link as they were.
        if (200 == result.getResultCode()) {
            if (result.getData()!=null && result.getData().size()>0){
                mList.clear();
                // Example: a response of 12 items keeps items 0 to 4; a response of 3 items keeps
                // all 3.
                if (result.getData().size()>5) {
                    mList.add(result.getData().get(0));
                    mList.add(result.getData().get(1));
                    mList.add(result.getData().get(2));
                    mList.add(result.getData().get(3));
                    mList.add(result.getData().get(4));
                }else {
                    mList.addAll(result.getData());
                }
                dataBinding.rv.setAdapter(mRecordAdapter);
                mRecordAdapter.notifyDataSetChanged();
                // The "more" link is made visible once at least one item is shown, and nothing
                // here hides it again.
                if (mList.size()>0){
                    dataBinding.tvMore.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
