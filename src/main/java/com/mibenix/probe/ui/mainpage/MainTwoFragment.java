/*
 * Runs the home tab. It shows a header carousel, a row of shortcut buttons, a three-tab market
 * board, a three-tab news board, a support prompt and the logged-in user's asset summary. initData
 * wires the views first and then starts the network loads; becoming visible and pull-to-refresh
 * run those loads again. The asset total needs two chained replies: assetStat fills the three OZ
 * amounts, then coinConfigPage fills spotRows, and recomputeTotal also runs on every SpotPriceHub
 * push while the page is resumed. tabPosition decides which market rows are built and where taps
 * go, and tapViewPosition picks the news list and the target of the "more" links.
 */
package com.mibenix.probe.ui.mainpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.MarcketTopAdapter;
import com.mibenix.probe.adapter.MarkectGoldListAdapter;
import com.mibenix.probe.adapter.NewsAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.FragmentMainTwoBinding;
import com.mibenix.probe.ui.agents.ProAgentRouter;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.ui.flash.FlashActivity;
import com.mibenix.probe.ui.flash.FlashAdapter;
import com.mibenix.probe.ui.flash.FlashData;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.ui.im.ImChatActivity;
import com.mibenix.probe.ui.im.ImLinks;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.news.DisclosureActivity;
import com.mibenix.probe.ui.mainpage.news.InformationDetailActivity;
import com.mibenix.probe.ui.mainpage.news.NewsActivity;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.ui.mine.SettingActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LiveFlash;
import com.mibenix.probe.utils.PerpKinds;
import com.mibenix.probe.utils.ProactiveGate;
import com.mibenix.probe.utils.ProaiHttp;
import com.mibenix.probe.utils.SpotPriceHub;
import com.mibenix.probe.utils.StockMetaCache;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.XcProactive;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own pull-to-refresh listener, registered on refreshLayout in initAdapter; the
 * spinner is stopped only in the shortcut-button callback of loadData.
 */
public class MainTwoFragment extends BaseNoModelFragment<FragmentMainTwoBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private MarcketTopAdapter mMarcketTopAdapter;
    private MarkectGoldListAdapter mMarkectGoldListAdapter;

    private NewsAdapter mRecordAdapter;
    /**
     * Created in initView and held by mMarcketTopAdapter by reference, so loadData clears and
     * refills it in place instead of replacing it.
     */
    private List<MarketParamsBean> topList;
    /**
     * Shared by all three market tabs: findSymbolConfig fills it for tab 0 and dealCoinListData
     * for tabs 1 and 2, and each clears it before refilling.
     */
    private List<CoinParamBean> mCoinParamBeanList;
    /**
     * Held by mRecordAdapter by reference; getPageUserNewInfo refills it in place.
     */
    private List<NewsBean> newsList;
    /**
     * 0 is spot, 1 is macro USDC perpetuals, 2 is non-macro USDC perpetuals whose symbol starts
     * with "S-". It also drives the "pos" extra and the "more" target.
     */
    private int tabPosition = 0;
    /**
     * 0 is the flash list, 1 is announcements (request type 2) and 2 is disclosures (request type
     * 3).
     */
    private int tapViewPosition = 0;

    private FlashAdapter mFlashAdapter;
    /**
     * Raw futures reply, kept so the list can be rebuilt when StockMetaCache finishes loading and
     * names and ranks become available.
     */
    private List<FutureBean> mLastFutureData;

    // 现货持仓行: 余额 × SpotPriceHub 现价 = 现货板块资产; 没报价的币不计入.
    private final List<CoinBean> spotRows = new ArrayList<>();

    /**
     * Null until initHero runs; started in onResume and stopped in onPause, so it only runs while
     * the page is resumed.
     */
    private HomeHeroCarousel mHero;

    /**
     * A single instance, so the unsubscribe in onPause removes the same object that onResume
     * subscribed; every price push recomputes the total.
     */
    private final SpotPriceHub.Listener priceListener = map -> recomputeTotal();

    public static MainTwoFragment newInstance() {
        return new MainTwoFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataBinding != null) {
            // A page hidden in a pager skips the header redraw here; setUserVisibleHint reloads it
            // when the page is shown.
            if (getUserVisibleHint()) {
                setUserData();
            }
        }
        // Prices are subscribed only for a logged-in user, but onPause always unsubscribes, which
        // also covers a logout in between.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            SpotPriceHub.subscribe(priceListener);
        }
        if (mHero != null) mHero.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHero != null) mHero.stop();
        SpotPriceHub.unsubscribe(priceListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (dataBinding != null) {
                // Becoming visible schedules a full reload 500 ms later on the main thread. Calls
                // made before the binding exists are ignored, because initData performs the first
                // load itself.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    setUserData();
                    loadData();
                    if (tabPosition == 0) findSymbolConfig();
                    else futureKline24hList();
                }, 500);
            }
        }
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_main_two;
    }

    @Override
    protected void initData() {
        // initAdapter must run before loadData and findSymbolConfig, because their callbacks
        // notify the adapters it creates.
        initHero();
        initProactive();
        initAdapter();
        initTab();
        initListener();
        setUserData();
        loadData();
        findSymbolConfig();
    }

    // 主页 Banner 轮播, 点击按页序跳转: 0 → 交易页(2), 1 → 代理页, 其余 → 交易页(1)。
    private void initHero() {
        // The callback receives the page index. The values posted are strings, the same form
        // onMoreClick posts on this key for the spot tab.
        mHero = new HomeHeroCarousel(dataBinding.vpHero, dataBinding.llHeroDots, position -> {
            if (position == 0) {
                LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY).postValue(String.valueOf(2));
            } else if (position == 1) {
                ProAgentRouter.openPage(requireActivity(), "agents", R.string.home_hero_agent_title);
            } else {
                LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY).postValue(String.valueOf(1));
            }
        });
    }

    // 主动触达 banner / 气泡 —— 以客服会话头像露出, 状态统一由 XcProactive 管理.
    private static final long XC_BUBBLE_MS = 6000;
    /**
     * Main-looper handler used only for the bubble auto-hide; onDestroyView clears it so the hide
     * does not run after the view is gone.
     */
    private final Handler mXcHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so removeCallbacks can cancel exactly this pending hide.
     */
    private final Runnable mXcHideBubble = this::hideXcBubble;

    private void initProactive() {
        // 头像 = 客服名首字符
        String name = getString(R.string.im_support_name);
        // offsetByCodePoints takes the whole first code point, so a name that starts with a
        // surrogate pair is not cut in half. An empty name leaves the avatar text blank.
        dataBinding.tvXcAvatar.setText(name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase());
        // banner 条 / 查看 / 气泡共用同一处点击 = openProactive; 关闭按钮直接标已读
        View.OnClickListener open = v -> onProactiveClick(v);
        dataBinding.llXcBanner.setOnClickListener(open);
        dataBinding.tvXcView.setOnClickListener(open);
        dataBinding.tvXcBubble.setOnClickListener(open);
        // Close only marks the message seen and does not change any view itself.
        dataBinding.tvXcClose.setOnClickListener(v -> XcProactive.markSeen());
        // mXcListener is a field initialised at construction, so it is already set here even
        // though it is declared further down. onDestroyView removes the same instance.
        XcProactive.addListener(mXcListener);
    }

    private void onProactiveClick(View v) {
        openProactive();
    }

    // 有跳转链接则打开链接, 否则进客服会话; 打开即视为已读
    private void openProactive() {
        // Reads the state at click time, so the link used is the latest one pushed to XcProactive.
        String link = XcProactive.state().link;
        if (TextUtils.isEmpty(link)) ImChatActivity.startSupport(requireActivity());
        else ImLinks.open(requireActivity(), link);
        // Marked seen on both paths, after navigation has started.
        XcProactive.markSeen();
    }

    private final XcProactive.Listener mXcListener = this::onProactive;

    private void onProactive(ProactiveGate.Result r) {
        // Callbacks can arrive after the view is destroyed or while the fragment is detached, and
        // both cases are dropped.
        if (dataBinding == null || !isAdded()) return;
        // AI 图标角标 —— 有未读就显示
        dataBinding.vAiDot.setVisibility(r.unread > 0 ? View.VISIBLE : View.GONE);
        // With nothing unread, the banner, the bubble and any pending auto-hide are all cleared.
        if (r.unread <= 0) {
            dataBinding.llXcBanner.setVisibility(View.GONE);
            mXcHandler.removeCallbacks(mXcHideBubble);
            dataBinding.tvXcBubble.setVisibility(View.GONE);
            return;
        }
        // XcProactive picks the surface. A result other than BANNER or BUBBLE leaves the banner
        // and bubble as they are and changes only the dot.
        ProactiveGate.Surface surface = XcProactive.surface(requireContext());
        if (surface == ProactiveGate.Surface.BANNER) {
            dataBinding.tvXcText.setText(r.text);
            dataBinding.llXcBanner.setVisibility(View.VISIBLE);
            dataBinding.tvXcBubble.setVisibility(View.GONE);
            // markShown is reported only when a view was actually made visible, on both surfaces.
            XcProactive.markShown(requireContext(), surface);
        } else if (surface == ProactiveGate.Surface.BUBBLE) {
            // banner 条在显示时不再弹气泡
            if (dataBinding.llXcBanner.getVisibility() == View.VISIBLE) return;
            // The bubble shows the text as returned by ProactiveGate.bubbleText, not the raw
            // message.
            dataBinding.tvXcBubble.setText(ProactiveGate.bubbleText(r.text));
            dataBinding.tvXcBubble.setVisibility(View.VISIBLE);
            XcProactive.markShown(requireContext(), surface);
            // 气泡不常驻: XC_BUBBLE_MS 后自动收起
            mXcHandler.removeCallbacks(mXcHideBubble);
            // Cancelling before posting restarts the window. A second message shown at 4 s keeps
            // the bubble up until 10 s instead of hiding it at 6 s.
            mXcHandler.postDelayed(mXcHideBubble, XC_BUBBLE_MS);
        }
    }

    private void hideXcBubble() {
        // Null check because this runs delayed and may land after the binding is gone.
        if (dataBinding != null) dataBinding.tvXcBubble.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Listener and pending hide are removed before super, so no callback touches a view that
        // is being torn down.
        XcProactive.removeListener(mXcListener);
        mXcHandler.removeCallbacks(mXcHideBubble);
        super.onDestroyView();
    }

    private void initTab(){

        // Tabs are added before the listener is attached. TabLayout's automatic selection of the
        // first tab therefore fires nothing, and initData loads tab 0 directly.
        dataBinding.communityContainerTabLayout.addTab(dataBinding.communityContainerTabLayout.newTab().setText(getString(R.string.in_stock)));
        dataBinding.communityContainerTabLayout.addTab(dataBinding.communityContainerTabLayout.newTab().setText(getString(R.string.cmdty_futures)));
        dataBinding.communityContainerTabLayout.addTab(dataBinding.communityContainerTabLayout.newTab().setText(getString(R.string.k_kerps)));
        dataBinding.communityContainerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition must be set before loading, because dealCoinListData filters by it;
                // tabs 1 and 2 share one endpoint and differ only in that filter.
                tabPosition = tab.getPosition();
                if (tab.getPosition() == 0) {
                    dataBinding.tvMore.setVisibility(View.VISIBLE);
                    findSymbolConfig();
                }else {
                    dataBinding.tvMore.setVisibility(View.GONE);
                    futureKline24hList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // As above, the first tab is selected before the listener exists; loadData calls
        // loadViewsTab for the initial flash tab.
        dataBinding.viewsTabLayout.addTab(dataBinding.viewsTabLayout.newTab().setText(getString(R.string.flash_title)));
        dataBinding.viewsTabLayout.addTab(dataBinding.viewsTabLayout.newTab().setText(getString(R.string.platform_announcement)));
        dataBinding.viewsTabLayout.addTab(dataBinding.viewsTabLayout.newTab().setText(getString(R.string.information_disclosure_4)));
        dataBinding.viewsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tapViewPosition =  tab.getPosition();
                loadViewsTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initView() {
        // These lists must exist before initAdapter hands them to the adapters.
        topList = new ArrayList<>();
        mCoinParamBeanList = new ArrayList<>();
        newsList = new ArrayList<>();
        // 总资产标题带币种符号, 随全局货币联动
        dataBinding.tvAssetZh.setText(getString(R.string.total_assets_amount, DisplayCurrency.assetCode()));
        // Tints the icon that opens the full list for the current news tab.
        dataBinding.ivView.setColorFilter(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
    }

    //刷新
    @Override
    public void onRefresh() {
        // Reloads shortcuts and news plus the market list for the current tab; the asset header is
        // not redrawn here.
        loadData();
        if (tabPosition == 0) findSymbolConfig();
        else futureKline24hList();
    }

    private void initListener() {
        // Observed with the fragment as lifecycle owner; only the payload "refresh" redraws the
        // user area.
        LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA, String.class)
                .observe(this, this::onUserRefresh);

        // 更多按钮点击事件
        dataBinding.tvMore.setOnClickListener(this::onMoreClick);
        dataBinding.tvMoreNews.setOnClickListener(this::onMoreNewsClick);
        dataBinding.ivView.setOnClickListener(this::onViewsIconClick);
        dataBinding.tvHot.setOnClickListener(v -> {

        });

        //去认证按钮点击事件
        dataBinding.llIdentify.setOnClickListener(this::onIdentifyClick);

        //充币按钮点击事件
        dataBinding.llDeposit.setOnClickListener(this::onDepositClick);

        //头像点击事件
        dataBinding.ivAvatar.setOnClickListener(this::openSettings);

        // AI 助手入口
        dataBinding.ivAi.setOnClickListener(this::openAiAssistant);
    }

    private void openSettings(View v) {
        goToActivity(SettingActivity.class);
    }

    private void openAiAssistant(View v) {
        // Without a logged-in user the assistant entry leads to login instead.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
        } else {
            ProAgentRouter.openAssistant(requireActivity());
        }
    }

    private void loadData() {
        // 首页快捷入口按钮, 来自后台 AppHomeButton 配置
        HttpsUtils.appHomeBanner(list -> {
            // The reply may arrive after the view is destroyed; the local copy is checked once
            // before any view is used.
            ViewDataBinding binding = dataBinding;
            if (binding == null) return;
            dataBinding.refreshLayout.setRefreshing(false);
            topList.clear();
            boolean hasEverything = false;
            if (list != null) {
                // Only banners whose type equals "AppHomeButton" become shortcuts. The image value
                // is stored in the id field and linkType in isShow, and the item goes to
                // USDTSelectUtils.buttomToView on click.
                for (BannerAllBean.BannerBean bean : filterList(list, "AppHomeButton")) {
                    MarketParamsBean item = new MarketParamsBean();
                    item.setName(bean.getName());
                    item.setId(String.valueOf(bean.getImg()));
                    item.setIsShow(bean.getLinkType());
                    topList.add(item);
                    if ("everything".equals(bean.getLinkType())) hasEverything = true;
                }
            }
            // 后台未配置 everything 入口时补一个兜底入口
            if (!hasEverything) {
                MarketParamsBean item = new MarketParamsBean();
                item.setName("Everything");
                item.setIsShow("everything");
                topList.add(item);
            }
            // Made visible even when only the fallback entry exists.
            dataBinding.recyclerTop.setVisibility(View.VISIBLE);
            mMarcketTopAdapter.notifyDataSetChanged();
        });

        // 加载资讯公告
        loadViewsTab();
    }

    private void onMoreNewsClick(View v) {
        // Same target mapping as the icon, by news tab: flash, announcements or disclosures.
        goToActivity(tapViewPosition == 0 ? FlashActivity.class : tapViewPosition == 1 ? NewsActivity.class : DisclosureActivity.class);
    }

    private void onViewsIconClick(View v) {
        goToActivity(tapViewPosition == 0 ? FlashActivity.class : tapViewPosition == 1 ? NewsActivity.class : DisclosureActivity.class);
    }

    private void loadViewsTab(){
        // Flash and news lists swap visibility, so exactly one is shown for the current tab.
        boolean flash = tapViewPosition == 0;
        dataBinding.recyclerFlash.setVisibility(flash ? View.VISIBLE : View.GONE);
        dataBinding.recyclerNews.setVisibility(flash ? View.GONE : View.VISIBLE);
        if (flash) {
            dataBinding.tvMoreNews.setVisibility(View.VISIBLE);
            // Requests six items with no filters; the reply is dropped if the fragment is detached
            // or the reply has no items.
            ProaiHttp.flash(null, null, 6, reply -> {
                if (!isAdded() || reply == null || reply.items == null) return;
                mFlashAdapter.set(reply.items);
                // Quotes are loaded into the adapter after its rows are set.
                FlashData.loadQuotes(mFlashAdapter);
            });
        }else {
            // tapViewPosition == 1 → 公告(2); == 2 → 信息披露(3)
            getPageUserNewInfo(tapViewPosition == 1 ? 2 : 3);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private void getPageUserNewInfo(int type) {
        // Page 1, five rows. The list is cleared first, so an empty or failed reply shows the
        // empty view and hides the "more" link.
        HttpsUtils.getPageUserNewInfo(1, 5, type, list -> {
            newsList.clear();
            if (list == null || list.isEmpty()) {
                dataBinding.tvMoreNews.setVisibility(View.GONE);
            } else {
                dataBinding.tvMoreNews.setVisibility(View.VISIBLE);
                newsList.addAll(list);
            }
            mRecordAdapter.notifyDataSetChanged();
        });
    }
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // Cycles the three given colours in the refresh spinner.
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        mMarcketTopAdapter = new MarcketTopAdapter(R.layout.marcket_top_item, topList);
        // 两侧内边距 32dp
        mMarcketTopAdapter.setSideInsetDp(32);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        dataBinding.recyclerTop.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerTop.setAdapter(mMarcketTopAdapter);
        mMarcketTopAdapter.notifyDataSetChanged();
        // Passes the tapped shortcut to USDTSelectUtils.buttomToView, which handles the
        // navigation.
        mMarcketTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketParamsBean item = mMarcketTopAdapter.getItem(position);
            USDTSelectUtils.buttomToView(item, requireActivity());
        });

        // 加载行情数据滑动
        mMarkectGoldListAdapter = new MarkectGoldListAdapter(R.layout.market_transation_item_layout, mCoinParamBeanList);
        LinearLayoutManager linearLayoutManager_hot = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Shown whenever the market list is empty, for example after a failed findSymbolConfig
        // cleared it.
        View marketEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mMarkectGoldListAdapter.setEmptyView(marketEmptyView);
        dataBinding.recyclerHot.setLayoutManager(linearLayoutManager_hot);
        dataBinding.recyclerHot.setAdapter(mMarkectGoldListAdapter);
        mMarkectGoldListAdapter.notifyDataSetChanged();

        // Only taps on the row root navigate. Spot rows pass the finance symbol; futures rows pass
        // the symbol and pos = tabPosition − 1, so tab 1 sends 0 and tab 2 sends 1.
        mMarkectGoldListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_rootview) {
                CoinParamBean item = (CoinParamBean) adapter.getItem(position);
                if (tabPosition == 0){
                    startActivity(new Intent(getActivity(), CoinTransactionActivity.class).putExtra("info", item.getFinanceSymbol()));
                }else {
                    // 未登录也可进页看行情
                    startActivity(new Intent(requireActivity(), FutureNewActivity.class).putExtra("info", item.getSymbol()).putExtra("pos", tabPosition - 1));
                }
            }
        });

        mFlashAdapter = new FlashAdapter(true);
        dataBinding.recyclerFlash.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerFlash.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        dataBinding.recyclerFlash.setAdapter(mFlashAdapter);

        // Bound to newsList, which getPageUserNewInfo refills for both announcement and disclosure
        // tabs.
        mRecordAdapter = new NewsAdapter(R.layout.news_item, newsList);
        View newsEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(newsEmptyView);
        LinearLayoutManager linearNewsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerNews.setLayoutManager(linearNewsLayoutManager);
        dataBinding.recyclerNews.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsBean bean = (NewsBean) adapter.getItem(position);
                if (bean != null) {
                    String title = "";
                    // The title follows infoType; any other type leaves the title empty.
                    if (bean.getInfoType() == 1){
                        title = getString(R.string.info_detail);
                    }else if (bean.getInfoType() == 2){
                        title = getString(R.string.platform_announcement);
                    } else if (bean.getInfoType() == 3) {
                        // 信息披露(来源 3)
                        title = getString(R.string.information_disclosure_3);
                    }
                    // Items with a link open a web page that is always titled as an announcement;
                    // only items without a link use the type-based title.
                    if (TextUtils.isEmpty(bean.getLinkUrl())) {
                        startActivity(new Intent(getActivity(), InformationDetailActivity.class).putExtra("id", bean.getId()).putExtra("title", title));
                    }else {
                        startActivity(new Intent(getActivity(), WebTitleCommonActivity.class).putExtra("url", bean.getLinkUrl()).putExtra("title", getString(R.string.platform_announcement)));
                    }
                }
            }
        });
    }
    private void setUserData() {
        // Logged out: assets hidden, identify prompt shown and the default avatar set.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.llAsset.setVisibility(View.GONE);
            dataBinding.llIdentify.setVisibility(View.VISIBLE);
            dataBinding.ivAvatar.setImageResource(R.mipmap.aurora_headicon_default);
        } else {
            if (!TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getHeadIcon())) {
                // The stored head icon is first resolved through downloadUrl, and the resolved
                // value is then shown by loadAvatar.
                HttpsUtils.downloadUrl(MyApplication.getInstance().getSignedInUser().getHeadIcon(), url -> {
                    loadAvatar(url);
                });
            } else {
                dataBinding.ivAvatar.setImageResource(R.mipmap.aurora_headicon_default);
            }
            // 资产区可见条件: 已实名(isVerify=2) 或 钱包用户.
            boolean kycPassed = MyApplication.getInstance().getSignedInUser().getIsVerify() == 2
                    || MyApplication.getInstance().getSignedInUser().isWalletUser();
            // Users who fail the check see the identify prompt instead of assets, and no asset
            // request is made.
            if (!kycPassed) {
                dataBinding.llAsset.setVisibility(View.GONE);
                dataBinding.llIdentify.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llAsset.setVisibility(View.VISIBLE);
                dataBinding.llIdentify.setVisibility(View.GONE);
                // 先取法币/期货/理财的 OZ 数额, 再拉现货持仓计算总资产
                HttpsUtils.assetStat("all", "", model -> {
                    // The amounts are stored before spot rows are fetched. recomputeTotal returns
                    // early while fiatOz is null, so no total is drawn until this reply arrives.
                    if (model == null || dataBinding == null) return;
                    fiatOz = model.getFiatTotal();
                    futureOz = model.getFutureTotal();
                    earnOz = model.getEarnTotal();
                    loadSpotRows();
                });
            }
        }
    }

    /**
     * Keeps the input order. Objects.equals tolerates a null type, which simply fails to match.
     */
    private List<BannerAllBean.BannerBean> filterList(List<BannerAllBean.BannerBean> list, String type) {
        List<BannerAllBean.BannerBean> resultList = new ArrayList<>();
        for (BannerAllBean.BannerBean banner : list) {
            if (Objects.equals(banner.getType(), type)) {
                resultList.add(banner);
            }
        }
        return resultList;
    }
    private void loadSpotRows() {
        // Fetches asset rows as one page of at most 1000, so rows past that count are not included
        // in the total.
        HttpsUtils.coinConfigPage(
                new RequestBodyBuilder().addParam("pageNum", 1).addParam("pageSize", 1000).addParam("asset", true).build(),
                list -> {
                    // Replaced wholesale; a null reply empties spotRows, and the total then holds
                    // only the OZ parts.
                    spotRows.clear();
                    if (list != null) spotRows.addAll(list);
                    recomputeTotal();
                });
    }

    /**
     * All three stay null until the first assetStat reply; recomputeTotal uses fiatOz as its
     * readiness flag.
     */
    private BigDecimal fiatOz;
    private BigDecimal futureOz;
    private BigDecimal earnOz;

    // 总资产 = 现货(各币持仓 × 现价) + 法币/期货/理财 OZ 数额 × OZ 现货价
    private void recomputeTotal() {
        // Also guards price pushes that arrive before the asset reply or after the view is gone.
        if (dataBinding == null || !isAdded() || fiatOz == null) return;
        // 现货行情未到则不计算
        if (SpotPriceHub.latest() == null) return;
        // Rows with a null, zero or negative balance or no quote add nothing. Example: 2 units
        // quoted at 30000 add 60000.
        BigDecimal spot = BigDecimal.ZERO;
        for (CoinBean row : spotRows) {
            BigDecimal balance = row.getUserBalance();
            Double usd = SpotPriceHub.usd(row.getCoinName());
            if (balance != null && balance.signum() > 0 && usd != null) {
                spot = spot.add(balance.multiply(BigDecimal.valueOf(usd)));
            }
        }
        BigDecimal total = spot;
        // Each OZ amount is multiplied by the OZ quote. fiatOz 1.5 at 2000 adds 3000, giving 63000
        // with the spot example. A null amount or a missing quote skips only that part.
        for (BigDecimal oz : new BigDecimal[]{fiatOz, futureOz, earnOz}) {
            BigDecimal usd = usdOfOz(oz);
            if (usd != null) total = total.add(usd);
        }
        // 币种符号随全局货币变; 非 USD 时另显示 ≈ USD.
        String code = DisplayCurrency.assetCode();
        dataBinding.tvAssetZh.setText(getString(R.string.total_assets_amount, code));
        // "隐藏资产金额"开关打开时一律显示 ****
        boolean hidden = PrefUtils.getBoolean(getActivity(), "hide_asset_amount", false);
        // 主金额滚动跳变; 隐藏态不传数值
        LiveFlash.set(dataBinding.tvAllOz, hidden ? "****" : DisplayCurrency.format(total, code), hidden ? null : total);
        // Both lines are built from the same total. The secondary line is emptied when amounts are
        // hidden or when the code is already USD.
        String alt = "USD".equals(code) ? null : DisplayCurrency.format(total, "USD");
        dataBinding.tvAllCny.setText(hidden || alt == null ? "" : "≈ " + alt);
    }

    // OZ 数额折 USD(= OZ 现货价); 数额或金价缺失时返回 null.
    private static BigDecimal usdOfOz(BigDecimal oz) {
        // Reads the OZ quote on every call, so each recompute uses the latest pushed price.
        Double gold = SpotPriceHub.usd("OZ");
        if (oz == null || gold == null) return null;
        return oz.multiply(BigDecimal.valueOf(gold));
    }

    private void loadAvatar(String url) {
        // An empty value keeps whatever image is already shown.
        if (!TextUtils.isEmpty(url))
            GlideUtils.displayCircle(getActivity(), dataBinding.ivAvatar, url, R.mipmap.aurora_headicon_default, true);
    }


    private void onIdentifyClick(View v) {
        // Logged-out users are sent to login first; logged-in users go to identity verification.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
        } else {
            goToActivity(AuthenticationOldActivity.class);
        }
    }

    private void onDepositClick(View v) {
         goToActivity(InCoinNewActivity.class);
    }

    private void onMoreClick(View v) {
        // Tab 0 posts "1" on the transaction key; the other tabs open the futures page with no
        // extras.
        if (tabPosition == 0) {
            LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY).postValue(String.valueOf(1));
        } else {
            goToActivity(FutureNewActivity.class);
        }
    }



    private void onUserRefresh(Object o) {
        // Assumes a String payload; any value other than "refresh" is ignored.
        if ("refresh".equals((String) o)) {
            setUserData();
        }
    }

    // 获取 交易对 数据; 行情看板不依赖登录态.
    public void findSymbolConfig() {
        // Requests hot pairs. The list is cleared before the result check, so a null reply or a
        // code other than 200 empties the board and the empty view appears.
        HttpsUtils.findSymbolConfig3(new RequestBodyBuilder()
                .addParam("isHot", true)
                .build(), list -> {
            mCoinParamBeanList.clear();
            if (list != null && 200 == list.getResultCode()) {
                // 首页看板过滤已下线的交易对
                mCoinParamBeanList.addAll(SuspendedPairs.filterSpot(list.data));
                // Re-attaches the same adapter to recyclerHot after new rows arrive.
                dataBinding.recyclerHot.setAdapter(mMarkectGoldListAdapter);
            }
            mMarkectGoldListAdapter.notifyDataSetChanged();
        });
    }

    // 永续 K 线 24h 列表
    @SuppressLint("NotifyDataSetChanged")
    public void futureKline24hList() {
        // The dialog is dismissed in the callback before the rows are built.
        showDialog(getString(R.string.loading));
        HttpsUtils.futureKline24hList(list -> {
            dismissDialog();
            dealCoinListData(list);
        });
    }

    // 只铺衍生品；StockMetaCache 载入后据其名称/排名重新整理。
    private void dealCoinListData(List<FutureBean> futureBeanList) {
        // Stores the raw reply and asks StockMetaCache to load. Its callback rebuilds from
        // mLastFutureData, so names and ranks apply once the metadata is there.
        this.mLastFutureData = futureBeanList;
        StockMetaCache.load(this::refreshLastFutureData);
        mCoinParamBeanList.clear();
        List<CoinParamBean> data = new ArrayList<>();
        if (null != futureBeanList && futureBeanList.size() > 0) {
            for (FutureBean futureBean : futureBeanList) {
                // 已下线的合约不出现在首页行情板
                if (SuspendedPairs.isSuspendedFutures(futureBean.getSymbol())
                        || SuspendedPairs.isSuspendedFutures(futureBean.getDisplaySymbol())) continue;
                CoinParamBean paramBean = new CoinParamBean();
                // 衍生品行情只铺 USDC 永续对
                if (!PerpKinds.isUsdc(futureBean.getSymbol())) continue;
                // USDC pairs are split by PerpKinds.isMacro: macro pairs belong to tab 1, and
                // non-macro pairs with the "S-" prefix belong to tab 2.
                boolean isMacro = PerpKinds.isMacro(futureBean.getSymbol());
                // Tab 1 strips a leading "S-" if present, so "S-XYZ" is shown as "XYZ". Tab 2
                // requires the prefix and always strips it. Pairs that fail their tab's test are
                // skipped.
                if (tabPosition == 1) {
                    if (isMacro) {
                        paramBean.setSymbol(futureBean.getSymbol().startsWith("S-")
                                ? futureBean.getSymbol().substring(2) : futureBean.getSymbol());
                        CoinParamBean symbolConfig = USDTSelectUtils.getCoinParamBeanFromSymbol(futureBean.getSymbol());
                        paramBean.setBaseIcon(symbolConfig != null ? symbolConfig.getBaseIcon() : "");
                        paramBean.setPrice24Hour(futureBean.getLastPrice());
                        paramBean.setRose24hour(futureBean.getRose());
                        applyProMeta(paramBean);
                        data.add(paramBean);
                    }
                } else if (tabPosition == 2) {
                    if (futureBean.getSymbol().startsWith("S-") && !isMacro) {
                        paramBean.setSymbol(futureBean.getSymbol().substring(2));
                        CoinParamBean symbolConfig = USDTSelectUtils.getCoinParamBeanFromSymbol(futureBean.getSymbol());
                        paramBean.setBaseIcon(symbolConfig != null ? symbolConfig.getBaseIcon() : "");
                        paramBean.setPrice24Hour(futureBean.getLastPrice());
                        paramBean.setRose24hour(futureBean.getRose());
                        applyProMeta(paramBean);
                        data.add(paramBean);
                    }
                }
            }
        }
        // Ascending proRank; Collections.sort is stable, so equal ranks keep the reply order.
        Collections.sort(data, (a, b) -> Integer.compare(a.proRank, b.proRank));
        // At most ten rows: a list of 10 is added whole, while 11 or more is cut to its first 10.
        if (data.size() < 11) {
            mCoinParamBeanList.addAll(data);
        } else {
            mCoinParamBeanList.addAll(data.subList(0, 10));
        }
        mMarkectGoldListAdapter.notifyDataSetChanged();
    }

    // 用 Pro 的 meta（name + rank）覆盖展示名与排序键。
    private void applyProMeta(CoinParamBean bean) {
        // The base is the text before the first "/": "XYZ/USDC" gives "XYZ", and a symbol without
        // "/" is used whole.
        String base = bean.getSymbol() == null ? "" : bean.getSymbol().split("/")[0];
        ProaiModels.StockMeta meta = StockMetaCache.get(base);
        if (meta == null) return;
        // The name is replaced only when it is non-empty and differs from the base ignoring case;
        // the rank is always copied when meta exists.
        if (!TextUtils.isEmpty(meta.name) && !meta.name.equalsIgnoreCase(base)) {
            bean.proName = meta.name;
        }
        bean.proRank = meta.rank;
    }

    private void refreshLastFutureData() {
        // Skipped when detached or while the spot tab is shown, because the stored futures data
        // would overwrite the spot rows.
        if (!isAdded() || tabPosition == 0) return;
        if (mLastFutureData != null) dealCoinListData(mLastFutureData);
    }

}
