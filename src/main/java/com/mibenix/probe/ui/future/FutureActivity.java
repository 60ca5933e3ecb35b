/*
 * Runs a perpetual futures trading screen for one selected contract. It picks the contract from a
 * market list fetched over HTTP, then streams the 24h ticker, order book, trades and candles for
 * that symbol over one shared WebSocket registered under the key "future_web". Those streams feed
 * a K-line chart, two depth lists and a trade list. Lifecycle order matters: onResume loads the
 * market list, rebinds the single socket listener, makes sure a live connection exists and
 * subscribes; onPause and onDestroy unsubscribe and stop the refresh timer. An order form turns
 * balance, percentage and leverage into a quantity, shows cost and liquidation prices, and posts
 * orders with optional take-profit and stop-loss taken from mFutureMarkBean.
 */
package com.mibenix.probe.ui.future;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.dialogs.future.CrossSetDialog;
import com.mibenix.baseframe.customview.dialogs.future.MarkSetDialog;
import com.mibenix.baseframe.customview.dialogs.future.ResetNumsDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.BuyOrSellListAdapter;
import com.mibenix.probe.adapter.CoinTransactionListAdapter;
import com.mibenix.probe.adapter.CommissonBuyAdapter;
import com.mibenix.probe.adapter.CommissonCurrentAdapter;
import com.mibenix.probe.adapter.CommissonSellAdapter;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.data.model.comparator.FutureKLineComparator;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.future.FutureCommissionBean;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.data.model.future.FutureLineBean;
import com.mibenix.probe.data.model.future.FutureMarkBean;
import com.mibenix.probe.databinding.ActivityFutureBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.market.ktransation.KlineIndicatorTabs;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.DepthChartUtils;
import com.mibenix.probe.utils.FutureCalUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class FutureActivity extends BaseNoModelWhiteActivity<ActivityFutureBinding> {
    /**
     * Decimal places used when formatting prices and volumes. initCoins overwrites both from the
     * coin's CoinParamBean and falls back to 8 when no bean is found for the pair.
     */
    private int priceNums = 8;
    private int volumeNums = 8;
    /**
     * Pair name in the "BASE/QUOTE" form. Many methods split it on "/" and read index 0 or 1,
     * which throws ArrayIndexOutOfBoundsException if there is no slash. It starts as the "info"
     * intent extra, and initCoins later replaces it with mMarketBean's finance symbol.
     */
    private String coinSipolName;
    /**
     * Latest trades, newest first, bound to mCommissonCurrentAdapter. Keep refilling it in place
     * rather than reassigning it, because the adapter was built around this list instance.
     */
    private List<CommissionCurrentBean> mCurrentCommissionList;
    /**
     * Currently selected contract. Every socket message is dropped unless its symbol equals this
     * bean's symbol, and subscribe and unsubscribe calls read their symbol from it.
     */
    private MarketBean mMarketBean;
    private CoinParamBean mCoinParamBean;
    /**
     * Searched by getBeanByWebsocket and cleared every time a 24h ticker message arrives.
     */
    private List<MarketBean> webSockectList;
    /**
     * Chart candles. They are rebuilt from scratch on each getKlines message and then handed to
     * mAdapter.
     */
    private List<KKLineEntity> dataList;
    private PopupWindow coinPopupWindow;
    /**
     * Captions for the K-line period tabs, in display order. Index 6 is the one-day tab, which is
     * selected at startup and again after each coin switch.
     */
    private String[] tabType = null;
    /**
     * True while the chart view is hidden, waiting for the first candle batch after a period
     * change. parseKLineData shows the view again and clears the flag.
     */
    private boolean isFirst = true;
    private KLineChartAdapter mAdapter;
    /**
     * Sent as the interval of getKlines subscriptions and reused when unsubscribing.
     * onCoinItemClick resets it to "1day".
     */
    private String dataType = "1day";  //k线类型
    /**
     * 0 makes parseKLineData draw the main chart as a line (the time-sharing tab); 1 draws
     * candles.
     */
    private int timeType = 1; //分时图和k线图类型
    private CoinTransactionListAdapter coinAdapter;   //交易市场币种Adapter
    private KLineChartView mKChartView;
    private String coinName;
    /**
     * Recreated on every startTimer call, because a TimerTask that has already been scheduled or
     * cancelled cannot be scheduled again.
     */
    private MyTimerTask mMyTimerTask;
    private Timer mTimer;
    /**
     * Depth rows for the chart tab, at most 20 per side, filled by parseSellData.
     */
    private List<SellOrBuyBean> buyDataList;
    private List<SellOrBuyBean> sellDataList;
    private CommissonBuyAdapter mBuyAdapter;
    private BuyOrSellListAdapter mBookBuyAdapter;
    private BuyOrSellListAdapter mBookSellAdapter;
    private CommissonSellAdapter mSellAdapter;
    private CommissonCurrentAdapter mCommissonCurrentAdapter;
    private int pankouType = 0; //盘口切换类型  0:全部，1:买，2：卖
    /**
     * In mode 0 each side of the book shows pankouNums / 2 = 10 rows. In modes 1 and 2 the single
     * visible side shows all 20.
     */
    private int pankouNums = 20;   //盘口数量
    /**
     * Rows bound to the order-book adapters. They are padded with empty SellOrBuyBean objects up
     * to a fixed row count, so short books keep a stable height.
     */
    private List<SellOrBuyBean> bookBuyList;
    private List<SellOrBuyBean> bookSellList;
    /**
     * Last full sell side received from the socket. The padding and reversal steps in
     * paresOrderBookData change this list in place.
     */
    private List<SellOrBuyBean> sellAllList;
    private List<SellOrBuyBean> buyAllList;
    private List<Fragment> mFragmentList;
    private int openType = 0; //0 买开多，1卖开空
    /**
     * Set to 0 by rtSure and to 1 by rtClose just before openOrClose. It decides LONG or SHORT,
     * and which side of the book switchPriceDisplay reads a price from.
     */
    private int currentState = 0;
    /**
     * Chosen balance-percentage button: -1 means none, and 0 to 3 map to 25%, 50%, 75% and 100% in
     * getCurrentBS. While it is negative, calCurrentAmount does nothing.
     */
    private int bsNum = -1;
    private AssetsEntity mAssetsEntity;
    /**
     * Scratch value for the price plus and minus buttons. It is re-read from the price box on
     * every click.
     */
    private BigDecimal currentNums;
    private int gtType;  //0:GTC 1:IOC 2:FOK
    private int limitType; //0:限价单 1:市价单
    /**
     * Order being built. openOrClose overwrites the core fields on each submit, while the
     * take-profit and stop-loss fields stay in place between orders until the checkbox is cleared
     * or the dialog supplies new ones.
     */
    private FutureMarkBean mFutureMarkBean;
    private CommissionCurrentBean mCurrentBean;
    /**
     * When true, the next order-book snapshot fills the price box once through switchPriceDisplay
     * and then turns the flag off. onCoinItemClick turns it on again for the new symbol.
     */
    private boolean isDisplayPrice = true;
    /**
     * Trigger types for take profit and stop loss. Each click flips them between "MARK" and
     * "LAST", and clearing the checkbox resets them to "MARK".
     */
    private String tpTriggerType = "MARK";
    private String slTriggerType = "MARK";
    /**
     * Per-user config for the pair. Its leverage drives the displayed "NX" label, the quantity
     * calculation and the leverage field of orders.
     */
    private FutureConfigBean mFutureConfigBean1;
    /**
     * Per-symbol contract config. Its maintenance margin rate and maintenance amount feed the
     * liquidation prices in setCalValue.
     */
    private FutureConfigBean mFutureConfigBean2;
    /**
     * Unpadded copy of the latest sell side. switchPriceDisplay and refreshPankouData use it
     * because sellAllList is padded and reordered.
     */
    private List<SellOrBuyBean> sellAllList2;
    /**
     * Tradable contracts left after filtering. The popup's coinAdapter is built on this same list,
     * so it is refilled in place.
     */
    private List<MarketBean> coinList;
    private int clickType; //0:图表 1:委托 2:行情
    //websocket
    private String currentConnectionKey;
    private WebSocketManager manager;
    /**
     * Flipped by the arrow rotation's end callback, so it reflects the popup state only after the
     * 1 s animation finishes. parseKLineData also branches on this field for its date format.
     */
    private int type = 1;  //0:展开，1：关闭
    /**
     * Created in initView. The background timer posts here to get back onto the thread that
     * created it.
     */
    private MyHandler mMyHandler;

    /**
     * Static and holds only a weak reference, so queued messages do not keep a finished activity
     * reachable. Message 1 refreshes the two order fragments.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FutureActivity> mWeakReference;

        public MyHandler(FutureActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FutureActivity activity = mWeakReference.get();
            // Only what == 1 is handled; MyTimerTask sends it every 3 s while the timer runs.
            switch (msg.what) {
                case 1:
                    activity.refreshFragmentData();
                    break;
            }
        }
    }

    /**
     * Runs on the Timer's own background thread. It therefore only sends messages and posts
     * runnables to mMyHandler and never touches views directly.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Asks MyHandler to call refreshFragmentData on the handler's thread.
            mMyHandler.sendEmptyMessage(1);

            // 计时器中检查连接状态
            if (manager != null && !manager.isConnect()) {
                // A dropped connection noticed here goes to handleConnectionError on the handler
                // thread, which schedules a reconnect 3 s later. The finishing and destroyed
                // checks stop this once the screen is closing.
                mMyHandler.post(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        handleConnectionError(new Exception("Connection lost detected by timer"));
                    }
                });
            }
        }
    }

    /**
     * websocket监听
     */
    private SocketListener unifiedSocketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            // Every connect or reconnect clears the chart-tab lists and resends all four
            // subscriptions, so the subscriptions survive a dropped socket.
            getKLineData();
        }

        @Override
        public void onConnectFailed(Throwable e) {
            // Connection failure leads to a delayed reconnect attempt, not an immediate one.
            handleConnectionError(e);
        }

        @Override
        public <T> void onMessage(String text, T data) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Any parsing or rendering exception, including one thrown inside the parse methods
            // below, is caught here so one bad frame cannot break the listener.
            try {
                // 使用fastjson解析消息
                JSONObject jsonObject = JSON.parseObject(text);
                // Messages without a channel or symbol, or for a different symbol, are ignored.
                // This also drops late frames from a symbol that was just unsubscribed.
                if (jsonObject.containsKey("channel")) {
                    String channel = jsonObject.getString("channel");

                    // 验证是否是当前symbol的消息
                    if (jsonObject.containsKey("symbol")) {
                        String messageSymbol = jsonObject.getString("symbol");
                        if (mMarketBean != null && Objects.equals(messageSymbol, mMarketBean.getSymbol())) {
                            if ("getOrderBook".equals(channel)) {
                                // An order-book frame that carries a "data" object is unwrapped
                                // and parsed twice, once for the chart-tab depth and once for the
                                // book tab. Otherwise the sell and buy arrays sit at the top level
                                // of the frame.
                                if (jsonObject.containsKey("data")) {
                                    firstParseData(jsonObject, 1);
                                    firstParseData(jsonObject, 2);
                                } else {
                                    parseSellData(jsonObject);
                                    paresOrderBookData(jsonObject);
                                }

                            } else if ("getRealtimeTrades".equals(channel)) {
                                parseNewCommissionData(jsonObject);
                            } else if ("getKlines".equals(channel)) {
                                parseKLineData(jsonObject);
                            } else if ("get24HMarket".equals(channel)) {
                                parse24HData(jsonObject);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // 消息解析失败时忽略
            }
        }

        @Override
        public void onDisconnect() {
            handleDisconnection();
        }

        @Override
        public void onSendDataError(ErrorResponse error) {
            // The error response object is released right away; nothing else is done with it.
            error.release();
        }
    };

    /**
     * 解析24小时行情数据
     */
    private void parse24HData(JSONObject jsonObject) {
        // Copies last price, change, high, low and quote volume into mMarketBean as plain strings
        // and redraws the header. Only object payloads are used; any other payload leaves
        // mMarketBean untouched.
        webSockectList.clear();
        Object o = jsonObject.get("data");
        if (o instanceof JSONObject) {
            FutureBean bean = jsonObject.get("data") != null ? ((JSONObject) jsonObject.get("data")).toJavaObject(FutureBean.class) : null;
            if (bean != null) {
                // The payload carries its own symbol, so it is checked against mMarketBean again
                // before any field is copied.
                if (bean != null && !TextUtils.isEmpty(bean.getSymbol()) && bean.getSymbol().equals(mMarketBean.getSymbol())) {
                    // stripTrailingZeros plus toPlainString turns a value such as 120.500 into
                    // "120.5" without scientific notation.
                    mMarketBean.setLast_price(bean.getLastPrice().stripTrailingZeros().toPlainString());
                    mMarketBean.setRose(bean.getRose().floatValue());
                    mMarketBean.setHigh(bean.getHigh().stripTrailingZeros().toPlainString());
                    mMarketBean.setLow(bean.getLow().stripTrailingZeros().toPlainString());
                    mMarketBean.setVol(bean.getQuoteVol().stripTrailingZeros().toPlainString());
                    setTopData();
                }
            }
        }
    }

    /**
     * Linear search by exact symbol. Returns null for empty input, an empty list or no match.
     */
    private MarketBean getBeanByWebsocket(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return null;
        }
        if (webSockectList.size() == 0) {
            return null;
        }
        MarketBean bean = null;
        for (MarketBean characterBean : webSockectList) {
            if (Objects.equals(characterBean.getSymbol(), symbol)) {
                bean = characterBean;
                break;
            }
        }
        return bean;
    }

    /**
     * 解析k线数据
     *
     * @param jsonObject
     */
    @SuppressLint("NewApi")
    private void parseKLineData(JSONObject jsonObject) {
        // Frames without a data array change nothing. A present but empty or fully filtered array
        // clears the chart.
        if (jsonObject.containsKey("data")) {
            JSONArray data = jsonObject.getJSONArray("data");
            if (data != null) {
                List<FutureLineBean> lineData = data.toJavaList(FutureLineBean.class);
                // Candles with a negative high are dropped first; the rest are sorted with
                // FutureKLineComparator, so the chart receives them in that comparator's order
                // whatever order the server used.
                lineData = fileZeroDataFromKLine(lineData);
                if (lineData != null && lineData.size() > 0) {
                    Collections.sort(lineData, new FutureKLineComparator());
                    dataList.clear();
                    for (int i = 0; i < lineData.size(); i++) {
                        KKLineEntity entity = new KKLineEntity();
                        // Each value is truncated to 8 decimals before the float conversion, so
                        // 0.123456789 becomes 0.12345678. A float keeps only about 7 significant
                        // digits, so large prices lose some of their lower digits.
                        entity.Close = lineData.get(i).getC().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Open = lineData.get(i).getO().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.High = lineData.get(i).getH().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Low = lineData.get(i).getL().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Volume = lineData.get(i).getV().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.timeLong = lineData.get(i).getT();
                        // The date label format depends on the field type: 3 gives hour and
                        // minute, 4 gives month, day, hour and minute, 5 gives the short pattern,
                        // and any other value gives the detailed pattern.
                        if (type == 3) {
                            entity.Date = DateUtils.LongToString(lineData.get(i).getT(), "HH:mm");
                            entity.dataType = 3;
                        } else if (type == 4) {
                            entity.Date = DateUtils.LongToString(lineData.get(i).getT(), "MM-dd HH:mm");
                            entity.dataType = 4;
                        } else if (type == 5) {
                            entity.Date = DateUtils.LongToString(lineData.get(i).getT(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            entity.dataType = 5;
                        } else {
                            entity.Date = DateUtils.LongToString(lineData.get(i).getT(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        }
                        dataList.add(entity);
                    }
                    // DataHelper.calculate fills in indicator values on the entities. It has to
                    // run after the whole list is built and before the adapter receives it.
                    DataHelper.calculate(dataList);
                    mAdapter.addFooterData(dataList);
                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();
                    mKChartView.refreshEnd();
                    mKChartView.hideSelectData();
                    // Time-sharing mode (timeType 0) draws the main series as a line; every other
                    // period draws candles.
                    if (timeType == 0) {
                        mKChartView.setMainDrawLine(true);
                    } else {
                        mKChartView.setMainDrawLine(false);
                    }
                    // Shows the chart only on the first batch after a period change. Later pushes
                    // update it while it is already visible.
                    if (isFirst) {
                        dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                        isFirst = false;
                    }
                } else {
                    // An empty batch still makes the chart visible and ends refreshing, so the
                    // loading state set by the tab listener does not stay on screen.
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
     * 解析实时成交数据
     *
     * @param jsonObject
     */
    private void parseNewCommissionData(JSONObject jsonObject) {
        // The trade channel sends either an array, a snapshot that replaces the list, or a single
        // object, which is prepended to the list.
        Object o = jsonObject.get("data");
        if (o instanceof JSONArray) {
            JSONArray data = jsonObject.getJSONArray("data");
            if (data != null) {
                List<FutureCommissionBean> objList = data.toJavaList(FutureCommissionBean.class);
                // The array items are converted into the bean type that the adapter displays.
                List<CommissionCurrentBean> list = queryCommessionList(objList);
                List<CommissionCurrentBean> oldList = new ArrayList<>();
                oldList.addAll(mCurrentCommissionList);
                if (list != null && list.size() > 0) {
                    mCurrentCommissionList.clear();
                    oldList.addAll(0, list);
                    // Only the first 20 trades of a snapshot are kept. The first element becomes
                    // mCurrentBean, and a positive price from it updates the change text.
                    if (list.size() > 20) {
                        mCurrentCommissionList.addAll(list.subList(0, 20));
                    } else {
                        mCurrentCommissionList.addAll(list);
                    }

                    mCurrentBean = list.get(0);
                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }
                    dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
                    mCommissonCurrentAdapter.notifyDataSetChanged();
                }
            }
        } else if (o instanceof JSONObject) {
            JSONObject data = (JSONObject) jsonObject.get("data");
            // A single pushed trade is only shown when its side is "1" or "2"; the adapter is
            // rebound and notified either way.
            CommissionCurrentBean bean = data.toJavaObject(CommissionCurrentBean.class);
            if (bean != null) {
                mCurrentBean = bean;
                if ("1".equals(mCurrentBean.getSide()) || "2".equals(mCurrentBean.getSide())) {
                    // When the list already holds 21 or more rows, the last one is dropped before
                    // the new trade is prepended. A steady stream of single trades therefore
                    // settles at 21 rows.
                    if (mCurrentCommissionList.size() > 20) {
                        mCurrentCommissionList.remove(mCurrentCommissionList.size() - 1);
                        mCurrentCommissionList.add(0, bean);
                    } else {
                        mCurrentCommissionList.add(0, bean);
                    }

                    if (mCurrentBean.getPrice() != null && mCurrentBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }
                }
            }
            dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
            mCommissonCurrentAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Maps isBuy to side "1" and everything else to "2", and copies price, time and volume. Null
     * or empty input gives an empty list.
     */
    private List<CommissionCurrentBean> queryCommessionList(List<FutureCommissionBean> objList) {
        List<CommissionCurrentBean> list = new ArrayList<>();
        if (objList != null && objList.size() > 0) {
            for (FutureCommissionBean bean : objList) {
                CommissionCurrentBean row = new CommissionCurrentBean();
                row.setSide(bean.isBuy() ? "1" : "2");
                row.setPrice(bean.getPrice());
                row.setTs(bean.getTs());
                row.setVol(bean.getVol());
                list.add(row);
            }
        }
        return list;
    }

    /**
     * 解析图表买卖数据
     *
     * @param jsonObject
     */
    private void parseSellData(JSONObject jsonObject) {
        //SELL卖单数据
        JSONArray sellData = jsonObject.getJSONArray("sell");
        // The sell array is reversed, its last 20 items are taken, and those are reversed back.
        // This keeps the first 20 entries in their original order: 30 rows a0..a29 become a29..a0,
        // then a19..a0, then a0..a19.
        if (sellData != null) {
            List<SellOrBuyBean> objList = sellData.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            Collections.reverse(objList);
            if (objList != null && objList.size() > 0) {
                if (objList.size() > 20) {
                    sellDataList.addAll(objList.subList(objList.size() - 20, objList.size()));
                } else {
                    sellDataList.addAll(objList);
                }
                Collections.reverse(sellDataList);
                dataBinding.sRv.setAdapter(mSellAdapter);
            }
            // The maximum volume is recomputed even when the side came back empty, so stale rows
            // do not keep the old scale.
            mSellAdapter.setMaxVolum(getMaxVolum(sellDataList));
            mSellAdapter.notifyDataSetChanged();
        }
        //BUY买单数据
        JSONArray buyData = jsonObject.getJSONArray("buy");
        if (buyData != null) {
            List<SellOrBuyBean> objList = buyData.toJavaList(SellOrBuyBean.class);
            buyDataList.clear();
            if (objList != null && objList.size() > 0) {
                // The buy side simply keeps its first 20 entries, in server order.
                if (objList.size() > 20) {
                    buyDataList.addAll(objList.subList(0, 20));
                } else {
                    buyDataList.addAll(objList);
                }
                dataBinding.bRv.setAdapter(mBuyAdapter);
            }
            mBuyAdapter.setMaxVolum(getMaxVolum(buyDataList));
            mBuyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the book-tab rows from the full sell and buy arrays. Each side gets pankouNums / 2
     * rows in mode 0 and pankouNums rows otherwise, short sides are padded with empty beans, and
     * only the sell rows are reversed.
     */
    private void paresOrderBookData(JSONObject jsonObject) {
        JSONArray sellData = jsonObject.getJSONArray("sell");
        if (sellData != null) {
            sellAllList = sellData.toJavaList(SellOrBuyBean.class);
            bookSellList.clear();
            // sellAllList2 keeps the unpadded sell side for switchPriceDisplay, because
            // sellAllList itself is padded and reordered below.
            sellAllList2.clear();
            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);
                if (pankouType == 0) {
                    // Example: with pankouNums 20 and 4 sell entries in mode 0, 6 empty beans are
                    // appended to reach 10. Reversing that same list then puts the empty rows at
                    // the top.
                    if (sellAllList.size() < pankouNums / 2) {
                        int count = pankouNums / 2 - sellAllList.size();
                        for (int i = 0; i < count; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        List<SellOrBuyBean> bookList = sellAllList;
                        Collections.reverse(bookList);
                        bookSellList.addAll(bookList);
                    } else {
                        // subList returns a view, so reversing it also reverses the first 10
                        // entries inside sellAllList.
                        List<SellOrBuyBean> bookList = sellAllList.subList(0, pankouNums / 2);
                        Collections.reverse(bookList);
                        bookSellList.addAll(bookList);
                    }
                } else {
                    if (sellAllList.size() < pankouNums) {
                        int count = pankouNums - sellAllList.size();
                        for (int i = 0; i < count; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        List<SellOrBuyBean> bookList = sellAllList;
                        Collections.reverse(bookList);
                        bookSellList.addAll(bookList);
                    } else {
                        List<SellOrBuyBean> bookList = sellAllList.subList(0, pankouNums);
                        Collections.reverse(bookList);
                        bookSellList.addAll(bookList);
                    }
                }
                // Precision is pushed to the adapter on every snapshot, because it changes when
                // the coin changes.
                mBookSellAdapter.setVolumNums(volumeNums);
                mBookSellAdapter.setPriceNums(priceNums);
                mBookSellAdapter.setMaxVolum(getMaxVolum(bookSellList));
            } else {
                // An empty sell side is shown as pankouNums empty rows.
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    bookSellList.add(bean);
                }
            }
            dataBinding.sRvBook.setAdapter(mBookSellAdapter);
            mBookSellAdapter.notifyDataSetChanged();
        } else {
            bookSellList.clear();
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                bookSellList.add(bean);
            }
            mBookSellAdapter.notifyDataSetChanged();
        }

        JSONArray buyData = jsonObject.getJSONArray("buy");
        if (buyData != null) {
            buyAllList = buyData.toJavaList(SellOrBuyBean.class);
            bookBuyList.clear();
            if (buyAllList != null && buyAllList.size() > 0) {
                if (pankouType == 0) {
                    // Buy rows are padded the same way as sell rows but keep server order, so the
                    // first buy entry stays on the first row.
                    if (buyAllList.size() < pankouNums / 2) {
                        int count = pankouNums / 2 - buyAllList.size();
                        for (int i = 0; i < count; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            buyAllList.add(bean);
                        }
                        bookBuyList.addAll(buyAllList);
                    } else {
                        bookBuyList.addAll(buyAllList.subList(0, pankouNums / 2));
                    }
                } else {
                    if (buyAllList.size() < pankouNums) {
                        int count = pankouNums - buyAllList.size();
                        for (int i = 0; i < count; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            buyAllList.add(bean);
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
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    bookBuyList.add(bean);
                }
            }
            dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
            mBookBuyAdapter.notifyDataSetChanged();
        } else {
            bookBuyList.clear();
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                bookBuyList.add(bean);
            }
            mBookBuyAdapter.notifyDataSetChanged();
        }
        // Fills the price box only on the first snapshot after start or after a coin switch, so
        // later pushes do not overwrite what the user typed.
        if (isDisplayPrice) {
            switchPriceDisplay();
            isDisplayPrice = false;
        }

    }

    /**
     * 首次解析公共buysell数据
     *
     * @param jsonObject
     * @param type       1：图表买卖数据，2：盘口数据
     */
    private void firstParseData(JSONObject jsonObject, int type) {
        // Unwraps the "data" object. Type 1 feeds the chart-tab depth and any other value feeds
        // the book tab. A non-object "data" throws ClassCastException, which the socket listener
        // catches.
        JSONObject data = (JSONObject) jsonObject.get("data");
        if (type == 1) {
            parseSellData(data);
        } else {
            paresOrderBookData(data);
        }
    }

    /**
     * Returns zero when DepthChartUtils rejects the rows; otherwise it returns DepthChartUtils'
     * maximum volume over them.
     */
    private BigDecimal getMaxVolum(List<SellOrBuyBean> objList) {
        // 验证数据
        DepthChartUtils.ValidationResult validation = DepthChartUtils.validateDepthData(objList);

        if (!validation.isValid) {
            return BigDecimal.ZERO;
        }

        BigDecimal maxVolum = DepthChartUtils.calculateMaxVolume(objList);

        return maxVolum;

    }

    /**
     * 切换价格显示
     */
    private void switchPriceDisplay() {
        // For currentState 0 the price comes from the sell side, otherwise from the first buy row.
        // A missing book price falls back to mMarketBean's last price and then to "0.0000", always
        // formatted to priceNums decimals. Nothing is written when mMarketBean is null.
        if (currentState == 0) {
            // With more than 5 real sell entries it reads the last element of sellAllList, whose
            // order paresOrderBookData may already have changed. With 1 to 5 entries it reads the
            // last unpadded entry of sellAllList2.
            if (sellAllList2.size() > 5) {
                if (sellAllList.get(sellAllList.size() - 1).getPrice() != null) {
                    dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList.get(sellAllList.size() - 1).getPrice().toPlainString(), priceNums));
                } else {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                        } else {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }
                    }
                }
            } else {
                if (sellAllList2.size() == 0) {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                        } else {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }
                    }
                } else {
                    dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList2.get(sellAllList2.size() - 1).getPrice().toPlainString(), priceNums));
                }

            }
        } else {
            // The first buy row may be an empty padding bean with a null price; that case also
            // falls back to the last price.
            if (bookBuyList.size() > 0) {
                if (bookBuyList.get(0).getPrice() != null) {
                    dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(bookBuyList.get(0).getPrice().toPlainString(), priceNums));
                } else {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                        } else {
                            dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }
                    }

                }
            } else {
                if (mMarketBean != null) {
                    if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                        dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                    } else {
                        dataBinding.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                    }
                }

            }
        }
    }

    private boolean isOverseasServer() {
        // Address type 3 selects the longer 1000 ms wait in initWebSocketConnection.
        return USDTSelectUtils.currentUrlAddressType() == 3;
    }

    /**
     * 获取可用余额
     */
    private void futureBalanceInfo() {
        // Requests the balance of the quote asset: for "btc/usdt" it asks for "USDT". The result
        // arrives asynchronously in updateAssets.
        HttpsUtils.futureBalanceInfo(coinSipolName.toUpperCase().split("/")[1], bean -> updateAssets(bean));
    }

    /**
     * 动态更新可用额度
     *
     * @param assetsEntity 当前资产实体
     */
    private void updateAssets(AssetsEntity assetsEntity) {
        // A null result shows "0.00" and clears mAssetsEntity, which makes calCurrentAmount return
        // early until a balance arrives.
        if (assetsEntity != null) {
            mAssetsEntity = assetsEntity;
            dataBinding.tvAvailable.setText(assetsEntity.getAvailable().stripTrailingZeros().toPlainString());
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }

    }

    private void addCurrentListener() {
        // Needs both a key and a manager. Callers run removeAllListeners first so the listener is
        // not registered twice.
        if (currentConnectionKey != null && manager != null) {
            // 为当前连接添加监听器
            manager.addListener(unifiedSocketListener);
        }
    }

    private void getKLineData() {
        // Clears the chart-tab lists before resubscribing, so rows from the previous symbol or
        // connection do not mix with the new stream.
        rereshAdapterLists();
        sendAllSubscriptionParams();
    }

    /**
     * 获取市场交易对
     */
    public void symbolConfigMarket() {
        // Asynchronous; a null or empty result is ignored by onMarketListLoaded, which leaves the
        // current selection unchanged.
        HttpsUtils.symbolConfigMarket(dataList ->
                onMarketListLoaded(dataList));
    }

    // === Event Handling Methods ===

    /**
     * Handle market list loaded event
     *
     * @param dataList List of market configuration data
     */
    private void onMarketListLoaded(List<FutureConfigBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            dealCoinListData(dataList);
        }
    }

    /**
     * 处理交易对数据
     *
     * @param dataList
     */
    private void dealCoinListData(List<FutureConfigBean> dataList) {
        // Keeps only pairs that are open (isOpen == 1), not suspended under either name, and
        // present in MyApplication's future list. Each kept bean gets its display symbol and
        // precisions from the config.
        coinList.clear();
        for (FutureConfigBean bean : dataList) {
            //暂停交易
            if (SuspendedPairs.isSuspendedFutures(bean.symbol) || SuspendedPairs.isSuspendedFutures(bean.getDisplaySymbol()) || bean.isOpen != 1) {
                continue;
            }
            MarketBean marketBean = getCurrentMarketBean(bean.symbol);
            if (marketBean != null) {
                marketBean.setFinanceSymbol(bean.getDisplaySymbol());
                marketBean.setPricePre(bean.pricePre);
                marketBean.setVolumePre(bean.volumePre);
                coinList.add(marketBean);
            }
        }
        if (!coinList.isEmpty()) {
            // Prefers the pair whose symbol equals coinSipolName in upper case, otherwise the
            // first tradable pair.
            if (!TextUtils.isEmpty(coinSipolName)) {
                for (MarketBean bean : coinList) {
                    if (Objects.equals(coinSipolName.toUpperCase(), bean.getSymbol())) {
                        mMarketBean = bean;
                        break;
                    }
                }
                // The first pair is used only when nothing is selected yet. An mMarketBean set by
                // an earlier load is kept even if no pair matched this time.
                if (mMarketBean == null) {
                    mMarketBean = coinList.get(0);
                    coinSipolName = mMarketBean.getFinanceSymbol();
                }
            } else {
                mMarketBean = coinList.get(0);
                coinSipolName = mMarketBean.getFinanceSymbol();
            }
            // Rebuilds the bottom fragments on every successful load, and onResume starts a load
            // each time.
            initCoins(true);
        }
        // coinAdapter is created in initView through showTimePopupwindow, so it exists before this
        // network callback runs.
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first bean in the application's future list whose symbol equals pair, or null if
     * none matches.
     */
    private MarketBean getCurrentMarketBean(String pair) {
        List<MarketBean> list = MyApplication.getInstance().getFutureBeanList();
        if (!list.isEmpty()) {
            for (MarketBean bean : list) {
                if (Objects.equals(pair, bean.getSymbol())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 获取用户杠杆配置
     */
    private void getUserConfig() {
        // Asynchronous. The result or null arrives in setFutureConfigBean1.
        HttpsUtils.futureUserConfig(coinSipolName.toUpperCase(), bean -> setFutureConfigBean1(bean));
    }

    private void setFutureConfigBean1(FutureConfigBean futureConfigBean) {
        if (futureConfigBean != null) {
            mFutureConfigBean1 = futureConfigBean;
            // Shows leverage as a whole label, e.g. 20.00 becomes "20X". setCalValue and
            // onLeverageClick later parse this text back by dropping its last character.
            dataBinding.tvBs.setText(mFutureConfigBean1.getLeverage().stripTrailingZeros().toPlainString() + "X");
        } else {
            // A null result still leaves a non-null bean, so later reads of mFutureConfigBean1 do
            // not hit a null reference.
            mFutureConfigBean1 = new FutureConfigBean();
        }

    }

    private void setFutureConfigBean2(FutureConfigBean futureConfigBean) {
        if (futureConfigBean != null) {
            mFutureConfigBean2 = futureConfigBean;
        } else {
            // A null result still leaves a non-null bean for setCalValue to read from.
            mFutureConfigBean2 = new FutureConfigBean();
        }
    }

    private void onOrderSubmitted(String response) {
        // Any non-empty response counts as success. The quantity and percentage are then reset and
        // balance, config and fragments are reloaded.
        if (!TextUtils.isEmpty(response)) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            dataBinding.reAllNums.setText("");
            bsNum = -1;
            // With bsNum at -1, setBsNum only clears the highlights; its call to calCurrentAmount
            // returns immediately.
            setBsNum();
            refreshDataFromSubmit();
        }
    }

    private RequestBody getRequestBody(FutureMarkBean futureMarkBean) {
        RequestBodyBuilder builder = new RequestBodyBuilder();
        builder.addParam("symbol", futureMarkBean.symbol);
        builder.addParam("type", futureMarkBean.type);
        builder.addParam("positionEffect", futureMarkBean.positionEffect);
        builder.addParam("price", futureMarkBean.price);
        builder.addParam("quantity", futureMarkBean.quantity);
        builder.addParam("positionSide", futureMarkBean.positionSide);
        builder.addParam("timeInForce", futureMarkBean.timeInForce);
        builder.addParam("marginMode", futureMarkBean.marginMode);
        builder.addParam("leverage", futureMarkBean.leverage);
        // Take-profit trigger and price types are sent only together with takeProfit. tpLimitPrice
        // is sent on its own whenever it is set, and stop-loss follows the same pattern.
        if (futureMarkBean.takeProfit != null) {
            builder.addParam("takeProfit", futureMarkBean.takeProfit);
            if (!TextUtils.isEmpty(futureMarkBean.tpTriggerType)) {
                builder.addParam("tpTriggerType", futureMarkBean.tpTriggerType);
            }
            if (!TextUtils.isEmpty(futureMarkBean.tpOrderPriceType)) {
                builder.addParam("tpOrderPriceType", futureMarkBean.tpOrderPriceType);
            }
        }
        if (futureMarkBean.tpLimitPrice != null) {
            builder.addParam("tpLimitPrice", futureMarkBean.tpLimitPrice);
        }

        if (futureMarkBean.stopLoss != null) {
            builder.addParam("stopLoss", futureMarkBean.stopLoss);
            if (!TextUtils.isEmpty(futureMarkBean.slOrderPriceType)) {
                builder.addParam("slOrderPriceType", futureMarkBean.slOrderPriceType);
            }
            if (!TextUtils.isEmpty(futureMarkBean.slTriggerType)) {
                builder.addParam("slTriggerType", futureMarkBean.slTriggerType);
            }
        }
        if (futureMarkBean.slLimitPrice != null) {
            builder.addParam("slLimitPrice", futureMarkBean.slLimitPrice);
        }
        return builder.build();
    }

    /**
     * 修改合约配置  {"leverage": 0,"marginMode": "ISOLATED","symbol": "string","userId": "string"}
     */
    private void futureUpdate(String leverage) {
        // Always requests isolated margin for the current pair and sends the logged-in user's id.
        // onLeverageClick makes sure a user exists before this runs.
        HttpsUtils.futureUpdate(
                new RequestBodyBuilder()
                        .addParam("leverage", leverage)
                        .addParam("marginMode", "ISOLATED")
                        .addParam("symbol", coinSipolName.toUpperCase())
                        .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                        .build(),
                response -> onLeverageUpdated(leverage, response));
    }

    private void onLeverageUpdated(String newLeverage, String response) {
        if (!TextUtils.isEmpty(response)) {
            // The label is updated before changeBs because setCalValue reads the leverage from
            // this text. getUserConfig then reloads mFutureConfigBean1 so later orders use the new
            // leverage.
            dataBinding.tvBs.setText(newLeverage + "X");
            changeBs();
            getUserConfig();
        }
    }

    //初始化适配器
    private void initAdapter() {
        //Buy
        mBuyAdapter = new CommissonBuyAdapter(R.layout.commission_sell_buy_item, buyDataList);
        // Each adapter is bound to a list field that the parse methods clear, refill and then
        // notify. Do not reassign those fields after this point, or the adapters keep showing the
        // old lists.
        LinearLayoutManager buyLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        View buyEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view3, null);
        mBuyAdapter.setEmptyView(buyEmptyView);
        dataBinding.bRv.setLayoutManager(buyLayoutManager);
        dataBinding.bRv.setAdapter(mBuyAdapter);
        mBuyAdapter.notifyDataSetChanged();
        //sell
        mSellAdapter = new CommissonSellAdapter(R.layout.commission_sell_item, sellDataList);
        LinearLayoutManager sellLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        View sellEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view3, null);
        mSellAdapter.setEmptyView(sellEmptyView);
        dataBinding.sRv.setLayoutManager(sellLayoutManager);
        dataBinding.sRv.setAdapter(mSellAdapter);
        mSellAdapter.notifyDataSetChanged();
        //current commission
        mCommissonCurrentAdapter = new CommissonCurrentAdapter(R.layout.commission_current_item, mCurrentCommissionList);
        LinearLayoutManager commissionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        View commissionEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view3, null);
        mCommissonCurrentAdapter.setEmptyView(commissionEmptyView);
        dataBinding.bCommission.setLayoutManager(commissionLayoutManager);
        dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
        mCommissonCurrentAdapter.notifyDataSetChanged();

        //盘口缓存1
        mBookBuyAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookBuyList);
        mBookBuyAdapter.setType(0);
        View bookBuyEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view3, null);
        mBookBuyAdapter.setEmptyView(bookBuyEmptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.bRvBook.setLayoutManager(layoutManager);
        dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
        mBookBuyAdapter.notifyDataSetChanged();
        // Tapping a book row copies its price into the price box.
        mBookBuyAdapter.setOnItemClickListener((adapter, view, position) ->
                onBuyBookItemClick(adapter, view, position));
        //盘口缓存2
        mBookSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookSellList);
        mBookSellAdapter.setType(1);
        View bookSellEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view3, null);
        mBookSellAdapter.setEmptyView(bookSellEmptyView);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.sRvBook.setLayoutManager(layoutManager2);
        dataBinding.sRvBook.setAdapter(mBookSellAdapter);
        mBookSellAdapter.notifyDataSetChanged();
        mBookSellAdapter.setOnItemClickListener((adapter, view, position) ->
                onSellBookItemClick(adapter, view, position));
    }

    /**
     * 点击盘口买单，填入价格
     */
    private void onBuyBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Empty padding rows have no price and are ignored. The price is truncated to priceNums
        // decimals, e.g. 123.456789 with 2 decimals becomes "123.45", and the quantity is
        // recomputed.
        SellOrBuyBean item = (SellOrBuyBean) adapter.getItem(position);
        if (item == null || item.getPrice() == null) {
            return;
        }
        dataBinding.etNums.setText(item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        // Places the cursor at the end of the new text.
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
        calCurrentAmount();
    }

    /**
     * 点击盘口卖单，填入价格
     */
    private void onSellBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        SellOrBuyBean item = (SellOrBuyBean) adapter.getItem(position);
        if (item == null || item.getPrice() == null) {
            return;
        }
        dataBinding.etNums.setText(item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
        calCurrentAmount();
    }

    /**
     * 切换币种时重置底部面板数据
     */
    private void rereshAdapterLists() {
        // Used before resubscribing, so the chart-tab depth and trade lists from the previous
        // symbol or connection disappear at once.
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();
        buyDataList.clear();
        mBuyAdapter.notifyDataSetChanged();
        mCurrentCommissionList.clear();
        mCommissonCurrentAdapter.notifyDataSetChanged();
    }

    /**
     * 取消消除websocket监听
     */
    private void removeAllListeners() {
        if (manager != null) {
            // Also drops every pending message and runnable on mMyHandler, which cancels queued
            // timer refreshes and any delayed reconnect from handleConnectionError.
            manager.removeListener(unifiedSocketListener);
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 计时器开启
     */
    private void startTimer() {
        // Always cancels first and then builds a fresh Timer and task, since neither can be
        // scheduled again once cancelled.
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }
        // First run is immediate, then every 3000 ms.
        mTimer.schedule(mMyTimerTask, 0, 3000);
    }

    /**
     * 计时器停止
     */
    private void stopTimer() {
        // Cancelling both the timer and its task keeps a run that is already queued from firing
        // again.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();
            mMyTimerTask = null;
        }
    }

    private void initBottom() {
        // clickType 0 shows the chart panel, 1 the order-book panel, and any other value the
        // market panel; the matching button gets the main-color border.
        if (clickType == 0) {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.llChart.setVisibility(View.VISIBLE);
            dataBinding.llMarket.setVisibility(View.GONE);
            dataBinding.llOrderBook.setVisibility(View.GONE);

        } else if (clickType == 1) {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.llOrderBook.setVisibility(View.VISIBLE);
            dataBinding.llMarket.setVisibility(View.GONE);
            dataBinding.llChart.setVisibility(View.GONE);
        } else {
            dataBinding.rtChart.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.rtOrder.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.rtMarket.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.llMarket.setVisibility(View.VISIBLE);
            dataBinding.llChart.setVisibility(View.GONE);
            dataBinding.llOrderBook.setVisibility(View.GONE);
        }

    }

    private void initCoins(boolean rebuildFragments) {
        // Does nothing until a contract is selected.
        if (mMarketBean == null) {
            return;
        }
        coinSipolName = mMarketBean.getFinanceSymbol();
        // Precision comes from the coin parameters looked up by the upper-case pair; unknown pairs
        // use 8 decimals for both price and volume.
        mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(coinSipolName.toUpperCase());
        if (mCoinParamBean != null) {
            priceNums = mCoinParamBean.getPricePre();
            volumeNums = mCoinParamBean.getVolumePre();
        } else {
            priceNums = 8;
            volumeNums = 8;
        }

        // Base asset name, e.g. "BTC" from "BTC/USDT".
        coinName = coinSipolName.split("/")[0];
        dataBinding.tvCoin.setText(coinName);
        dataBinding.tvCoinSymbol.setText(mMarketBean.getFinanceSymbol());
        setTopData();
        if (mCoinParamBean != null) {
            if (!TextUtils.isEmpty(mCoinParamBean.getBaseIcon())) {
                GlideUtils.displayCircle(this, dataBinding.ivSymbol, mCoinParamBean.getBaseIcon(), true);
            } else {
                GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin, true);
            }
        } else {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin, true);
        }
        // initSymbolData needs the coinSipolName set above, and the fragments use it too.
        initSymbolData();
        initFagment(rebuildFragments);
    }

    /**
     * 初始化币种信息
     */
    private void initSymbolData() {
        // Labels the price box with the quote asset and the quantity box with the base asset.
        dataBinding.rtPrice.setText(coinSipolName.split("/")[1]);
        dataBinding.rtVolumn.setText(coinSipolName.split("/")[0]);
        dataBinding.tvAvailableSymbol.setText(coinSipolName.split("/")[1]);
        // Balance and leverage are fetched only for a logged-in user. The symbol config is fetched
        // in every case, because setCalValue needs its maintenance values.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            futureBalanceInfo();
            getUserConfig();
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }
        // 获取该币种的合约配置
        HttpsUtils.symbolConfigBySymbol(coinSipolName.toUpperCase(), bean -> setFutureConfigBean2(bean));
    }

    /**
     * 初始化fragment信息
     *
     * @param rebuildFragments
     */
    private void initFagment(boolean rebuildFragments) {
        // true rebuilds both fragments and the pager adapter from scratch; false just asks the
        // existing fragments to reload.
        if (rebuildFragments) {
            mFragmentList.clear();
            mFragmentList.add(FutureOneItemFragment.newInstance(0, "CRYPTO_PERP"));
            mFragmentList.add(FutureTwoItemFragment.newInstance(coinSipolName, 0, "CRYPTO_PERP"));
            FragmentAssetAdapter adapter = new FragmentAssetAdapter(getSupportFragmentManager(), this, getResources().getStringArray(R.array.tab_future_order_item));
            adapter.setFragments(mFragmentList);
            dataBinding.vp.setAdapter(adapter);
            dataBinding.vp.setNoScroll(false);
            dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
            // An offscreen limit of 2 keeps both pages alive, so refreshFragmentData can reach the
            // second fragment.
            dataBinding.vp.setOffscreenPageLimit(2);
            dataBinding.vp.setCurrentItem(0);
        } else {
            // Assumes both fragments were already created by an earlier call with true.
            refreshFragmentData();
        }
    }

    /**
     * k线周期tablayout
     */
    private void initTabLayoutType() {
        // Tabs are added in tabType order, so tab index 6 is the one-day tab.
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        // Selected before the listener is attached, so the initial selection sends no
        // subscription.
        dataBinding.tbType.getTabAt(6).select();
        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the chart and sets isFirst so parseKLineData shows it again only when
                // candles for the new period arrive.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                isFirst = true;
                // Drops the stream of the previous interval before dataType changes.
                if (mMarketBean != null) {
                    sendWebsockectUnsubParams("getKlines", mMarketBean.getSymbol(), dataType);
                }
                // Periods are matched by the tab's visible text. "1h" maps to "60min", and the
                // time-sharing tab uses "1min" with line drawing.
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
                    dataType = "60min";
                    timeType = 1;
                } else if (getString(R.string.time_sharing).equals(tab.getText().toString())) {
                    dataType = "1min";
                    timeType = 0;
                }
                if (mMarketBean != null) {
                    // Sends a getKlines subscription for the new interval and a fresh trades
                    // subscription. When the socket is down on the main thread, the sends are
                    // skipped and onConnected subscribes again.
                    sendWebsockectParams("getKlines", mMarketBean.getSymbol(), dataType);
                    sendWebsockectParams("getRealtimeTrades", mMarketBean.getSymbol(), "");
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
        //刷新fragM
        LiveDataBus.get().with(LiveDataKey.FUTURE_ORDER_LIST_DATA, String.class).observe(this, (data) -> onOrderListChanged(data));
        //topbar
        dataBinding.rtChart.performClick();
        // Every click handler is a separate method below.
        dataBinding.imBack.setOnClickListener(view -> onBackClick(view));
        dataBinding.rtChart.setOnClickListener(view -> onChartTabClick(view));
        dataBinding.rtOrder.setOnClickListener(view -> onOrderTabClick(view));
        dataBinding.rtMarket.setOnClickListener(view -> onMarketTabClick(view));
        dataBinding.llSwitchCoin.setOnClickListener(view -> onSwitchCoinClick(view));
        dataBinding.rlAll.setOnClickListener(view -> onAllDepthClick(view));
        dataBinding.rlSell.setOnClickListener(view -> onSellDepthClick(view));
        dataBinding.rlBuy.setOnClickListener(view -> onBuyDepthClick(view));
        dataBinding.tvB.setOnClickListener(view -> onBuyTabClick(view));
        dataBinding.tvS.setOnClickListener(view -> onSellTabClick(view));
        //交易
        Observable<CharSequence> etPrice = RxTextView.textChanges(dataBinding.etNums);
        // Debounce waits for 600 ms of no typing. skip(1) drops the first debounced value, which
        // comes from the current text that RxTextView emits on subscription.
        etPrice.debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String price = value.toString();
                        if (!TextUtils.isEmpty(price)) {
                            // Text that Float.parseFloat cannot read, such as ".", counts as no
                            // price, so the four figures are reset.
                            if (BigDecimalUtils.isPositiveNumber(price)) {
                                String allNums = dataBinding.reAllNums.getText().toString();
                                if (BigDecimalUtils.isPositiveNumber(allNums)) {
                                    // Cost and liquidation are computed only when both price and
                                    // quantity are positive; otherwise the four figures are reset
                                    // to "0.00".
                                    setCalValue(1, price, allNums);
                                } else {
                                    setCalValue(0, "", "");
                                }
                            } else {
                                setCalValue(0, "", "");
                            }
                        } else {
                            setCalValue(0, "", "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        Observable<CharSequence> etNumAll = RxTextView.textChanges(dataBinding.reAllNums);
        // Same pipeline for the quantity box, recomputing with the current price text.
        etNumAll.debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String allNums = value.toString();
                        if (!TextUtils.isEmpty(allNums)) {
                            if (BigDecimalUtils.isPositiveNumber(allNums)) {
                                String price = dataBinding.etNums.getText().toString();
                                if (BigDecimalUtils.isPositiveNumber(price)) {
                                    setCalValue(1, price, allNums);
                                } else {
                                    setCalValue(0, "", "");
                                }
                            } else {
                                setCalValue(0, "", "");
                            }
                        } else {
                            setCalValue(0, "", "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Unchecking the TP/SL box clears those fields so getRequestBody leaves them out.
        dataBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onTpSlCheckChanged(buttonView, isChecked));
        dataBinding.tvTpType.setOnClickListener(view -> onTpTypeClick(view));
        dataBinding.tvSlType.setOnClickListener(view -> onSlTypeClick(view));
        dataBinding.tvCross.setOnClickListener(view -> onCrossClick(view));
        dataBinding.rtLimit.setOnClickListener(view -> onLimitClick(view));
        dataBinding.rtMarketPrice.setOnClickListener(view -> onMarketPriceClick(view));

        dataBinding.tvBs.setOnClickListener(view -> onLeverageClick(view));
        dataBinding.tvGtc.setOnClickListener(view -> onGtcClick(view));
        dataBinding.tvIoc.setOnClickListener(view -> onIocClick(view));
        dataBinding.tvFok.setOnClickListener(view -> onFokClick(view));
        dataBinding.tv25.setOnClickListener(view -> onPercent25Click(view));
        dataBinding.tv50.setOnClickListener(view -> onPercent50Click(view));
        dataBinding.tv75.setOnClickListener(view -> onPercent75Click(view));
        dataBinding.tv100.setOnClickListener(view -> onPercent100Click(view));
        dataBinding.tvAdd.setOnClickListener(view -> onAddAmountClick(view));
        dataBinding.tvSub.setOnClickListener(view -> onSubAmountClick(view));

        //开平仓
        dataBinding.rtSure.setOnClickListener(view -> onOpenPositionClick(view));
        // Both buttons go through openOrClose and differ only in currentState.
        dataBinding.rtClose.setOnClickListener(view -> onClosePositionClick(view));
        dataBinding.tvAll.setOnClickListener(view -> onOrdersClick(view));
        dataBinding.tvHighGrade.setOnClickListener(view -> onMarkSettingClick(view));
        // The calculator and the orders screen receive the current pair as the "symbol" extra.
        dataBinding.rrCal.setOnClickListener(view -> onCalculateClick(view));
    }

    // === Event Handling Methods ===

    /**
     * Handle order list changed event
     *
     * @param data Event data
     */
    private void onOrderListChanged(Object data) {
        String eventData = (String) data;
        // Only the FUTURE_ORDER_LIST_DATA payload triggers the reload; any other payload is
        // ignored.
        if (LiveDataKey.FUTURE_ORDER_LIST_DATA.equals(eventData)) {
            refreshFragmentData();
            futureBalanceInfo();

        }
    }

    /**
     * Handle mark settings click
     *
     * @param v View
     */
    private void onMarkSettingClick(View v) {
        // Without a logged-in user it opens the login screen instead of the dialog.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        MarkSetDialog dialog = new MarkSetDialog(this);
        // The dialog starts from the current order bean, so existing TP/SL values are shown for
        // editing.
        dialog.setFutureMarkData(mFutureMarkBean);
        dialog.setOnCommonDialogClickListener(futureMarkBean -> applyMarkSettings(futureMarkBean));
        dialog.show();
    }

    /**
     * Handle back button click
     *
     * @param v View
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handle calculate click
     *
     * @param v View
     */
    private void onCalculateClick(View v) {
        // Starts the calculator screen with the current pair name.
        startActivity(
                new Intent(this, FutureCalculateActivity.class)
                        .putExtra("symbol", coinSipolName));
    }

    /**
     * 开仓/平仓
     */
    private void openOrClose() {
        // Validation runs in this order: logged in, pair known, price present and positive,
        // quantity present and positive. Each failure shows a toast and stops.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        if (TextUtils.isEmpty(coinSipolName)) {
            return;
        }
        String etNums = dataBinding.etNums.getText().toString().trim();
        String reAllNums = dataBinding.reAllNums.getText().toString().trim();
        if (TextUtils.isEmpty(etNums)) {
            SZToastUtils.showToast(getString(R.string.ads_input_price));
            return;
        }
        if (!BigDecimalUtils.isPositiveNumber(etNums)) {
            SZToastUtils.showToast(getString(R.string.price_legal));
            return;
        }
        if (TextUtils.isEmpty(reAllNums)) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }
        if (!BigDecimalUtils.isPositiveNumber(reAllNums)) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }
        // Only these core fields are overwritten; TP/SL fields set earlier stay in the bean and go
        // out with this order.
        mFutureMarkBean.symbol = coinSipolName.toUpperCase();
        mFutureMarkBean.type = getLimitType();
        // positionEffect is always "OPEN"; the two buttons differ only in positionSide.
        mFutureMarkBean.positionEffect = "OPEN";
        mFutureMarkBean.price = new BigDecimal(etNums);
        mFutureMarkBean.quantity = new BigDecimal(reAllNums);
        // rtSure (currentState 0) sends LONG and rtClose (currentState 1) sends SHORT.
        mFutureMarkBean.positionSide = currentState == 0 ? "LONG" : "SHORT";
        mFutureMarkBean.timeInForce = getGTCType();
        mFutureMarkBean.marginMode = "ISOLATED";
        // Leverage is sent as an int, so 20.00 becomes 20.
        mFutureMarkBean.leverage = mFutureConfigBean1.getLeverage().intValue();
        HttpsUtils.futureOrder(getRequestBody(mFutureMarkBean), response -> onOrderSubmitted(response));
    }

    /**
     * 获取gtctype
     */
    private String getGTCType() {
        String gtcType = null;
        // 0 maps to GTC, 1 to IOC, and any other value to FOK.
        if (gtType == 0) {
            gtcType = "GTC";
        } else if (gtType == 1) {
            gtcType = "IOC";
        } else {
            gtcType = "FOK";
        }
        return gtcType;
    }

    /**
     * 获取下单类型
     */
    private String getLimitType() {
        String orderType = null;
        // 1 maps to MARKET and every other value to LIMIT.
        if (limitType == 1) {
            orderType = "MARKET";
        } else {
            orderType = "LIMIT";
        }
        return orderType;
    }

    /**
     * 根据可用余额、仓位百分比和杠杆计算数量
     */
    private void calCurrentAmount() {
        // Returns silently unless there is a user, a non-zero balance, a chosen percentage and a
        // positive price.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }
        if (mAssetsEntity == null) {
            return;
        }
        if (mAssetsEntity.getAvailable().floatValue() == 0) {
            return;
        }
        if (bsNum < 0) {
            return;
        }
        String price = dataBinding.etNums.getText().toString().trim();
        if (!BigDecimalUtils.isPositiveNumber(price)) {
            return;
        }
        BigDecimal priceValue = new BigDecimal(price);
        if (priceValue.compareTo(BigDecimal.ZERO) < 1) {
            return;
        }
        // One unit of the available balance is held back; a balance of 1 or less shows the
        // not-enough toast.
        BigDecimal num = mAssetsEntity.getAvailable().subtract(new BigDecimal("1"));
        if (num.compareTo(BigDecimal.ZERO) < 1) {
            SZToastUtils.showToast(getString(R.string.avalible_not_enought));
            return;
        }
        //num*bs/price
        String result = num.multiply(new BigDecimal(getCurrentBS())).divide(new BigDecimal(price), 8, RoundingMode.DOWN)
                .multiply(mFutureConfigBean1.getLeverage()).stripTrailingZeros().toPlainString();
        // quantity = (available − 1) × percentage ÷ price (8 decimals, rounded down) × leverage,
        // then cut to an integer. Example: available 101, 50%, price 20, leverage 10 gives 100 ×
        // 0.5 ÷ 20 × 10 = 25. With available 11, 25%, price 3, leverage 5 it gives 4.16666665,
        // which becomes 4.
        dataBinding.reAllNums.setText(String.valueOf(new BigDecimal(result).intValue()));
        dataBinding.reAllNums.setSelection(dataBinding.reAllNums.getText().toString().trim().length());
    }

    /**
     * 获取当前仓位百分比
     */
    private String getCurrentBS() {
        String bs = "";
        // Returns "" for bsNum -1, but calCurrentAmount returns early in that case, so "" is never
        // parsed.
        if (bsNum == 0) {
            bs = "0.25";
        } else if (bsNum == 1) {
            bs = "0.5";
        } else if (bsNum == 2) {
            bs = "0.75";
        } else if (bsNum == 3) {
            bs = "1";
        }
        return bs;
    }

    /**
     * 重置下单信息
     */
    private void changeBaseData() {
        // Called on every long/short switch. It clears quantity and resets to limit, GTC and no
        // percentage.
        dataBinding.reAllNums.setText("");
        limitType = 0;
        setLimitPriceType();
        gtType = 0;
        setGtcType();
        bsNum = -1;
        setBsNum();
    }

    /**
     * 底部fragment刷新数据
     */
    private void refreshFragmentData() {
        // Expects exactly two fragments when the list is not empty: index 0 reloads its data and
        // index 1 reloads for the current pair.
        if (mFragmentList.size() > 0) {
            Fragment fragment = mFragmentList.get(0);
            if (fragment instanceof FutureOneItemFragment) {
                ((FutureOneItemFragment) fragment).getData();
            }
            fragment = mFragmentList.get(1);
            if (fragment instanceof FutureTwoItemFragment) {
                ((FutureTwoItemFragment) fragment).refreshData(coinSipolName);
            }
        }
    }

    /**
     * 下单后刷新数据
     */
    private void refreshDataFromSubmit() {
        // Reloads balance, leverage and symbol config, then refreshes the existing fragments
        // without rebuilding them.
        initSymbolData();
        initFagment(false);
    }

    /**
     * 杠杆改变后重新计算
     */
    private void changeBs() {
        // Recomputes cost and liquidation for the current leverage when the quantity and price are
        // positive; otherwise resets them.
        String reAllNums = dataBinding.reAllNums.getText().toString();
        String etNums = dataBinding.etNums.getText().toString();
        if (!TextUtils.isEmpty(reAllNums)) {
            if (BigDecimalUtils.isPositiveNumber(reAllNums)) {
                if (BigDecimalUtils.isPositiveNumber(etNums)) {
                    setCalValue(1, etNums, reAllNums);
                } else {
                    setCalValue(0, "", "");
                }
            } else {
                setCalValue(0, "", "");
            }
        } else {
            setCalValue(0, "", "");
        }
    }

    /**
     * @param state     0：重置，1：计算
     * @param inPutNums 价格
     * @param allNums   持仓量
     */
    private void setCalValue(int state, String inPutNums, String allNums) {
        // State 0 writes "0.00" plus the quote asset into all four fields. State 1 needs a numeric
        // price, a numeric quantity and a loaded mFutureConfigBean2.
        if (state == 0) {
            dataBinding.tvLeftCb.setText("0.00" + coinSipolName.split("/")[1]);
            dataBinding.tvLeftLp.setText("0.00" + coinSipolName.split("/")[1]);
            dataBinding.tvRightCb.setText("0.00" + coinSipolName.split("/")[1]);
            dataBinding.tvRightLp.setText("0.00" + coinSipolName.split("/")[1]);
        } else {
            // The leverage comes from the label with its trailing "X" removed, e.g. "20X" gives
            // "20".
            String leverageLabel = dataBinding.tvBs.getText().toString().trim();
            // currentMargin=价格*持仓量/leverageLabel
            String currentMargin = new BigDecimal(inPutNums).multiply(new BigDecimal(allNums))
                    .divide(new BigDecimal(leverageLabel.substring(0, leverageLabel.length() - 1)), 8, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString();
            // Example cost: price 100, quantity 3, leverage 20 gives 300 ÷ 20 = 15. It is kept to
            // 8 decimals rounded down, without trailing zeros.
            dataBinding.tvLeftCb.setText(currentMargin + coinSipolName.split("/")[1]);
            dataBinding.tvRightCb.setText(currentMargin + coinSipolName.split("/")[1]);
            //仓位价值=数量*价格
            String positionValue = FutureCalUtils.calculatePositionValue(allNums, inPutNums, 8);
            //保证金=仓位价值/杠杆
            String initialMargin = FutureCalUtils.calculateInitialMargin(positionValue, leverageLabel.substring(0, leverageLabel.length() - 1), 8);
            //维持保证金率
            String maintenanceMarginRate = mFutureConfigBean2.getMaintenanceMarginRate().toPlainString();
            //维持额度
            String maintenanceAmount = mFutureConfigBean2.getMaintenanceAmount().toPlainString();
            // Long uses direction 0 and short uses 1. Both take the margin worked out above plus
            // the maintenance rate and amount from the symbol config.
            String longLiqpx = FutureCalUtils.calculateLiquidationPrice(0, inPutNums, initialMargin, allNums, maintenanceMarginRate, maintenanceAmount, 8);
            dataBinding.tvLeftLp.setText(longLiqpx + coinSipolName.split("/")[1]);
            String shortLiqpx = FutureCalUtils.calculateLiquidationPrice(1, inPutNums, initialMargin, allNums, maintenanceMarginRate, maintenanceAmount, 8);
            dataBinding.tvRightLp.setText(shortLiqpx + coinSipolName.split("/")[1]);
        }
    }

    /**
     * Highlights the chosen percentage button, or none for -1; any value above 2 highlights 100%.
     */
    private void setBsNum() {
        if (bsNum == -1) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv50.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv75.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv100.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        } else if (bsNum == 0) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv50.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv75.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv100.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        } else if (bsNum == 1) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv50.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv75.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv100.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        } else if (bsNum == 2) {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv50.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv75.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv100.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        } else {
            dataBinding.tv25.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv25.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv50.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv50.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv75.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tv75.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tv100.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tv100.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
        }
        // Recomputes the quantity for the new percentage; for -1 this returns immediately.
        calCurrentAmount();
    }

    private void setGtcType() {
        // Highlights the chosen time-in-force button. Any value other than 0 or 1 highlights FOK,
        // matching getGTCType.
        if (gtType == 0) {
            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));

            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

            dataBinding.tvFok.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

        } else if (gtType == 1) {
            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));

            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

            dataBinding.tvFok.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        } else {
            dataBinding.tvFok.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));

            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        }

    }

    private void setLimitPriceType() {
        // Values other than 0 and 1 leave both buttons as they were.
        if (limitType == 0) {
            dataBinding.rtLimit.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtLimit.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));

            dataBinding.rtMarketPrice.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rtMarketPrice.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

        } else if (limitType == 1) {
            dataBinding.rtMarketPrice.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rtMarketPrice.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));

            dataBinding.rtLimit.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rtLimit.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));
        }

    }

    /**
     * 设置涨跌幅
     */
    private void setTimeData(float rose, String timeData) {
        // Shows the change as a percentage with 2 decimals, half-up: rose 0.0123 gives "+1.23%" in
        // green, and -0.005 gives "-0.50%" in red. The second parameter is not used here.
        if (rose > 0.000000) {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setText("+" + new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else if (rose < 0.000000) {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.tvZf.setText(new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            // Zero is printed from the raw float, e.g. "0.0%".
            dataBinding.tvZf.setText(rose + "%");
        }
    }

    /**
     * 设置头部数据
     */
    private void setTopData() {
        // Needs mMarketBean to be non-null. Empty high, low or volume strings keep whatever was
        // shown before.
        setTimeData(mMarketBean.getRose(), mMarketBean.getLast_price());
        if (!TextUtils.isEmpty(mMarketBean.getHigh())) {
            dataBinding.tvHigh.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getHigh(), priceNums));
        }
        if (!TextUtils.isEmpty(mMarketBean.getLow())) {
            dataBinding.tvLow.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLow(), priceNums));
        }
        if (!TextUtils.isEmpty(mMarketBean.getVol())) {
            // Volume is parsed to a float and shortened by BigValueFormatter.
            dataBinding.tvVolume.setText(new BigValueFormatter().format(new BigDecimal(mMarketBean.getVol()).floatValue()));
        }

    }

    /**
     * 初始化币种列表弹窗
     */
    private void showTimePopupwindow() {
        // Built once in initView and shown or hidden later. A second call while it is showing does
        // nothing.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        // 加载popupWindow的布局文件
        View popupView = LayoutInflater.from(this)
                .inflate(R.layout.popuwindow_coinlist_item_4, null);
        SmartTabLayout tvViewpagerTab = (SmartTabLayout) popupView
                .findViewById(R.id.viewpagerTab);
        CustomViewPager viewPager = (CustomViewPager) popupView.findViewById(R.id.vp);
        // The tab strip is hidden, so the popup is one flat list.
        tvViewpagerTab.setVisibility(View.GONE);
        RecyclerView coinRecyclerView = (RecyclerView) popupView.findViewById(R.id.s_rv);
        // The adapter is built on coinList, so filling coinList in dealCoinListData and notifying
        // is enough to update the popup.
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        coinRecyclerView.setLayoutManager(layoutManager);
        //添加自定义分割线
        coinRecyclerView.addItemDecoration(new RecyclerViewDivider(
                this, 0, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.kline_position_text_color)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(emptyView);
        coinRecyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter, view, position) -> onCoinItemClick(adapter, view, position));
        coinPopupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(popupView);
        // 设置弹出窗体的背景
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> onCoinPopupDismiss());
    }

    private void startRotationAmimator(ImageView imageView, Float value) {
        // Rotates to an absolute angle over 1 s: 180 when opening and 0 when closing.
        ObjectAnimator animatorDouble = ObjectAnimator.ofFloat(imageView, "rotation", value);
        animatorDouble.setDuration(1000);
        animatorDouble.start();
        animatorDouble.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback flips type and the tint, so type only changes after the
                // animation finishes.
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

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        // 设置状态栏颜色
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        if (getIntent() != null) {
            // The pair passed by the caller; it may be null, and in that case dealCoinListData
            // picks the first tradable pair.
            coinSipolName = getIntent().getStringExtra("info");
        }
        // Layout id for the base class to inflate.
        return R.layout.activity_future;
    }

    @Override
    protected void initView() {
        // The handler is tied to the thread running initView, and the timer relies on it to reach
        // that thread.
        mMyHandler = new MyHandler(FutureActivity.this);
        currentConnectionKey = "future_web";
        // Order must match the index used for selection: index 6 is one day.
        tabType = new String[]{getString(R.string.time_sharing), "1m", "5m", "15m", "30m", "1h", getString(R.string.one_day), getString(R.string.one_week), getString(R.string.one_month)};
        coinList = new ArrayList<>();
        webSockectList = new ArrayList<>();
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
        mAdapter = new KLineChartAdapter();
        mFutureMarkBean = new FutureMarkBean();
        //k线图相关设置
        mKChartView = dataBinding.kLineChartView;
        // Chart grid and loading state are set before any data arrives; parseKLineData ends the
        // loading.
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.showLoading();
        // indicators tabs
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators, dataBinding.llIndicators, mKChartView);
        // initListener runs before initAdapter, while the book adapters do not exist yet.
        initListener();
        // Creates coinAdapter, which dealCoinListData later notifies.
        showTimePopupwindow();
        initTabLayoutType();
        initAdapter();
        // Simulated click that selects the long side and resets the order form; the listeners are
        // already attached.
        dataBinding.tvB.performClick();
    }

    @Override
    public void onPause() {
        // Unsubscribes while the manager is still connected, then stops the timer and drops
        // pending handler work such as delayed reconnects.
        super.onPause();
        // 取消订阅并停止计时器
        unsubscribeCurrentSymbol();
        stopTimer();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * 保证重新进入仍然可以返回当前页面数据
     */
    @Override
    public void onResume() {
        // Order: load pairs, drop the old listener, make sure a connection exists, add the
        // listener, subscribe, check the connection and resubscribe after 1 s if it is already
        // connected, and finally restart the refresh timer if the order-book tab is shown.
        super.onResume();
        symbolConfigMarket();
        removeAllListeners();
        ensureValidConnection();
        addCurrentListener();
        subscribeCurrentSymbol();
        debugAndFixConnectionStatus();
        if (clickType == 1) {
            startTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // 页面销毁时取消当前symbol的订阅并清除连接
        unsubscribeCurrentSymbol();

        // Unsubscribes first, because it needs manager and mMarketBean still set.
        removeAllListeners();
        stopTimer();
        // Only this screen's reference and listener are dropped. The connection stays registered
        // in WebSocketHandler under its key.
        manager = null;
        // 清除连接key
        currentConnectionKey = null;
        super.onDestroy();
    }

    /**
     * 确保WebSocket连接有效并重新连接（如有必要）
     */
    private void ensureValidConnection() {
        // 从WebSocketHandler检查连接
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        // A registered but disconnected manager is removed and replaced; a connected one is reused
        // as-is.
        if (existingManager != null && !isConnectionValid(existingManager)) {
            // 如果连接存在但无效，移除它
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            existingManager = null;
        }

        // 如果没有找到有效连接，则通过initWebSocketConnection创建
        if (existingManager == null) {
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            // 使用现有连接
            manager = existingManager;
        }
    }

    /**
     * 安全初始化WebSocket连接
     */
    private WebSocketManager initWebSocketConnection(String key) {
        // Returns null if anything throws, and callers then leave manager null.
        try {
            // 首先检查是否已存在WebSocket，并关闭它
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(key);
            if (existingManager != null) {
                try {
                    existingManager.disConnect();
                    // 等待旧连接关闭，海外服务器等待更久
                    int delay = isOverseasServer() ? 1000 : 500;
                    // Sleeps on the calling thread, here the main thread, to give the old socket
                    // time to close: 500 ms, or 1000 ms for address type 3.
                    Thread.sleep(delay);
                } catch (Exception e) {
                    // 关闭旧连接失败时继续
                }
            }

            // 移除WebSocket
            WebSocketHandler.removeWebSocket(key);

            // 初始化新的WebSocket连接
            WebSocketManager newManager = WebSocketHandler.initGeneralWebSocket(key,
                    WebsocketUtils.getWebSocketSetting(key));
            return newManager;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检查WebSocket连接是否有效
     */
    private boolean isConnectionValid(WebSocketManager manager) {
        // Null or an exception from isConnect counts as not connected.
        if (manager == null) {
            return false;
        }
        try {
            return manager.isConnect();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 订阅当前币种
     */
    private void subscribeCurrentSymbol() {
        // When connected it subscribes right away. Otherwise it only starts the manager, and the
        // subscription follows in onConnected.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            if (manager != null && manager.isConnect()) {
                getKLineData();
            } else {
                // 如果管理器存在但未连接，尝试启动它，连接后再订阅
                if (manager != null) {
                    manager.start();
                }
            }
        }
    }

    /**
     * 取消订阅当前币种
     */
    private void unsubscribeCurrentSymbol() {
        // Uses the current interval for the K-line unsubscribe. It must run before mMarketBean or
        // dataType change, or the old stream is never unsubscribed.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            try {
                sendWebsockectUnsubParams("get24HMarket", symbol, "");
                sendWebsockectUnsubParams("getOrderBook", symbol, "");
                sendWebsockectUnsubParams("getRealtimeTrades", symbol, "");
                sendWebsockectUnsubParams("getKlines", symbol, dataType);
            } catch (Exception e) {
                // 取消订阅失败时忽略
            }
        }
    }

    /**
     * 切换币种
     */
    private void switchToSymbol(MarketBean marketBean) {
        // Unsubscribes the old symbol before replacing mMarketBean, because the unsubscribe reads
        // the symbol from mMarketBean. Picking the same symbol again does nothing.
        if (marketBean == null || TextUtils.isEmpty(marketBean.getSymbol())) {
            return;
        }

        // 如果已经使用该币种，则不执行任何操作
        if (mMarketBean != null && Objects.equals(mMarketBean.getSymbol(), marketBean.getSymbol())) {
            return;
        }

        // 首先取消当前币种的订阅
        unsubscribeCurrentSymbol();

        // 更新当前币种
        mMarketBean = marketBean;

        // 确保连接存在，初始化失败则中止
        WebSocketManager updatedManager = ensureWebSocketConnection(currentConnectionKey);
        if (updatedManager == null) {
            return;
        }

        // 订阅新币种
        subscribeCurrentSymbol();
    }

    /**
     * 确保WebSocket连接存在，必要时新建连接
     */
    private WebSocketManager ensureWebSocketConnection(String key) {
        // Returns the registered manager whether or not it is connected, and creates one only if
        // none is registered.
        manager = WebSocketHandler.getWebSocket(key);

        if (manager == null) {
            // 未找到连接，初始化新连接
            manager = initWebSocketConnection(key);
        }
        return manager;
    }

    /**
     * 调试并修复WebSocket连接状态
     */
    private void debugAndFixConnectionStatus() {
        // Does nothing after onDestroy, since the key is null then.
        if (currentConnectionKey == null) {
            return;
        }

        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (existingManager == null) {
            // 尝试重新初始化
            ensureValidConnection();
        } else {
            // A disconnected manager is only started; onConnected then subscribes. A connected one
            // gets a resubscribe after 1 s through a separate main-looper Handler, which
            // removeCallbacksAndMessages on mMyHandler does not cancel.
            boolean connected = existingManager.isConnect();

            if (!connected) {
                // 如果未连接则重新连接
                existingManager.start();
            } else {
                // 即使已连接，也延迟重新订阅当前币种
                new Handler(Looper.getMainLooper()).postDelayed(() -> resubscribeSymbol(), 1000); // 1秒延迟
            }
        }
    }


    // 重新订阅
    private void resubscribeSymbol() {
        // Same path as the initial subscription.
        subscribeCurrentSymbol();
    }

    /**
     * 连接错误处理
     */
    private void handleConnectionError(Throwable e) {
        // 尝试重新连接
        if (currentConnectionKey != null && !isFinishing() && !isDestroyed()) {
            // 延迟重连
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again when it runs, because the screen may have closed during the 3
                    // s delay. Pending runs are also dropped by removeAllListeners.
                    if (!isFinishing() && !isDestroyed()) {
                        ensureValidConnection();
                        addCurrentListener();
                        subscribeCurrentSymbol();
                    }
                }
            }, 3000); // 3秒后重连
        }
    }

    private void handleDisconnection() {

    }

    /**
     * 安全发送WebSocket参数，首先进行连接检查
     *
     * @param marketType
     * @param symbol
     * @param type
     */
    private void sendWebsockectParams(String marketType, String symbol, String type) {
        // A missing symbol or channel, or a connection that cannot be made ready, skips the send
        // silently.
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(marketType)) {
            return;
        }

        // 进行连接检查
        if (!ensureConnectionBeforeSend()) {
            return;
        }

        try {
            // Builds an object with event "sub", channel and symbol, plus "interval" for getKlines
            // only.
            Map<String, String> subscribeMessage = new HashMap<>();
            subscribeMessage.put("event", "sub");
            subscribeMessage.put("channel", marketType);
            subscribeMessage.put("symbol", symbol);
            if ("getKlines".equals(marketType)) {
                subscribeMessage.put("interval", type);
            }
            String jsonValue = JSON.toJSONString(subscribeMessage);
            manager.send(jsonValue);
        } catch (Exception e) {
            // A failed send schedules a reconnect instead of retrying right away.
            handleConnectionError(e);
        }
    }

    /**
     * 确保连接准备好发送数据
     */
    private boolean ensureConnectionBeforeSend() {
        // 首先，检查管理器是否存在
        if (manager == null) {
            // Creates a manager when none exists, then starts it if disconnected and, off the main
            // thread, waits 500 ms before checking again.
            ensureValidConnection();
            addCurrentListener();
        }

        // 尝试连接（如果尚未连接）
        if (manager != null && !manager.isConnect()) {
            manager.start();
            try {
                // 等待连接
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // Keeps the thread's interrupt status set after an interrupted wait.
                Thread.currentThread().interrupt();
            }
        }

        // 最终检查
        return manager != null && manager.isConnect();
    }

    /**
     * 发送取消订阅消息
     *
     * @param type       消息类型
     * @param symbolName 币种
     * @param interval   k线周期
     */
    private void sendWebsockectUnsubParams(String type, String symbolName, String interval) {
        // Sends only when already connected. Failures are ignored, so unsubscribes are best
        // effort.
        if (TextUtils.isEmpty(symbolName)) {
            return;
        }
        try {
            Map<String, String> unsubscribeMessage = new HashMap<>();
            unsubscribeMessage.put("event", "unsub");
            unsubscribeMessage.put("channel", type);
            unsubscribeMessage.put("symbol", symbolName);
            // The K-line unsubscribe carries the period under the key "unit".
            if ("getKlines".equals(type)) {
                unsubscribeMessage.put("unit", interval);
            }

            // 检查管理器是否可用且已连接
            if (manager != null && manager.isConnect()) {
                manager.send(JSON.toJSONString(unsubscribeMessage));
            }
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    /**
     * 发送所有订阅参数
     */
    private void sendAllSubscriptionParams() {
        // Sends the four subscriptions one after another. When disconnected off the main thread,
        // each one can wait 500 ms in ensureConnectionBeforeSend.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            try {
                // 订阅24小时行情数据
                sendWebsockectParams("get24HMarket", symbol, "");
                // 订阅订单簿数据
                sendWebsockectParams("getOrderBook", symbol, "");
                // 订阅实时交易数据
                sendWebsockectParams("getRealtimeTrades", symbol, "");
                // 订阅K线数据
                sendWebsockectParams("getKlines", symbol, dataType);
            } catch (Exception e) {
                // 订阅失败时忽略
            }
        }
    }

    /**
     * 过滤掉最高价为负的k线数据
     *
     * @param objList
     * @return
     */
    private List<FutureLineBean> fileZeroDataFromKLine(List<FutureLineBean> objList) {
        // Null or empty input gives an empty list.
        List<FutureLineBean> list = new ArrayList<>();
        if (objList != null && objList.size() > 0) {
            for (FutureLineBean bean : objList) {
                // Candles with a zero high are kept; only negative highs are dropped.
                if (bean.getH().doubleValue() >= 0) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    // === Event Handling Methods ===

    /**
     * Handle tab click
     *
     * @param v View
     */
    private void onBuyTabClick(View v) {
        openType = 0;
        // The long tab also resets the order form through changeStateByCoin.
        changeStateByCoin(0);
    }

    /**
     * Handle sell tab click
     *
     * @param v View
     */
    private void onSellTabClick(View v) {
        openType = 1;
        changeStateByCoin(1);
    }

    /**
     * Handle limit click
     *
     * @param v View
     */
    private void onLimitClick(View v) {
        limitType = 0;
        setLimitPriceType();
    }

    /**
     * Handle market price click
     *
     * @param v View
     */
    private void onMarketPriceClick(View v) {
        limitType = 1;
        setLimitPriceType();
    }

    /**
     * Handle GTC click
     *
     * @param v View
     */
    private void onGtcClick(View v) {
        gtType = 0;
        setGtcType();
    }

    /**
     * Handle IOC click
     *
     * @param v View
     */
    private void onIocClick(View v) {
        gtType = 1;
        setGtcType();
    }

    /**
     * Handle FOK click
     *
     * @param v View
     */
    private void onFokClick(View v) {
        gtType = 2;
        setGtcType();
    }

    /**
     * Handle 25% percentage click
     *
     * @param v View
     */
    private void onPercent25Click(View v) {
        bsNum = 0;
        // Each percentage button stores its index and recomputes the quantity through setBsNum.
        setBsNum();
    }

    /**
     * Handle 50% percentage click
     *
     * @param v View
     */
    private void onPercent50Click(View v) {
        bsNum = 1;
        setBsNum();
    }

    /**
     * Handle 75% percentage click
     *
     * @param v View
     */
    private void onPercent75Click(View v) {
        bsNum = 2;
        setBsNum();
    }

    /**
     * Handle 100% percentage click
     *
     * @param v View
     */
    private void onPercent100Click(View v) {
        bsNum = 3;
        setBsNum();
    }

    /**
     * Handle add amount click
     *
     * @param v View
     */
    private void onAddAmountClick(View v) {
        // An empty or unreadable price box counts as zero.
        String etNum = dataBinding.etNums.getText().toString().trim();
        if (!BigDecimalUtils.isPositiveNumber(etNum)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(etNum);
        }
        // Adds the step USDTSelectUtils returns for the current precision, then truncates to
        // priceNums decimals and recomputes the quantity.
        currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));
        String priceText = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
        dataBinding.etNums.setText(priceText);
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
        calCurrentAmount();
    }

    /**
     * Handle sub amount click
     *
     * @param v View
     */
    private void onSubAmountClick(View v) {
        String etNum = dataBinding.etNums.getText().toString().trim();
        if (!BigDecimalUtils.isPositiveNumber(etNum)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(etNum);
        }
        currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));
        // Results at or below zero become zero, written with priceNums decimals, e.g. "0.0000" for
        // 4.
        if (currentNums.floatValue() <= 0) {
            BigDecimal data = new BigDecimal(0);
            data = data.setScale(priceNums);
            dataBinding.etNums.setText(data.toPlainString());
            currentNums = BigDecimal.ZERO;
        } else {
            String priceText = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
            dataBinding.etNums.setText(priceText);
        }
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
        calCurrentAmount();
    }

    /**
     * Handle open position click
     *
     * @param v View
     */
    private void onOpenPositionClick(View v) {
        // Marks the long button and submits.
        currentState = 0;
        openOrClose();
    }

    /**
     * Handle close position click
     *
     * @param v View
     */
    private void onClosePositionClick(View v) {
        // Marks the short button and submits.
        currentState = 1;
        openOrClose();
    }

    /**
     * Handle orders click
     *
     * @param v View
     */
    private void onOrdersClick(View v) {
        // Requires a login and passes the current pair to the orders screen.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        startActivity(
                new Intent(this, FutureOrderActivity.class)
                        .putExtra("symbol", coinSipolName));
    }

    /**
     * Handle leverage click
     *
     * @param v View
     */
    private void onLeverageClick(View v) {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        // The current leverage is the label text without its trailing "X"; the label must end in
        // that character.
        String bsInfo = dataBinding.tvBs.getText().toString().trim();
        ResetNumsDialog dialog = new ResetNumsDialog(this);
        dialog.setNums("20.00OZ", bsInfo.substring(0, bsInfo.length() - 1));
        dialog.setOnCommonDialogClickListener(s -> onLeverageSelected(s));
        dialog.show();
    }

    /**
     * Handle leverage selected
     *
     * @param leverage Selected leverage amount
     */
    private void onLeverageSelected(String leverage) {
        // The chosen value is sent as the new leverage; the label updates only after the server
        // answers.
        futureUpdate(leverage);
    }

    /**
     * Handle coin item click
     *
     * @param adapter  Adapter
     * @param view     View
     * @param position Position
     */
    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sets isDisplayPrice so the new book prefills the price, then switches the subscription
        // before dataType is reset.
        isDisplayPrice = true;
        MarketBean bean = (MarketBean) adapter.getItem(position);
        switchToSymbol(bean);
        // Selecting the one-day tab fires the tab listener only when another tab was selected;
        // that listener unsubscribes the previous interval and resubscribes K-lines.
        dataBinding.tbType.getTabAt(6).select();
        dataType = "1day";
        // false refreshes the existing fragments for the new pair instead of rebuilding them.
        initCoins(false);
        // Dismissing runs onCoinPopupDismiss, which rotates the arrow back.
        coinPopupWindow.dismiss();
    }

    /**
     * Handle chart tab click
     *
     * @param v View
     */
    private void onChartTabClick(View v) {
        // The fragment refresh timer runs only while the second bottom tab is showing.
        clickType = 0;
        initBottom();
        stopTimer();
    }

    /**
     * Handle commission tab click
     *
     * @param v View
     */
    private void onOrderTabClick(View v) {
        clickType = 1;
        initBottom();
        startTimer();
    }

    /**
     * Handle market tab click
     *
     * @param v View
     */
    private void onMarketTabClick(View v) {
        clickType = 2;
        initBottom();
        stopTimer();
    }

    /**
     * Handle all depth click
     *
     * @param v View
     */
    private void onAllDepthClick(View v) {
        // Each depth button stores its mode and redraws the book from the last arrays received.
        pankouType = 0;
        initOrderType();
    }

    /**
     * Handle sell depth click
     *
     * @param v View
     */
    private void onSellDepthClick(View v) {
        pankouType = 2;
        initOrderType();
    }

    /**
     * Handle buy depth click
     *
     * @param v View
     */
    private void onBuyDepthClick(View v) {
        pankouType = 1;
        initOrderType();
    }

    /**
     * 切换盘口显示类型
     */
    private void initOrderType() {
        // Mode 0 shows both sides and the divider, mode 1 only buys, and any other value only
        // sells.
        if (pankouType == 0) {
            dataBinding.rlAll.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.future_im_bg));
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);
            dataBinding.sRvBook.setVisibility(View.VISIBLE);
            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.VISIBLE);
        } else if (pankouType == 1) {
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.future_im_bg));
            dataBinding.sRvBook.setVisibility(View.GONE);
            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.GONE);
        } else {
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.future_im_bg));
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);
            dataBinding.sRvBook.setVisibility(View.VISIBLE);
            dataBinding.bRvBook.setVisibility(View.GONE);
            dataBinding.view.setVisibility(View.GONE);
        }
        // Rebuilds rows right away from the last data instead of waiting for the next push.
        refreshPankouData();
    }

    /**
     * 按盘口类型刷新盘口数据
     */
    private void refreshPankouData() {
        // Mode 0 uses pankouNums / 2 rows per side and skips a side whose last array was empty.
        if (pankouType == 0) {
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                List<SellOrBuyBean> bookList = new ArrayList<>();
                if (sellAllList2.size() < pankouNums / 2) {
                    int count = pankouNums / 2 - sellAllList2.size();
                    bookList.addAll(sellAllList2);
                    for (int i = 0; i < count; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        bookList.add(bean);
                    }
                } else {
                    bookList.addAll(sellAllList2.subList(0, pankouNums / 2));
                }
                Collections.reverse(bookList);
                bookSellList.addAll(bookList);
                mBookSellAdapter.notifyDataSetChanged();
            }
            if (buyAllList.size() > 0) {
                bookBuyList.clear();
                if (buyAllList.size() < pankouNums / 2) {
                    int count = pankouNums / 2 - buyAllList.size();
                    for (int i = 0; i < count; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        buyAllList.add(bean);
                    }
                    bookBuyList.addAll(buyAllList);
                } else {
                    bookBuyList.addAll(buyAllList.subList(0, pankouNums / 2));
                }
                mBookBuyAdapter.notifyDataSetChanged();
            }
        } else if (pankouType == 2) {
            // Sell-only mode fills up to pankouNums rows and clears the list when there is no sell
            // data.
            List<SellOrBuyBean> bookList = new ArrayList<>();
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                if (sellAllList2.size() < pankouNums) {
                    int count = pankouNums - sellAllList2.size();
                    bookList.addAll(sellAllList2);
                    for (int i = 0; i < count; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        bookList.add(bean);
                    }
                } else {
                    bookList.addAll(sellAllList2.subList(0, pankouNums));
                }
                Collections.reverse(bookList);
                bookSellList.addAll(bookList);
                mBookSellAdapter.notifyDataSetChanged();
            } else {
                bookSellList.clear();
                mBookSellAdapter.notifyDataSetChanged();
            }
        } else if (buyAllList.size() > 0) {
            bookBuyList.clear();
            if (buyAllList.size() < pankouNums) {
                int count = pankouNums - buyAllList.size();
                for (int i = 0; i < count; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    buyAllList.add(bean);
                }
                bookBuyList.addAll(buyAllList);
            } else {
                bookBuyList.addAll(buyAllList.subList(0, pankouNums));
            }
            mBookBuyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handle TP trigger type click
     *
     * @param v View
     */
    private void onTpTypeClick(View v) {
        // Flips between MARK and LAST and shows the new value.
        if (Objects.equals("MARK", tpTriggerType)) {
            tpTriggerType = "LAST";
        } else {
            tpTriggerType = "MARK";
        }
        dataBinding.tvTpType.setText(tpTriggerType);
    }

    /**
     * Handle SL trigger type click
     *
     * @param v View
     */
    private void onSlTypeClick(View v) {
        // Same toggle for the stop-loss trigger.
        if (Objects.equals("MARK", slTriggerType)) {
            slTriggerType = "LAST";
        } else {
            slTriggerType = "MARK";
        }
        dataBinding.tvSlType.setText(slTriggerType);
    }

    /**
     * Handle cross click
     *
     * @param v View
     */
    private void onCrossClick(View v) {
        new CrossSetDialog(this).show();
    }

    /**
     * Handle TP/SL checkbox change
     *
     * @param buttonView Checkbox view
     * @param isChecked  Whether checked
     */
    private void onTpSlCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking hides the inputs and resets every TP/SL field in the order bean, so the next
        // order carries none of them.
        if (isChecked) {
            dataBinding.llCheck.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llCheck.setVisibility(View.GONE);
            //"tpLimitPrice": 0,"pt / sl: LIMIT,MARK,LAST
            mFutureMarkBean.takeProfit = null;
            mFutureMarkBean.tpLimitPrice = null;
            tpTriggerType = "MARK";
            mFutureMarkBean.tpTriggerType = "MARK";
            mFutureMarkBean.tpOrderPriceType = "LIMIT";
            mFutureMarkBean.stopLoss = null;
            mFutureMarkBean.slLimitPrice = null;
            mFutureMarkBean.slOrderPriceType = "LIMIT";
            slTriggerType = "MARK";
            mFutureMarkBean.slTriggerType = "MARK";
            dataBinding.etTakeProfit.setText("");
            dataBinding.tvTpType.setText(mFutureMarkBean.tpTriggerType);
            dataBinding.etLossStop.setText("");
            dataBinding.tvSlType.setText(mFutureMarkBean.slTriggerType);
        }
    }

    /**
     * Handle mark setting dialog result
     *
     * @param futureMarkBean Mark settings data
     */
    private void applyMarkSettings(FutureMarkBean futureMarkBean) {
        // setChecked(true) runs onTpSlCheckChanged only when the state actually changes; the
        // explicit visibility call covers the box already being checked.
        dataBinding.checkbox.setChecked(true);
        dataBinding.llCheck.setVisibility(View.VISIBLE);

        // Update mFutureMarkBean with new values
        mFutureMarkBean.takeProfit = futureMarkBean.takeProfit;
        mFutureMarkBean.tpLimitPrice = futureMarkBean.tpLimitPrice;
        mFutureMarkBean.tpTriggerType = futureMarkBean.tpTriggerType;
        mFutureMarkBean.tpOrderPriceType = futureMarkBean.tpOrderPriceType;
        mFutureMarkBean.stopLoss = futureMarkBean.stopLoss;
        mFutureMarkBean.slLimitPrice = futureMarkBean.slLimitPrice;
        mFutureMarkBean.slOrderPriceType = futureMarkBean.slOrderPriceType;
        mFutureMarkBean.slTriggerType = futureMarkBean.slTriggerType;

        dataBinding.tvTpType.setText(futureMarkBean.tpTriggerType);
        dataBinding.tvSlType.setText(futureMarkBean.slTriggerType);

        // Input fields are filled only for values the dialog set; an empty value leaves the old
        // text.
        if (futureMarkBean.takeProfit != null) {
            dataBinding.etTakeProfit.setText(futureMarkBean.takeProfit.stripTrailingZeros().toPlainString());
        }
        if (futureMarkBean.stopLoss != null) {
            dataBinding.etLossStop.setText(futureMarkBean.stopLoss.stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Handle switch coin click
     *
     * @param v View
     */
    private void onSwitchCoinClick(View v) {
        // type 0 means the popup is open, set by the opening rotation's end callback.
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinList);
            startRotationAmimator(dataBinding.ivCoin, 180.0f);
        }
    }

    /**
     * Handle coin popup dismiss
     */
    private void onCoinPopupDismiss() {
        startRotationAmimator(dataBinding.ivCoin, 0.0f);
    }

    /**
     * Change state by coin type
     *
     * @param type 0: Buy, 1: Sell
     */
    private void changeStateByCoin(int type) {
        // Long (0) shows the extra controls and hides the market-price button; short (1) does the
        // opposite. Either way the form is then reset.
        if (type == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.color_green_text));

            dataBinding.tvS.setTextColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

            dataBinding.llBtn.setVisibility(View.VISIBLE);
            dataBinding.llHighGrade.setVisibility(View.VISIBLE);
            dataBinding.rtMarketPrice.setVisibility(View.GONE);
            dataBinding.llKc.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvS.setTextColor(ColorUtils.getColor(this, R.color.stock_list_text_red_color));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.stock_list_text_red_color));

            dataBinding.tvB.setTextColor(ColorUtils.getColor(this, R.color.future_text_4));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_4));

            dataBinding.llBtn.setVisibility(View.GONE);
            dataBinding.llHighGrade.setVisibility(View.GONE);
            dataBinding.rtMarketPrice.setVisibility(View.VISIBLE);
            dataBinding.llKc.setVisibility(View.GONE);
        }
        // Clears quantity and returns to limit, GTC and no percentage.
        changeBaseData();
    }
}
