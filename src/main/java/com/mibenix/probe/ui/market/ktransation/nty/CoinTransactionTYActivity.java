/*
 * Runs a spot-trading screen for one symbol, kept in coinSipolName as "BASE/QUOTE" and split at
 * "/" throughout. It loads the symbols of the selected gold tab through
 * HttpsUtils.findSymbolConfig, merges them with live MarketBean data, and then calls initCoins to
 * set precision, balances, open orders and call-auction timing. A single shared SocketListener
 * receives WebSocket frames and routes 24-hour market, order-book and trade messages to parsers
 * that fill the depth lists and the price header. onResume connects, attaches the listener,
 * subscribes and starts two Timers that post to MyHandler; onPause unsubscribes and stops them.
 * The price, quantity and slider fields stay linked through tvYBuy, and submitting runs a chain of
 * checks before the presenter posts the order.
 */
package com.mibenix.probe.ui.market.ktransation.nty;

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
import com.mibenix.probe.ui.market.ktransation.CommissionAllActivity;
import com.mibenix.probe.ui.market.ktransation.CommissionDetailActivity;
import com.mibenix.probe.ui.market.ktransation.GoldItemFragement;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;
import com.mibenix.probe.ui.webs.WebTitlePayCommonActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 币币交易
 */
public class CoinTransactionTYActivity extends BaseNoModelWhiteActivity<ActivityCoinTransactionBinding> implements SwipeRefreshLayout.OnRefreshListener, CoinTransactionContract.View {

    /**
     * Drives MyTimerTask every 3000 ms. startTimer and stopTimer always cancel both the Timer and
     * its task and set them to null, because a java.util.Timer or TimerTask that has been
     * cancelled cannot be scheduled again. Each resume therefore builds fresh instances.
     */
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;
    /**
     * Holds the open orders for the current symbol, shown by mRecordAdapter. getCommissionList(1)
     * replaces the whole list, while page-2 loads append to it. MyHandler message 1 scans this
     * list against the top of the depth to decide whether to reload it.
     */
    private List<CommissionBean> mList;
    private CommissionListAdapter mRecordAdapter;
    private CustomDialog mLogoutDialog;
    /**
     * The order picked through the tv_cd child button. The cancel dialog is built only once, but
     * its confirm handler reads this field when it fires, so it always cancels the most recently
     * picked order.
     */
    private CommissionBean mCommissionBean;

    private BuyOrSellListAdapter mBuyOrSellListAdapter;
    private BuyOrSellListAdapter mSellAdapter;
    /**
     * dataList is the visible buy-side slice bound to mBuyOrSellListAdapter. buyAllList is the
     * full parsed buy side, which may be padded with empty beans up to the row count. sellDataList
     * and sellAllList play the same roles for the sell side. sellAllList2 keeps an unpadded copy
     * of the last parsed sell side, so switchPriceDisplay can tell real levels from padding.
     */
    private List<SellOrBuyBean> dataList, buyAllList, buyAllList2;
    private List<SellOrBuyBean> sellDataList, sellAllList, sellAllList2;
    /**
     * 0 means buy and 1 means sell. initCoins uses it to decide which half of the symbol is the
     * balance coin (rechargeCoin). Both slider conversions and the order call in commitCoinOrder
     * branch on it.
     */
    private int currentState = 0; //当前时购买还是卖出

    private Timer mTimer2;
    private MyTimerTask2 mMyTimerTask2;

    private List<MarketBean> coinList;
    /**
     * The symbol must contain a "/". Index 0 is read as the base side and index 1 as the quote
     * side everywhere. coinName and rechargeCoin swap between those halves depending on
     * currentState.
     */
    private String coinSipolName = "USDT/OZ", coinName, rechargeCoin, exchange;
    private CoinParamBean mCoinParamBean;
    private MyHandler mMyHandler;
    /**
     * pankouNums is the number of depth rows when only one side is shown; with both sides shown,
     * each side gets pankouNums / 2 = 6 rows. priceNums and volumeNums are decimal places: they
     * start at 8, are replaced from CoinParamBean in initCoins, and fall back to 4 when no
     * parameters are found.
     */
    private int pankouNums = 12, priceNums = 8, volumeNums = 8;
    private CoinTransactionListAdapter coinAdapter;
    private CoinRechargeBean mRechargeBean;
    private CoinBean mCoinBean;

    private int selectPayType = 1;  //支付方式，1为支付宝支付，2为微信支付，6为paypal支付
    /**
     * The available balance of rechargeCoin, truncated to 8 decimals. It stays zero until an asset
     * query returns. Both the text observer and the slider use it as the base for percentage
     * calculations.
     */
    private BigDecimal userAvalable = BigDecimal.ZERO;
    private CoinTimeBean mCoinTimeBean;
    private CoinTransactionPresenterlmpl mPresenterlmpl;
    private TransferAllBean mTransferAllBean;
    /**
     * The working price used by the + and - buttons. It is re-read from etNums on every press and
     * seeded from the last price in initCoinMarckect.
     */
    private BigDecimal currentNums;
    /**
     * Tracks the state of the arrow. It flips only when a rotation animation ends: 1 means the
     * coin popup is closed, so the next tap opens it, and 0 means it is open.
     */
    private int type = 1; //1:切换球向下 0：向上

    private int pankouType;//0：买卖盘，1：买盘，2：卖盘
    private List<MarketBean> webSockectList;
    private MarketBean mMarketBean;
    /**
     * Stays true until the first order-book parse after load, or after a symbol change, has filled
     * the price field from the depth. This makes the depth set the entry price only once per
     * symbol rather than on every book update.
     */
    private boolean isDisplayPrice = true;
    private List<GoldEntity> goldList = null;
    private SellBuyType sellBuyType;
    /**
     * The index of the selected gold tab. findSymbolConfig reads goldList at this index, so
     * goldList must hold at least goldPosition + 1 entries.
     */
    private int goldPosition = 0;

    @Override
    protected int onCreate() {
        return R.layout.activity_coin_transaction;
    }

    @Override
    protected void initData() {
        // Order matters here. goldList must be loaded before showTimePopupwindow builds one tab
        // per entry and before findSymbolConfig indexes into it, and coinAdapter must exist before
        // the popup attaches it to its list.
        goldList = LocationDataUtils.getGoldListData(this);
        // The adapter is given coinList. dealCoinListData clears and refills that same list object
        // instead of replacing the field, and then notifies coinAdapter.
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
        // The intent extra "info" carries the starting symbol, and "type" carries an optional
        // SellBuyType that initBuyState applies to choose buy or sell. A missing or empty symbol
        // falls back to "USDT/OZ".
        coinSipolName = getIntent().getStringExtra("info");
        sellBuyType = (SellBuyType) getIntent().getSerializableExtra("type");
        if (TextUtils.isEmpty(coinSipolName)) {
            coinSipolName = "USDT/OZ";
        }

        // The connection key is derived before any socket call. onResume's addCurrentListener and
        // subscribeCurrentSymbol both look up the manager through currentConnectionKey.
        currentConnectionKey = getConnectionKey(coinSipolName);
        mPresenterlmpl = new CoinTransactionPresenterlmpl(this);
        dataBinding.llCoinTran.tvCoinName.setText(coinSipolName);
        dataBinding.llCoinTran.tvCoinName.setTextColor(getResources().getColor(R.color.black));
    }

    private void initLoadMoreListener() {
        // Loads more pages of the order list. onScrolled records the last visible position. When
        // scrolling stops on the final adapter item and the presenter is not on its last page,
        // getCommissionList(2) appends the next page. For example, with 10 items, a last visible
        // position of 9 gives 9 + 1 == 10, which triggers the load.
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getCommissionList(2);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribe frames are sent while the listener is still attached, and only after that
        // are listeners removed from both managers. The presenter then drops its requests, and the
        // handler queue is cleared so that pending timer messages and the delayed reconnect
        // runnable do not reach a finished activity.
        unsubscribeCurrentSymbol();
        removeCurrentListener();
        mPresenterlmpl.unsubscribe();
        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);// 设置view沉浸状态栏
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.coin_trade));
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));
    }

    private void initWebSocket(DataRunnable<String> onMessage) {
    }

    private void initListener() {
        dataBinding.llCoinTran.tvB.setOnClickListener(view -> selectBuy(view));
        dataBinding.llCoinTran.tvS.setOnClickListener(view -> selectSell(view));
        dataBinding.llCoinTran.tvAdd.setOnClickListener(view -> increaseNums(view));
        dataBinding.llCoinTran.tvSub.setOnClickListener(view -> decreaseNums(view));
        // Watches the quantity field. debounce(600 ms) runs the calculation only after typing
        // pauses. skip(1) drops the current-value emission that RxTextView makes on subscribe.
        // Results are delivered on the main thread because the views are updated.
        RxTextView.textChanges(dataBinding.llCoinTran.etCoinNus).debounce(600, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Without asset data there is no balance to measure a percentage against,
                        // so nothing is recalculated.
                        if (mTransferAllBean == null) {
                            return;
                        }

                        String buyNum = charSequence.toString(); //数量；
                        String price = dataBinding.llCoinTran.etNums.getText().toString().trim(); //委托价格
                        if (!TextUtils.isEmpty(buyNum) && !TextUtils.isEmpty(price)) {
                            Float buyfloat = Float.parseFloat(buyNum); //数量
                            if (buyfloat > 0) {
                                // Buy side: the percentage is quantity × price / available × 100.
                                // For example, quantity 2 at price 5 with 20 available gives 50. A
                                // value above 100 shows a toast and leaves the slider as it was.
                                // With a zero balance, the float division gives infinity, whose
                                // intValue exceeds 100, so the same toast appears.
                                if (currentState == 0) {
                                    Float percent = (buyfloat * Float.parseFloat(price)) / userAvalable.floatValue() * 100;
                                    if (percent.intValue() > 100) {
                                        SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                        return;
                                    }
                                    // The value is rounded up at one decimal place and then
                                    // truncated by intValue. For example, 49.96 becomes 50.0 and
                                    // then 50, while 49.3 stays 49.3 and becomes 49. The clamp
                                    // keeps the value at or below 100.
                                    int progress = new BigDecimal(percent).setScale(1, BigDecimal.ROUND_UP).intValue();
                                    if (progress > 100) {
                                        progress = 100;
                                    }
                                    dataBinding.llCoinTran.seekbar.setProgressNotListener(progress);
                                    // The total is quantity × price from the text strings, rounded
                                    // up at 8 places.
                                    dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(buyNum).multiply(new BigDecimal(price)).setScale(8, BigDecimal.ROUND_UP).toPlainString());
                                    dataBinding.llCoinTran.tvSeekbarValue.setText(progress + "%");
                                } else {
                                    // Sell side: the quantity is measured in the balance coin
                                    // itself, so it is compared directly with the available
                                    // balance.
                                    if (buyfloat > userAvalable.floatValue()) {
                                        SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                                        return;
                                    }
                                    // The sell percentage is quantity × 100 / available at one
                                    // decimal place, rounded up. For example, a quantity of 3 with
                                    // 12 available gives 25.0, so progress is 25. The total below
                                    // is quantity × price truncated to 8 places.
                                    BigDecimal percent = new BigDecimal(buyfloat * 100).divide(userAvalable, 1, BigDecimal.ROUND_UP);
                                    int progress = percent.intValue();
                                    if (progress > 100) {
                                        progress = 100;
                                    }
                                    dataBinding.llCoinTran.tvSeekbarValue.setText(progress + "%");
                                    dataBinding.llCoinTran.seekbar.setProgressNotListener(progress);
                                    dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(buyNum).multiply(new BigDecimal(price)).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());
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
        // Converts slider percentage into quantity, the reverse of the text observer. Writing
        // etCoinNus here also feeds the debounced text observer, which recalculates progress and
        // total about 600 ms later.
        dataBinding.llCoinTran.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                dataBinding.llCoinTran.tvSeekbarValue.setText(progress + "%");
                String price = dataBinding.llCoinTran.etNums.getText().toString().trim(); //委托价格
                String coinbuyNum = dataBinding.llCoinTran.etCoinNus.getText().toString().trim();
                // Empty fields are read as "0" so the BigDecimal constructors below do not fail on
                // empty text.
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                if (TextUtils.isEmpty(coinbuyNum)) {
                    coinbuyNum = "0";
                }
                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {
                    // With a zero available balance, the slider moves but the quantity and total
                    // are left untouched.
                    if (mTransferAllBean.getAvailable().floatValue() == 0) {
                        return;
                    }
                    if (currentState == 0) {
                        if (progressFloat > 0) {
                            // Buy: the quantity is available × p / 100, divided by the price
                            // through BigDecimalUtils.calculationDivisionToScale with volumeNums digits.
                            // For example, 100 available at 50 % and price 2 gives 25.
                            dataBinding.llCoinTran.etCoinNus.setText(BigDecimalUtils.calculationDivisionToScale(userAvalable.multiply(new BigDecimal(progressFloat / 100)), new BigDecimal(price), volumeNums));
                            dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());
                        } else {
                            dataBinding.llCoinTran.etCoinNus.setText("");
                        }
                        dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(coinbuyNum).multiply(new BigDecimal(price)).setScale(8, BigDecimal.ROUND_UP).toPlainString());
                    } else {
                        if (progressFloat > 0) {
                            // Sell: the quantity is available × p / 100, truncated to volumeNums
                            // places. For example, 10 available at 25 % gives 2.5. The total below
                            // multiplies that amount by the price and truncates it to 8 places.
                            dataBinding.llCoinTran.etCoinNus.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).setScale(volumeNums, BigDecimal.ROUND_DOWN).toPlainString());
                            dataBinding.llCoinTran.etCoinNus.setSelection(dataBinding.llCoinTran.etCoinNus.length());
                        } else {
                            dataBinding.llCoinTran.etCoinNus.setText("");
                        }
                        dataBinding.llCoinTran.tvYBuy.setText(userAvalable.multiply(new BigDecimal(progressFloat / 100)).multiply(new BigDecimal(price)).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());
                    }
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        dataBinding.llAllComission.setOnClickListener(view -> openAllCommission(view));
        dataBinding.llCoinTran.ivSwitch.setOnClickListener(view -> showCommissionTypeDialog(view));
        dataBinding.llCoinTran.llCoinName.setOnClickListener(view -> toggleCoinPopup(view));
        dataBinding.llCoinTran.tvSure.setOnClickListener(view -> submitOrder(view));
        dataBinding.llCoinTran.ivKline.setOnClickListener(view -> openKline(view));
        dataBinding.llCoinTran.lltransfer.setOnClickListener(view -> openTransfer(view));
        dataBinding.llCoinTran.llRecharge.setOnClickListener(view -> openP2p(view));
        // These LiveDataBus observers are tied to this activity's lifecycle. A side chosen on the
        // K-line screen switches the tab here, and payment-state events refresh the data after a
        // successful top-up.
        LiveDataBus.get().with(LiveDataKey.KLINE_SELL_TZ, String.class).observe(this, o -> onKlineSellBuyType(o));
        LiveDataBus.get().with(LiveDataKey.PAYFOR_STATE_KEY, PayforTypeBean.class).observe(this, o -> onPayforStateChanged(o));
        LiveDataBus.get().with(LiveDataKey.PAYFOR_STATE_WX_KEY, PayforTypeBean.class).observe(this, o -> onWxPayforStateChanged(o));
    }

    private void onKlineSellBuyType(Object o) {
        SellBuyType klineSellBuyType = (SellBuyType) o;
        // Both branches use performClick, so the switch runs through selectSell or selectBuy with
        // the same reset of quantity, slider and balance as a user tap.
        if (klineSellBuyType.getType() == 1) {
            dataBinding.llCoinTran.tvS.performClick();
        } else {
            dataBinding.llCoinTran.tvB.performClick();
        }
    }

    private void onPayforStateChanged(Object o) {
        PayforTypeBean payforTypeBean = (PayforTypeBean) o;
        // Only events with payforType 7 are handled; any other type is ignored. State 1 counts as
        // success and reloads orders, balance and auction timing.
        if (payforTypeBean.getPayforType() == 7) {
            if (payforTypeBean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();
            } else {
                ToastUtils.show(R.string.payment_failed);
            }
        }
    }

    private void onWxPayforStateChanged(Object o) {
        PayforTypeBean payforTypeBean = (PayforTypeBean) o;
        // Handled only when the stored "wx_payfor_key" equals 6. Because 6 is also the default, a
        // missing preference counts as a match.
        if (PrefUtils.getInt(this, "wx_payfor_key", 6) == 6) {
            if (payforTypeBean.getState() == 1) {
                ToastUtils.show(R.string.payment_successful);
                refreshData();
            } else {
                ToastUtils.show(R.string.payment_failed);
            }
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new CommissionListAdapter(R.layout.comission_list_item, mList);
        View v = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // The inflated empty view is shown when mList has no orders.
        mRecordAdapter.setEmptyView(v);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        //交易详情
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onCommissionItemClick(adapter, view, position));

        // Handles the cancel button (tv_cd). Orders whose status is "4" are ignored. Otherwise,
        // phase 4 and phase 2 from showCoinStatus each block cancellation with their own toast,
        // and every other phase opens the confirm dialog.
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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
                                //可撤销
                                isCancelOrder();
                            }
                        }
                    }
                }
            }
        });
        mBuyOrSellListAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, dataList);
        // The two depth lists share one adapter class. setType tells each adapter which side it
        // renders: 0 for the buy list and 1 for the sell list.
        mBuyOrSellListAdapter.setType(0);

        View v2 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mBuyOrSellListAdapter.setEmptyView(v2);
        mSellAdapter = new BuyOrSellListAdapter(R.layout.transaction_sell_buy_item, sellDataList);//卖盘
        mSellAdapter.setType(1);
        View v3 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view2, null);
        mSellAdapter.setEmptyView(v3);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.llCoinTran.sRv.setLayoutManager(linearLayoutManager1);
        dataBinding.llCoinTran.bRv.setLayoutManager(linearLayoutManager2);
        dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
        dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);
        mBuyOrSellListAdapter.notifyDataSetChanged();
        mSellAdapter.notifyDataSetChanged();
        //盘口买入点击事件
        mBuyOrSellListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //委托价格
            SellOrBuyBean sellOrBuyBean = (SellOrBuyBean) adapter.getItem(position);
            // Tapping a bid row copies its price, truncated to priceNums places, into the price
            // field, and addOrSubForBuyNums then recomputes the total from the current quantity.
            dataBinding.llCoinTran.etNums.setText(sellOrBuyBean.getPrice().setScale(priceNums, BigDecimal.ROUND_DOWN).toPlainString());
            addOrSubForBuyNums();
        });
        //盘口卖出交易点击事件
        mSellAdapter.setOnItemClickListener((adapter, view, position) -> {
            //委托价格
            SellOrBuyBean sellOrBuyBean = (SellOrBuyBean) adapter.getItem(position);
            // The same applies to ask rows: the tapped level's price becomes the order price and
            // the total is refreshed.
            dataBinding.llCoinTran.etNums.setText(sellOrBuyBean.getPrice().setScale(priceNums, BigDecimal.ROUND_DOWN).toPlainString());
            addOrSubForBuyNums();
        });
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        // For logged-out users this only stops the refresh spinner. Otherwise it reloads the first
        // page of orders, the rechargeCoin balance and the auction timing for the current symbol.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        getCommissionList(1);
        getCoinAssetes(rechargeCoin);
        mPresenterlmpl.queryCallAuction(coinSipolName);
    }

    /**
     * 获取当前委托列表
     */
    private void getCommissionList(int showType) {
        // showType 1 replaces the list and any other value appends to it; see
        // setCurrentCommissionListResponse. Nothing is requested while logged out.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            CommissionRequest request = new CommissionRequest();
            request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
            request.setSymbol(coinSipolName);
            request.setSource("3");
            mPresenterlmpl.getCurrentCommissionList(request, showType);
        }
    }

    @Override
    public void onResume() {
        // The order matters. First both fixed connections are ensured, then the shared listener is
        // attached to the current key's manager, then a subscription is sent only if that manager
        // is already connected (otherwise onConnected subscribes later), then the submit button is
        // restyled, and finally both timers start immediately.
        ensureAllConnections();
        addCurrentListener();
        subscribeCurrentSymbol();
        initBuyState();
        startTimer();
        startTimer2();
        super.onResume();
    }

    /**
     * 初始化当前选中是购买还是点卖出状态
     */
    private void initBuyState() {
        // Three cases. Logged-out users get a login button. An explicit SellBuyType is cleared and
        // then forces a side through performClick. Otherwise the submit button
        // follows a fixed ladder: markStatus 15 means suspended, isOpen "0" or isStart 0 means
        // disabled, and anything else enables trading with the base coin name. A null mMarketBean
        // leaves the button unchanged.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (sellBuyType != null) {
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
                        if (mMarketBean.getMarkStatus() == 15) {
                            dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                        } else {
                            if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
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
                    }
                } else {
                    if (mMarketBean != null) {
                        if (mMarketBean.getMarkStatus() == 15) {
                            dataBinding.llCoinTran.tvSure.setText(getString(R.string.suspension));
                            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                            dataBinding.llCoinTran.tvSure.setEnabled(false);
                            dataBinding.llCoinTran.tvSure.setTextColor(getResources().getColor(R.color.search));
                        } else {
                            if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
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
                    }
                }
            }
        } else {
            dataBinding.llCoinTran.tvSure.setText(getString(R.string.login_1));
            dataBinding.llCoinTran.tvSure.setBackgroundResource(R.drawable.coin_transaction_green_shape);
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }
    }

    //返回
    private void onBackClick(View v) {
        finish();
    }

    //买
    private void selectBuy(View v) {
        // Switching to buy re-runs initCoins, which swaps coinName and rechargeCoin and re-fetches
        // the balance. It then restyles the screen and clears the quantity and slider, so no
        // amount computed for the other side is left behind.
        currentState = 0;
        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0F);
    }

    //卖
    private void selectSell(View v) {
        currentState = 1;
        initCoins();
        changeStateByCoin(currentState);
        dataBinding.llCoinTran.etCoinNus.setText("");
        dataBinding.llCoinTran.seekbar.setProgressNotListener(0F);
    }

    /**
     * 增加委托价格
     *
     * @param v
     */
    private void increaseNums(View v) {
        // An empty price field counts as zero. The step added is whatever
        // USDTSelectUtils.setNumsParams returns for the current priceNums. The result is truncated
        // to priceNums places, written back with the cursor at the end, and the total is
        // recomputed.
        String priceText = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(priceText);
        }
        currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums))); //相加
        priceText = currentNums.setScale(priceNums, BigDecimal.ROUND_DOWN).toPlainString();
        dataBinding.llCoinTran.etNums.setText(priceText);
        dataBinding.llCoinTran.etNums.setSelection(dataBinding.llCoinTran.etNums.getText().length());
        addOrSubForBuyNums();
    }

    private void decreaseNums(View v) {
        String priceText = dataBinding.llCoinTran.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            currentNums = BigDecimal.ZERO;
        } else {
            currentNums = new BigDecimal(priceText);
        }
        currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(priceNums))); //相减
        // Decreasing never goes below zero. A result at or below zero shows 0 at priceNums scale,
        // and setScale without a rounding mode is exact here because zero has no fraction digits.
        if (currentNums.floatValue() <= 0) {
            dataBinding.llCoinTran.etNums.setText(new BigDecimal(0).setScale(priceNums).toPlainString());
            currentNums = BigDecimal.ZERO;
        } else {
            priceText = currentNums.setScale(priceNums, BigDecimal.ROUND_DOWN).toPlainString();
            dataBinding.llCoinTran.etNums.setText(priceText);
            dataBinding.llCoinTran.etNums.setText(priceText);
        }
        dataBinding.llCoinTran.etNums.setSelection(dataBinding.llCoinTran.etNums.getText().length());
        addOrSubForBuyNums();
    }

    //全部委托
    private void openAllCommission(View v) {
        // Logged-out users go to login. Otherwise the full order list opens for the current
        // symbol, again falling back to "USDT/OZ" when it is empty.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
        } else {
            startActivity(new Intent(this, CommissionAllActivity.class).putExtra("symbol", TextUtils.isEmpty(coinSipolName) ? "USDT/OZ" : coinSipolName));
        }
    }

    /**
     * Applies the depth mode. 0 shows both lists and the divider, 1 shows only the buy list, and 2
     * shows only the sell list. refreshPankouData then re-slices the stored full lists to the new
     * row count before the dialog closes.
     */
    private void applyPankouType(CommissionTypeDialog dialog, int position) {
        pankouType = position;
        if (position == 0) {
            dataBinding.llCoinTran.sRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.bRv.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.view.setVisibility(View.VISIBLE);
        } else if (position == 1) {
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
    }

    //盘口切换
    private void showCommissionTypeDialog(View v) {
        // The chosen position is passed on as the pankouType value.
        CommissionTypeDialog dialog = new CommissionTypeDialog(this);
        dialog.setOnCommonDialogClickListener(position -> applyPankouType(dialog, position));
        dialog.show();
    }

    //币种展示
    private void toggleCoinPopup(View v) {
        // A type of 0 means the popup is open, so a tap closes it. The open path waits 600 ms
        // before showing the dim overlay and rotating the arrow to 180 degrees. When that rotation
        // ends, startRotationAmimator flips type.
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinTran.llCoinList);
            dataBinding.llTm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.llTm.setVisibility(View.VISIBLE);
                    startRotationAmimator(dataBinding.llCoinTran.ivCoin, 180F);
                }
            }, 600);
        }
    }

    //买卖
    private void submitOrder(View v) {
        // Submission always goes through the validation chain in userBuyOrder.
        userBuyOrder();
    }

    private void openKline(View v) {
        // Passes the current MarketBean and the whole coinList (cast to Serializable) to the
        // K-line screen, then finishes this one. Returning therefore starts a new instance, which
        // reads the symbol from its own intent.
        startActivity(new Intent(this, KlineTYActivity.class).putExtra("info", mMarketBean).putExtra("list", (Serializable) coinList));
        finish();
    }

    private void openTransfer(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(TransferNewActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    /**
     * Logged-out users are sent to login first.
     */
    private void openP2p(View v) {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
        } else {
            //P2p充值
            goToActivity(P2pMainActivity.class);
        }
    }

    /**
     * 加减买入数量的时候怎么改变委托总值
     */
    private void addOrSubForBuyNums() {
        // The total is updated only when both price and quantity parse to values above zero. It is
        // quantity × price truncated to 8 places; for example, 1.5 × 2.25 gives 3.37500000.
        String etNums = dataBinding.llCoinTran.etNums.getText().toString().trim(); //委托价格
        String etCoinNus = dataBinding.llCoinTran.etCoinNus.getText().toString().trim(); //数量
        if (!TextUtils.isEmpty(etNums) && !TextUtils.isEmpty(etCoinNus)) {
            if (Float.parseFloat(etNums) > 0 && Float.parseFloat(etCoinNus) > 0) {
                //委托数量
                dataBinding.llCoinTran.tvYBuy.setText(new BigDecimal(etCoinNus).multiply(new BigDecimal(etNums)).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());
            }
        }
    }

    @Override
    public void onPause() {
        // Subscriptions and both timers stop while the screen is hidden, but the listener stays
        // attached; addCurrentListener removes it before adding it again on resume.
        unsubscribeCurrentSymbol();
        stopTimer();
        stopTimer2();
        super.onPause();
    }

    /**
     * Runs on the Timer's own thread, so it only posts message 1, and the list check happens on
     * the handler's thread.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            mMyHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Posts message 2 every 5 s so that the auction timing, and with it the phase shown by
     * setStatusView, is re-queried.
     */
    class MyTimerTask2 extends TimerTask {

        @Override
        public void run() {
            mMyHandler.sendEmptyMessage(2);
        }
    }

    /**
     * A static class holding a WeakReference, so queued timer messages and delayed reconnect
     * runnables do not keep the activity reachable. It is created in initView and handles message
     * 1 (the order-list check) and message 2 (the auction query).
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(CoinTransactionTYActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CoinTransactionTYActivity activity = (CoinTransactionTYActivity) mWeakReference.get();
            switch (msg.what) {
                case 1:
                    if (activity.mList.size() == 0) {
                        return;
                    }
                    //刷新委托列表
                    BigDecimal maxBuyPrice = BigDecimal.ZERO; //最高买入价格
                    // Finds the highest own buy price and the lowest own sell price among the open
                    // orders. The sell minimum stays null while no own sell order is seen.
                    BigDecimal minSellPrice = null; //最低卖出价格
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
                    // The order list is reloaded when the highest own buy price is at or above the
                    // first bid row, or the lowest own sell price is at or below the first
                    // displayed sell row. For example, an own bid of 1.20 against a first bid of
                    // 1.20 compares as 0, which is not -1, so a reload follows. Both conditions
                    // can fire in the same tick.
                    if (activity.dataList.size() != 0 && activity.sellDataList.size() != 0) {
                        if (activity.dataList.size() > 0) {
                            if (maxBuyPrice.compareTo(activity.dataList.get(0).getPrice()) != -1) {
                                activity.getCommissionList(1);
                            }
                        }
                        if (minSellPrice != null && activity.sellDataList.size() > 0) {
                            if (minSellPrice.compareTo(activity.sellDataList.get(0).getPrice()) != 1) {
                                activity.getCommissionList(1);
                            }
                        }
                    }
                    break;
                case 2:
                    activity.mPresenterlmpl.queryCallAuction(activity.coinSipolName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 开始执行定时任务
     */
    private void startTimer() {
        // The previous timer is stopped first, so repeated resumes never stack several schedules.
        // A delay of 0 runs the first check at once.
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
        stopTimer2();
        if (mTimer2 == null) {
            mTimer2 = new Timer();
        }

        if (mMyTimerTask2 == null) {
            mMyTimerTask2 = new MyTimerTask2();
        }

        mTimer2.schedule(mMyTimerTask2, 0, 5000);
    }

    /**
     * 停止定时任务
     */
    private void stopTimer() {
        // Cancelling the Timer stops all its future runs, and the task is also cancelled. Both are
        // set to null so startTimer builds new ones.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mMyTimerTask != null) {
            mMyTimerTask.cancel();  //将原任务从队列中移除
            mMyTimerTask = null;
        }
    }

    private void stopTimer2() {
        if (mTimer2 != null) {
            mTimer2.cancel();
            mTimer2 = null;
        }

        if (mMyTimerTask2 != null) {
            mMyTimerTask2.cancel();  //将原任务从队列中移除
            mMyTimerTask2 = null;
        }
    }

    /**
     * 是否撤销
     */
    private void isCancelOrder() {
        // The confirm dialog is created lazily only once and then reused. Its handler builds the
        // cancel request from the logged-in user and mCommissionBean at the moment of
        // confirmation. It is shown only if it is not already visible.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(this, "", getString(R.string.whether_delegation), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    //撤销订单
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
     * 获取我所有币种的资产
     */
    private void getCoinAssetes(String symbol) {
        // Requires a logged-in user and a non-empty coin name. It requests the first page of 20
        // coin configurations filtered by that name with asset data included, and handleCoinAssets
        // takes the first entry as the balance.
        if (MyApplication.getInstance().getSignedInUser() == null || TextUtils.isEmpty(symbol)) {
            return;
        }
        HttpsUtils.coinConfigPage(new RequestBodyBuilder().addParam("pageNum", 1).addParam("pageSize", 20)
                .addParam("name", symbol).addParam("asset", true).build(), list -> handleCoinAssets(list));
    }

    /**
     * 用户选择币种支付类型
     */
    private void selectPayforTypeCoin(int payforType) {

        // A two-step flow. FastRechargeDialog collects the amount in the quote coin and stores it
        // as mRechargeBean, and then the payment-type dialog opens for that amount.
        FastRechargeDialog dialog = new FastRechargeDialog(this);
        dialog.setCoinName(coinSipolName.split("/")[1], payforType);
        dialog.setOnCommonDialogClickListener(bean -> {
            mRechargeBean = bean;
            showSelectPayforType(payforType);
        });
        dialog.show();
    }

    private void showSelectPayforType(int payforType) {
        SubcribePayforTypeDialog dialog1 = new SubcribePayforTypeDialog(this);
        dialog1.setData(mRechargeBean.getMoney(), "", coinSipolName.split("/")[1], payforType);
        dialog1.setOnCommonDialogClickListener(position -> {

            // Positions 1 and 2 each require a specific app to be installed, checked through
            // ManagerUtils; when it is missing, a toast shows and no order is created. Position 6
            // needs no check. Any other position keeps the previous selectPayType.
            if (position == 1) {    //支付宝
                if (!ManagerUtils.checkAliPayInstalled(CoinTransactionTYActivity.this)) {// 检测手机是否安装支付宝
                    ToastUtils.show(R.string.install_alipay);
                    return;
                }
                selectPayType = 1;

            } else if (position == 2) {    //微信支付
                if (!ManagerUtils.isSoftwareInstalled(this, "com.tencent.mm")) {
                    ToastUtils.show(R.string.install_wx);
                    return;
                }
                selectPayType = 2;
            } else if (position == 6) { //paypal支付
                selectPayType = 6;
            }

            //创建充值订单
            if (mRechargeBean == null) {
                SZToastUtils.showToast(getString(R.string.not_create_order));
                return;
            }
            // A buyType of 0 sends the money amount with a count of 0; otherwise the count is sent
            // with an amount of 0. Both strings go through Integer.parseInt, so they must be whole
            // numbers.
            if (mRechargeBean.getBuyType() == 0) {
                mPresenterlmpl.createRechargeOrder(coinSipolName.split("/")[1], selectPayType, 0, Integer.parseInt(mRechargeBean.getMoney()));
            } else {
                mPresenterlmpl.createRechargeOrder(coinSipolName.split("/")[1], selectPayType, Integer.parseInt(mRechargeBean.getNums()), 0);
            }
        });
        dialog1.show();
    }

    /**
     * @param type 0：购买，1：卖出
     */
    private void changeStateByCoin(int type) {
        // Restyles the tabs, resets the total to "0.00000000" and the percentage to "0.0%", and
        // sets the submit button through the same ladder as initBuyState. sellBuyType is then
        // cleared so an intent-supplied side is applied only once. Finally switchPriceDisplay
        // fills the price from the depth. A null mMarketBean for a logged-in user returns before
        // both of those last steps.
        if (type == 0) {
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
                } else {
                    if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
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
            sellBuyType = null;
        } else if (type == 1) {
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
                } else {
                    if (Objects.equals(mMarketBean.getIsOpen(), "0")) {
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
        }
        switchPriceDisplay();
    }

    /**
     *   获取球列表
     */
    public void findSymbolConfig(){
        // Requests every symbol of the selected tab's coinType, page 1 with a size of 99, with
        // source "3". The result arrives through handleCoinListResult.
        GoldEntity entity = goldList.get(goldPosition);
        CoinParamRequest params = new CoinParamRequest();
        params.setSource("3");
        params.setCoinType(entity.coinType);
        params.setSource("3");
        params.setPageNum(1);
        params.setPageSize(99);

        HttpsUtils.findSymbolConfig(params, list -> handleCoinListResult(list));
    }

    /**
     * 初始化币种选币
     */
    private void initCoins() {
        // Does nothing until coinList has entries. If no market is selected yet, it takes the
        // match from webSockectList, or that list's first entry, and adopts its symbol. It is
        // called from dealCoinListData, from every list-form 24-hour message and from both side
        // switches, so each call re-fetches the balance, the orders and the auction timing.
        if (coinList.size() == 0) {
            return;
        }
        if (mMarketBean == null) {
            mMarketBean = getMarketBeanBySymbol(coinSipolName);
            coinSipolName = mMarketBean.getSymbol();
        }
        initBuyState();
        mCoinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(coinSipolName);
        if (mCoinParamBean != null) {
            // Precision comes from the symbol's parameters, and 4 places is the fallback.
            // initCoinMarckect uses these values to build the input filters.
            priceNums = mCoinParamBean.getPricePre();
            volumeNums = mCoinParamBean.getVolumePre();
        } else {
            priceNums = 4;
            volumeNums = 4;
        }
        // Buy spends the quote coin, so for "FE/OZ" coinName is FE and rechargeCoin is OZ. Sell
        // spends the base coin, so the two are swapped, and the unit labels follow.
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
        String marketInfo = "=====<11111>=====" + mMarketBean.toString();
        dataBinding.llCoinTran.tvPriceCoinName.setText(getString(R.string.price_usdt, coinSipolName.split("/")[1]));
        // markStatus 13 prefixes the name with "*". Both 13 and 15 use the dimmed colour, and
        // every other status uses black.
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

        mCoinBean = USDTSelectUtils.getCoinInfo(coinName);
        initCoinMarckect();
        getCoinAssetes(rechargeCoin);
        getCommissionList(1);
        mPresenterlmpl.queryCallAuction(coinSipolName);
    }

    /**
     * 初始化行情
     */
    private void initCoinMarckect() {
        // Sets the exchange rate. A quote of "USDT" uses the app-level rate. Any other quote uses
        // that coin's priceCny, or the app rate when the coin is unknown. The input filters then
        // limit decimals to priceNums and volumeNums, and the last price seeds currentNums and the
        // header.
        if (mMarketBean == null || TextUtils.isEmpty(mMarketBean.getSymbol())) {
            return;
        }
        if ("USDT".equals(mMarketBean.getSymbol().split("/")[1])) {
            exchange = MyApplication.getInstance().getExChange();
        } else {
            CoinBean coinBean = USDTSelectUtils.getCoinInfo(mMarketBean.getSymbol().split("/")[1]);
            if (coinBean != null) {
                exchange = coinBean.getPriceCny().toPlainString();
            } else {
                exchange = MyApplication.getInstance().getExChange();
            }
        }
        dataBinding.llCoinTran.etNums.setFilters(new InputFilter[]{new MyInputFilter(priceNums)});
        dataBinding.llCoinTran.etCoinNus.setFilters(new InputFilter[]{new MyInputFilter(volumeNums)});
        if (!TextUtils.isEmpty(mMarketBean.getLast_price())) {
            currentNums = new BigDecimal(mMarketBean.getLast_price());
        } else {
            currentNums = BigDecimal.ZERO;
        }
        setCoinPrice(mMarketBean.getRose(), mMarketBean.getLast_price());
    }

    /**
     * @des 选中币种刷新不同盘口
     */
    private void selectCoinRefreshPanKouData() {
        // Empties both visible depth lists so rows of the previous symbol are not shown before the
        // new order book arrives.
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();
        dataList.clear();
        mBuyOrSellListAdapter.notifyDataSetChanged();
    }

    //刷新盘口数据
    private void refreshPankouData() {
        // Re-slices the stored full lists after a mode change. In both-sides mode, sells show the
        // last 6 entries and buys the first 6; a side with fewer than 6 entries is padded with
        // empty beans. For example, 4 sells gain 2 empty rows. In single-side mode, the shown side
        // uses the full pankouNums of 12 rows.
        if (pankouType == 0) {
            //卖盘
            if (sellAllList.size() > 0) {
                sellDataList.clear();
                // The padding beans are appended to sellAllList itself, not only to the visible
                // slice, so later slices and switchPriceDisplay see them as entries.
                if (sellAllList.size() < pankouNums / 2) {
                    //空数据
                    int paddingCount = pankouNums / 2 - sellAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        sellAllList.add(bean);
                    }
                    sellDataList.addAll(sellAllList);
                } else {
                    sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums / 2, sellAllList.size()));
                }
                mSellAdapter.notifyDataSetChanged();
            }
            //买盘
            if (buyAllList.size() > 0) {
                dataList.clear();
                if (buyAllList.size() < pankouNums / 2) {
                    //空数据
                    int paddingCount = pankouNums / 2 - buyAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        buyAllList.add(bean);
                    }
                    dataList.addAll(buyAllList);
                } else {
                    // The fixed 6 equals pankouNums / 2 while pankouNums is 12.
                    dataList.addAll(buyAllList.subList(0, 6));
                }
                mBuyOrSellListAdapter.notifyDataSetChanged();
            }
        } else if (pankouType == 2) {
            //卖盘
            if (sellAllList.size() > 0) {
                sellDataList.clear();
                if (sellAllList.size() < pankouNums) {
                    int paddingCount = pankouNums - sellAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        sellAllList.add(bean);
                    }
                    sellDataList.addAll(sellAllList);
                } else {
                    sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums, sellAllList.size()));
                }
                mSellAdapter.notifyDataSetChanged();
            }
        } else {
            //买盘
            if (buyAllList.size() > 0) {
                dataList.clear();
                if (buyAllList.size() < pankouNums) {
                    int paddingCount = pankouNums - buyAllList.size();
                    for (int i = 0; i < paddingCount; i++) {
                        SellOrBuyBean bean = new SellOrBuyBean();
                        buyAllList.add(bean);
                    }
                    dataList.addAll(buyAllList);
                } else {
                    dataList.addAll(buyAllList.subList(0, pankouNums));
                }
                mBuyOrSellListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The key of the manager this screen listens on. It changes only in initView and
     * switchToSymbol.
     */
    private String currentConnectionKey;
    /**
     * Ensures subscribe frames go out at most once per connection. It is cleared on unsubscribe,
     * on disconnect and on a connection error, so the next onConnected subscribes again.
     */
    private boolean isSubscribed = false;

    // 统一的 SocketListener 实现
    private SocketListener unifiedSocketListener = new SimpleListener() {
        // A single instance is used so it can be removed from both managers by identity. A failed
        // connect schedules a retry, and a connect triggers the subscription, which covers the
        // case where subscribeCurrentSymbol ran before the socket was up.
        @Override
        public void onConnectFailed(Throwable e) {
            String errorMsg = e != null ? e.toString() : "null";
            String logMessage = "WebSocket connect failed for symbol: " + coinSipolName + ", error: " + errorMsg;

            // 处理连接失败
            handleConnectionError(e);
        }

        @Override
        public void onConnected() {
            String logMessage = "WebSocket connected for symbol: " + coinSipolName;

            // 连接成功后立即执行订阅
            performSubscription();
        }

        @Override
        public void onDisconnect() {
            String logMessage = "WebSocket disconnected for symbol: " + coinSipolName;

            handleDisconnection();
        }

        @Override
        public <T> void onMessage(String message, T t) {
            // Only frames with both "channel" and a "symbol" equal to the current symbol are
            // routed. This matters because managers can carry frames for other pairs. Frames
            // without a symbol are dropped, and parsing exceptions are swallowed.
            if (TextUtils.isEmpty(message)) {
                return;
            }

            String logMessage = "WebSocket message received: " + message;

            try {
                // 解析消息并路由到正确的处理器
                JSONObject jsonObject = JSON.parseObject(message);
                if (jsonObject.containsKey("channel")) {
                    String channel = jsonObject.getString("channel");

                    // 验证消息是否属于当前交易对
                    if (jsonObject.containsKey("symbol")) {
                        String messageSymbol = jsonObject.getString("symbol");
                        if (Objects.equals(messageSymbol, coinSipolName)) {
                            handleChannelMessage(channel, jsonObject);
                        }
                        // 消息不匹配当前交易对，忽略
                    }
                }
            } catch (Exception e) {
                String errorMsg = "Error parsing WebSocket message: " + e.getMessage();
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            String logMessage = "WebSocket send data error: " + errorResponse.getDescription();
            // The error response is released back to the socket library once it has been read.
            errorResponse.release();
        }
    };

    private WebSocketManager getCurrentWebSocketManager() {
        // May return null when no manager is registered for the key. Callers check for null before
        // sending.
        WebSocketManager manager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (manager == null) {
            String logMessage = "WebSocket manager is null for connection: " + currentConnectionKey;
        } else {
            String logMessage = "WebSocket manager found for connection: " + currentConnectionKey + ", connected: " + manager.isConnect();
        }
        return manager;
    }

    private String getConnectionKey(String symbol) {
        return WebsocketUtils.websocketKey(symbol);
    }

    /**
     * Builds a general socket with the settings for the symbol the key maps to, and starts it. Any
     * exception returns null, so callers treat a failed start the same as a missing manager.
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        try {
            WebSocketManager newManager = WebSocketHandler.initGeneralWebSocket(connectionKey,
                    WebsocketUtils.getWebSocketSetting(getSymbolFromConnectionKey(connectionKey)));
            newManager.start();
            String logMessage = "Initialized WebSocket connection: " + connectionKey;
            return newManager;
        } catch (Exception e) {
            String logMessage = "Failed to initialize WebSocket connection: " + connectionKey + ", error: " + e.getMessage();
            return null;
        }
    }

    /**
     * Only the two fixed pairs are mapped back from their keys. Any other key resolves to the
     * current symbol.
     */
    private String getSymbolFromConnectionKey(String connectionKey) {
        // 根据连接key判断是哪个交易对
        if (WebsocketUtils.websocketKey("USDT/OZ").equals(connectionKey)) {
            return "USDT/OZ";
        } else if (WebsocketUtils.websocketKey("FE/OZ").equals(connectionKey)) {
            return "FE/OZ";
        }
        return coinSipolName; // 默认使用当前交易对
    }

    /**
     * 初始化连接：在 onResume() 中初始化两个连接
     */
    private void ensureAllConnections() {
        // 确保 USDT/OZ 连接存在
        ensureWebSocketConnection(WebsocketUtils.websocketKey("USDT/OZ"));
        // 确保 FE/OZ 连接存在
        ensureWebSocketConnection(WebsocketUtils.websocketKey("FE/OZ"));
        // Both fixed connections, one for "USDT/OZ" and one for "FE/OZ", are created if missing on
        // every resume.
        debugConnectionStatus();
    }

    /**
     * Reuses a manager already registered under the key and creates one only when none exists. It
     * returns null if creation fails.
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        WebSocketManager manager = WebSocketHandler.getWebSocket(connectionKey);
        if (manager == null) {
            manager = initWebSocketConnection(connectionKey);
        }
        return manager;
    }

    /**
     * 添加当前交易对的监听器
     */
    private void addCurrentListener() {
        // 先移除所有监听器，避免重复添加
        removeAllListeners();

        // The listener is first removed from both fixed managers, so it is never attached twice. A
        // double attachment would handle every frame twice.
        if (currentConnectionKey != null) {
            WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
            if (manager != null) {
                String currentUrl = "currentUrl:" + manager.getSetting().getConnectUrl();
                // 使用统一的监听器实现
                manager.addListener(unifiedSocketListener);
                String logMessage = "Added listener for connection: " + currentConnectionKey;
            } else {
                String logMessage = "Failed to add listener, WebSocket manager is null for: " + currentConnectionKey;
            }
        }
    }

    /**
     * 移除当前交易对的监听器
     */
    private void removeCurrentListener() {
        // Removes the listener from both fixed managers rather than only the current one, so no
        // manager can keep a reference after a symbol change.
        removeAllListeners();
    }

    /**
     * 移除所有交易对的监听器
     */
    private void removeAllListeners() {
        String[] connectionKeys = {WebsocketUtils.websocketKey("USDT/OZ"), WebsocketUtils.websocketKey("FE/OZ")};

        for (String key : connectionKeys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                manager.removeListener(unifiedSocketListener);
                String logMessage = "Removed listener for connection: " + key;
            }
        }
    }

    private void subscribeCurrentSymbol() {
        // Returns without sending when already subscribed. If the manager is missing or not yet
        // connected, nothing is sent here, and onConnected subscribes later.
        if (TextUtils.isEmpty(coinSipolName) || isSubscribed) {
            return;
        }

        // 连接未建立时，等待连接后再订阅
        WebSocketManager manager = getCurrentWebSocketManager();
        if (manager != null && manager.isConnect()) {
            performSubscription();
        }
    }

    /**
     * Subscribes the current symbol to three channels: 24-hour market, order book and real-time
     * trades. handleChannelMessage dispatches on these same channel names.
     */
    private void performSubscription() {
        if (TextUtils.isEmpty(coinSipolName) || isSubscribed) {
            return;
        }

        try {
            // 发送所有必要的订阅参数
            sendWebsockectParams("get24HMarket", coinSipolName);
            sendWebsockectParams("getOrderBook", coinSipolName);
            sendWebsockectParams("getRealtimeTradeList", coinSipolName);

            isSubscribed = true;
            String logMessage = "Subscribed to symbol: " + coinSipolName;
        } catch (Exception e) {
            String logMessage = "Error subscribing to symbol: " + coinSipolName + ", error: " + e.getMessage();
        }
    }

    /**
     * Runs only when subscribed, and sends unsub frames for the same three channels. isSubscribed
     * is set to false afterwards, so a later resume subscribes again.
     */
    private void unsubscribeCurrentSymbol() {
        if (TextUtils.isEmpty(coinSipolName) || !isSubscribed) {
            return;
        }

        try {
            // 取消订阅
            sendWebsockectUnsubParams("get24HMarket", coinSipolName);
            sendWebsockectUnsubParams("getOrderBook", coinSipolName);
            sendWebsockectUnsubParams("getRealtimeTradeList", coinSipolName);

            isSubscribed = false;
            String logMessage = "Unsubscribed from symbol: " + coinSipolName;
        } catch (Exception e) {
            String logMessage = "Error unsubscribing from symbol: " + coinSipolName + ", error: " + e.getMessage();
        }
    }

    /**
     * 发送订阅参数
     *
     * @param channel 订阅频道
     */
    private void sendWebsockectParams(String channel, String symbol) {
        // Sends a JSON frame of the form {"event":"sub","channel":...,"symbol":...}, but only when
        // the current manager reports a connection. Otherwise the frame is dropped silently.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            Map<String, Object> param = new HashMap<>();
            param.put("event", "sub");
            param.put("channel", channel);
            param.put("symbol", symbol);

            WebSocketManager manager = getCurrentWebSocketManager();
            if (manager != null && manager.isConnect()) {
                manager.send(JSON.toJSONString(param));
                String logMessage = "Sent subscribe params: " + JSON.toJSONString(param);
            } else {
                String managerStatus = "Manager: " + (manager != null ? "not null" : "null");
                if (manager != null) {
                    String connectedStatus = "Connected: " + manager.isConnect();
                }
            }
        } catch (Exception e) {
            String logMessage = "Error sending subscribe params: " + e.getMessage();
        }
    }

    /**
     * 发送取消订阅参数
     */
    private void sendWebsockectUnsubParams(String channel, String symbol) {
        // Sends the same frame shape with "unsub", again only over a connected manager.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        try {
            Map<String, Object> param = new HashMap<>();
            param.put("event", "unsub");
            param.put("channel", channel);
            param.put("symbol", symbol);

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
     * 处理channel消息
     */
    private void handleChannelMessage(String channel, JSONObject jsonObject) {
        // Order-book frames come in two shapes. Those with a "data" key wrap the book and are
        // unwrapped by firstParseData; the others carry "sell" and "buy" at the top level.
        switch (channel) {
            case "get24HMarket":
                parse24HData(jsonObject);
                break;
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
            default:
                String logMessage = "Unknown channel: " + channel;
                break;
        }
    }

    /**
     * 解析24小时行情数据
     */
    private void parse24HData(JSONObject jsonObject) {
        // The list form replaces webSockectList, publishes it app-wide and re-runs initCoins. The
        // single-object form updates one market. When it is the current symbol, the local
        // markStatus is copied onto the new bean before it replaces mMarketBean, and the header
        // and list row are refreshed. Other symbols only refresh their row.
        if (jsonObject.get("data") instanceof JSONArray) {
            webSockectList.clear();
            JSONArray objects = jsonObject.getJSONArray("data");
            if (objects != null) {
                List<MarketBean> beans = objects.toJavaList(MarketBean.class);
                if (beans != null && beans.size() > 0) {
                    webSockectList.addAll(beans);
                    MyApplication.getInstance().setMarketList(webSockectList);
                    initCoins();
                }
            }
        } else if (jsonObject.get("data") instanceof JSONObject) {
            JSONObject object = (JSONObject) jsonObject.get("data");
            MarketBean mb = object.toJavaObject(MarketBean.class);
            if (mb != null && !TextUtils.isEmpty(mb.getSymbol())) {
                if (mb.getSymbol().equals(mMarketBean.getSymbol())) {
                    mb.setMarkStatus(mMarketBean.getMarkStatus());
                    mMarketBean = mb;
                    setCoinPrice(mMarketBean.getRose(), mMarketBean.getLast_price());
                    refreshCoinList(mMarketBean);
                } else {
                    refreshCoinList(mb);
                }
            }
        }
    }

    /**
     * 解析盘口数据
     */
    private void parseSellData(JSONObject jsonObject) {
        // Sell side: the parsed list replaces sellAllList, and an unpadded copy goes to
        // sellAllList2 before any padding. The visible rows are the last 6 entries in both-sides
        // mode, or the last 12 otherwise. An empty or missing side shows 12 empty rows.
        JSONArray sellArray = jsonObject.getJSONArray("sell");
        if (sellArray != null) {
            sellAllList = sellArray.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            sellAllList2.clear();
            if (sellAllList != null && sellAllList.size() > 0) {
                sellAllList2.addAll(sellAllList);
                if (pankouType == 0) {
                    //买卖盘同时显示
                    if (sellAllList.size() < pankouNums / 2) {
                        //空数据
                        int paddingCount = pankouNums / 2 - sellAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        sellDataList.addAll(sellAllList);
                    } else {
                        sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums / 2, sellAllList.size()));
                    }
                } else {
                    if (sellAllList.size() < pankouNums) {
                        int paddingCount = pankouNums - sellAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            sellAllList.add(bean);
                        }
                        sellDataList.addAll(sellAllList);
                    } else {
                        sellDataList.addAll(sellAllList.subList(sellAllList.size() - pankouNums, sellAllList.size()));
                    }
                }
                // The adapters receive the current precision so rows are formatted with the
                // symbol's decimal places.
                mSellAdapter.setVolumNums(volumeNums);
                mSellAdapter.setPriceNums(priceNums);
            } else {
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    sellDataList.add(bean);
                }
            }
            dataBinding.llCoinTran.sRv.setAdapter(mSellAdapter);
            mSellAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                sellDataList.add(bean);
            }
            mSellAdapter.notifyDataSetChanged();
        }
        // The buy side mirrors the sell side but takes the first entries rather than the last: 6
        // when both sides show, otherwise pankouNums, with empty padding when there are fewer.
        JSONArray buyArray = jsonObject.getJSONArray("buy");
        if (buyArray != null) {
            buyAllList = buyArray.toJavaList(SellOrBuyBean.class);
            dataList.clear();
            if (buyAllList != null && buyAllList.size() > 0) {
                if (pankouType == 0) {
                    //买卖盘同时显示
                    if (buyAllList.size() < pankouNums / 2) {
                        //空数据
                        int paddingCount = pankouNums / 2 - buyAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            buyAllList.add(bean);
                        }
                        dataList.addAll(buyAllList);
                    } else {
                        dataList.addAll(buyAllList.subList(0, 6));
                    }
                } else {
                    if (buyAllList.size() < pankouNums) {
                        int paddingCount = pankouNums - buyAllList.size();
                        for (int i = 0; i < paddingCount; i++) {
                            SellOrBuyBean bean = new SellOrBuyBean();
                            buyAllList.add(bean);
                        }
                        dataList.addAll(buyAllList);
                    } else {
                        dataList.addAll(buyAllList.subList(0, pankouNums));
                    }
                }
                mBuyOrSellListAdapter.setVolumNums(volumeNums);
                mBuyOrSellListAdapter.setPriceNums(priceNums);
            } else {
                for (int i = 0; i < pankouNums; i++) {
                    SellOrBuyBean bean = new SellOrBuyBean();
                    dataList.add(bean);
                }
            }
            dataBinding.llCoinTran.bRv.setAdapter(mBuyOrSellListAdapter);
            mBuyOrSellListAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < pankouNums; i++) {
                SellOrBuyBean bean = new SellOrBuyBean();
                dataList.add(bean);
            }
            mBuyOrSellListAdapter.notifyDataSetChanged();
        }
        // The price field is filled from the depth only on the first book after a load or symbol
        // change. Later books leave the user's price alone.
        if (isDisplayPrice) {
            switchPriceDisplay();
            isDisplayPrice = false;
        }
    }

    /**
     * 刷新数据
     *
     * @param marketBean
     */
    private void refreshCoinList(MarketBean marketBean) {
        // Replaces every coinList entry with the same symbol, then redraws the popup list.
        for (int i = 0; i < coinList.size(); i++) {
            if (coinList.get(i).getSymbol().equals(marketBean.getSymbol())) {
                coinList.set(i, marketBean);
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 过滤委托数量不小于1的盘口数据
     */
    private List<SellOrBuyBean> queryDataBig(List<SellOrBuyBean> lists) {
        // Returns a new list with only the levels whose volume is at least 1. Null or empty input
        // gives an empty list.
        List<SellOrBuyBean> buyMaxData = new ArrayList<>();
        if (lists != null && lists.size() > 0) {
            for (SellOrBuyBean bean : lists) {
                if (bean.getVolume().doubleValue() >= 1) {
                    buyMaxData.add(bean);
                }
            }
        }
        return buyMaxData;
    }

    /**
     * 设置最新价格
     *
     * @param rate  涨幅
     * @param price 价格
     */
    private void setCoinPrice(float rate, String price) {
        // The rate is a fraction, shown ×100 with two decimals rounded half-up. For example,
        // 0.01234 shows as "+1.23%" in green, and -0.005 shows as "-0.50%" in red. Zero is shown
        // as the raw float followed by "%", which is "0.0%". The price is formatted to priceNums
        // places.
        if (rate > 0) {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(price, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText("+" + new BigDecimal(rate * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        } else if (rate < 0) {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(price, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(new BigDecimal(rate * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        } else {
            dataBinding.llCoinTran.tvCurrentP.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentC.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.llCoinTran.tvCurrentP.setText(BigDecimalUtils.bigdecimalTransferToString(price, priceNums));
            dataBinding.llCoinTran.tvCurrentC.setText(rate + "%");
        }
    }

    /**
     * 用户下单
     */
    private void userBuyOrder() {
        // Checks run in this order: login; non-empty price and quantity; neither parses to zero;
        // for buys, the total must not exceed the available balance; verification (isVerify 2, or
        // a wallet user); and the trading phase. For example, a total of 25 against 20 available
        // compares as 1, so the order is blocked.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }

        String etNums = dataBinding.llCoinTran.etNums.getText().toString().trim(); //委托价格
        String etCoinNus = dataBinding.llCoinTran.etCoinNus.getText().toString().trim(); //数量
        if (TextUtils.isEmpty(etNums)) {
            SZToastUtils.showToast(getString(R.string.enter_commission_price));
            return;
        }
        if (TextUtils.isEmpty(etCoinNus)) {
            SZToastUtils.showToast(getString(R.string.enter_price_nums));
            return;
        }
        if (Double.parseDouble(etNums) == 0) {
            SZToastUtils.showToast(getString(R.string.price_legal));
            return;
        }
        if (Double.parseDouble(etCoinNus) == 0.00) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }
        if (currentState == 0 && new BigDecimal(etCoinNus).multiply(new BigDecimal(etNums)).compareTo(userAvalable) == 1) {
            SZToastUtils.showToast(getString(R.string.avalible_not_enought));
            return;
        }

        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2 && !MyApplication.getInstance().getSignedInUser().isWalletUser()) {
            new CheckTipDialog(this).show();
            return;
        }

        // Phase 4 blocks trading with a side-specific toast and phase 5 blocks it entirely. Phase
        // 2 asks for confirmation and commits from the dialog. Phases 0, 1 and 3 commit
        // immediately.
        int coinState = showCoinStatus();
        if (coinState == 4) {
            if (currentState == 0) {
                SZToastUtils.showToast(getString(R.string.jhjj_not_buy));
            } else {
                SZToastUtils.showToast(getString(R.string.jhjj_not_sell));
            }
            return;
        } else if (coinState == 5) {
            SZToastUtils.showToast(getString(R.string.jhjj_not_go));
            return;
        } else if (coinState == 2) {
            CoinTransactionTipDialog dialog = new CoinTransactionTipDialog(this);
            dialog.setContent(currentState);
            dialog.setOnCommonDialogClickListener(() -> commitCoinOrder(etNums, etCoinNus));
            dialog.show();
            return;
        }
        commitCoinOrder(etNums, etCoinNus);
    }

    /**
     * 提交委托
     */
    private void commitCoinOrder(String etNums, String etCoinNus) {
        // Price and quantity are parsed from the field strings as BigDecimal. Source "2" and type
        // 1 are sent for both sides. The submit button is disabled before the call; for buys,
        // setCommitBuyOrderResponse enables it again whatever the result.
        CommitOrderRequest request = new CommitOrderRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        request.setSource("2");
        //委托价格
        request.setPrice(new BigDecimal(etNums));
        //委托数量
        request.setVolume(new BigDecimal(etCoinNus));
        request.setSymbol(coinSipolName);
        request.setType(1);
        if (currentState == 0) {
            //创建买单
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitBuyOrder(request);
        } else {
            //创建卖单
            dataBinding.llCoinTran.tvSure.setEnabled(false);
            mPresenterlmpl.commitSellOrder(request);
        }
    }

    @Override
    public void setCancelOrderResponse(HttpResult<Object> user) {
        // Waits 1.5 s before reloading orders and balance. The result code is not checked, so the
        // reload happens either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCommissionList(1);
                getCoinAssetes(rechargeCoin);
            }
        }, 1500);

    }

    private void setStatusView() {
        // Phases 1 to 3 show the call-auction label, phase 4 shows the matchmaking label, and
        // phases 0 and 5 hide it.
        int coinState = showCoinStatus();
        if (coinState == 5 || coinState == 0) {
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
        } else if (coinState == 1) {
            //竞拍
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (coinState == 2) {
            //集合竞价
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (coinState == 3) {
            //人工时间
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.call_auction));
        } else if (coinState == 4) {
            //撮合
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.VISIBLE);
            dataBinding.llCoinTran.tvJjStatus.setText(getString(R.string.matchmaking));
        }
    }

    /**
     * 查询该币种的集合竞价时间
     */
    @Override
    public void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> bean) {
        // Success with data stores the timing and updates the label. Success without data, or any
        // failure, clears the timing and stops the 5-second poll. That poll restarts only on the
        // next onResume.
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            if (bean.getData() != null) {
                mCoinTimeBean = bean.getData();
                //保存集合竞价时间
                setStatusView();
            } else {
                //清空集合竞价时间
                mCoinTimeBean = null;
                stopTimer2();
            }
        } else if (bean.getResultCode() == 0) {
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
     * @return 1:竞拍状态，出价格时间 ;2:集合竞价时间;3:人工时间 4:撮合时间 5:竞拍开始前
     */
    private int showCoinStatus() {
        // Each stage is a "start-end" string of longs compared inclusively with serverTime. For
        // example, with stage1 "100-200", a serverTime of 50 gives 5 and returns before later
        // stages are checked, 150 gives 1, and 250 moves on to stage2, then manual and match (2,
        // 3, 4). If nothing matches, the result is 0, the same as having no timing.
        int coinStatus = 0;
        if (mCoinTimeBean == null) {
            return coinStatus;
        }
        if (!TextUtils.isEmpty(mCoinTimeBean.getStage1())) {
            String stage1Window = mCoinTimeBean.getStage1();
            String[] split = stage1Window.split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                coinStatus = 1;
                return coinStatus;
            } else if (mCoinTimeBean.getServerTime() < Long.parseLong(split[0])) {
                coinStatus = 5;
                return coinStatus;
            }
        }
        if (!TextUtils.isEmpty(mCoinTimeBean.getStage2())) {
            String stage2Window = mCoinTimeBean.getStage2();
            String[] split = stage2Window.split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                coinStatus = 2;
                return coinStatus;
            }
        }
        if (!TextUtils.isEmpty(mCoinTimeBean.getManual())) {
            String manualWindow = mCoinTimeBean.getManual();
            String[] split = manualWindow.split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                coinStatus = 3;
                return coinStatus;
            }
        }

        if (!TextUtils.isEmpty(mCoinTimeBean.getMatch())) {
            String matchWindow = mCoinTimeBean.getMatch();
            String[] split = matchWindow.split("-");
            if (mCoinTimeBean.getServerTime() >= Long.parseLong(split[0]) && mCoinTimeBean.getServerTime() <= Long.parseLong(split[1])) {
                coinStatus = 4;
                return coinStatus;
            }
        }
        return coinStatus;
    }

    /**
     * 根据盘口设置委托价格
     */
    private void switchPriceDisplay() {
        // Buy takes its default price from the sell side. With more than 5 real levels, it uses
        // the last entry of sellAllList, or the last trade price when that entry is an empty pad.
        // With 1 to 5 levels, it uses the last entry of the unpadded sellAllList2. With none, it
        // uses the last price or "0.0000".
        if (currentState == 0) {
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
                    dataBinding.llCoinTran.etNums.setText(BigDecimalUtils.bigdecimalTransferToString(sellAllList2.get(sellAllList2.size() - 1).getPrice().toPlainString(), priceNums));
                }
            }
        } else {
            // Sell takes its default price from the first visible bid row. When that row is a pad
            // with no price, or the list is empty, it falls back to the last trade price, or
            // "0.0000" when there is none.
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

    @Override
    public void setCommitBuyOrderResponse(HttpResult<Object> user) {
        // On success the orders and balance are reloaded and the quantity and slider are cleared.
        // The submit button is enabled again in both branches, undoing the disable in
        // commitCoinOrder.
        if (ApiBase.ErrorCode.SUCCESS == user.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.success_commissin));
            getCommissionList(1);
            getCoinAssetes(rechargeCoin);
            dataBinding.llCoinTran.etCoinNus.setText("");
            dataBinding.llCoinTran.seekbar.setProgressNotListener(0F);
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        } else {
            dataBinding.llCoinTran.tvSure.setEnabled(true);
        }

    }

    @Override
    public void setCurrentCommissionListResponse(HttpResult<CommissionAllBean> bean, int showType) {
        // Always stops the refresh spinner. showType 1 replaces mList, and any other value appends
        // the page through addData. Failures leave the list as it was.
        dataBinding.refreshLayout.setRefreshing(false);
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            if (showType == 1) {
                mList.clear();
                mList.addAll(bean.getData().getOrderList());
                dataBinding.recyclerView.setAdapter(mRecordAdapter);

            } else {
                mRecordAdapter.addData(bean.getData().getOrderList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setCreateRechargeOrderResponse(HttpResult<CoinRechargeOrderBean> bean) {
        // Routes the created order by selectPayType. Types 1 and 2 request app payment parameters
        // with the trade number, and type 6 opens a web page built from the order id.
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode() && bean.getData() != null) {
            if (selectPayType == 1) {
                mPresenterlmpl.getAlipayParams(bean.getData().getTradeNo());
            } else if (selectPayType == 2) {
                mPresenterlmpl.getWxpayParams(bean.getData().getTradeNo());
            } else if (selectPayType == 6) {
                String rechargeUrl = USDTSelectUtils.currentUrlAddressTypePaypal() + "/apis/prozuul/exAssetV3/" +
                        "paypal/pay?originType=1&orderId=" + bean.getData().getId();
                startActivity(new Intent(this, WebTitlePayCommonActivity.class).putExtra("url", rechargeUrl).putExtra("payType", 5));
            }
        }
    }

    @Override
    public void setAlipayParamResponse(HttpResult<Object> bean) {
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            String param = (String) bean.getData(); //获取支付宝支付参数返回结果
        }
    }

    @Override
    public void setWxpayParamResponse(HttpResult<WxParamsBean> bean) {
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            WxParamsBean param = bean.getData(); //获取微信支付参数返回结果
        }
    }

    /**
     * 获取币币币种资产
     */
    @Override
    public void setQueryCoinAssetesResponse(HttpResultList<TransferAllBean> bean) {
        // Only the first returned asset is used. The label shrinks to text size 8 when the coin
        // name has 5 or more characters, so long names fit.
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                mTransferAllBean = bean.getData().get(0);
                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {
                    userAvalable = mTransferAllBean.getAvailable().setScale(8, BigDecimal.ROUND_DOWN);
                    if (!TextUtils.isEmpty(rechargeCoin) && rechargeCoin.length() >= 5) {
                        dataBinding.llCoinTran.tvUsed.setTextSize(8);
                    } else {
                        dataBinding.llCoinTran.tvUsed.setTextSize(12);
                    }
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + userAvalable.toPlainString() + " " + rechargeCoin);
                } else {
                    //无余额
                    userAvalable = BigDecimal.ZERO;
                    dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " 0.00000000" + rechargeCoin);
                }
            } else {
                dataBinding.llCoinTran.tvUsed.setTextSize(8);
                dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " 0.00000000" + rechargeCoin);
            }
        }
    }


    @Override
    public void showErrorMessage(int method) {
        // Method 0 resets the auction state the same way a failed auction response does: the
        // timing is cleared, the label hidden and the poll stopped.
        if (method == 0) {
            mCoinTimeBean = null;
            dataBinding.llCoinTran.tvJjStatus.setVisibility(View.GONE);
            stopTimer2();
        }
    }

    private PopupWindow coinPopupWindow;

    /**
     * Built only once, at load. It holds one tab per gold entry, each a GoldItemFragement with no
     * arguments, in a pager whose swiping is turned off, so tapping a tab is the only way to
     * change it. A tab tap reloads coinList for that tab, and the list beneath it shows
     * coinAdapter.
     */
    private void showTimePopupwindow() {
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item, null);
        SmartTabLayout viewPagerTab = contentView.findViewById(R.id.viewpagerTab);
        CustomViewPager viewpager = contentView.findViewById(R.id.vp);

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int i = 0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name, GoldItemFragement.class, null);
        }

        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapter);
        viewpager.setNoScroll(true);//设置禁止viewpager滑动

        //Tablayout 自定义布局
        viewPagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        viewPagerTab.setViewPager(viewpager);
        viewPagerTab.setOnTabClickListener(position -> onGoldTabSelected(position));

        RecyclerView sRv = contentView.findViewById(R.id.s_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sRv.setLayoutManager(linearLayoutManager);
        sRv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(this, 1),
                getResources().getColor(R.color.color_bg_default)));

        View v2 = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(v2);
        sRv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter2, view, position) -> onCoinItemClick(adapter2, view, position));

        // The popup is full width and as tall as its content. Because it has a transparent
        // background and touches outside are allowed, a tap outside dismisses it, and
        // onPopupDismiss then hides the overlay and rotates the arrow back to 0.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的布局
        coinPopupWindow.setContentView(contentView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> onPopupDismiss());
    }

    /**
     * 旋转箭头动画
     *
     * @param imgView
     * @param angle
     */
    private void startRotationAmimator(ImageView imgView, Float angle) {
        // Rotates to an absolute angle over 600 ms. When the animation ends, type flips and the
        // arrow is tinted for the new state, so opening (to 180) and dismissing (to 0) each flip
        // type once.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(imgView, "rotation", angle); //angle是传入的角度
        rotationAnim.setDuration(600);
        rotationAnim.start();
        rotationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 1) {
                    imgView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 0;
                } else {
                    imgView.setColorFilter(getResources().getColor(R.color.all_main_color));
                    type = 1;
                }
            }
        });
    }

    @Override
    public void setCurrentCommissionListResponse2(HttpResultList<CommissionBean> bean) {
        // Replaces mList with the returned orders and stops the spinner. Unlike the paged
        // response, it never appends.
        dataBinding.refreshLayout.setRefreshing(false);
        if (ApiBase.ErrorCode.SUCCESS == bean.getResultCode()) {
            mList.clear();
            mList.addAll(bean.getData());
            dataBinding.recyclerView.setAdapter(mRecordAdapter);
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    private void onPopupDismiss() {
        dataBinding.llTm.setVisibility(View.GONE);
        startRotationAmimator(dataBinding.llCoinTran.ivCoin, 0F);
    }

    /**
     *   获取球列表成功
     */
    private void handleCoinListResult(HttpResultList<CoinParamBean> result) {
        // This endpoint reports success as code 200, unlike the presenter responses, which use 1.
        // Any other code leaves coinList as it was.
        if (null == result || ApiBase.ErrorCode.SUCCESS_200 != result.getResultCode()) { return;}
        dealCoinListData(result.data);
    }


    /**
     * 交易币种点击
     * @param adapter2
     * @param view
     * @param position
     */
    private void onCoinItemClick(BaseQuickAdapter adapter2, View view, int position){
        // mMarketBean is set before switchToSymbol moves the socket to the new pair. The depth is
        // then cleared, filters and header are set, and clicking the current side's tab re-runs
        // initCoins for the new symbol. isDisplayPrice is set last, so the next order book fills
        // the price.
        mMarketBean = (MarketBean) adapter2.getItem(position);
        switchToSymbol(mMarketBean.getSymbol());
        selectCoinRefreshPanKouData();
        initCoinMarckect();
        coinPopupWindow.dismiss();
        if (currentState == 0) {
            dataBinding.llCoinTran.tvB.performClick();
        } else {
            dataBinding.llCoinTran.tvS.performClick();
        }
        isDisplayPrice = true;
    }

    /**
     * Scans the whole list, so the last match wins, and falls back to the first entry when nothing
     * matches, or to the first coinList entry while the list is still empty.
     */
    private MarketBean getMarketBeanBySymbol(String symbol){
        MarketBean marketBean = null;
        for (MarketBean mb : webSockectList) {
            if (symbol.equals(mb.getSymbol())) {
                marketBean = mb;
            }
        }
        if (marketBean == null) {
            marketBean = webSockectList.isEmpty() ? coinList.get(0) : webSockectList.get(0);
        }
        return marketBean;
    }

    /**
     * Skips pairs that SuspendedPairs reports as suspended or closed. It reuses the live WebSocket
     * bean when one exists, so prices carry over; otherwise it creates a bean holding only the
     * symbol. In both cases pricePre, isOpen and isStart come from the configuration, and the bean
     * matching coinSipolName becomes the selected market.
     */
    private void dealCoinListData(List<CoinParamBean> coinList) {
        this.coinList.clear();
        if (coinList != null && coinList.size() > 0) {
            for (CoinParamBean mCoinListBean : coinList) {
                if (SuspendedPairs.isSuspendedSpot(mCoinListBean.getSymbol()) || SuspendedPairs.isSuspendedSpot(mCoinListBean.getFinanceSymbol()) || SuspendedPairs.isClosed(mCoinListBean.getIsOpen())) {
                    continue;
                }
                MarketBean mb = getBeanByWebsocket(mCoinListBean.getSymbol());
                if (mb == null) {
                    mb = new MarketBean();
                    mb.setSymbol(mCoinListBean.getSymbol());
                }
                mb.setPricePre(mCoinListBean.getPricePre());
                mb.setIsOpen(mCoinListBean.getIsOpen());
                mb.setIsStart(mCoinListBean.getIsStart());
                this.coinList.add(mb);
            }
        }

        if (this.coinList.size() > 0 && !TextUtils.isEmpty(coinSipolName)) {
            for (MarketBean mb : this.coinList) {
                if (Objects.equals(coinSipolName, mb.getSymbol())) {
                    mMarketBean = mb;
                    break;
                }
            }
        }

        initCoins();
        coinAdapter.notifyDataSetChanged();

    }

    /**
     * Returns the first bean whose symbol equals the name, or null for an empty name, an empty
     * list or no match.
     */
    private MarketBean getBeanByWebsocket(String coinName){
        if (TextUtils.isEmpty(coinName)) {
            return null;
        }
        if (webSockectList.size() == 0) {
            return null;
        }

        MarketBean mb = null;
        for (MarketBean mb1 : webSockectList) {
            if (Objects.equals(mb1.getSymbol(), coinName)) {
                mb = mb1;
                break;
            }
        }
        return mb;
    }

    /**
     * Remembers the tab and reloads its symbols. coinList is then rebuilt from the response.
     */
    private void onGoldTabSelected(int tabNumber){
        goldPosition = tabNumber;
        findSymbolConfig();
    }

    private void onCommissionItemClick(BaseQuickAdapter adapter, View view, int position){
        CommissionBean commissionBean = (CommissionBean) adapter.getItem(position);
        startActivity(new Intent(this, CommissionDetailActivity.class).putExtra("info", commissionBean));
    }

    // 连接错误处理
    private void handleConnectionError(Throwable e) {
        // A connection error makes the next connect subscribe again. After 3 s the current key is
        // ensured, which creates a manager only when none is registered and leaves an existing one
        // alone.
        String logMessage = "WebSocket connection error for symbol: " + coinSipolName + ", error: " + String.valueOf(e);
        // 重置订阅状态
        isSubscribed = false;

        // 尝试重新连接
        if (currentConnectionKey != null) {
            String retryMessage = "Attempting to re-establish connection for: " + currentConnectionKey;
            // 延迟后重试
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ensureWebSocketConnection(currentConnectionKey);
                }
            }, 3000);
        }
    }

    private void firstParseData(JSONObject jsonObject) {
        // The wrapped "data" object has the same "sell" and "buy" layout as a plain frame, so it
        // goes through the same parser.
        JSONObject dataObject = (JSONObject) jsonObject.get("data");
        parseSellData(dataObject);
    }

    // 断开连接处理
    private void handleDisconnection() {
        // 重置订阅状态
        isSubscribed = false;
        String logMessage = "WebSocket disconnected for symbol: " + coinSipolName;
    }

    /**
     * 切换到新的交易对
     */
    private void switchToSymbol(String newSymbol) {
        // Does nothing for the current symbol. Otherwise it unsubscribes, detaches the listener,
        // moves to the new key and ensures a manager. If no manager can be made, the old symbol
        // and key are restored. If one exists, the listener is attached and a subscription is sent
        // now or on connect.
        if (Objects.equals(coinSipolName, newSymbol)) {
            return;
        }

        String logMessage = "Switching from " + coinSipolName + " to " + newSymbol;

        String oldSymbol = coinSipolName;  // 保存旧 symbol

        // 1. 取消当前订阅
        unsubscribeCurrentSymbol();

        // 2. 移除当前监听器
        removeCurrentListener();

        // 3. 更新当前 symbol
        coinSipolName = newSymbol;
        currentConnectionKey = getConnectionKey(newSymbol);

        // 4. 确保连接存在
        WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
        if (manager == null) {
            String failureMessage = "Failed to establish connection for new symbol: " + newSymbol;
            // 恢复到旧的 symbol
            coinSipolName = oldSymbol;
            currentConnectionKey = getConnectionKey(oldSymbol);
            return;
        }

        // 5. 添加新的监听器
        addCurrentListener();

        // 6. 订阅新的交易对
        subscribeCurrentSymbol();

        String successMessage = "Successfully switched to symbol: " + newSymbol;
    }

    // 调试连接状态
    private void debugConnectionStatus() {
        String[] connectionKeys = {WebsocketUtils.websocketKey("USDT/OZ"), WebsocketUtils.websocketKey("FE/OZ")};

        for (String key : connectionKeys) {
            WebSocketManager manager = WebSocketHandler.getWebSocket(key);
            if (manager != null) {
                String logMessage = "Connection " + key + " - Connected: " + manager.isConnect();
            } else {
                String logMessage = "Connection " + key + " - Manager is null";
            }
        }

        String currentStatus = "Current connection key: " + currentConnectionKey;

        String symbolStatus = "Current symbol: " + coinSipolName;

        String subscribedStatus = "Is subscribed: " + isSubscribed;
    }

    /**
     * 实时成交数据
     *
     * @param jsonObject
     */
    private void parseNewCommissionData(JSONObject jsonObject) {
        if (jsonObject.containsKey("data")) {
            if (jsonObject.get("data") instanceof JSONObject) {
                JSONObject object = (JSONObject) jsonObject.get("data");
                if (object != null) {
                    CommissionCurrentBean bean = object.toJavaObject(CommissionCurrentBean.class);
                    // mList is checked first; it is filled only while logged in, so the user
                    // lookup runs only then. A trade in which the user is the buyer or the seller
                    // triggers a reload of the order list.
                    if (mList.size() > 0 && (MyApplication.getInstance().getSignedInUser().getId() == bean.getBuyUserId() || MyApplication.getInstance().getSignedInUser().getId() == bean.getSellUserId())) {
                        //自己的委托有成交时刷新委托列表
                        getCommissionList(1);
                    }
                    // A positive trade price on side "1" or "2" updates the header price, keeping
                    // the current rose for the percentage and colour.
                    if (bean != null && bean.getPrice() != null && bean.getPrice().doubleValue() > 0) {
                        if ("1".equals(bean.getSide()) || "2".equals(bean.getSide())) {
                            if (mMarketBean != null) {
                                setCoinPrice(mMarketBean != null ? mMarketBean.getRose() : 0, bean.getPrice().toPlainString());
                            }
                        }
                    }
                }
            } else if (jsonObject.get("data") instanceof JSONArray) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    List<CommissionCurrentBean> beans = array.toJavaList(CommissionCurrentBean.class);
                    if (beans != null && beans.size() > 0) {
                        // In the array form only the first trade updates the price. No own-order
                        // check is made here.
                        if (beans.get(0).getPrice() != null && beans.get(0).getPrice().doubleValue() > 0) {
                            if ("1".equals(beans.get(0).getSide()) || "2".equals(beans.get(0).getSide())) {
                                setCoinPrice(mMarketBean != null ? mMarketBean.getRose() : 0, beans.get(0).getPrice().toPlainString());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理币种资产
     * @param beans
     */
    private void handleCoinAssets(List<CoinBean> beans) {
        // Turns the first CoinBean into a TransferAllBean, because the text and slider handlers
        // read their balance from mTransferAllBean. A null available amount counts as zero, and an
        // empty result only updates the label.
        if (beans == null || beans.size() <= 0) {
            dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " 0.00000000" + rechargeCoin);
            return;
        }
        CoinBean coinBean = beans.get(0);
        TransferAllBean bean = new TransferAllBean();
        bean.setId(String.valueOf(coinBean.getId()));
        bean.setAvailable(coinBean.getUserAvailable());
        bean.setCoinName(coinBean.getCoinName());
        bean.setBalance(coinBean.getUserBalance());
        mTransferAllBean = bean;
        if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
            //无余额
            userAvalable = BigDecimal.ZERO;
            dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " 0.00000000" + rechargeCoin);
            return;
        }
        userAvalable = mTransferAllBean.getAvailable().setScale(8, BigDecimal.ROUND_DOWN);
        dataBinding.llCoinTran.tvUsed.setText(getString(R.string.available) + " " + userAvalable.toPlainString() + " " + rechargeCoin);
    }

}
