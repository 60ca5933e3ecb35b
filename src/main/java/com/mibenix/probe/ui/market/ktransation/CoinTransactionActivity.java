/*
 * Runs a spot trading screen for one pair, loading the tradable pairs over HTTP and keeping the
 * order book, last price and market rows current through a WebSocket subscription. It also lets
 * the user place orders and cancel open ones. initData fetches the pair list, dealCoinListData
 * picks the current pair, and initCoins sets precision, labels, balance and open orders before
 * subscribing. Socket frames then pass through unifiedSocketListener to handleChannelMessage and
 * the parse methods, which refill the depth adapters and price header. currentState picks the
 * spent asset and the amount maths. Two timers started in onResume and stopped in onPause post to
 * MyHandler, which reloads open orders and polls the auction schedule that showCoinStatus turns
 * into a stage code gating orders and cancels.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.mibenix.baseframe.customview.CustomViewPager;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CoinTransactionTipDialog;
import com.mibenix.baseframe.customview.dialogs.CommissionTypeDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.BuyOrSellListAdapter;
import com.mibenix.probe.adapter.CoinTransactionListAdapter;
import com.mibenix.probe.adapter.CommissionListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CoinRechargeBean;
import com.mibenix.probe.data.model.CoinRechargeOrderBean;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.databinding.ActivityCoinTransactionBinding;
import com.mibenix.probe.presenter.market.transaction.CoinTransactionContract;
import com.mibenix.probe.presenter.market.transaction.CoinTransactionPresenterlmpl;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommitOrderRequest;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.ui.webs.WebTitlePayCommonActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DepthChartUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.livedatabus.beans.PayforTypeBean;
import com.jaltanor.basic.livedatabus.beans.SellBuyType;
import com.jaltanor.basic.utils.DensityUtil;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the swipe-refresh listener for the open-order list and as the view side of
 * CoinTransactionContract, so presenter results for orders, cancels, balances and the auction
 * schedule come back through the set...Response methods and showErrorMessage below.
 */
public class CoinTransactionActivity extends BaseNoModelWhiteActivity<ActivityCoinTransactionBinding> implements
        SwipeRefreshLayout.OnRefreshListener, CoinTransactionContract.View {
    /**
     * Order picked for cancellation; the row's cancel button sets it and the confirm listener
     * built once in isCancelOrder reads it at confirm time, so the dialog always targets the row
     * tapped most recently.
     */
    private CommissionBean mCommissionBean;
    /**
     * Open orders of the signed-in user for the current pair; mRecordAdapter holds this same list
     * object, so responses clear and refill it in place, and MyHandler scans it every three
     * seconds to decide whether the list must be reloaded.
     */
    private List<CommissionBean> mList;
    private MyHandler mMyHandler;
    private CoinTransactionListAdapter coinAdapter;
    private CommissionListAdapter mRecordAdapter;
    private CoinTransactionPresenterlmpl mPresenterlmpl;
    /**
     * Three-second timer driving MyTimerTask; startTimer replaces both the timer and the task
     * every time because a cancelled Timer or TimerTask cannot be scheduled again.
     */
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;
    /**
     * Five-second timer polling the call-auction schedule through MyTimerTask2; a poll that
     * reports no schedule stops it, and only onResume starts it again.
     */
    private Timer mTimer2;
    private BuyOrSellListAdapter mBuyOrSellListAdapter;
    private BuyOrSellListAdapter mSellAdapter;
    /**
     * Rows actually shown by the sell and buy depth lists; the adapters were built over these list
     * objects, so code clears and refills them instead of assigning new lists.
     */
    private List<SellOrBuyBean> sellDataList, dataList;
    /**
     * Full sell and buy sides from the latest order-book frame, replaced on every frame; when a
     * side is shorter than the visible row count, empty SellOrBuyBean rows are appended to it, so
     * these lists can hold entries that are not real orders.
     */
    private List<SellOrBuyBean> sellAllList;
    private List<SellOrBuyBean> buyAllList;
    /**
     * Pair shown on screen in base/quote form; initView replaces this default with the intent
     * value and switchToSymbol with the picked pair's finance symbol. Incoming frames are kept
     * only when their symbol equals its upper-case form.
     */
    private String coinSipolName = "RED/OZ";
    private List<MarketBean> coinList;
    private PopupWindow coinPopupWindow;
    /**
     * Depth layout from the dialog: 0 shows both sides at half the rows each, 1 only the buy list,
     * any other value only the sell list.
     */
    private int pankouType;
    /**
     * Trade direction, 0 for buy and 1 for sell; it decides which half of the pair is spent, how
     * amounts are checked against the balance and which book price seeds the price field.
     */
    private int currentState = 0;
    private MyTimerTask2 mMyTimerTask2;
    /**
     * Total depth rows; with both sides shown each side gets pankouNums / 2, which is 6 with the
     * value 12.
     */
    private int pankouNums = 12;
    /**
     * coinName is the asset received and rechargeCoin the asset spent: for a buy of base/quote
     * rechargeCoin is the quote, for a sell it is the base. Balance requests always use
     * rechargeCoin.
     */
    private String coinName;
    private String rechargeCoin;
    private CoinBean mCoinBean;
    /**
     * sellAllList2 keeps the sell side exactly as received, without appended empty rows, so
     * switchPriceDisplay can count the real asks.
     */
    private List<SellOrBuyBean> buyAllList2, sellAllList2;
    /**
     * Working price for the plus and minus buttons; it is re-read from the price field before
     * every step and seeded with the last trade price by initCoinMarckect.
     */
    private BigDecimal currentNums;
    /**
     * Latest market rows from the get24HMarket channel, used to attach live prices to the pair
     * list and to resolve mMarketBean by symbol.
     */
    private List<MarketBean> webSockectList;
    /**
     * Decimal places for price and amount; initCoins replaces them with the pair's pricePre and
     * volumePre, or with 4 when USDTSelectUtils finds no parameters for the pair.
     */
    private int priceNums = 8;
    private int volumeNums = 8;
    /**
     * Payment route for a created recharge order: the values 1, 2 and 6 each select a different
     * branch in setCreateRechargeOrderResponse.
     */
    private int selectPayType = 1;
    /**
     * Available balance of rechargeCoin truncated to 8 decimals; every seek-bar percentage and
     * every sufficiency check is measured against it, and it is zero until a balance response
     * arrives.
     */
    private BigDecimal userAvalable = BigDecimal.ZERO;
    /**
     * Popup toggle state flipped at the end of each ivCoin rotation: 1 while the pair list is
     * closed and 0 once it has opened, so toggleCoinList knows whether a tap should dismiss.
     */
    private int type = 1;
    /**
     * One-shot flag that lets only the first order book after loading or a pair switch overwrite
     * the price field; later book frames leave whatever price the user typed.
     */
    private boolean isDisplayPrice = true;
    /**
     * Tab definitions for the pair popup; goldPosition is the index of the tab whose coinType
     * findSymbolConfig sends.
     */
    private List<GoldEntity> goldList = null;
    
    // WebSocket管理相关
    private String currentConnectionKey;
    /**
     * Connection in use, looked up or created under currentConnectionKey. That key is derived once
     * from the intent's pair and is kept after pair switches, so one registered connection serves
     * every pair this screen shows; onDestroy clears both.
     */
    private WebSocketManager manager;
    /**
     * A null value means no channel is currently subscribed on this screen.
     */
    private String subscribedSymbol = null; // 记录当前订阅的 Symbol, 用于防止重复订阅

    // 统一的WebSocket监听器
    private SocketListener unifiedSocketListener = new SimpleListener() {
        // One listener object is kept so removeListener finds exactly what addListener added. A
        // fresh connection carries none of the earlier subscriptions, yet subscribeCurrentSymbol
        // returns early when its target equals subscribedSymbol, so the record is cleared first to
        // force all three channels to be requested again.
        @Override
        public void onConnected() {
            // 重新连接时清空订阅记录，以便重新订阅
            if (subscribedSymbol != null) {
                subscribedSymbol = null;
            }
            // 连接成功，订阅当前Symbol
            subscribeCurrentSymbol();
        }

        // The retry runs three seconds later on mMyHandler and repeats the ensure, listen and
        // subscribe steps that onResume performs.
        @Override
        public void onConnectFailed(Throwable e) {
            // 连接失败，尝试重新建立连接
            handleConnectionError(e);
        }

        @Override
        public void onDisconnect() {
            // Performs no action: subscribedSymbol is kept as is and onConnected clears it when
            // the next connection opens.
            handleDisconnection();
        }

        @Override
        public <T> void onMessage(String text, T data) {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            try {
                // A frame that is not a JSON object, or any exception inside the handlers below,
                // is swallowed by the catch, so one bad frame does not stop the listener but
                // handler failures also go unseen.
                JSONObject jsonObject = JSON.parseObject(text);
                if (jsonObject.containsKey("channel")) {
                    String channel = jsonObject.getString("channel");

                    // 只处理当前symbol的数据
                    if (jsonObject.containsKey("symbol")
                            && Objects.equals(jsonObject.getString("symbol"), coinSipolName.toUpperCase())) {
                        // Frames whose symbol differs from the current pair, such as late pushes
                        // for a pair just left, are ignored; the comparison uses the upper-case
                        // pair name, which must match the symbol the server sends back.
                        handleChannelMessage(channel, jsonObject);
                    }
                }
            } catch (Exception e) {
                // 解析失败时不处理，避免影响主流程
            }
        }

        // Only releases the error response handed to the listener; a failed send is not retried
        // here.
        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            // 发送数据错误
            errorResponse.release();
        }
    };

    /**
     * Market row of the current pair; its markStatus, isOpen and isStart decide the submit button,
     * its rose and last price feed the price header, and its finance symbol is what
     * subscribeCurrentSymbol records.
     */
    private MarketBean mMarketBean;
    private SellBuyType sellBuyType;
    private CoinRechargeBean mRechargeBean;
    private CoinParamBean mCoinParamBean;
    private TransferAllBean mTransferAllBean;
    /**
     * Cancel-confirmation dialog, created on first use and reused for every later cancel.
     */
    private CustomDialog mLogoutDialog;
    private int goldPosition = 0;
    /**
     * Call-auction schedule from the last successful poll; null makes showCoinStatus return 0,
     * which lets orders and cancels through without stage checks.
     */
    private CoinTimeBean mCoinTimeBean;


    /**
     * 标题栏设置
     */
    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.coin_trade));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> closeActivity(v));
    }

    @Override
    protected void initView() {
        initToobar();
        // The lists are created here because the adapters built in initData and initAdapter keep
        // references to these exact objects.
        mList = new ArrayList<>();
        dataList = new ArrayList<>();
        sellDataList = new ArrayList<>();
        sellAllList = new ArrayList<>();
        buyAllList = new ArrayList<>();
        coinList = new ArrayList<>();
        buyAllList2 = new ArrayList<>();
        sellAllList2 = new ArrayList<>();
        webSockectList = new ArrayList<>();
        mMyHandler = new MyHandler(this);

        // 获取传递的parameter
        coinSipolName = getIntent().getStringExtra("info");
        // The intent may carry the pair under info and, optionally, a SellBuyType under type that
        // makes initBuyState switch to the requested side.
        sellBuyType = (SellBuyType) getIntent().getSerializableExtra("type");

        // A missing or empty pair falls back to the built-in default so the later splits on the
        // slash and the requests have a pair name.
        if (TextUtils.isEmpty(coinSipolName)) {
            coinSipolName = "RED/OZ";
        }
        
        // The connection key is fixed here from the first pair and is not recomputed when the user
        // switches pairs.
        currentConnectionKey = getConnectionKey(coinSipolName.toUpperCase());

        // Presenter for order, cancel, open-order and auction requests; its results return through
        // the View methods below, and onDestroy calls its unsubscribe.
        mPresenterlmpl = new CoinTransactionPresenterlmpl(this);

        dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
        dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 确保连接存在且有效
     */
    private void ensureValidConnection() {
        // Reuses the manager registered under the key only while it reports a live connection; a
        // registered but disconnected one is removed and replaced through initWebSocketConnection.
        // The chosen manager lands in the manager field, which stays null if creation fails.
        WebSocketManager ws = WebSocketHandler.getWebSocket(currentConnectionKey);
        
        // 检查现有连接是否有效
        if (ws != null && !isConnectionValid(ws)) {
            // 移除无效的连接
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            ws = null;
        }
        
        if (ws == null) {
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            manager = ws;
        }
    }
    
    /**
     * 检查WebSocket连接是否有效
     */
    private boolean isConnectionValid(WebSocketManager ws) {
        if (ws == null) {
            return false;
        }
        
        // Any exception from the status check counts as an invalid connection, which makes the
        // caller rebuild it.
        try {
            // 使用isConnect()方法检查连接状态
            return ws.isConnect();
        } catch (Exception e) {
            return false;
        }
    }

    private void initAdapter() {
        // Pull-to-refresh reaches onRefresh, which reloads open orders, the spent asset's balance
        // and the auction schedule.
        dataBinding.refreshLayout.setOnRefreshListener(this);


        // The open-order adapter shares mList; its empty view appears whenever mList has no rows.
        mRecordAdapter = new CommissionListAdapter(R.layout.comission_list_item, mList);
        View emptyView2 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView2);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(manager1);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1f), getResources().getColor(R.color.color_bg_default)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);

        mRecordAdapter.notifyDataSetChanged();


        // Tapping an open order opens its detail screen; the cancel button inside the row is
        // handled by the child listener below.
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCommissionItemClick(adapter, view, position);

        });


        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cancel button reacts. Rows whose status is the string 4 are skipped.
                // The auction stage is checked before the confirm dialog: stage 4 and stage 2 each
                // show their own refusal toast, and every other stage, including 0 when no
                // schedule is known, opens the cancel confirmation.
                if (view.getId() == R.id.tv_cd) {
                    mCommissionBean = (CommissionBean) adapter.getItem(position);
                    if (mCommissionBean != null) {
                        if (!"4".equals(mCommissionBean.getStatus())) {
                            int status = showCoinStatus();
                            if (status == 4) {
                                SZToastUtils.showToast(getString(R.string.jzch_not_cd));
                            } else if (status == 2) {
                                SZToastUtils.showToast(getString(R.string.jhja_not_cancel));
                            } else {
                                isCancelOrder();
                            }
                        }
                    }
                }

            }
        });

        // Buy depth list over dataList with type 0 and sell depth list over sellDataList with type
        // 1; each adapter gets its own inflated empty view because one view cannot sit in two
        // parents.
        mBuyOrSellListAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, dataList);
        mBuyOrSellListAdapter.setType(0);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mBuyOrSellListAdapter.setEmptyView(emptyView);


        mSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, sellDataList);
        mSellAdapter.setType(1);
        View emptyView1 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mSellAdapter.setEmptyView(emptyView1);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llCoinTran.sRv.setLayoutManager(gridLayoutManager);
        dataBinding.llCoinTran.bRv.setLayoutManager(gridLayoutManager1);
        dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
        dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);
        mBuyOrSellListAdapter.notifyDataSetChanged();
        mSellAdapter.notifyDataSetChanged();

        // Tapping a depth row on either side copies that row's price, truncated to priceNums, into
        // the price field and recomputes the total.
        mBuyOrSellListAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBuyDepthItemClick(adapter, view, position);

        });
        mSellAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSellDepthItemClick(adapter, view, position);

        });
    }

    private void initListener() {
        dataBinding.llCoinTran.tvB.setOnClickListener(v -> onBuyTabClick(v));
        dataBinding.llCoinTran.tvS.setOnClickListener(v -> onSellTabClick(v));
        dataBinding.llCoinTran.tvAdd.setOnClickListener(v -> increaseNums(v));
        dataBinding.llCoinTran.tvSub.setOnClickListener(v -> decreaseNums(v));
        // Amount typing is debounced by 600 ms, the current value that RxBinding emits on
        // subscribe is skipped, and results move back to the main thread because debounce delivers
        // on a background scheduler. Each settled value syncs the seek bar and total without
        // reacting to every keystroke.
        RxTextView.textChanges(dataBinding.llCoinTran.etCoinNus)
                .debounce(600, TimeUnit.MILLISECONDS)//延迟写入
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // No balance has loaded yet, so there is nothing to measure the amount
                        // against.
                        if (mTransferAllBean == null) {
                            return;
                        }
                        String trim = charSequence.toString();
                        String price = dataBinding.llCoinTran.etNums.getText().toString().trim();

                        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(price)) {
                            return;
                        } else {
                            Float amount = Float.parseFloat(trim);
                            if (amount > 0) {

                                // 买入
                                if (currentState == 0) {
                                    // A buy spends the quote asset, so the percentage is amount
                                    // times price over the balance. Example: amount 2, price 5,
                                    // available 20 gives 2 × 5 / 20 × 100 = 50, so the bar shows
                                    // 50% and the total 10.00000000. With a zero balance the float
                                    // division gives infinity, whose int cast exceeds 100 and
                                    // takes the insufficient-balance branch.
                                    float percent = amount * (Float.parseFloat(price)) / userAvalable.floatValue() * 100;

                                    if ((int) percent > 100) {
                                        SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                        dataBinding.llCoinTran.etCoinNus.setText("");
                                    } else {
                                        // Rounds up at one decimal and intValue then drops the
                                        // fraction: 49.96 becomes 50.0 and shows 50, while 49.2
                                        // stays 49.2 and shows 49. setProgressNotListener moves
                                        // the bar without calling the progress listener, which
                                        // would otherwise write the amount field back and start a
                                        // loop.
                                        int intValue = new BigDecimal(percent).setScale(1, RoundingMode.UP).intValue();
                                        if (intValue > 100) {
                                            intValue = 100;
                                        }
                                        dataBinding.llCoinTran.seekbar.setProgressNotListener(intValue);
                                        dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(trim).multiply(new BigDecimal(price)).setScale(8, RoundingMode.UP).toPlainString());
                                        dataBinding.llCoinTran.tvSeekbarValue.setText(intValue + "%");
                                    }

                                } else {
                                    // A sell spends the base asset, so the amount itself is
                                    // compared with the balance and the percentage is amount × 100
                                    // / available. Example: amount 3 with available 12 gives 25.0,
                                    // shown as 25%. Any positive amount above a zero balance takes
                                    // the toast branch, so the division below never sees a zero
                                    // divisor.
                                    if (amount > userAvalable.floatValue()) {
                                        SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                        dataBinding.llCoinTran.etCoinNus.setText("");
                                    } else {
                                        int intValue = new BigDecimal(amount * 100).divide(userAvalable, 1, RoundingMode.UP).intValue();
                                        if (intValue > 100) {
                                            intValue = 100;
                                        }
                                        dataBinding.llCoinTran.tvSeekbarValue.setText(intValue + "%");
                                        dataBinding.llCoinTran.seekbar.setProgressNotListener(intValue);
                                        dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(trim).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Dragging the bar turns a share of the available balance into an amount; writing the
        // amount text then fires the debounced text listener above, which recomputes the
        // percentage and total.
        dataBinding.llCoinTran.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                dataBinding.llCoinTran.tvSeekbarValue.setText(progress + "%");
                String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
                String numbers = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();
                // An empty price or amount is read as 0 so the BigDecimal constructors below
                // receive a parsable string.
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                if (TextUtils.isEmpty(numbers)) {
                    numbers = "0";
                }
                // Without a known, non-zero balance only the percentage label changes; the amount
                // and total fields are left as they were.
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
                    return;
                }
                if (mTransferAllBean.getAvailable().floatValue() == 0) {
                    return;
                }
                //买入
                if (currentState == 0) {
                    // Buy: amount is available × progress / 100 divided by the price, scaled to
                    // volumeNums by BigDecimalUtils.calculationDivisionToScale. Example: available 100 at
                    // 25% with price 5 gives 25 / 5 = 5. The cursor moves to the end so further
                    // typing appends.
                    if (progressFloat > 0) {
                        dataBinding.llCoinTran.etCoinNus.setText(BigDecimalUtils.calculationDivisionToScale(userAvalable.multiply(new BigDecimal(progressFloat / 100)), new BigDecimal(price), volumeNums));
                        dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());

                    } else {
                        dataBinding.llCoinTran.etCoinNus.setText("");
                    }


                    dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(numbers).multiply(new BigDecimal(price)).setScale(8, RoundingMode.UP).toPlainString());

                } else {
                    // Sell: amount is available × progress / 100 truncated to volumeNums decimals,
                    // so available 12 at 25% gives 3. The total is that amount times the price
                    // truncated to 8 decimals: 3 at price 5 shows 15.00000000.
                    if (progressFloat > 0) {
                        dataBinding.llCoinTran.etCoinNus.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).setScale(volumeNums, RoundingMode.DOWN).toPlainString());
                        dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());
                    } else {
                        dataBinding.llCoinTran.etCoinNus.setText("");
                    }
                    dataBinding.llCoinTran.tvYBuy.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });


        dataBinding.llAllComission.setOnClickListener(v -> openAllCommissions(v));
        dataBinding.llCoinTran.ivSwitch.setOnClickListener(v -> showCommissionTypeDialog(v));
        dataBinding.llCoinTran.llCoinName.setOnClickListener(v -> toggleCoinList(v));
        dataBinding.llCoinTran.tvSure.setOnClickListener(v -> placeOrder(v));
        dataBinding.llCoinTran.ivKline.setOnClickListener(v -> openKline(v));
        dataBinding.llCoinTran.lltransfer.setOnClickListener(v -> openTransfer(v));
        dataBinding.llCoinTran.llRecharge.setOnClickListener(v -> openRecharge(v));

        // Events are observed with this activity as lifecycle owner, so observation ends with it.
        // KLINE_SELL_TZ switches to the side carried by a SellBuyType, and the two payment keys
        // report the outcome of payments made elsewhere.
        LiveDataBus.get()
                .with(LiveDataKey.KLINE_SELL_TZ, SellBuyType.class)
                .observe(this, value -> onSellTypeEvent(value));
        //第三方支付回调
        LiveDataBus.get()
                .with(LiveDataKey.PAYFOR_STATE_KEY, PayforTypeBean.class)
                .observe(this, o -> onPayforEvent(o));
        //微信支付的回调
        LiveDataBus.get()
                .with(LiveDataKey.PAYFOR_STATE_WX_KEY, PayforTypeBean.class)
                .observe(this, o -> onWxPayforEvent(o));
    }

    private void onBuyTabClick(View v) {
        // currentState must change before initCoins, which reads it to choose the spent asset and
        // the balance to load; changeStateByCoin then restyles the tabs and submit button and
        // reseeds the price. The amount and bar are reset because an amount typed for one side
        // does not apply to the other.
        currentState = 0;

        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0);
    }


    private void onSellTabClick(View v) {
        // Same sequence as the buy tab with the direction set to sell.
        currentState = 1;

        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0);
    }

    private void increaseNums(View v) {

        String trim = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(trim);
        }
        // Adds the step that USDTSelectUtils.setNumsParams returns for priceNums and truncates to
        // priceNums decimals; an empty field starts from zero. The total is recomputed afterwards
        // from the new price.
        currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));
        String priceText = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
        dataBinding.llCoinTran.etNums.setText(priceText);
        dataBinding.llCoinTran.etNums.setSelection(dataBinding.llCoinTran.etNums.getText().length());

        addOrSubForBuyNums();
    }


    private void decreaseNums(View v) {
        String trim = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(trim);
        }
        currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));

        // Results at or below zero are clamped: the field shows zero written with priceNums
        // decimals, for example 0.0000 when priceNums is 4, and currentNums is reset to zero.
        if (currentNums.floatValue() <= 0) {
            dataBinding.llCoinTran.etNums.setText(new BigDecimal(0).setScale(priceNums).toPlainString());
            currentNums = BigDecimal.ZERO;
        } else {
            String priceText = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
            dataBinding.llCoinTran.etNums.setText(priceText);
            dataBinding.llCoinTran.etNums.setText(priceText);
        }
        dataBinding.llCoinTran.etNums.setSelection(dataBinding.llCoinTran.etNums.getText().length());
        addOrSubForBuyNums();
    }


    private void openAllCommissions(View v) {//检查是否登录

        // Signed-out users go to login; otherwise the full order list opens for the current pair,
        // or for the default pair when the name is empty.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
        } else {

            startActivity(new Intent(CoinTransactionActivity.this, CommissionAllActivity.class)
                    .putExtra("symbol", TextUtils.isEmpty(coinSipolName) ? "RED/OZ" : coinSipolName));

        }

    }


    private void showCommissionTypeDialog(View v) {//盘口展示类型选择
        // The dialog reports the chosen layout index to applyPankouType, which also dismisses it.
        CommissionTypeDialog commissionTypeDialog = new CommissionTypeDialog(CoinTransactionActivity.this);

        commissionTypeDialog.setOnCommonDialogClickListener(position -> applyPankouType(commissionTypeDialog, position));

        commissionTypeDialog.show();
    }

    private void applyPankouType(CommissionTypeDialog commissionTypeDialog, int position) {


        // Index 0 shows both sides and the divider, 1 only the buy list, anything else only the
        // sell list; refreshPankouData then recuts the visible rows for the new row count per
        // side.
        pankouType = position;
        if (pankouType == 0) {
            dataBinding.llCoinTran.sRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.bRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.view.setVisibility(View.VISIBLE);
        } else if (pankouType == 1) {
            dataBinding.llCoinTran.sRv.setVisibility(View.GONE);
            dataBinding.llCoinTran.bRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.view.setVisibility(View.GONE);
        } else {
            dataBinding.llCoinTran.sRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.bRv.setVisibility(View.GONE);
            dataBinding.llCoinTran.view.setVisibility(View.GONE);
        }
        refreshPankouData();
        commissionTypeDialog.dismiss();
    }

    private void openKline(View v) {
        // Hands the current market row and the whole pair list to the chart screen and finishes
        // this one instead of keeping it underneath.
        startActivity(new Intent(CoinTransactionActivity.this, KlineActivity.class)
                .putExtra("info", mMarketBean)
                .putExtra("list", (Serializable) coinList));
        finish();
    }

    private void openTransfer(View v) {

        // Transfer requires a session as reported by isLogin; without one the login screen opens.
        if (MyApplication.getInstance().isLogin()) {//会话存在
            goToActivity(TransferNewActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }

    }

    private void openRecharge(View v) {

        // Recharge needs a signed-in user and then opens the P2P screen.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        goToActivity(P2pMainActivity.class); //充值到P2P界面
    }

    private void placeOrder(View v) {
        userBuyOrder();
    }

    private void closeActivity(View v) {
        finish();
    }

    private void selectGoldTab(int position) {//金股类型切换
        // Remembers the tab and reloads the pair list for that tab's coinType; the shared pair
        // list under the tabs is refilled by dealCoinListData.
        this.goldPosition = position;
        findSymbolConfig();//查找展示币种
    }

    
    /**
     * 处理币种列表项点击事件
     */
    private void onCoinListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // switchToSymbol handles null rows, reselection of the pair already shown and dismissing
        // the popup.
        MarketBean selectedBean = (MarketBean) adapter.getItem(position);
        switchToSymbol(selectedBean);
    }
    
    /**
     * 处理币种列表弹窗关闭事件
     */
    private void onCoinListDismissed() {
        // Hides llTm and rotates ivCoin back to 0 degrees; the end of that rotation sets type back
        // to 1 so the next tap opens the list again.
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.llCoinTran.ivCoin, 0f);
    }
    
    private void confirmCommitOrder(String price, String numbers) {
        commitCoinOrder(price, numbers);
    }

    

    /**
     * 查询币种
     */
    public void findSymbolConfig() {
        // goldPosition must be a valid index into goldList, which initData loads before the first
        // call. The request asks for one page of up to 99 pairs, and the loading dialog shown here
        // is dismissed in onCoinListLoaded whatever the result.
        GoldEntity config = goldList.get(goldPosition);
        CoinParamRequest request = new CoinParamRequest();
        request.setSource("3");
        request.setCoinType(config.coinType); 
        request.setSource("3");
        request.setPageNum(1);
        request.setPageSize(99);
        showDialog(getString(R.string.loading));
        HttpsUtils.findSymbolConfig(request, result -> onCoinListLoaded(result));
    }
    
    /**
     * 处理币种列表加载完成事件
     */
    private void onCoinListLoaded(HttpResultList<CoinParamBean> result) {
        // This HTTP path signals success with result code 200, unlike the presenter callbacks
        // below that test for 1; any other result leaves coinList as it was.
        dismissDialog();
        if (result != null && ApiBase.ErrorCode.SUCCESS_200 == result.getResultCode()) {
            dealCoinListData(result.data);
        }
    }

    private void commitCoinOrder(String price, String numbers) {

        // Builds the order from the typed price and amount for the upper-case pair. The submit
        // button is disabled until a response enables it again, as setCommitBuyOrderResponse does
        // on both success and failure, so repeated taps do not resend while a request is pending.
        CommitOrderRequest request = new CommitOrderRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        request.setSource("2");
        request.setPrice(new BigDecimal(price));
        request.setVolume(new BigDecimal(numbers));
        request.setSymbol(coinSipolName.toUpperCase());
        request.setType(1);
        if (currentState == 0) {
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitBuyOrder(request);
        } else {
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitSellOrder(request);

        }
    }

    private void onCommissionItemClick(BaseQuickAdapter adapter, View view, int position) {//委托详情点击
        // Opens the detail screen for the tapped order, passed under the info extra.
        CommissionBean bean = (CommissionBean) adapter.getItem(position);
        startActivity(new Intent(CoinTransactionActivity.this, CommissionDetailActivity.class).putExtra("info", bean));

    }


    private void onBuyDepthItemClick(BaseQuickAdapter adapter, View view, int position) {//交易深度买单点击
        SellOrBuyBean bean = (SellOrBuyBean) adapter.getItem(position);
        dataBinding.llCoinTran.etNums.setText(bean.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        addOrSubForBuyNums();

    }

    private void onSellDepthItemClick(BaseQuickAdapter adapter, View view, int position) {//交易卖单深度点击
        SellOrBuyBean bean = (SellOrBuyBean) adapter.getItem(position);
        dataBinding.llCoinTran.etNums.setText(bean.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        addOrSubForBuyNums();

    }

    private BigDecimal getMaxVolum(List<SellOrBuyBean> dataList) {
        
        // 验证数据有效性
        DepthChartUtils.ValidationResult validation = DepthChartUtils.validateDepthData(dataList);
        
        // Depth data that DepthChartUtils rejects yields zero instead of a maximum; the value
        // reaches the adapter through setMaxVolum.
        if (!validation.isValid) {
            return BigDecimal.ZERO;
        } 
        
        return DepthChartUtils.calculateMaxVolume(dataList);
    }


    private void setCoinPrice(float rose, String lastPrice) {
        // rose is a fraction: 0.0123 shows as +1.23% and -0.05 as -5%, since stripTrailingZeros
        // drops the zeros left after rounding half-up to two places. Positive and zero share the
        // green colour; zero is printed straight from the float, giving 0.0%.
        if (rose > 0) {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(lastPrice, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText("+" + new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%");
        } else if (rose < 0) {

            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(lastPrice, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%");
        } else {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(lastPrice, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(rose + "%");
        }
    }

    private void initCoins() {

        // Nothing happens until the pair list has loaded. If dealCoinListData did not already pick
        // mMarketBean, it is taken from the socket market list by upper-case symbol; while that
        // list is still empty nothing more happens.
        if (coinList.size() == 0) {
            return;
        }

        if (mMarketBean == null) {
            mMarketBean = getMarketBeanBySymbol(coinSipolName.toUpperCase());
        }
        if (mMarketBean == null) {
            return;
        }
        initBuyState();

        // Precision comes from the pair's parameters; without them both price and amount use 4
        // decimals.
        mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(coinSipolName.toUpperCase());
        if (mCoinParamBean != null) {
            priceNums = mCoinParamBean.getPricePre();
            volumeNums = mCoinParamBean.getVolumePre();
        } else {
            priceNums = 4;
            volumeNums = 4;
        }
        // The pair is split on the slash: for AAA/BBB a buy receives AAA and spends BBB, and a
        // sell receives BBB and spends AAA. The two labels end up showing AAA then BBB in both
        // cases because the fields they read are swapped too.
        if (currentState == 0) {//买类型
            coinName = coinSipolName.split("/")[0];
            rechargeCoin = coinSipolName.split("/")[1];
            dataBinding.llCoinTran.tvUnitCoin.setText(coinName);
            dataBinding.llCoinTran.tvBCoinname.setText(rechargeCoin);
        } else {
            rechargeCoin = coinSipolName.split("/")[0];
            coinName = coinSipolName.split("/")[1];
            dataBinding.llCoinTran.tvUnitCoin.setText(rechargeCoin);
            dataBinding.llCoinTran.tvBCoinname.setText(coinName);
        }

        // The price label always names the quote asset, the part after the slash.
        dataBinding.llCoinTran.tvPriceCoinName.setText(getString(R.string.price_usdt, coinSipolName.split("/")[1]));
        // markStatus 13 prefixes the name with an asterisk and 15 shows it plain; both use the
        // dimmer colour, every other status the normal black.
        if (mMarketBean.getMarkStatus() == 13) {
            dataBinding.llCoinTran.tvCoinName.setText("*" + coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black_btm));
        } else if (mMarketBean.getMarkStatus() == 15) {//停盘
            dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black_btm));

        } else {

            dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black));
        }

        // With the pair settled, everything pair-dependent is reloaded: coin info, input filters
        // and price header, the spent asset's balance, the first page of open orders, the auction
        // schedule, and finally the socket subscription, which returns early when the same pair is
        // already subscribed.
        mCoinBean = USDTSelectUtils.getCoinInfo(coinName);
        initCoinMarckect();
        getCoinAssetes(rechargeCoin.toUpperCase());
        getCommissionList(1);
        mPresenterlmpl.queryCallAuction(coinSipolName.toUpperCase());
        
        // 确保在币种信息更新后订阅新的Symbol
        subscribeCurrentSymbol();
    }

    private void initCoinMarckect() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // MyInputFilter limits typed decimals to the pair's precision; the filters are
            // replaced on every call so a pair switch applies new limits.
            dataBinding.llCoinTran.etNums.setFilters(new InputFilter[]{new MyInputFilter(priceNums)});
            dataBinding.llCoinTran.etCoinNus.setFilters(new InputFilter[]{new MyInputFilter(volumeNums)});
            if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                currentNums = new BigDecimal(mMarketBean.getLast_price());
            } else {
                currentNums = BigDecimal.ZERO;
            }
            setCoinPrice(mMarketBean.getRose(), mMarketBean.getLast_price());

        }
    }


    private void initBuyState() {
        // A pending SellBuyType from the intent wins and is applied by clicking the matching tab.
        // Otherwise, for the current side, checks run in order: markStatus 15, isOpen equal to the
        // string 0, isStart 0; each disables the button with its own text, and only when all pass
        // is it enabled with the side's label and colour. Nothing changes while mMarketBean is
        // null.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (sellBuyType != null) {//点击跳转
                SellBuyType pendingType = sellBuyType;
                sellBuyType = null;
                if (pendingType.getType() == 1) {
                    dataBinding.llCoinTran.tvS.performClick();

                } else {
                    dataBinding.llCoinTran.tvB.performClick();

                }
            } else {
                if (currentState == 0) {
                    if (mMarketBean != null) {
                        if (mMarketBean.getMarkStatus() == 15) {//停盘
                            dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                        } else {
                            if (Objects.equals(mMarketBean.getIsOpen(), "0")) {//不可交易禁用交易
                                dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(false);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                            } else {
                                if (mMarketBean.getIsStart() == 0) {//禁止交易的时候不让点
                                    dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                                } else {
                                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.buy_in) + " " + mMarketBean.getSymbol().split("/")[0]);
                                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                                    dataBinding.llCoinTran.tvSure.setEnabled(true);
                                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                                }
                            }

                        }
                    }
                } else {
                    if (mMarketBean != null) {
                        if (mMarketBean.getMarkStatus() == 15) {//停盘
                            dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                        } else {
                            if (Objects.equals(mMarketBean.getIsOpen(), "0")) {//不可交易禁用交易
                                dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(false);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                            } else {
                                if (mMarketBean.getIsStart() == 0) {//禁止交易的时候不让点
                                    dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                                } else {
                                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.sell_out) + " " + mMarketBean.getSymbol().split("/")[0]);
                                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_red_shape);
                                    dataBinding.llCoinTran.tvSure.setEnabled(true);
                                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Signed out, the button reads as login and stays enabled, because userBuyOrder sends
            // signed-out users to the login screen.
            dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }
    }

    private void addOrSubForBuyNums() {
        // Total is amount × price truncated to 8 decimals, written only when both are positive:
        // 0.5 × 3.2 shows 1.60000000. An empty field leaves the previous total in place.
        String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
        String numbers = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();

        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(numbers)) {
            return;
        } else {
            if (Float.parseFloat(price) > 0 && Float.parseFloat(numbers) > 0) {
                dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(numbers).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());
            }

        }
    }


    private void onSellTypeEvent(Object value) {
        // Clicking the tab instead of setting state directly reuses the full reset path of a user
        // tap; type 1 means sell, anything else buy.
        SellBuyType bean = (SellBuyType) value;
        if (bean.getType() == 1) {
            dataBinding.llCoinTran.tvS.performClick();

        } else {
            dataBinding.llCoinTran.tvB.performClick();
        }

    }

    private void toggleCoinList(View v) {//币种按钮切换
        // type 0 means the list is open, so the tap closes it and the dismiss listener resets llTm
        // and the icon.
        if (type == 0) {
            coinPopupWindow.dismiss();
            return;
        }
        coinPopupWindow.showAsDropDown(dataBinding.llCoinTran.llCoinList);


        // llTm appears and the icon rotates 600 ms after the popup is shown; the end of the
        // 180-degree rotation sets type to 0.
        dataBinding.llTm.postDelayed(new Runnable() {//旋转动画
            @Override
            public void run() {
                dataBinding.llTm.setVisibility(View.VISIBLE);

                startRotationAmimator(dataBinding.llCoinTran.ivCoin, 180f);
            }
        }, 600);

    }

    private void showTimePopupwindow() {//币种弹窗显示+金股表初始化

        // Returns early only while an existing popup is visible; otherwise the whole popup is
        // built again.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {//窗口已显示
            return;
        }
        View timeView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item, null);
        SmartTabLayout slayout = timeView.findViewById(R.id.viewpagerTab);
        CustomViewPager vp = timeView.findViewById(R.id.vp);

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        // One tab per goldList entry, each hosting GoldItemFragement with no arguments; swiping is
        // disabled so tabs change only by tap, and a tap reloads the pair list for that entry.
        for (int i = 0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name, GoldItemFragement.class, null);
        }
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        vp.setNoScroll(true);
        slayout.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        slayout.setViewPager(vp);
        
        slayout.setOnTabClickListener(position -> selectGoldTab(position));

        // The pair list under the tabs is one RecyclerView backed by coinAdapter over coinList, so
        // findSymbolConfig refilling coinList changes what every tab shows.
        RecyclerView sRv = timeView.findViewById(R.id.s_rv);
        sRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sRv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1f), getResources().getColor(R.color.color_bg_default)));
        View emptyView1 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(emptyView1);
        sRv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter1, view, position) -> onCoinListItemClick(adapter1, view, position));
        // Full width, content height; with a transparent background and outside touch enabled, a
        // tap outside closes it and triggers onCoinListDismissed.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(timeView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> onCoinListDismissed());

    }

    private void startRotationAmimator(ImageView view, Float to) {
        // Animates to an absolute angle over 600 ms. The listener is attached after start, but the
        // end callback comes later, so it still fires. Each end flips type and the icon tint, so
        // opening and closing must each run exactly one rotation to keep type in step with the
        // popup.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation",
                new float[]{to});
        anim.setDuration(600);
        anim.start();

        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                if (type == 1) {
                    view.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 0;
                } else {
                    view.setColorFilter(getResources().getColor(R.color.all_main_color));
                    type = 1;
                }
            }
        });

    }

    /**
     * 启动委托检查和连接检查定时器
     */
    private void startTimer() {
        // stopTimer cancels and nulls both objects first, so a new Timer and task are always
        // created. The task runs at once and then every 3000 ms on the timer's own background
        // thread.
        stopTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mMyTimerTask == null) {
            mMyTimerTask = new MyTimerTask();
        }

        mTimer.schedule(mMyTimerTask, 0, 3000);
    }

    private void startTimer2() {
        // Same pattern for the auction poll: first run immediately, then every 5 s.
        stopTimer2();
        if (mTimer2 == null) {
            mTimer2 = new Timer();
        }
        if (mMyTimerTask2 == null) {
            mMyTimerTask2 = new MyTimerTask2();
        }

        mTimer2.schedule(mMyTimerTask2, 0, 5000);//5s
    }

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

    private void stopTimer2() {
        if (mTimer2 != null) {
            mTimer2.cancel();
            mTimer2 = null;
        }

        if (mMyTimerTask2 != null) {
            mMyTimerTask2.cancel();
            mMyTimerTask2 = null;
        }
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_coin_transaction;
    }


    @Override
    protected void initData() {

        // Order matters: goldList must exist before the popup builds its tabs and before
        // findSymbolConfig indexes it, and coinAdapter must exist before showTimePopupwindow
        // attaches it.
        goldList = LocationDataUtils.getGoldListData(this);
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        initListener();
        initAdapter();

        showTimePopupwindow();
        findSymbolConfig();
        initLoadMoreListener();
    }

    private void initLoadMoreListener() {
        // Requests the next page when scrolling stops with the last row visible, unless the
        // presenter reports the last page; lastVisibleItem is updated on every scroll event before
        // the idle state arrives.
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {//委托上拉加载

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getCommissionList(2); //执行加载操作  请求数据
                }
            }

            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void getCommissionList(int type) {

        // Signed out, nothing is requested.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }

        CommissionRequest request = new CommissionRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        request.setSymbol(coinSipolName.toUpperCase());
        request.setSource("3");
        // type 1 reloads from the first page and replaces the list, 2 appends the next page; the
        // answer arrives in setCurrentCommissionListResponse with the same type.
        mPresenterlmpl.getCurrentCommissionList(request, type);
    }

    /**
     * 发送 WebSocket 数据（统一入口，自动连接前检查）
     */
    private void sendWebsockectParams(String type, String symbol) {
        // Sends one subscribe frame of the form event sub, channel, symbol.
        // ensureConnectionBeforeSend may start the socket and wait 500 ms on the calling thread;
        // if it is still not connected the frame is dropped, and onConnected subscribes again
        // later.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        
        // 统一检查连接状态
        if (!ensureConnectionBeforeSend()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event", "sub");
            map.put("channel", type);
            map.put("symbol", symbol);
            
            WebSocketManager ws = getCurrentWebSocketManager();
            if (ws != null && ws.isConnect()) {
                ws.send(JSON.toJSONString(map));
            }

        } catch (Exception e) {
            // 发送参数失败
        }
    }
    
    /**
     * 发送 WebSocket 取消订阅参数
     */
    private void sendWebsockectUnsubParams(String type, String symbol) {
        // Unsubscribe frames are sent only over a connection that is already up; no connect is
        // attempted first. A send failure is treated as a broken connection and schedules the
        // delayed reconnect.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event", "unsub");
            map.put("channel", type);
            map.put("symbol", symbol);
            
            WebSocketManager ws = getCurrentWebSocketManager();
            if (ws != null && ws.isConnect()) {
                ws.send(JSON.toJSONString(map));
            }

        } catch (Exception e) {
            // 可能是连接问题，触发重连
            handleConnectionError(e);
        }
    }


    private void userBuyOrder() {//下单

        // Checks stop at the first failure, in this order: login, empty price, empty amount, zero
        // price, zero amount, buy total against balance, verification status, auction stage.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);

        } else {
            String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
            String numbers = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();

            String buy = dataBinding.llCoinTran.tvYBuy.getText().toString().trim();

            if (TextUtils.isEmpty(price)) {
                SZToastUtils.showToast(getString(R.string.enter_commission_price));
                return;
            }
            if (TextUtils.isEmpty(numbers)) {
                SZToastUtils.showToast(getString(R.string.enter_price_nums));
                return;
            }

            if (Double.parseDouble(price) == 0) {
                SZToastUtils.showToast(getString(R.string.price_legal));
                return;
            }
            if (Double.parseDouble(numbers) == 0) {
                SZToastUtils.showToast(getString(R.string.nus_illegal));
                return;
            }
            if (currentState == 0) { //说明是买类型
                // Only buys compare the total with the balance here. compareTo returning 1 means
                // the total is larger, so a total of 120 against an available 100 is refused.
                if (new BigDecimal(buy).compareTo(userAvalable) == 1) {
                    SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                    return;
                }
            }

            // Ordering needs isVerify equal to 2 or a wallet user; otherwise the verification tip
            // dialog is shown.
            if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2 && !MyApplication.getInstance().getSignedInUser().isWalletUser()) {
                new CheckTipDialog(this).show();
                return;
            }
            // Stage 4 refuses both sides with a side-specific toast, stage 5 refuses too, stage 2
            // asks for confirmation first, and stages 0, 1 and 3 submit directly.
            int status = showCoinStatus();

            if (status == 4) {
                if (currentState == 0) {
                    SZToastUtils.showToast(getString(R.string.jhjj_not_buy));
                } else {
                    SZToastUtils.showToast(getString(R.string.jhjj_not_sell));
                }

            } else {

                if (status == 5) {
                    SZToastUtils.showToast(getString(R.string.jhjj_not_go));
                } else if (status == 2) {
                    CoinTransactionTipDialog coinTransactionTipDialog = new CoinTransactionTipDialog(CoinTransactionActivity.this);

                    coinTransactionTipDialog.setContent(currentState);

                    coinTransactionTipDialog.setOnCommonDialogClickListener(() -> confirmCommitOrder(price, numbers));
                    coinTransactionTipDialog.show();
                } else {
                    commitCoinOrder(price, numbers);
                }

            }
        }


    }


    @Override
    public void onResume() {
        
        // 恢复WebSocket连接：先移除可能存在的监听器，避免重复添加
        removeAllListeners();
        // addListener adds instead of replacing, so the listener was removed just before to keep
        // one copy after repeated resumes; that removal also drops queued handler work such as a
        // pending reconnect. The connection is re-checked because it may have dropped while
        // paused, and the subscription is restored only once mMarketBean has a symbol.
        ensureValidConnection();
        addCurrentListener();
        
        // 恢复订阅状态
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            subscribeCurrentSymbol();
        }
        
        // The button is recomputed because the login state may have changed on another screen.
        initBuyState();
        startTimer();
        startTimer2();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pausing unsubscribes so the server stops pushing book and trade frames for a hidden
        // screen; timers and queued handler messages are dropped and onResume starts them again.
        unsubscribeCurrentSymbol();
        stopTimer();
        stopTimer2();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        
        // 清理所有资源
        unsubscribeCurrentSymbol();
        // Only the listener is detached and references cleared; the connection itself stays
        // registered in WebSocketHandler under its key.
        removeAllListeners();
        
        mPresenterlmpl.unsubscribe();
        
        // 清理所有回调
        mMyHandler.removeCallbacksAndMessages(null);
        
        // 清理WebSocket管理器
        manager = null;
        
        // 重置状态
        currentConnectionKey = null;
        subscribedSymbol = null;
        
        super.onDestroy();
    }


    /**
     * 获取WebSocket管理器
     */
    private WebSocketManager getCurrentWebSocketManager() {
        // Reads the registry by key on every call instead of the manager field, so it sees a
        // connection that was replaced elsewhere.
        return WebSocketHandler.getWebSocket(currentConnectionKey);
    }
    
    /**
     * 获取当前币对的WebSocket连接key
     */
    private String getConnectionKey(String symbol) {
        // WebsocketUtils maps a pair to its registry key.
        return WebsocketUtils.websocketKey(symbol);
    }
    
    /**
     * 处理连接错误
     */
    private void handleConnectionError(Throwable e) {
        // 尝试重新建立连接
        if (currentConnectionKey != null && !isFinishing() && !isDestroyed()) {
            // 延迟重新连接
            mMyHandler.postDelayed(() -> {
                // Nothing is scheduled once the key is cleared or the activity is finishing; the
                // check is repeated inside the delayed task because the screen can close during
                // the three-second wait.
                if (!isFinishing() && !isDestroyed()) {
                    if (manager != null) {
                        manager.removeListener(unifiedSocketListener);
                    }
                    ensureValidConnection();
                    addCurrentListener();
                    subscribeCurrentSymbol();
                }
            }, 3000); // 3秒后重连
        }
    }
    

    
    /**
     * 处理断开连接
     */
    private void handleDisconnection() {
        // 保持订阅状态，等待重新连接后恢复订阅
    }
    
    /**
     * 处理频道消息
     */
    private void handleChannelMessage(String channel, JSONObject jsonObject) {
        // getOrderBook comes either with sell and buy inside a data object or at the top level,
        // and both forms end in parseSellData. getRealtimeTradeList carries trades and
        // get24HMarket market rows; other channels are ignored.
        switch (channel) {
            case "getOrderBook":
                if (jsonObject.containsKey("data")) {
                    firstParseData(jsonObject);
                } else {
                    parseSellData(jsonObject);
                }
                break;
            case "getRealtimeTradeList":
                parseNewCommissionData(jsonObject);
                break;
            case "get24HMarket":
                parse24HData(jsonObject);
                break;
            default:
                break;
        }
    }
    
    /**
     * 添加当前连接的监听器
     */
    private void addCurrentListener() {
        // Needs both a key and a manager, so ensureValidConnection must run first to fill manager.
        if (currentConnectionKey != null && manager != null) {
            String currentUrl = manager.getSetting().getConnectUrl();
            manager.addListener(unifiedSocketListener);
        }
    }
    
    /**
     * 移除所有监听器（兜底机制）
     */
    private void removeAllListeners() {
        // Cleanup shared by onResume and onDestroy: detaches the shared listener and drops every
        // queued handler message and runnable.
        if (manager != null) {
            manager.removeListener(unifiedSocketListener);
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }


    /**
     * 刷新用户相关信息：币种资产账户余额、当前委托记录
     */
    private void refreshData() {
        // Signed out, the spinner stops at once; otherwise setCurrentCommissionListResponse stops
        // it when the open orders return.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
        } else {
            getCommissionList(1);
            getCoinAssetes(rechargeCoin.toUpperCase());
            mPresenterlmpl.queryCallAuction(coinSipolName.toUpperCase());

        }
    }


    /**
     * 获取用户币种资产列表分页查询
     *
     * @param coinName 币种名称（大写）
     */
    private void getCoinAssetes(String coinName) {
        // Asks the coin config endpoint for up to 20 rows filtered by name with asset data; only
        // the first row is used as the balance of that coin.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (!TextUtils.isEmpty(coinName)) {
                HttpsUtils.coinConfigPage(new RequestBodyBuilder().addParam("pageNum", 1)
                        .addParam("pageSize", 20).addParam("name", coinName)
                        .addParam("asset", true).build(), list -> updateAssetInfo(list));//获取币种的余额
            }
        }
    }
    
    /**
     * 处理资产信息更新
     */
    private void updateAssetInfo(List list) {
        if (list != null && list.size() > 0) {
            // Copies the CoinBean into a TransferAllBean so the seek-bar and text listeners, which
            // read mTransferAllBean, work whichever request loaded the balance. Available is
            // truncated to 8 decimals, so 12.345678919 becomes 12.34567891. An empty list resets
            // the label and clears the balance.
            CoinBean bean = (CoinBean) list.get(0);
            TransferAllBean transferBean = new TransferAllBean();
            transferBean.setId(String.valueOf(bean.getId()));
            transferBean.setAvailable(bean.getUserAvailable());
            transferBean.setCoinName(bean.getCoinName());
            transferBean.setBalance(bean.getUserBalance());
            mTransferAllBean = transferBean;
            
            if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {
                userAvalable = mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN);
                dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + userAvalable.toPlainString() + " " + rechargeCoin);
            } else {
                userAvalable = BigDecimal.ZERO;
                dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
            }
        } else {
            userAvalable = BigDecimal.ZERO;
            mTransferAllBean = null;
            dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
        }
    }

    private void changeStateByCoin(int type) {
        // Applies the side's styling, resets the total and percentage, and sets the submit button
        // with the same rule order as initBuyState. Signed in with no market row yet, it returns
        // before clearing sellBuyType and before seeding the price.
        switch (type) {
            case 0:
                dataBinding.llCoinTran.tvAdd.setBackgroundResource(R.drawable.contract_button_bg_shape);
                dataBinding.llCoinTran.tvSub.setBackgroundResource(R.drawable.contract_button_bg_shape);
                dataBinding.llCoinTran.tvB.setTextColor(getResources().getColor(R.color.color_green_text));
                dataBinding.llCoinTran.tvB.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.llCoinTran.tvS.setTextColor(getResources().getColor(R.color.black));
                dataBinding.llCoinTran.tvS.getDelegate().setBackgroundColor(0);
                dataBinding.llCoinTran.tvSellType.setText(getString(R.string.purchase_amount_2));
                dataBinding.llCoinTran.tvYBuy.setText("0.00000000");
                dataBinding.llCoinTran.tvSeekbarValue.setText("0.0%");
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    if (mMarketBean == null) {
                        return;
                    }
                    if (mMarketBean.getMarkStatus() == 15) {//停盘
                        dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                    } else {
                        if (Objects.equals(mMarketBean.getIsOpen(), "0")) {//不可交易禁用交易
                            dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                        } else {
                            if (mMarketBean.getIsStart() == 0) {
                                dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(false);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                            } else {
                                dataBinding.llCoinTran.tvSure.setText(getString(R.string.buy_in) + " " + mMarketBean.getSymbol().split("/")[0]);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(true);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                            }
                        }


                    }
                } else {
                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(true);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                }
                // Clearing the pending side makes later initBuyState calls evaluate the button
                // from currentState instead of clicking a tab again.
                sellBuyType = null;
                break;
            case 1:
                dataBinding.llCoinTran.tvAdd.setBackgroundResource(R.drawable.contract_button_sell__bg_shape);
                dataBinding.llCoinTran.tvSub.setBackgroundResource(R.drawable.contract_button_sell__bg_shape);
                dataBinding.llCoinTran.tvS.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
                dataBinding.llCoinTran.tvS.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
                dataBinding.llCoinTran.tvB.setTextColor(getResources().getColor(R.color.black));
                dataBinding.llCoinTran.tvB.getDelegate().setBackgroundColor(0);
                dataBinding.llCoinTran.tvSellType.setText(getString(R.string.amount_sold));
                dataBinding.llCoinTran.tvYBuy.setText("0.00000000");
                dataBinding.llCoinTran.tvSeekbarValue.setText("0.0%");
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    if (mMarketBean == null) {
                        return;
                    }
                    if (mMarketBean.getMarkStatus() == 15) {//停盘
                        dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                    } else {
                        if (Objects.equals(mMarketBean.getIsOpen(), "0")) {//不可交易禁用交易
                            dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                        } else {
                            if (mMarketBean.getIsStart() == 0) {
                                dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(false);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                            } else {
                                dataBinding.llCoinTran.tvSure.setText(getString(R.string.sell_out) + " " + mMarketBean.getSymbol().split("/")[0]);
                                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_red_shape);
                                dataBinding.llCoinTran.tvSure.setEnabled(true);
                                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                            }
                        }

                    }
                } else {
                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(true);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
                }
                sellBuyType = null;
                break;
        }
        // Reseeds the price field for the side just selected.
        switchPriceDisplay();
    }

    /**
     * 根据买卖方向设置默认委托价格
     */
    private void switchPriceDisplay() {
        // A buy is seeded from the sell side. With more than five real asks, mode 0 appended no
        // empty rows, so the last entry of sellAllList is a real ask; in other modes empty rows
        // may end the list, and their null price falls back to the last trade price. With one to
        // five asks the last entry of the unpadded copy is used, and with none the last trade
        // price or zero.
        if (currentState == 0) {
            if (sellAllList2.size() > 5) {
                if (sellAllList.get(sellAllList.size() - 1).getPrice() != null) {
                    EditText etNums = dataBinding.llCoinTran.etNums;
                    etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList.get(sellAllList.size() - 1).getPrice().toPlainString(), priceNums));
                } else if (mMarketBean != null) {
                    if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                    } else {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                    }
                }
            } else if (sellAllList2.size() == 0) {
                if (mMarketBean != null) {
                    if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                    } else {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                    }
                }
            } else {
                EditText etNums = dataBinding.llCoinTran.etNums;
                etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList2.get(sellAllList2.size() - 1).getPrice().toPlainString(), priceNums));
            }
        } else if (dataList.size() > 0) {
            // A sell is seeded from the first visible buy row, falling back to the last trade
            // price and then to zero.
            if (dataList.get(0).getPrice() != null) {
                dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(dataList.get(0).getPrice().toPlainString(), priceNums));
            } else if (mMarketBean != null) {
                if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                } else {
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                }
            }
        } else if (mMarketBean != null) {
            if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
            } else {
                dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
            }
        }
    }


    @Override
    public void setCreateRechargeOrderResponse(HttpResult<CoinRechargeOrderBean> result) {
        // Result code 1 with data starts payment for the created order: selectPayType 1 requests
        // parameters through getAlipayParams, 2 through getWxpayParams, and 6 opens a web page
        // built from the current address type and the order id, passing payType 5.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (result.getData() == null) {
                return;
            }
            if (selectPayType == 1) {
                mPresenterlmpl.getAlipayParams(result.getData().getTradeNo());
            } else if (selectPayType == 2) {
                mPresenterlmpl.getWxpayParams(result.getData().getTradeNo());

            } else if (selectPayType == 6) {
                String url = USDTSelectUtils.currentUrlAddressTypePaypal() + "/apis/prozuul/exAssetV3/paypal/pay?originType=1&orderId=" + result.getData().getId();
                
                startActivity(new Intent(CoinTransactionActivity.this, WebTitlePayCommonActivity.class)
                        .putExtra("url", url)
                        .putExtra("payType", 5));
            }
        }

    };

    @Override
    public void setAlipayParamResponse(HttpResult<Object> result) {
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            String payUrl = (String) result.getData();
        }

    };

    @Override
    public void setWxpayParamResponse(HttpResult<WxParamsBean> result) {
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            WxParamsBean wxParamsBean = result.getData();

        }

    };

    @Override
    public void setCancelOrderResponse(HttpResult<Object> result) {

        // Reloads the first page of orders and the spent asset's balance 1.5 s later whatever the
        // result code; the Handler is a new one, so the cleanup in onPause does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCommissionList(1);
                getCoinAssetes(rechargeCoin.toUpperCase());
            }
        }, 1500);//延迟刷新委托和资产
    }

    @Override
    public void setCurrentCommissionListResponse(HttpResult<CommissionAllBean> result, int type) {
        // Stops the spinner on any result. Type 1 replaces mList in place, since the adapter
        // shares it, and attaches the adapter again; type 2 appends the next page through addData.
        dataBinding.refreshLayout.setRefreshing(false);
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (type == 1) {
                mList.clear();
                mList.addAll(result.getData().getOrderList());
                dataBinding.recyclerView.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(result.getData().getOrderList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void setCurrentCommissionListResponse2(HttpResultList<CommissionBean> result) {
        // Same replace path as type 1 above, for a response that is a plain list.
        dataBinding.refreshLayout.setRefreshing(false);
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            mList.clear();
            mList.addAll(result.getData());
            dataBinding.recyclerView.setAdapter(mRecordAdapter);
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setQueryCoinAssetesResponse(HttpResultList<TransferAllBean> result) {
        // The balance label uses text size 12 for spent-asset names shorter than five characters
        // and 8 otherwise, so BTC gets 12 and ABCDE gets 8; an empty result also uses 8. A failed
        // result code changes nothing.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                mTransferAllBean = result.getData().get(0);

                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {

                    userAvalable = mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN);
                    if (TextUtils.isEmpty(rechargeCoin) || rechargeCoin.length() < 5) {
                        dataBinding.llCoinTran.tvUsed.setTextSize(12);
                    } else {
                        dataBinding.llCoinTran.tvUsed.setTextSize(8);
                    }
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + userAvalable.toPlainString() + " " + rechargeCoin);
                } else {
                    userAvalable = BigDecimal.ZERO;
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
                }
            } else {
                dataBinding.llCoinTran.tvUsed.setTextSize(8);
                dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
            }
        }
    };

    @Override
    public void setCommitBuyOrderResponse(HttpResult<Object> result) {
        // On success open orders and balance are reloaded and the amount and bar cleared; the
        // button is enabled again in both cases so the user can retry.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.success_commissin));
            getCommissionList(1);
            getCoinAssetes(rechargeCoin.toUpperCase());
            dataBinding.llCoinTran.etCoinNus.setText("");
            dataBinding.llCoinTran.seekbar.setProgressNotListener(0);
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        } else {
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }

    };


    /**
     * Runs on the Timer's background thread, so it only posts: message 1 asks the handler to
     * compare open orders with the book, and a lost connection is reported through a runnable so
     * reconnection starts on the handler's thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            mMyHandler.sendEmptyMessage(1);
            
            // 定期检查连接状态（兜底机制）
            if (manager != null && !manager.isConnect()) {
                mMyHandler.post(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        handleConnectionError(new Exception("Connection lost detected by timer"));
                    }
                });
            }
        }
    }

    class MyTimerTask2 extends TimerTask {
        @Override
        public void run() {
            // Message 2 makes the handler poll the auction schedule.
            mMyHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep a finished activity reachable;
     * it is created in initView on the main thread and therefore handles messages there.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(CoinTransactionActivity mainActivity) {
            mWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CoinTransactionActivity activity = (CoinTransactionActivity) mWeakReference.get();
            // Reloads open orders when one of them has reached the opposite side of the book.
            // Among the user's orders it finds the highest price with side 1 and the lowest with
            // side 2; the latter stays null while no side-2 order is seen.
            if (msg.what == 1) {
                if (activity.mList.size() == 0) {
                    return;
                }

                BigDecimal minSellPrice = null;

                BigDecimal maxBuyPrice = BigDecimal.ZERO;

                for (int i = 0; i < activity.mList.size(); i++) {
                    if ("1".equals(activity.mList.get(i).getSide())) {
                        if (maxBuyPrice.compareTo(activity.mList.get(i).getPrice()) == -1) {
                            maxBuyPrice = activity.mList.get(i).getPrice();
                        }
                    } else if ("2".equals(activity.mList.get(i).getSide())) {
                        if (minSellPrice == null || activity.mList.get(i).getPrice().compareTo(minSellPrice) == -1) {
                            minSellPrice = activity.mList.get(i).getPrice();
                        }
                    }
                }

                if (activity.dataList.size() == 0) {
                    return;
                }

                if (activity.sellDataList.size() == 0) {
                    return;
                }

                // If the highest side-1 price is at or above the first buy row, or the lowest
                // side-2 price is at or below the first visible sell row, the list is reloaded.
                // Example: a side-1 order at 5.4 with a first buy row at 5.3 triggers a reload,
                // one at 5.2 does not. Both conditions can hold, sending two requests.
                if (activity.dataList.size() > 0 && maxBuyPrice.compareTo(activity.dataList.get(0).getPrice()) != -1) {
                    activity.getCommissionList(1);
                }
                if (minSellPrice != null && activity.sellDataList.size() > 0 && minSellPrice.compareTo(activity.sellDataList.get(0).getPrice()) != 1) {
                    activity.getCommissionList(1);
                }

            } else if (msg.what == 2) {
                // Polls the auction schedule for the current pair.
                activity.mPresenterlmpl.queryCallAuction(activity.coinSipolName.toUpperCase());
            }
        }
    }


    @Override
    public void showErrorMessage(int requestCode) {
        // Request code 0 is handled like a failed auction poll: schedule cleared, stage label
        // hidden and the five-second poll stopped.
        if (requestCode == 0) {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();
        }

    }

    @Override
    public void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> result) {
        // Only a result code of 1 with data updates the stage label and keeps polling; every other
        // result clears the schedule and stops the poll until the next onResume. A success without
        // data leaves the label as it was.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (result.getData() != null) {
                mCoinTimeBean = result.getData();
                setStatusView();
            } else {
                mCoinTimeBean = null;
                stopTimer2();
            }
        } else if (result.getResultCode() == 0) {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();
        } else {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();

        }
    }

    private void setStatusView() {

        // Stages 1 to 3 show the call-auction text, stage 4 the matchmaking text, and stages 0 and
        // 5 hide the label.
        int status = showCoinStatus();

        if (status == 0) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);

        } else if (status == 1) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (status == 2) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (status == 3) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (status == 4) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.matchmaking));
        } else if (status == 5) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
        }
    }

    private int showCoinStatus() {
        /*
         * 根据服务器时间判断所处阶段
         *
         * 0：其他时间
         * 1：处于 stage1 时间段
         * 2：处于 stage2 时间段
         * 3：处于 manual 时间段
         * 4：处于 match 时间段
         * 5：早于 stage1 开始时间
         * */
        if (mCoinTimeBean == null) {
            return 0;
        }
        
        // Each window is a string of two longs joined by a dash and compared inclusively with
        // serverTime; checks run stage1, stage2, manual, match and the first hit wins. Example:
        // stage1 100-200 gives 1 for serverTime 150 and 5 for 50, which is decided before any
        // later window; for 250 the later windows are tried, ending in 0 if none contains it.
        if (!TextUtils.isEmpty(mCoinTimeBean.getStage1())) {//1
            String[] split = mCoinTimeBean.getStage1().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) &&
                    mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                return 1;
            }
            if (mCoinTimeBean.getServerTime() < Long.parseLong(split[0])) {
                return 5;

            }
        }

        if (!TextUtils.isEmpty(mCoinTimeBean.getStage2())) {//2
            String[] split = mCoinTimeBean.getStage2().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) &&
                    mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                return 2;
            }

        }

        if (!TextUtils.isEmpty(mCoinTimeBean.getManual())) {//3
            String[] split = mCoinTimeBean.getManual().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) &&
                    mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                return 3;
            }
        }

        if (!TextUtils.isEmpty(mCoinTimeBean.getMatch())) {//4
            String[] split = mCoinTimeBean.getMatch().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) &&
                    mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                return 4;

            }
        }
        return 0;
    }

    private void onPayforEvent(Object value) {
        PayforTypeBean bean = (PayforTypeBean) value;

        // Only payforType 7 is handled; success reloads orders, balance and schedule, failure only
        // shows a toast.
        if (bean.getPayforType() == 7) {//第三方支付
            if (bean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();
            } else {
                ToastUtils.show(R.string.payment_failed);
            }

        }
    }

    /**
     * 微信支付的回调
     */
    private void onWxPayforEvent(Object value) {
        PayforTypeBean payforTypeBean = (PayforTypeBean) value;
        // The stored wx_payfor_key, read as 6 when unset, must equal 6 for this screen to react at
        // all.
        if (PrefUtils.getInt(this, "wx_payfor_key", 6) == 6) {
            if (payforTypeBean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();
            } else {
                ToastUtils.show(R.string.payment_failed);
            }
        }

    }


    private void selectCoinRefreshPanKouData() {

        // Empties the visible depth rows so the previous pair's book is not shown while waiting
        // for the new pair's first book frame.
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();
        dataList.clear();
        mBuyOrSellListAdapter.notifyDataSetChanged();
    }

    private void refreshPankouData() {
        // Recuts the visible rows from the full sides after a layout change: sells take the tail
        // of sellAllList and buys the head of buyAllList. Short sides get empty rows appended to
        // the full list itself, so they remain until the next book frame. Example: mode 0 with 4
        // asks adds 2 empty rows to reach 6; mode 2 with 20 asks shows the last 12.
        if (pankouType == 0) {
            if (sellAllList.size() > 0) {
                sellDataList.clear();
                if (sellAllList.size() < pankouNums / 2) {
                    int paddingCount = pankouNums / 2 - sellAllList.size();

                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        sellAllList.add(sellOrBuyBean);
                    }
                    sellDataList.addAll(sellAllList);
                } else {
                    sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums / 2, sellAllList.size()));

                }
                mSellAdapter.notifyDataSetChanged();
            }

            if (buyAllList.size() > 0) {
                dataList.clear();
                if (buyAllList.size() < pankouNums / 2) {
                    int paddingCount = pankouNums / 2 - buyAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        buyAllList.add(sellOrBuyBean);
                    }
                    dataList.addAll(buyAllList);
                } else {
                    dataList.addAll(buyAllList.subList(0, pankouNums / 2));
                }

                mBuyOrSellListAdapter.notifyDataSetChanged();
            }

        } else if (pankouType == 2) {//卖盘
            if (sellAllList.size() > 0) {
                sellDataList.clear();
                if (sellAllList.size() < pankouNums) {
                    int paddingCount = pankouNums - sellAllList.size();

                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        sellAllList.add(sellOrBuyBean);
                    }
                    sellDataList.addAll(sellAllList);
                } else {
                    sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums, sellAllList.size()));

                }
                mSellAdapter.notifyDataSetChanged();
            }

        } else {//买盘
            if (buyAllList.size() > 0) {
                dataList.clear();
                if (buyAllList.size() < pankouNums) {
                    int paddingCount = pankouNums - buyAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        buyAllList.add(sellOrBuyBean);
                    }
                    dataList.addAll(buyAllList);
                } else {
                    dataList.addAll(buyAllList.subList(0, pankouNums));
                }

                mBuyOrSellListAdapter.notifyDataSetChanged();
            }
        }


    }


    private MarketBean getMarketBeanBySymbol(String symbol) {//根据symbol获取类型
        // Returns the last row whose symbol matches, the first row of the list when none
        // matches, or null while the list is empty.
        MarketBean marketBean = null;
        for (MarketBean bean : webSockectList) {
            if (symbol.equals(bean.getSymbol())) {
                marketBean = bean;
            }
        }
        if (marketBean == null && webSockectList.size() > 0) {
            marketBean = webSockectList.get(0);
        }
        return marketBean;
    }

    /**
     * 筛选交易量不小于1的盘口数据
     */
    private List<SellOrBuyBean> queryDataBig(List<SellOrBuyBean> list) {
        // Keeps only depth rows whose volume is at least 1; null or empty input gives an empty
        // list.
        List<SellOrBuyBean> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SellOrBuyBean bean : list) {
                if (bean.getVolume().doubleValue() >= 1.0) {
                    result.add(bean);
                }
            }
        }
        return result;
    }


    /**
     * 取消委托
     */
    private void isCancelOrder() {//是否确认取消委托单
        // The dialog and its listener are created once, and the listener reads mCommissionBean
        // only when confirmed, so it always targets the order tapped last. Showing is skipped
        // while the dialog is already open.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(this, "", getString(R.string.whether_delegation), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {//确认撤单
                @Override
                public void onConfirmClick() {
                    CancelOrderRequest request = new CancelOrderRequest();
                    request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
                    request.setId(mCommissionBean.getId() + "");
                    request.setSymbol(mCommissionBean.getSymbol());

                    mPresenterlmpl.cancelOrder(request);
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }

    }

    /**
     * 解析带 data 字段的盘口数据
     */
    private void firstParseData(JSONObject jsonObject) {
        // Unwraps the data object and hands it to the same parser as the unwrapped form.
        JSONObject data = (JSONObject) jsonObject.get("data");
        parseSellData(data);
    }
    
    /**
     * 解析买卖盘数据
     */
    private void parseSellData(JSONObject jsonObject) {
        // A present sell array replaces sellAllList with new objects and refills the visible rows:
        // in mode 0 the last pankouNums / 2 rows, otherwise the last pankouNums rows, with empty
        // rows appended when shorter. Example: mode 0 with 9 asks shows the last 6, and with 3
        // asks, 3 empty rows follow them. An empty array shows pankouNums / 2 empty rows whatever
        // the mode.
        JSONArray sellArray = jsonObject.getJSONArray("sell");
        if (sellArray != null) {
            sellAllList = sellArray.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            sellAllList2.clear();
            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);
                if (pankouType == 0) {//预设占位
                    if (sellAllList.size() < pankouNums / 2) {
                        int paddingCount = pankouNums / 2 - sellAllList.size();

                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            sellAllList.add(sellOrBuyBean);
                        }
                        sellDataList.addAll(sellAllList);
                    } else {
                        sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums / 2, sellAllList.size()));

                    }
                } else {
                    if (sellAllList.size() < pankouNums) {
                        int paddingCount = pankouNums - sellAllList.size();

                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            sellAllList.add(sellOrBuyBean);
                        }
                        sellDataList.addAll(sellAllList);
                    } else {
                        sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums, sellAllList.size()));

                    }
                }
                // Precision and the largest visible volume are set before notifying so rows render
                // with the current pair's settings; the adapter is then attached again to rebind
                // the list.
                mSellAdapter.setVolumNums(volumeNums);
                mSellAdapter.setPriceNums(priceNums);
                mSellAdapter.setMaxVolum(getMaxVolum(sellDataList));

            } else {
                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    sellDataList.add(sellOrBuyBean);
                }

            }

            dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
            mSellAdapter.notifyDataSetChanged();
        } else {

            sellDataList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                sellDataList.add(sellOrBuyBean);
            }
            mSellAdapter.notifyDataSetChanged();

        }
        JSONArray buyArray = jsonObject.getJSONArray("buy");
        if (buyArray != null) {
            // The buy side mirrors this but takes the head of buyAllList, so the first buy row is
            // the one switchPriceDisplay and MyHandler read; no unpadded copy is kept for buys.
            buyAllList = buyArray.toJavaList(SellOrBuyBean.class);
            dataList.clear();

            if (buyAllList != null && buyAllList.size() > 0) {

                if (pankouType == 0) {//预设占位
                    if (buyAllList.size() < pankouNums / 2) {
                        int paddingCount = pankouNums / 2 - buyAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            buyAllList.add(sellOrBuyBean);
                        }
                        dataList.addAll(buyAllList);
                    } else {
                        dataList.addAll(buyAllList.subList(0, pankouNums / 2));
                    }
                } else {
                    if (buyAllList.size() < pankouNums) {
                        int paddingCount = pankouNums - buyAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            buyAllList.add(sellOrBuyBean);
                        }
                        dataList.addAll(buyAllList);
                    } else {
                        dataList.addAll(buyAllList.subList(0, pankouNums));
                    }

                }
                mBuyOrSellListAdapter.setVolumNums(volumeNums);
                mBuyOrSellListAdapter.setPriceNums(priceNums);
                mBuyOrSellListAdapter.setMaxVolum(getMaxVolum(dataList));

            } else {

                for (int i = 0; i < pankouNums / 2; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    dataList.add(sellOrBuyBean);
                }
            }
            dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);
            mBuyOrSellListAdapter.notifyDataSetChanged();
        } else {
            dataList.clear();
            for (int i = 0; i < pankouNums / 2; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                dataList.add(sellOrBuyBean);
            }

            mBuyOrSellListAdapter.notifyDataSetChanged();

        }

        // Only the first book after a load or pair switch seeds the price field.
        if (isDisplayPrice) {
            switchPriceDisplay();
            isDisplayPrice = false;
        }
    }

    private void parseNewCommissionData(JSONObject jsonObject) {
        if (jsonObject.containsKey("data")) {
            Object dataObject = jsonObject.get("data");

            // 可能是对象，也可能是数组
            if (dataObject instanceof JSONObject) {
                JSONObject data = (JSONObject) jsonObject.get("data");
                if (data != null) {
                    // For a single trade, open orders are reloaded when the user has any and is
                    // either the buyer or the seller of this trade. A positive price with side 1
                    // or 2 then updates the price header, keeping mMarketBean's rose.
                    CommissionCurrentBean commissionCurrentBean = data.toJavaObject(CommissionCurrentBean.class);
                    if (mList.size() > 0) {
                        if (MyApplication.getInstance().getSignedInUser().getId()==commissionCurrentBean.getBuyUserId() ||
                        MyApplication.getInstance().getSignedInUser().getId() == commissionCurrentBean.getSellUserId()){
                            getCommissionList(1);

                        }
                    }
                    
                    // 验证委托数据有效性
                    if (commissionCurrentBean != null && commissionCurrentBean.getPrice() != null 
                        && commissionCurrentBean.getPrice().doubleValue() > 0) {
                        
                        // 只处理买入和卖出委托
                        if ("1".equals(commissionCurrentBean.getSide()) || "2".equals(commissionCurrentBean.getSide())) {
                            // 更新当前价格显示
                            if (mMarketBean != null)
                                setCoinPrice(mMarketBean!=null?mMarketBean.getRose():0, commissionCurrentBean.getPrice().toPlainString());
                        }
                    }
                    

                }
            } else if (dataObject instanceof JSONArray) {
                JSONArray data = (JSONArray) jsonObject.get("data");
                if (data != null) {
                    // For an array only the first trade is considered; it updates the price header
                    // when its price is positive and its side is 1 or 2, and this path never
                    // reloads open orders.
                    List<CommissionCurrentBean> commissionCurrentBeans = data.toJavaList(CommissionCurrentBean.class);

                    // 取第一条委托数据，检查是否为有效的买入/卖出委托
                    if (commissionCurrentBeans != null && commissionCurrentBeans.size() > 0) {


                        if (commissionCurrentBeans.get(0).getPrice() != null && commissionCurrentBeans.get(0).getPrice().doubleValue() > 0 
                                && ("1".equals(commissionCurrentBeans.get(0).getSide()) || "2".equals(commissionCurrentBeans.get(0).getSide()))) {
                            setCoinPrice(mMarketBean!=null?mMarketBean.getRose():0, commissionCurrentBeans.get(0).getPrice().toPlainString());
                        }

                    }
                }
            }
        }
    }
    private void parse24HData(JSONObject jsonObject) {//所有币种行情数据
        // Only a full array replaces the list; a single-row frame leaves it as it is.
        Object data = jsonObject.get("data");

        if (data instanceof JSONArray) {
            webSockectList.clear();
            JSONArray dataArray = jsonObject.getJSONArray("data");
            if (dataArray != null) {
                // A full array refreshes live prices in the pair list, publishes the list through
                // MyApplication.setMarketList and reruns initCoins, whose final
                // subscribeCurrentSymbol returns early because the pair is already subscribed.
                List<MarketBean> klineData = dataArray.toJavaList(MarketBean.class);
                if (klineData != null && klineData.size() > 0) {
                    webSockectList.addAll(klineData);
                    refreshWebsocketData();
                    MyApplication.getInstance().setMarketList(webSockectList);

                    initCoins();
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject result = (JSONObject) jsonObject.get("data");
            // A single row for the current pair replaces mMarketBean but keeps the locally known
            // markStatus, then updates the header; rows for other pairs only replace their entry
            // in the pair list.
            MarketBean marketBean = result.toJavaObject(MarketBean.class);
            if (marketBean != null) {
                if (TextUtils.isEmpty(marketBean.getSymbol()))
                    return;
                if (mMarketBean != null && marketBean.getSymbol().equals(mMarketBean.getSymbol())) {
                    marketBean.setMarkStatus(mMarketBean.getMarkStatus());
                    mMarketBean = marketBean;
                    setCoinPrice(marketBean.getRose(), mMarketBean.getLast_price());//设置币种的状态

                    refreshCoinList(mMarketBean);
                } else {
                    refreshCoinList(marketBean);
                }
            }
        }
    }

    private void refreshCoinList(MarketBean marketBean) {
        // Replaces the row object itself, so fields that dealCoinListData set on the old object,
        // such as precision and open flags, are not carried over.
        for (int i = 0; i < coinList.size(); i++) {
            if (coinList.get(i).getSymbol().equals(marketBean.getSymbol())) {
                coinList.set(i, marketBean);
            }
        }
        coinAdapter.notifyDataSetChanged();
    }


    private void refreshWebsocketData() {
        // Unlike refreshCoinList, this keeps the pair-list objects and copies only last price and
        // rose from the matching socket row, so precision and open flags from the config survive.
        if (coinList.size() == 0 || webSockectList.size() == 0) {
            return;
        }
        for (MarketBean bean : coinList) {
            MarketBean websocketBeanBySymbol = getBeanByWebsocket(bean.getSymbol());
            if (websocketBeanBySymbol != null) {
                bean.setLast_price(websocketBeanBySymbol.getLast_price());
                bean.setRose(websocketBeanBySymbol.getRose());
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    private MarketBean getBeanByWebsocket(String symbol) {


        // Returns the first row with an equal symbol, or null for an empty symbol or an empty
        // list.
        if (TextUtils.isEmpty(symbol)){
            return null;
        }
        if (webSockectList.size() == 0) {
            return null;
        }

        MarketBean marketBean = null;

        for (MarketBean bean : webSockectList) {
            if (Objects.equals(bean.getSymbol(), symbol)) {
                marketBean = bean;
                break;
            }
        }
        return marketBean;
    }


    private void dealCoinListData(List<CoinParamBean> result) {
        // Rebuilds the pair list from config rows, skipping pairs that SuspendedPairs reports as
        // suspended by symbol or finance symbol, or closed by isOpen. A socket row for the same
        // symbol is reused so live prices show at once; it is the same object held in
        // webSockectList, so the fields set here change it there too. Otherwise a new row carries
        // only symbol and finance symbol.
        this.coinList.clear();

        if (result != null && result.size() > 0) {
            for (CoinParamBean bean : result) {

                //判断当前币种是否关闭交易
                if (!SuspendedPairs.isSuspendedSpot(bean.getSymbol()) &&
                        !SuspendedPairs.isSuspendedSpot(bean.getFinanceSymbol()) && !SuspendedPairs.isClosed(bean.getIsOpen())) {
                    //优先取websocket的数据，没有就取本地新建的
                    MarketBean marketBean = getBeanByWebsocket(bean.getSymbol());
                    if (marketBean == null) {
                        marketBean = new MarketBean();
                        marketBean.setSymbol(bean.getSymbol());//获取交易币种的名字
                        marketBean.setFinanceSymbol(bean.getFinanceSymbol());//用户显示的币种名字
                    }
                    //设置精度和交易开盘
                    marketBean.setPricePre(bean.getPricePre());
                    marketBean.setIsOpen(bean.getIsOpen());//是否可以交易
                    marketBean.setIsStart(bean.getIsStart());//是否禁止交易
                    this.coinList.add(marketBean);
                }
            }
        }
        // The current pair is matched by finance symbol against coinSipolName; without a match
        // mMarketBean keeps its previous value and initCoins may resolve it from the socket list.
        if (coinList.size() > 0 && !TextUtils.isEmpty(coinSipolName)) {
            for (MarketBean bean : coinList) {
                if (Objects.equals(coinSipolName, bean.getFinanceSymbol())) {
                    mMarketBean = bean;
                    break;
                }
            }
        }

        initCoins();
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 取消订阅当前Symbol
     */
    private void unsubscribeCurrentSymbol() {
        // Sends unsubscribe for all three channels of the recorded symbol; subscribedSymbol is
        // cleared on every path so a later subscribe is not skipped by the same-symbol check.
        if (TextUtils.isEmpty(subscribedSymbol)) {
            return;
        }
        
        try {
            // 取消订阅所有相关频道
            sendWebsockectUnsubParams("get24HMarket", subscribedSymbol);
            sendWebsockectUnsubParams("getOrderBook", subscribedSymbol);
            sendWebsockectUnsubParams("getRealtimeTradeList", subscribedSymbol);
            
            // 清空订阅状态
            subscribedSymbol = null;
            
        } catch (Exception e) {
            // 即使出错也要清空状态，避免重复订阅
            subscribedSymbol = null;
        }
    }
    
    /**
     * 执行实际的订阅操作
     */
    private void performSubscription() {
        // Subscribes the three channels with the upper-case coinSipolName; each send may start the
        // socket and wait, so this can block for 500 ms per channel while disconnected.
        if (TextUtils.isEmpty(coinSipolName)) {
            return;
        }
        
        try {
            // 订阅各种数据频道
            sendWebsockectParams("get24HMarket", coinSipolName.toUpperCase());
            sendWebsockectParams("getOrderBook", coinSipolName.toUpperCase());
            sendWebsockectParams("getRealtimeTradeList", coinSipolName.toUpperCase());
        } catch (Exception e) {
            // 订阅 Symbol 失败
        }
    }
    
    /**
     * 订阅当前Symbol（统一的订阅逻辑）
     */
    private void subscribeCurrentSymbol() {
        String callingMethod = getCallingMethodName();
        
        // 优先使用 mMarketBean 的 FinanceSymbol，如果为空则使用 coinSipolName
        String targetSymbol = null;
        // The market row's finance symbol is preferred over coinSipolName, and it is the value
        // recorded in subscribedSymbol.
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getFinanceSymbol())) {
            targetSymbol = mMarketBean.getFinanceSymbol();
        } else if (!TextUtils.isEmpty(coinSipolName)) {
            // fallback到 coinSipolName 作为备用方案
            targetSymbol = coinSipolName;
        }
        
        // When connected, an older subscription is cancelled, the new channels requested and the
        // target recorded. Example: moving from AAA/BBB to CCC/BBB sends three unsub frames for
        // AAA/BBB, then three sub frames for CCC/BBB.
        if (TextUtils.isEmpty(targetSymbol)) {
            return;
        }
        
        // 检查是否已经订阅了同一个 Symbol
        if (targetSymbol.equals(subscribedSymbol)) {
            return;
        }
        
        // 确保连接有效
        if (manager != null && manager.isConnect()) {
            // 如果已有订阅，先取消
            if (subscribedSymbol != null && !subscribedSymbol.equals(targetSymbol)) {
                unsubscribeCurrentSymbol();
            }
            
            // 执行订阅
            performSubscription();
            subscribedSymbol = targetSymbol;
        } else {
            // 未连接时启动连接，连接成功后再订阅
            if (manager != null) {
                // Nothing is recorded while disconnected; once start opens the socket, onConnected
                // calls subscribeCurrentSymbol again and the subscription happens then.
                manager.start();
            }
        }
    }
    
    /**
     * 切换到新的Symbol，更新 mMarketBean 并重新订阅
     */
    private void switchToSymbol(MarketBean newMarketBean) {
        // A null or symbol-less row, or the pair already shown, only closes the popup.
        if (newMarketBean == null || TextUtils.isEmpty(newMarketBean.getSymbol())) {
           coinPopupWindow.dismiss();

            return;

        }
        
        // 检查是否需要切换
        if (mMarketBean != null && Objects.equals(mMarketBean.getSymbol(), newMarketBean.getSymbol())) {
            coinPopupWindow.dismiss();
            return;
        }
        
        
        // 1. 取消当前订阅
        unsubscribeCurrentSymbol();
        
        // 2. 更新 mMarketBean
        mMarketBean = newMarketBean;
        // Unsubscribing first clears subscribedSymbol, so the subscribe after the switch is not
        // skipped as a duplicate. coinSipolName takes the new finance symbol because frame
        // filtering, orders and all requests read it.
        coinSipolName = mMarketBean.getFinanceSymbol();
        
        // 3. 确保连接有效
        WebSocketManager currentWS = ensureWebSocketConnection(currentConnectionKey);
        // The lookup uses the same connection key as before the switch; a registered manager is
        // returned as it is, even when disconnected.
        if (currentWS == null) {
            return;
        }

        // 4. 重新订阅新的 Symbol
        subscribeCurrentSymbol();
        
        // 5. 刷新相关数据
        selectCoinRefreshPanKouData();
        // The old depth rows are gone by now; filters and the price header follow, then the
        // current side's tab is clicked, which reruns initCoins for the new pair's precision,
        // balance and open orders. isDisplayPrice is set last, so the next book frame seeds the
        // price.
        initCoinMarckect();
        coinPopupWindow.dismiss();


        if (currentState == 0) {//买入
            dataBinding.llCoinTran.tvB.performClick();
        } else {
            dataBinding.llCoinTran.tvS.performClick();
        }

        isDisplayPrice = true;

    }
    
    /**
     * 确保WebSocket连接存在
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        // The argument is a registry key; a new connection is built only when
        // none is registered, with no connected check.
        WebSocketManager ws = WebSocketHandler.getWebSocket(connectionKey);
        
        if (ws == null) {
            ws = initWebSocketConnection(connectionKey);
        }
        
        return ws;
    }
    
    /**
     * 判断是否为海外服务器
     */
    private boolean isOverseasServer() {
        // Address type 3 selects the longer wait in initWebSocketConnection.
        int urlType = USDTSelectUtils.currentUrlAddressType();
        return urlType == 3;
    }
    
    /**
     * 在发送 WebSocket 数据前确保连接状态
     */
    private boolean ensureConnectionBeforeSend() {
        // 如果manager为null，先尝试重新初始化
        if (manager == null) {
            // With no manager held, a connection is looked up or built and the listener attached;
            // if that still yields none, the caller is told to drop its frame.
            ensureValidConnection();
            // 确保监听器已添加
            addCurrentListener();
        }
        
        if (manager == null) {
            return false;
        }
        
        // 检查是否连接
        if (!manager.isConnect()) {
            // A disconnected manager is started and the calling thread sleeps 500 ms before the
            // second check; an interrupt during the wait is restored on the thread.
            manager.start();
            
            // 等待连接
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        
        // 再次检查连接状态
        boolean isConnected = manager != null && manager.isConnect();
        
        return isConnected;
    }
    
    /**
     * 初始化 WebSocket 连接
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        // Any connection registered under the key is disconnected and given 500 ms, or 1000 ms for
        // address type 3, then removed before a new one is created from the WebsocketUtils
        // settings for that key. Any failure returns null, which callers treat as having no
        // connection.
        try {
            // 检查是否已存在连接
            WebSocketManager existingWS = WebSocketHandler.getWebSocket(connectionKey);
            if (existingWS != null) {        
                // 先断开旧连接
                try {
                    existingWS.disConnect();
                    // 海外服务器等待更长时间
                    int waitTime = isOverseasServer() ? 1000 : 500;
                    Thread.sleep(waitTime);
                } catch (Exception e) {
                    // 忽略断开连接时的异常
                }
            }
            
            // 清除旧链接
            WebSocketHandler.removeWebSocket(connectionKey);
                        
            // 获取 WebSocket 设置并初始化连接
            return WebSocketHandler.initGeneralWebSocket(connectionKey, WebsocketUtils.getWebSocketSetting(connectionKey));          
            
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * 获取调用方法名称（用于调试）
     */
    private String getCallingMethodName() {
        // Returns the method name at index 3 of the current thread's stack, or unknown when the
        // stack is shorter or the lookup throws; which method sits at that index depends on how
        // many frames the runtime adds at the top.
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace.length > 3) {
                return stackTrace[3].getMethodName();
            }
            return "unknown";
        } catch (Exception e) {
            return "unknown";
        }
    }
    
    /**
     * 调试和修复连接状态
     */
    private void debugAndFixConnectionStatus() {
        // The key is null only after onDestroy, so nothing is done then. An unregistered
        // connection is rebuilt through ensureValidConnection; a registered but disconnected one
        // is only started, leaving manager and listeners as they are.
        if (currentConnectionKey == null) return;
        
        WebSocketManager ws = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (ws == null) {
            ensureValidConnection();
        } else {
            boolean isConnected = ws.isConnect();         
            if (!isConnected) {
                ws.start();
            }
        }
    }

}
