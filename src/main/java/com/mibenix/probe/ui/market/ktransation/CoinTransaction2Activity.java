/*
 * Runs a spot-trading screen for one "BASE/QUOTE" symbol. The user picks buy or sell and sets
 * price and quantity by typing, by +/- steps or by a percentage slider. Orders go through
 * CoinTransactionPresenterlmpl, and results come back through the CoinTransactionContract.View
 * callbacks. One WebSocket listener keeps only messages for the current coinSipolName and feeds
 * tickers, order-book snapshots and trade ticks into the coin popup, the two book lists and the
 * price header. REST calls load the symbols, the spendable balance and open orders, while two
 * Timers poll through a Handler. onResume and switchToSymbol attach the listener, subscription and
 * timers; onPause and onDestroy undo them.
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
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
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
import com.mibenix.baseframe.customview.dialogs.FastRechargeDialog;
import com.mibenix.baseframe.customview.dialogs.SubcribePayforTypeDialog;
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
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.ManagerUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.base.DataRunnable;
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
 * Declares its layout through the overridden onCreate, which only returns the layout id. It is
 * also the refresh listener for the swipe layout around the open-order list and the view object
 * the presenter calls back into.
 */
public class CoinTransaction2Activity extends BaseNoModelWhiteActivity<ActivityCoinTransactionBinding> implements SwipeRefreshLayout.OnRefreshListener, CoinTransactionContract.View {
    @Override
    protected int onCreate() {
        return R.layout.activity_coin_transaction;
    }

    /**
     * The user's open orders for the current symbol. The commission-list callbacks replace or
     * extend it, mRecordAdapter shows it, and MyHandler scans it every 3 s to decide whether to
     * query again.
     */
    private List<CommissionBean> mList;
    /**
     * Buy-side rows actually shown in bRv: a slice of buyAllList, padded with empty SellOrBuyBean
     * rows up to the row count. Its first entry is the default sell price and feeds the fill check
     * in MyHandler.
     */
    private List<SellOrBuyBean> dataList;
    /**
     * Sell-side rows shown in sRv, taken from the tail of sellAllList and padded the same way.
     */
    private List<SellOrBuyBean> sellDataList;
    /**
     * Full sell side from the latest order-book message. Padding rows are appended to this list in
     * place, so its size can exceed what the server sent.
     */
    private List<SellOrBuyBean> sellAllList;
    /**
     * Full buy side from the latest order-book message, also padded in place.
     */
    private List<SellOrBuyBean> buyAllList;
    private List<SellOrBuyBean> buyAllList2;
    /**
     * Copy of the sell side taken before padding, so switchPriceDisplay can tell how many real
     * sell rows exist.
     */
    private List<SellOrBuyBean> sellAllList2;


    /**
     * Receives the ticks from the two TimerTasks and handles them on the thread it was created on.
     * It is created in initView, so any method that posts to it needs initView to have run first.
     */
    private MyHandler mMyHandler;
    private int currentState = 0;//0 买 1 卖
    private String coinSipolName = "USDT/OZ";
    private String coinName;
    private BuyOrSellListAdapter mSellAdapter, mBuyOrSellListAdapter;
    private CommissionListAdapter mRecordAdapter;
    /**
     * Number of book rows when only one side is visible. When both sides show (pankouType 0), each
     * side gets half: 12 / 2 = 6.
     */
    private int pankouNums = 12;
    private PopupWindow coinPopupWindow;
    /**
     * Decimal places for price and quantity. initCoins overwrites them from the symbol config, or
     * with 4 when there is none. They drive the input filters, rounding and adapter formatting.
     */
    private int priceNums = 8, volumeNums = 8;
    private CoinTransactionListAdapter coinAdapter;
    private List<MarketBean> coinList;
    private MarketBean mMarketBean;
    private BigDecimal currentNums;
    /**
     * rechargeCoin is the coin being given up, whose balance is shown as available: the quote on
     * the buy tab and the base on the sell tab. exchange holds the rate string picked in
     * initCoinMarckect.
     */
    private String rechargeCoin, exchange;
    private int selectPayType = 1;//支付方式
    /**
     * Spendable balance of rechargeCoin, truncated to 8 decimals. Every percentage, slider and
     * order-size check compares against it or divides by it.
     */
    private BigDecimal userAvalable = BigDecimal.ZERO;

    /**
     * Latest full ticker list from a get24HMarket array message. dealCoinListData and
     * getMarketBeanBySymbol look symbols up here.
     */
    private List<MarketBean> webSockectList;

    private CustomDialog mLogoutDialog;
    private CommissionBean mCommissionBean;
    /**
     * Which book sides are visible, as chosen in showPankouTypeDialog: 0 shows both, 1 shows only
     * bRv, and any other value shows only sRv.
     */
    private int pankouType;
    /**
     * mTimer polls open orders every 3 s and mTimer2 polls the auction windows every 5 s. Both are
     * rebuilt on each start because a cancelled Timer or TimerTask cannot be scheduled again.
     */
    private Timer mTimer, mTimer2;
    private MyTimerTask mMyTimerTask;
    private MyTimerTask2 mMyTimerTask2;

    private TransferAllBean mTransferAllBean;
    private CoinParamBean mCoinParamBean;
    private int type = 1;//0是展开 1是隐藏
    private CoinBean mCoinBean;

    private boolean isDisplayPrice = true;//是否显示价格 底部
    private List<GoldEntity> goldList = null;
    /**
     * Index into goldList of the popup tab last tapped. findSymbolConfig uses it to choose the
     * coinType to query.
     */
    private int goldPosition = 0;

    private String currentConnectionKey; // 当前连接的key
    private boolean isSubscribed = false; // 是否已订阅当前symbol

    private CoinTransactionPresenterlmpl mPresenterlmpl;
    private SellBuyType sellBuyType;//仅限kline跳转使用


    /**
     * Recharge choice from FastRechargeDialog. It is kept so onPayTypeSelected can create the
     * order after the pay-type dialog closes.
     */
    private CoinRechargeBean mRechargeBean;


    /**
     * Server time plus the stage1, stage2, manual and match windows for this symbol. Null means no
     * window applies, and showCoinStatus then returns 0.
     */
    private CoinTimeBean mCoinTimeBean;


    //处理数据，展示
    @Override
    protected void initData() {
        // Relies on initView having created the lists and the handler. coinAdapter is built before
        // the popup and findSymbolConfig because dealCoinListData notifies it when the symbol list
        // arrives.
        goldList = LocationDataUtils.getGoldListData(this);
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1, coinList);
        initListener();
        initAdapter();

        showTimePopupwindow();
        findSymbolConfig();

        initLoadMoreListener();
    }


    @Override
    protected void initView() {
        initToobar();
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
        // The caller passes the symbol as "info" and optionally a SellBuyType as "type". A missing
        // symbol falls back to "USDT/OZ", so later split("/") calls find two parts.
        coinSipolName = getIntent().getStringExtra("info");
        sellBuyType = (SellBuyType) getIntent().getSerializableExtra("type");
        if (TextUtils.isEmpty(coinSipolName)) {
            coinSipolName = "USDT/OZ";
        }
        // 初始化当前连接key
        currentConnectionKey = getConnectionKey(coinSipolName);
        // The presenter receives this activity as its view; every order, balance and auction
        // request goes through it.
        mPresenterlmpl = new CoinTransactionPresenterlmpl(this);
        // 确保初始化时不添加监听器，在 onResume 中添加
        dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
        dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black));
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.coin_trade));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
    }


    /**
     * Binds the tab, step, slider and button handlers and the quantity watcher. It also observes
     * LiveDataBus keys so the kline screen can pick the side and the Alipay and WeChat result
     * events can trigger a refresh.
     */
    private void initListener() {
        dataBinding.llCoinTran.tvB.setOnClickListener(this::onBuyTabClick);
        dataBinding.llCoinTran.tvS.setOnClickListener(this::onSellTabClick);
        dataBinding.llCoinTran.tvAdd.setOnClickListener(this::onAddClick);
        dataBinding.llCoinTran.tvSub.setOnClickListener(this::onSubClick);
        // Quantity watcher: waits until typing pauses for 600 ms and skips the value emitted at
        // subscription. It then recomputes the slider percent and the total on the main thread.
        RxTextView.textChanges(dataBinding.llCoinTran.etCoinNus)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CharSequence text) {
                        // Nothing to compare against until the balance has loaded at least once.
                        if (mTransferAllBean == null)
                            return;
                        String coinNums = text.toString();
                        String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
                        if (TextUtils.isEmpty(coinNums) || TextUtils.isEmpty(price))
                            return;
                        // Zero or negative quantities leave the slider and the total as they are.
                        if (Float.parseFloat(coinNums) > 0) {
                            //买
                            if (currentState == 0) {
                                // Buy tab: share of the quote balance the order would use,
                                // quantity × price / available × 100. For quantity 2 at price 50
                                // with 400 available: 2 × 50 / 400 × 100 = 25.
                                Float percent = Float.parseFloat(coinNums) * Float.parseFloat(price) / userAvalable.floatValue() * 100;
                                // An order above 100 % of the balance only raises a toast; the
                                // slider and total keep their old values.
                                if (percent.intValue() > 100) {
                                    SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                    return;
                                }

                                BigDecimal accuracy = new BigDecimal(percent.floatValue());
                                // Rounding up to one decimal and then taking intValue drops the
                                // decimal again, so 25.04 becomes 25.1 and then 25. The cap keeps
                                // the slider at or below 100.
                                int translatePercent = accuracy.setScale(1, RoundingMode.UP).intValue();
                                translatePercent = translatePercent > 100 ? 100 : translatePercent;
                                dataBinding.llCoinTran.seekbar.setProgressNotListener(translatePercent);

                                // The buy total is rounded up to 8 decimals, while the sell and
                                // +/- paths round down.
                                dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(coinNums).multiply(new BigDecimal(price)).setScale(8, RoundingMode.UP).toPlainString());
                                dataBinding.llCoinTran.tvSeekbarValue.setText(translatePercent + "%");

                            } else {
                                //卖

                                if (Float.parseFloat(coinNums) > userAvalable.floatValue()) {
                                    SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                    return;
                                }

                                // 输入的成交数量/可卖的数量
                                BigDecimal coinNumsTimes100 = new BigDecimal(coinNums).multiply(new BigDecimal(100));
                                // Sell tab: share of the base balance being sold, quantity × 100 /
                                // available at one decimal, rounded up. For 3 with 12 available:
                                // 300 / 12 = 25.0, shown as 25%.
                                BigDecimal percent = coinNumsTimes100.divide(userAvalable, 1, RoundingMode.UP);
                                int translatePercent = percent.intValue();
                                translatePercent = translatePercent > 100 ? 100 : translatePercent;
                                dataBinding.llCoinTran.tvSeekbarValue.setText(translatePercent + "%");
                                dataBinding.llCoinTran.seekbar.setProgressNotListener(translatePercent);
                                // Proceeds of the sale, quantity × price, truncated to 8 decimals.
                                dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(coinNums).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());

                            }
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The slider drives the quantity field from the balance. The setText below in turn reaches
        // the debounced quantity watcher 600 ms later.
        dataBinding.llCoinTran.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                dataBinding.llCoinTran.tvSeekbarValue.setText(progress + "%");
                String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
                String coinNums = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                if (TextUtils.isEmpty(coinNums)) {
                    coinNums = "0";
                }

                // Without a loaded, non-zero balance, the slider only updates its own percent
                // label.
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null)
                    return;
                if (mTransferAllBean.getAvailable().floatValue() == 0)
                    return;
                if (currentState == 0) {
                    if (progressFloat > 0) {
                        // Buy: quantity = available × percent / price, at volumeNums places through
                        // BigDecimalUtils.calculationDivisionToScale. With 400 available, 25 % and price
                        // 50 that is 100 / 50 = 2.
                        dataBinding.llCoinTran.etCoinNus.setText(BigDecimalUtils.calculationDivisionToScale(userAvalable.multiply(new BigDecimal(progressFloat / 100)), new BigDecimal(price), volumeNums));
                        dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());

                    } else {
                        dataBinding.llCoinTran.etCoinNus.setText("");
                    }


                    // coinNums was read before the setText above, so this total uses the previous
                    // quantity until the debounced watcher recomputes it.
                    dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(coinNums).multiply(new BigDecimal(price)).setScale(8, RoundingMode.UP).toPlainString());

                } else {
                    if (progressFloat > 0) {
                        // Sell: quantity is just available × percent, truncated to volumeNums
                        // places. With 12 available, 25 % gives 3.
                        dataBinding.llCoinTran.etCoinNus.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).setScale(volumeNums, RoundingMode.DOWN).toPlainString());
                        dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());

                    } else {
                        dataBinding.llCoinTran.etCoinNus.setText("");
                    }

                    // The sale total comes straight from balance, percent and price, so it does
                    // not depend on the quantity text.
                    dataBinding.llCoinTran.tvYBuy.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());
                }


            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
        dataBinding.llAllComission.setOnClickListener(this::onAllCommissionClick);
        dataBinding.llCoinTran.ivSwitch.setOnClickListener(this::showPankouTypeDialog);
        dataBinding.llCoinTran.llCoinName.setOnClickListener(this::onCoinNameClick);
        dataBinding.llCoinTran.tvSure.setOnClickListener(this::onSureClick);
        dataBinding.llCoinTran.ivKline.setOnClickListener(this::onKlineClick);
        dataBinding.llCoinTran.lltransfer.setOnClickListener(this::onTransferClick);
        dataBinding.llCoinTran.llRecharge.setOnClickListener(this::onRechargeClick);
        //接听k线界面下单
        LiveDataBus.get().with(LiveDataKey.KLINE_SELL_TZ, SellBuyType.class).observe(this, this::onSellBuyTypeEvent);
        //支付宝支付
        LiveDataBus.get().with(LiveDataKey.PAYFOR_STATE_KEY, PayforTypeBean.class).observe(this, this::onAlipayPayResult);
        //微信支付
        LiveDataBus.get().with(LiveDataKey.PAYFOR_STATE_WX_KEY, PayforTypeBean.class).observe(this, this::onWxPayResult);

    }

    /**
     * Opens the kline screen with the selected market bean and the whole coin list, then finishes
     * this activity.
     */
    private void onKlineClick(View v) {
        startActivity(new Intent(this, KlineActivity.class).putExtra("info", mMarketBean).putExtra("list", (Serializable) coinList));
        finish();

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Switching to buy re-runs initCoins, which swaps the base and quote roles and reloads balance
     * and orders. It then restyles the tab and clears the quantity and the slider.
     */
    private void onBuyTabClick(View v) {
        currentState = 0;
        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0);
    }

    /**
     * Mirror of onBuyTabClick with currentState 1. onCoinItemClick, initBuyState and the kline
     * event all reach both methods through performClick.
     */
    private void onSellTabClick(View v) {
        currentState = 1;
        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0);

    }

    private void onTransferClick(View v) {

        if (MyApplication.getInstance().isLogin()) {
            goToActivity(TransferNewActivity.class);

        } else {
            goToActivity(LoginNewActivity.class);
        }

    }

    private void onRechargeClick(View v) {

        // Recharge needs a logged-in user; without one the login screen opens instead.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        goToActivity(P2pMainActivity.class);

    }

    private void onCommissionItemClick(BaseQuickAdapter adapter, View view, int i) {
        CommissionBean item = (CommissionBean) adapter.getItem(i);
        startActivity(new Intent(this, CommissionDetailActivity.class).putExtra("info", item));
    }

    /**
     * Tapping a book row copies its price, truncated to priceNums, into the price field and
     * recomputes the total. Buy and sell rows behave the same way.
     */
    private void onBuyItemClick(BaseQuickAdapter adapter, View view, int i) {
        SellOrBuyBean item = (SellOrBuyBean) adapter.getItem(i);
        dataBinding.llCoinTran.etNums.setText(item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        addOrSubForBuyNums();

    }

    private void onSellItemClick(BaseQuickAdapter adapter, View view, int i) {
        SellOrBuyBean item = (SellOrBuyBean) adapter.getItem(i);
        dataBinding.llCoinTran.etNums.setText(item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        addOrSubForBuyNums();

    }

    /**
     * Events from the kline screen pick the tab by a simulated click, so the whole tab-switch path
     * runs. Type 1 selects sell and any other value selects buy.
     */
    private void onSellBuyTypeEvent(Object object) {
        SellBuyType type = (SellBuyType) object;
        if (type.getType() == 1) {
            //卖
            dataBinding.llCoinTran.tvS.performClick();
        } else {
            //买
            dataBinding.llCoinTran.tvB.performClick();
        }
    }


    private void onAllCommissionClick(View view) {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        goToActivity(CommissionAllActivity.class);
    }

    /**
     * Lets the user choose which book sides show. It then re-slices the full lists already held
     * through refreshPankouData instead of waiting for the next socket message.
     */
    private void showPankouTypeDialog(View view) {
        CommissionTypeDialog dialog = new CommissionTypeDialog(this);
        dialog.setOnCommonDialogClickListener(tag -> {
            pankouType = tag;
            // 0 shows both lists and the divider, 1 shows only the buy list, and other values show
            // only the sell list.
            if (tag == 0) {
                dataBinding.llCoinTran.sRv.setVisibility(View.VISIBLE);
                dataBinding.llCoinTran.bRv.setVisibility(View.VISIBLE);
                dataBinding.llCoinTran.view.setVisibility(View.VISIBLE);

            } else if (tag == 1) {
                dataBinding.llCoinTran.sRv.setVisibility(View.GONE);
                dataBinding.llCoinTran.bRv.setVisibility(View.VISIBLE);
                dataBinding.llCoinTran.view.setVisibility(View.GONE);

            } else {
                dataBinding.llCoinTran.sRv.setVisibility(View.VISIBLE);
                dataBinding.llCoinTran.bRv.setVisibility(View.GONE);
                dataBinding.llCoinTran.view.setVisibility(View.GONE);

            }

            refreshPankouData();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void onCoinNameClick(View v) {

        // type flips only when the arrow animation ends, so a tap during the 600 ms rotation still
        // sees the old state. On opening, the overlay and the rotation also start 600 ms after the
        // popup appears.
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinTran.llCoinList);
            dataBinding.llTm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.llTm.setVisibility(View.VISIBLE);
                    startRotationAmimator(dataBinding.llCoinTran.ivCoin, 180f);
                }
            }, 600);

        }


    }

    private void onSureClick(View v) {
        //下单
        userBuyOrder();
    }

    //选择支付方式
    private void showSelectPayforType(int buyType) {
        SubcribePayforTypeDialog subDialog = new SubcribePayforTypeDialog(this);
        // The pay dialog gets the recharge amount and the quote part of the symbol; for "USDT/OZ"
        // that is "OZ".
        subDialog.setData(mRechargeBean.getMoney(), "", coinSipolName.split("/")[1], buyType);
        subDialog.setOnCommonDialogClickListener(tag -> {
            onPayTypeSelected(tag);
        });
        subDialog.show();
    }

    /**
     * The order of steps matters. switchToSymbol moves the socket subscription first. The book
     * lists are then emptied so old rows do not show under the new symbol. Finally the simulated
     * tab click re-runs initCoins for balance, orders and button state.
     */
    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int i) {
        mMarketBean = (MarketBean) adapter.getItem(i);
        switchToSymbol(mMarketBean.getSymbol());
        selectCoinRefreshPanKouData();
        initCoinMarckect();
        coinPopupWindow.dismiss();
        if (currentState == 0) {
            dataBinding.llCoinTran.tvB.performClick();
        } else {
            dataBinding.llCoinTran.tvS.performClick();
        }
        // Lets the next order-book message fill the price field once for the new symbol.
        isDisplayPrice = true;
    }

    /**
     * Requests up to 99 symbol configs of the coinType that belongs to the selected popup tab. The
     * result replaces coinList through onCoinListResult.
     */
    public void findSymbolConfig() {
        CoinParamRequest request = new CoinParamRequest();
        // goldPosition must be a valid index into goldList, which initData loads before the first
        // call.
        GoldEntity goldEntity = goldList.get(goldPosition);
        request.setSource("3");
        request.setCoinType(goldEntity.coinType);
        request.setSource("3");
        request.setPageNum(1);
        request.setPageSize(99);
        HttpsUtils.findSymbolConfig(request, list -> {
            onCoinListResult(list);
        });
    }


    /**
     * Tags 1 and 2 need the matching payment app; a missing app shows a toast and stops before any
     * order is created. Tag 6 needs no check, and other tags keep the previous selectPayType.
     */
    private void onPayTypeSelected(int tag) {
        if (tag == 1) {
            if (!ManagerUtils.checkAliPayInstalled(this)) {
                ToastUtils.show(R.string.install_alipay);
                return;
            }
            selectPayType = 1;
        } else if (tag == 2) {
            if (!ManagerUtils.isSoftwareInstalled(this, "com.tencent.mm")) {
                ToastUtils.show(R.string.install_wx);
                return;
            }
            selectPayType = 2;
        } else if (tag == 6) {
            selectPayType = 6;
        }

        // Without a recharge choice no order is created, though selectPayType has already been
        // updated.
        if (mRechargeBean == null) {
            SZToastUtils.showToast(getString(R.string.not_create_order));
            return;
        }

        // buyType 0 sends the recharge money as an integer amount with zero quantity; any other
        // buyType sends the quantity with zero money. Both strings must parse as integers.
        if (mRechargeBean.getBuyType() == 0) {
            mPresenterlmpl.createRechargeOrder(coinSipolName.split("/")[1], selectPayType, 0, Integer.parseInt(mRechargeBean.getMoney()));
        } else {
            mPresenterlmpl.createRechargeOrder(coinSipolName.split("/")[1], selectPayType, Integer.parseInt(mRechargeBean.getNums()), 0);
        }


    }

    //支付宝支付结果
    private void onAlipayPayResult(Object object) {
        PayforTypeBean typeBean = (PayforTypeBean) object;
        // Only events whose pay type is 7 are handled. Success reloads orders, balance and auction
        // state through refreshData.
        if (typeBean.getPayforType() == 7) {
            if (typeBean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();
            } else {
                ToastUtils.show(R.string.payment_failed);

            }

        }
    }


    //微信支付结果
    private void onWxPayResult(Object object) {
        PayforTypeBean typeBean = (PayforTypeBean) object;
        // Acts only when the stored "wx_payfor_key" preference is 6, which is also the value used
        // when nothing is stored.
        int current = PrefUtils.getInt(this, "wx_payfor_key", 6);
        if (current == 6) {
            if (typeBean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();

            } else {
                ToastUtils.show(R.string.payment_failed);

            }
        }

    }

    /**
     * Keeps the dialog's recharge choice for onPayTypeSelected, then asks for the payment method.
     */
    private void onRechargeBeanSelected(int buyType, CoinRechargeBean coinRechargeBean) {
        mRechargeBean = coinRechargeBean;
        showSelectPayforType(buyType);

    }

    private void onCoinListResult(HttpResultList<CoinParamBean> list) {
        // Here only result code 200 counts as success, unlike the presenter callbacks, which test
        // for 1.
        if (list == null || ApiBase.ErrorCode.SUCCESS_200 != list.getResultCode()) {
            return;
        }

        List<CoinParamBean> listData = list.getData();
        dealCoinListData(listData);

    }


    /**
     * Builds the coin popup once. It has tabs from goldList over pages that do not swipe, a list
     * bound to coinAdapter, and a full-width transparent PopupWindow whose dismiss restores the
     * arrow and hides the overlay.
     */
    private void showTimePopupwindow() {
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item, null);
        SmartTabLayout smartTabLayout = view.findViewById(R.id.viewpagerTab);
        CustomViewPager viewpager = view.findViewById(R.id.vp);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int i = 0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name, GoldItemFragement.class, null);
        }
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapter);
        viewpager.setNoScroll(true);
        smartTabLayout.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        smartTabLayout.setViewPager(viewpager);
        // A tab tap stores the new index and fetches that tab's symbols again.
        smartTabLayout.setOnTabClickListener(index -> {
            onGoldTabSelected(index);
        });

        RecyclerView rcy = view.findViewById(R.id.s_rv);
        rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcy.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1f), getResources().getColor(R.color.color_bg_default)));
        View notView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(notView);

        rcy.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();


        coinAdapter.setOnItemClickListener((adapter1, view1, i) -> {
            onCoinItemClick(adapter1, view1, i);
        });
        // Touches outside close the popup; the dismiss listener then hides the overlay and rotates
        // the arrow back.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(view);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> {
            onCoinPopupDismiss();

        });

    }

    private void onGoldTabSelected(int index) {
        goldPosition = index;
        findSymbolConfig();
    }

    private void onCoinPopupDismiss() {
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.llCoinTran.ivCoin, 0f);
    }

    /**
     * Animates the arrow's rotation to the given angle over 600 ms. When the animation ends it
     * recolors the arrow and flips type, which onCoinNameClick reads to choose between showing and
     * dismissing the popup.
     */
    private void startRotationAmimator(ImageView imageView, Float startValue) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(imageView, "rotation", startValue);
        anim.setDuration(600);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flip ignores the angle, so each finished animation toggles type once: 1 → 0
                // after opening and 0 → 1 after closing.
                if (type == 1) {
                    imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 0;
                } else {
                    imageView.setColorFilter(getResources().getColor(R.color.all_main_color));

                    type = 1;
                }


            }
        });

    }

    /**
     * Rebuilds coinList from the symbol config. Suspended or closed pairs are skipped. Each
     * remaining symbol reuses its ticker bean from webSockectList when one exists, and the config
     * precision and open/start flags are copied onto it.
     */
    private void dealCoinListData(List<CoinParamBean> listData) {
        coinList.clear();
        if (listData != null && listData.size() > 0) {
            for (CoinParamBean coinParamBean : listData) {

                //暂停交易的币对
                if (SuspendedPairs.isSuspendedSpot(coinParamBean.getSymbol()) || SuspendedPairs.isSuspendedSpot(coinParamBean.getFinanceSymbol())) {
                    continue;
                }

                if (SuspendedPairs.isClosed(coinParamBean.getIsOpen())) {
                    continue;
                }

                // Reusing the ticker bean means coinList and webSockectList share objects until
                // the next full ticker list refills webSockectList with new beans.
                MarketBean matchingMarketBean = getBeanByWebsocket(coinParamBean.getSymbol());

                if (matchingMarketBean == null) {
                    MarketBean marketBean = new MarketBean();
                    marketBean.setSymbol(coinParamBean.getSymbol());
                    matchingMarketBean = marketBean;
                }

                matchingMarketBean.setPricePre(coinParamBean.getPricePre());
                matchingMarketBean.setIsOpen(coinParamBean.getIsOpen());
                matchingMarketBean.setIsStart(coinParamBean.getIsStart());
                coinList.add(matchingMarketBean);
            }


        }

        // Selects the bean for the current symbol. If none matches, mMarketBean keeps its earlier
        // value, and initCoins falls back to webSockectList when it is still null.
        if (coinList.size() > 0 && !TextUtils.isEmpty(coinSipolName)) {
            for (MarketBean b : coinList) {
                if (Objects.equals(coinSipolName, b.getSymbol())) {
                    mMarketBean = b;
                    break;
                }
            }
        }
        // With coinList known, refreshes balance, orders and button state for the current symbol,
        // then redraws the popup list.
        initCoins();

        coinAdapter.notifyDataSetChanged();

    }

    /**
     * Linear search by exact symbol. An empty symbol or an empty list gives null, and
     * dealCoinListData then builds a bare bean that holds only the symbol.
     */
    private MarketBean getBeanByWebsocket(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            if (webSockectList.size() == 0)
                return null;
            for (MarketBean b : webSockectList) {
                if (Objects.equals(b.getSymbol(), symbol)) {
                    return b;
                }

            }
            return null;
        }
        return null;
    }

    //获取币种信息
    private void getCoinAssetes(String coinName) {
        // Runs only for a logged-in user and a non-empty coin; otherwise the available label keeps
        // its previous text.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (!TextUtils.isEmpty(coinName)) {
                RequestBodyBuilder builder = new RequestBodyBuilder();
                builder.addParam("pageNum", 1)
                        .addParam("pageSize", 20)
                        .addParam("name", coinName)
                        .addParam("asset", true);
                HttpsUtils.coinConfigPage(builder.build(), list -> {
                    onCoinAssetsLoaded(list);
                });
            }

        }


    }

    /**
     * Uses only the first coin returned and turns it into the TransferAllBean that the slider and
     * quantity checks read. A null or empty result shows zero available but leaves userAvalable
     * unchanged.
     */
    private void onCoinAssetsLoaded(List<CoinBean> list) {
        if (list != null) {
            if (list.size() > 0) {
                CoinBean bean = list.get(0);
                TransferAllBean transferAllBean = new TransferAllBean();
                transferAllBean.setId(String.valueOf(bean.getId()));
                transferAllBean.setAvailable(bean.getUserAvailable());
                transferAllBean.setCoinName(bean.getCoinName());
                transferAllBean.setBalance(bean.getUserBalance());
                mTransferAllBean = transferAllBean;

                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {
                    // Truncated to 8 decimals, so 12.123456789 becomes 12.12345678.
                    userAvalable = mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN);
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + userAvalable.toPlainString() + " " + rechargeCoin);
                } else {

                    userAvalable = BigDecimal.ZERO;
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
                }
            } else {
                dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
            }
        } else {
            dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + "0.00000000" + rechargeCoin);
        }


    }


    /**
     * Central refresh for the current symbol, run after coin-list, tab or ticker changes. It needs
     * a non-empty coinList. It then sets precision, splits the symbol into coinName and
     * rechargeCoin by side, restyles the name label, and reloads balance, open orders and auction
     * windows.
     */
    private void initCoins() {
        if (coinList.size() == 0)
            return;

        // With no bean chosen yet, the symbol is resolved from webSockectList, and coinSipolName
        // is overwritten with the symbol of whatever bean that lookup returns.
        if (mMarketBean == null) {
            mMarketBean = getMarketBeanBySymbol(coinSipolName);
            if (mMarketBean == null)
                return;
            coinSipolName = mMarketBean.getSymbol();
        }


        initBuyState();


        CoinParamBean coinParamBean =
                USDTSelectUtils.getCoinParamBeanFromSymbol(coinSipolName);

        mCoinParamBean = coinParamBean;


        // A missing config falls back to 4 decimals for both price and quantity.
        if (mCoinParamBean != null) {

            priceNums = mCoinParamBean.getPricePre();

            volumeNums = mCoinParamBean.getVolumePre();
        } else {
            priceNums = 4;
            volumeNums = 4;
        }


        // For "USDT/OZ" the buy tab gives coinName "USDT" and rechargeCoin "OZ", and the sell tab
        // swaps them. So the balance loaded below is always for the coin being given up.
        if (currentState == 0) {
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

        String logMessage = "=====<11111>=====" + mMarketBean.toString();
        // The price label always names the quote, index 1 of the split.
        dataBinding.llCoinTran.tvPriceCoinName.setText(getString(R.string.price_usdt, coinSipolName.split("/")[1]));
        // markStatus 13 prefixes the name with "*" and 15 only recolors it; every other status
        // shows the plain name in black.
        if (mMarketBean.getMarkStatus() == 13) {
            dataBinding.llCoinTran.tvCoinName.setText("*" + coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black_btm));
        } else if (mMarketBean.getMarkStatus() == 15) {
            dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black_btm));
        } else {

            dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
            dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black));
        }

        // mCoinBean is looked up by coinName, which is the base on the buy tab and the quote on
        // the sell tab.
        mCoinBean = USDTSelectUtils.getCoinInfo(coinName);
        initCoinMarckect();
        getCoinAssetes(rechargeCoin);
        getCommissionList(1);
        // Also asks for the auction windows, which MyTimerTask2 then refreshes every 5 s.
        mPresenterlmpl.queryCallAuction(coinSipolName);


    }

    /**
     * Picks the exchange string from the quote coin and applies precision filters to the price and
     * quantity inputs. It then resets currentNums and the header from the bean's last price.
     */
    private void initCoinMarckect() {

        if (mMarketBean != null) {
            if (!TextUtils.isEmpty(mMarketBean.getSymbol())) {
                // A "USDT" quote uses the application-wide rate. Other quotes use that coin's
                // getPriceCny, falling back to the application rate when the coin is unknown.
                if ("USDT".equals(mMarketBean.getSymbol().split("/")[1])) {
                    exchange = MyApplication.getInstance().getExChange();
                } else {

                    CoinBean coinInfo = USDTSelectUtils.getCoinInfo(mMarketBean.getSymbol().split("/")[1]);
                    if (coinInfo != null) {
                        exchange = coinInfo.getPriceCny().toPlainString();
                    } else {
                        exchange = MyApplication.getInstance().getExChange();

                    }
                }

                // The filters are rebuilt here because priceNums and volumeNums change from symbol
                // to symbol.
                dataBinding.llCoinTran.etNums.setFilters(new InputFilter[]{new MyInputFilter(priceNums)});
                dataBinding.llCoinTran.etCoinNus.setFilters(new InputFilter[]{new MyInputFilter(volumeNums)});

                // An empty last price gives currentNums zero instead of a parse failure.
                if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                    currentNums = new BigDecimal(mMarketBean.getLast_price());
                } else {
                    currentNums = BigDecimal.ZERO;
                }
                setCoinPrice(mMarketBean.getRose(), mMarketBean.getLast_price());
            }

        }


    }


    /**
     * Sets up the open-order list with swipe refresh, row clicks and the cancel button, then the
     * two book adapters. Adapter type 0 drives bRv from dataList and type 1 drives sRv from
     * sellDataList.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new CommissionListAdapter(R.layout.comission_list_item, mList);
        View notView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(notView);
        dataBinding.refreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.recyclerView.addItemDecoration(new com.mibenix.baseframe.customview.other.RecyclerViewDivider(CoinTransaction2Activity.this, 0, DensityUtil.dip2px(this, 1.0f), getResources().getColor(R.color.color_bg_default)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCommissionItemClick(adapter, view, position);
        });

        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_cd) {
                    mCommissionBean = (CommissionBean) adapter.getItem(position);

                    if (mCommissionBean == null)
                        return;

                    // Orders with status "4" ignore the cancel tap.
                    if ("4".equals(mCommissionBean.getStatus())) {
                        return;
                    } else {

                        // Cancelling is blocked during the match window (4) and the stage2 window
                        // (2), each with its own toast. Every other stage opens the confirmation
                        // dialog.
                        int type = showCoinStatus();
                        if (type == 4) {
                            SZToastUtils.showToast(getString(R.string.jzch_not_cd));
                            return;
                        } else if (type == 2) {
                            SZToastUtils.showToast(getString(R.string.jhja_not_cancel));
                            return;
                        } else {
                            isCancelOrder();
                        }


                    }


                }

            }
        });

        // Both book adapters share one row layout; setType tells them apart.
        mBuyOrSellListAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, dataList);
        mBuyOrSellListAdapter.setType(0);
        View notView2 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mBuyOrSellListAdapter.setEmptyView(notView2);

        mSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, sellDataList);
        mSellAdapter.setType(1);
        View notView3 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mSellAdapter.setEmptyView(notView3);

        LinearLayoutManager managerS = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager managerB = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        dataBinding.llCoinTran.sRv.setLayoutManager(managerS);
        dataBinding.llCoinTran.bRv.setLayoutManager(managerB);


        dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
        dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);

        mBuyOrSellListAdapter.notifyDataSetChanged();
        mSellAdapter.notifyDataSetChanged();

        mBuyOrSellListAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBuyItemClick(adapter, view, position);
        });
        mSellAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSellItemClick(adapter, view, position);
        });
    }

    /**
     * type 1 reloads the first page and type 2 asks for the next one. The presenter tracks the
     * paging, and the callback either replaces mList or appends to it. Users who are not logged in
     * get no request.
     */
    private void getCommissionList(int type) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            CommissionRequest request = new CommissionRequest();
            request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
            request.setSymbol(coinSipolName);
            // Only orders for the current symbol are requested.
            request.setSource("3");
            mPresenterlmpl.getCurrentCommissionList(request, type);
        }
    }

    /**
     * Loads the next page when scrolling stops with the last row visible, unless the presenter
     * reports the last page.
     */
    private void initLoadMoreListener() {
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            int lastVisibleItem;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) return;
                // lastVisibleItem is refreshed on every scroll event, so at idle it holds the
                // bottom-most visible row. When that index + 1 equals the item count, the end of
                // the list has been reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getCommissionList(2);
                }
            }
        });
    }

    /**
     * Sets the submit button for the current side and symbol. A SellBuyType from the intent is
     * applied first by a simulated tab click, which clears it. Otherwise the markStatus, isOpen
     * and isStart checks below choose between a grey disabled button and an enabled green buy or
     * red sell button.
     */
    private void initBuyState() {
        if (MyApplication.getInstance().getSignedInUser() != null) {


            if (sellBuyType != null) {
                if (sellBuyType.getType() == 1) {
                    //卖
                    dataBinding.llCoinTran.tvS.performClick();
                } else {
                    //买
                    dataBinding.llCoinTran.tvB.performClick();
                }

            } else {


                //买
                if (currentState == 0) {

                    if (mMarketBean == null) {
                        return;
                    }
                    // The checks run in this order, so status 15 shows the suspension text even
                    // when isOpen is also "0".
                    if (mMarketBean.getMarkStatus() == 15) {
                        dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                    } else if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
                        dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                    } else if (mMarketBean.getIsStart() == 0) {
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


                } else {
                    if (mMarketBean == null) {
                        return;
                    }
                    if (mMarketBean.getMarkStatus() == 15) {
                        dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                    } else if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
                        dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                        dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                        dataBinding.llCoinTran.tvSure.setEnabled(false);
                        dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                    } else if (mMarketBean.getIsStart() == 0) {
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
            // Users who are not logged in get an enabled "login" button; userBuyOrder then sends
            // them to the login screen.
            dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }

    }

    /**
     * Reloads open orders, balance and auction windows. With no user it only stops the refresh
     * spinner, because the order callbacks that normally stop it never run.
     */
    private void refreshData() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        getCommissionList(1);
        getCoinAssetes(rechargeCoin);
        mPresenterlmpl.queryCallAuction(coinSipolName);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }


    /**
     * Checks in this order: login; price and quantity present and non-zero; buy total within the
     * balance; verified or wallet user; then the stage. The match window (4) and status 5 block
     * the order, stage2 (2) asks for confirmation first, and any other stage submits at once.
     */
    private void userBuyOrder() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }

        String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
        String coinNums = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            SZToastUtils.showToast(getString(R.string.enter_commission_price));
            return;
        }

        if (TextUtils.isEmpty(coinNums)) {
            SZToastUtils.showToast(getString(R.string.enter_price_nums));
            return;
        }

        if (Double.parseDouble(price) == 0) {
            SZToastUtils.showToast(getString(R.string.price_legal));
            return;
        }

        if (Double.parseDouble(coinNums) == 0) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }

        // Only buys compare the total with the balance.
        if (currentState == 0) {
            // compareTo == 1 means the total, quantity × price, is above userAvalable; for
            // example, 100.5 against 100 is refused.
            if (new BigDecimal(coinNums).multiply(new BigDecimal(price)).setScale(8, RoundingMode.UP).compareTo(userAvalable) == 1) {
                SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                return;
            }
        }


        // Users who are not verified pass only as wallet users. Everyone else sees CheckTipDialog,
        // and nothing is sent.
        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
            if (!MyApplication.getInstance().getSignedInUser().isWalletUser()) {
                CheckTipDialog alertDialog = new CheckTipDialog(CoinTransaction2Activity.this);
                alertDialog.show();
                return;
            }
        }


        int status = showCoinStatus();
        //撮合阶段
        if (status == 4) {
            if (currentState == 0) {
                SZToastUtils.showToast(getString(R.string.jhjj_not_buy));
            } else {
                SZToastUtils.showToast(getString(R.string.jhjj_not_sell));
            }

            return;
        }

        // Status 5 means server time is before stage1 starts, and orders are refused.
        if (status == 5) {
            SZToastUtils.showToast(getString(R.string.jhjj_not_go));
            return;

        }


        //集合竞价阶段
        if (status == 2) {
            // The dialog text depends on the side. Its confirm button submits the price and
            // quantity captured when the user tapped submit.
            CoinTransactionTipDialog transactionTipDialog = new CoinTransactionTipDialog(CoinTransaction2Activity.this);
            transactionTipDialog.setContent(currentState);
            transactionTipDialog.setOnCommonDialogClickListener(() -> commitOrderFromDialog(price, coinNums));
            transactionTipDialog.show();

            return;
        }


        commitCoinOrder(price, coinNums);

    }

    private void commitOrderFromDialog(String price, String coinNums) {
        commitCoinOrder(price, coinNums);

    }

    /**
     * The dialog is created once and reused. Its confirm handler reads mCommissionBean when
     * confirm is pressed, which is the row tapped last.
     */
    private void isCancelOrder() {
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(
                    this, "", getString(R.string.whether_delegation),
                    0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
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
        if (!mLogoutDialog.isShowing())
            mLogoutDialog.show();

    }

    /**
     * Builds the order with source "2", type 1, the current symbol and the entered price and
     * quantity. It disables the submit button so further taps do nothing while the request is
     * pending, then routes to the buy or sell presenter call by side.
     */
    private void commitCoinOrder(String price, String coinNums) {
        CommitOrderRequest commitOrderRequest = new CommitOrderRequest();
        commitOrderRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        commitOrderRequest.setSource("2");
        commitOrderRequest.setPrice(new BigDecimal(price));
        commitOrderRequest.setVolume(new BigDecimal(coinNums));
        commitOrderRequest.setSymbol(coinSipolName);
        commitOrderRequest.setType(1);

        if (currentState == 0) {
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitBuyOrder(commitOrderRequest);
        } else {
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitSellOrder(commitOrderRequest);
        }

    }

    /**
     * Returns a new list holding only rows with volume ≥ 1; null or empty input gives an empty
     * list.
     */
    private List<SellOrBuyBean> queryDataBig(List<SellOrBuyBean> dataList0) {

        List<SellOrBuyBean> dataList = new ArrayList<>();
        if (dataList0 != null) {
            if (dataList0.size() > 0) {

                for (SellOrBuyBean bean : dataList0) {
                    if (bean.getVolume().doubleValue() >= 1) {
                        dataList.add(bean);
                    }

                }

            }
        }
        return dataList;
    }


    /**
     * Runs on the Timer's own thread and only posts message 1, so the order check itself runs on
     * the handler's thread.
     */
    class MyTimerTask extends TimerTask {


        @Override
        public void run() {

            mMyHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Posts message 2 every 5 s, which queries the auction windows again.
     */
    class MyTimerTask2 extends TimerTask {


        @Override
        public void run() {

            mMyHandler.sendEmptyMessage(2);
        }
    }

    /**
     * 用来检查委托单的数量，以及价格，判断是成交了，交易成功之后，刷新数据
     */
    private void startTimer() {
        // Calls stopTimer first so a second start never leaves an older timer running. The first
        // tick fires at once (delay 0), then every 3 s.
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
     * 是为查询当前币在开启什么阶段使用
     */
    private void startTimer2() {
        stopTimer2();
        if (mTimer2 == null) {
            mTimer2 = new Timer();
        }

        if (mMyTimerTask2 == null) {
            mMyTimerTask2 = new MyTimerTask2();
        }

        // The first auction query runs at once and then every 5 s, until an empty or failed
        // response stops it.
        mTimer2.schedule(mMyTimerTask2, 0, 5000);
    }

    /**
     * Cancels and drops both objects; the next start builds new ones.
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

    /**
     * Order of steps: make sure both shared connections exist, attach the listener, and subscribe
     * if already connected (otherwise onConnected subscribes). Then refresh the button and start
     * both polls.
     */
    @Override
    public void onResume() {
        // 确保两个主要连接都存在
        ensureAllConnections();

        // 添加当前连接的监听器
        addCurrentListener();

        // 订阅当前symbol
        subscribeCurrentSymbol();

        // Evaluated on every resume because the button text and state depend on the current login.
        initBuyState();
        startTimer();
        startTimer2();
        super.onResume();
    }

    /**
     * Unsubscribes so no book or ticker messages arrive while hidden; the listener stays attached
     * until onDestroy or a symbol switch.
     */
    @Override
    public void onPause() {
        // 退订当前symbol
        unsubscribeCurrentSymbol();

        stopTimer();
        stopTimer2();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 退订当前symbol
        unsubscribeCurrentSymbol();

        // 清理监听器
        removeCurrentListener();

        // Stops presenter work, then drops pending handler messages and delayed reconnect posts
        // that refer to this activity.
        mPresenterlmpl.unsubscribe();
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 静态Handler类，防止内存泄漏
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        /**
         * Holds the activity weakly, so queued timer messages do not keep a finished activity in
         * memory.
         */
        public MyHandler(CoinTransaction2Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CoinTransaction2Activity activity = (CoinTransaction2Activity) mWeakReference.get();

            switch (msg.what) {
                // Message 1 takes the highest price among side "1" orders and the lowest among
                // side "2" orders. When either one crosses the top row of the matching book list,
                // open orders are reloaded.
                case 1:
                    if (activity.mList.size() == 0)
                        return;

                    // minSellPrice stays null while no side "2" order is seen.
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
                    // Both book lists must have rows before any comparison is made.
                    if (activity.dataList.size() == 0 || activity.sellDataList.size() == 0) {
                        return;
                    }
                    if (activity.dataList.size() > 0) {
                        // A side "1" maximum at or above the first bRv price triggers a reload.
                        // For example, orders at 5 and 7 give 7, and a top price of 6 reloads.
                        if (maxBuyPrice.compareTo(activity.dataList.get(0).getPrice()) != -1) {
                            activity.getCommissionList(1);
                        }
                    }

                    if (activity.sellDataList.size() > 0) {
                        // A side "2" minimum at or below the first sRv price also reloads, so both
                        // checks can fire and request the list twice.
                        if (minSellPrice != null && minSellPrice.compareTo(activity.sellDataList.get(0).getPrice()) != 1) {
                            activity.getCommissionList(1);
                        }
                    }
                    break;
                // Message 2 queries the auction windows for whatever symbol is current.
                case 2:
                    activity.mPresenterlmpl.queryCallAuction(activity.coinSipolName);
                    break;


                default:
                    break;
            }
        }
    }


    /**
     * Recomputes the total as quantity × price, truncated to 8 decimals. An empty or non-positive
     * field leaves the previous total.
     */
    private void addOrSubForBuyNums() {
        String price = dataBinding.llCoinTran.etNums.getText().toString().trim();
        String coinNums = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(coinNums))
            return;
        if (Float.parseFloat(price) > 0 && Float.parseFloat(coinNums) > 0) {
            dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(coinNums).multiply(new BigDecimal(price)).setScale(8, RoundingMode.DOWN).toPlainString());
        }
    }


    /**
     * Maps server time onto the windows, each a "start-end" pair of longs checked inclusively in a
     * fixed order. stage1 gives 1, or 5 if the time is before stage1 starts; stage2 gives 2,
     * manual 3, match 4, and anything else 0. With stage1 "100-200", time 150 gives 1 and time 50
     * gives 5 without looking at later windows.
     */
    private int showCoinStatus() {

        if (mCoinTimeBean == null)
            return 0;
        if (!TextUtils.isEmpty(mCoinTimeBean.getStage1())) {
            String[] stage1Window = mCoinTimeBean.getStage1().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(stage1Window[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(stage1Window[1])) {
                return 1;
            }
            if (mCoinTimeBean.getServerTime() < Long.parseLong(stage1Window[0])) {
                return 5;
            }
        }
        if (!TextUtils.isEmpty(mCoinTimeBean.getStage2())) {
            String[] stage2Window = mCoinTimeBean.getStage2().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(stage2Window[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(stage2Window[1])) {
                return 2;
            }
        }


        // The manual and match windows are checked only after stage1 and stage2 fail to match.
        if (!TextUtils.isEmpty(mCoinTimeBean.getManual())) {
            String[] manualWindow = mCoinTimeBean.getManual().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(manualWindow[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(manualWindow[1])) {
                return 3;
            }
        }
        if (!TextUtils.isEmpty(mCoinTimeBean.getMatch())) {
            String[] matchWindow = mCoinTimeBean.getMatch().split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(matchWindow[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(matchWindow[1])) {
                return 4;
            }
        }
        return 0;
    }


    /**
     * Result code 1 is success: orders and balance reload and the quantity and slider are cleared.
     * The submit button is enabled again in both branches.
     */
    @Override
    public void setCommitBuyOrderResponse(HttpResult<Object> mHttpResult) {
        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.success_commissin));
            getCommissionList(1);
            getCoinAssetes(rechargeCoin);
            dataBinding.llCoinTran.etCoinNus.setText("");
            dataBinding.llCoinTran.seekbar.setProgressNotListener(0f);
            dataBinding.llCoinTran.tvSure.setEnabled(true);

        } else {
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }
    }

    @Override
    public void showErrorMessage(int type) {
        // type 0 clears the auction state, hides its label and stops the 5 s poll.
        if (type == 0) {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();
        }
    }

    /**
     * Same available-balance update as onCoinAssetsLoaded, plus label sizing.
     */
    @Override
    public void setQueryCoinAssetesResponse(HttpResultList<TransferAllBean> mHttpResultList) {
        if (ApiBase.ErrorCode.SUCCESS == mHttpResultList.getResultCode()) {
            if (mHttpResultList.getData() != null && mHttpResultList.getData().size() > 0) {

                mTransferAllBean = mHttpResultList.getData().get(0);

                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {

                    userAvalable = mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN);

                    // Coin names of 5 or more characters get text size 8 so the label fits;
                    // shorter names get 12.
                    if (!TextUtils.isEmpty(rechargeCoin) && rechargeCoin.length() >= 5) {
                        dataBinding.llCoinTran.tvUsed.setTextSize(8);
                    } else {
                        dataBinding.llCoinTran.tvUsed.setTextSize(12);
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

    }

    @Override
    public void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> mHttpResult) {
        // A window bean updates the label. Missing data or any code other than 1 clears the bean
        // and stops the 5 s poll, which only starts again from onResume.
        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            if (mHttpResult.getData() != null) {
                mCoinTimeBean = mHttpResult.getData();
                setStatusView();

            } else {
                mCoinTimeBean = null;
                stopTimer2();
            }
        } else if (mHttpResult.getResultCode() == 0) {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();

        } else {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();
        }
    }

    /**
     * Stages 1 to 3 show the call-auction label, 4 shows the matchmaking label, and 0 or 5 hide
     * it.
     */
    private void setStatusView() {
        int showStatus = showCoinStatus();
        if (showStatus == 0) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
        } else if (showStatus == 1) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (showStatus == 2) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (showStatus == 3) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (showStatus == 4) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.matchmaking));
        } else if (showStatus == 5) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Once the recharge order exists, fetches payment parameters by trade number for Alipay (1) or
     * WeChat (2). Type 6 goes no further here.
     */
    @Override
    public void setCreateRechargeOrderResponse(HttpResult<CoinRechargeOrderBean> mHttpResult) {
        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode() && mHttpResult.getData() != null) {
            if (selectPayType == 1) {
                //支付宝
                mPresenterlmpl.getAlipayParams(mHttpResult.getData().getTradeNo());
            } else if (selectPayType == 2) {
                //微信
                mPresenterlmpl.getWxpayParams(mHttpResult.getData().getTradeNo());

            }

        }
    }

    /**
     * Variant without paging: replaces mList with the data and binds the adapter again.
     */
    @Override
    public void setCurrentCommissionListResponse2(HttpResultList<CommissionBean> mHttpResult) {

        dataBinding.refreshLayout.setRefreshing(false);

        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            mList.clear();
            mList.addAll(mHttpResult.getData());
            dataBinding.recyclerView.setAdapter(mRecordAdapter);
            mRecordAdapter.notifyDataSetChanged();

        }

    }

    /**
     * pageStatus 1 replaces mList and binds the adapter again; other values append through
     * addData. The spinner stops whatever the result.
     */
    @Override
    public void setCurrentCommissionListResponse(HttpResult<CommissionAllBean> mHttpResult, int pageStatus) {
        dataBinding.refreshLayout.setRefreshing(false);

        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            if (pageStatus == 1) {
                mList.clear();
                mList.addAll(mHttpResult.getData().getOrderList());
                dataBinding.recyclerView.setAdapter(mRecordAdapter);

            } else {
                mRecordAdapter.addData(mHttpResult.getData().getOrderList());
            }
            mRecordAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Reloads orders and balance 1.5 s after the cancel response, whatever its result code.
     */
    @Override
    public void setCancelOrderResponse(HttpResult<Object> mHttpResult) {

        // Posted through a new main-thread Handler, not mMyHandler, so onDestroy's
        // removeCallbacksAndMessages does not clear it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCommissionList(1);
                getCoinAssetes(rechargeCoin);
            }
        }, 1500);

    }

    @Override
    public void setAlipayParamResponse(HttpResult<Object> mHttpResult) {
        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            String tradeNo = (String) mHttpResult.getData();
        }

    }

    @Override
    public void setWxpayParamResponse(HttpResult<WxParamsBean> mHttpResult) {
        if (ApiBase.ErrorCode.SUCCESS == mHttpResult.getResultCode()) {
            WxParamsBean wxParamsBean = mHttpResult.getData();
        }


    }

    private void initWebSocket(DataRunnable<String> runnable) {
    }

    /**
     * Sends {"event":"sub","channel":…,"symbol":…} as JSON over the connection for
     * currentConnectionKey. When the manager is missing or not connected, nothing is sent and no
     * error reaches the caller.
     */
    private void sendWebsockectParams(String channel, String symbol) {

        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        try {
            Map<String, String> param = new HashMap<>();
            param.put("event", "sub");
            param.put("channel", channel);
            param.put("symbol", symbol);

            // 使用当前连接的manager
            WebSocketManager manager = getCurrentWebSocketManager();
            if (manager != null && manager.isConnect()) {
                manager.send(JSON.toJSONString(param));
                String logMessage = "Sent subscribe params: " + JSON.toJSONString(param);
            } else {
                String managerMessage = "Manager: " + (manager != null ? "not null" : "null");
                if (manager != null) {
                    String connectedMessage = "Connected: " + manager.isConnect();
                }
            }
        } catch (Exception e) {
            String logMessage = "Error sending subscribe params: " + e.getMessage();
        }
    }

    /**
     * Counterpart with event "unsub"; it is skipped without notice when there is no connection.
     */
    private void sendWebsockectUnsubParams(String channel, String symbol) {

        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            Map<String, String> param = new HashMap<>();
            param.put("event", "unsub");
            param.put("channel", channel);
            param.put("symbol", symbol);

            // 使用当前连接的manager
            WebSocketManager manager = getCurrentWebSocketManager();
            if (manager != null && manager.isConnect()) {
                manager.send(JSON.toJSONString(param));
                String logMessage = "Sent unsubscribe params: " + JSON.toJSONString(param);
            }
        } catch (Exception e) {
            String logMessage = "Error sending unsubscribe params: " + e.getMessage();
        }
    }


    /**
     * Starts the recharge flow: FastRechargeDialog for the quote coin, then onRechargeBeanSelected
     * and the pay-type dialog.
     */
    private void selectPayforTypeCoin(int buyType) {
        FastRechargeDialog fastRechargeDialog = new FastRechargeDialog(this);
        fastRechargeDialog.setCoinName(coinSipolName.split("/")[1], buyType);
        fastRechargeDialog.setOnCommonDialogClickListener(tag -> {
            onRechargeBeanSelected(buyType, tag);

        });
        fastRechargeDialog.show();
    }

    /**
     * The last bean whose symbol matches wins. With no match, the first bean in webSockectList is
     * returned, or null when that list is empty.
     */
    private MarketBean getMarketBeanBySymbol(String symbol) {
        MarketBean bean = null;
        for (MarketBean b : webSockectList) {
            if (symbol.equals(b.getSymbol())) {
                bean = b;
            }


        }
        // 如果没找到，返回第一个项
        if (bean == null && webSockectList.size() > 0) {
            bean = webSockectList.get(0);
        }
        return bean;
    }


    /**
     * Empties the shown rows when the symbol changes; the full lists stay until the next
     * order-book message.
     */
    private void selectCoinRefreshPanKouData() {
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();

        dataList.clear();
        mBuyOrSellListAdapter.notifyDataSetChanged();

    }

    /**
     * 按盘口类型重新截取买卖盘数据
     */
    private void refreshPankouData() {
        // Re-slices the full lists for the chosen layout, padding with empty rows when entries are
        // short. Both sides (0): the last 6 sell entries and the first 6 buy entries. Layout 2:
        // the last 12 sell entries. Other layouts: the first 12 buy entries.
        if (pankouType == 0) {
            if (sellAllList.size() > 0) {
                sellDataList.clear();
                // Padding is appended to sellAllList itself. With 4 real entries it grows to 6,
                // and later slices see the padded list.
                if (sellAllList.size() < pankouNums / 2) {
                    int paddingCount = pankouNums / 2 - sellAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                        sellAllList.add(sellOrBuyBean);
                    }
                    sellDataList.addAll(sellAllList);
                } else {
                    // With 20 sell entries and 6 rows, this takes indexes 14 to 19.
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
                    // Takes the first 6 buy entries, the same count as pankouNums / 2 at the
                    // default of 12.
                    dataList.addAll(buyAllList.subList(0, 6));
                }
                mBuyOrSellListAdapter.notifyDataSetChanged();
            }
        } else if (pankouType == 2) {
            // The sell-only layout uses all 12 rows for the tail of the sell side.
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
        } else if (buyAllList.size() > 0) {
            // All remaining layouts, including 1 (buy only), use all 12 rows for the head of the
            // buy side.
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

    /**
     * Green for rose ≥ 0 and red below. rose is a fraction, so 0.0123 shows "+1.23%" and -0.005
     * shows "-0.50%". Exactly 0 prints the raw float, "0.0%".
     */
    private void setCoinPrice(float rose, String value) {
        if (rose > 0) {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(value, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText("+" + new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else if (rose < 0) {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(value, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(new BigDecimal(rose * 100).setScale(2, RoundingMode.HALF_UP) + "%");
        } else {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(value, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(rose + "%");
        }

    }

    /**
     * Restyles tabs, steppers and labels for the side, resets the total and percent text, and sets
     * the submit button the same way initBuyState does. It then refills the price field.
     */
    private void changeStateByCoin(int currentState) {

        if (currentState == 0) {
            dataBinding.llCoinTran.tvAdd.setBackgroundResource(R.drawable.contract_button_bg_shape);
            dataBinding.llCoinTran.tvSub.setBackgroundResource(R.drawable.contract_button_bg_shape);
            dataBinding.llCoinTran.tvB.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvB.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
            dataBinding.llCoinTran.tvS.setTextColor(getResources().getColor(R.color.black));
            dataBinding.llCoinTran.tvS.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            dataBinding.llCoinTran.tvSellType.setText(getString(R.string.purchase_amount_2));
            dataBinding.llCoinTran.tvYBuy.setText("0.00000000");
            dataBinding.llCoinTran.tvSeekbarValue.setText("0.0%");
            if (MyApplication.getInstance().getSignedInUser() != null) {
                if (mMarketBean == null) {
                    return;
                }
                if (mMarketBean.getMarkStatus() == 15) {
                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                } else if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
                    dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                } else if (mMarketBean.getIsStart() == 0) {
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

            } else {

                dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                dataBinding.llCoinTran.tvSure.setEnabled(true);
                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
            }
            // Clearing it here means the side passed in the intent is applied only once.
            sellBuyType = null;


        } else if (currentState == 1) {
            dataBinding.llCoinTran.tvAdd.setBackgroundResource(R.drawable.contract_button_sell__bg_shape);
            dataBinding.llCoinTran.tvSub.setBackgroundResource(R.drawable.contract_button_sell__bg_shape);
            dataBinding.llCoinTran.tvS.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvS.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
            dataBinding.llCoinTran.tvB.setTextColor(getResources().getColor(R.color.black));
            dataBinding.llCoinTran.tvB.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            dataBinding.llCoinTran.tvSellType.setText(getString(R.string.amount_sold));
            dataBinding.llCoinTran.tvYBuy.setText("0.00000000");
            dataBinding.llCoinTran.tvSeekbarValue.setText("0.0%");
            if (MyApplication.getInstance().getSignedInUser() != null) {
                if (mMarketBean == null) {
                    return;
                }
                if (mMarketBean.getMarkStatus() == 15) {
                    dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                } else if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
                    dataBinding.llCoinTran.tvSure.setText(R.string.transaction_disabled);
                    dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                    dataBinding.llCoinTran.tvSure.setEnabled(false);
                    dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));

                } else if (mMarketBean.getIsStart() == 0) {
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

            } else {

                dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
                dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
                dataBinding.llCoinTran.tvSure.setEnabled(true);
                dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.white));
            }
            sellBuyType = null;

        }
        // The price field is refilled on every tab switch, replacing what the user typed.
        switchPriceDisplay();
    }

    /**
     * Default price: the buy tab takes a sell-side price and the sell tab takes the first buy row.
     * Both fall back to the last price, or zero when there is none.
     */
    private void switchPriceDisplay() {
        if (currentState == 0) {

            // With more than 5 real sell rows, the last entry of sellAllList is used. In the
            // 12-row layouts that entry can be a padding row with no price, hence the null check
            // and the last-price fallback.
            if (sellAllList2.size() > 5) {
                if (sellAllList.get(sellAllList.size() - 1).getPrice() != null) {
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList.get(sellAllList.size() - 1).getPrice().toPlainString(), priceNums));

                } else {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));
                        } else {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }


                    }
                }
            } else {
                if (sellAllList2.size() == 0) {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));

                        } else {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }

                    }
                } else {
                    // With 1 to 5 real rows, the last unpadded entry is used, so padding never
                    // reaches this branch.
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList2.get(sellAllList2.size() - 1).getPrice().toPlainString(), priceNums));

                }

            }
        } else {

            // The sell tab uses the first shown buy row; a padding row has no price and falls back
            // to the last price.
            if (dataList.size() > 0) {
                if (dataList.get(0).getPrice() != null) {
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(dataList.get(0).getPrice().toPlainString(), priceNums));
                } else {
                    if (mMarketBean != null) {
                        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));

                        } else {
                            dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                        }

                    }
                }
            } else {
                if (mMarketBean != null) {
                    if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLast_price(), priceNums));

                    } else {
                        dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString("0.0000", priceNums));
                    }

                }

            }

        }
    }

    /**
     * Adds one price step, the amount USDTSelectUtils.setNumsParams returns for priceNums, to the
     * typed price; an empty field counts as 0. The result is truncated to priceNums places, the
     * cursor moves to the end, and the total is recomputed.
     */
    private void onAddClick(View v) {
        String trim = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(trim);
        }


        currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));

        String priceText = currentNums.setScale(priceNums, RoundingMode.DOWN).toPlainString();
        dataBinding.llCoinTran.etNums.setText(priceText);
        dataBinding.llCoinTran.etNums.setSelection(dataBinding.llCoinTran.etNums.getText().length());
        addOrSubForBuyNums();

    }

    private void onSubClick(View v) {
        String trim = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(trim);
        }


        currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums)));

        // Results at or below zero reset the field to zero at priceNums places, for example
        // "0.0000" for 4, instead of going negative.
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

    /**
     * Moves the socket to a new symbol: unsubscribe and detach, switch symbol and key, make sure a
     * connection exists, then attach again and subscribe. If no manager can be obtained, the old
     * symbol and key are restored and nothing is attached again.
     */
    private void switchToSymbol(String newSymbol) {
        if (Objects.equals(coinSipolName, newSymbol)) {
            return;
        }
        String logMessage = "Switching from " + coinSipolName + " to " + newSymbol;

        // 1. 退订当前symbol
        unsubscribeCurrentSymbol();

        // 2. 移除当前监听器
        removeCurrentListener();

        // 3. 更新symbol和连接key
        String oldSymbol = coinSipolName;
        // getConnectionKey can return the same key as before; the listener is then simply attached
        // again to the same connection.
        coinSipolName = newSymbol;
        currentConnectionKey = getConnectionKey(newSymbol); // 执行连接切换

        // 4. 确保新的连接存在
        WebSocketManager newManager = ensureWebSocketConnection(currentConnectionKey);

        // On this path the listener stays detached and isSubscribed stays false until the next
        // onResume.
        if (newManager == null) {
            String failureMessage = "Failed to establish connection for new symbol: " + newSymbol;
            // 回滚之前的状态
            coinSipolName = oldSymbol;
            currentConnectionKey = getConnectionKey(oldSymbol);

            return;
        }

        // 5. 添加当前连接的监听器
        addCurrentListener();

        // 6. 订阅新symbol
        subscribeCurrentSymbol();

        String successMessage = "Successfully switched to symbol: " + newSymbol;
    }

    /**
     * 确保两个主要的WebSocket连接都存在并可用
     */
    private void ensureAllConnections() {
        // 确保USDT/OZ连接存在
        ensureWebSocketConnection(WebsocketUtils.websocketKey("USDT/OZ"));

        // 确保FE/OZ连接存在
        ensureWebSocketConnection(WebsocketUtils.websocketKey("FE/OZ"));

        // 输出当前连接状态
        debugConnectionStatus();
    }

    /**
     * 实例方法：确保指定连接存在且正常工作
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        // Reuses a manager already registered under the key and only creates and starts one when
        // none exists. A failed creation returns null.
        WebSocketManager manager = WebSocketHandler.getWebSocket(connectionKey);
        if (manager == null) {
            // 使用WebSocketHandler的初始化方法
            manager = initWebSocketConnection(connectionKey);
        }
        return manager;
    }

    /**
     * 使用WebSocketUtils初始化指定连接的工具方法
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        // Creates and starts a connection under the key, using settings for the symbol mapped back
        // from the key. Any exception gives null.
        try {
            // 使用 WebSocketHandler 的 initGeneralWebSocket 方法
            WebSocketManager manager = WebSocketHandler.initGeneralWebSocket(
                    connectionKey,
                    WebsocketUtils.getWebSocketSetting(getSymbolFromConnectionKey(connectionKey))
            );

            // 启动连接
            manager.start();

            String logMessage = "Initialized WebSocket connection: " + connectionKey;
            return manager;

        } catch (Exception e) {
            String logMessage = "Failed to initialize WebSocket connection: " + connectionKey + ", error: " + e.getMessage();
            return null;
        }
    }

    /**
     * 获取指定symbol的连接key
     */
    private String getConnectionKey(String symbol) {
        // Symbols share a connection whenever WebsocketUtils.websocketKey maps them to the same
        // key.
        return WebsocketUtils.websocketKey(symbol);
    }

    /**
     * 获取当前symbol对应的WebSocket管理器
     */
    private WebSocketManager getCurrentWebSocketManager() {
        // Looks up the manager for currentConnectionKey without creating one; callers treat null
        // as not connected.
        WebSocketManager manager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (manager == null) {
            String logMessage = "WebSocket manager is null for connection: " + currentConnectionKey;
        } else {
            String logMessage = "WebSocket manager found for connection: " + currentConnectionKey + ", connected: " + manager.isConnect();
        }
        return manager;
    }

    /**
     * 统一的socketListener
     */
    private SocketListener unifiedSocketListener = new SimpleListener() {
        /**
         * 连接失败
         *
         * @param throwable 异常
         */
        @Override
        public void onConnectFailed(Throwable throwable) {
            if (throwable != null) {
                String logMessage = "WebSocket connect failed for symbol: " + coinSipolName + ", error: " + throwable.toString();
            } else {
                String logMessage = "WebSocket connect failed for symbol: " + coinSipolName + ", error: null";
            }
            // Passes the failure on to handleConnectionError, which schedules the reconnect check.
            handleConnectionError(throwable);
        }

        /**
         * Websocket连接成功
         */
        @Override
        public void onConnected() {
            // Subscribes as soon as the connection opens; isSubscribed prevents a second
            // subscription.
            String logMessage = "WebSocket connected for symbol: " + coinSipolName;
            // 连接成功后立即订阅
            performSubscription();
        }

        /**
         * Websocket断开
         */
        @Override
        public void onDisconnect() {
            String logMessage = "WebSocket disconnected for symbol: " + coinSipolName;
            handleDisconnection();
        }

        /**
         * Websocket收到消息
         */
        @Override
        public <T> void onMessage(String message, T o) {
            // A message is used only if it is JSON with a "channel" and a "symbol" equal to
            // coinSipolName. Everything else is dropped, including other symbols on the same
            // shared connection, and parse errors are swallowed.
            if (TextUtils.isEmpty(message)) return;

            String logMessage = "WebSocket message received: " + message;
            try {
                JSONObject jsonObj = JSON.parseObject(message);
                if (jsonObj.containsKey("channel")) {
                    String channel = jsonObj.getString("channel");
                    // 检查消息是否属于当前symbol
                    if (jsonObj.containsKey("symbol") &&
                            Objects.equals(jsonObj.getString("symbol"), coinSipolName)) {
                        handleChannelMessage(channel, jsonObj);
                    }
                }
            } catch (Exception e) {
                String errorMessage = "Error parsing WebSocket message: " + e.getMessage();
            }
        }

        /**
         * Websocket发送消息异常
         */
        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            String logMessage = "WebSocket send data error: " + errorResponse.getDescription();
            // Releases the error object once its description has been read.
            errorResponse.release();
        }
    };

    /**
     * 处理连接错误
     */
    private void handleConnectionError(Throwable throwable) {
        // Clears isSubscribed so a later onConnected subscribes again. After 3 s it makes sure a
        // manager exists for the current key; an existing manager is reused, not restarted.
        String logMessage = "WebSocket connection error for symbol: " + coinSipolName + ", error: " + throwable;
        // 连接失败时，尝试重新连接
        isSubscribed = false;
        if (currentConnectionKey != null) {
            String retryMessage = "Attempting to re-establish connection for: " + currentConnectionKey;
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ensureWebSocketConnection(currentConnectionKey);
                }
            }, 3000);
        }
    }

    /**
     * 处理连接断开
     */
    private void handleDisconnection() {
        // Only resets the flag; subscribing again waits for the next onConnected.
        isSubscribed = false;
        String logMessage = "WebSocket disconnected for symbol: " + coinSipolName;
    }

    /**
     * 根据channel类型处理消息
     */
    private void handleChannelMessage(String channel, JSONObject jsonObj) {
        // get24HMarket updates tickers. getOrderBook updates the book, whether it comes wrapped in
        // "data" or at top level. getRealtimeTradeList updates the last price and may reload
        // orders.
        switch (channel) {
            case "get24HMarket":
                parse24HData(jsonObj);
                break;
            case "getOrderBook":
                if (jsonObj.containsKey("data")) {
                    firstParseData(jsonObj);
                } else {
                    parseSellData(jsonObj);
                }
                break;
            case "getRealtimeTradeList":
                parseNewCommissionData(jsonObj);
                break;
            default:
                String logMessage = "Unknown channel: " + channel;
                break;
        }
    }

    /**
     * 执行订阅操作
     */
    private void performSubscription() {
        // Subscribes all three channels for the current symbol and marks it subscribed. The flag
        // turns repeated calls from onResume and onConnected into no-ops.
        if (!TextUtils.isEmpty(coinSipolName) && !isSubscribed) {
            try {
                // 订阅三个channel，但都是针对当前symbol的连接
                sendWebsockectParams("get24HMarket", coinSipolName);
                sendWebsockectParams("getOrderBook", coinSipolName);
                sendWebsockectParams("getRealtimeTradeList", coinSipolName);

                isSubscribed = true;
                String logMessage = "Subscribed to symbol: " + coinSipolName;
            } catch (Exception e) {
                String logMessage = "Error subscribing to symbol: " + coinSipolName + ", error: " + e.getMessage();
            }
        }
    }

    /**
     * 订阅当前symbol
     */
    private void subscribeCurrentSymbol() {
        // Subscribes only when the connection is already open; otherwise onConnected does it
        // later.
        if (!TextUtils.isEmpty(coinSipolName) && !isSubscribed) {
            WebSocketManager manager = getCurrentWebSocketManager();
            if (manager != null && manager.isConnect()) {
                performSubscription();
            }
        }
    }

    /**
     * 退订当前symbol
     */
    private void unsubscribeCurrentSymbol() {
        // Sends unsub for all three channels and clears the flag, so the next onResume subscribes
        // again.
        if (!TextUtils.isEmpty(coinSipolName) && isSubscribed) {
            try {
                // 退订三个channel
                sendWebsockectUnsubParams("get24HMarket", coinSipolName);
                sendWebsockectUnsubParams("getOrderBook", coinSipolName);
                sendWebsockectUnsubParams("getRealtimeTradeList", coinSipolName);

                isSubscribed = false;
                String logMessage = "Unsubscribed from symbol: " + coinSipolName;
            } catch (Exception e) {
                String logMessage = "Error unsubscribing from symbol: " + coinSipolName + ", error: " + e.getMessage();
            }
        }
    }

    /**
     * 添加当前symbol对应的监听器
     */
    private void addCurrentListener() {
        // 移除所有旧的监听器，包括两个连接的监听器
        removeAllListeners();

        // 添加当前连接的监听器
        if (currentConnectionKey != null) {
            // removeAllListeners above detaches the listener from both shared connections, so it
            // ends up attached once, to the current connection only.
            WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
            String currentUrl = "currentUrl:" + (manager != null ? manager.getSetting().getConnectUrl() : null);
            if (manager != null) {
                manager.addListener(unifiedSocketListener);
                String logMessage = "Added listener for connection: " + currentConnectionKey;
            } else {
                String logMessage = "Failed to add listener, WebSocket manager is null for: " + currentConnectionKey;
            }
        }
    }

    /**
     * 移除当前symbol对应的监听器
     */
    private void removeCurrentListener() {
        removeAllListeners();
    }

    /**
     * 移除所有连接的监听器
     */
    private void removeAllListeners() {
        // Only the connections keyed for "USDT/OZ" and "FE/OZ" are visited.
        String[] keys = {
                WebsocketUtils.websocketKey("USDT/OZ"),
                WebsocketUtils.websocketKey("FE/OZ")
        };

        for (String key : keys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                manager.removeListener(unifiedSocketListener);
                String logMessage = "Removed listener for connection: " + key;
            }
        }
    }

    /**
     * 根据连接key获取对应的symbol（反向映射）
     */
    private String getSymbolFromConnectionKey(String connectionKey) {
        // Maps a key back to one of the two known symbols; any other key gives the current symbol.
        if (WebsocketUtils.websocketKey("USDT/OZ").equals(connectionKey)) {
            return "USDT/OZ";
        } else if (WebsocketUtils.websocketKey("FE/OZ").equals(connectionKey)) {
            return "FE/OZ";
        }
        return coinSipolName; // 默认返回当前symbol
    }


    /**
     * Unwraps the "data" object of a wrapped order-book message and parses it like a top-level
     * one.
     */
    private void firstParseData(JSONObject jsonObject) {

        JSONObject data = (JSONObject) jsonObject.get("data");
        parseSellData(data);

    }

    /**
     * Trade ticks arrive as one object or as an array. For an object, orders reload when mList is
     * non-empty and the user is the buyer or seller. In either form, a positive price with side
     * "1" or "2" updates the header while keeping the current rose.
     */
    private void parseNewCommissionData(JSONObject jsonObject) {
        if (jsonObject.containsKey("data")) {
            if (jsonObject.get("data") instanceof JSONObject) {
                JSONObject tradeObject = (JSONObject) jsonObject.get("data");
                if (tradeObject != null) {
                    CommissionCurrentBean tradeBean = tradeObject.toJavaObject(CommissionCurrentBean.class);
                    if (mList.size() > 0) {
                        if (MyApplication.getInstance().getSignedInUser().getId() == tradeBean.getBuyUserId()
                                ||
                                MyApplication.getInstance().getSignedInUser().getId() == tradeBean.getSellUserId()
                        ) {
                            //如果是数据有变动，就去调同步数据
                            getCommissionList(1);
                        }
                    }


                    if (tradeBean != null && tradeBean.getPrice() != null && tradeBean.getPrice().doubleValue() > 0) {
                        if ("1".equals(tradeBean.getSide()) || "2".equals(tradeBean.getSide())) {
                            if (mMarketBean != null) {
                                setCoinPrice(mMarketBean != null ? mMarketBean.getRose() : 0, tradeBean.getPrice().toPlainString());
                            }
                        }
                    }
                }
            } else if (jsonObject.get("data") instanceof JSONArray) {
                // Only the first element of the array is used for the header price.
                JSONArray tradeArray = jsonObject.getJSONArray("data");
                if (tradeArray != null) {
                    List<CommissionCurrentBean> beanList = tradeArray.toJavaList(CommissionCurrentBean.class);
                    if (beanList != null && beanList.size() > 0) {
                        if (beanList.get(0).getPrice() != null && beanList.get(0).getPrice().doubleValue() > 0) {
                            if ("1".equals(beanList.get(0).getSide()) || "2".equals(beanList.get(0).getSide())) {
                                setCoinPrice(mMarketBean != null ? mMarketBean.getRose() : 0, beanList.get(0).getPrice().toPlainString());
                            }
                        }
                    }
                }
            }

        }


    }

    /**
     * Rebuilds both book sides from the "sell" and "buy" arrays. Each side replaces its full list,
     * fills its shown list from it, pads with empty rows and binds its adapter again with the
     * current precision. A missing array replaces the shown list with 12 empty rows.
     */
    private void parseSellData(JSONObject jsonObject) {
        JSONArray sellJSON = jsonObject.getJSONArray("sell");
        if (sellJSON != null) {
            sellAllList = sellJSON.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            // sellAllList2 keeps only the real entries, copied before any padding.
            sellAllList2.clear();
            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);
                if (pankouType == 0) {
                    if (sellAllList.size() < pankouNums / 2) {
                        int paddingCount = pankouNums / 2 - sellAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            sellAllList.add(sellOrBuyBean);
                        }
                        sellDataList.addAll(sellAllList);

                    } else {
                        // The tail of the sell array is shown; for example, 20 entries with 6 rows
                        // gives indexes 14 to 19. The buy side below shows its head instead.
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

                // Precision is pushed to the adapters on every message, so a symbol change takes
                // effect with the next book.
                mSellAdapter.setVolumNums(volumeNums);
                mSellAdapter.setPriceNums(priceNums);
            } else {
                // An empty array shows pankouNums blank rows.
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    sellDataList.add(sellOrBuyBean);
                }
            }

            dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
            mSellAdapter.notifyDataSetChanged();
        } else {

            sellDataList.clear();
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                sellDataList.add(sellOrBuyBean);
            }
            mSellAdapter.notifyDataSetChanged();
        }

        JSONArray buyJSON = jsonObject.getJSONArray("buy");
        if (buyJSON != null) {
            buyAllList = buyJSON.toJavaList(SellOrBuyBean.class);
            dataList.clear();
            if (buyAllList != null && buyAllList.size() > 0) {
                if (pankouType == 0) {
                    if (buyAllList.size() < pankouNums / 2) {
                        int paddingCount = pankouNums / 2 - buyAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                            buyAllList.add(sellOrBuyBean);
                        }
                        dataList.addAll(buyAllList);
                    } else {
                        // With both sides visible, the buy side takes its first 6 entries.
                        dataList.addAll(buyAllList.subList(0, 6));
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
                        // In the 12-row layouts the buy side takes its first 12 entries.
                        dataList.addAll(buyAllList.subList(0, pankouNums));
                    }

                }


                mBuyOrSellListAdapter.setVolumNums(volumeNums);
                mBuyOrSellListAdapter.setPriceNums(priceNums);


            } else {
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                    dataList.add(sellOrBuyBean);
                }

            }

            dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);
            mBuyOrSellListAdapter.notifyDataSetChanged();
        } else {

            dataList.clear();
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean sellOrBuyBean = new SellOrBuyBean();
                dataList.add(sellOrBuyBean);
            }
            mBuyOrSellListAdapter.notifyDataSetChanged();
        }
        // Only the first book after the screen starts or the symbol changes fills the price field.
        // Later books never overwrite what the user typed.
        if (isDisplayPrice) {
            switchPriceDisplay();
            isDisplayPrice = false;
        }


    }

    /**
     * An array message replaces webSockectList, publishes it to the application object and runs
     * initCoins again. An object message updates a single ticker.
     */
    private void parse24HData(JSONObject jsonObject) {

        if (jsonObject.get("data") instanceof JSONArray) {
            webSockectList.clear();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null) {
                List<MarketBean> marketDataList = jsonArray.toJavaList(MarketBean.class);
                if (marketDataList != null && marketDataList.size() > 0) {
                    webSockectList.addAll(marketDataList);
                    MyApplication.getInstance().setMarketList(webSockectList);
                    initCoins();
                }
            }
        } else if (jsonObject.get("data") instanceof JSONObject) {
            JSONObject dataObject = (JSONObject) jsonObject.get("data");
            MarketBean wsMarketBean = dataObject.toJavaObject(MarketBean.class);
            if (wsMarketBean != null) {
                if (!TextUtils.isEmpty(wsMarketBean.getSymbol())) {
                    // For the selected symbol, the new bean replaces mMarketBean but keeps the
                    // markStatus known so far, and updates the header. For any symbol, the
                    // matching coinList entry is replaced.
                    if (mMarketBean != null && (wsMarketBean.getSymbol()).equals(mMarketBean.getSymbol())) {

                        wsMarketBean.setMarkStatus(mMarketBean.getMarkStatus());
                        mMarketBean = wsMarketBean;
                        setCoinPrice(wsMarketBean.getRose(), mMarketBean.getLast_price());
                        refreshCoinList(mMarketBean);

                    } else {
                        refreshCoinList(wsMarketBean);
                    }

                }
            }


        }


    }

    /**
     * Replaces every entry with the same symbol and redraws the popup list.
     */
    private void refreshCoinList(MarketBean marketBean) {
        for (int i = 0; i < coinList.size(); i++) {
            if (coinList.get(i).getSymbol().equals(marketBean.getSymbol())) {
                coinList.set(i, marketBean);
            }
        }
        coinAdapter.notifyDataSetChanged();
    }


    /**
     * 在需要的地方添加调试方法来检查状态
     */
    private void debugConnectionStatus() {
        String[] connectionKeys = {
                WebsocketUtils.websocketKey("USDT/OZ"),
                WebsocketUtils.websocketKey("FE/OZ")
        };

        for (String key : connectionKeys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                String logMessage = "Connection " + key + " - Connected: " + manager.isConnect();
            } else {
                String logMessage = "Connection " + key + " - Manager is null";
            }
        }
        String keyMessage = "Current connection key: " + currentConnectionKey;
        String symbolMessage = "Current symbol: " + coinSipolName;
        String subscribedMessage = "Is subscribed: " + isSubscribed;
    }
}
