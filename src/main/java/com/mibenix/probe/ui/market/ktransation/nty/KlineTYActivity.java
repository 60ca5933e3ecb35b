/*
 * Shows a live market screen for one trading pair: a candlestick or line chart, the order book,
 * recent trades, a 24-hour ticker header and the token's documents. The pair and a list of pairs
 * come from the launching Intent. One shared listener is attached to the WebSocket connection
 * chosen by the pair's symbol, and it routes each message by its "channel" field to parsers that
 * refill the lists behind the adapters and the chart. onResume makes sure both connections exist,
 * attaches the listener and subscribes; onPause and onDestroy unsubscribe but leave the
 * connections open. A popup lists pairs under metal tabs, and picking one switches connection and
 * resubscribes; PDF download results come back through a Handler that holds a weak reference.
 */
package com.mibenix.probe.ui.market.ktransation.nty;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tifezh.kchartlib.chart.formatter.BigValueFormatter;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.github.tifezh.kchartlib.kchart.DataHelper;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.github.tifezh.kchartlib.kchart.KLineChartAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinTransactionListAdapter;
import com.mibenix.probe.adapter.CommissonBuyAdapter;
import com.mibenix.probe.adapter.CommissonCurrentAdapter;
import com.mibenix.probe.adapter.CommissonSellAdapter;
import com.mibenix.probe.adapter.TokenFileListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CoinProjectBean;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.KLineBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.QuetesBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.data.model.TokenFileEntity;
import com.mibenix.probe.data.model.comparator.KLineComparator;
import com.mibenix.probe.databinding.ActivityKlineBinding;
import com.mibenix.probe.presenter.market.transaction.KlineContract;
import com.mibenix.probe.presenter.market.transaction.KlinePresenterlmpl;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.mainpage.sto.PdfViewActivity;
import com.mibenix.probe.ui.market.ktransation.GoldItemFragement;
import com.mibenix.probe.ui.market.ktransation.KlineFullscreenActivity;
import com.mibenix.probe.ui.market.ktransation.KlineIndicatorTabs;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.KLineUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.beans.SellBuyType;
import com.jaltanor.basic.utils.DensityUtil;
import com.jaltanor.basic.viewspread.helper.BaseViewHelper;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;
import com.zhangke.websocket.response.ErrorResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements KlineContract.View so KlinePresenterlmpl can deliver call-auction, quote and project
 * responses back to this screen.
 */
public class KlineTYActivity extends BaseNoModelActivity<ActivityKlineBinding> implements KlineContract.View {

    /**
     * Values of Message.what handled by MyHandler: LOAD_TYPE_ZN carries the downloaded file path
     * in obj, LOAD_FAILE reports a failed download, and START_LOAD only shows a toast.
     */
    public final static int LOAD_TYPE_ZN = 10001;//中文
    public final static int LOAD_FAILE = 10004;//文件下载失败
    public static final int START_LOAD = 10005;

    private KlinePresenterlmpl mPresenterlmpl;

    /**
     * Chart adapter fed from dataList by addFooterData after every full snapshot and every ticker
     * update.
     */
    private KLineChartAdapter mAdapter;
    /**
     * Candle list in chart order. A full K-line message rebuilds it, and a ticker message replaces
     * or appends its last element.
     */
    private List<KKLineEntity> dataList;
    private KLineChartView mKChartView;
    /**
     * Period tab labels. Index 7 is the one-day label, which getTabAt(7) relies on at startup and
     * after a pair switch.
     */
    private String[] tabType = null;
    private String[] tabSellType = null;
    private List<SellOrBuyBean> buyDataList;
    private List<SellOrBuyBean> sellDataList;
    private CommissonBuyAdapter mBuyAdapter;
    private CommissonSellAdapter mSellAdapter;
    /**
     * True until the first non-empty K-line payload reveals the chart. Every period tab change
     * sets it back to true so the loading view is swapped out again.
     */
    private boolean isFirst = true;
    /**
     * Unit string sent as "unit" in getKlineData subscriptions. It starts as "1day" to match tab
     * 7, which is selected at startup.
     */
    private String dataType = "1day";//默认日线数据
    /**
     * 0 for the time-sharing tab, which draws the main chart as a line; 1 for every candle period.
     */
    private int timeType = 1;//是否显示折线图

    private List<MarketBean> coinList;//币种列表
    private CoinTransactionListAdapter coinAdapter;
    private PopupWindow coinPopupWindow;
    private CoinBean mCoinBean;//币种信息
    private CoinParamBean mCoinParamBean;//币种交易参数
    private CommissonCurrentAdapter mCommissonCurrentAdapter;
    private List<CommissionCurrentBean> mCurrentCommissionList;
    private MarketBean mMarketBean;
    /**
     * Decimal places for prices and volumes, 4 by default. initCoinData overwrites them from the
     * pair's CoinParamBean, and initAdapterPriceAndVolumParas passes them to all three list
     * adapters.
     */
    private int priceNums = 4;
    private int volumeNums = 4;
    private CommissionCurrentBean mCurrentBean;

    /**
     * Latest array form of the 24-hour push. getBeanByWebsocket searches it so pair-list entries
     * can reuse live market data.
     */
    private List<MarketBean> webSockectList;
    private CustomDialog mLogoutDialog;//弹窗
    private MyHandler mMyHandler;//文件下载响应

    /**
     * Key that WebsocketUtils.websocketKey gives for the current pair's symbol.
     * getCurrentWebSocketManager, addCurrentListener and the delayed reconnect all read it.
     */
    private String currentConnectionKey; // 当前连接的Key
    private List<GoldEntity> goldList = null;
    /**
     * Index into goldList of the metal tab last tapped in the pair popup; findSymbolConfig reads
     * it.
     */
    private int goldPosition = 0;//金属位置

    /**
     * Returns the layout id to the base class. The extras are read here, before initView and
     * initData run, so both fields are set by then. Missing extras leave them null, and
     * initCoinData then returns early.
     */
    @Override
    protected int onCreate() {

        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.kline_black_color));

        if (getIntent() != null) {
            coinList = (List<MarketBean>) getIntent().getSerializableExtra("list");
            mMarketBean = (MarketBean) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_kline;
    }

    /**
     * Creates every list and the presenter before initData runs, because the adapters, tabs and
     * parsers all hold these same list instances.
     */
    @Override
    protected void initView() {
        initTopItem();

        tabSellType = new String[]{getString(R.string.pending_orders), getString(R.string.latest_deal), getString(R.string.currency_introduction)};
        tabType = new String[]{getString(R.string.time_sharing), "1m", "5m", "15m", "30m", "1h", "4h", getString(R.string.one_day), getString(R.string.one_week), getString(R.string.one_month)};
        buyDataList = new ArrayList<>();
        sellDataList = new ArrayList<>();
        webSockectList = new ArrayList<>();
        mCurrentCommissionList = new ArrayList<>();
        mPresenterlmpl = new KlinePresenterlmpl(this);

        dataList = new ArrayList<>();
        mAdapter = new KLineChartAdapter();

        mKChartView = dataBinding.kLineChartView;
        // Sets up the chart's child indicator and a 4 by 4 grid. showLoading keeps it in a loading
        // state until parseKLineData hides rlLoad.
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.showLoading();

        // Hands the indicator scroll view, its inner container and the chart to
        // KlineIndicatorTabs.setup.
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators, dataBinding.llIndicators, mKChartView);

        // Built on the UI thread in initView, so the no-argument Handler runs messages and delayed
        // reconnect runnables on the main looper.
        mMyHandler = new MyHandler(this);
    }

    /**
     * The order matters. goldList must be loaded before showTimePopupwindow builds one tab per
     * entry, and initCoinData must set priceNums and volumeNums before initAdapter passes them to
     * the adapters.
     */
    @Override
    protected void initData() {
        // 初始化黄金数据
        goldList = LocationDataUtils.getGoldListData(this);

        // 获取当前连接的Key
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // The key is stored here. The connection itself is only created in onResume, through
            // ensureAllConnections and addCurrentListener.
            currentConnectionKey = getConnectionKey(mMarketBean.getSymbol());
        }

        initCoinData();

        initTabLayoutType();

        initAdapter();

        showTimePopupwindow();

        initListener();
    }

    /**
     * Asks for the pair configuration of the selected metal's coinType, page 1 with 99 rows so the
     * list is not paged. handleCoinListResult then replaces coinList, which the popup's adapter
     * shows.
     */
    public void findSymbolConfig() {
        GoldEntity goldEntity = goldList.get(goldPosition);
        // 查询当前可以交易的币种列表
        CoinParamRequest coinRequest = new CoinParamRequest();
        coinRequest.setSource("3");
        coinRequest.setCoinType(goldEntity.coinType);
        coinRequest.setSource("3");
        coinRequest.setPageNum(1);//获取当前页
        coinRequest.setPageSize(99);//分页大小 不分页99
        HttpsUtils.findSymbolConfig(coinRequest, resultList -> handleCoinListResult(resultList));
    }

    /**
     * Builds the pair-picker popup once: a tab strip with one page per goldList entry above a list
     * of coinList. It returns at once if the popup is already built and showing.
     */
    private void showTimePopupwindow() {
        // 设置PopupWindow的View
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) return;

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_4, null);

        SmartTabLayout smartTabLayout = contentView.findViewById(R.id.viewpagerTab);
        CustomViewPager viewpager = contentView.findViewById(R.id.vp);

        // 创建 FragmentPagerItems
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Each tab is a GoldItemFragement with no arguments, titled by the entry's name. Tab order
        // therefore matches goldList indices, which onGoldTabSelected uses as goldPosition.
        for (int i = 0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name, GoldItemFragement.class, null);
        }

        FragmentPagerItems pages = creator.create();
        // 创建 FragmentPagerItemAdapter
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // Keeps up to three pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapter);
        viewpager.setNoScroll(true);

        smartTabLayout.setCustomTabView(R.layout.custom_tab_for_smart_layout2, R.id.tv_tab_name);
        smartTabLayout.setViewPager(viewpager);
        // 设置 OnTabClickListener
        smartTabLayout.setOnTabClickListener(position -> onGoldTabSelected(position));

        RecyclerView recyclerView = contentView.findViewById(R.id.s_rv);
        // The adapter wraps coinList itself, so dealCoinListData and refreshCoinList only change
        // that list and then notify the adapter.
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a 1dp divider between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.kline_position_text_color)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        // A tapped row switches the whole screen to that pair through onCoinItemClick.
        coinAdapter.setOnItemClickListener((baseAdapter, view, position) -> onCoinItemClick(baseAdapter, view, position));

        // 创建PopupWindow
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的内容和背景
        coinPopupWindow.setContentView(contentView);
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow可以点击外部区域关闭
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        // 设置PopupWindow消失的监听
        coinPopupWindow.setOnDismissListener(() -> onPopupDismissed());
    }

    /**
     * 发送所有订阅参数
     */
    private void sendAllSubscriptionParams() {
        // Sends four subscriptions for the current pair: 24-hour market, order book, trade list,
        // and K-line with dataType as its unit.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol())) return;

        String symbol = mMarketBean.getSymbol();
        try {
            // 发送各种订阅参数
            sendWebsockectParams("get24HMarket", symbol, "");
            sendWebsockectParams("getOrderBook", symbol, "");
            sendWebsockectParams("getRealtimeTradeList", symbol, "");
            sendWebsockectParams("getKlineData", symbol, dataType);

            // Marks the pair as subscribed, so subscribeCurrentSymbol will not send again and
            // unsubscribeCurrentSymbol knows to act.
            isSubscribed = true;
        } catch (Exception e) {
            // 订阅失败时忽略
        }
    }

    /**
     * 取消订阅当前交易对
     */
    private void unsubscribeCurrentSymbol() {
        // Does nothing unless a subscription is recorded. This keeps onPause and onDestroy from
        // sending twice.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol()) || !isSubscribed) {
            return;
        }

        String symbol = mMarketBean.getSymbol();
        try {
            // 发送取消订阅参数
            sendWebsockectUnsubParams("get24HMarket", symbol, "");
            sendWebsockectUnsubParams("getOrderBook", symbol, "");
            sendWebsockectUnsubParams("getRealtimeTradeList", symbol, "");
            sendWebsockectUnsubParams("getKlineData", symbol, dataType);

            // Cleared so that the next onResume or switch sends the subscriptions again.
            isSubscribed = false;
        } catch (Exception e) {
            // 取消订阅失败时忽略
        }
    }

    /**
     * 监听器管理：移除当前连接的监听器
     */
    private void removeCurrentListener() {
        // 统一Socket，移除所有连接的监听器
        removeAllListeners();
    }

    /**
     * 监听器管理：添加当前连接的监听器
     */
    private void addCurrentListener() {
        // 统一Socket，先移除所有连接的监听器，再为当前连接添加
        removeAllListeners();
        // Every listener is removed first, so the shared listener ends up on exactly one
        // connection. ensureWebSocketConnection creates and starts that connection if none is
        // registered for the key.
        if (currentConnectionKey != null) {
            WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
            String currentUrl = manager != null ? "currentUrl:" + manager.getSetting().getConnectUrl() : null;
            if (manager != null) {
                // From here on, every message on this connection reaches
                // unifiedSocketListener.onMessage.
                manager.addListener(unifiedSocketListener);
            }
        }
    }

    /**
     * 统一Socket监听器：处理所有WebSocket消息
     */
    private SocketListener unifiedSocketListener = new SimpleListener() {

        // Each new connection runs getKLineData, which clears the book and trade lists, sends all
        // four subscriptions again and queries the call-auction state.
        @Override
        public void onConnected() {
            // 连接成功后重新获取数据
            getKLineData();
        }

        @Override
        public void onDisconnect() {
            // Only clears isSubscribed. The connection is left as it is, so the next
            // subscribeCurrentSymbol or onConnected sends the subscriptions again.
            handleDisconnection();
        }

        @Override
        public void onConnectFailed(Throwable e) {
            // Clears the subscription flag and schedules a reconnect attempt in three seconds.
            handleConnectionError(e);
        }

        @Override
        public <T> void onMessage(final String message, T data) {
            // Routes one JSON text frame. Any parse error, or any exception thrown while updating
            // the UI, is caught below and the message is dropped.
            if (TextUtils.isEmpty(message)) return;

            try {
                // 解析消息，确定是否是与当前交易对相关的数据
                com.alibaba.fastjson.JSONObject res = JSON.parseObject(message);
                // Frames without a "channel" are ignored, and so are frames for other symbols.
                // This matters because one connection carries several pairs.
                if (res.containsKey("channel")) {
                    String channel = res.getString("channel");

                    // 检查消息是否与当前交易对相关
                    if (res.containsKey("symbol") && mMarketBean != null &&
                            Objects.equals(res.getString("symbol"), mMarketBean.getSymbol())) {

                        // 根据不同频道处理数据
                        if ("getOrderBook".equals(channel)) {
                            // For getOrderBook, a payload wrapped in "data" is unwrapped first;
                            // otherwise the "buy" and "sell" arrays sit at the top level of the
                            // frame.
                            if (res.containsKey("data")) {
                                firstParseData(res);
                            } else {
                                parseSellData(res);
                            }
                        } else if ("getRealtimeTradeList".equals(channel)) {
                            parseNewCommissionData(res);
                        } else if ("getKlineData".equals(channel)) {
                            // K-line frames carry either a full "data" array or a single "ticker"
                            // candle; parseKLineData handles both.
                            parseKLineData(res);
                        } else if ("get24HMarket".equals(channel)) {
                            parse24HData(res);
                        }
                    }
                }
            } catch (Exception e) {
                // 忽略无法解析的消息
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            // Only releases the error response; nothing is retried or shown.
            errorResponse.release();
        }
    };

    /**
     * Builds the period tabs and the bottom panel tabs and attaches their listeners.
     */
    private void initTabLayoutType() {
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        // The one-day tab is selected before the listener is added, so no subscription is sent at
        // startup; dataType already defaults to "1day".
        dataBinding.tbType.getTabAt(7).select();
        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the chart behind the loading view and resets isFirst, so the next K-line
                // payload shows the chart again.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                dataBinding.rlLoad.setVisibility(View.VISIBLE);
                isFirst = true;
                String oldType = dataType;

                // Tabs are matched by their displayed text, so these labels must stay the same as
                // the strings in tabType.
                if (getString(R.string.one_day).equals(tab.getText().toString())) {
                    dataType = "1day";
                    timeType = 1;
                } else if (getString(R.string.one_week).equals(tab.getText().toString())) {
                    dataType = "1week";
                    timeType = 1;
                } else if (getString(R.string.one_month).equals(tab.getText().toString())) {
                    dataType = "1month";
                    timeType = 1;
                } else if ("1m".equals(tab.getText().toString())) {
                    dataType = "1min";
                    timeType = 1;
                } else if ("5m".equals(tab.getText().toString())) {
                    dataType = "5min";
                    timeType = 1;
                } else if ("15m".equals(tab.getText().toString())) {
                    dataType = "15min";
                    timeType = 1;
                } else if ("30m".equals(tab.getText().toString())) {
                    dataType = "30min";
                    timeType = 1;
                } else if ("1h".equals(tab.getText().toString())) {
                    // The "1h" label maps to the unit "60min" and "4h" maps to "4hour";
                    // parseKLineData later formats "4hour" candles with the detailed date pattern.
                    dataType = "60min";
                    timeType = 1;
                } else if ("4h".equals(tab.getText().toString())) {
                    dataType = "4hour";
                    timeType = 1;
                } else if (getString(R.string.time_sharing).equals(tab.getText().toString())) {
                    dataType = "1min";
                    timeType = 0;
                }

                if (mMarketBean != null) {
                    // Swaps the K-line subscription to the new unit; the reply arrives through
                    // onMessage and parseKLineData.
                    sendWebsockectUnsubParams("getKlineData", mMarketBean.getSymbol(), oldType);
                    sendWebsockectParams("getKlineData", mMarketBean.getSymbol(), dataType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Bottom tabs: pending orders, latest deals and the currency introduction, each showing
        // one of three panels.
        for (int i = 0; i < tabSellType.length; i++) {
            dataBinding.tbSellType.addTab(dataBinding.tbSellType.newTab().setText(tabSellType[i]));
        }
        dataBinding.tbSellType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Exactly one of the commission, deal and intro panels is visible at a time. Any
                // label other than the first two falls to the intro panel.
                if (tab.getText().equals(getString(R.string.pending_orders))) {
                    dataBinding.llKlineBottom.llCommission.setVisibility(View.VISIBLE);
                    dataBinding.llKlineBottom.llDeal.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llIntro.setVisibility(View.GONE);
                } else if (tab.getText().equals(getString(R.string.latest_deal))) {
                    dataBinding.llKlineBottom.llCommission.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llDeal.setVisibility(View.VISIBLE);
                    dataBinding.llKlineBottom.llIntro.setVisibility(View.GONE);
                } else {
                    dataBinding.llKlineBottom.llCommission.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llDeal.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llIntro.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTopItem() {
        // Back closes the screen; the subscription cleanup happens in onPause and onDestroy.
        dataBinding.imBack.setOnClickListener(v -> onBackClick(v));
    }


    /**
     * Binds the buy, sell and trade RecyclerViews to the shared lists. The parsers change these
     * lists in place, so the list objects must never be replaced.
     */
    private void initAdapter() {
        // Sets the column headers from the pair's base and quote names and starts loading the
        // token documents.
        initSymbolData();

        mBuyAdapter = new CommissonBuyAdapter(R.layout.commission_sell_buy_item, buyDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llKlineBottom.bRv.setLayoutManager(layoutManager);
        dataBinding.llKlineBottom.bRv.setAdapter(mBuyAdapter);
        mBuyAdapter.notifyDataSetChanged();

        mSellAdapter = new CommissonSellAdapter(R.layout.commission_sell_item, sellDataList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llKlineBottom.sRv.setLayoutManager(layoutManager1);
        dataBinding.llKlineBottom.sRv.setAdapter(mSellAdapter);
        mSellAdapter.notifyDataSetChanged();

        mCommissonCurrentAdapter = new CommissonCurrentAdapter(R.layout.commission_current_item, mCurrentCommissionList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llKlineBottom.bCommission.setLayoutManager(layoutManager2);
        dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
        mCommissonCurrentAdapter.notifyDataSetChanged();

        // Must run after all three adapters exist, because it calls setters on each of them.
        initAdapterPriceAndVolumParas();

    }

    /**
     * 设置当前币种基础参数
     */
    private void initCoinData() {
        // Refreshes the header and buy/sell buttons from mMarketBean. It runs at startup, on every
        // 24-hour push for the current pair, and after a pair pick. It returns early when there is
        // no symbol.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol())) return;

        mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(mMarketBean.getSymbol());

        // The part after "/" is the quote currency. A symbol without "/" throws
        // ArrayIndexOutOfBoundsException here.
        mCoinBean = USDTSelectUtils.getCoinInfo(mMarketBean.getSymbol().split("/")[1]);

        // If the pair has no parameter bean, the precision of the previous pair, or the default of
        // 4, stays in use.
        if (mCoinParamBean != null) {
            priceNums = mCoinParamBean.getPricePre();
            volumeNums = mCoinParamBean.getVolumePre();
        }

        // The first matching case wins. Status 13 prefixes the name with "*" and keeps trading
        // enabled; 15 gives button state 1; isOpen "0" or isStart 0 gives state 2; every other
        // pair is enabled.
        if (mMarketBean.getMarkStatus() == 13) {
            dataBinding.tvCoin.setText("*" + mMarketBean.getSymbol());
            dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
            setBottonView(0);
        } else if (mMarketBean.getMarkStatus() == 15) {
            dataBinding.tvCoin.setText(mMarketBean.getSymbol());
            dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
            //暂停
            setBottonView(1);
        } else if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
            dataBinding.tvCoin.setText(mMarketBean.getSymbol());
            dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
            setBottonView(2);
        } else if (mMarketBean.getIsStart() == 0) {
            dataBinding.tvCoin.setText(mMarketBean.getSymbol());
            dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
            setBottonView(2);
        } else {
            setBottonView(0);
            dataBinding.tvCoin.setText(mMarketBean.getSymbol());
            dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
        }
        // The header price uses getLast_price here. Later trades override it in
        // parseNewCommissionData.
        setTimeData(mMarketBean.getRose(), mMarketBean.getLast_price());
        if (!TextUtils.isEmpty(mMarketBean.getHigh()))
            dataBinding.klineTopItem.tvHigh.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getHigh(), priceNums));
        if (!TextUtils.isEmpty(mMarketBean.getLow()))
            dataBinding.klineTopItem.tvLow.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLow(), priceNums));
        // Volume goes through float and BigValueFormatter, so very large or very precise values
        // lose digits in the display.
        if (!TextUtils.isEmpty(mMarketBean.getVol())) {
            BigDecimal bigDecimal = new BigDecimal(mMarketBean.getVol());
            dataBinding.klineTopItem.tvVolume.setText(new BigValueFormatter().format(bigDecimal.floatValue()));
        }

    }

    /**
     * 设置购买价格和数量小数位
     */
    private void initAdapterPriceAndVolumParas(){
        // Passes the current precision to the buy, sell and trade adapters. It runs again after a
        // pair switch so rows use the new pair's decimals.
        mBuyAdapter.setPriceNums(priceNums);
        mBuyAdapter.setVolumeNums(volumeNums);
        mSellAdapter.setPriceNums(priceNums);
        mSellAdapter.setVolumeNums(volumeNums);
        mCommissonCurrentAdapter.setPriceNums(priceNums);
        mCommissonCurrentAdapter.setVolumeNums(volumeNums);
    }
    /**
     * Popup arrow state, flipped only when an animation ends: 1 means closed, so a tap opens the
     * popup; 0 means open, so a tap dismisses it. During the one-second turn a tap still sees the
     * previous state.
     */
    private int type = 1;//下拉图片旋转的标识 0 还在展开上一状态   1 上一状态已经完全合上

    private void startRotationAmimator(ImageView imageView, Float status) {
        // Rotates to the absolute angle status, 180 on open and 0 on dismiss. The end listener
        // then recolours the icon and flips type from 1 to 0 or from 0 to 1.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", status);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 1) {
                    imageView.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                    type = 0;
                } else {
                    imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 1;
                }
            }
        });
    }

    /**
     * 解析买卖数据
     */

    private void firstParseData(com.alibaba.fastjson.JSONObject jsonObject) {
        // The cast throws if "data" is not an object. onMessage catches that and drops the frame.
        com.alibaba.fastjson.JSONObject data = (JSONObject) jsonObject.get("data");

        parseSellData(data);
    }

    //解析买卖盘数据
    private void parseSellData(com.alibaba.fastjson.JSONObject jsonObject) {
        // Asks: keeps the last 20 rows and reverses them. For example, 25 rows at indices 0 to 24
        // become rows 24 down to 5. An absent "sell" key leaves the list untouched, while an empty
        // array clears it.
        JSONArray sell = jsonObject.getJSONArray("sell");
        if (sell != null) {
            List<SellOrBuyBean> sellOrBuyBeans = sell.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            if (sellOrBuyBeans != null && sellOrBuyBeans.size() > 0) {
                if (sellOrBuyBeans.size() > 20) {
                    sellDataList.addAll(sellOrBuyBeans.subList(sellOrBuyBeans.size() - 20, sellOrBuyBeans.size()));
                } else {
                    sellDataList.addAll(sellOrBuyBeans);
                }
                Collections.reverse(sellDataList);
                dataBinding.llKlineBottom.sRv.setAdapter(mSellAdapter);
            }
            mSellAdapter.notifyDataSetChanged();
        }
        // Bids: keeps the first 20 rows in the order received. As with asks, an empty array clears
        // the list and notifies the adapter.
        JSONArray buy = jsonObject.getJSONArray("buy");
        if (buy != null) {
            List<SellOrBuyBean> sellOrBuyBeans = buy.toJavaList(SellOrBuyBean.class);
            buyDataList.clear();
            if (sellOrBuyBeans != null && sellOrBuyBeans.size() > 0) {
                if (sellOrBuyBeans.size() > 20) {
                    buyDataList.addAll(sellOrBuyBeans.subList(0, 20));
                } else {
                    buyDataList.addAll(sellOrBuyBeans);
                }
                dataBinding.llKlineBottom.bRv.setAdapter(mBuyAdapter);
            }
            mBuyAdapter.notifyDataSetChanged();
        }
    }

    //获取当前委托
    private void parseNewCommissionData(com.alibaba.fastjson.JSONObject jsonObject) {
        // An array in "data" is a snapshot: it is filtered to sides "1" and "2" and capped at 20
        // rows. An object is a single trade, which is put at the front.
        Object data = jsonObject.get("data");
        if (data instanceof JSONArray) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            if (dataArray != null) {
                List<CommissionCurrentBean> coins = queryCommessionList(dataArray.toJavaList(CommissionCurrentBean.class));
                if (coins != null && coins.size() > 0) {
                    mCurrentCommissionList.clear();
                    if (coins.size() > 20) {
                        mCurrentCommissionList.addAll(coins.subList(0, 20));
                    } else {
                        mCurrentCommissionList.addAll(coins);
                    }
                    // The newest trade is element 0. A positive price replaces the header price,
                    // while the change percentage still comes from mMarketBean.
                    mCurrentBean = coins.get(0);
                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }
                    dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
                    mCommissonCurrentAdapter.notifyDataSetChanged();

                }
            }
        } else if (data instanceof JSONObject) {
            CommissionCurrentBean currentBean = ((JSONObject) jsonObject.get("data")).toJavaObject(CommissionCurrentBean.class);
            if (currentBean != null) {
                mCurrentBean = currentBean;
                if ("1".equals(mCurrentBean.getSide()) || "2".equals(mCurrentBean.getSide())) {
                    // A row is dropped only when the size is over 20, so the list settles at 21.
                    // At 20 the new trade gives 21; the next trade removes one and adds one,
                    // leaving 21.
                    if (mCurrentCommissionList.size() > 20) {
                        mCurrentCommissionList.remove(mCurrentCommissionList.size() - 1);

                        mCurrentCommissionList.add(0, currentBean);
                    } else {
                        mCurrentCommissionList.add(0, currentBean);

                    }

                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }

                }
            }
            dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
            mCommissonCurrentAdapter.notifyDataSetChanged();

        }


    }

    //解析24小时行情数据
    private void parse24HData(com.alibaba.fastjson.JSONObject jsonObject) {
        // Only a full array replaces the cached 24-hour list; a single-object push leaves it.
        Object data = jsonObject.get("data");
        if (data instanceof JSONArray) {
            webSockectList.clear();
            JSONArray markets = jsonObject.getJSONArray("data");
            if (markets != null) {
                // The parsed market array is filtered through KLineUtils.getSource2Data with
                // argument 3 before it is cached.
                List<MarketBean> marketBeans = KLineUtils.getSource2Data(markets.toJavaList(MarketBean.class), 3);
                if (marketBeans != null && marketBeans.size() > 0) {
                    webSockectList.addAll(marketBeans);
                    if (mMarketBean == null) {
                        mMarketBean = getBeanByWebsocket(mMarketBean.getSymbol());
                    }
                    initCoinData();
                }
            }
        } else if (data instanceof JSONObject) {
            MarketBean marketBean = ((JSONObject) jsonObject.get("data")).toJavaObject(MarketBean.class);
            if (marketBean != null) {
                // A push for the current pair replaces mMarketBean but keeps the old markStatus,
                // so the name prefix and button state computed in initCoinData stay the same.
                // Pushes for other pairs only update their row in the picker.
                if (marketBean.getSymbol().equals(mMarketBean.getSymbol())) {
                    marketBean.setMarkStatus(mMarketBean.getMarkStatus());
                    mMarketBean = marketBean;
                    initCoinData();
                    refreshCoinList(mMarketBean);
                } else {
                    refreshCoinList(marketBean);
                }
            }
        }
    }

    /**
     * 筛选数量不小于1的数据
     */
    private List<SellOrBuyBean> queryDataBig(List<SellOrBuyBean> list) {
        // Keeps entries whose volume is at least 1. A null volume throws NullPointerException.
        List<SellOrBuyBean> coins = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SellOrBuyBean coinBean : list) {
                if (coinBean.getVolume().doubleValue() >= 1) {
                    coins.add(coinBean);
                }
            }
        }
        return coins;
    }

    /**
     * 筛选买卖方向为1或2的委托
     */
    private List<CommissionCurrentBean> queryCommessionList(List<CommissionCurrentBean> list) {
        // Keeps trades whose side is "1" or "2". Null or empty input gives an empty list, never
        // null.
        List<CommissionCurrentBean> coins = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (CommissionCurrentBean coinBean : list) {
                if ("1".equals(coinBean.getSide()) || "2".equals(coinBean.getSide())) {
                    coins.add(coinBean);
                }
            }
        }
        return coins;
    }

    private void onCoinSwitchClick(View view) {
        // Opens or closes the popup depending on the arrow state in type, not on
        // coinPopupWindow.isShowing().
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinList);
            startRotationAmimator(dataBinding.ivCoin, 180f);
        }
    }

    /**
     * Stores the tapped metal's index and then reloads the pair list for it.
     */
    private void onGoldTabSelected(int position) {
        goldPosition = position;
        findSymbolConfig();
    }

    /**
     * switchToSymbol does nothing for the same pair, but everything after it still runs. Selecting
     * tab 7 fires the listener and resubscribes the K-line only if another tab was selected;
     * reselecting does nothing. getKLineData then clears the lists and sends all subscriptions for
     * the new pair.
     */
    private void onCoinItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MarketBean bean = (MarketBean) baseQuickAdapter.getItem(i);

        switchToSymbol(bean);
        dataType = "1day";
        dataBinding.tbType.getTabAt(7).select();
        initCoinData();
        initAdapterPriceAndVolumParas();
        getKLineData();
        initSymbolData();

        coinPopupWindow.dismiss();

    }

    /**
     * Opens the trading screen with the symbol string and SellBuyType 0 as "type", then finishes
     * this screen.
     */
    private void onBuyClick(View view) {
        SellBuyType sellBuyType = new SellBuyType();
        sellBuyType.setType(0);
        startActivity(new Intent(this, CoinTransactionTYActivity.class).putExtra("info", mMarketBean.getSymbol()).putExtra("type", sellBuyType));
        finish();
    }

    /**
     * Same as onBuyClick but with SellBuyType 1.
     */
    private void onSellClick(View view) {
        SellBuyType sellBuyType = new SellBuyType();
        sellBuyType.setType(1);
        startActivity(new Intent(this, CoinTransactionTYActivity.class).putExtra("info", mMarketBean.getSymbol()).putExtra("type", sellBuyType));
        finish();
    }


    private void initListener() {
        dataBinding.llSwitchCoin.setOnClickListener(v -> onCoinSwitchClick(v));
        dataBinding.tvBuy.setOnClickListener(v -> onBuyClick(v));
        dataBinding.tvSel.setOnClickListener(v -> onSellClick(v));
        // The full-screen button is hidden, but its click listener is still attached.
        dataBinding.llFullScreen.setVisibility(View.GONE);

        dataBinding.llFullScreen.setOnClickListener(v -> onFullScreenClick(v));
    }

    /**
     * Passes the whole MarketBean, not just the symbol, to the full-screen chart and starts it
     * through BaseViewHelper.
     */
    private void onFullScreenClick(View view) {
        Intent intent = new Intent(this, KlineFullscreenActivity.class);
        intent.putExtra("info", mMarketBean);
        new BaseViewHelper.Builder(this, dataBinding.llRootview).startActivity(intent);
    }

    /**
     * Sends the unsubscribe messages while the shared listener stays attached. The connection is
     * left open for onResume.
     */
    @Override
    public void onPause() {
        // 页面不可见时，取消订阅，但不关闭连接
        unsubscribeCurrentSymbol();
        super.onPause();
    }

    /**
     * The order matters: connections first, then the listener, then the subscription.
     * subscribeCurrentSymbol sends only on a live connection; otherwise onConnected sends the
     * subscriptions later through getKLineData.
     */
    @Override
    public void onResume() {
        // 页面显示时，确保所有连接存在
        ensureAllConnections();

        // 添加当前连接的监听器
        addCurrentListener();

        // 订阅当前交易对
        subscribeCurrentSymbol();

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 只取消订阅当前交易对，不主动关闭连接
        unsubscribeCurrentSymbol();
        removeCurrentListener();

        mPresenterlmpl.unsubscribe();
        // Drops pending download messages and any reconnect runnable posted by
        // handleConnectionError, since both use mMyHandler.
        mMyHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    private void onPopupDismissed() {

        startRotationAmimator(dataBinding.ivCoin, 0f);
    }

    @Override
    public void setCoinProjectInfoResponse(HttpResult<CoinProjectBean> response) {
        response.getResultCode();
    }

    @Override
    public void setQuetesDataResponse(HttpResult<QuetesBean> response) {
        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                QuetesBean.QuetesChildBean quetesChildBean = response.getData().getList().get(0);
            }
        }
    }

    /**
     * Shows the first entry's remarks as HTML in legacy mode and lists all entries. The caller
     * makes sure the list is not empty.
     */
    private void initQueteData(List<TokenFileEntity> list) {
        if (!TextUtils.isEmpty(list.get(0).remarks)) {
            dataBinding.llKlineBottom.tvFileInfo.setText(HtmlCompat.fromHtml(list.get(0).remarks, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        TokenFileListAdapter adapter = new TokenFileListAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llKlineBottom.rv.setLayoutManager(layoutManager);
        dataBinding.llKlineBottom.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onTokenFileItemClick(baseQuickAdapter, view, i));
    }

    private void onTokenFileItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TokenFileEntity bean = (TokenFileEntity) baseQuickAdapter.getItem(i);
        // Only entries with a whitePaper value start the permission request and download.
        if (bean != null && !TextUtils.isEmpty(bean.whitePaper)) {
            getRequest(bean.whitePaper);
        }
    }


    /**
     * A non-empty result from checkPDFIsPresense is used as a local path and opened at once.
     * Otherwise a progress dialog is shown and the file is downloaded.
     */
    private void downLoadZNPdf(final String pdfUrl) {
        if (!TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(pdfUrl))) {
            open(ImageUtils.checkPDFIsPresense(pdfUrl));

        } else {
            showDialog(getString(R.string.downloading_file));
            // The download result goes through mMyHandler, so dismissing the dialog, the toast and
            // opening the file all run on the main looper.
            HttpsUtils.downloadPDFFile(this, pdfUrl, result -> {
                sendDownloadResult(result);
            });

        }
    }

    private void sendDownloadResult(String result) {
        // A null or empty path counts as a failed download.
        if (TextUtils.isEmpty(result)) {
            mMyHandler.sendEmptyMessage(LOAD_FAILE);
        } else {
            Message message = mMyHandler.obtainMessage();
            message.what = LOAD_TYPE_ZN;
            message.obj = result;

            mMyHandler.sendMessage(message);
        }
    }


    private void getRequest(String pdfUrl) {
        // Asks for external storage read and write with request code 200. The download starts only
        // on success; a refusal shows a cancel toast.
        ZbPermission.with(this).addRequestCode(200).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(new ZbPermission.ZbPermissionCallback() {
            @Override
            public void permissionSuccess(int requestCode) {
                downLoadZNPdf(pdfUrl);
            }

            @Override
            public void permissionFail(int requestCode) {
                SZToastUtils.showToast(getString(R.string.request_cancel));
            }
        });

    }

    private void open(final String path) {
        // A new dialog is built on every call with the path as its message. Confirm opens
        // PdfViewActivity with the path and closes the dialog.
        mLogoutDialog = new CustomDialog(this, getString(R.string.open_pdf_file), path, 0, true);
        mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(KlineTYActivity.this, PdfViewActivity.class).putExtra("path", path));
                mLogoutDialog.dismiss();

            }

            @Override
            public void onCancelClick() {
            }
        });
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> response) {
        // Result code 1 means success. Any other code hides the auction badge, and success with
        // null data leaves it as it is.
        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
            if (response.getData() != null) {

                showCoinStatus(response.getData());

            }
        } else
            dataBinding.klineTopItem.tvJjStatus.setVisibility(View.GONE);
    }

    /**
     * Each stage is a "start-end" string compared inclusively with serverTime, in the order
     * stage1, stage2, match, and the first hit wins. For example, stage1 "100-200" with serverTime
     * 150 shows the call-auction label. A stage without "-" or with non-numeric parts throws.
     */
    private void showCoinStatus(CoinTimeBean bean) {

        //竞价阶段
        if (!TextUtils.isEmpty(bean.getStage1())) {
            String prices[] = bean.getStage1().split("-");
            if (bean.getServerTime() >= Long.parseLong(prices[0]) && bean.getServerTime() <= Long.parseLong(prices[1])) {
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.call_auction));
                return;
            }
        }
        if (!TextUtils.isEmpty(bean.getStage2())) {
            String prices[] = bean.getStage2().split("-");
            if (bean.getServerTime() >= Long.parseLong(prices[0]) && bean.getServerTime() <= Long.parseLong(prices[1])) {
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.call_auction));
                return;
            }
        }
        if (!TextUtils.isEmpty(bean.getMatch())) {
            String prices[] = bean.getMatch().split("-");
            if (bean.getServerTime() >= Long.parseLong(prices[0]) && bean.getServerTime() <= Long.parseLong(prices[1])) {
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.matchmaking));
                return;
            }
        }
        dataBinding.klineTopItem.tvJjStatus.setVisibility(View.GONE);
    }

    /**
     * Clears the book and trade lists so rows from the old pair disappear before new snapshots
     * arrive, sends all four subscriptions, and asks the presenter for the call-auction state.
     */
    private void getKLineData() {
        rereshAdapterLists();
        sendAllSubscriptionParams(); //订阅

        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol()))
            mPresenterlmpl.queryCallAuction(mMarketBean.getSymbol());
    }

    /**
     * Only clears and notifies the lists. The chart's dataList is replaced when the next K-line
     * snapshot arrives.
     */
    private void rereshAdapterLists(){
        // 清空 卖盘数据适配器
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();

        // 清空 买盘数据适配器
        buyDataList.clear();
        mBuyAdapter.notifyDataSetChanged();

        // 清空 委单数据适配器
        mCurrentCommissionList.clear();
        mCommissonCurrentAdapter.notifyDataSetChanged();
    }

    private void parseKLineData(com.alibaba.fastjson.JSONObject jsonObject) {
        // Maps the frame's unit to a date format. "1min" gives 3 (HH:mm); 5, 15, 30 or 60 minutes
        // give 4 (MM-dd HH:mm); day, week or month give 5 (short date). Anything else, such as
        // "4hour", stays 1 and uses the detailed pattern.
        int peroidType = 1;
        String unit = jsonObject.getString("unit");


        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("1min"))
                peroidType = 3; //分时
            else if (unit.equals("5min") || unit.equals("15min") || unit.equals("30min") || unit.equals("60min"))
                peroidType = 4; //分钟k线
            else if (unit.equals("1day") || unit.equals("1week") || unit.equals("1month"))
                peroidType = 5; //日周月k线
        }


        if (jsonObject.containsKey("data")) {
            JSONArray klineArray = jsonObject.getJSONArray("data");
            if (klineArray != null) {
                List<KLineBean> kLineBeans = klineArray.toJavaList(KLineBean.class);
                // Negative-high candles are removed, and the rest is sorted with KLineComparator
                // before dataList is rebuilt from scratch.
                List<KLineBean> sources = fileZeroDataFromKLine(kLineBeans);
                if (sources != null && sources.size() > 0) {
                    Collections.sort(sources, new KLineComparator());
                    //数据转换
                    dataList.clear();
                    for (int i = 0; i < sources.size(); i++) {
                        KKLineEntity lineEntity = new KKLineEntity();
                        // Each value is cut to 8 decimals rounding toward zero and then turned
                        // into a float, which keeps only about 7 significant digits.
                        lineEntity.Close = sources.get(i).getClose().setScale(8, RoundingMode.DOWN).floatValue();
                        lineEntity.Open = sources.get(i).getOpen().setScale(8, RoundingMode.DOWN).floatValue();
                        lineEntity.High = sources.get(i).getHight().setScale(8, RoundingMode.DOWN).floatValue();
                        lineEntity.Low = sources.get(i).getLow().setScale(8, RoundingMode.DOWN).floatValue();
                        lineEntity.Volume = sources.get(i).getVol().setScale(8, RoundingMode.DOWN).floatValue();
                        lineEntity.timeLong = sources.get(i).getTime();
                        if (peroidType == 3) {
                            lineEntity.Date = DateUtils.LongToString(sources.get(i).getTime(), "HH:mm");
                            lineEntity.dataType = 3;
                        } else if (peroidType == 4) {
                            lineEntity.Date = DateUtils.LongToString(sources.get(i).getTime(), "MM-dd HH:mm");
                            lineEntity.dataType = 4;
                        } else if (peroidType == 5) {
                            lineEntity.Date = DateUtils.LongToString(sources.get(i).getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            lineEntity.dataType = 5;
                        } else
                            lineEntity.Date = DateUtils.LongToString(sources.get(i).getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        dataList.add(lineEntity);
                    }
                    // Recalculates the indicator fields over the whole list before it is handed to
                    // the chart adapter.
                    DataHelper.calculate(dataList);
                    mAdapter.addFooterData(dataList);
                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();
                    mKChartView.refreshEnd();
                    mKChartView.hideSelectData();
                    // Line mode follows timeType, which the last period tab set, and not the
                    // frame's unit.
                    if (timeType == 0)
                        mKChartView.setMainDrawLine(true);
                    else
                        mKChartView.setMainDrawLine(false);

                    // Only the first snapshot after a period change swaps the loading view for the
                    // chart; later snapshots just redraw.
                    if (isFirst) {
                        dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                        dataBinding.rlLoad.setVisibility(View.GONE);
                        isFirst = false;
                    }
                } else {
                    // An empty or fully filtered snapshot clears the chart and shows it empty
                    // instead of leaving the loading view up.
                    dataList.clear();
                    mAdapter.clearData();
                    mAdapter.notifyDataSetChanged();
                    dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                    dataBinding.kLineChartView.refreshEnd();
                    dataBinding.rlLoad.setVisibility(View.GONE);
                }
            } else {
                dataList.clear();
                mAdapter.clearData();
                mAdapter.notifyDataSetChanged();
                dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                dataBinding.kLineChartView.refreshEnd();
                dataBinding.rlLoad.setVisibility(View.GONE);
            }
        } else if (jsonObject.containsKey("ticker")) {

            KLineBean sources = ((JSONObject) jsonObject.get("ticker")).toJavaObject(KLineBean.class);
            // A ticker with a high of zero or below is ignored. Unlike fileZeroDataFromKLine, this
            // test also drops zero.
            if (sources.getHight().doubleValue() <= 0) return;
            //数据转换
            KKLineEntity lineEntity = new KKLineEntity();
            lineEntity.Close = sources.getClose().setScale(8, RoundingMode.DOWN).floatValue();
            lineEntity.Open = sources.getOpen().setScale(8, RoundingMode.DOWN).floatValue();
            lineEntity.High = sources.getHight().setScale(8, RoundingMode.DOWN).floatValue();
            lineEntity.Low = sources.getLow().setScale(8, RoundingMode.DOWN).floatValue();
            lineEntity.Volume = sources.getVol().setScale(8, RoundingMode.DOWN).floatValue();
            lineEntity.timeLong = sources.getTime();
            if (peroidType == 3) {
                lineEntity.Date = DateUtils.LongToString(sources.getTime(), "HH:mm");
                lineEntity.dataType = 3;
            } else if (peroidType == 4) {
                lineEntity.Date = DateUtils.LongToString(sources.getTime(), "MM-dd HH:mm");
                lineEntity.dataType = 4;
            } else if (peroidType == 5) {
                lineEntity.Date = DateUtils.LongToString(sources.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                lineEntity.dataType = 5;
            } else
                lineEntity.Date = DateUtils.LongToString(sources.getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);

            // A tick in the same second as the last candle replaces it; otherwise it is appended.
            // For example, timeLong 60000 and 60500 both give 60 after dividing by 1000, so the
            // last candle is replaced. With no snapshot yet, the tick is not added.
            if (dataList.size() > 0) {
                //时间相同时  替换最后一项
                if (dataList.get(dataList.size() - 1).timeLong / 1000 == lineEntity.timeLong / 1000)
                    dataList.remove(dataList.size() - 1);
                dataList.add(lineEntity);
            }

            DataHelper.calculate(dataList);
            mAdapter.addFooterData(dataList);
            mKChartView.setAdapter(mAdapter);
            mKChartView.setDateTimeFormatter(new DateFormatter());
            mAdapter.notifyDataSetChanged();
            mKChartView.refreshEnd();
        }
    }

    /**
     * Keeps candles with a high of zero or more, dropping only negative ones. A null high throws.
     */
    private List<KLineBean> fileZeroDataFromKLine(List<KLineBean> list) {
        List<KLineBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (KLineBean bean : list)
                if (bean.getHight().doubleValue() >= 0.0)
                    beans.add(bean);
        }
        return beans;
    }

    /**
     * 设置底部按钮状态
     */
    private void setBottonView(int status) {
        // 0 enables both buttons with their buy and sell labels. 1 disables both with the
        // suspension label, and 2 disables both with the transaction-disabled label. Any other
        // value changes nothing.
        switch (status) {
            case 0: {
                dataBinding.tvBuy.setEnabled(true);
                dataBinding.tvBuy.setText(R.string.buy_in);
                dataBinding.tvBuy.setBackgroundResource(R.drawable.kline_buy_select);
                dataBinding.tvBuy.setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvSel.setEnabled(true);
                dataBinding.tvSel.setText(R.string.sell_out);
                dataBinding.tvSel.setBackgroundResource(R.drawable.kline_sell_select);
                dataBinding.tvSel.setTextColor(getResources().getColor(R.color.white));

                break;
            }
            case 1: {
                dataBinding.tvBuy.setEnabled(false);
                dataBinding.tvBuy.setText(R.string.suspension);
                dataBinding.tvBuy.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvBuy.setTextColor(getResources().getColor(R.color.search));
                dataBinding.tvSel.setEnabled(false);
                dataBinding.tvSel.setText(R.string.suspension);
                dataBinding.tvSel.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvSel.setTextColor(getResources().getColor(R.color.search));
                break;
            }
            case 2: {

                dataBinding.tvBuy.setEnabled(false);
                dataBinding.tvBuy.setText(R.string.transaction_disabled);
                dataBinding.tvBuy.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvBuy.setTextColor(getResources().getColor(R.color.search));
                dataBinding.tvSel.setEnabled(false);
                dataBinding.tvSel.setText(R.string.transaction_disabled);
                dataBinding.tvSel.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvSel.setTextColor(getResources().getColor(R.color.search));
                break;
            }
        }

    }

    //刷新顶部项
    private void setTimeData(float rose, String lastPrice) {
        // rose is a fraction: 0.0123 shows "+1.23%" in green and -0.05 shows "-5.00%" in red.
        // Zero skips scaling, so the float prints as "0.0%". The price colour follows the same
        // sign.
        if (rose > 0) {
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setText("+" + new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else if (rose < 0) {
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.klineTopItem.tvZf.setText(new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else {
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setText(rose + "%");
        }
        // The price is formatted with priceNums; an empty string leaves the old price on screen.
        if (!TextUtils.isEmpty(lastPrice))
            dataBinding.klineTopItem.tvPrice.setText(BigDecimalUtils.bigdecimalTransferToString(lastPrice, priceNums));
    }

    /**
     * 刷新k线报价详情项
     */
    private void initSymbolData() {
        // Header labels use the base currency before "/" for quantities and the quote currency
        // after it for prices.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            dataBinding.llKlineBottom.tv1.setText(getString(R.string.buy_pan) + " " + getString(R.string.number) + "(" + mMarketBean.getSymbol().split("/")[0] + ")");
            dataBinding.llKlineBottom.tv2.setText(getString(R.string.price_2) + "(" + mMarketBean.getSymbol().split("/")[1] + ")");
            dataBinding.llKlineBottom.tv3.setText(getString(R.string.number) + "(" + mMarketBean.getSymbol().split("/")[0] + ") " + getString(R.string.sell_pan));
            dataBinding.llKlineBottom.tv4.setText(getString(R.string.price_2) + "(" + mMarketBean.getSymbol().split("/")[1] + ")");
            dataBinding.llKlineBottom.tv5.setText(getString(R.string.number) + "(" + mMarketBean.getSymbol().split("/")[0] + ")");

            dataBinding.llKlineBottom.tvTokenName.setText(mMarketBean.getSymbol().split("/")[0]);
            // Loads the base token's document list asynchronously; onResourceListLoaded fills the
            // intro panel only when the list is non-empty.
            HttpsUtils.resourceList(mMarketBean.getSymbol().split("/")[0], list1 -> onResourceListLoaded(list1));
        }


    }

    private void onResourceListLoaded(List<TokenFileEntity> list) {
        // 获取请求的数据
        if (list != null && list.size() > 0) {
            initQueteData(list);
        }
    }

    /**
     * Builds a "sub" frame with event, channel and symbol fields, plus unit for getKlineData only.
     * It is sent on the connection keyed by this symbol; nothing is created, and an unregistered
     * key sends nothing.
     */
    private void sendWebsockectParams(String type, String symbol, String peroidType) {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event", "sub");
            map.put("channel", type);
            map.put("symbol", symbol);
            if ("getKlineData".equals(type)) {
                map.put("unit", peroidType);
            }
            String connectionKey = WebsocketUtils.websocketKey(symbol);
            WebSocketManager manager = WebSocketHandler.getWebSocket(connectionKey);
            if (manager != null) {
                String message = JSON.toJSONString(map);
                manager.send(message);
            }
        } catch (Exception e) {
            // 发送失败时忽略
        }


    }

    /**
     * Builds the matching "unsub" frame. Unlike subscribing, it uses the current connection and
     * sends only while that connection is connected.
     */
    private void sendWebsockectUnsubParams(String type, String symbol, String peroidType) {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event", "unsub");
            map.put("channel", type);
            map.put("symbol", symbol);
            if ("getKlineData".equals(type)) {
                map.put("unit", peroidType);
            }

            WebSocketManager webSocketManager = getCurrentWebSocketManager();
            if (webSocketManager != null && webSocketManager.isConnect()) {
                webSocketManager.send(JSON.toJSONString(map));
            }
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }


    /**
     * Static with a weak reference, so queued download messages do not keep a finished activity in
     * memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<KlineTYActivity> mWeakReference;

        public MyHandler(KlineTYActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KlineTYActivity activity = mWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case LOAD_TYPE_ZN:
                    activity.dismissDialog();
                    SZToastUtils.showToast(activity.getString(R.string.download_file_succeed));
                    activity.open((String) msg.obj);
                    break;
                case LOAD_FAILE:
                    activity.dismissDialog();
                    SZToastUtils.showToast(activity.getString(R.string.file_download_faile));
                    break;
                case START_LOAD:
                    SZToastUtils.showToast(activity.getString(R.string.start_download_file));
                    break;
            }
        }
    }

    /**
     * 从WebSocket推送数据中查找交易对
     */
    private MarketBean getBeanByWebsocket(String symbol) {
        // Returns the first cached 24-hour entry with an equal symbol, or null when the symbol is
        // empty, the cache is empty or nothing matches.
        if (TextUtils.isEmpty(symbol)) {
            return null;
        }
        MarketBean marketBean = null;
        if (webSockectList.size() == 0) {
            return null;
        }

        for (MarketBean cachedBean : webSockectList) {
            if (Objects.equals(cachedBean.getSymbol(), symbol)) {
                marketBean = cachedBean;
                break;
            }
        }
        return marketBean;
    }

    /**
     * 处理币种列表结果
     */
    private void handleCoinListResult(HttpResultList<CoinParamBean> resultList) {
        // Only result code 200 updates the list; null or any other code leaves the picker
        // unchanged.
        if (resultList != null && ApiBase.ErrorCode.SUCCESS_200 == resultList.getResultCode()) {
            dealCoinListData(resultList.data);
        }
    }

    /**
     * 处理币种列表数据
     */
    private void dealCoinListData(List<CoinParamBean> list) {
        // coinList is cleared first, so a null or empty server list empties the picker. Pairs that
        // are suspended by symbol or finance symbol, or closed, are skipped.
        coinList.clear();
        if (list != null && list.size() > 0) {
            for (CoinParamBean bean : list) {
                if (!SuspendedPairs.isSuspendedSpot(bean.getSymbol()) && !SuspendedPairs.isSuspendedSpot(bean.getFinanceSymbol())
                        && !SuspendedPairs.isClosed(bean.getIsOpen())) {
                    // Uses the live 24-hour bean when it is cached; otherwise a bare bean with
                    // only the symbol. Both then get pricePre, isOpen and isStart from the
                    // configuration.
                    MarketBean socketBean = getBeanByWebsocket(bean.getSymbol());
                    if (socketBean == null) {
                        socketBean = new MarketBean();
                        socketBean.setSymbol(bean.getSymbol());
                    }
                    socketBean.setPricePre(bean.getPricePre());
                    socketBean.setIsOpen(bean.getIsOpen());
                    socketBean.setIsStart(bean.getIsStart());
                    coinList.add(socketBean);

                }
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 用推送数据替换币种列表中同一交易对的项
     */
    private void refreshCoinList(MarketBean bean) {
        // Replaces every row whose symbol equals the pushed one. The row keeps its position but
        // takes on the pushed bean's fields.
        for (int i = 0; i < coinList.size(); i++) {
            if (coinList.get(i).getSymbol().equals(bean.getSymbol())) {
                coinList.set(i, bean);
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    // =========================== WebSocket 相关方法 ===========================

    private boolean isSubscribed = false; // 是否已订阅当前交易对

    /**
     * Maps the key back to a symbol to build the setting, registers the manager under the key and
     * starts it. Any exception returns null, which callers treat as no connection.
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        try {
            WebSocketSetting setting = WebsocketUtils.getWebSocketSetting(getSymbolFromConnectionKey(connectionKey));
            WebSocketManager manager = WebSocketHandler.initGeneralWebSocket(connectionKey, setting);
            manager.start();
            return manager;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 获取当前WebSocket管理器
     */
    private WebSocketManager getCurrentWebSocketManager() {
        // Looks up the manager for currentConnectionKey; it may be null if that connection was
        // never created.
        return WebSocketHandler.getWebSocket(currentConnectionKey);
    }

    /**
     * 处理连接错误
     */
    private void handleConnectionError(Throwable e) {
        // The retry is posted on mMyHandler, so onDestroy's removeCallbacksAndMessages cancels it.
        // It runs only when a current key exists.
        isSubscribed = false;
        // 尝试重新连接
        if (currentConnectionKey != null) {
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ensureWebSocketConnection(currentConnectionKey);
                }
            }, 3000); // 3秒后重连
        }
    }

    /**
     * 处理断开连接
     */
    private void handleDisconnection() {
        isSubscribed = false;
        // 不关闭连接
    }


    /**
     * 切换到指定交易对
     */
    private void switchToSymbol(MarketBean newMarketBean) {
        // Does nothing for a null or empty pair or for the pair already shown. Otherwise it
        // unsubscribes and detaches from the old connection before moving to the new one.
        if (newMarketBean == null || TextUtils.isEmpty(newMarketBean.getSymbol())) {
            return;
        }

        if (mMarketBean != null && Objects.equals(mMarketBean.getSymbol(), newMarketBean.getSymbol())) {
            return;
        }

        // 1. 取消订阅当前交易对
        unsubscribeCurrentSymbol();

        // 2. 移除当前监听器
        removeCurrentListener();

        // 3. 更新数据
        mMarketBean = newMarketBean;

        // 4. 确定需要使用的WebSocket连接Key
        currentConnectionKey = getConnectionKey(newMarketBean.getSymbol());

        // 5. 确保新的WebSocket连接存在
        WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
        // When no manager can be created, it stops before attaching the listener or subscribing.
        if (manager == null) {
            return;
        }

        // 6. 添加新的监听器
        addCurrentListener();

        // 7. 订阅新的交易对（如果连接已建立）
        subscribeCurrentSymbol();
    }

    /**
     * 订阅当前交易对
     */
    private void subscribeCurrentSymbol() {
        // Does nothing when there is no pair or the pair is already subscribed. It sends only over
        // a live connection, because otherwise onConnected calls getKLineData once the link is up.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol()) || isSubscribed) {
            return;
        }

        // 检查是否有可用的连接
        String connectionKey = getConnectionKey(mMarketBean.getSymbol());
        if (connectionKey == null) {
            return;
        }

        WebSocketManager manager = getCurrentWebSocketManager();
        if (manager != null && manager.isConnect()) {
            getKLineData(); // 这会触发订阅
        }
    }

    /**
     * 移除所有连接上的统一监听器
     */
    private void removeAllListeners() {
        // The shared listener is only ever attached to one of these two fixed keys, so removing it
        // from both detaches it completely.
        String[] connectionKeys = {WebsocketUtils.websocketKey("USDT/OZ"), WebsocketUtils.websocketKey("FE/OZ")};
        for (String key : connectionKeys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                manager.removeListener(unifiedSocketListener);
            }
        }
    }

    /**
     * 确保所有连接都准备好
     */
    private void ensureAllConnections() {
        // Creates the two fixed connections if they are missing, so the symbols on either key can
        // be subscribed right away.
        ensureWebSocketConnection(WebsocketUtils.websocketKey("USDT/OZ"));
        ensureWebSocketConnection(WebsocketUtils.websocketKey("FE/OZ"));
        // 检查连接状态
        debugConnectionStatus();
    }

    /**
     * 调试连接状态
     */
    private void debugConnectionStatus() {
        String[] connectionKeys = {WebsocketUtils.websocketKey("USDT/OZ"), WebsocketUtils.websocketKey("FE/OZ")};
        for (String key : connectionKeys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                manager.isConnect();
            }
        }
    }

    /**
     * 获取币种对应的连接Key
     */
    private String getConnectionKey(String symbol) {
        // Returns null for an empty symbol; otherwise the WebsocketUtils key for that symbol.
        if (TextUtils.isEmpty(symbol)) return null;
        // 根据交易对确定连接Key
        return WebsocketUtils.websocketKey(symbol);
    }

    /**
     * 确保WebSocket连接存在且有效
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        // Reuses a registered manager without checking its state, and creates and starts one only
        // when none is registered under the key.
        WebSocketManager manager = WebSocketHandler.getWebSocket(connectionKey);
        if (manager == null) {
            // 如果不存在，创建连接
            manager = initWebSocketConnection(connectionKey);
        }
        return manager;
    }

    /**
     * 从连接Key获取交易对符号
     */
    private String getSymbolFromConnectionKey(String connectionKey) {
        // Reverse lookup for the two fixed keys only. Any other key yields "", and that empty
        // symbol is what initWebSocketConnection builds its setting from.
        if (WebsocketUtils.websocketKey("USDT/OZ").equals(connectionKey)) {
            return "USDT/OZ";
        } else if (WebsocketUtils.websocketKey("FE/OZ").equals(connectionKey)) {
            return "FE/OZ";
        }
        return "";
    }
}
