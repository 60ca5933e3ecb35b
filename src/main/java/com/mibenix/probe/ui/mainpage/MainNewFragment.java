/*
 * Home-page screen that shows a banner carousel, a short list of coin quotes and a two-tab pager
 * of news fragments, and sends taps on them to KlineActivity, web pages or the Sto activities.
 * initView creates the lists and the presenter, and initData then wires the adapter and the pager
 * to them. The presenter reports server results through the MainFragmentContract.View callbacks,
 * which rewrite those lists in place and refresh the views. Quote rows can also arrive through a
 * callback registered on MainActivity, and both paths filter them the same way. Each time the
 * fragment becomes visible to the user it requests the advisory list again.
 */
package com.mibenix.probe.ui.mainpage;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.marqueeView.util.OnItemClickListener;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SystemUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.adapter.MainCoinListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.NewsAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.databinding.FragmentMainNewBinding;
import com.mibenix.probe.presenter.mainpage.MainFragmentContract;
import com.mibenix.probe.presenter.mainpage.MainFragmentPresenterlmpl;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.mainpage.news.AdvisoryFragment;
import com.mibenix.probe.ui.mainpage.news.NewsFragment;
import com.mibenix.probe.ui.mainpage.sto.StoActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFinishActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFirstActivity;
import com.mibenix.probe.ui.mainpage.sto.StoTwoActivity;
import com.mibenix.probe.ui.market.ktransation.KlineActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainNewFragment extends BaseNoModelFragment<FragmentMainNewBinding> implements MainFragmentContract.View {
    private FragmentAssetAdapter fragmentAdapter;
    /**
     * Quote rows shown by mCoinListAdapter. The adapter is built on this list object, so refreshes
     * clear and refill it in place rather than assigning a new list. Because it is an ArrayList,
     * it can also be passed to KlineActivity as a Serializable extra.
     */
    private List<MarketBean> dataList;
    private MainCoinListAdapter mCoinListAdapter;
    private MainFragmentPresenterlmpl mPresenterlmpl;
    private int sourceType;
    /**
     * Banners currently fed to the carousel. Each successful banner response replaces its contents
     * in place.
     */
    private List<BannerAllBean.BannerBean> topBanners;
    private List<BannerAllBean.BannerBean> projectBanners;
    private List<String> urlList;
    private List<AllianceGuideBean> mGuideBeanList;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * News items for the marquee click listener, indexed by the clicked position. This list must
     * line up with the order of the marquee items.
     */
    private List<NewsBean> adList;

    public static MainNewFragment newInstance() {

        return new MainNewFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_main_new;
    }

    @Override
    protected void initData() {
        // Relies on initView having run first, because initAdapter hands the dataList created
        // there to the adapter.
        initLinstener();
        initAdapter();
        initFragment();
    }

    @Override
    protected void initView() {
        initToobar();
        // All lists are created here, before initData uses them, so the response callbacks can
        // clear and refill them without null checks.
        urlList = new ArrayList<>();
        topBanners = new ArrayList<>();
        projectBanners = new ArrayList<>();
        adList = new ArrayList<>();
        dataList = new ArrayList<>();
        mGuideBeanList = new ArrayList<>();
        // The presenter receives this fragment as its view and calls back into the set*Response
        // methods. onDestroy releases it.
        mPresenterlmpl = new MainFragmentPresenterlmpl(this);
    }

    private void initLinstener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending requests so that late responses do not reach a destroyed
        // view.
        mPresenterlmpl.unsubscribe();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {

        // The adapter gets the same dataList instance, so later notifyDataSetChanged calls show
        // whatever was written into that list.
        mCoinListAdapter = new MainCoinListAdapter(R.layout.main_transation_item_layout_2, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.llTransactionItem.rvTran.setLayoutManager(manager);
        dataBinding.llTransactionItem.rvTran.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), ColorUtils.getColor(getActivity(),R.color.in_coin_color)));
        dataBinding.llTransactionItem.rvTran.setAdapter(mCoinListAdapter);
        mCoinListAdapter.notifyDataSetChanged();
        // Only clicks on child views reach onCoinItemChildClick, which then picks the action by
        // view id.
        mCoinListAdapter.setOnItemChildClickListener((adapter, view, position) -> onCoinItemChildClick(adapter, view, position));

    }

    private void initFragment() {
        // Adding order sets the page order: page 0 is NewsFragment and page 1 is AdvisoryFragment.
        // It must match the order of the titles in R.array.tab_information_item.
        mFragmentList.add(NewsFragment.newInstance());
        mFragmentList.add(AdvisoryFragment.newInstance());
        // Uses the child fragment manager so the nested pages live and die with this fragment. An
        // offscreen limit of 2 below keeps both pages alive while the user switches tabs.
        fragmentAdapter = new FragmentAssetAdapter(getChildFragmentManager(), getActivity(), getResources().getStringArray(R.array.tab_information_item));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(0);
    }

    private void initToobar() {
        // Only when APPUtils.isLargeAndroidM holds, the placeholder view is resized to the system
        // status bar height and painted white. The cast below requires that view's parent to be a
        // LinearLayout.
        if (APPUtils.isLargeAndroidM()) {
            View viewStatusBar = dataBinding.viewStatusBar;
            LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            int px = SystemUtils.getStatusBarHeight(getActivity());
            statusBarParams.height = px;
            viewStatusBar.setBackgroundColor(getResources().getColor(R.color.white));
            viewStatusBar.setLayoutParams(statusBarParams);
        }
    }

    /**
     * Scans every entry without stopping early, so if several rows share a symbol the last match
     * is returned. Returns null when there is no match.
     */
    private MarketBean getSymbolBeanByName(String symbol) {
        MarketBean bean = null;
        Iterator<MarketBean> itr = dataList.iterator();
        while (itr.hasNext()) {
            MarketBean candidate = itr.next();
            if (symbol.equals(candidate.getSymbol())) {
                bean = candidate;
            }
        }
        return bean;
    }

    private void loadData() {
        CoinParamRequest param = new CoinParamRequest();
        String source = "3";
        param.setSource(source);
    }

    private void getData() {
        //获取advisory页面列表数据
        getAdvisoryList(2);
    }

    /**
     * Marquee tap handler. An item with no link URL opens the in-app detail page for its id, and
     * an item with a link opens that URL directly.
     */
    private OnItemClickListener<TextView, String> onSimpleItemClickListener = new OnItemClickListener<TextView, String>() {
        @Override
        public void onItemClickListener(TextView mView, String object, int position) {
            NewsBean data = adList.get(position);
            // An empty or null link URL selects the detail-page branch. The URL there is
            // Rurl.INFORMATION_DETAILE_URL followed by the item id.
            if(TextUtils.isEmpty(data.getLinkUrl())){
                String url = Rurl.INFORMATION_DETAILE_URL + data.getId();
                if (data != null) {
                    String title = getString(R.string.info_detail);
                    // The title depends on infoType: 1 is info detail, 2 is platform announcement
                    // and 3 is disclosure. Any other value keeps the info-detail default.
                    if (data.getInfoType() == 1) {
                        title = getString(R.string.info_detail);
                    } else if (data.getInfoType() == 2) {
                        title = getString(R.string.platform_announcement);
                    } else if (data.getInfoType() == 3) {
                        title = getString(R.string.information_disclosure_3);
                    }
                    ShareParamBean shareParamBean = new ShareParamBean();
                    shareParamBean.setId(data.getId());
                    shareParamBean.setTitle(getString(R.string.app_name));
                    shareParamBean.setUrl(url);
                    shareParamBean.setConten(data.getTitle());
                    shareParamBean.setType(1);
                    // The share bean and "source" 2 go along only on the detail-page path. The
                    // external-link path passes just url and title.
                    startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", url).putExtra("title", title).putExtra("info",shareParamBean).putExtra("source", 2));
                }
            } else {
                startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", data.getLinkUrl()).putExtra("title",
                        getString(R.string.info_detail_1)));
            }
        }
    };

    private void getSymbolDataList() {
        // Registers a callback so that quote lists pushed from MainActivity go through the same
        // filter as set24SymbolListResponse.
        MainActivity.setRefreshCannback(list -> updateTransactionItems(list));
    }

    private void updateTransactionItems(List<QuotesBean> list) {
        // A null or empty list hides the quote block. Otherwise dataList is rebuilt and the block
        // is shown.
        if (list != null && list.size() > 0) {
            dataList.clear();
            dataBinding.llTransactionItem.llTranItem2.setVisibility(View.VISIBLE);
            for (QuotesBean bean : list) {
                // Only quotes with source 2 or 3 are kept. A row is built for every such quote,
                // but it is added only if it passes the check below.
                if (bean.getSource() == 2 || bean.getSource() == 3) {
                    MarketBean marketBean = new MarketBean();
                    marketBean.setLast_price(bean.getLastPrice());
                    marketBean.setRose(bean.getRose());
                    marketBean.setSymbol(bean.getSymbol());
                    marketBean.setMarkStatus(bean.getMarkStatus());
                    // Skips symbols containing "TESTXX" and stops adding after five rows. For
                    // example, eight valid source-2 quotes yield the first five in input order.
                    if(!bean.getSymbol().contains("TESTXX")&&dataList.size()<5){
                        dataList.add(marketBean);
                    }
                }
            }
            dataBinding.llTransactionItem.rvTran.setAdapter(mCoinListAdapter);
            mCoinListAdapter.notifyDataSetChanged();
        } else {
            dataBinding.llTransactionItem.llTranItem2.setVisibility(View.GONE);
        }
    }

    @Override
    public void set24SymbolListResponse(HttpResultList<QuotesBean> result) {
        // Same filter as updateTransactionItems, but only for resultCode 1. Any other code leaves
        // the list and its visibility unchanged.
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                dataList.clear();
                dataBinding.llTransactionItem.llTranItem2.setVisibility(View.VISIBLE);
                for (QuotesBean bean : result.getData()) {
                    if (bean.getSource() == 2 || bean.getSource() == 3) {
                        MarketBean marketBean = new MarketBean();
                        marketBean.setLast_price(bean.getLastPrice());
                        marketBean.setRose(bean.getRose());
                        marketBean.setSymbol(bean.getSymbol());
                        marketBean.setMarkStatus(bean.getMarkStatus());
                        if(!bean.getSymbol().contains("TESTXX")&&dataList.size()<5){
                            dataList.add(marketBean);
                        }
                    }
                }
                mCoinListAdapter.notifyDataSetChanged();
            } else {
                dataBinding.llTransactionItem.llTranItem2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBannerImagesResponse(HttpResult<BannerAllBean> result) {
        if (1 == result.getResultCode()) {
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                // Autoplay is stopped before new data is loaded and turned back on only when there
                // are at least two banners, so a single banner stays still. An empty list hides
                // the whole banner area.
                dataBinding.rlBanner.setVisibility(View.VISIBLE);
                topBanners.clear();
                topBanners.addAll(result.getData().getList());
                urlList.clear();
                dataBinding.banner.stopAutoPlay();
                dataBinding.banner.setAutoPlayAble(topBanners.size() <= 1 ? false : true);
                dataBinding.banner.setBannerData(topBanners);
            } else {
                dataBinding.rlBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBannerProjectResponse(HttpResult<BannerAllBean> result) {
        result.getResultCode();
    }

    @Override
    public void setHorizionalListResponse(HttpResult<BlockInfoAllBean> result) {
        result.getResultCode();
    }

    @Override
    public void setStoBasicInfoResponse(HttpResultList<StoBasicBean> result) {
        // Only for resultCode 1. The first record's comeStatus picks the screen: "pdfgenerated"
        // opens the finish screen, "create" opens the first step together with the record, and
        // "plan" or "haspay" opens the second step.
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                StoBasicBean bean = result.getData().get(0);
                // Calling equals on the literal means a null comeStatus falls through to
                // StoActivity instead of throwing.
                if (("pdfgenerated").equals(bean.getComeStatus())) {
                    startActivity(new Intent(getActivity(), StoFinishActivity.class).putExtra("baseId", bean.getId()));
                } else if (("create").equals(bean.getComeStatus())) {
                    startActivity(new Intent(getActivity(), StoFirstActivity.class).putExtra("baseId", bean.getId()).putExtra("info", result.getData().get(0)));
                } else if (("plan").equals(bean.getComeStatus()) || ("haspay").equals(bean.getComeStatus())) {
                    startActivity(new Intent(getActivity(), StoTwoActivity.class).putExtra("baseId", bean.getId()));
                } else {
                    goToActivity(StoActivity.class);
                }
            } else {
                // A successful response with no records also leads to StoActivity.
                goToActivity(StoActivity.class);
            }
        }
    }

    private void addBannerListener(BannerAllBean.BannerBean bannerBean) {
        // Hands the banner's target handling to USDTSelectUtils, using the host activity as the
        // context.
        USDTSelectUtils.bannerTransferView(bannerBean,getActivity());
    }

    private void onCoinItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_rootview:
                MarketBean mSymbolListBean = (MarketBean) adapter.getItem(position);
                // Sends the whole visible list together with the tapped row, so KlineActivity
                // receives both.
                startActivity(new Intent(getActivity(), KlineActivity.class).putExtra("list", (Serializable) dataList).putExtra("info", mSymbolListBean));
                break;
        }
    }

    public void getAdvisoryList(int type) {
        // Requests page 1 with 20 items for the given type in "scroll" mode. The request runs on the io
        // scheduler and the results are delivered on the main thread.
        ApiBase.getInstance().getUserApi().getAdvisoryList5(1,20, type, "scroll").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<NewsAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpResult<NewsAllBean> value) {
                value.getResultCode();
            }

            @Override
            public void onComplete() {
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the fragment becomes visible, and reloads each time it does. getData asks
        // for advisory type 2.
        if (isVisibleToUser ) {
            loadData();
            getData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            },1000);

        }
    }
}
