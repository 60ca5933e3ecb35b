/*
 * Runs a perpetual-futures trading screen for one trading pair at a time. It loads the tradable
 * pairs over HTTP, picks the pair named in the "info" argument (or the first one), and keeps one
 * shared WebSocket connection, registered under "future_web", subscribed to that pair's 24-hour
 * ticker, order book, recent trades and candles. Incoming messages are routed by channel to
 * parsers that refill the lists behind the RecyclerView adapters and the K-line chart. An order
 * form derives quantity from balance, leverage and a percentage button, previews margin and
 * liquidation prices, and posts open orders. A main-thread Handler and a Timer refresh the child
 * order fragments and retry the connection with a delay.
 */
package com.mibenix.probe.ui.future;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.mibenix.probe.databinding.FragmentFutureMainBinding;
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
import com.jaltanor.basic.base.BaseNoModelFragment;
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

/**
 * 合约交易主页
 */
public class FutureMainFragment extends BaseNoModelFragment<FragmentFutureMainBinding> {
    /**
     * Filled only by dealCoinListData with open, non-suspended CRYPTO_PERP pairs. The coin popup
     * adapter holds this same list instance, so it is always cleared and refilled in place and
     * never reassigned.
     */
    private List<MarketBean> coinList; // 币种列表
    /**
     * Cleared at the start of every 24-hour ticker message and searched by symbol in
     * getBeanByWebsocket.
     */
    private List<MarketBean> webSockectList;
    /**
     * Candle entities for the chart, rebuilt from scratch on every getKlines message before they
     * are handed to mAdapter.
     */
    private List<KKLineEntity> dataList;
    private PopupWindow coinPopupWindow;
    private CoinTransactionListAdapter coinAdapter;
    private MarketBean mMarketBean;
    private String coinSipolName; // 交易对名称
    private String coinName; // 使用的币名称
    /**
     * Decimal places used when showing and truncating prices. initCoins resets it from the pair's
     * CoinParamBean and falls back to 8. The +/- buttons also derive their step from it.
     */
    private int priceNums = 8;
    /**
     * Decimal places for volumes, handed to the depth-book adapters. Set together with priceNums
     * in initCoins.
     */
    private int volumeNums = 8;
    /**
     * Interval tab labels. Index 6 is the daily tab, which is selected at start-up and after every
     * coin switch, so the order of this array must keep the daily label at that index.
     */
    private String[] tabType = null;
    private KLineChartAdapter mAdapter;
    private KLineChartView mKChartView;
    /**
     * Set to true whenever the interval tab changes and the chart is hidden. The first non-empty
     * candle batch after that makes the chart visible again and clears the flag.
     */
    private boolean isFirst = true;
    /**
     * Interval string sent as "interval" with the getKlines subscription and as "unit" with its
     * unsubscription. It is reset to "1day" whenever a coin is picked from the popup.
     */
    private String dataType = "1day";
    private int timeType = 1;// 0:分时图 1：k线图
    private int pankouType = 0; // 0:全部 1:买 2:卖
    /**
     * Total depth rows shown. In the all mode each side gets half of it (10 rows); in a
     * single-side mode that side gets all 20.
     */
    private int pankouNums = 20; // 盘口买卖个数
    private int clickType; // 0:k线图 1:委托单 2:行情
    private int openType = 0;// 0:开多 1:开空
    private int currentState = 0; // 开平状态 默认0 开多  1：开空
    private CommissonSellAdapter mSellAdapter;
    private List<SellOrBuyBean> sellDataList;
    private CommissonBuyAdapter mBuyAdapter;
    private List<SellOrBuyBean> buyDataList;
    private BigDecimal currentNums; // 委托数量
    private int gtType; // 0:GTC 1:IOC 2:FOK
    private List<Fragment> mFragmentList;
    /**
     * Index of the highlighted percentage button. getCurrentBS maps 0..3 to 0.25, 0.5, 0.75 and 1.
     * At -1 calCurrentAmount returns early, so the empty ratio string is never parsed.
     */
    private int bsNum = -1; // -1:无 0:25% 1:50% 2:75% 3:100%
    /**
     * One instance reused for every order. Its take-profit and stop-loss fields persist from order
     * to order until the checkbox is cleared or the advanced dialog overwrites them.
     */
    private FutureMarkBean mFutureMarkBean; // 下单参数
    /**
     * Toggled between MARK and LAST by tapping tvTpType. The checkbox reset puts it back to MARK.
     */
    private String tpTriggerType = "MARK"; // 止盈类型
    private String slTriggerType = "MARK"; // 止损类型
    private AssetsEntity mAssetsEntity;
    /**
     * mFutureConfigBean1 holds the user's leverage (from getUserConfig) and is read for quantity
     * and order leverage. mFutureConfigBean2 holds the pair's maintenance margin rate and amount
     * for the liquidation preview. A null server reply replaces either one with an empty bean.
     */
    private FutureConfigBean mFutureConfigBean1, mFutureConfigBean2; // 杠杆配置、交易对配置
    private CoinParamBean mCoinParamBean;
    /**
     * While true, the next order-book parse prefills the price field through switchPriceDisplay
     * and then clears the flag. Picking a coin sets it again.
     */
    private boolean isDisplayPrice = true;
    /**
     * Arrow state of the coin popup (0 open, 1 closed). It is flipped only when the rotation
     * animation ends, not when the popup is tapped.
     */
    private int type = 1; // 币种弹窗箭头状态 0:展开 1:收起

    private int limitType = 0; // 0：限价 1：市价
    private BuyOrSellListAdapter mBookBuyAdapter;
    private List<SellOrBuyBean> bookBuyList;
    private BuyOrSellListAdapter mBookSellAdapter;
    private List<SellOrBuyBean> bookSellList;
    private CommissonCurrentAdapter mCommissonCurrentAdapter;
    private List<CommissionCurrentBean> mCurrentCommissionList;
    private CommissionCurrentBean mCurrentBean;

    /**
     * Current WebSocket manager. It can be replaced by ensureValidConnection,
     * ensureWebSocketConnection or ensureConnectionBeforeSend, and it is set to null in
     * onDestroyView. The connection stays registered in WebSocketHandler under
     * currentConnectionKey.
     */
    private WebSocketManager manager;
    /**
     * Handler on the main looper that carries timer messages and delayed subscribe and retry
     * runnables. Its queue is emptied when the fragment is hidden or its view is destroyed.
     */
    private MyHandler mMyHandler;
    /**
     * A Timer and its task exist only while the order-book tab is shown. A cancelled TimerTask
     * cannot be scheduled again, so startTimer always builds a fresh pair.
     */
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;

    // Current WebSocket connection key
    private String currentConnectionKey;
    // Unified socket listener for all market data
    private SocketListener unifiedSocketListener = new SimpleListener() {
        // A failed connect only schedules a retry through handleConnectionError, which waits 3 s
        // before rebuilding the connection and subscribing again.
        @Override
        public void onConnectFailed(Throwable e) {
            // 处理连接错误，确保订阅状态正确
            handleConnectionError(e);
        }

        // Subscribes as soon as the socket opens if a pair is already chosen. Otherwise it checks
        // once more after 500 ms; if there is still no pair, dealCoinListData subscribes later
        // when the pair list arrives.
        @Override
        public void onConnected() {
            // WebSocket连接成功后立即开始订阅数据
            if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
                // getKLineData empties the three trade lists and then sends all four subscriptions
                // for the current symbol.
                getKLineData();
            } else {
                // 如果数据还未加载，延迟订阅
                if (mMyHandler != null) {
                    // A single delayed retry. Its runnable is dropped when removeAllListeners or
                    // setUserVisibleHint clears the handler queue.
                    mMyHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
                                getKLineData();
                            }
                        }
                    }, 500);
                }
            }
        }

        // Nothing is resubscribed here. Recovery depends on onConnected after a reconnect, or on
        // the timer's connection check while the order-book tab is shown.
        @Override
        public void onDisconnect() {
            handleDisconnection();
        }

        // Accepts only messages that carry a channel and whose symbol equals the current pair's
        // symbol. Late updates for a pair the user just left are therefore dropped.
        @Override
        public <T> void onMessage(String text, T data) {
            // Messages with an empty text body are ignored.
            if (TextUtils.isEmpty(text)) return;
            JSONObject js;
            // Any exception from parsing or from a view update is swallowed. A bad message leaves
            // the views as they were, and later messages are still handled.
            try {
                js = JSON.parseObject(text);
                if (js.containsKey("channel")) {
                    String channel = js.getString("channel");
                    
                    if (js.containsKey("symbol") && mMarketBean != null && Objects.equals(js.getString("symbol"), mMarketBean.getSymbol())) {
                        // An order-book message with a "data" object is a snapshot; the nested
                        // object feeds both the trade-side lists and the depth book. Without
                        // "data", the sell and buy arrays sit at the top level and go through the
                        // same two parsers.
                        if ("getOrderBook".equals(channel)) {// 盘口、买卖
                            if (js.containsKey("data")) {
                                // firstParseData type 1 goes to parseSellData and type 2 to
                                // paresOrderBookData; both read the same nested object.
                                firstParseData(js, 1);
                                firstParseData(js, 2);
                            } else {
                                parseSellData(js);
                                paresOrderBookData(js);
                            }
                        } else if ("getRealtimeTrades".equals(channel)) {// 委托单
                            parseNewCommissionData(js);
                        } else if ("getKlines".equals(channel)) {// K线数据
                            parseKLineData(js);
                        } else if ("get24HMarket".equals(channel)) {
                            // 24小时涨跌数据
                            parse24HData(js);
                        }
                    }
                }
            } catch (Exception e) {
                // 忽略无法解析的消息
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            // Returns the error response to the socket library once it has been received, so the
            // object is not kept.
            errorResponse.release();
        }
    };

    @Override
    protected int onCreate() {
        // Layout resource inflated by the base fragment.
        return R.layout.fragment_future_main;
    }

    @Override
    protected void initData() {
        // Starts everything that depends on the pair list. A non-empty reply goes to
        // dealCoinListData, which chooses the pair and opens the socket. An empty or null reply
        // changes nothing, and the chart keeps showing its loading state.
        HttpsUtils.symbolConfigMarket(list -> {
            if (list != null && list.size() > 0) {
                dealCoinListData(list);
            }
        });
    }

    private void handleDisconnection() {
        // 断开后无需额外操作，重连成功后onConnected回调会重新订阅
    }


    /**
     * Shows leverage without trailing zeros plus "X"; for example, 20.000 becomes "20X".
     * setCalValue and the leverage dialog later parse this label back by dropping its last
     * character. A null reply leaves the previous label in place.
     */
    private void setFutureConfigBean1(FutureConfigBean data) {
        if (data != null) {
            mFutureConfigBean1 = data;
            dataBinding.tvBs.setText(mFutureConfigBean1.getLeverage().stripTrailingZeros().toPlainString() + "X");
        } else {
            mFutureConfigBean1 = new FutureConfigBean();
        }
    }

    /**
     * Holds the maintenance data read by setCalValue for the liquidation preview.
     */
    private void setFutureConfigBean2(FutureConfigBean data) {
        if (data != null) {
            mFutureConfigBean2 = data;
        } else {
            mFutureConfigBean2 = new FutureConfigBean();
        }
    }

    @Override
    protected void initView() {
        // Needs the "info" argument set by newInstance. dealCoinListData later matches this name
        // in upper case against the pair symbols.
        coinSipolName = getArguments().getString("info");
        // The handler is created before any listener or socket callback can post to it.
        mMyHandler = new MyHandler(this);

        // Initialize connection key
        currentConnectionKey = "future_web";

        // Index 0 is time-sharing and 6 is the daily tab. Both initTabLayoutType and the coin
        // popup select index 6.
        tabType = new String[]{getString(R.string.time_sharing), "1m", "5m", "15m", "30m", "1h", getString(R.string.one_day), getString(R.string.one_week), getString(R.string.one_month)};
        coinList = new ArrayList<>();
        webSockectList = new ArrayList<>();
        dataList = new ArrayList<>();
        buyDataList = new ArrayList<>();
        sellDataList = new ArrayList<>();
        mCurrentCommissionList = new ArrayList<>();
        bookBuyList = new ArrayList<>();
        bookSellList = new ArrayList<>();
        // These three lists are declared further down but must exist before any order-book message
        // arrives. sellAllList and buyAllList are later replaced by each parse.
        sellAllList = new ArrayList<>();
        sellAllList2 = new ArrayList<>();
        buyAllList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // A single chart adapter is reused for every candle batch; parseKLineData attaches it to
        // the chart again on each batch.
        mAdapter = new KLineChartAdapter();

        mFutureMarkBean = new FutureMarkBean();

        mKChartView = dataBinding.kLineChartView;
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        // The chart stays in its loading state until parseKLineData delivers the first batch.
        mKChartView.showLoading();
        // Connects the indicator tab row to the chart view so indicator choices act on
        // mKChartView.
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators, dataBinding.llIndicators, mKChartView);

        // Listeners are wired before the popup and tabs are built. initAdapter must finish before
        // the simulated tvB click below, because that click ends in setBsNum and the adapters must
        // exist before any socket message.
        initListener();
        showTimePopupwindow();
        initTabLayoutType();
        initAdapter();
        dataBinding.tvB.performClick();
    }

    /**
     * Wires every control on the screen to its state field followed by a redraw method. Most
     * handlers set one field and call one method that repaints a whole group of views.
     */
    private void initListener() {
        // 监听委托单更改
        LiveDataBus.get().with(LiveDataKey.FUTURE_ORDER_LIST_DATA, String.class).observe(this, res -> {
            // Only a payload equal to the key itself triggers a refresh of the child order lists
            // and the balance.
            if (LiveDataKey.FUTURE_ORDER_LIST_DATA.equals(res)) {
                refreshFragmentData();
                futureBalanceInfo();
            }
        });

        dataBinding.rtChart.performClick();

        //返回
        dataBinding.imBack.setOnClickListener(view -> {
            requireActivity().finish();
        });

        // K线图
        dataBinding.rtChart.setOnClickListener(view -> {
            // clickType picks which of the three panels initBottom shows. Only the order-book
            // panel (1) keeps the 3-second refresh timer running.
            clickType = 0;
            initBottom();
            stopTimer();
        });

        // 委托单
        dataBinding.rtOrder.setOnClickListener(view -> {
            clickType = 1;
            initBottom();
            // startTimer stops any earlier timer first, so repeated taps never run two timers at
            // once.
            startTimer();
        });

        // 行情
        dataBinding.rtMarket.setOnClickListener(view -> {
            clickType = 2;
            initBottom();
            stopTimer();
        });


        // 展示币种列表
        dataBinding.llSwitchCoin.setOnClickListener(view -> {
            // type 0 means the popup is open, so the tap closes it. The dismiss listener then
            // rotates the arrow back to 0 degrees.
            if (type == 0) {
                coinPopupWindow.dismiss();
            } else {
                coinPopupWindow.showAsDropDown(dataBinding.llCoinList);
                // The arrow turns to 180 degrees; the `type` flag flips only when this animation
                // ends.
                startRotationAmimator(dataBinding.ivCoin, 180F);
            }
        });

        // 盘口全部
        dataBinding.rlAll.setOnClickListener(view -> {
            // pankouType 0 shows both book sides, 1 only buys and 2 only sells. initOrderType
            // re-slices the cached levels for the new mode.
            pankouType = 0;
            initOrderType();
        });

        // 盘口卖
        dataBinding.rlSell.setOnClickListener(view -> {
            pankouType = 2;
            initOrderType();
        });

        // 盘口买
        dataBinding.rlBuy.setOnClickListener(view -> {
            pankouType = 1;
            initOrderType();
        });

        // 买
        dataBinding.tvB.setOnClickListener(view -> {
            // Both side buttons also reset the order form through changeStateByCoin, which calls
            // changeBaseData.
            openType = 0;
            changeStateByCoin(0);
        });

        // 卖
        dataBinding.tvS.setOnClickListener(view -> {
            openType = 1;
            changeStateByCoin(1);
        });

        // Price field changes are debounced by 600 ms. skip(1) drops the value RxBinding emits
        // right after subscribing, so the preview is not recomputed for the initial empty text.
        Observable<CharSequence> priceChanges = RxTextView.textChanges(dataBinding.etNums);
        priceChanges.debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(CharSequence editString) {
                        String nums = editString.toString();
                        if (!TextUtils.isEmpty(nums)) {
                            // Only a positive price together with a positive quantity gives a real
                            // preview (type 1). Every other combination resets the four preview
                            // labels to "0.00" plus the quote coin.
                            if (Float.parseFloat(nums) > 0) {
                                String reNums = dataBinding.reAllNums.getText().toString();
                                if (!TextUtils.isEmpty(reNums) && Float.parseFloat(reNums) > 0) {
                                    setCalValue(1, nums, reNums);
                                } else {
                                    nums = "";
                                    reNums = "";
                                    setCalValue(0, nums, reNums);
                                }
                            } else {
                                String nums1 = "";
                                String nums2 = "";
                                setCalValue(0, nums1, nums2);
                            }
                        } else {
                            nums = "";
                            String reNums = "";
                            setCalValue(0, nums, reNums);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Same debounced flow for the quantity field. It reads the price from etNums so that
        // setCalValue always receives price first and quantity second.
        Observable<CharSequence> quantityChanges = RxTextView.textChanges(dataBinding.reAllNums);
        quantityChanges.debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(CharSequence quantityText) {
                        String quantity = quantityText.toString();
                        if (!TextUtils.isEmpty(quantity)) {
                            if (Float.parseFloat(quantity) > 0) {
                                String price = dataBinding.etNums.getText().toString();
                                if (!TextUtils.isEmpty(price) && Float.parseFloat(price) > 0) {
                                    setCalValue(1, price, quantity);
                                } else {
                                    price = "";
                                    quantity = "";
                                    setCalValue(0, price, quantity);
                                }
                            } else {
                                String nums1 = "";
                                String nums2s = "";
                                setCalValue(0, nums1, nums2s);
                            }
                        } else {
                            String nums = "";
                            String reNums = "";
                            setCalValue(0, nums, reNums);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // 止盈止损
        dataBinding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking resets every take-profit and stop-loss field of the order bean to null or
            // to its MARK and LIMIT defaults. getRequestBody adds takeProfit and stopLoss only
            // when they are non-null, so the next order carries neither.
            if (b) {
                dataBinding.llCheck.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llCheck.setVisibility(View.GONE);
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
        });

        // 止盈触发类型
        dataBinding.tvTpType.setOnClickListener(view -> {
            // Each tap swaps between MARK and LAST and shows the new value.
            if (Objects.equals("MARK", tpTriggerType)) {
                tpTriggerType = "LAST";
            } else {
                tpTriggerType = "MARK";
            }
            dataBinding.tvTpType.setText(tpTriggerType);
        });

        // 止损触发类型
        dataBinding.tvSlType.setOnClickListener(view -> {
            if (Objects.equals("MARK", slTriggerType)) {
                slTriggerType = "LAST";
            } else {
                slTriggerType = "MARK";
            }
            dataBinding.tvSlType.setText(slTriggerType);
        });

        // 全仓
        dataBinding.tvCross.setOnClickListener(view -> {
            // The cross-margin dialog is only shown; no callback is registered here.
            CrossSetDialog buySelDialog = new CrossSetDialog(requireActivity());
            buySelDialog.show();
        });

        // 限价点击事件
        dataBinding.rtLimit.setOnClickListener(view -> {
            // limitType 0 is sent as LIMIT and 1 as MARKET by getLimitType.
            limitType = 0;
            setLimitPriceType();
        });

        // 市价点击事件
        dataBinding.rtMarketPrice.setOnClickListener(view -> {
            limitType = 1;
            setLimitPriceType();
        });

        // 杠杆倍数
        dataBinding.tvBs.setOnClickListener(view -> {
            // Changing leverage needs a logged-in user; without one the login screen opens and
            // nothing else happens.
            if (MyApplication.getInstance().getSignedInUser() == null) {
                goToActivity(LoginNewActivity.class);
                return;
            }
            // The label always ends in "X", so dropping its last character gives the bare number;
            // "20X" becomes "20".
            String nums = dataBinding.tvBs.getText().toString().trim();
            ResetNumsDialog buySelDialog = new ResetNumsDialog(requireActivity());
            // The dialog gets a fixed first argument and the current leverage number as its
            // second.
            buySelDialog.setNums("20.00OZ", nums.substring(0, nums.length() - 1));
            buySelDialog.setOnCommonDialogClickListener(value -> {
                // The value the user confirms is posted to the server through futureUpdate. The
                // label changes only after a non-empty reply.
                FutureUpdateInterface(value);
            });
            buySelDialog.show();
        });

        // GTC
        dataBinding.tvGtc.setOnClickListener(view -> {
            // gtType 0, 1 and 2 become GTC, IOC and FOK in getGTCType.
            gtType = 0;
            setGtcType();
        });

        // IOC
        dataBinding.tvIoc.setOnClickListener(view -> {
            gtType = 1;
            setGtcType();
        });

        // FOK
        dataBinding.tvFok.setOnClickListener(view -> {
            gtType = 2;
            setGtcType();
        });

        // 25%
        dataBinding.tv25.setOnClickListener(view -> {
            // Each percentage button stores its index, redraws the four buttons and recomputes
            // quantity through setBsNum.
            bsNum = 0;
            setBsNum();
        });

        // 50%
        dataBinding.tv50.setOnClickListener(view -> {
            bsNum = 1;
            setBsNum();
        });

        // 75%
        dataBinding.tv75.setOnClickListener(view -> {
            bsNum = 2;
            setBsNum();
        });

        // 100%
        dataBinding.tv100.setOnClickListener(view -> {
            bsNum = 3;
            setBsNum();
        });

        // 加
        dataBinding.tvAdd.setOnClickListener(view -> {
            // Adds the step string that USDTSelectUtils.setNumsParams gives for priceNums, then
            // truncates to priceNums decimals. For example, with a step of 0.01 and priceNums 2,
            // "100.5" becomes "100.51". An empty field counts as 0.
            String nums = dataBinding.etNums.getText().toString().trim();
            if (TextUtils.isEmpty(nums)) {
                currentNums = new BigDecimal("0");
            } else {
                currentNums = new BigDecimal(nums);
            }
            currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));
            nums = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
            dataBinding.etNums.setText(nums);
            dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
            // The price changed, so the quantity derived from the selected percentage is
            // recomputed.
            calCurrentAmount();
        });

        // 减
        dataBinding.tvSub.setOnClickListener(view -> {
            String nums = dataBinding.etNums.getText().toString().trim();
            if (TextUtils.isEmpty(nums)) {
                currentNums = new BigDecimal("0");
            } else {
                currentNums = new BigDecimal(nums);
            }
            // If the result is zero or less, the field is pinned to zero at priceNums decimals
            // ("0.00" for 2), so repeated taps never show a negative price.
            currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));
            if (currentNums.floatValue() <= 0) {
                dataBinding.etNums.setText(new BigDecimal(0).setScale(priceNums).toPlainString());
                currentNums = new BigDecimal("0");
            } else {
                nums = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
                dataBinding.etNums.setText(nums);
            }
            dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
            calCurrentAmount();
        });

        // 开多
        dataBinding.rtSure.setOnClickListener(view -> {
            // currentState decides LONG or SHORT in openOrClose and which book side
            // switchPriceDisplay reads. It is set only by these two buttons.
            currentState = 0;
            openOrClose();
        });

        // 开空
        dataBinding.rtClose.setOnClickListener(view -> {
            currentState = 1;
            openOrClose();
        });

        // 全部订单
        dataBinding.tvAll.setOnClickListener(view -> {
            // Opens the full order history for the current display symbol and the pair's
            // symbolType. It relies on mMarketBean having been chosen from the pair list.
            if (MyApplication.getInstance().getSignedInUser() == null) {
                goToActivity(LoginNewActivity.class);
                return;
            }
            startActivity(new Intent(getContext(), FutureOrderActivity.class)
                    .putExtra("symbol", coinSipolName)
                    .putExtra("symbolType", mMarketBean.symbolType));
        });

        // 高级
        dataBinding.tvHighGrade.setOnClickListener(view -> {
            if (MyApplication.getInstance().getSignedInUser() == null) {
                goToActivity(LoginNewActivity.class);
                return;
            }
            // The dialog starts from the current bean. On confirm, all eight take-profit and
            // stop-loss fields are copied over, and checking the box shows the inputs without
            // clearing them.
            MarkSetDialog markSetDialog = new MarkSetDialog(requireActivity());
            markSetDialog.setFutureMarkData(mFutureMarkBean);
            markSetDialog.setOnCommonDialogClickListener(data -> {
                dataBinding.checkbox.setChecked(true);
                dataBinding.llCheck.setVisibility(View.VISIBLE);
                mFutureMarkBean.takeProfit = data.takeProfit;
                mFutureMarkBean.tpLimitPrice = data.tpLimitPrice;
                mFutureMarkBean.tpTriggerType = data.tpTriggerType;
                mFutureMarkBean.tpOrderPriceType = data.tpOrderPriceType;
                mFutureMarkBean.stopLoss = data.stopLoss;
                mFutureMarkBean.slLimitPrice = data.slLimitPrice;
                mFutureMarkBean.slOrderPriceType = data.slOrderPriceType;
                mFutureMarkBean.slTriggerType = data.slTriggerType;

                dataBinding.tvTpType.setText(data.tpTriggerType);
                dataBinding.tvSlType.setText(data.slTriggerType);
                // Only prices that are not null are written back to the inputs; the other input
                // keeps its text.
                if (data.takeProfit != null) {
                    dataBinding.etTakeProfit.setText(data.takeProfit.stripTrailingZeros().toPlainString());
                }
                if (data.stopLoss != null) {
                    dataBinding.etLossStop.setText(data.stopLoss.stripTrailingZeros().toPlainString());
                }
            });
            markSetDialog.show();
        });

        // 计算器
        dataBinding.rrCal.setOnClickListener(view -> {
            // Opens the calculator screen for the current display symbol.
            startActivity(new Intent(requireActivity(), FutureCalculateActivity.class)
                    .putExtra("symbol", coinSipolName));
        });
    }

    // 按可用余额和选择的比例计算可开数量
    private void calCurrentAmount() {
        // Quantity = (available − 1) × ratio ÷ price, kept to 8 decimals rounded down, × leverage,
        // then cut to an integer. For example, available 101, 50 %, price 25 and leverage 10 give
        // 100 × 0.5 = 50, 50 ÷ 25 = 2, 2 × 10 = 20. Each guard below returns quietly, except a
        // balance of 1 or less, which shows a toast.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }
        if (mAssetsEntity == null) {
            return;
        }
        // A zero balance skips the calculation without any message.
        if (mAssetsEntity.getAvailable().floatValue() == 0) {
            return;
        }
        if (bsNum < 0) {
            return;
        }
        String price = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            return;
        }
        // compareTo < 1 means a price of zero or less, which would otherwise divide by zero below.
        if (new BigDecimal(price).compareTo(BigDecimal.ZERO) < 1) {
            return;
        }
        // One unit is held back from the balance before the ratio is applied, so a balance of
        // exactly 1 is treated as not enough.
        BigDecimal available = mAssetsEntity.getAvailable().subtract(new BigDecimal("1"));
        if (available.compareTo(BigDecimal.ZERO) < 1) {
            SZToastUtils.showToast(getString(R.string.avalible_not_enought));
            return;
        }
        // Needs mFutureConfigBean1 to carry a leverage, which getUserConfig loads for a logged-in
        // user.
        String amount = available.multiply(new BigDecimal(getCurrentBS())).divide(new BigDecimal(price), 8, RoundingMode.DOWN)
                .multiply(mFutureConfigBean1.getLeverage()).stripTrailingZeros().toPlainString();
        dataBinding.reAllNums.setText(String.valueOf(new BigDecimal(amount).intValue()));
        dataBinding.reAllNums.setSelection(dataBinding.reAllNums.getText().toString().trim().length());
    }

    /**
     * Highlights only the selected percentage button and resets the other three; bsNum -1 resets
     * all four. The final calCurrentAmount returns early when bsNum is -1.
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

        // Runs after every ratio change, so quantity always follows the highlighted button.
        calCurrentAmount();
    }

    /**
     * Highlights the selected time-in-force button. Every value other than 0 and 1 paints FOK.
     */
    private void setGtcType() {
        if (gtType == 0) {
            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tvFok.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else if (gtType == 1) {
            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tvFok.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else {
            dataBinding.tvFok.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.tvFok.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            dataBinding.tvGtc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvGtc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.tvIoc.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvIoc.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        }
    }

    /**
     * Highlights limit or market. Any other value leaves both buttons as they were.
     */
    private void setLimitPriceType() {
        if (limitType == 0) {
            // 限价
            dataBinding.rtLimit.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rtLimit.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            // 市价
            dataBinding.rtMarketPrice.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rtMarketPrice.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        } else if (limitType == 1) {
            // 市价
            dataBinding.rtMarketPrice.setTextColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));
            dataBinding.rtMarketPrice.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.all_main_color));

            // 限价
            dataBinding.rtLimit.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.rtLimit.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
        }
    }

    /**
     * Resets the order form to empty quantity, limit price, GTC and no ratio. Each field is set
     * before its matching redraw call because those methods read the field.
     */
    private void changeBaseData() {
        dataBinding.reAllNums.setText("");
        limitType = 0;
        setLimitPriceType();
        gtType = 0;
        setGtcType();
        bsNum = -1;
        setBsNum();
    }

    /**
     * Side 0 shows the open buttons, the advanced row and llKc, and hides the market-price button;
     * side 1 does the opposite. The parameter hides the arrow-state field `type`, so that field is
     * not touched here.
     */
    private void changeStateByCoin(int type) {
        if (type == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));

            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.llBtn.setVisibility(View.VISIBLE);

            dataBinding.llHighGrade.setVisibility(View.VISIBLE);
            dataBinding.rtMarketPrice.setVisibility(View.GONE);

            dataBinding.llKc.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));

            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_4));

            dataBinding.llBtn.setVisibility(View.GONE);

            dataBinding.llHighGrade.setVisibility(View.GONE);
            dataBinding.rtMarketPrice.setVisibility(View.VISIBLE);

            dataBinding.llKc.setVisibility(View.GONE);
        }
        // Switching sides always clears the quantity and ratio that belonged to the previous side.
        changeBaseData();
    }

    /**
     * Sets the tab background and hides the book side that the chosen mode does not show, then
     * re-slices the cached levels.
     */
    private void initOrderType() {
        if (pankouType == 0) {
            // 全部
            dataBinding.rlAll.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);

            dataBinding.sRvBook.setVisibility(View.VISIBLE);
            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.VISIBLE);
        } else if (pankouType == 1) {
            // 买
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(0);
            dataBinding.rlBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));

            dataBinding.sRvBook.setVisibility(View.GONE);
            dataBinding.bRvBook.setVisibility(View.VISIBLE);
            dataBinding.view.setVisibility(View.GONE);
        } else {
            // 卖
            dataBinding.rlAll.getDelegate().setBackgroundColor(0);
            dataBinding.rlSell.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.future_im_bg));
            dataBinding.rlBuy.getDelegate().setBackgroundColor(0);

            dataBinding.sRvBook.setVisibility(View.VISIBLE);
            dataBinding.bRvBook.setVisibility(View.GONE);
            dataBinding.view.setVisibility(View.GONE);
            // 隐藏买
        }

        // Reuses the last received levels, so a mode change shows data without waiting for the
        // next order-book message.
        refreshPankouData();
    }

    // 按盘口类型刷新买卖盘数据
    private void refreshPankouData() {
        if (pankouType == 0) {
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                List<SellOrBuyBean> sellRows = new ArrayList<>();
                if (sellAllList2.size() < pankouNums / 2) {
                    int missingRows = pankouNums / 2 - sellAllList2.size();
                    sellRows.addAll(sellAllList2);
                    for (int i = 0; i < missingRows; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        sellRows.add(bean);
                    }
                } else {
                    sellRows.addAll(sellAllList2.subList(0, pankouNums / 2));
                }
                Collections.reverse(sellRows);
                bookSellList.addAll(sellRows);
                mBookSellAdapter.notifyDataSetChanged();
            }
            if (buyAllList.size() > 0) {
                bookBuyList.clear();
                if (buyAllList.size() < pankouNums / 2) {
                    int missingRows = pankouNums / 2 - buyAllList.size();
                    for (int i = 0; i < missingRows; i++) {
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
            List<SellOrBuyBean> list = new ArrayList<>();
            if (sellAllList2.size() > 0) {
                bookSellList.clear();
                if (sellAllList2.size() < pankouNums) {
                    int missingRows = pankouNums - sellAllList2.size();
                    list.addAll(sellAllList2);
                    for (int i = 0; i < missingRows; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        list.add(bean);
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
        } else if (buyAllList.size() > 0) {
            bookBuyList.clear();
            if (buyAllList.size() < pankouNums) {
                int missingRows = pankouNums - buyAllList.size();
                for (int i = 0; i < missingRows; i++) {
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
     * Reads the chosen pair's precision, header, icon and account data, and rebuilds or only
     * refreshes the child fragments. USDTSelectUtils is queried with the upper-case display
     * symbol; when it finds nothing, both precisions fall back to 8.
     */
    private void initCoins(boolean needChangeFragment) {
        if (mMarketBean == null) {
            return;
        }
        // 编辑区的数据
        coinSipolName = mMarketBean.getFinanceSymbol();
        mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(coinSipolName.toUpperCase());
        if (mCoinParamBean != null) {
            priceNums = mCoinParamBean.getPricePre();
            volumeNums = mCoinParamBean.getVolumePre();
        } else {
            priceNums = 8;
            volumeNums = 8;
        }

        // The base coin is the text before the "/".
        coinName = coinSipolName.split("/")[0];
        dataBinding.tvCoin.setText(coinName);
        dataBinding.tvCoinSymbol.setText(mMarketBean.getFinanceSymbol());

        // 加载涨跌数据
        setTopData();

        if (mCoinParamBean != null) {
            if (!TextUtils.isEmpty(mCoinParamBean.getBaseIcon())) {
                GlideUtils.displayCircle(requireActivity(), dataBinding.ivSymbol, mCoinParamBean.getBaseIcon(), true);
            } else {
                GlideUtils.displayCircle2(requireActivity(), dataBinding.ivSymbol, R.mipmap.icon_other_coin, true);
            }
        } else {
            GlideUtils.displayCircle2(requireActivity(), dataBinding.ivSymbol, R.mipmap.icon_other_coin, true);
        }
        // Account data depends on the new quote coin, so it is loaded only after the name has been
        // updated.
        initSymbolData();
        initFagment(needChangeFragment);
    }

    /**
     * true builds the two child fragments and a new pager adapter; false only asks the existing
     * children to reload. An offscreen limit of 2 keeps both children alive so refreshFragmentData
     * can reach them.
     */
    private void initFagment(boolean needChangeFragment) {
        if (needChangeFragment) {
            mFragmentList.clear();
            mFragmentList.add(FutureOneItemFragment.newInstance(0, mMarketBean.symbolType));
            mFragmentList.add(FutureTwoItemFragment.newInstance(coinSipolName, 0, mMarketBean.symbolType));

            FragmentAssetAdapter mFragmentAdapter = new FragmentAssetAdapter(getChildFragmentManager(), requireActivity(), getResources().getStringArray(R.array.tab_future_order_item));
            mFragmentAdapter.setFragments(mFragmentList);
            dataBinding.vp.setAdapter(mFragmentAdapter);
            dataBinding.vp.setNoScroll(false);
            dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
            dataBinding.vp.setOffscreenPageLimit(2);
            dataBinding.vp.setCurrentItem(0);
        } else {
            // On a coin switch the children are kept and only told to reload.
            refreshFragmentData();
        }

    }

    /**
     * Puts the quote coin on the price and balance labels and the base coin on the volume label.
     * Balance and leverage are fetched only for a logged-in user; otherwise the balance is
     * cleared. Maintenance data for the liquidation preview is fetched in both cases.
     */
    private void initSymbolData() {
        dataBinding.rtPrice.setText(coinSipolName.split("/")[1]);
        dataBinding.rtVolumn.setText(coinSipolName.split("/")[0]);

        dataBinding.tvAvailableSymbol.setText(coinSipolName.split("/")[1]);

        if (MyApplication.getInstance().getSignedInUser() != null) {
            futureBalanceInfo();
            getUserConfig();
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }

        // The reply lands in setFutureConfigBean2 for setCalValue.
        HttpsUtils.symbolConfigBySymbol(coinSipolName.toUpperCase(), this::setFutureConfigBean2);
    }

    /**
     * Adds the interval tabs and selects the daily one before attaching the listener, so this
     * first selection sends no subscription.
     */
    private void initTabLayoutType() {
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        dataBinding.tbType.getTabAt(6).select();

        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chart stays hidden until parseKLineData sees isFirst with the first
                // non-empty batch for the new interval.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                isFirst = true;
                String previousType = dataType;
                // Tabs are matched by their label. Time-sharing reuses 1-minute candles and only
                // changes timeType, so the chart draws a line instead of candles.
                if (getString(R.string.one_day).equals(tab.getText().toString())) {
                    dataType = "1day";
                    timeType = 1;
                    // 日线
                } else if (getString(R.string.one_week).equals(tab.getText().toString())) {
                    // 周线
                    dataType = "1week";
                    timeType = 1;
                } else if (getString(R.string.one_month).equals(tab.getText().toString())) {
                    // 月线
                    dataType = "1month";
                    timeType = 1;
                } else if ("1m".equals(tab.getText().toString())) {
                    // 1分钟
                    dataType = "1min";
                    timeType = 1;
                } else if ("5m".equals(tab.getText().toString())) {
                    // 5分钟
                    dataType = "5min";
                    timeType = 1;
                } else if ("15m".equals(tab.getText().toString())) {
                    // 15分钟
                    dataType = "15min";
                    timeType = 1;
                } else if ("30m".equals(tab.getText().toString())) {
                    // 30分钟
                    dataType = "30min";
                    timeType = 1;
                } else if ("1h".equals(tab.getText().toString())) {
                    // 1小时
                    dataType = "60min";
                    timeType = 1;
                } else if (getString(R.string.time_sharing).equals(tab.getText().toString())) {
                    // 分时
                    dataType = "1min";
                    timeType = 0;
                }
                // 通过WebSocket重新发送请求查询
                if (mMarketBean != null) {
                    sendWebsockectUnsubParams("getKlines", mMarketBean.getSymbol(), previousType);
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

    /**
     * Creates the five list adapters over the shared data lists, each with its own empty view.
     * Tapping a depth row copies that price into the order form.
     */
    private void initAdapter() {
        // 交易区数据
        mBuyAdapter = new CommissonBuyAdapter(R.layout.commission_sell_buy_item, buyDataList);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        View buyEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mBuyAdapter.setEmptyView(buyEmptyView);
        dataBinding.bRv.setLayoutManager(mLayoutManager2);
        dataBinding.bRv.setAdapter(mBuyAdapter);
        mBuyAdapter.notifyDataSetChanged();


        mSellAdapter = new CommissonSellAdapter(R.layout.commission_sell_item, sellDataList);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        View sellEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mSellAdapter.setEmptyView(sellEmptyView);
        dataBinding.sRv.setLayoutManager(mLayoutManager3);
        dataBinding.sRv.setAdapter(mSellAdapter);
        mSellAdapter.notifyDataSetChanged();

        mCommissonCurrentAdapter = new CommissonCurrentAdapter(R.layout.commission_current_item, mCurrentCommissionList);
        LinearLayoutManager mLayoutManager4 = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        View commissionEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mCommissonCurrentAdapter.setEmptyView(commissionEmptyView);
        dataBinding.bCommission.setLayoutManager(mLayoutManager4);
        dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
        mCommissonCurrentAdapter.notifyDataSetChanged();


        // setType 0 marks the buy-side depth adapter and 1 the sell side.
        mBookBuyAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookBuyList);
        mBookBuyAdapter.setType(0);
        View bookBuyEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mBookBuyAdapter.setEmptyView(bookBuyEmptyView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.bRvBook.setLayoutManager(mLayoutManager);
        dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
        mBookBuyAdapter.notifyDataSetChanged();

        // Copies the tapped level's price, truncated to priceNums decimals, into the price field
        // and moves the cursor to the end. The quantity is then recomputed.
        mBookBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellOrBuyBean bean = (SellOrBuyBean) adapter.getItem(position);
            dataBinding.etNums.setText(bean.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
            dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
            calCurrentAmount();
        });

        mBookSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, bookSellList);
        mBookSellAdapter.setType(1);
        View bookSellEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view3, null);
        mBookSellAdapter.setEmptyView(bookSellEmptyView);
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        dataBinding.sRvBook.setLayoutManager(mLayoutManager5);
        dataBinding.sRvBook.setAdapter(mBookSellAdapter);
        mBookSellAdapter.notifyDataSetChanged();

        mBookSellAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellOrBuyBean bean = (SellOrBuyBean) adapter.getItem(position);
            dataBinding.etNums.setText(bean.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
            dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().trim().length());
            calCurrentAmount();
        });
    }

    /**
     * Shows exactly one of the chart, order-book and market panels and outlines its button.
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

    // 币种选择弹窗
    private void showTimePopupwindow() {
        // Builds the coin popup once. It returns early only when a popup is already showing.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.popuwindow_coinlist_item_4, null);
        SmartTabLayout mSmartTabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagerTab);
        CustomViewPager mViewPager = (CustomViewPager) view.findViewById(R.id.vp);
        // The tab strip of the shared popup layout is hidden; only the plain list is used.
        mSmartTabLayout.setVisibility(View.GONE);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.s_rv);

        // The adapter wraps coinList itself, so the notify in dealCoinListData is enough to show
        // new pairs.
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new RecyclerViewDivider(requireActivity(), 0, DensityUtil.dip2px(requireActivity(), 1), getResources().getColor(R.color.kline_position_text_color)));
        View v = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(v);
        mRecyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        // Picking a coin sets up the price prefill, moves the subscriptions to the new symbol,
        // returns to the daily tab and refreshes the screen. switchToSymbol must run before
        // initCoins because initCoins reads the new mMarketBean.
        coinAdapter.setOnItemClickListener((adapter, view2, position) -> {
            isDisplayPrice = true;
            switchToSymbol((MarketBean) adapter.getItem(position));
            dataBinding.tbType.getTabAt(6).select();
            dataType = "1day";
            initCoins(false);
            coinPopupWindow.dismiss();
        });

        // Full-width popup whose height wraps the list.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置PopupWindow布局
        coinPopupWindow.setContentView(view);
        // 设置PopupWindow背景,防止弹不出来
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow外部可点击
        coinPopupWindow.setOutsideTouchable(true);

        // Clipping keeps the popup inside the screen bounds.
        coinPopupWindow.setClippingEnabled(true);

        // Every dismissal, including a tap outside, turns the arrow back and flips `type` when
        // that animation ends.
        coinPopupWindow.setOnDismissListener(() -> {
            resetCoinArrow();
        });
    }

    private void resetCoinArrow() {
        startRotationAmimator(dataBinding.ivCoin, 0F);
    }

    // 创建一个变换的动画
    private void startRotationAmimator(ImageView ivCoin, Float unSelect) {
        // Turns the arrow to the given angle over one second. When the animation ends it flips
        // `type` and the tint, so taps during that second still see the old state.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivCoin, "rotation", unSelect);  // rotate 旋转
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 1) {
                    ivCoin.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                    type = 0;
                } else {
                    ivCoin.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 1;
                }
            }
        });
    }

    private void FutureUpdateInterface(String nums) {
        // Forwards the confirmed leverage to futureUpdate.
        futureUpdate(nums);

    }

    /**
     * sellAllList and buyAllList hold the last received depth levels and are padded in place with
     * blank beans. sellAllList2 keeps an unpadded copy of the sell levels, which
     * switchPriceDisplay uses to count real levels.
     */
    private List<SellOrBuyBean> sellAllList;
    private List<SellOrBuyBean> sellAllList2;
    private List<SellOrBuyBean> buyAllList;

    /**
     * Validates login, pair, price and quantity in that order and shows a toast at the first
     * failure. It then fills the shared bean and posts one OPEN order in ISOLATED mode. A
     * non-empty reply clears the quantity and ratio and reloads the balance and child lists.
     */
    private void openOrClose() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }

        if (TextUtils.isEmpty(coinSipolName)) {
            return;
        }

        String price = dataBinding.etNums.getText().toString().trim();
        String quantity = dataBinding.reAllNums.getText().toString().trim();

        if (TextUtils.isEmpty(price)) {
            SZToastUtils.showToast(getString(R.string.ads_input_price));
            return;
        }

        // Any text that parses to zero, such as "0.000", is rejected here.
        if (Float.parseFloat(price) == 0) {
            SZToastUtils.showToast(getString(R.string.price_legal));
            return;
        }

        if (TextUtils.isEmpty(quantity)) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }
        if (Float.parseFloat(quantity) == 0) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }

        mFutureMarkBean.symbol = coinSipolName.toUpperCase();
        mFutureMarkBean.type = getLimitType();
        mFutureMarkBean.positionEffect = "OPEN";
        mFutureMarkBean.price = new BigDecimal(price);
        mFutureMarkBean.quantity = new BigDecimal(quantity);
        // Open button 0 gives a LONG position and open button 1 a SHORT one.
        mFutureMarkBean.positionSide = currentState == 0 ? "LONG" : "SHORT";
        mFutureMarkBean.timeInForce = getGTCType();
        mFutureMarkBean.marginMode = "ISOLATED";
        // intValue drops any fraction of the configured leverage; 12.5 would be sent as 12.
        mFutureMarkBean.leverage = mFutureConfigBean1.getLeverage().intValue();

        HttpsUtils.futureOrder(getRequestBody(mFutureMarkBean), result -> {
            if (!TextUtils.isEmpty(result)) {
                SZToastUtils.showToast(getString(R.string.commit_success));
                dataBinding.reAllNums.setText("");
                bsNum = -1;
                setBsNum();
                refreshDataFromSubmit();
            }
        });
    }

    /**
     * Any unknown limitType is sent as LIMIT.
     */
    private String getLimitType() {
        if (limitType == 0) {
            return "LIMIT";
        } else if (limitType == 1) {
            return "MARKET";
        } else {
            return "LIMIT";
        }
    }

    /**
     * Only 0 and 1 map to GTC and IOC; everything else is sent as FOK.
     */
    private String getGTCType() {
        if (gtType == 0) {
            return "GTC";
        } else if (gtType == 1) {
            return "IOC";
        } else {
            return "FOK";
        }
    }

    /**
     * The core fields are always sent. Trigger and order-price types go only with their
     * take-profit or stop-loss price, while the two limit prices are added whenever they are set.
     */
    private RequestBody getRequestBody(FutureMarkBean bean) {
        RequestBodyBuilder bodyBuilder = new RequestBodyBuilder();
        bodyBuilder.addParam("symbol", bean.symbol);
        bodyBuilder.addParam("type", bean.type);
        bodyBuilder.addParam("positionEffect", bean.positionEffect);
        bodyBuilder.addParam("price", bean.price);
        bodyBuilder.addParam("quantity", bean.quantity);
        bodyBuilder.addParam("positionSide", bean.positionSide);
        bodyBuilder.addParam("timeInForce", bean.timeInForce);
        bodyBuilder.addParam("marginMode", bean.marginMode);
        bodyBuilder.addParam("leverage", bean.leverage);
        if (bean.takeProfit != null) {
            bodyBuilder.addParam("takeProfit", bean.takeProfit);
            if (!TextUtils.isEmpty(bean.tpTriggerType)) {
                bodyBuilder.addParam("tpTriggerType", bean.tpTriggerType);
            }
            if (!TextUtils.isEmpty(bean.tpOrderPriceType)) {
                bodyBuilder.addParam("tpOrderPriceType", bean.tpOrderPriceType);
            }
        }
        if (bean.tpLimitPrice != null) {
            bodyBuilder.addParam("tpLimitPrice", bean.tpLimitPrice);
        }
        // 止损相关
        if (bean.stopLoss != null) {
            bodyBuilder.addParam("stopLoss", bean.stopLoss);
            if (!TextUtils.isEmpty(bean.slOrderPriceType)) {
                bodyBuilder.addParam("slOrderPriceType", bean.slOrderPriceType);
            }
            if (!TextUtils.isEmpty(bean.slTriggerType)) {
                bodyBuilder.addParam("slTriggerType", bean.slTriggerType);
            }
        }
        if (bean.slLimitPrice != null) {
            bodyBuilder.addParam("slLimitPrice", bean.slLimitPrice);
        }
        return bodyBuilder.build();
    }

    /**
     * An empty reply means the update failed and the label stays as it was. On success the label
     * is set before changeBs so the preview reads the new leverage, and the config is fetched
     * again so mFutureConfigBean1 matches.
     */
    private void onLeverageUpdated(String nums, String result) {
        if (!TextUtils.isEmpty(result)) {
            dataBinding.tvBs.setText(nums + "X");
            changeBs();
            getUserConfig();
        }
    }

    /**
     * A null reply clears mAssetsEntity, which makes calCurrentAmount skip its calculation.
     */
    private void updateAssets(AssetsEntity data) {
        if (data != null) {
            mAssetsEntity = data;
            dataBinding.tvAvailable.setText(data.getAvailable().stripTrailingZeros().toPlainString());
        } else {
            mAssetsEntity = null;
            dataBinding.tvAvailable.setText("0.00");
        }
    }


    /**
     * Recomputes the margin and liquidation preview after a leverage change. A positive quantity
     * gives the full preview; an empty or non-positive one resets the labels.
     */
    private void changeBs() {
        String reAllNums = dataBinding.reAllNums.getText().toString();
        String nums = dataBinding.etNums.getText().toString();
        if (!TextUtils.isEmpty(reAllNums)) {
            if (Float.parseFloat(reAllNums) > 0) {
                if (!TextUtils.isEmpty(nums) && Float.parseFloat(nums) > 0) {
                    setCalValue(1, nums, reAllNums);
                } else {
                    nums = "";
                    reAllNums = "";
                    setCalValue(0, nums, reAllNums);
                }
            } else {
                String nums1 = "";
                String nums2 = "";
                setCalValue(0, nums1, nums2);
            }
        } else {
            String nums1 = "";
            String nums2 = "";
            setCalValue(0, nums1, nums2);
        }
    }

    /**
     * Linear search that returns the first bean whose symbol equals the name. It returns null for
     * an empty name, an empty list or no match.
     */
    private MarketBean getBeanByWebsocket(String name) {
        MarketBean found = null;
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (webSockectList.size() == 0) {
            return null;
        }
        for (MarketBean bean : webSockectList) {
            if (Objects.equals(bean.getSymbol(), name)) {
                found = bean;
                break;
            }
        }
        return found;
    }

    /**
     * Type 0 writes "0.00" plus the quote coin to all four labels. Type 1 computes margin = price
     * × quantity ÷ leverage (8 decimals, rounded down) and two liquidation prices. For example,
     * price 100, quantity 3 and "10X" give 300 ÷ 10 = 30 followed by the quote coin.
     */
    private void setCalValue(int type, String nums, String rNums) {
        if (type == 0) {
            dataBinding.tvLeftCb.setText("0.00" + coinSipolName.split("/")[1]);
            dataBinding.tvLeftLp.setText("0.00" + coinSipolName.split("/")[1]);

            dataBinding.tvRightCb.setText("0.00" + coinSipolName.split("/")[1]);
            dataBinding.tvRightLp.setText("0.00" + coinSipolName.split("/")[1]);
        } else {
            // Leverage is parsed from the label, so the label must end in a single suffix
            // character.
            String leverageLabel = dataBinding.tvBs.getText().toString().trim();

            // 仓位保证金或者当前占用额
            String currentMargin = new BigDecimal(nums).multiply(new BigDecimal(rNums)).divide(new BigDecimal(leverageLabel.substring(0, leverageLabel.length() - 1)), 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();

            dataBinding.tvLeftCb.setText(currentMargin + coinSipolName.split("/")[1]); // 当前保证金
            dataBinding.tvRightCb.setText(currentMargin + coinSipolName.split("/")[1]); // 当前保证金

            //设置预估强平价格
            //仓位价值：（持仓数量*价格）
            String positionValue = FutureCalUtils.calculatePositionValue(rNums, nums, 8);
            //初始保证金：（持仓价值/杠杆）
            String initialMargin = FutureCalUtils.calculateInitialMargin(positionValue, leverageLabel.substring(0, leverageLabel.length() - 1), 8);

            // FutureCalUtils is called once with side flag 0 for the left label and once with 1
            // for the right. Both calls use the same price, initial margin, quantity and
            // mFutureConfigBean2 maintenance values.
            String longLiquidationPrice = FutureCalUtils.calculateLiquidationPrice(0, nums, initialMargin, rNums, mFutureConfigBean2.getMaintenanceMarginRate().toPlainString(), mFutureConfigBean2.getMaintenanceAmount().toPlainString(), 8);
            dataBinding.tvLeftLp.setText(longLiquidationPrice + coinSipolName.split("/")[1]);

            String shortLiquidationPrice = FutureCalUtils.calculateLiquidationPrice(1, nums, initialMargin, rNums, mFutureConfigBean2.getMaintenanceMarginRate().toPlainString(), mFutureConfigBean2.getMaintenanceAmount().toPlainString(), 8);
            dataBinding.tvRightLp.setText(shortLiquidationPrice + coinSipolName.split("/")[1]);
        }
    }

    // 获取当前开多开空比例显示
    private String getCurrentBS() {
        // Returns an empty string for bsNum -1, which is safe only because calCurrentAmount
        // returns before parsing it in that case.
        String nums = "";
        if (bsNum == 0) {
            nums = "0.25";
        } else if (bsNum == 1) {
            nums = "0.5";
        } else if (bsNum == 2) {
            nums = "0.75";
        } else if (bsNum == 3) {
            nums = "1";
        }
        return nums;
    }

    private void futureBalanceInfo() {
        // The balance is requested for the upper-case quote coin, the part after "/".
        String coinStr = coinSipolName.toUpperCase().split("/")[1];
        HttpsUtils.futureBalanceInfo(coinStr, result1 -> updateAssets(result1));
    }

    /**
     * Posts the new leverage for the current pair in ISOLATED mode. It needs a logged-in user
     * because getSignedInUser().getId() is read; the tvBs handler checks that first.
     */
    private void futureUpdate(String nums) {
        RequestBodyBuilder bodyBuilder = new RequestBodyBuilder();
        bodyBuilder.addParam("leverage", nums);
        bodyBuilder.addParam("marginMode", "ISOLATED");
        bodyBuilder.addParam("symbol", coinSipolName.toUpperCase());
        bodyBuilder.addParam("userId", MyApplication.getInstance().getSignedInUser().getId());
        HttpsUtils.futureUpdate(bodyBuilder.build(), result -> {
            onLeverageUpdated(nums, result);
        });
    }

    private void getUserConfig() {
        // The reply goes through setFutureConfigBean1, which also refreshes the leverage label.
        HttpsUtils.futureUserConfig(coinSipolName.toUpperCase(), result -> {
            setFutureConfigBean1(result);
        });
    }

    // 获取买和卖的最大值
    private BigDecimal getMaxVolum(List<SellOrBuyBean> list) {
        // 验证数据完整性
        DepthChartUtils.ValidationResult validationResult = DepthChartUtils.validateDepthData(list);
        
        // Data that fails validation gives a maximum of zero to the adapter instead of a computed
        // value.
        if (!validationResult.isValid) {
            return BigDecimal.ZERO;
        }
        
        // 使用标准化的最大成交量计算
        return DepthChartUtils.calculateMaxVolume(list);
    }

    /**
     * Replaces the cached levels and rebuilds the visible book for the current mode. Sells are
     * padded to the row count and reversed; with 14 levels in all mode, the first 10 are taken and
     * their order reversed. Because subList is a view, that reversal also reorders sellAllList.
     * Buys are padded and sliced in received order without reversing.
     */
    private void paresOrderBookData(JSONObject addTypeJS) {
        // 解析盘口买卖数据
        JSONArray sellArray = addTypeJS.getJSONArray("sell");
        if (sellArray != null) {
            sellAllList = sellArray.toJavaList(SellOrBuyBean.class);
            bookSellList.clear();
            // The unpadded copy is taken before any blank beans are added.
            sellAllList2.clear();
            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);
                if (pankouType == 0) {
                    if (sellAllList.size() < (pankouNums / 2)) {
                        int missingRows = (pankouNums / 2) - sellAllList.size();
                        for (int i = 0; i < missingRows; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        Collections.reverse(sellAllList);
                        bookSellList.addAll(sellAllList);
                    } else {
                        List<SellOrBuyBean> sellRows = sellAllList.subList(0, pankouNums / 2);
                        Collections.reverse(sellRows);
                        bookSellList.addAll(sellRows);
                    }
                } else {
                    if (sellAllList.size() < pankouNums) {
                        int missingRows = pankouNums - sellAllList.size();
                        for (int i = 0; i < missingRows; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        Collections.reverse(sellAllList);
                        bookSellList.addAll(sellAllList);
                    } else {
                        List<SellOrBuyBean> sellRows = sellAllList.subList(0, pankouNums);
                        Collections.reverse(sellRows);
                        bookSellList.addAll(sellRows);
                    }
                }
                mBookSellAdapter.setVolumNums(volumeNums);
                mBookSellAdapter.setPriceNums(priceNums);
                mBookSellAdapter.setMaxVolum(getMaxVolum(bookSellList));
            } else {
                // An empty sell array always shows half the row count of blanks, whatever the
                // mode.
                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    bookSellList.add(bean);
                }
            }
            dataBinding.sRvBook.setAdapter(mBookSellAdapter);
            mBookSellAdapter.notifyDataSetChanged();
        } else {
            bookSellList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                bookSellList.add(bean);
            }
            mBookSellAdapter.notifyDataSetChanged();
        }
        // Buy side: the same slicing as the sell side but without reversing, so the first received
        // level stays at the top.
        JSONArray buyArray = addTypeJS.getJSONArray("buy");
        if (buyArray != null) {
            buyAllList = buyArray.toJavaList(SellOrBuyBean.class);
            bookBuyList.clear();
            if (buyAllList != null && buyAllList.size() > 0) {
                if (pankouType == 0) {
                    if (buyAllList.size() < (pankouNums / 2)) {
                        int missingRows = (pankouNums / 2) - buyAllList.size();
                        for (int i = 0; i < missingRows; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            buyAllList.add(bean);
                        }
                        bookBuyList.addAll(buyAllList);
                    } else {
                        bookBuyList.addAll(buyAllList.subList(0, pankouNums / 2));
                    }
                } else {
                    if (buyAllList.size() < pankouNums) {
                        int missingRows = pankouNums - buyAllList.size();
                        for (int i = 0; i < missingRows; i++) {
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
                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    bookBuyList.add(bean);
                }
            }
            dataBinding.bRvBook.setAdapter(mBookBuyAdapter);
            mBookBuyAdapter.notifyDataSetChanged();
        } else {
            bookBuyList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                bookBuyList.add(bean);
            }
            mBookBuyAdapter.notifyDataSetChanged();
        }

        // The price field is filled once from fresh book data, after both sides are rebuilt.
        if (isDisplayPrice) {
            switchPriceDisplay();
            isDisplayPrice = false;
        }
    }

    /**
     * Runs on the Timer thread every 3 s. It sends message 1 so the children refresh on the main
     * thread. If the socket has dropped, the reconnect goes through the handler and a lifecycle
     * check.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(1);
                // 定时检查WebSocket连接状态
                if (manager != null && !manager.isConnect()) {
                    // 如果连接断开，触发重连
                    mMyHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 再次检查Fragment生命周期
                            if (isAdded() && getActivity() != null && !getActivity().isFinishing() 
                                && !getActivity().isDestroyed()) {
                                handleConnectionError(new Exception("Connection lost detected by timer"));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. It acts only on message
     * 1, and only while the fragment and its activity are still live.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FutureMainFragment> mWeakReference;

        public MyHandler(FutureMainFragment mCommissionRecordFragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(mCommissionRecordFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FutureMainFragment fragment = mWeakReference.get();
            
            // 检查Fragment是否仍然有效
            if (fragment == null || !fragment.isAdded() || fragment.isDetached() 
                || fragment.getContext() == null || fragment.getActivity() == null 
                || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()
                || msg.what != 1) {
                return;
            }
            
            fragment.refreshFragmentData();
        }
    }

    /**
     * Sends the four subscriptions for the current symbol; only getKlines carries the interval.
     */
    private void sendAllSubscriptionParams() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            
            // 统一订阅所有监听的参数
            try {
                sendWebsockectParams("get24HMarket", symbol, "");
                sendWebsockectParams("getOrderBook", symbol, "");
                sendWebsockectParams("getRealtimeTrades", symbol, "");
                sendWebsockectParams("getKlines", symbol, dataType);
            } catch (Exception e) {
                // 订阅失败时忽略
            }
        }
    }

    /**
     * Sends {"event":"sub","channel":…,"symbol":…} plus "interval" for getKlines, after making
     * sure a connection exists. If sending throws, handleConnectionError schedules a retry.
     */
    private void sendWebsockectParams(String channel, String symbol, String timeType) {
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(channel)) return;
        
        // 在发送数据前确保连接存在且有效
        if (!ensureConnectionBeforeSend()) {
            return; // 连接无法建立，直接返回
        }

        // 转为json发送
        try {
            Map<String, String> map = new HashMap<>();
            map.put("event", "sub");
            map.put("channel", channel);
            map.put("symbol", symbol);
            if ("getKlines".equals(channel)) {
                map.put("interval", timeType);
            }
            String param = JSON.toJSONString(map);
            // 发送数据
            manager.send(param);
        } catch (Exception e) {
            // 发送失败，触发重连
            handleConnectionError(e);
        }
    }

    /**
     * 发送前确保连接存在，未连接时启动连接并短暂等待
     */
    private boolean ensureConnectionBeforeSend() {
        // Creates a manager and its listener when there is none. If it is not connected, it starts
        // the connection and blocks the calling thread for 500 ms, then reports whether it is
        // connected now.
        if (manager == null) {
            ensureValidConnection();
            addCurrentListener();
        }
        if (manager != null && !manager.isConnect()) {
            manager.start();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return manager != null && manager.isConnect();
    }

    /**
     * 检查连接是否有效
     */
    private boolean isConnectionValid(WebSocketManager webSocketManager) {
        // An exception while checking counts as not connected.
        if (webSocketManager == null) {
            return false;
        }
        try {
            return webSocketManager.isConnect();
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isOverseasServer() {
        // Address type 3 is treated as overseas and gets the longer disconnect wait.
        return USDTSelectUtils.currentUrlAddressType() == 3;
    }

    /**
     * 初始化WebSocket连接
     * @param connectionKey 连接的唯一标识
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        // Reuses a connected manager from the registry. Otherwise it disconnects the old one,
        // waits 1000 or 500 ms, removes it and registers a new manager with the settings for the
        // key. Any exception returns null, which callers check.
        try {
            // 先检查是否已有现有连接
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(connectionKey);
            if (existingManager != null && isConnectionValid(existingManager)) {
                return existingManager;
            }
            
            // 如果有现有连接但无效，先断开
            if (existingManager != null) {
                try {
                    existingManager.disConnect();
                    // 海外服务器使用更长的延迟，确保旧连接完全释放
                    int disconnectDelay;
                    if (isOverseasServer()) {
                        disconnectDelay = 1000;
                    } else {
                        disconnectDelay = 500;
                    }
                    Thread.sleep(disconnectDelay);
                } catch (Exception e) {
                    // 忽略断开旧连接时的异常
                }
                WebSocketHandler.removeWebSocket(connectionKey);
            }
            
            // 创建新连接
            return WebSocketHandler.initGeneralWebSocket(connectionKey, WebsocketUtils.getWebSocketSetting(connectionKey));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 确保WebSocket连接管理器存在并有效
     * @param connectionKey 连接的唯一标识
     * @return 可用的WebSocketManager，如果失败返回null
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        // Unlike ensureValidConnection, this keeps a registered manager even when it is
        // disconnected.
        manager = WebSocketHandler.getWebSocket(connectionKey);
        if (manager == null) {
            manager = initWebSocketConnection(connectionKey);
        }
        return manager;
    }

    /**
     * 添加当前listener到WebSocket
     */
    private void addCurrentListener() {
        // The listener is removed before it is added so callbacks never arrive twice. If the
        // socket is already open and a pair is known, it subscribes at once.
        if (currentConnectionKey == null || manager == null) {
            return;
        }
        
        // 移除可能存在的旧listener，避免重复添加
        try {
            manager.removeListener(unifiedSocketListener);
        } catch (Exception e) {
            // 忽略移除失败的异常
        }
        
        manager.addListener(unifiedSocketListener);
        
        // 如果连接已经建立且数据已加载，立即开始订阅
        if (manager.isConnect() && mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            getKLineData();
        }
    }

    /**
     * 订阅当前交易对数据
     */
    private void subscribeCurrentSymbol() {
        // Subscribes right away when connected. Otherwise it starts the socket and leaves the
        // subscription to onConnected.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol())) {
            return;
        }
        
        // 确保WebSocket连接是活跃的
        if (manager != null && manager.isConnect()) {
            getKLineData();
        } else {
            // 连接未建立时等待连接建立后的回调自动处理
            // 确保WebSocket连接正在建立中
            if (manager != null) {
                manager.start();
            }
        }
    }

    /**
     * 取消订阅当前交易对数据
     */
    private void unsubscribeCurrentSymbol() {
        // Reads mMarketBean and dataType, so it must run before either one changes. The candle
        // unsubscription carries the interval under "unit".
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol())) {
            return;
        }
        
        String symbol = mMarketBean.getSymbol();
        
        // 统一取消订阅所有监听的参数
        try {
            sendWebsockectUnsubParams("get24HMarket", symbol, "");
            sendWebsockectUnsubParams("getOrderBook", symbol, "");
            sendWebsockectUnsubParams("getRealtimeTrades", symbol, "");
            sendWebsockectUnsubParams("getKlines", symbol, dataType);
        } catch (Exception e) {
            // 取消订阅失败时忽略
        }
    }

    /**
     * 移除所有listeners
     */
    private void removeAllListeners() {
        // Also empties the handler queue, which drops pending delayed subscribes and retries.
        if (manager != null) {
            manager.removeListener(unifiedSocketListener);
        }
        
        // 清理Handler中的消息
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 切换到新的交易对
     */
    private void switchToSymbol(MarketBean newMarketBean) {
        // Ignores a null or empty bean and the pair that is already current. The old pair is
        // unsubscribed before mMarketBean is replaced because unsubscribing reads it.
        if (newMarketBean == null || TextUtils.isEmpty(newMarketBean.getSymbol())) {
            return;
        }
        
        // 如果是同一个交易对，不需要切换
        if (mMarketBean != null && Objects.equals(mMarketBean.getSymbol(), newMarketBean.getSymbol())) {
            return;
        }
        
        // 取消订阅旧交易对
        unsubscribeCurrentSymbol();
        
        // 更新当前交易对
        mMarketBean = newMarketBean;
        
        // 使用现有链接，直接更新订阅
        WebSocketManager webSocketManager = ensureWebSocketConnection(currentConnectionKey);
        if (webSocketManager == null) {
            return;
        }
        
        // 订阅新交易对
        subscribeCurrentSymbol();
    }

    /**
     * Clears the trade lists first, so rows from the previous pair vanish before new data arrives.
     */
    private void getKLineData() {
        rereshAdapterLists();
        
        // 使用统一的参数集合订阅数据
        sendAllSubscriptionParams();
    }

    private void rereshAdapterLists() {
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();

        buyDataList.clear();
        mBuyAdapter.notifyDataSetChanged();

        mCurrentCommissionList.clear();
        mCommissonCurrentAdapter.notifyDataSetChanged();
    }

    /**
     * Sends only over an open connection; unlike the subscribe path, it never starts one.
     */
    private void sendWebsockectUnsubParams(String channel, String symbol, String timeType) {
        if (TextUtils.isEmpty(symbol)) return;

        // 转为json发送
        try {
            Map<String, String> map = new HashMap<>();
            map.put("event", "unsub");
            map.put("channel", channel);
            map.put("symbol", symbol);
            if ("getKlines".equals(channel)) {
                map.put("unit", timeType);
            }
            // 发送数据
            if(manager!=null&&manager.isConnect()) {
                manager.send(JSON.toJSONString(map));
            }
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    /**
     * Unsubscribes and detaches before the manager reference is dropped. The connection itself
     * stays registered under the key for later reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消订阅当前交易对
        unsubscribeCurrentSymbol();
        // 移除listener
        removeAllListeners();
        stopTimer();
        // 清理引用
        manager = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible reloads the pair list, which leads to a new connection setup. Becoming
        // hidden unsubscribes and stops all timer and handler work. dataBinding is checked because
        // the hint can arrive before the view exists.
        if (isVisibleToUser && dataBinding != null) {
            // 重新获取交易对信息（这会间接初始化WebSocket）
            symbolConfigMarket();
        } else {
            // 取消订阅当前交易对
            unsubscribeCurrentSymbol();
            
            stopTimer();
            // 清理Handler中的消息
            if (mMyHandler != null) {
                mMyHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Stores the pair name under "info", which initView reads.
     */
    public static FutureMainFragment newInstance(String symbolName) {
        Bundle args = new Bundle();
        args.putString("info", symbolName);
        FutureMainFragment fragment = new FutureMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both parsers receive the nested "data" object of a snapshot message.
     */
    private void firstParseData(JSONObject js, int type) {
        JSONObject data = (JSONObject) js.get("data");
        if (type == 1) {
            // 委托买卖列表
            parseSellData(data);
        } else {
            // 盘口数据
            paresOrderBookData(data);
        }
    }

    /**
     * Keeps the first 20 sell levels in received order. The list is reversed, its last 20 rows are
     * taken and the result is reversed again; with 30 levels a0…a29 this leaves a0…a19. Buys keep
     * their first 20 without reordering.
     */
    private void parseSellData(JSONObject js) {
        JSONArray sellArray = js.getJSONArray("sell");
        if (sellArray != null) {
            List<SellOrBuyBean> mList = sellArray.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            // 先颠倒列表
            Collections.reverse(mList);
            // 截取20条数据
            if (mList != null && mList.size() > 0) {
                if (mList.size() > 20) {
                    // 只获取后20条数据展示
                    List<SellOrBuyBean> subList = mList.subList(mList.size() - 20, mList.size());
                    sellDataList.addAll(subList);
                } else {
                    sellDataList.addAll(mList);
                }
                Collections.reverse(sellDataList);
                dataBinding.sRv.setAdapter(mSellAdapter);
            }
            // 设置最大值
            mSellAdapter.setMaxVolum(getMaxVolum(sellDataList));
            mSellAdapter.notifyDataSetChanged();
        }
        // 买入队列
        JSONArray buyArray = js.getJSONArray("buy");
        // The maximum volume is recomputed even for an empty side, so bar widths never use old
        // data.
        if (buyArray != null) {
            List<SellOrBuyBean> mList = buyArray.toJavaList(SellOrBuyBean.class);
            buyDataList.clear();
            if (mList != null && mList.size() > 0) {
                if (mList.size() > 20) {
                    buyDataList.addAll(mList.subList(0, 20));
                } else {
                    buyDataList.addAll(mList);
                }
                dataBinding.bRv.setAdapter(mBuyAdapter);
            }
            mBuyAdapter.setMaxVolum(getMaxVolum(buyDataList));
            mBuyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fires at once and then every 3000 ms.
     */
    private void startTimer() {
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }
        mTimer.schedule(mMyTimerTask, 0, 3000);
    }

    /**
     * Cancelling the Timer also ends its thread; both references are set to null so startTimer
     * builds new ones.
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
     * Keeps open, non-suspended CRYPTO_PERP pairs that also exist in the application's market
     * list, copying over their display symbol, precision and type. It then selects the pair
     * matching coinSipolName, or the first one, and starts the screen and the socket.
     */
    private void dealCoinListData(List<FutureConfigBean> data) {
        coinList.clear();
        for (FutureConfigBean bean : data) {
            if(SuspendedPairs.isSuspendedFutures(bean.symbol)||SuspendedPairs.isSuspendedFutures(bean.getDisplaySymbol())){
                continue;
            }
            // A pair is listed only when it is open and is a CRYPTO_PERP type; all others are
            // skipped.
            if(bean.isOpen==1&&"CRYPTO_PERP".equals(bean.symbolType)) {
                MarketBean marketBean = getCurrentMarketBean(bean.symbol);
                if (marketBean != null) {
                    marketBean.setFinanceSymbol(bean.getDisplaySymbol());
                    marketBean.setPricePre(bean.pricePre);
                    marketBean.setVolumePre(bean.volumePre);
                    marketBean.symbolType = bean.symbolType;
                    coinList.add(marketBean);
                }
            }
        }

        // With no usable pair, nothing is selected and no socket is opened.
        if (!coinList.isEmpty()) {
            // 设置默认值
            if (!TextUtils.isEmpty(coinSipolName)) {
                for (MarketBean marketBean : coinList) {
                    if (Objects.equals(coinSipolName.toUpperCase(),marketBean.getSymbol())) {
                        mMarketBean = marketBean;
                        break;
                    }
                }
                // An earlier mMarketBean is kept when no symbol matches. Only a still-null bean
                // falls back to the first pair.
                if (mMarketBean == null) {
                    mMarketBean = coinList.get(0);
                    coinSipolName = mMarketBean.getFinanceSymbol();
                }
            } else {
                mMarketBean = coinList.get(0);
                coinSipolName = mMarketBean.getFinanceSymbol();
            }

            // 先初始化Fragment和加载数据
            initCoins(true);
            
            // 初始化WebSocket订阅
            initWebSocketAfterMarketBeanReady();
        }
        // Runs even when the list is empty, so the popup shows its empty view.
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 在mMarketBean准备就绪后初始化WebSocket订阅
     */
    private void initWebSocketAfterMarketBeanReady() {
        // Order matters: the old listener is removed, a valid connection is ensured, the listener
        // is added, then the subscription is sent and the status checked.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // 移除所有现有listener
            removeAllListeners();
            
            // 确保有有效的WebSocket连接（可能是新连接）
            ensureValidConnection();
            
            // 添加监听器
            addCurrentListener();
            
            // 订阅当前交易对
            subscribeCurrentSymbol();
            
            // 检查连接状态
            debugAndFixConnectionStatus();
        }
    }
    
    /**
     * 确保有有效的WebSocket连接，如果无效则移除并重新创建
     */
    private void ensureValidConnection() {
        // A registered but disconnected manager is removed and replaced with a new one; a
        // connected one is reused.
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        
        if (existingManager != null && !isConnectionValid(existingManager)) {
            // 连接无效，移除它
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            existingManager = null;
        }
        
        // 如果没有连接，创建新连接
        if (existingManager == null) {
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            manager = existingManager;
        }
    }

    /**
     * 检查并修复WebSocket连接状态
     */
    private void debugAndFixConnectionStatus() {
        // Starts a registered manager that is not connected. A connected one gets a subscription
        // again after 1 s, if it is still connected then.
        if (currentConnectionKey == null) return;
        
        WebSocketManager wsManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (wsManager == null) {
            ensureValidConnection(); // 尝试修复
            return;
        }
        
        boolean isConnected = wsManager.isConnect();
        
        if (!isConnected) {
            // 未连接时启动连接
            wsManager.start();
        } else {
            // 确保连接已建立时数据订阅也正常
            if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
                if (mMyHandler != null) {
                    // 延迟一点时间确保连接稳定
                    mMyHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (wsManager != null && wsManager.isConnect()
                                    && mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
                                getKLineData();
                            }
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * 处理连接错误的统一方法
     */
    private void handleConnectionError(Throwable error) {
        // 如果连接无效，确保能够重新建立
        if (currentConnectionKey != null && isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // The retry is scheduled only while the fragment is attached to a live activity, and
            // it runs 3 s later after the same check again.
            if (mMyHandler != null) {
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 再次检查Fragment生命周期
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing()
                            && !getActivity().isDestroyed()) {
                            // 确保有有效的连接
                            ensureValidConnection();
                            // 添加监听器
                            addCurrentListener();
                            // 尝试重新订阅
                            subscribeCurrentSymbol();
                        }
                    }
                }, 3000); // 延迟3秒后重试
            }
        }
    }

    /**
     * An array payload replaces the trade list with the first 20 converted trades. An object
     * payload inserts one trade with side "1" or "2" at the top; once the list exceeds 20 it drops
     * the last row before each insert, so it stays at 21 rows.
     */
    private void parseNewCommissionData(JSONObject js) {
        // 解析最新成交
        Object data = js.get("data");
        if (data instanceof JSONArray) {
            JSONArray sellArray = js.getJSONArray("data");
            if (sellArray != null) {
                List<FutureCommissionBean> mList = sellArray.toJavaList(FutureCommissionBean.class);
                List<CommissionCurrentBean> list = queryCommessionList(mList);
                List<CommissionCurrentBean> mergedList = new ArrayList<>();
                mergedList.addAll(mCurrentCommissionList);
                if (list != null && list.size() > 0) {
                    mCurrentCommissionList.clear();
                    mergedList.addAll(0, list);
                    if (list.size() > 20) {
                        mCurrentCommissionList.addAll(list.subList(0, 20)); // 最新的交易放在前面
                    } else {
                        mCurrentCommissionList.addAll(list); // 最新的交易放在前面
                    }
                    CommissionCurrentBean newBean = list.get(0);
                    mCurrentBean = newBean;
                    // Only a positive trade price refreshes the change label; the label shows the
                    // pair's 24-hour change.
                    if (newBean.getPrice() != null && newBean.getPrice().doubleValue() > 0) {
                        if (mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), newBean.getPrice().toPlainString());
                        }
                    }
                    dataBinding.bCommission.setAdapter(mCommissonCurrentAdapter);
                    mCommissonCurrentAdapter.notifyDataSetChanged();
                }
            }
        } else if (data instanceof JSONObject) {
            CommissionCurrentBean bean = ((JSONObject) js.get("data")).toJavaObject(CommissionCurrentBean.class);
            if (bean != null) {
                mCurrentBean = bean;
                if ("1".equals(mCurrentBean.getSide()) || "2".equals(mCurrentBean.getSide())) {
                    // 控制显示条数,超出时删除最旧的一条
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
     * Converts server trades into list rows, with buys as side "1" and all others as "2". An empty
     * or null input gives an empty list.
     */
    private List<CommissionCurrentBean> queryCommessionList(List<FutureCommissionBean> data) {
        List<CommissionCurrentBean> currentNew = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for (FutureCommissionBean bean : data) {
                CommissionCurrentBean row = new CommissionCurrentBean();
                row.setSide(bean.isBuy() ? "1" : "2");
                row.setPrice(bean.getPrice());
                row.setTs(bean.getTs());
                row.setVol(bean.getVol());
                currentNew.add(row);
            }
        }
        return currentNew;
    }

    /**
     * rose is a fraction shown as a percentage with two decimals rounded half up. For example,
     * 0.01234 gives "+1.23%"; zero shows "0.0%" in green.
     */
    private void setTimeData(float rose, String price) {
        if (rose > 0) {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setText("+" + new BigDecimal((rose * 100)).setScale(2, RoundingMode.HALF_UP) + "%");
        } else if (rose < 0) {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.tvZf.setText(new BigDecimal((rose * 100)).setScale(2, RoundingMode.HALF_UP) + "%");
        } else {
            dataBinding.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.tvZf.setText(rose + "%");
        }
    }

    /**
     * Reloads the balance, leverage and pair config, then refreshes the children without
     * rebuilding them.
     */
    private void refreshDataFromSubmit() {
        // 重新获取币种信息
        initSymbolData();
        // 刷新委托单数据
        initFagment(false);
    }

    /**
     * Asks both child fragments to reload, but only while this fragment is attached and each child
     * is resumed. Exceptions from a child are swallowed so the other child is still refreshed.
     */
    private void refreshFragmentData() {
        // 首先检查Fragment是否仍然有效
        if (!isAdded() || getContext() == null || getActivity() == null || 
            getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        
        // 确保Fragment列表不为空
        if (mFragmentList == null || mFragmentList.size() < 2) {
            return;
        }
        
        // 对 FutureOneItemFragment 进行操作
        Fragment fragment1 = mFragmentList.get(0);
        if (fragment1 != null && fragment1.isAdded() && fragment1.isResumed()) {
            if (fragment1 instanceof FutureOneItemFragment) {
                try {
                    ((FutureOneItemFragment) fragment1).getData();
                } catch (Exception e) {
                    // 如果调用失败，不影响后续操作
                }
            }
        }

        // 对 FutureTwoItemFragment 进行操作
        Fragment fragment2 = mFragmentList.get(1);
        if (fragment2 != null && fragment2.isAdded() && fragment2.isResumed()) {
            if (fragment2 instanceof FutureTwoItemFragment) {
                try {
                    ((FutureTwoItemFragment) fragment2).refreshData(coinSipolName);
                } catch (Exception e) {
                    // 如果调用失败，不影响后续操作
                }
            }
        }
    }

    /**
     * Prefills the price from the book side that the last open button points to. Long uses sell
     * levels: above 5 real levels it takes the last row of sellAllList, 1 to 5 the last unpadded
     * level, and with none the 24-hour last price. Short takes the top buy row. An empty last
     * price gives "0.0000".
     */
    private void switchPriceDisplay() {
        if (currentState == 0) { // 开多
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
                } else if (sellAllList2.size() == 0) {
                // 否则取最新成交价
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
        } else {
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
                // 否则取最新成交价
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

    /**
     * Only an object payload for the current symbol updates the last price, change, high, low and
     * quote volume of mMarketBean and redraws the header.
     */
    private void parse24HData(JSONObject js) {
        webSockectList.clear();

        Object data = js.get("data");
        if (data instanceof JSONObject) {
            FutureBean bean = ((JSONObject) js.get("data")).toJavaObject(FutureBean.class);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getSymbol())) {
                    if(bean.getSymbol().equals(mMarketBean.getSymbol())) {
                        mMarketBean.setLast_price(bean.getLastPrice().stripTrailingZeros().toPlainString());
                        mMarketBean.setRose(bean.getRose().floatValue());
                        mMarketBean.setHigh(bean.getHigh().stripTrailingZeros().toPlainString());
                        mMarketBean.setLow(bean.getLow().stripTrailingZeros().toPlainString());
                        mMarketBean.setVol(bean.getQuoteVol().stripTrailingZeros().toPlainString());
                        // 加载涨跌数据
                        setTopData();
                    }
                }
            }
        }
    }

    /**
     * Needs mMarketBean to be set. High and low are shown with priceNums decimals, and volume goes
     * through BigValueFormatter.
     */
    private void setTopData() {
        setTimeData(mMarketBean.getRose(), mMarketBean.getLast_price());

        if (!TextUtils.isEmpty(mMarketBean.getHigh())) {
            dataBinding.tvHigh.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getHigh(), priceNums));
        }
        if (!TextUtils.isEmpty(mMarketBean.getLow())) {
            dataBinding.tvLow.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLow(), priceNums));
        }
        if (!TextUtils.isEmpty(mMarketBean.getVol())) {
            dataBinding.tvVolume.setText(new BigValueFormatter().format(new BigDecimal(mMarketBean.getVol()).floatValue()));// 成交量
        }
    }

    /**
     * Returns the first application market bean with the given symbol, or null when none matches
     * or the list is empty.
     */
    private MarketBean getCurrentMarketBean(String mName) {
        List<MarketBean> mList = MyApplication.getInstance().getFutureBeanList();
        if (mList.isEmpty()) return null;
        for (MarketBean bean : mList) {
            if (Objects.equals(mName, bean.getSymbol())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Public entry used by setUserVisibleHint; it runs the same fetch as initData.
     */
    public void symbolConfigMarket() {
        HttpsUtils.symbolConfigMarket(list -> {
            if (list != null && list.size() > 0) {
                dealCoinListData(list);
            }
        });
    }

    /**
     * Filters and sorts the candles, converts each value to float after truncating to 8 decimals,
     * computes indicators with DataHelper and attaches the adapter again on every batch. timeType
     * 0 draws a line and 1 draws candles. An empty result clears the chart but still shows it.
     */
    private void parseKLineData(JSONObject js) {
        if (js.containsKey("data")) {
            JSONArray sellArray = js.getJSONArray("data");
            if (sellArray != null) {
                List<FutureLineBean> mList = sellArray.toJavaList(FutureLineBean.class);
                mList = fileZeroDataFromKLine(mList);
                if (mList != null && mList.size() > 0) {
                    Collections.sort(mList, new FutureKLineComparator());
                    dataList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        KKLineEntity entity = new KKLineEntity();
                        entity.Close = mList.get(i).getC().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Open = mList.get(i).getO().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.High = mList.get(i).getH().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Low = mList.get(i).getL().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Volume = mList.get(i).getV().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.timeLong = mList.get(i).getT();
                        if (type == 3) {
                            entity.Date = DateUtils.LongToString(mList.get(i).getT(), "HH:mm");
                            entity.dataType = 3;
                        } else if (type == 4) {
                            entity.Date = DateUtils.LongToString(mList.get(i).getT(), "MM-dd HH:mm");
                            entity.dataType = 4;
                        } else if (type == 5) {
                            entity.Date = DateUtils.LongToString(mList.get(i).getT(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            entity.dataType = 5;
                        } else {
                            entity.Date = DateUtils.LongToString(mList.get(i).getT(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        }
                        dataList.add(entity);
                    }

                    // Indicators are computed over the whole list before it is given to the
                    // adapter.
                    DataHelper.calculate(dataList);
                    mAdapter.addFooterData(dataList);
                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();
                    mKChartView.refreshEnd();
                    mKChartView.hideSelectData();
                    if (timeType == 0) {
                        // 分时图
                        mKChartView.setMainDrawLine(true);
                    } else {
                        // k线图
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
     * Keeps every candle whose high is zero or more, so only negative highs are dropped. A null or
     * empty input gives an empty list.
     */
    private List<FutureLineBean> fileZeroDataFromKLine(List<FutureLineBean> data) {
        List<FutureLineBean> mList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (FutureLineBean bean : data) {
                if (bean.getH().doubleValue() >= 0) {
                    mList.add(bean);
                }
            }
        }
        return mList;
    }
}
