/*
 * Shows a full-screen candlestick or line chart for one market symbol and keeps it live over a
 * websocket connection stored per symbol in WebSocketHandler. On resume it reuses or creates the
 * WebSocketManager under currentConnectionKey, attaches the single shared listener and subscribes
 * to the 24h market, realtime trade and kline channels; on destroy it unsubscribes and detaches.
 * Incoming messages are routed by their "channel" field, kept only when their symbol equals
 * mMarketBean's, and parsed into the header texts, the coin popup list or the chart's dataList.
 * Selecting a tab changes dataType and timeType and re-sends the kline subscription; a "data"
 * array replaces the whole series, while a "ticker" object replaces or appends the last candle.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinTransactionListAdapter;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.KLineBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.comparator.KLineComparator;
import com.mibenix.probe.databinding.ActivityKlineFullscreenBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.KLineUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.utils.DensityUtil;
import com.jaltanor.basic.viewspread.helper.BaseViewHelper;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * KLine console
 */
public class KlineFullscreenActivity extends BaseNoModelActivity<ActivityKlineFullscreenBinding>  implements CancelAdapt {

    /**
     * The market on display. Newer 24h snapshots and picks from the coin popup replace it, and
     * every channel filter in onMessage compares against its symbol.
     */
    private MarketBean mMarketBean;

    /**
     * Tab labels in display order. Index 7 is the one-day tab that initTabLayoutType and
     * onCoinItemClicked select, so reordering this array changes which tab is the default.
     */
    private String[] tabType = null;

    /**
     * Connection used for adding and removing the listener and for connect checks. Only
     * ensureValidConnection assigns it, and it is null when creating the connection threw.
     */
    private WebSocketManager manager;

    private KLineChartView mKChartView;
    private CoinParamBean mCoinParamBean;
    /**
     * Decimal places used when formatting prices. initCoinData overwrites it from the coin
     * parameters; it stays 4 when none are found.
     */
    private int priceNums = 4;
    /**
     * Volume decimal places taken from the coin parameters, or 4 when none are found.
     */
    private int volumeNums = 4;
    private PopupWindow coinPopupWindow;

    private CoinTransactionListAdapter coinAdapter;
    private List<MarketBean> coinList;

    /**
     * True from a tab change until the first non-empty kline array makes the chart visible and
     * hides the loading layer.
     */
    private boolean isFirst = true;
    private BaseViewHelper helper;
    private KLineChartAdapter mAdapter;
    /**
     * Sent as "unit" on the kline channel and also used when unsubscribing, so it must match the
     * unit last subscribed.
     */
    private String dataType = "1day";//Default 1 day
    /**
     * Chooses between a plain line, drawn when timeType is 0, and candles, drawn when it is 1. It
     * is applied in parseKLineData through setMainDrawLine.
     */
    private int timeType = 1;//0 shows time-sharing line, 1 shows k line


    /**
     * Candle series handed to the chart adapter. Array messages rebuild it completely, and ticker
     * messages edit only its last element.
     */
    private List<KKLineEntity> dataList;
    private CommissionCurrentBean mCurrentBean;

    /**
     * Key under which WebSocketHandler stores the connection. initData derives it once from the
     * starting symbol, and picking another coin does not change it.
     */
    private String currentConnectionKey; // Current connection uses key

    /**
     * Flips between 1 and 0 each time the coin icon rotation ends, choosing the tint for the next
     * run.
     */
    private int type = 1;

    @Override
    protected int onCreate() {
        // Layout resource the base activity inflates and binds into dataBinding.
        return R.layout.activity_kline_fullscreen;
    }


    @Override
    protected void initView() {
        dataList = new ArrayList<>();
        coinList = new ArrayList<>();
        mAdapter = new KLineChartAdapter();
        // The market to show arrives as a Serializable extra under "info". It may be null, and
        // later steps check for that before use.
        mMarketBean = (MarketBean) getIntent().getSerializableExtra("info");

        mKChartView = dataBinding.kLineChartView;
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        // The chart starts in its loading state; parseKLineData clears it once data is drawn.
        mKChartView.showLoading();
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators, dataBinding.llIndicators, mKChartView);
        initTopView();
        // initTabLayoutType reads tabType, so tabType must be filled before that method runs.
        tabType = new String[]{getString(R.string.time_sharing),"1m","5m","15m","30m","1h","4h", getString(R.string.one_day), getString(R.string.one_week), getString(R.string.one_month)};

    }

    @Override
    protected void onDestroy() {
        // Cancel subscribe and remove listeners before destroying
        unsubscribeCurrentSymbol();
        // Detaching after unsubscribing stops any further callbacks from touching the views of a
        // destroyed activity.
        removeAllListeners();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Ensure there is only one listener before adding a new one
        removeAllListeners();
        // The manager must be chosen or created before the listener is attached to it.
        ensureValidConnection();
        addCurrentListener();
        // If the connection is already up, the subscriptions are sent now; otherwise the
        // connection is started and onConnected sends them.
        subscribeCurrentSymbol();
        // When the connection is already up, this posts a second subscription one second later on
        // top of the one just sent.
        debugAndFixConnectionStatus();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Without a symbol, currentConnectionKey stays null, so addCurrentListener and
        // handleConnectionError do nothing.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // Generate current connection key
            currentConnectionKey = getConnectionKey(mMarketBean.getSymbol());
        }

        initCoinData();
        initTabLayoutType();
        // Builds coinAdapter. parse24HData calls notifyDataSetChanged on it, so it must exist
        // before market messages arrive.
        showTimePopupwindow();
        initListener();

    }

    /**
     * Initialization of currency information display
     */
    private void initCoinData() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // Get coin precision parameters
            mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(mMarketBean.getSymbol());
            if (mCoinParamBean != null) {
                priceNums = mCoinParamBean.getPricePre();
                volumeNums = mCoinParamBean.getVolumePre();
            }
            dataBinding.tvCoin.setText(mMarketBean.getFinanceSymbol());
            // The header price starts from the snapshot's last price; parseNewCommissionData later
            // replaces it with live trade prices.
            setTimeData(mMarketBean.getRose(),mMarketBean.getLast_price());
            if (!TextUtils.isEmpty(mMarketBean.getHigh())) {
                dataBinding.tvHigh.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getHigh(), priceNums));
            }
            if (!TextUtils.isEmpty(mMarketBean.getLow())) {
                dataBinding.tvLow.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLow(), priceNums));
            }

            if (!TextUtils.isEmpty(mMarketBean.getVol())) {
                BigValueFormatter bigValueFormatter = new BigValueFormatter();
                // The volume string is parsed as a BigDecimal and narrowed to float for the
                // formatter. A non-numeric string throws NumberFormatException here.
                dataBinding.tvVolume.setText(bigValueFormatter.format(new BigDecimal(mMarketBean.getVol()).floatValue()));
            }
        }
    }

    /**
     * Initialize listeners
     */
    private void initListener() {

        dataBinding.llSwitchCoin.setOnClickListener(v -> {
        });
    }

    /**
     * initializetabLayoutAnd switch time card
     */

    private void initTabLayoutType() {
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        // This selection happens before the listener below is attached, so it sends no kline
        // request. The first kline subscription comes from the connection path and uses the
        // default "1day".
        dataBinding.tbType.getTabAt(7).select();


        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chart stays hidden behind rlLoad until parseKLineData sees isFirst set and
                // reveals it.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                dataBinding.rlLoad.setVisibility(View.VISIBLE);
                isFirst = true;
                sendWebsockectUnsubParams("getKlineData", mMarketBean.getSymbol(), dataType);
                // Tabs are matched by their label text, with localized labels compared through
                // getString. "1m" and the time-sharing tab both send "1min" and differ only in
                // timeType; for example, picking "1h" sends unit "60min" with candles.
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
                }else if ("1h".equals(tab.getText().toString())) {
                    dataType = "60min";
                    timeType = 1;
                }else if ("4h".equals(tab.getText().toString())) {
                    dataType = "4hour";
                    timeType = 1;
                }else if (getString(R.string.time_sharing).equals(tab.getText().toString())) {
                    dataType = "1min";
                    timeType = 0;
                }

                // Reacquire data
                sendWebsockectParams("getKlineData", mMarketBean.getSymbol(), dataType);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Initialize the display at the top
     */

    private void initTopView() {
        startTranslationNoFullWindow();
        dataBinding.imBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
    }

    private void onBackClicked(View v) {
        // While the helper reports that it is showing, it handles leaving the screen; otherwise
        // the activity simply finishes.
        if (helper != null && helper.isShowing()) {
            helper.backActivity(this);
        } else {
            finish();
        }
    }

    public void startTranslationNoFullWindow() {
        helper = new BaseViewHelper.Builder(this).isFullWindow(true).isShowTransition(true).setDimColor(-1)
                .setDimAlpha(200).create();
    }

    /**
     * Remove data with 0
     *
     * @param data
     * @return
     */

    private List<KLineBean> fileZeroDataFromKLine(List<KLineBean> data) {
        // Builds a new list that keeps only candles whose high is above zero. For example, highs
        // 0, 1.2 and 0.5 keep the last two. Null or empty input gives an empty list, and a null
        // high throws.
        List<KLineBean> dataBeans = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (KLineBean kLineBean : data) {
                if (kLineBean.getHight().doubleValue() > 0) {
                    dataBeans.add(kLineBean);
                }
            }
        }

        return dataBeans;
    }

    /**
     * Get connection key
     */
    private String getConnectionKey(String symbol) {
        // An empty symbol yields null, which leaves the connection key unset.
        if (TextUtils.isEmpty(symbol)) {
            return null;
        }
        return WebsocketUtils.websocketKey(symbol);
    }

    /**
     * Get data of coin of current name
     *
     * @param marketBeans
     * @return
     */

    private MarketBean getCurrentBean(List<MarketBean> marketBeans) {
        MarketBean marketBean = null;
        // Scans the whole list, so if a symbol appears twice the last match wins. It returns null
        // when nothing matches and requires mMarketBean to be non-null.
        if (marketBeans != null && marketBeans.size() > 0) {
            for (MarketBean market : marketBeans) {
                if (mMarketBean.getSymbol().equals(market.getSymbol())) {
                    marketBean = market;
                }
            }
        }
        return marketBean;
    }

    /**
     * Get current WebSocketManager
     */
    private WebSocketManager getCurrentWebSocketManager() {
        // Looks up the manager by currentConnectionKey, not by the current symbol, so after
        // switching coins it can differ from the connection that sends subscriptions.
        return WebSocketHandler.getWebSocket(currentConnectionKey);
    }

    private void getKLineData() {
        // Despite its name, this sends all three subscriptions, not only the kline one.
        sendAllSubscriptionParams();
    }

    private void onCoinItemClicked(BaseQuickAdapter adapter, View view, int i) {
        mMarketBean = (MarketBean) adapter.getItem(i);
        // The new coin always starts on the one-day unit.
        dataType = "1day";
        // TabLayout calls onTabSelected only when the tab changes; if one-day was already
        // selected, no extra kline request comes from here.
        dataBinding.tbType.getTabAt(7).select();
        initCoinData();
        // The subscriptions are sent for the new symbol, and sendWebsockectParams looks up the
        // connection by that symbol's own key.
        getKLineData();
        coinPopupWindow.dismiss();
    }

    /**
     * Handle connection errors
     */
    private void handleConnectionError(Throwable throwable) {
        // Try to re-establish connection
        if (currentConnectionKey != null && !isFinishing() && !isDestroyed()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                reconnectAndResubscribe();
            }, 3000);
        }
    }

    /**
     * Re-establish connection and subscribe
     */
    private void reconnectAndResubscribe() {
        // The activity may have closed during the three-second delay, so this is checked again
        // before touching the connection.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Ensure there is only one valid connection listener
        ensureValidConnection();
        addCurrentListener();

        subscribeCurrentSymbol();
    }

    /**
     * Subscribe to the current symbol
     */
    private void subscribeCurrentSymbol() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // If manager is null, nothing is sent and nothing is started.
            if (this.manager!=null&&this.manager.isConnect()) {
                // Connected, subscribe immediately
                getKLineData();

            } else {
                // Connection not ready, start it and subscribe once connected
                if (this.manager != null) {
                    // start() does not send anything itself; the subscriptions follow from
                    // onConnected.
                    this.manager.start();
                }
            }
        }
    }

    /**
     * Cancel subscription to the current symbol
     *
     */

    private void unsubscribeCurrentSymbol() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // The unsubscribe messages cover four channels, and the kline one carries the unit
            // currently in dataType. Any exception is swallowed so that onDestroy still completes.
            String symbol = mMarketBean.getSymbol();
            try {
                // Cancel subscribe primary market
                sendWebsockectUnsubParams("get24HMarket", symbol, "");
                // Cancel subscription to order book and deals
                sendWebsockectUnsubParams("getOrderBook", symbol, "");
                sendWebsockectUnsubParams("getRealtimeTradeList", symbol, "");
                // Cancel subscription to k line
                sendWebsockectUnsubParams("getKlineData", symbol, dataType);
            } catch (Exception e) {
            }
        }
    }

    /***
     * Add current listeners
     */

    private void addCurrentListener() {

        if (currentConnectionKey != null && manager != null) {
            manager.getSetting().getConnectUrl();
            // The same listener object is used for every add and remove, so removeAllListeners can
            // detach exactly what was attached here.
            manager.addListener(unifiedSocketListener);
        }
    }

    /**
     * Remove all listeners
     */

    private void removeAllListeners() {
        if (manager != null) {
            manager.removeListener(unifiedSocketListener);
        }
    }

    /**
     * Debug and fix connection status issues
     */
    private void debugAndFixConnectionStatus() {
        if (currentConnectionKey == null) {
            return;
        }

        // The state is read again from the registry, so this works even if manager points to an
        // older object.
        WebSocketManager currentManager = WebSocketHandler.getWebSocket(currentConnectionKey);

        if (currentManager == null) {
            // Re-create connection
            ensureValidConnection();
            return;
        }

        boolean isConnected = currentManager.isConnect();

        // If the connection is not connected, try starting
        if (!isConnected) {
            currentManager.start();
        } else {
            //If it is already connected, try subscribing to data
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The resubscription runs one second later on the main looper.
                resubscribeCurrentSymbol();
            }, 1000);
        }
    }

    /**
     * Re-subscribe current currency information
     */
    private void resubscribeCurrentSymbol() {
        subscribeCurrentSymbol();
    }

    /**
     * Send all subscription parameters for the current currency
     */
    private void sendAllSubscriptionParams() {
        // All three channels are sent for the same symbol. Any exception is dropped, so a failure
        // on one send skips the sends after it.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            try {
                // Subscribe 24h market data
                sendWebsockectParams("get24HMarket", symbol, "");

                // Send deal parameters
                sendWebsockectParams("getRealtimeTradeList", symbol, "");

                // Send the parameters of the k line diagram
                sendWebsockectParams("getKlineData", symbol, dataType);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Send websocket connection data
     */
    private void sendWebsockectParams(String channel, String symbol, String type) {
        // Returns quietly on an empty symbol or channel, so callers get no signal that nothing was
        // sent.
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(channel)) {
            return;
        }

        // Make sure the connection is available
        if (!ensureConnectionBeforeSend()) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>();
            params.put("event", "sub");
            params.put("channel", channel);
            params.put("symbol", symbol);
            // Only kline requests carry "unit". For example, with channel "getKlineData" and type
            // "60min" the map holds event "sub", channel, symbol and unit "60min", in whatever key
            // order the HashMap gives.
            if ("getKlineData".equals(channel)) {
                params.put("unit", type);
            }

            WebSocketManager currentManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            if (currentManager != null) {
                String jsonData = JSON.toJSONString(params);
                currentManager.send(jsonData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Send unsubscribe params
     */
    private void sendWebsockectUnsubParams(String channel, String symbol, String type) {
        // Unlike the subscribe path, this never starts or creates a connection; it sends only when
        // the manager under currentConnectionKey is already connected.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>();
            params.put("event", "unsub");
            params.put("channel", channel);
            params.put("symbol", symbol);
            if ("getKlineData".equals(channel)) {
                params.put("unit", type);
            }

            WebSocketManager manager = getCurrentWebSocketManager();
            if (manager != null && manager.isConnect()) {
                String jsonData = JSON.toJSONString(params);
                manager.send(jsonData);
            }
        } catch (Exception e) {
        }
    }



    /**
     * Net Message Listener
     */
    private SocketListener unifiedSocketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            // Every successful connection or reconnection sends all subscriptions again, which is
            // how a start() issued elsewhere ends in fresh data.
            getKLineData();

        }

        @Override
        public void onConnectFailed(Throwable e) {
            // A failed connect schedules a retry three seconds later through
            // handleConnectionError.
            handleConnectionError(e);
        }

        @Override
        public void onDisconnect() {
        }

        @Override
        public <T> void onMessage(String message, T data) {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // The message is parsed as a JSON object; a body that is not an object throws here.
            JSONObject jsonObject = JSON.parseObject(message);

            if (jsonObject.containsKey("channel")) {
                String channel = jsonObject.getString("channel");

                // Order book messages are received but nothing is done with them.
                if ("getOrderBook".equals(channel)) {  //Order book data

                } else if ("getRealtimeTradeList".equals(channel)) {   //newest price
                    if (jsonObject.containsKey("symbol")) {
                        // Messages for other symbols are ignored, so only the coin currently shown
                        // updates the screen.
                        if ((Objects.equals(jsonObject.getString("symbol"), mMarketBean.getSymbol()))) {
                            parseNewCommissionData(jsonObject);
                        }
                    }
                } else if ("getKlineData".equals(channel)) {   //k-line
                    if (jsonObject.containsKey("symbol")) {
                        if ((Objects.equals(jsonObject.getString("symbol"), mMarketBean.getSymbol()))) {
                            parseKLineData(jsonObject);
                        }
                    }
                } else if ("get24HMarket".equals(channel)) {   //Market data
                    if (jsonObject.containsKey("symbol")) {
                        if ((Objects.equals(jsonObject.getString("symbol"), mMarketBean.getSymbol()))) {
                            parse24HData(jsonObject);
                        }
                    }
                }
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            errorResponse.getDescription();
            // The error response is released once it has been handled.
            errorResponse.release();
        }
    };

    private void parse24HData(JSONObject jsonObject) {
        // "data" is either an array of market snapshots or a single snapshot object, and each
        // shape takes a different branch.
        Object object = jsonObject.get("data");
        if (object instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                // The list is passed through KLineUtils.getSource2Data with the argument 3 before
                // it is shown.
                List<MarketBean> marketBeans = KLineUtils.getSource2Data(jsonArray.toJavaList(MarketBean.class), 3);
                if (marketBeans != null && marketBeans.size() > 0) {
                    coinList.clear();
                    for (int i = 0; i < marketBeans.size(); i++) {
                        // Removes symbols that contain "TESTXX" and steps the index back so the
                        // next item is not skipped. For example, with A, TESTXX1, TESTXX2 and B,
                        // removing index 1 moves TESTXX2 into index 1, which is then checked
                        // again.
                        if (marketBeans.get(i).getSymbol().contains("TESTXX")) {
                            marketBeans.remove(i);
                            i--;
                        }
                    }
                    coinList.addAll(marketBeans);
                    coinAdapter.notifyDataSetChanged();
                    MarketBean marketBean = getCurrentBean(coinList);
                    if (marketBean != null) {
                        // The new snapshot takes over the displayed financeSymbol, so the coin
                        // label stays the same.
                        marketBean.setFinanceSymbol(mMarketBean.getFinanceSymbol());
                        mMarketBean = marketBean;
                        initCoinData();
                    }
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject dataObject = (JSONObject) jsonObject.get("data");
            MarketBean marketBean = dataObject.toJavaObject(MarketBean.class);
            if (marketBean != null) {
                // A snapshot for the shown coin refreshes the header and the list; a snapshot for
                // any other coin only replaces its entry in the list.
                if (marketBean.getSymbol().equals(mMarketBean.getSymbol())) {
                    marketBean.setFinanceSymbol(mMarketBean.getFinanceSymbol());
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
     * Parse K-line data
     *
     * @param jsonObject
     */
    @SuppressLint("NewApi")
    private void parseKLineData(JSONObject jsonObject) {

        // Maps the unit to a date style. "1min" gives 3 (HH:mm), minute units up to "60min" give 4
        // (MM-dd HH:mm), and day, week or month give 5. "4hour", any other unit or a missing unit
        // gives 1, and then dataType is left unset on the entity.
        int datatype = 1;
        String unit = jsonObject.getString("unit");
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("1min")){ datatype = 3;}
            else if(unit.equals("5min")||unit.equals("15min")||unit.equals("30min")||unit.equals("60min")){
                datatype = 4;}
            else if(unit.equals("1day")||unit.equals("1week")||unit.equals("1month")){
                datatype = 5;}
            else {datatype = 1;}
        }



        if (jsonObject.containsKey("data")) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                List<KLineBean> kLineBeans = jsonArray.toJavaList(KLineBean.class);
                // Remove zero data
                List<KLineBean> dataList = fileZeroDataFromKLine(kLineBeans);
                if (dataList != null && dataList.size() > 0) {
                    // Sorting with KLineComparator happens before conversion, so the chart gets
                    // candles in that comparator's order.
                    dataList.sort(new KLineComparator());
                    this.dataList.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        KKLineEntity klineEntity = new KKLineEntity();
                        // Each value is cut to 8 decimals toward zero and then narrowed to float.
                        // For example, 0.123456789 becomes 0.12345678 before the float conversion,
                        // which can lose further digits.
                        klineEntity.Close = dataList.get(i).getClose().setScale(8, RoundingMode.DOWN).floatValue();
                        klineEntity.Open = dataList.get(i).getOpen().setScale(8, RoundingMode.DOWN).floatValue();
                        klineEntity.High = dataList.get(i).getHight().setScale(8, RoundingMode.DOWN).floatValue();
                        klineEntity.Low = dataList.get(i).getLow().setScale(8, RoundingMode.DOWN).floatValue();
                        klineEntity.Volume = dataList.get(i).getVol().setScale(8, RoundingMode.DOWN).floatValue();


                        klineEntity.timeLong = dataList.get(i).getTime();
                        if(datatype == 3){
                            klineEntity.Date = DateUtils.LongToString(dataList.get(i).getTime(), "HH:mm");
                            klineEntity.dataType = 3;
                        }else if(datatype == 4){
                            klineEntity.Date = DateUtils.LongToString(dataList.get(i).getTime(), "MM-dd HH:mm");
                            klineEntity.dataType = 4;
                        }else if(datatype == 5){
                            klineEntity.Date = DateUtils.LongToString(dataList.get(i).getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            klineEntity.dataType = 5;
                        }else {
                            klineEntity.Date = DateUtils.LongToString(dataList.get(i).getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        }

                        this.dataList.add(klineEntity);
                    }



                    // DataHelper.calculate runs over the whole series before it reaches the
                    // adapter.
                    DataHelper.calculate(this.dataList);
                    mAdapter.addFooterData(this.dataList);
                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();
                    mKChartView.refreshEnd();
                    mKChartView.hideSelectData();
                    // The same data is drawn as a line in time-sharing mode and as candles
                    // otherwise.
                    if (timeType == 0) {
                        mKChartView.setMainDrawLine(true);
                    } else {
                        mKChartView.setMainDrawLine(false);
                    }
                    // Only the first non-empty batch after a tab change swaps the loading layer
                    // for the chart.
                    if (isFirst) {
                        dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                        dataBinding.rlLoad.setVisibility(View.GONE);
                        isFirst = false;
                    }

                } else {
                    // When every candle was filtered out, the chart shows empty and the loader is
                    // hidden, but isFirst stays true.
                    this.dataList.clear();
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
            JSONObject tickerObject = (JSONObject) jsonObject.get("ticker");
            KLineBean kLineBean = tickerObject.toJavaObject(KLineBean.class);
            // A ticker whose high is zero or below is dropped entirely.
            if (kLineBean.getHight().doubleValue() <= 0) {
                return;
            }
            KKLineEntity klineEntity = new KKLineEntity();
            klineEntity.Close = kLineBean.getClose().setScale(8, RoundingMode.DOWN).floatValue();
            klineEntity.Open = kLineBean.getOpen().setScale(8, RoundingMode.DOWN).floatValue();
            klineEntity.High = kLineBean.getHight().setScale(8, RoundingMode.DOWN).floatValue();
            klineEntity.Low = kLineBean.getLow().setScale(8, RoundingMode.DOWN).floatValue();
            klineEntity.Volume = kLineBean.getVol().setScale(8, RoundingMode.DOWN).floatValue();
            klineEntity.timeLong = kLineBean.getTime();
            if(datatype == 3){
                klineEntity.Date = DateUtils.LongToString(kLineBean.getTime(), "HH:mm");
                klineEntity.dataType = 3;
            }else if(datatype == 4){
                klineEntity.Date = DateUtils.LongToString(kLineBean.getTime(), "MM-dd HH:mm");
                klineEntity.dataType = 4;
            }else if(datatype == 5){
                klineEntity.Date = DateUtils.LongToString(kLineBean.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                klineEntity.dataType = 5;
            }else {
                klineEntity.Date = DateUtils.LongToString(kLineBean.getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
            }
            // Compares timestamps in whole seconds. For example, if the last candle has 60000 and
            // the ticker 60999, both give 60, so the last candle is replaced; 120000 gives 120 and
            // is appended. When dataList is empty the ticker is not added.
            if (this.dataList.size() > 0) {
                if (this.dataList.get(this.dataList.size() - 1).timeLong / 1000 == klineEntity.timeLong / 1000) {
                    this.dataList.remove(this.dataList.size() - 1);
                }
                this.dataList.add(klineEntity);
            }
            // Indicators are recalculated over the full series after every tick, even when the
            // list did not change.
            DataHelper.calculate(this.dataList);
            mAdapter.addFooterData(this.dataList);
            mKChartView.setAdapter(mAdapter);
            mKChartView.setDateTimeFormatter(new DateFormatter());
            mAdapter.notifyDataSetChanged();
            mKChartView.refreshEnd();
        }
    }

    /**
     * Parse the latest dealt data
     *
     * @param jsonObject
     */
    private void parseNewCommissionData(JSONObject jsonObject) {
        Object object = jsonObject.get("data");
        // An array of trades is first filtered to sides "1" and "2" and its first entry is used. A
        // single trade object must have one of those sides itself.
        if (object instanceof JSONArray) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                List<CommissionCurrentBean> currentBeans = queryCommessionList(jsonArray.toJavaList(CommissionCurrentBean.class));
                if (currentBeans != null && currentBeans.size() > 0) {
                    mCurrentBean = currentBeans.get(0);
                    // Only a positive price updates the header, and the rise figure still comes
                    // from mMarketBean.
                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(),mCurrentBean.getPrice().toPlainString());
                        }
                    }
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject dataObject = (JSONObject) jsonObject.get("data");
            CommissionCurrentBean currentBean = dataObject.toJavaObject(CommissionCurrentBean.class);
            if (currentBean != null) {
                mCurrentBean = currentBean;
                if ("1".equals(mCurrentBean.getSide()) || "2".equals(mCurrentBean.getSide())) {
                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(),mCurrentBean.getPrice().toPlainString());
                        }
                    }
                }
            }
        }

    }

    private List<CommissionCurrentBean> queryCommessionList(List<CommissionCurrentBean> commissionCurrentBeans) {
        // Keeps trades whose side is "1" or "2" in their original order; null or empty input gives
        // an empty list.
        List<CommissionCurrentBean> currentBeans = new ArrayList<>();
        if (commissionCurrentBeans != null && commissionCurrentBeans.size() > 0) {
            for (CommissionCurrentBean currentBean : commissionCurrentBeans) {
                if ("1".equals(currentBean.getSide()) || "2".equals(currentBean.getSide())) {
                    currentBeans.add(currentBean);
                }
            }
        }

        return currentBeans;
    }

    private void refreshCoinList(MarketBean marketBean) {
        // Every entry with a matching symbol is replaced, not only the first.
        for (int i = 0; i < coinList.size(); i++) {
            if (coinList.get(i).getSymbol().equals(marketBean.getSymbol())) {
                coinList.set(i, marketBean);
            }
        }
        // coinAdapter must already exist; it is built in showTimePopupwindow.
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * Setting time-sharing price information
     */
    private void setTimeData(float rose,String newPrice) {
        // rose is a fraction shown as a percentage cut to two places toward zero. For example,
        // 0.01234 shows "+1.23%" in green, -0.01239 shows "-1.23%" in red, and exactly 0 prints
        // "0.0%" in green.
        if (rose > 0) {
            dataBinding.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setText("+" + new BigDecimal(rose * 100).setScale(2, RoundingMode.DOWN) + "%");
        } else if (rose < 0) {
            dataBinding.tvPrice.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.tvZf.setText(new BigDecimal(rose * 100).setScale(2, RoundingMode.DOWN) + "%");
        } else {
            dataBinding.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setText(rose + "%");
        }
        // The price text changes only when a non-empty price is given; its color is set above in
        // every case.
        if (!TextUtils.isEmpty(newPrice)) {
            dataBinding.tvPrice.setText(BigDecimalUtils.bigdecimalTransferToString(newPrice, priceNums));
        }
    }


    /**
     * Coin switch popup window
     */

    private void showTimePopupwindow() {
        // If the popup is already showing it is left as it is and not rebuilt.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_4, null);
        RecyclerView rv = popuView.findViewById(R.id.s_rv);
        // The adapter is bound to the coinList object itself, so the in-place changes in
        // parse24HData and refreshCoinList reach it through notifyDataSetChanged.
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1),
                getResources().getColor(R.color.kline_position_text_color)));
        rv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter, view, i) -> {
            onCoinItemClicked(adapter, view, i);
        });

        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(popuView);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> {
            // Dismissing the popup rotates the coin icon back to 0 degrees.
            resetCoinIconRotation();
        });

    }

    /**
     * Rotate the coin icon and toggle its color
     */
    private void startRotationAmimator(ImageView imageView, Float endRotation) {
        // Animates to an absolute angle over one second; the listener is attached right after
        // start() and still receives the end event.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", endRotation);
        rotation.setDuration(1000);
        rotation.start();
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished rotation swaps the tint and flips type, so the colors alternate
                // between runs.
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
     * Reset coin icon rotation
     */
    private void resetCoinIconRotation() {
        startRotationAmimator(dataBinding.ivCoin, 0f);
    }

    /**
     * Before sending information, make sure the connection is valid
     */
    private boolean ensureConnectionBeforeSend() {
        // If manager is empty, re-create connection
        if (manager == null) {
            // A manager created here also gets the listener attached, so its onConnected callback
            // will subscribe.
            ensureValidConnection();
            addCurrentListener();
        }

        // If the connection is not connected, try starting
        if (manager != null && !manager.isConnect()) {
            // Starts the connection and waits 500 ms on the calling thread, then reports the
            // connect state seen after the wait.
            manager.start();
            try {
                // Short wait to try to connect
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }

        return manager != null && manager.isConnect();
    }

    /**
     * Reuse a valid connection or create a new one
     */
    private void ensureValidConnection() {
        // A null key or a key not registered yields no manager, and a new one is created below.
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);

        // If there is already an existing manager but the connection is invalid, it will be removed and re-created.
        if (existingManager != null && !isConnectionValid(existingManager)) {
            existingManager.removeListener(unifiedSocketListener);
            existingManager.disConnect();
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            existingManager = null;
        }

        // initWebSocketConnection may return null, leaving manager null.
        if (existingManager == null) {
            // Create a new valid connection
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            // Use existing valid connection
            manager = existingManager;
        }
    }

    /**
     * Initialize WebSocket connection
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        try {
            // Ensure that old connections are disconnected
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(connectionKey);
            // Any old connection under this key is disconnected first, followed by a pause of 1000
            // ms when isOverseasServer is true and 500 ms otherwise.
            if (existingManager != null) {
                try {
                    existingManager.disConnect();
                    // Overseas server waits longer
                    int waitTime = isOverseasServer() ? 1000 : 500;
                    Thread.sleep(waitTime);
                } catch (Exception e) {
                }
            }

            // Remove any possible existing connections
            WebSocketHandler.removeWebSocket(connectionKey);

            // Create a separate connection for this key
            return WebSocketHandler.initGeneralWebSocket(connectionKey, WebsocketUtils.getWebSocketSetting(connectionKey));
        } catch (Exception e) {
            // Any failure during setup returns null instead of throwing, so callers must handle a
            // missing manager.
            return null;
        }
    }

    /**
     * Check if the connection is valid
     */
    private boolean isConnectionValid(WebSocketManager manager) {
        if (manager == null) {
            return false;
        }

        try {
            // Check if the connection is connected
            boolean isConnected = manager.isConnect();

            return isConnected;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if it is an overseas server
     */
    private boolean isOverseasServer() {
        // True when USDTSelectUtils.currentUrlAddressType() returns 3; only the disconnect wait in
        // initWebSocketConnection depends on it.
        return USDTSelectUtils.currentUrlAddressType() == 3;
    }
}
