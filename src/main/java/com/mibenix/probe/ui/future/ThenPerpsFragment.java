/*
 * Runs a perpetual-contract trading screen for stock pairs. A load chain runs fxRates, then
 * symbolConfigMarket, then onCoinListLoaded; it picks one market into mMarketBean and fills the
 * header, the asset card, the session banner, the order panel and two child order pages. Market
 * data comes over a shared websocket registered under "future_web". The fragment subscribes four
 * channels per symbol, and one listener routes each message by channel to the K-line, order-book
 * and 24h parsers, dropping messages for other symbols. Price and quantity inputs feed margin and
 * funding estimates through debounced watchers, and submit posts a limit order. A main-looper
 * handler carries retries and timer ticks, while a separate handler re-checks the trading session
 * only while the screen is resumed.
 */
package com.mibenix.probe.ui.future;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.github.tifezh.kchartlib.kchart.DataHelper;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.github.tifezh.kchartlib.kchart.KLineChartAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.BuyOrSellListAdapter;
import com.mibenix.probe.adapter.CoinPerpsListAdapter;
import com.mibenix.probe.adapter.CommissonBuyAdapter;
import com.mibenix.probe.adapter.CommissonCurrentAdapter;
import com.mibenix.probe.adapter.CommissonSellAdapter;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.PerpBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.data.model.comparator.FutureKLineComparator;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.data.model.future.FutureLineBean;
import com.mibenix.probe.data.model.future.FutureMarkBean;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.FragmentThenPerpsBindingImpl;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.market.ktransation.KlineIndicatorTabs;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.DepthChartUtils;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.PerpKinds;
import com.mibenix.probe.utils.ProaiHttp;
import com.mibenix.probe.utils.StockMetaCache;
import com.mibenix.probe.utils.StockSession;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

/*
 * Stock perpetual trading screen.
 */
public class ThenPerpsFragment extends BaseNoModelFragment<FragmentThenPerpsBindingImpl> {
    //0是图表 1是盘口 2是行情
    private int clickType;
    //0 多仓 1空仓
    private int currentState;
    /**
     * 0 selects the open tab and 1 the close tab. It sets positionEffect OPEN or CLOSE on submit,
     * the button labels, and whether a closed session blocks the order, since only opens are
     * refused.
     */
    private int openType = 0;

    //当前选择币种
    private String coinSipolName;
    /**
     * Every pair that passed the filters in onCoinListLoaded, in server order. The search watcher
     * rebuilds coinList from it.
     */
    private List<FutureConfigBean> allCoinList;
    /**
     * The rows the popup adapter shows, which are a filtered or re-sorted view of allCoinList. The
     * adapter was built over this exact list, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<FutureConfigBean> coinList;
    private CoinPerpsListAdapter mCoinPerpsListAdapter;

    /**
     * Registry key of the shared socket in WebSocketHandler, set in initView. The retry paths
     * require it to be non-null before rebuilding anything.
     */
    private String currentConnectionKey;

    //杠杆倍数
    private int currentValue = 10;
    // -1 none, 0 sorted by mark price, 1 sorted by funding rate, 2 third tab
    private int pupType = -1;

    /**
     * -1 means no quick-size button is chosen; 0 to 3 map to 0.25, 0.5, 0.75 and 1 in
     * getCurrentBS. A negative value makes calCurrentAmount return early.
     */
    private int bsNum = -1;

    /**
     * Order-book tab rows. bookBuyList and bookSellList are built from buyAllList and sellAllList
     * and padded with empty beans to a fixed row count.
     */
    private BuyOrSellListAdapter mBookBuyAdapter;
    private List<SellOrBuyBean> bookBuyList;

    private BuyOrSellListAdapter mBookSellAdapter;
    private List<SellOrBuyBean> bookSellList;

    private EditText etSymbol;

    private RoundTextView rt1, rt2, rt3;

    /**
     * Trade-panel depth lists, filled by parseSellData with at most 20 rows per side.
     */
    private CommissonBuyAdapter mBuyAdapter;
    private List<SellOrBuyBean> buyDataList;

    private CommissonSellAdapter mSellAdapter;
    private List<SellOrBuyBean> sellDataList;

    /**
     * Cleared by rereshAdapterLists on every resubscribe so rows from a previous symbol do not
     * linger.
     */
    private CommissonCurrentAdapter mCommissonCurrentAdapter;
    private List<CommissionCurrentBean> mCurrentCommissionList;

    /**
     * Built once by showTimePopupwindow and reused for every show and dismiss.
     */
    private PopupWindow coinPopupWindow;

    /**
     * Flipped between 1 and 0 when each arrow rotation ends. toggleCoinPopup reads it to choose
     * between show and dismiss, and parseKLineData also reads it when it picks the date label
     * pattern.
     */
    private int type = 1;

    /**
     * Rate from the market's native currency into its quote, from getCurrentCny. It is "0" when
     * unknown and "1" when both are the same unit. Divisions swap "0" for "1" so they never divide
     * by zero, and the value is sent as fxRateAccepted with each order.
     */
    private String usdCny = "";

    /**
     * Fx rate table from fxRates. While it is null, getCurrentCny returns "0" for every market.
     */
    private PerpBean mPerpBean;

    /**
     * Always two pages, FutureOneItemFragment at index 0 and FutureTwoItemFragment at index 1.
     * refreshFragmentData depends on that order.
     */
    private List<Fragment> mFragmentList;

    /**
     * Main-looper handler that holds the fragment weakly. It carries the delayed retries and the
     * timer's refresh message, and removeAllListeners wipes everything queued on it.
     */
    private MyHandler mMyHandler;

    /**
     * Both are dropped in stopTimer and created fresh in startTimer, because a cancelled
     * java.util.Timer or TimerTask cannot be scheduled again.
     */
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;

    /**
     * Runs on the Timer's own thread, so it never touches views. It posts message 1 to refresh the
     * child pages. If the socket is down, it posts the reconnect to the main thread, where
     * fragment state is checked before handleConnectionError runs.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(1);
                // Check connection health
                if (manager != null && !manager.isConnect()) {
                    mMyHandler.post(() -> {
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            handleConnectionError(new Exception("Connection lost detected by timer"));
                        }
                    });
                }
            }
        }
    }

    /**
     * The selected market that almost every path reads. Async answers compare their bean or symbol
     * against it to drop stale results, so it must be set before the socket setup and the session
     * fetch.
     */
    private FutureConfigBean mMarketBean;

    /**
     * Decimal places passed to the list adapters. A tapped book price is truncated to priceNums
     * before it is written into the price input.
     */
    private int priceNums = 2;
    private int volumeNums = 2;
    /**
     * sellAllList and buyAllList hold the raw rows of the last order-book message and are padded
     * in place with empty beans. sellAllList2 keeps an unpadded copy of the asks.
     */
    private List<SellOrBuyBean> sellAllList;
    private List<SellOrBuyBean> sellAllList2;
    private List<SellOrBuyBean> buyAllList;

    /**
     * 0 shows both sides, 1 only bids and 2 only asks. A side shown alone gets pankouNums rows
     * (20); with both sides shown, each gets half (10).
     */
    private int pankouType = 0;
    private int pankouNums = 20;

    private List<KKLineEntity> dataList;
    private KLineChartAdapter mAdapter;
    private KLineChartView mKChartView;

    /**
     * Labels for the interval tabs. isFirst keeps the chart hidden after an interval change until
     * parseKLineData shows the first batch.
     */
    private String[] tabType = null;
    private boolean isFirst = true;
    //1min 5min 15min 30min 60min 1day 1week 1month
    private String dataType = "1day";
    //1是k线 0是分时图
    private int timeType = 1;

    private boolean isDisplayPrice = true;

    private AssetsEntity mAssetsEntity;

    /**
     * Funding rate as a decimal string, multiplied in setCalValue. setFundingRate stores "0" for
     * an empty answer so that parsing does not fail.
     */
    private String fundingRate;

    private CommissionCurrentBean mCurrentBean;

    /**
     * Set by the connection helpers and nulled in onDestroyView after the unsubscribe, which still
     * needs it.
     */
    private WebSocketManager manager;
    /**
     * Read from the arguments in symbolConfigMarket. onCoinListLoaded keeps only pairs whose
     * PerpKinds.isMacro result equals it.
     */
    private boolean macroMode;
    /**
     * True only between onResume and onPause. onSessionConfigLoaded schedules the next session
     * check only while it is set, so the re-check loop ends when the screen is hidden.
     */
    private boolean sessionWatching;
    private final Handler sessionHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending re-check by
     * identity.
     */
    private final Runnable sessionRecheck = this::refreshSession;

    @Override
    protected int onCreate() {
        return R.layout.fragment_then_perps;
    }

    /**
     * No preselected symbol and the non-macro lane, so onCoinListLoaded selects the first listed
     * pair.
     */
    public static ThenPerpsFragment newInstance() {
        return newInstance(null, false);
    }

    // symbol preselects one card; macro selects the macro lane.
    public static ThenPerpsFragment newInstance(String symbol, boolean macro) {
        // Only the arguments are set here. symbolConfigMarket reads them at each list load and
        // adopts "symbol" only while nothing is selected yet.
        ThenPerpsFragment fragment = new ThenPerpsFragment();
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        args.putBoolean("macro", macro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        initAdapter();
        showTimePopupwindow();
        initTabLayoutType();
        initListener();

        pupType = -1;
        setPupViewType();

        fxRates();
    }

    @Override
    protected void initView() {
        mMyHandler = new MyHandler(this);
        currentConnectionKey = "future_web";
        // Index 6 must stay the one-day label. initTabLayoutType and onCoinItemClick select that
        // tab by index, and dataType starts as "1day" to match it.
        tabType = new String[]{
                getString(R.string.time_sharing),
                "1m",
                "5m",
                "15m",
                "30m",
                "1h",
                getString(R.string.one_day),
                getString(R.string.one_week),
                getString(R.string.one_month),
        };
        coinList = new ArrayList<>();
        allCoinList = new ArrayList<>();
        dataList = new ArrayList<>();

        buyDataList = new ArrayList<>();
        sellDataList = new ArrayList<>();
        mCurrentCommissionList = new ArrayList<>();
        bookBuyList = new ArrayList<>();
        bookSellList = new ArrayList<>();
        sellAllList = new ArrayList<>();
        sellAllList2 = new ArrayList<>();
        buyAllList = new ArrayList<>();

        mFragmentList = new ArrayList<>();

        mCoinPerpsListAdapter = new CoinPerpsListAdapter(coinList);

        currentConnectionKey = "future_web";

        /*KLine */
        mAdapter = new KLineChartAdapter();

        mKChartView = dataBinding.kLineChartView;
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);

        mKChartView.showLoading();

        // indicator tabs
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators,
                dataBinding.llIndicators, mKChartView);

        // Syncs the leverage seekbar and the label with the default of 10X.
        dataBinding.seekbar.setProgress((float) currentValue);
        dataBinding.rtGg.setText(currentValue + "X");
    }

    @Override
    public void onDestroyView() {
        sessionWatching = false;
        sessionHandler.removeCallbacks(sessionRecheck);
        stopTimer();
        super.onDestroyView();
        // Unsubscribe from current symbol before cleanup
        unsubscribeCurrentSymbol();
        removeAllListeners();
        // Clear the manager reference to ensure it's not used after destruction
        manager = null;
    }

    @Override
    public void onPause() {
        // The session clock only runs while the screen is visible.
        sessionWatching = false;
        // No session re-check fires while paused. onResume restarts the loop.
        sessionHandler.removeCallbacks(sessionRecheck);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionWatching = true;
        if (mMarketBean != null) refreshSession();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && this.dataBinding != null) {
            // When fragment becomes visible, reset the sort tabs and reload rates
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                resetPupAndRefresh();
            }, 500);
        } else {
            // When fragment becomes invisible, unsubscribe and stop timer
            unsubscribeCurrentSymbol();
            stopTimer();
            // Remove all pending callbacks to prevent delayed execution
            if (mMyHandler != null) {
                mMyHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Returns the shared socket for the key, creating it when missing.
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        manager = WebSocketHandler.getWebSocket(connectionKey);
        if (null == manager) {
            manager = initWebSocketConnection(connectionKey);
        }
        return manager;
    }

    /**
     * Initialize WebSocket connection
     * @param connectionKey WebSocket connection key
     * @return WebSocketManager instance or null if initialization failed
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        try {
            // Check if there's an existing connection with the same key
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(connectionKey);

            if (existingManager != null) {
                // Check if the existing connection is still valid
                if (isConnectionValid(existingManager)) {
                    return existingManager;
                } else {
                    // Disconnect the old connection and remove it
                    try {
                        existingManager.disConnect();
                        // Wait for the old connection to release its resources
                        int delayTime = isOverseasServer() ? 1000 : 500; // Longer delay for overseas
                        Thread.sleep(delayTime);
                    } catch (Exception e) {
                    }
                    WebSocketHandler.removeWebSocket(connectionKey);
                }
            }

            // Create new connection
            WebSocketManager newManager = WebSocketHandler.initGeneralWebSocket(connectionKey,
                    WebsocketUtils.getWebSocketSetting(connectionKey));
            return newManager;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Check if WebSocket connection is valid
     * @param manager WebSocketManager instance
     * @return true if connection is valid, false otherwise
     */
    private boolean isConnectionValid(WebSocketManager manager) {
        if (manager == null) {
            return false;
        }

        try {
            // Check connection status using isConnect() method
            return manager.isConnect();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if current server is overseas server
     * @return true if overseas server, false otherwise
     */
    private boolean isOverseasServer() {
        int urlType = USDTSelectUtils.currentUrlAddressType();
        return urlType == 3;
    }

    // Unified WebSocket listener
    private SocketListener unifiedSocketListener = new SimpleListener() {
        @Override
        public void onConnectFailed(Throwable e) {
            // Handle connection error - remove and re-establish
            handleConnectionError(e);
        }

        @Override
        public void onConnected() {
            // Refresh now if the market is known, else retry once after a short delay
            if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
                getKLineData();
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(() -> {
                        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
                            getKLineData();
                        }
                    }, 500);
                }
            }
        }

        @Override
        public void onDisconnect() {
            handleDisconnection();
        }

        @Override
        public <T> void onMessage(String text, T data) {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            try {
                JSONObject mainObject = JSON.parseObject(text);

                if (mainObject.containsKey("channel")) {
                    String channel = mainObject.getString("channel");
                    if (mainObject.containsKey("symbol") && mMarketBean != null &&
                            Objects.equals(mainObject.getString("symbol"), mMarketBean.symbol)) {

                        if ("getOrderBook".equals(channel)) {
                            // 深度
                            if (mainObject.containsKey("data")) {
                                // Both parsers read the same payload: the first fills the 20-row
                                // trade panel, the second fills the order-book tab.
                                firstParseData(mainObject, 1);
                                firstParseData(mainObject, 2);
                            } else {
                                parseSellData(mainObject);
                                paresOrderBookData(mainObject);
                            }
                        } else if ("getRealtimeTrades".equals(channel)) {
                            // 兑换交易
                        } else if ("getKlines".equals(channel)) {
                            // 线
                            parseKLineData(mainObject);
                        } else if ("get24HMarket".equals(channel)) {
                            // 24小时
                            parse24HData(mainObject);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            errorResponse.release();
        }
    };

    /**
     * Handle WebSocket connection error
     */
    private void handleConnectionError(Throwable error) {
        // Try to re-establish connection if we have a valid fragment state
        if (currentConnectionKey != null && isAdded() && getActivity() != null &&
                !getActivity().isFinishing() && !getActivity().isDestroyed()) {

            // Use handler to delay re-establishment to avoid immediate retry
            if (mMyHandler != null) {
                mMyHandler.postDelayed(() -> {
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        ensureValidConnection();
                        addCurrentListener();
                        subscribeCurrentSymbol();
                    }
                }, 3000); // Retry after 3 seconds
            }
        }
    }

    /**
     * Handle WebSocket disconnection; nothing to do here.
     */
    private void handleDisconnection() {
    }

    /**
     * Clears only the sort highlight. The list order resets because fxRates leads to
     * onCoinListLoaded, which rebuilds coinList in server order.
     */
    private void resetPupAndRefresh() {
        pupType = -1;
        setPupViewType();

        fxRates();
    }

    /**
     * Add current WebSocket listener
     */
    private void addCurrentListener() {
        if (currentConnectionKey != null && manager != null) {
            try {
                manager.removeListener(unifiedSocketListener);
            } catch (Exception e) {

            }
            manager.addListener(unifiedSocketListener);

            // If already connected, refresh data once mMarketBean is available
            if (manager.isConnect()) {
                if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
                    getKLineData();
                }
            }
        }
    }

    /**
     * Type 1 sends the inner "data" object to the trade-panel parser; any other type sends it to
     * the order-book parser. A non-object "data" throws a ClassCastException, which onMessage
     * catches.
     */
    private void firstParseData(JSONObject message, int type) {
        JSONObject jsonObject = (JSONObject) message.get("data");
        if (type == 1) {
            parseSellData(jsonObject);
        } else {
            paresOrderBookData(jsonObject);
        }
    }

    /**
     * Empties the trade-panel and commission lists before new subscriptions, so rows from the old
     * symbol are not shown under the new one.
     */
    private void rereshAdapterLists() {
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();

        buyDataList.clear();
        mBuyAdapter.notifyDataSetChanged();

        mCurrentCommissionList.clear();
        mCommissonCurrentAdapter.notifyDataSetChanged();
    }

    /**
     * Fills everything that depends on mMarketBean. applySession renders from the cached session
     * fields at once, and refreshSession then fetches fresh ones. isfirst true builds the child
     * pages while there are none; otherwise they are only refreshed.
     */
    private void initCoins(boolean isfirst) {
        if (mMarketBean == null) {
            return;
        }

        applySession();
        // Keep the session banner fresh while the screen is open.
        refreshSession();

        HttpsUtils.fundingRate(mMarketBean.symbol, data -> {
            setFundingRate(data);
        });

        // Computed before any label so the conversions below use this market's rate.
        usdCny = getCurrentCny(mMarketBean);

        // Native currency labels; traded amounts are shown in the quote currency.
        dataBinding.tvCurrency.setText(mMarketBean.nativeCurrency);
        dataBinding.tvTopCurrency.setText("(" + mMarketBean.nativeCurrency + ")");
        // The approximate figure is asked for only when the rate is "1", that is a US-dollar
        // native price on a USDC quote.
        String approxPrice = "1".equals(usdCny)
                ? DisplayCurrency.approx(mMarketBean.getNativePrice()) : null;
        if ("1".equals(usdCny)) {
            // Same unit: show the approximate converted price only when DisplayCurrency yields one.
            dataBinding.tvCurrentP.setVisibility(approxPrice == null ? View.GONE : View.VISIBLE);
            dataBinding.tvCurrentP.setText(approxPrice == null ? "" : approxPrice);
        } else {
            // Otherwise show the fx rate.
            dataBinding.tvCurrentP.setVisibility(View.VISIBLE);
            // For example, nativeCurrency "HKD" with usdCny "0.128000" shows "1 HKD = 0.128 USDC".
            // While rates are missing the rate reads "0".
            dataBinding.tvCurrentP.setText("1 " + mMarketBean.nativeCurrency + " = "
                    + new BigDecimal(usdCny).stripTrailingZeros().toPlainString() + " " + quoteLabel());
        }
        // Price labels use the quote currency.
        dataBinding.tvPriceQuote.setText("(" + quoteLabel() + ")");
        dataBinding.tvInputQuote.setText(quoteLabel());
        dataBinding.tvCoin.setText(mMarketBean.base);
        dataBinding.tvCoinSymbol.setText(mMarketBean.getDisplaySymbol());
        loadAssetIntro(mMarketBean.base);

        // Native price converted into the quote currency.
        String rate = getCurrentCny(mMarketBean);
        BigDecimal nativePrice = mMarketBean.getNativePrice();
        // Native price converted into the quote, truncated to 2 decimals. A rate of 0.128 and a
        // price of 350.5 give 44.864, shown as "44.86".
        dataBinding.tvZf.setText(new BigDecimal(rate).multiply(nativePrice)
                .setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());

        // These header slots show the native price, the funding rate as a percent and the
        // exchange, whatever the view ids suggest.
        dataBinding.tvHigh.setText(mMarketBean.getNativePrice().stripTrailingZeros().toPlainString());

        // Truncated toward zero, so 0.0125 shows as "0.01%".
        dataBinding.tvLow.setText(mMarketBean.getFundingRatePercent().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "%");

        dataBinding.tvVolume.setText(mMarketBean.exchange);

        initSymbolData();
        initFagment(isfirst);
    }

    /**
     * On the first load it builds both pages with this market's symbolType and symbol and ties the
     * tab layout to the pager, with titles from tab_future_order_item. Later calls reuse the
     * existing pages and only ask them to reload.
     */
    private void initFagment(boolean isFirst) {
        if (isFirst && mFragmentList.isEmpty()) {
            mFragmentList.add(FutureOneItemFragment.newInstance(0, mMarketBean.symbolType));
            mFragmentList.add(FutureTwoItemFragment.newInstance(mMarketBean.symbol, 0, mMarketBean.symbolType));

            FragmentAssetAdapter mFragmentAssetAdapter = new FragmentAssetAdapter(getChildFragmentManager(), requireActivity(), getResources().getStringArray(R.array.tab_future_order_item));
            mFragmentAssetAdapter.setFragments(mFragmentList);

            dataBinding.vp.setAdapter(mFragmentAssetAdapter);
            dataBinding.vp.setNoScroll(false);

            dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
            dataBinding.vp.setOffscreenPageLimit(2);
            dataBinding.vp.setCurrentItem(0);
        } else {
            refreshFragmentData();
        }
    }

    /**
     * Safely refresh fragment data with proper error handling
     */
    private void refreshFragmentData() {
        if (!isAdded() || getContext() == null || getActivity() == null ||
                getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        if (mFragmentList == null || mFragmentList.size() < 2) {
            return;
        }

        // Refresh first fragment data
        Fragment firstFragment = mFragmentList.get(0);
        if (firstFragment != null && firstFragment.isAdded() && firstFragment.isResumed()) {
            try {
                if (firstFragment instanceof FutureOneItemFragment) {
                    ((FutureOneItemFragment) firstFragment).getData();
                }
            } catch (Exception e) {
            }
        }

        // Refresh second fragment data
        Fragment secondFragment = mFragmentList.get(1);
        if (secondFragment != null && secondFragment.isAdded() && secondFragment.isResumed()) {
            try {
                if (secondFragment instanceof FutureTwoItemFragment) {
                    ((FutureTwoItemFragment) secondFragment).refreshData(mMarketBean.symbol);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns ZERO when DepthChartUtils rejects the rows, so the adapters always receive a
     * non-null maximum.
     */
    private BigDecimal getMaxVolum(List<SellOrBuyBean> datas) {
        // Validate data first
        DepthChartUtils.ValidationResult validation = DepthChartUtils.validateDepthData(datas);

        if (!validation.isValid) {
            return BigDecimal.ZERO;
        }

        // Calculate max volume
        BigDecimal maxVolume = DepthChartUtils.calculateMaxVolume(datas);

        return maxVolume;
    }

    /**
     * An empty answer becomes "0", which keeps the new BigDecimal(fundingRate) call in setCalValue
     * parseable.
     */
    private void setFundingRate(String data) {
        if (!TextUtils.isEmpty(data)) {
            fundingRate = data;
        } else {
            fundingRate = "0";
        }
    }

    /**
     * Initialize WebSocket listeners after mMarketBean is ready
     * This ensures that data refresh happens only after mMarketBean is available
     */
    private void initWebSocketAfterMarketBeanReady() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
            // Add listener and subscribe to current symbol
            removeAllListeners();
            ensureValidConnection();
            addCurrentListener();
            subscribeCurrentSymbol();
            debugAndFixConnectionStatus();
        }
    }

    /**
     * Ensure we have a valid WebSocket connection
     */
    private void ensureValidConnection() {
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);

        if (existingManager != null && !isConnectionValid(existingManager)) {
            // Disconnect and remove the invalid connection
            existingManager.removeListener(unifiedSocketListener);
            existingManager.disConnect();
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            existingManager = null;
        }

        if (existingManager == null) {
            // Only create new connection if we don't have a valid one
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            // Use existing valid connection
            manager = existingManager;
        }
    }

    /**
     * Safely send WebSocket message
     * @param method WebSocket channel
     * @param symbol WebSocket symbol
     * @param type kline interval
     */
    private void sendWebsockectParams(String method, String symbol, String type) {
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(method)) {
            return;
        }

        // Ensure connection is valid before sending
        if (!ensureConnectionBeforeSend()) {
            return;
        }

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("event", "sub");
            hashMap.put("channel", method);
            hashMap.put("symbol", symbol);
            if ("getKlines".equals(method)) {
                hashMap.put("interval", type);
            }
            JSONObject parmasJson = new JSONObject(hashMap);
            String message = parmasJson.toJSONString();
            this.manager.send(message);
        } catch (Exception e) {
            // If sending fails, try to re-establish connection
            handleConnectionError(e);
        }
    }

    /**
     * Ensure connection is valid before sending data
     * @return true if connection is ready, false otherwise
     */
    private boolean ensureConnectionBeforeSend() {
        // Check if manager is null and try to create it
        if (manager == null) {
            ensureValidConnection();
            addCurrentListener();
        }

        // If still null after trying to create, return false
        if (manager == null) {
            return false;
        }

        // Check if connection is established
        if (!manager.isConnect()) {
            // Try to start the connection
            manager.start();

            // Give some time for connection to establish
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // Check again if connection is now ready
            return manager != null && manager.isConnect();
        }

        return true;
    }

    /**
     * Check and fix WebSocket connection status
     */
    private void debugAndFixConnectionStatus() {
        if (currentConnectionKey == null) {
            return;
        }

        WebSocketManager currentManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (currentManager == null) {
            ensureValidConnection();
            return;
        }

        boolean isConnected = currentManager.isConnect();

        if (!isConnected) {
            currentManager.start();
        } else {
            if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
                // Use a small delay to ensure everything is ready
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(() -> {
                        // Re-checks everything at run time, because the socket or the market can
                        // change during the second.
                        if (currentManager != null && currentManager.isConnect() &&
                            mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
                            getKLineData();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Rotating back to 0° also flips type when the animation ends, which is how a dismiss outside
     * the toggle keeps the next tap showing the popup.
     */
    private void resetCoinArrow() {
        startRotationAmimator(dataBinding.ivCoin, 0f);
    }

    /**
     * With no text at all, the card hides only if nothing was shown before, so a failed fetch
     * keeps the last description. The title reads "Name  ·  BASE" unless the name equals the base
     * ignoring case; for example "Alpha" and "ALP" give "Alpha  ·  ALP". Tap-to-expand is wired
     * only when a long description exists.
     */
    private void showAssetIntro(String base, String name, String what, String desc) {
        if (TextUtils.isEmpty(what) && TextUtils.isEmpty(desc)) {
            // Keep the last description visible if the fetch came back empty.
            if (TextUtils.isEmpty(dataBinding.tvAssetWhat.getText())) {
                dataBinding.llAssetIntro.setVisibility(View.GONE);
            }
            return;
        }
        dataBinding.llAssetIntro.setVisibility(View.VISIBLE);
        dataBinding.tvAssetName.setText(!TextUtils.isEmpty(name) && !name.equalsIgnoreCase(base)
                ? (name + "  ·  " + base) : base);
        if (!TextUtils.isEmpty(what)) dataBinding.tvAssetWhat.setText(what);
        if (!TextUtils.isEmpty(desc)) {
            dataBinding.tvAssetDesc.setText(desc);
            dataBinding.llAssetIntro.setOnClickListener(this::toggleAssetDesc);
        }
    }

    // Asset overview card: cached meta first, then the fetched info.
    private void loadAssetIntro(String base) {
        if (dataBinding == null || TextUtils.isEmpty(base)) return;
        final String sym = base.toUpperCase(Locale.ROOT);
        dataBinding.tvAssetDesc.setVisibility(View.GONE);
        dataBinding.tvAssetDesc.setText("");
        ProaiModels.StockMeta cached = StockMetaCache.get(sym);
        showAssetIntro(sym, cached == null ? null : cached.name,
                cached == null ? null : cached.what, null);
        ProaiHttp.call(ProaiHttp.api().stock(sym, ProaiHttp.lang()),
                info -> onAssetInfoLoaded(sym, info));
    }

    private void toggleAssetDesc(View v) {
        dataBinding.tvAssetDesc.setVisibility(
                dataBinding.tvAssetDesc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换币种的 获取结构
     */
    private void toggleCoinPopup(View view) {
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinList);
            startRotationAmimator(dataBinding.ivCoin, 180f);
            etSymbol.setFocusable(true);
            etSymbol.setFocusableInTouchMode(true);
            etSymbol.requestFocus();
        }
    }

    /**
     * 选择交易类型
     */
    private void selectChartTab(View view) {
        clickType = 0;
        initBottom();
        // 停止定时器
        stopTimer();
    }

    /**
     * Drops answers that arrive after the view is gone or after the user picked a market with
     * another base.
     */
    private void onAssetInfoLoaded(String base, ProaiModels.StockInfo info) {
        if (info == null || dataBinding == null || !isAdded()) return;
        if (mMarketBean == null || !base.equalsIgnoreCase(mMarketBean.base)) return;
        showAssetIntro(base, info.name, info.what, info.desc);
    }

    /**
     * 选择交易类型
     */
    private void selectOrderTab(View view) {
        // Starts the 3-second tick that refreshes the child pages and watches the socket.
        clickType = 1;
        initBottom();
        // 启动定时器
        startTimer();
    }

    /**
     * 选择交易类型
     */
    private void selectMarketTab(View view) {
        clickType = 2;
        initBottom();
        // 停止定时器
        stopTimer();
    }

    /**
     * 深度选择 全部
     */
    private void selectPankouAll(View view) {
        pankouType = 0;
        initOrderType();
    }

    /**
     * 深度选择 卖
     */
    private void selectPankouSell(View view) {
        pankouType = 2;
        initOrderType();
    }

    /**
     * 深度选择 买
     */
    private void selectPankouBuy(View view) {
        pankouType = 1;
        initOrderType();
    }

    /**
     * 切换  买入
     */
    private void selectBuyOpen(View view) {
        openType = 0;
        changeStateByCoin(0);
    }

    /**
     * 切换  卖出
     */
    private void selectSellOpen(View view) {
        openType = 1;
        changeStateByCoin(1);
    }


    /**
     * 选择当前可用数量比例  0.25
     */
    private void selectPercent25(View view) {
        bsNum = 0;
        setBsNum();
    }

    /**
     * 选择当前可用数量比例  0.5
     */
    private void selectPercent50(View view) {
        bsNum = 1;
        setBsNum();
    }

    /**
     * 选择当前可用数量比例  0.75
     */
    private void selectPercent75(View view) {
        bsNum = 2;
        setBsNum();
    }

    /**
     * 选择当前可用数量比例  1
     */
    private void selectPercent100(View view) {
        bsNum = 3;
        setBsNum();
    }

    /**
     * Only highlights the third sort button; the rows are not reordered.
     */
    private void selectPupTypeThree(View view) {
        pupType = 2;
        setPupViewType();
    }

    /**
     * 查看该标的订单 当前委托
     */
    private void openFullOrder(View view) {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        startActivity(new Intent(getContext(), FutureOrderActivity.class)
                .putExtra("symbol", mMarketBean.symbol)
                .putExtra("symbolType", "STOCK_PERP"));
    }

    /**
     * 提交  卖出
     */
    private void submitShort(View view) {
        currentState = 1;
        openOrClose();
    }

    /**
     * A closed session blocks only opens, so positions can still be closed. The price comes from
     * etNums and the quantity from reAllNums; both must be non-empty and positive. For example,
     * tapping the first button on the close tab sends CLOSE with LONG.
     */
    private void openOrClose() {
        if (openType == 0 && isSessionClosed()) {
            SZToastUtils.showToast(getString(R.string.stock_session_closed));
            return;
        }
        String etNum = dataBinding.etNums.getText().toString().trim();
        String reNums = dataBinding.reAllNums.getText().toString().trim();
        if (TextUtils.isEmpty(etNum)) {
            SZToastUtils.showToast(getString(R.string.ads_input_price));
            return;
        }

        if (!BigDecimalUtils.isPositiveNumber(etNum)) {
            SZToastUtils.showToast(getString(R.string.price_legal));
            return;
        }

        if (TextUtils.isEmpty(reNums)) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }

        if (!BigDecimalUtils.isPositiveNumber(reNums)) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }

        // Margin mode, time in force and order type are fixed. fxRateAccepted carries the rate the
        // screen showed when the order was built.
        FutureMarkBean bean = new FutureMarkBean();
        bean.leverage = currentValue;
        bean.fxRateAccepted = usdCny;
        bean.marginMode = "ISOLATED";
        bean.positionEffect = openType == 0 ? "OPEN" : "CLOSE";
        bean.positionSide = currentState == 0 ? "LONG" : "SHORT";
        bean.price = new BigDecimal(etNum);
        bean.quantity = new BigDecimal(reNums);
        bean.symbol = mMarketBean.symbol;
        bean.timeInForce = "GTC";
        bean.type = "LIMIT";

        HttpsUtils.futureOrder(getRequestBody(bean), data -> {
            onOrderSubmitted(data);
        });
    }

    /**
     * An empty answer counts as failure. Success clears the quantity and reloads the balance and
     * the child pages. A failed open also re-fetches the session, so the banner catches a market
     * that just closed.
     */
    private void onOrderSubmitted(String data) {
        if (!TextUtils.isEmpty(data)) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            dataBinding.reAllNums.setText("");
            refreshDataFromSubmit();
        } else if (openType == 0) {
            // A rejected open may mean the session closed; reload the session state.
            refreshSession();
        }
    }

    /**
     * Render the session banner/buttons from the cached config, in client
     * locale time. While closed on the open tab both action buttons are dimmed
     * differently: the long button greys out.
     */
    private void applySession() {
        if (dataBinding == null || !isAdded()) return;
        boolean closed = isSessionClosed();
        // usableNextOpen can return null, and then the banner shows the plain closed text without
        // a time.
        if (closed) {
            Long open = StockSession.usableNextOpen(
                    mMarketBean.nextOpenTime, System.currentTimeMillis());
            dataBinding.tvSessionBanner.setText(open == null
                    ? getString(R.string.stock_session_closed)
                    : getString(R.string.stock_session_closed_next,
                            formatLocalTime(open)));
            dataBinding.tvSessionBanner.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvSessionBanner.setVisibility(View.GONE);
        }
        // Closed session on the open tab: dim the long button, short button turns red.
        boolean disabledBuy = closed && openType == 0;
        int dimmed = ColorUtils.getColor(requireActivity(), R.color.ui_hint);
        // While disabledBuy holds, both buttons get the same hint colour; otherwise the first is
        // green and the second red. The buttons stay clickable, and openOrClose enforces the lock.
        dataBinding.rtSure.getDelegate().setBackgroundColor(disabledBuy ? dimmed
                : ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtClose.getDelegate().setBackgroundColor(disabledBuy
                ? dimmed
                : ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
    }

    private boolean isSessionClosed() {
        // False before a market is chosen, so nothing is locked during loading.
        return mMarketBean != null && StockSession.isClosed(mMarketBean.tradingSession);
    }

    /**
     * Fetches the current session config for the selected symbol.
     */
    private void refreshSession() {
        // Cancels any pending re-check first, so only one request chain runs. The bean is captured
        // so the answer is applied to the market it was asked for. The symbol is upper-cased with
        // Locale.US.
        sessionHandler.removeCallbacks(sessionRecheck);
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
            final FutureConfigBean bean = mMarketBean;
            HttpsUtils.symbolConfigBySymbol(bean.symbol.toUpperCase(Locale.US),
                    config -> onSessionConfigLoaded(bean, config));
        }
    }

    private void onSessionConfigLoaded(FutureConfigBean bean, FutureConfigBean config) {
        // The fields are written into the requested bean even if the user has moved on, so that
        // bean is current if chosen again. A null config keeps the cached fields.
        if (config != null) {
            bean.tradingSession = config.tradingSession;
            bean.nextOpenTime = config.nextOpenTime;
        }
        // Ignore answers for a symbol that is no longer selected.
        if (bean != mMarketBean) return;
        applySession();
        // The next check is scheduled from StockSession.recheckDelayMs using the closed flag and
        // the next open time. A failed fetch still reschedules from the cached values, so the loop
        // keeps running while the screen is resumed.
        if (sessionWatching) {
            sessionHandler.removeCallbacks(sessionRecheck);
            sessionHandler.postDelayed(sessionRecheck,
                    StockSession.recheckDelayMs(StockSession.isClosed(bean.tradingSession),
                            bean.nextOpenTime, System.currentTimeMillis()));
        }
    }

    /**
     * Asks Android for the locale's best pattern for month, day, weekday and 24-hour time, so the
     * next-open time reads naturally in the user's language and time zone.
     */
    private String formatLocalTime(long time) {
        Locale locale = getResources().getConfiguration().locale;
        String pattern = DateFormat.getBestDateTimePattern(locale, "MMMdEEEHHmm");
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    /**
     * Returns "" for -1. calCurrentAmount returns before it parses this when bsNum is negative.
     */
    private String getCurrentBS() {
        if (bsNum == 0) return "0.25";
        else if (bsNum == 1) return "0.5";
        else if (bsNum == 2) return "0.75";
        else if (bsNum == 3) return "1";
        return "";
    }

    /**
     * Copies the order bean into the form body field by field, under the names the order endpoint
     * reads.
     */
    private RequestBody getRequestBody(FutureMarkBean bean) {
        RequestBodyBuilder builder = new RequestBodyBuilder();
        builder.addParam("fxRateAccepted", bean.fxRateAccepted);
        builder.addParam("leverage", bean.leverage);
        builder.addParam("marginMode", bean.marginMode);
        builder.addParam("positionEffect", bean.positionEffect);
        builder.addParam("positionSide", bean.positionSide);
        builder.addParam("price", bean.price);
        builder.addParam("quantity", bean.quantity);
        builder.addParam("symbol", bean.symbol);
        builder.addParam("type", bean.type);
        builder.addParam("timeInForce", bean.timeInForce);
        return builder.build();
    }

    /**
     * 提交  买入
     */
    private void submitLong(View view) {
        currentState = 0;
        openOrClose();
    }

    /**
     * State 0 is the open tab and 1 the close tab. The quantity is cleared so a size computed for
     * one side is not reused. applySession must rerun because the session lock applies only to the
     * open tab.
     */
    private void changeStateByCoin(int state) {
        if (state == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));

            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.rtSure.setText(getString(R.string.open_long));
            dataBinding.rtClose.setText(getString(R.string.open_short));
        } else {
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));

            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.rtSure.setText(getString(R.string.closed_d));
            dataBinding.rtClose.setText(getString(R.string.close_shor));
        }

        dataBinding.reAllNums.setText("");
        // Swapping tabs changes which action is disabled — re-evaluate the buttons.
        applySession();
    }


    /**
     * 初始化底部标签 是图表 还是 盘口
     */

    private void initBottom() {
        if (clickType == 0) {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.llChart.setVisibility(View.VISIBLE);
            dataBinding.llMarket.setVisibility(View.GONE);
            dataBinding.llOrderBook.setVisibility(View.GONE);
        } else if (clickType == 1) {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.llOrderBook.setVisibility(View.VISIBLE);
            dataBinding.llMarket.setVisibility(View.GONE);
            dataBinding.llChart.setVisibility(View.GONE);
        } else {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.llMarket.setVisibility(View.VISIBLE);
            dataBinding.llChart.setVisibility(View.GONE);
            dataBinding.llOrderBook.setVisibility(View.GONE);
        }
    }

    /**
     * A logged-out user sees 0.00 and has no asset entity, which makes calCurrentAmount return
     * early.
     */
    private void initSymbolData() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            futureBalanceInfo();
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }
    }

    /**
     * 报价币种 的余额
     */
    private void futureBalanceInfo() {
        // Uses the text after the first "/" of the selected name, upper-cased, so "abc/usdc" asks
        // for the "USDC" balance.
        String coinName = coinSipolName.toUpperCase().split("/")[1];
        HttpsUtils.futureBalanceInfo(coinName, assetsEntity -> {
            updateAssets(assetsEntity);
        });
    }

    /**
     * A null answer clears the entity and shows 0.00, so quick-size buttons do nothing until a
     * balance arrives.
     */
    private void updateAssets(AssetsEntity assetsEntity) {
        if (assetsEntity != null) {
            mAssetsEntity = assetsEntity;
            dataBinding.tvAvailable.setText(assetsEntity.getAvailable().stripTrailingZeros().toPlainString());
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }
    }

    /**
     * quantity = (available − 1) × fraction ÷ price (4 decimals, rounded down) × leverage.
     * Available 101, 50%, price 25 and leverage 10 give 100 × 0.5 = 50, 50 ÷ 25 = 2, 2 × 10 = 20.
     * One unit is held back, and a balance of 1 or less raises a toast. An empty, unreadable or
     * non-positive price returns without a toast.
     */
    private void calCurrentAmount() {
        if (MyApplication.getInstance().getSignedInUser() == null) return;
        if (mAssetsEntity == null) return;
        if (mAssetsEntity.getAvailable().floatValue() == 0) return;
        if (bsNum < 0) return;
        String etNum = dataBinding.etNums.getText().toString().trim();
        if (!BigDecimalUtils.isPositiveNumber(etNum)) return;

        BigDecimal minusAmount = new BigDecimal("1");
        BigDecimal assets = mAssetsEntity.getAvailable().subtract(minusAmount);

        if (assets.compareTo(BigDecimal.ZERO) < 1) {
            SZToastUtils.showToast(getString(R.string.avalible_not_enought));
            return;
        }

        BigDecimal fraction = new BigDecimal(getCurrentBS());

        String quantity = assets.multiply(fraction)
                .divide(new BigDecimal(etNum), 4, RoundingMode.DOWN)
                .multiply(new BigDecimal(currentValue))
                .stripTrailingZeros().toPlainString();

        dataBinding.reAllNums.setText(quantity);
        // Puts the cursor after the new text.
        dataBinding.reAllNums.setSelection(dataBinding.reAllNums.getText().toString().trim().length());
    }

    /**
     * Tab 6 is selected before the listener is attached, so the default selection sends no
     * subscription; the first subscribe uses dataType "1day" from the field.
     */
    private void initTabLayoutType() {
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        dataBinding.tbType.getTabAt(6).select();
        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the chart and sets isFirst so the first batch for the new interval shows
                // it again. Hour tabs map to minute units, for example "1h" to "60min".
                // Time-sharing uses "1min" with timeType 0, which parseKLineData uses to draw the
                // main line.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                isFirst = true;
                String oldDataType = dataType;
                String text = tab.getText().toString();
                if (getString(R.string.one_day).equals(text)) {
                    dataType = "1day";
                    timeType = 1;
                } else if (getString(R.string.one_week).equals(text)) {
                    dataType = "1week";
                    timeType = 1;
                } else if (getString(R.string.one_month).equals(text)) {
                    dataType = "1month";
                    timeType = 1;
                } else if ("1m".equals(text)) {
                    dataType = "1min";
                    timeType = 1;
                } else if ("5m".equals(text)) {
                    dataType = "5min";
                    timeType = 1;
                } else if ("15m".equals(text)) {
                    dataType = "15min";
                    timeType = 1;
                } else if ("30m".equals(text)) {
                    dataType = "30min";
                    timeType = 1;
                } else if ("1h".equals(text)) {
                    dataType = "60min";
                    timeType = 1;
                } else if (getString(R.string.time_sharing).equals(text)) {
                    dataType = "1min";
                    timeType = 0;
                }
                // Before a market is loaded, the tab only records dataType; the later full
                // subscription uses it.
                if (mMarketBean != null) {
                    sendWebsockectUnsubParams("getKlines", mMarketBean.symbol, oldDataType);
                    sendWebsockectParams("getKlines", mMarketBean.symbol, dataType);
                    sendWebsockectParams("getRealtimeTrades", mMarketBean.symbol, "");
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

    private void initListener() {
        dataBinding.rtChart.performClick();

        dataBinding.llSwitchCoin.setOnClickListener(this::toggleCoinPopup);

        dataBinding.rrCal.setOnClickListener(view -> startActivity(new Intent(requireActivity(), FutureCalculateActivity.class)
                .putExtra("symbol", mMarketBean.getDisplaySymbol())));

        dataBinding.rtChart.setOnClickListener(this::selectChartTab);

        dataBinding.rtOrder.setOnClickListener(this::selectOrderTab);

        dataBinding.rtMarket.setOnClickListener(this::selectMarketTab);


        dataBinding.rlAll.setOnClickListener(this::selectPankouAll);

        dataBinding.rlSell.setOnClickListener(this::selectPankouSell);

        dataBinding.rlBuy.setOnClickListener(this::selectPankouBuy);

        // Every progress change updates the label and the leverage and recomputes the estimates.
        dataBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                dataBinding.rtGg.setText(progress + "X");

                currentValue = progress;
                calPriceAll();
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        // debounce waits 600 ms after the last keystroke. skip(1) drops the text already present
        // at subscription. observeOn moves the result to the main thread, because debounce emits
        // on another scheduler.
        RxTextView.textChanges(dataBinding.etNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String etNum = charSequence.toString();
                        if (!TextUtils.isEmpty(etNum)) {
                            if (BigDecimalUtils.isPositiveNumber(etNum)) {
                                // Price divided by the rate, truncated to 2 decimals. A price of
                                // 44.86 at rate 0.128 shows 350.46, and a rate of "0" divides by
                                // 1.
                                dataBinding.tvUP.setText(new BigDecimal(etNum)
                                        .divide(new BigDecimal(Objects.equals("0", usdCny)
                                                ? "1" : usdCny), 2, RoundingMode.DOWN)
                                        .stripTrailingZeros().toPlainString());

                                String reNums = dataBinding.reAllNums.getText().toString();
                                if (BigDecimalUtils.isPositiveNumber(reNums)) {
                                    setCalValue(1,etNum,reNums);
                                } else {
                                    setCalValue(0,"","");
                                }
                            } else {
                                dataBinding.tvUP.setText("0.00");
                                setCalValue(0,"","");
                            }
                        } else {
                            dataBinding.tvUP.setText("0.00");
                            setCalValue(0,"","");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Same debounce and skip as the price watcher. It recomputes the estimates only when both
        // price and quantity are positive, and otherwise shows zeros.
        RxTextView.textChanges(dataBinding.reAllNums)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String reNums = charSequence.toString();
                        if (!TextUtils.isEmpty(reNums)) {
                            if (BigDecimalUtils.isPositiveNumber(reNums)) {
                                String etNum = dataBinding.etNums.getText().toString();

                                if (BigDecimalUtils.isPositiveNumber(etNum)) {
                                   setCalValue(1,etNum,reNums);
                                } else {
                                    setCalValue(0,"","");
                                }
                            } else {
                                setCalValue(0,"","");
                            }
                        } else {
                            setCalValue(0,"","");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        dataBinding.tvB.setOnClickListener(this::selectBuyOpen);

        dataBinding.tvS.setOnClickListener(this::selectSellOpen);

        dataBinding.tvAll.setOnClickListener(this::openFullOrder);

        dataBinding.rtSure.setOnClickListener(this::submitLong);

        dataBinding.rtClose.setOnClickListener(this::submitShort);

        dataBinding.tv25.setOnClickListener(this::selectPercent25);
        dataBinding.tv50.setOnClickListener(this::selectPercent50);
        dataBinding.tv75.setOnClickListener(this::selectPercent75);
        dataBinding.tv100.setOnClickListener(this::selectPercent100);

        dataBinding.tvSub.setOnClickListener(this::decreaseLeverage);

        dataBinding.tvAdd.setOnClickListener(this::increaseLeverage);

    }

    /**
     * Shared by the leverage controls. It applies the same positive price and quantity rule as the
     * text watchers.
     */
    private void calPriceAll() {
        String reNums = dataBinding.reAllNums.getText().toString();
        if (!TextUtils.isEmpty(reNums)) {
            if (BigDecimalUtils.isPositiveNumber(reNums)) {
                String etNum = dataBinding.etNums.getText().toString();

                if (BigDecimalUtils.isPositiveNumber(etNum)) {
                    setCalValue(1,etNum,reNums);
                } else {
                    setCalValue(0,"","");
                }
            } else {
                setCalValue(0,"","");
            }
        } else {
            setCalValue(0,"","");
        }
    }

    private void decreaseLeverage(View v) {
        // setProgressNotListener moves the seekbar without firing its listener, so the estimates
        // are recomputed once, below.
        currentValue = currentValue == 1 ? 1 : (currentValue - 1);

        dataBinding.rtGg.setText(currentValue + "X");
        dataBinding.seekbar.setProgressNotListener((float) currentValue);

        calPriceAll();
    }

    private void increaseLeverage(View v) {
        // The upper bound of 50 matches the check in increaseLeverage.
        currentValue = currentValue >= 50 ? 50 : (currentValue + 1);

        dataBinding.rtGg.setText(currentValue + "X");
        dataBinding.seekbar.setProgressNotListener((float) currentValue);

        calPriceAll();
    }

    /**
     * Type 0 shows zero estimates. Type 1 shows margin = price × quantity ÷ leverage (2 decimals,
     * down) and funding = price × quantity × rate ÷ 100 (4 decimals, down), per
     * fundingRateInterval. Price 25, quantity 20 and leverage 10 give a margin of 50; a rate of
     * "0.01" gives funding of 0.05. Negative funding is coloured green and anything else red.
     */
    private void setCalValue(int type, String etNum, String reNums) {
        if (type == 0) {
            dataBinding.tvLeft.setText("0.00 " + quoteLabel());
            dataBinding.tvRight.setText("0.00 " + quoteLabel() + "/" + mMarketBean.fundingRateInterval);
        } else {
            // 保证金 = (委托价格 x 委托数量) / 杠杆倍数
            String margin = new BigDecimal(etNum)
                    .multiply(new BigDecimal(reNums))
                    .divide(new BigDecimal(currentValue), 2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString() + " " + quoteLabel();
            dataBinding.tvLeft.setText(margin);

            // (价格*数量*费率) / 100
            String fundingFee = new BigDecimal(etNum)
                    .multiply(new BigDecimal(reNums))
                    .multiply(new BigDecimal(fundingRate))
                    .divide(new BigDecimal(String.valueOf(100)), 4, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString();

            dataBinding.tvRight.setText(fundingFee + " " + quoteLabel() + "/" + mMarketBean.fundingRateInterval);

            if (new BigDecimal(fundingFee).compareTo(BigDecimal.ZERO) < 0) {
                dataBinding.tvRight.setTextColor(ColorUtils.getColor(getContext(), R.color.color_green_text));
            } else {
                dataBinding.tvRight.setTextColor(ColorUtils.getColor(getContext(), R.color.red_text_color));
            }
        }
    }

    /**
     * Both sides show the divider; a single side hides it and the other list. refreshPankouData
     * then resizes the rows for the new mode.
     */
    private void initOrderType() {
        if (pankouType == 0) {
            dataBinding.rlAll.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);
            dataBinding.sRvBook.setVisibility(View.VISIBLE);
            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.VISIBLE);
        } else if (pankouType == 1) {
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));

            dataBinding.sRvBook.setVisibility(View.GONE);

            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.GONE);
        } else {
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);

            dataBinding.sRvBook.setVisibility(View.VISIBLE);

            dataBinding.bRvBook.setVisibility(View.GONE);
            dataBinding.view.setVisibility(View.GONE);
        }
        refreshPankouData();
    }

    /**
     * Binds the five lists to their adapters. Book adapters get type 0 for bids and 1 for asks
     * plus an empty view. Tapping a book row copies its price into the order form.
     */
    private void initAdapter() {
        mBuyAdapter = new CommissonBuyAdapter(R.layout.commission_sell_buy_item, buyDataList);
        mBuyAdapter.setPriceNums(priceNums);
        LinearLayoutManager famLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.bRv.setLayoutManager(famLayoutManager);
        dataBinding.bRv.setAdapter(mBuyAdapter);
        mBuyAdapter.notifyDataSetChanged();

        mSellAdapter = new CommissonSellAdapter(R.layout.commission_sell_item, sellDataList);
        mSellAdapter.setPriceNums(priceNums);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.sRv.setLayoutManager(mLayoutManager);
        dataBinding.sRv.setAdapter(mSellAdapter);
        mSellAdapter.notifyDataSetChanged();

        mCommissonCurrentAdapter = new CommissonCurrentAdapter(R.layout.commission_current_item, mCurrentCommissionList);
        LinearLayoutManager commissonLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        View notDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mCommissonCurrentAdapter.setEmptyView(notDataView);
        dataBinding.bCommission.setLayoutManager(commissonLayoutManager);
        dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
        mCommissonCurrentAdapter.notifyDataSetChanged();

        mBookBuyAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookBuyList);
        mBookBuyAdapter.setType(0);
        mBookBuyAdapter.setPriceNums(priceNums);
        View notDataBuyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mBookBuyAdapter.setEmptyView(notDataBuyView);
        LinearLayoutManager buyLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.bRvBook.setLayoutManager(buyLayoutManager);
        dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
        mBookBuyAdapter.notifyDataSetChanged();
        mBookBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBookBuyItemClick(adapter, view, position);
        });

        mBookSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookSellList);
        mBookSellAdapter.setType(1);
        mBookSellAdapter.setPriceNums(priceNums);
        View notDataSellView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mBookSellAdapter.setEmptyView(notDataSellView);
        LinearLayoutManager bookSellLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.sRvBook.setLayoutManager(bookSellLayoutManager);
        dataBinding.sRvBook.setAdapter(mBookSellAdapter);
        mBookSellAdapter.notifyDataSetChanged();
        mBookSellAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBookSellItemClick(adapter, view, position);
        });
    }

    /**
     * Copies the row price, truncated to priceNums, into the price input. It updates the converted
     * display and recomputes the quantity if a quick-size fraction is active.
     */
    private void onBookSellItemClick(BaseQuickAdapter adapter, View view, int position) {
        SellOrBuyBean sellOrBuyBean = (SellOrBuyBean) adapter.getItem(position);

        dataBinding.etNums.setText(sellOrBuyBean.getPrice().setScale(priceNums, RoundingMode.DOWN) .toPlainString());
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());

        dataBinding.tvUP.setText(sellOrBuyBean.getPrice()
                .divide(new BigDecimal(Objects.equals("0", usdCny) ? "1" : usdCny),
                        2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());

        calCurrentAmount();
    }

    private void onBookBuyItemClick(BaseQuickAdapter adapter, View view, int position) {
        SellOrBuyBean sellOrBuyBean = (SellOrBuyBean) adapter.getItem(position);
        dataBinding.etNums.setText(sellOrBuyBean.getPrice().setScale(priceNums, RoundingMode.DOWN) .toPlainString());
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());

        dataBinding.tvUP.setText(sellOrBuyBean.getPrice()
                .divide(new BigDecimal(Objects.equals("0", usdCny) ? "1" : usdCny), 2, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString());

        calCurrentAmount();
    }

    /**
     * Switches the subscription first, then resets the interval to one day by selecting tab 6; if
     * another tab was active, that drops the old interval and sends getKlines for the new symbol.
     * initCoins(false) refreshes the labels, the session, the balance and the child pages.
     */
    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int position) {
        isDisplayPrice = true;
        FutureConfigBean bean = (FutureConfigBean) adapter.getItem(position);
        switchToSymbol(bean);
        coinSipolName = bean.getDisplaySymbol();
        dataBinding.tbType.getTabAt(6).select();
        dataType = "1day";
        initCoins(false);

        coinPopupWindow.dismiss();
    }

    /**
     * Highlights the chosen fraction button, or none for -1, then recomputes the quantity.
     */
    private void setBsNum() {
        if (bsNum == -1) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv50.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv75.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv100.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else if (bsNum == 0) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tv50.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv75.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv100.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else if (bsNum == 1) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv50.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tv75.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv100.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else if (bsNum == 2) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv50.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv75.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tv100.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv50.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv75.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tv100.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
        }

        calCurrentAmount();
    }

    /**
     * Builds the popup once and returns early while it is shown. It creates rt1 to rt3 and
     * etSymbol, which other methods use, so it must run before setPupViewType or any toggle. It
     * runs before the list loads, so the price header uses the default "USDC" from quoteLabel.
     */
    private void showTimePopupwindow() {
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View coinPopuView = LayoutInflater.from(requireActivity()).inflate(R.layout.popuwindow_coinlist_item_6, null);
        TextView tvPrice = coinPopuView.findViewById(R.id.tv_p);
        TextView tvNPrice = coinPopuView.findViewById(R.id.tv_n);
        tvPrice.setText(getString(R.string.price_usdt, quoteLabel()));
        tvNPrice.setText(getString(R.string.price_usdt, getString(R.string.coin_native)));

        rt1 = coinPopuView.findViewById(R.id.rt_1);
        rt2 = coinPopuView.findViewById(R.id.rt_2);
        rt3 = coinPopuView.findViewById(R.id.rt_3);

        etSymbol = coinPopuView.findViewById(R.id.et_symbol);

        rt1.setOnClickListener(this::sortCoinsByPrice);
        rt2.setOnClickListener(this::sortCoinsByFundingRate);
        rt3.setOnClickListener(this::selectPupTypeThree);

        RecyclerView recyclerView = coinPopuView.findViewById(R.id.s_rv);

        if (null == mCoinPerpsListAdapter) {
            mCoinPerpsListAdapter = new CoinPerpsListAdapter(coinList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(requireActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(requireActivity(), 1), getResources().getColor(R.color.kline_position_text_color)));

        View _noDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        mCoinPerpsListAdapter.setEmptyView(_noDataView);
        recyclerView.setAdapter(mCoinPerpsListAdapter);
        mCoinPerpsListAdapter.notifyDataSetChanged();
        mCoinPerpsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCoinItemClick(adapter, view, position);
        });

        // Focusable so the search field can take keyboard input. With the transparent background
        // and outside touch, a tap outside dismisses it.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(coinPopuView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置外层是否可点击
        coinPopupWindow.setOutsideTouchable(true);
        // 设置焦点
        coinPopupWindow.setFocusable(true);
        // 设置软键盘模式
        coinPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        coinPopupWindow.setClippingEnabled(true);

        // Dismissal from any source, whether an outside tap, a pick or the toggle, rotates the
        // arrow back and so flips type.
        coinPopupWindow.setOnDismissListener(() -> {
            // 解决弹窗消失之后箭头还朝上的现象
            resetCoinArrow();
        });

        RxTextView.textChanges(etSymbol)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Filters allCoinList by a case-sensitive substring of the display symbol,
                        // and empty text restores every pair. Either way the rows return to server
                        // order, dropping any sort.
                        String name = charSequence.toString();
                        if (!TextUtils.isEmpty(name)) {
                            coinList.clear();

                            List<FutureConfigBean> list = allCoinList.stream().filter(bean -> {
                                return bean.getDisplaySymbol().contains(name);
                            }).collect(Collectors.toList());

                            coinList.addAll(list);
                        } else {
                            coinList.clear();
                            coinList.addAll(allCoinList);
                        }

                        mCoinPerpsListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Descending by the whole-number part of the mark price, so 12.9 and 12.1 tie;
     * Collections.sort is stable, so ties keep their current order. Only the shown list is
     * reordered.
     */
    private void sortCoinsByPrice(View view) {
        pupType = 0;
        setPupViewType();
        Collections.sort(coinList, (left, right) -> {
            return Integer.compare(right.getMarkPrice().intValue(), left.getMarkPrice().intValue());
        });
        mCoinPerpsListAdapter.notifyDataSetChanged();
    }

    /**
     * Same whole-number truncation, so 0.01% and 0.5% both compare as 0 and stay in place.
     */
    private void sortCoinsByFundingRate(View view) {
        pupType = 1;
        setPupViewType();

        Collections.sort(coinList, (left, right) -> {
            return Integer.compare(right.getFundingRatePercent().intValue(), left.getFundingRatePercent().intValue());
        });

        mCoinPerpsListAdapter.notifyDataSetChanged();
    }

    /**
     * Colours the three sort buttons from pupType, with the active one in the main colour. -1
     * leaves all three neutral.
     */
    private void setPupViewType() {
        if (pupType == -1) {
            rt1.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt1.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));

            rt2.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt2.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));

            rt3.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt3.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));
        } else if (pupType == 0) {
            rt1.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.all_main_color));
            rt1.setTextColor(ColorUtils.getColor(getContext(), R.color.all_main_color));

            rt2.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt2.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));

            rt3.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt3.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));
        } else if (pupType == 1) {
            rt1.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt1.setTextColor(ColorUtils.getColor(getContext(), R.color.future_text_4));

            rt2.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.all_main_color));
            rt2.setTextColor(ColorUtils.getColor(getContext(), R.color.all_main_color));

            rt3.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt3.setTextColor(ColorUtils.getColor(getContext(), R.color.kline_text_hs_color));
        } else if (pupType == 2) {
            rt1.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt1.setTextColor(ColorUtils.getColor(getContext(), R.color.future_text_4));

            rt2.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.future_text_4));
            rt2.setTextColor(ColorUtils.getColor(getContext(), R.color.future_text_4));

            rt3.getDelegate().setStrokeColor(ColorUtils.getColor(getContext(), R.color.all_main_color));
            rt3.setTextColor(ColorUtils.getColor(getContext(), R.color.all_main_color));
        }
    }

    /**
     * Rebuilds the shown rows from the last raw lists when the mode changes. Asks come from the
     * unpadded copy, padded and reversed as paresOrderBookData does; short bid lists are padded
     * with empty beans inside the raw list itself: with both sides shown and 7 bids, 3 empties
     * are added to reach 10. A single side needs 20 rows. An empty raw list leaves the
     * shown rows as they were, except that asks are cleared in sell-only mode.
     */
    private void refreshPankouData() {
        if (pankouType == 0) {
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                List<SellOrBuyBean> list = new ArrayList<>();
                if (sellAllList2.size() < pankouNums / 2) {
                    int difference = pankouNums / 2 - sellAllList2.size();
                    list.addAll(sellAllList2);
                    for (int i = 0; i < difference; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        list.add(sellOrBuyBean);
                    }
                } else {
                    list.addAll(sellAllList2.subList(0, pankouNums / 2));
                }
                Collections.reverse(list);
                bookSellList.addAll(list);
                mBookSellAdapter.notifyDataSetChanged();
            }

            if (buyAllList.size() > 0) {
                bookBuyList.clear();
                if (buyAllList.size() < pankouNums / 2) {
                    int difference = pankouNums / 2 - buyAllList.size();
                    for (int i = 0; i < difference; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        buyAllList.add(sellOrBuyBean);
                    }
                    bookBuyList.addAll(buyAllList);
                } else {
                    bookBuyList.addAll(buyAllList.subList(0, pankouNums / 2));
                }
                mBookBuyAdapter.notifyDataSetChanged();
            }
        } else if (pankouType == 2) {
            List<SellOrBuyBean> list = new ArrayList<>();
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                if (sellAllList2.size() < pankouNums) {
                    int difference = pankouNums - sellAllList2.size();
                    list.addAll(sellAllList2);
                    for (int i = 0; i < difference; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        list.add(sellOrBuyBean);
                    }
                } else {
                    list.addAll(sellAllList2.subList(0, pankouNums));
                }
                Collections.reverse(list);
                bookSellList.addAll(list);
                mBookSellAdapter.notifyDataSetChanged();
            } else {
                bookSellList.clear();
                mBookSellAdapter.notifyDataSetChanged();
            }
        } else {
            if (buyAllList.size() > 0) {
                bookBuyList.clear();
                if (buyAllList.size() < pankouNums) {
                    int difference = pankouNums - buyAllList.size();
                    for (int i = 0; i < difference; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        buyAllList.add(sellOrBuyBean);
                    }
                    bookBuyList.addAll(buyAllList);
                } else {
                    bookBuyList.addAll(buyAllList.subList(0, pankouNums));
                }
                mBookBuyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @param view  旋转图片
     * @param start 旋转后的角度
     */
    private void startRotationAmimator(ImageView view, Float start) {
        // Rotates to the given angle over one second. When it ends, it recolours the arrow and
        // flips type between 1 and 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", start);
        // 设置动画的持续时间，单位是毫秒
        animator.setDuration(1000);
        // 启动动画
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (type == 1) {
                    view.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                    type = 0;
                } else {
                    view.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 1;
                }
            }
        });
    }

    /**
     * Reads the arguments at every list load. The caller's symbol is adopted only while nothing is
     * selected, so reloads keep the user's current pick.
     */
    public void symbolConfigMarket() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            macroMode = arguments.getBoolean("macro", false);
            String sym = arguments.getString("symbol");
            if (!TextUtils.isEmpty(sym) && TextUtils.isEmpty(coinSipolName)) {
                // Remember the caller's pick so onCoinListLoaded selects it
                // instead of the first row.
                coinSipolName = sym;
            }
        }

        HttpsUtils.symbolConfigMarket(data -> {
            onCoinListLoaded(data);
        });
    }

    /**
     * Keeps a pair only if it is not suspended under either name, isOpen is 1, it is STOCK_PERP,
     * it is USDC-quoted and it sits in this lane. Each kept pair gets its converted price (rate ×
     * native price) before it is listed.
     */
    private void onCoinListLoaded(List<FutureConfigBean> dataList) {
        coinList.clear();
        allCoinList.clear();
        if (dataList != null && dataList.size() > 0) {
            for (FutureConfigBean bean : dataList) {
                // Never list suspended pairs.
                if (SuspendedPairs.isSuspendedFutures(bean.symbol)
                        || SuspendedPairs.isSuspendedFutures(bean.getDisplaySymbol())) continue;
                if (bean.isOpen == 1) {
                    if (Objects.equals("STOCK_PERP", bean.symbolType)) {
                        if (!PerpKinds.isUsdc(bean.symbol)) continue; // USDC-quoted only
                        if (PerpKinds.isMacro(bean.symbol) != macroMode) continue; // lane split
                        bean.setCnhPrice(new BigDecimal(getCurrentCny(bean)).multiply(bean.getNativePrice()));
                        coinList.add(bean);
                        allCoinList.add(bean);
                    }
                }
            }
        }
        mCoinPerpsListAdapter.notifyDataSetChanged();

        if (!coinList.isEmpty()) {
            if (!TextUtils.isEmpty(coinSipolName)) {
                // Honor the caller's pick.
                for (FutureConfigBean c : coinList) {
                    // A name matches either the display symbol exactly or the raw symbol through
                    // PerpKinds.same, so both name styles passed in the arguments work.
                    if (Objects.equals(coinSipolName, c.getDisplaySymbol())
                            || PerpKinds.same(coinSipolName, c.symbol)) {
                        mMarketBean = c;
                        break;
                    }
                }
                // This fallback applies only while nothing is selected. On a reload where the name
                // no longer matches, the previous mMarketBean stays selected.
                if (mMarketBean == null) {
                    mMarketBean = coinList.get(0);
                    coinSipolName = mMarketBean.getDisplaySymbol();
                }
            } else {
                mMarketBean = coinList.get(0);
                coinSipolName = mMarketBean.getDisplaySymbol();
            }
            // Runs on every list load, including the reload when the screen becomes visible, so
            // the child pages are refreshed and the socket setup is redone each time.
            initCoins(true);

            // Now that mMarketBean is set, initialize WebSocket connection
            initWebSocketAfterMarketBeanReady();
        }
    }

    /**
     * Fx rate of the bean's native currency from mPerpBean; "0" when unknown.
     */
    private String getCurrentCny(FutureConfigBean bean) {
        // Returns the rate of the bean's native currency from mPerpBean, with stripped trailing
        // zeros, for example "1.08" for EUR. It returns "0" without rates or for a currency
        // outside the listed seven. A US-dollar native price on a USDC quote is "1"; on any other
        // quote it uses the table's USD rate.
        String cny = "0";
        if (bean == null) return cny;
        if (mPerpBean == null) return cny;
        String quote = !android.text.TextUtils.isEmpty(bean.quote) ? bean.quote
                : com.mibenix.probe.utils.PerpKinds.quoteOf(bean.symbol);
        if (Objects.equals("USD", bean.nativeCurrency)
                && "USDC".equalsIgnoreCase(quote)) {
            return "1"; // US$-native and US$-quoted are the same unit
        }
        if (Objects.equals("USD", bean.nativeCurrency)) {
            cny = mPerpBean.getuSD().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("EUR", bean.nativeCurrency)) {
            cny = mPerpBean.geteUr().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("CNY", bean.nativeCurrency)) {
            cny = mPerpBean.getcNy().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("GBP", bean.nativeCurrency)) {
            cny = mPerpBean.getgBp().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("JPY", bean.nativeCurrency)) {
            cny = mPerpBean.getjPy().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("HKD", bean.nativeCurrency)) {
            cny = mPerpBean.gethKD().stripTrailingZeros().toPlainString();
        }
        if (Objects.equals("SGD", bean.nativeCurrency)) {
            cny = mPerpBean.getsGD().stripTrailingZeros().toPlainString();
        }
        return cny;
    }

    /**
     * Quote currency of the selected market, upper case; "USDC" by default.
     */
    private String quoteLabel() {
        // Prefers the market's quote field and falls back to the quote parsed from the symbol,
        // upper-cased. "USDC" is used before any market is chosen.
        if (mMarketBean != null) {
            String quote = !TextUtils.isEmpty(mMarketBean.quote) ? mMarketBean.quote
                    : PerpKinds.quoteOf(mMarketBean.symbol);
            if (!TextUtils.isEmpty(quote)) {
                return quote.toUpperCase();
            }
        }
        return "USDC";
    }

    /**
     * Clears the trade panel lists and resends all four subscriptions for the current symbol and
     * interval.
     */
    private void getKLineData() {
        rereshAdapterLists();
        sendAllSubscriptionParams();
    }

    /**
     * Centralized method to send all subscription parameters
     * This ensures consistent parameter sending logic
     */
    private void sendAllSubscriptionParams() {
        // Sends 24h, book, trades and then K-line. On a dead socket each send may block for 500 ms
        // trying to connect, and an unconnected send is dropped.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.symbol)) {
            return;
        }

        String symbol = mMarketBean.symbol;

        try {
            // Send all subscription parameters in order
            sendWebsockectParams("get24HMarket", symbol, "");
            sendWebsockectParams("getOrderBook", symbol, "");
            sendWebsockectParams("getRealtimeTrades", symbol, "");
            sendWebsockectParams("getKlines", symbol, dataType);
        } catch (Exception e) {
        }
    }

    /**
     * Subscribe to current symbol's WebSocket data
     * Uses the same method as getKLineData to maintain consistency
     */
    private void subscribeCurrentSymbol() {
        // When the socket is connected it subscribes now. Otherwise it only starts the socket, and
        // onConnected sends the subscriptions when the link comes up.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
            // Check if WebSocket is connected before subscribing
            if (manager != null && manager.isConnect()) {
                // Use the same method as getKLineData to ensure consistency
                getKLineData();
            } else {
                // Connection not ready yet, will be handled in onConnected callback
                // Ensure connection is started
                if (manager != null) {
                    manager.start();
                }
            }
        }
    }

    /**
     * Switch to a different symbol and update WebSocket subscription
     * @param newMarketBean New market bean to switch to
     */
    private void switchToSymbol(FutureConfigBean newMarketBean) {
        // Unsubscribes before mMarketBean is replaced, because the unsubscribe reads the old
        // symbol from it. A null manager leaves the new market selected but unsubscribed.
        if (newMarketBean == null || TextUtils.isEmpty(newMarketBean.symbol)) {
            return;
        }

        // If already using the same symbol, no need to switch
        if (mMarketBean != null && Objects.equals(mMarketBean.symbol, newMarketBean.symbol)) {
            return;
        }

        // Unsubscribe from current symbol
        unsubscribeCurrentSymbol();

        // Update market bean
        mMarketBean = newMarketBean;

        // Ensure WebSocket connection exists
        manager = ensureWebSocketConnection(currentConnectionKey);
        if (manager == null) {
            return;
        }

        // Subscribe to new symbol
        subscribeCurrentSymbol();
    }

    /**
     * Unsubscribe from current symbol
     */
    private void unsubscribeCurrentSymbol() {
        // Uses the current dataType for the K-line channel, so it must run before dataType
        // changes. Each send failure is ignored.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.symbol)) {
            String symbol = mMarketBean.symbol;

            try {
                // Send unsubscribe parameters for all channels
                sendWebsockectUnsubParams("get24HMarket", symbol, "");
                sendWebsockectUnsubParams("getOrderBook", symbol, "");
                sendWebsockectUnsubParams("getRealtimeTrades", symbol, "");
                sendWebsockectUnsubParams("getKlines", symbol, dataType);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Safely unsubscribe WebSocket message
     * @param method WebSocket channel
     * @param symbol WebSocket symbol
     * @param type kline interval
     */
    private void sendWebsockectUnsubParams(String method, String symbol, String type) {
        // Sends, for example,
        // {"event":"unsub","channel":"getKlines","symbol":"<symbol>","unit":"1day"}. It sends only
        // while connected and never tries to reconnect, so a down socket skips the unsubscribe.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("event", "unsub");
            hashMap.put("channel", method);
            hashMap.put("symbol", symbol);
            if ("getKlines".equals(method)) {
                hashMap.put("unit", type);
            }
            JSONObject parmasJson = new JSONObject(hashMap);

            // Check if manager is still valid before sending
            if (manager != null && manager.isConnect()) {
                this.manager.send(parmasJson.toJSONString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Safely remove all WebSocket listeners
     */
    private void removeAllListeners() {
        // Besides detaching the listener, it drops every queued handler task, including delayed
        // retries, the 500 ms and 1 s resubscribes and pending timer refreshes.
        if (manager != null) {
            manager.removeListener(unifiedSocketListener);
        }

        // Remove all pending handler callbacks
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Keeps candles whose high is zero or more, so negative highs are dropped. Null or empty input
     * gives an empty list.
     */
    private List<FutureLineBean> fileZeroDataFromKLine(List<FutureLineBean> datas) {
        List<FutureLineBean> newDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (FutureLineBean bean : datas) {
                BigDecimal high = bean.getH();
                BigDecimal standard = new BigDecimal("0");

                if (high.doubleValue() >= standard.doubleValue()) {
                    newDatas.add(bean);
                }
            }
        }
        return newDatas;
    }

    /**
     * k 线 相应
     */
    @SuppressLint("NewApi")
    private void parseKLineData(JSONObject jsonObject) {
        // Sorts candles with FutureKLineComparator and truncates each value to 2 decimals before
        // converting it to a float, so a close of 12.3456 is drawn as 12.34. DataHelper.calculate
        // fills the indicators before the chart is handed the data. An empty batch clears the
        // chart but still shows it.
        if (jsonObject.containsKey("data")) {
            JSONArray dataArr = jsonObject.getJSONArray("data");

            if (dataArr != null) {
                List<FutureLineBean> datas = dataArr.toJavaList(FutureLineBean.class);
                datas = fileZeroDataFromKLine(datas);
                if (datas != null && datas.size() > 0) {
                    Collections.sort(datas, new FutureKLineComparator());
                    //指标
                    dataList.clear();

                    for (int i = 0; i < datas.size(); i++) {
                        KKLineEntity kKLineEntity = new KKLineEntity();
                        kKLineEntity.Close = datas.get(i).getC().setScale(2, RoundingMode.DOWN).floatValue();
                        kKLineEntity.Open = datas.get(i).getO().setScale(2, RoundingMode.DOWN).floatValue();
                        kKLineEntity.High = datas.get(i).getH().setScale(2, RoundingMode.DOWN).floatValue();
                        kKLineEntity.Low = datas.get(i).getL().setScale(2, RoundingMode.DOWN).floatValue();
                        kKLineEntity.Volume = datas.get(i).getV().setScale(2, RoundingMode.DOWN).floatValue();
                        kKLineEntity.timeLong = datas.get(i).getT();
                        if (type == 3) {
                            kKLineEntity.Date = DateUtils.LongToString(datas.get(i).getT(), "HH:mm");
                            kKLineEntity.dataType = 3;
                        } else if (type == 4) {
                            kKLineEntity.Date = DateUtils.LongToString(datas.get(i).getT(), "MM-dd HH:mm");
                            kKLineEntity.dataType = 4;
                        } else if (type == 5) {
                            kKLineEntity.Date = DateUtils.LongToString(datas.get(i).getT(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            kKLineEntity.dataType = 5;
                        } else {
                            kKLineEntity.Date = DateUtils.LongToString(datas.get(i).getT(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        }
                        dataList.add(kKLineEntity);
                    }
                    DataHelper.calculate(dataList);
                    mAdapter.addFooterData(dataList);

                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();
                    mKChartView.refreshEnd();
                    mKChartView.hideSelectData();
                    //分时图 均线
                    if (timeType == 0) {
                        mKChartView.setMainDrawLine(true);
                    } else {
                        mKChartView.setMainDrawLine(false);
                    }

                    if (isFirst) {
                        dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                        isFirst = false;
                    }
                } else {
                    dataList.clear();
                    mAdapter.clearData();
                    mAdapter.notifyDataSetChanged();

                    dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                    dataBinding.kLineChartView.refreshEnd();
                }
            }
        }
    }

    /**
     * 24小时行情
     */
    private void parse24HData(JSONObject jsonObject) {
        // Only an object payload is used. For the selected symbol, every update rewrites the price
        // input with the last price, truncated to 2 decimals, which also fires the debounced price
        // watcher and replaces what the user typed.
        Object object = jsonObject.get("data");
        if (object instanceof JSONArray) {
            // 不处理
        } else {
            if (object instanceof JSONObject) {
                FutureBean bean = ((JSONObject) jsonObject.get("data")).toJavaObject(FutureBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.getSymbol()) && bean.getSymbol().equals(mMarketBean.symbol)) {
                    dataBinding.etNums.setText(bean.getLastPrice().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                    dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
                    dataBinding.tvUP.setText(bean.getLastPrice().divide(new BigDecimal(Objects.equals("0", usdCny) ? "1" : usdCny), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                }
            }
        }
    }

    // 存放键值对 交易深度
    private void paresOrderBookData(JSONObject jsonObject) {
        // Replaces the raw ask list on each message, pads it to the mode's row count, then
        // reverses it so the first rows received are drawn at the bottom; padding appended before
        // the reverse ends up at the top. For example, 7 asks with both sides shown become 3 empty
        // rows followed by the asks in reverse. subList is a view, so reversing it also reorders
        // that prefix inside sellAllList.
        JSONArray sellDataArr = jsonObject.getJSONArray("sell");

        if (sellDataArr != null) {
            sellAllList = sellDataArr.toJavaList(SellOrBuyBean.class);
            bookSellList.clear();
            sellAllList2.clear();

            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);

                if (pankouType == 0) {
                    if (sellAllList.size() < pankouNums / 2) {
                        int difference = pankouNums / 2 - sellAllList.size();
                        for (int i = 0; i < difference; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            sellAllList.add(sellOrBuyBean);
                        }
                        Collections.reverse(sellAllList);
                        bookSellList.addAll(sellAllList);
                    } else {
                        List<SellOrBuyBean> list = sellAllList.subList(0, pankouNums / 2);
                        Collections.reverse(list);
                        bookSellList.addAll(list);
                    }
                } else {
                    if (sellAllList.size() < pankouNums) {
                        int difference = pankouNums - sellAllList.size();
                        for (int i = 0; i < difference; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            sellAllList.add(sellOrBuyBean);
                        }
                        Collections.reverse(sellAllList);
                        bookSellList.addAll(sellAllList);
                    } else {
                        List<SellOrBuyBean> list = sellAllList.subList(0, pankouNums);
                        Collections.reverse(list);
                        bookSellList.addAll(list);
                    }
                }
                mBookSellAdapter.setVolumNums(volumeNums);
                mBookSellAdapter.setPriceNums(priceNums);
                // The bar maximum is taken from the displayed rows, including padding, not from
                // the whole book.
                mBookSellAdapter.setMaxVolum(getMaxVolum(bookSellList));

            } else {
                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    bookSellList.add(sellOrBuyBean);
                }
            }
            dataBinding.sRvBook.setAdapter(mBookSellAdapter);
            mBookSellAdapter.notifyDataSetChanged();
        } else {
            bookSellList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                bookSellList.add(sellOrBuyBean);
            }
            mBookSellAdapter.notifyDataSetChanged();
        }

        JSONArray array = jsonObject.getJSONArray("buy");

        if (array != null) {
            // Bids are kept in received order and truncated or padded the same way as asks,
            // without any reversal.
            buyAllList = array.toJavaList(SellOrBuyBean.class);
            bookBuyList.clear();

            if (buyAllList != null && buyAllList.size() > 0) {
                if (pankouType == 0) {
                    if (buyAllList.size() < pankouNums / 2) {
                        int difference = pankouNums / 2 - buyAllList.size();
                        for (int i = 0; i < difference; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            buyAllList.add(sellOrBuyBean);
                        }
                        bookBuyList.addAll(buyAllList);
                    } else {
                        bookBuyList.addAll(buyAllList.subList(0, pankouNums / 2));
                    }
                } else {
                    if (buyAllList.size() < pankouNums) {
                        int difference = pankouNums - buyAllList.size();
                        for (int i = 0; i < difference; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            buyAllList.add(sellOrBuyBean);
                        }
                        bookBuyList.addAll(buyAllList);
                    } else {
                        bookBuyList.addAll(buyAllList.subList(0, pankouNums));
                    }
                }

                mBookBuyAdapter.setVolumNums(volumeNums);
                mBookBuyAdapter.setPriceNums(priceNums);
                mBookBuyAdapter.setMaxVolum(getMaxVolum(bookBuyList));

            } else {
                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    bookBuyList.add(sellOrBuyBean);
                }
            }
            dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
            mBookBuyAdapter.notifyDataSetChanged();
        } else {
            bookBuyList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                bookBuyList.add(sellOrBuyBean);
            }
            mBookBuyAdapter.notifyDataSetChanged();
        }

        if (isDisplayPrice) {
            isDisplayPrice = false;
        }
    }

    /**
     * Top 20 asks and bids for the trade panel lists.
     */
    private void parseSellData(JSONObject jsonObject) {
        // These locals shadow the fields, so the order-book tab data is untouched. Asks are
        // reversed, their last 20 taken and reversed back, which keeps the first 20 in received
        // order: from 25 asks, rows 0 to 19 remain. Bids keep their first 20.
        JSONArray sellDataArr = jsonObject.getJSONArray("sell");

        if (sellDataArr != null) {
            List<SellOrBuyBean> sellAllList = sellDataArr.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            Collections.reverse(sellAllList);
            if (sellAllList != null && sellAllList.size() > 0) {
                if (sellAllList.size() > 20) {
                    sellDataList.addAll(sellAllList.subList(sellAllList.size() - 20, sellAllList.size()));
                } else {
                    sellDataList.addAll(sellAllList);
                }

                Collections.reverse(sellDataList);

                dataBinding.sRv.setAdapter(mSellAdapter);
            }

            mSellAdapter.setMaxVolum(getMaxVolum(sellDataList));

            mSellAdapter.notifyDataSetChanged();
        }

        JSONArray array = jsonObject.getJSONArray("buy");

        if (array != null) {
            List<SellOrBuyBean> buyAllList = array.toJavaList(SellOrBuyBean.class);
            buyDataList.clear();

            if (buyAllList != null && buyAllList.size() > 0) {
                if (buyAllList.size() > 20) {
                    buyDataList.addAll(buyAllList.subList(0, 20));
                } else {
                    buyDataList.addAll(buyAllList);
                }
                dataBinding.bRv.setAdapter(mBuyAdapter);
            }
            mBuyAdapter.setMaxVolum(getMaxVolum(buyDataList));

            mBuyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the load chain. A failed rate fetch still continues to the list load, and then every
     * rate reads "0".
     */
    public void fxRates() {
        HttpsUtils.fxRates(bean -> {
            onPerpBeanLoaded(bean);
        });
    }

    private void onPerpBeanLoaded(PerpBean bean) {
        if (bean != null) {
            mPerpBean = bean;
        } else {
            mPerpBean = null;
        }

        symbolConfigMarket();
    }

    /**
     * After a filled order, reloads the balance and asks the existing child pages to refresh,
     * without rebuilding them.
     */
    private void refreshDataFromSubmit() {
        initSymbolData();
        initFagment(false);
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // 先停止定时器，避免多个定时器同时运行
        stopTimer();

        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }

        // 每3秒执行一次
        mTimer.schedule(mMyTimerTask, 0, 3 * 1000);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    /**
     * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive. It
     * drops work when the fragment is detached or its activity is finishing, and message 1
     * refreshes the child pages on the main thread.
     */
    private static class MyHandler extends android.os.Handler {
        private WeakReference<ThenPerpsFragment> mWeakReference;

        public MyHandler(ThenPerpsFragment mFragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(mFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ThenPerpsFragment fragment = mWeakReference.get();
            if (fragment == null || !fragment.isAdded() || fragment.isDetached() ||
                    fragment.getContext() == null || fragment.getActivity() == null ||
                    fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case 1:
                    fragment.refreshFragmentData();
                    break;

                default:
                    break;
            }
        }
    }
}
