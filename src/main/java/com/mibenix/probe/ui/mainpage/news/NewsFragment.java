/*
 * Embedded preview of platform announcements that shows at most five items and links to the full
 * NewsActivity list. initView creates the list, adapter and presenter; initData fetches once and
 * then refetches whenever the home page refresh event arrives on LiveDataBus. The presenter
 * answers through setAdvisoryListResponse, which trims the result to five items and reveals the
 * more link. Item taps go to the detail or web screen by the same rules as NewsActivity.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.NewsAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.databinding.FragmentNewsBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsContract;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseNoModelFragment<FragmentNewsBinding> implements NewsContract.View {

    private List<NewsBean> mList;
    private List<String> urlList;
    private NewsAdapter mRecordAdapter;
    private NewsPresenterlmpl mPresenterlmpl;

    /**
     * Takes no arguments; all state is created later in initView.
     */
    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initData() {
        // Fetches with the single-argument call, whose reply arrives in setAdvisoryListResponse
        // rather than the paged callback.
        getData();

        dataBinding.tvMore.setOnClickListener(view -> onMoreClicked(view));

        // Observed with this fragment as lifecycle owner, so events are only delivered while it is
        // active, and the observer is removed when it is destroyed.
        LiveDataBus.get().with(LiveDataKey.HOMEPAGE_REFRESH_DATA, String.class).observe(this, s -> onRefreshMessage(s));
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        urlList = new ArrayList<>();
        mPresenterlmpl = new NewsPresenterlmpl(this);

        initAdapter();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes presenter requests before the fragment is torn down, so late replies do not
        // reach a destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    private void onRefreshMessage(Object object) {
        String key = (String) object;
        // The posted payload must equal the key string itself; any other string on this channel is
        // ignored.
        if (LiveDataKey.HOMEPAGE_REFRESH_DATA.equals(key)) {
            getData();
        }
    }

    private void onMoreClicked(View view) {
        // Opens the full paged list, which keeps its own presenter and data.
        goToActivity(NewsActivity.class);
    }

    //获取数据
    private void getData() {
        mPresenterlmpl.getAdvisoryList(2);
    }

    private void initAdapter() {
        mRecordAdapter = new NewsAdapter(R.layout.news_item, mList);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // Same 0.6 dp divider as the full list, but in a different color.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 0.6f), getResources().getColor(R.color.menber_upgrade_color_hs_q)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                // No link opens the in-app detail screen with a title chosen by infoType 1 to 3; a
                // link opens the web screen titled as a platform announcement.
                if (TextUtils.isEmpty(newsBean.getLinkUrl())) {
                    String url = Rurl.INFORMATION_DETAILE_URL + newsBean.getId();

                    if (newsBean != null) {
                        String title = "";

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
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", newsBean.getLinkUrl()).putExtra("title", getString(R.string.platform_announcement)));
                }
            }
        });
    }

    /**
     * Fills the preview from the first page only; there is no paging here.
     */
    @Override
    public void setAdvisoryListResponse(HttpResultList<NewsBean> msgListResult) {
        if (200 == msgListResult.getResultCode()) {
            // A null or empty data list skips the clear, so previously shown items stay on screen.
            if (msgListResult.getData() != null && msgListResult.getData().size() > 0) {
                mList.clear();
                // Caps the preview at five: 8 fetched items keep indices 0 to 4, while 3 fetched
                // items are all kept by addAll.
                if (msgListResult.getData().size() > 5){
                    mList.add(msgListResult.getData().get(0));
                    mList.add(msgListResult.getData().get(1));
                    mList.add(msgListResult.getData().get(2));
                    mList.add(msgListResult.getData().get(3));
                    mList.add(msgListResult.getData().get(4));
                } else {
                    mList.addAll(msgListResult.getData());
                }

                // The more link is only made visible here and is never hidden again, so it stays
                // shown after a later empty result.
                if (mList.size() > 0) {
                    dataBinding.tvMore.setVisibility(View.VISIBLE);
                }
            }

            // Runs for every 200 result, including an empty one, so the adapter redraws from
            // mList.
            dataBinding.rv.setAdapter(mRecordAdapter);
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdvisoryDataResponse(HttpResultList<NewsBean> msgListResult, int type) {

    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> result) {
        result.getResultCode();
    }
}
