/*
 * Shows one trading pair's market screen: a header with price, change and 24h figures, a
 * candlestick or time-sharing chart, an order book, recent trades and token documents. All of it
 * is fed by a WebSocket connection found by a key derived from the starting symbol. onCreate reads
 * the pair and pair list from the Intent, initView builds the lists and the chart, and initData
 * derives the connection key and wires the tabs, adapters, popup and clicks. onResume connects,
 * attaches one listener and subscribes four channels; onPause and onDestroy unsubscribe them.
 * Pushed messages are filtered by channel and symbol and parsed into the lists the adapters hold.
 * PDF download results return through a Handler.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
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
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.DepthChartUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.ImageUtils;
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

public class KlineActivity extends BaseNoModelActivity<ActivityKlineBinding> implements KlineContract.View {
    /**
     * Codes for MyHandler messages. LOAD_TYPE_ZN carries the downloaded file path in msg.obj and
     * opens it. LOAD_FAILE is sent when the download callback yields an empty path. START_LOAD
     * only shows a toast.
     */
    public static final int LOAD_TYPE_ZN = 10001;
    public static final int LOAD_FAILE = 10004;
    public static final int START_LOAD = 10005;
    private MyHandler mMyHandler;
    /**
     * A static nested Handler that holds the Activity through a WeakReference, so a queued message
     * does not keep a finished Activity alive. Pending messages are also dropped by
     * removeCallbacksAndMessages in onPause, onDestroy and removeAllListeners.
     */
    private static class MyHandler extends Handler {
        private WeakReference<KlineActivity> mWeakReference;
        public MyHandler(KlineActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        /**
         * Runs on the looper the handler was built on, so the download callback's result reaches
         * dialogs and toasts there, whatever thread delivered it.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            KlineActivity activity = mWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case LOAD_TYPE_ZN:
                    activity.dismissDialog();
                    SZToastUtils.showToast(activity.getString(R.string.download_file_succeed));
                    // msg.obj is the local file path that onPdfDownloaded put into the message; it
                    // is shown in the confirm dialog built by open.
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
    private KlinePresenterlmpl mPresenterlmpl;
    /**
     * The sell and buy lists are handed to their adapters by reference. The parsers clear and
     * refill them in place, so assigning a new list object here would leave the adapters showing
     * stale rows.
     */
    private List<SellOrBuyBean> sellDataList;
    private List<SellOrBuyBean> buyDataList;
    private CommissonBuyAdapter mBuyAdapter;
    private CommissonSellAdapter mSellAdapter;
    private CommissonCurrentAdapter mCommissonCurrentAdapter;
    /**
     * Recent trades, newest first. This is the same list object given to mCommissonCurrentAdapter.
     * parseNewCommissionData caps it at about 20 rows and rereshAdapterLists empties it on every
     * resubscription.
     */
    private List<CommissionCurrentBean> mCurrentCommissionList;
    /**
     * The order of tabType matters. Index 7 is the one-day tab, which initTabLayoutType and
     * onCoinItemClick select by position, and onTabSelected maps labels back to units by comparing
     * text.
     */
    private String tabType[] = null;
    private String tabSellType[] = null;
    private List<GoldEntity> goldList = null;
    private MarketBean mMarketBean;
    private PopupWindow coinPopupWindow;
    private CoinTransactionListAdapter coinAdapter;

    /**
     * Popup arrow state, flipped only when the rotation animation ends. It starts at 1, so the
     * first click opens the popup and rotates to 180; at the end type becomes 0 and the next click
     * dismisses.
     */
    private int type = 1;
    private CustomDialog mLogoutDialog;

    /**
     * Chart entities in ascending time order. A full history push replaces the list; a ticker push
     * replaces or appends its last element, so that element must always be the newest candle.
     */
    private List<KKLineEntity> dataList;

    private KLineChartAdapter mAdapter;
    private KLineChartView mKChartView;
    /**
     * Unit sent with getKlineData subscribe and unsubscribe messages, and the selector of the date
     * format in parseKLineData. unsubscribeCurrentSymbol sends whatever it holds at that moment.
     */
    private String dataType = "1day";
    /**
     * The time-sharing tab reuses the "1min" unit, so timeType alone decides whether the chart
     * draws a line or candles.
     */
    private int timeType = 1;//0:分时 1：K线
    /**
     * Set back to true on every tab change and cleared after the first non-empty history arrives.
     * That point is when the loading view is swapped for the chart.
     */
    private boolean isFirst = true;
    /**
     * Connection for currentConnectionKey, set by ensureValidConnection. The unified listener is
     * attached to it, and subscribeCurrentSymbol and ensureConnectionBeforeSend check its state.
     */
    private WebSocketManager manager;
    private CoinParamBean mCoinParamBean;
    /**
     * Price and volume decimal places. They stay at 8 unless USDTSelectUtils returns a
     * CoinParamBean for the current symbol, and they are pushed to the adapters by
     * initAdapterPriceAndVolumParas.
     */
    private int priceNums = 8;
    private int volumeNums = 8;
    /**
     * Pair list shown in the popup. It comes from the Intent and is then mutated in place by
     * dealCoinListData, refreshWebsocketData and refreshCoinList, because coinAdapter holds this
     * same list.
     */
    private List<MarketBean> coinList;
    /**
     * Latest 24h market array from the WebSocket. It is emptied at the start of every get24HMarket
     * push and searched linearly by getBeanByWebsocket.
     */
    private List<MarketBean> webSockectList;
    private CommissionCurrentBean mCurrentBean;

    /**
     * Call order matters. goldList must be loaded before showTimePopupwindow builds one page per
     * entry. initCoinData sets precision before initAdapter passes it to the adapters. The
     * connection key must exist before onResume connects and subscribes.
     */
    @Override
    protected void initData() {
        // 加载分类列表数据
        goldList = LocationDataUtils.getGoldListData(this);

        // 获取WebSocket连接标识
        if(mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())){
            // Without a symbol the key stays null. Then addCurrentListener attaches nothing and
            // debugAndFixConnectionStatus returns at once.
            currentConnectionKey = getConnectionKey(mMarketBean.getSymbol());
        }

        initCoinData();
        initTabLayoutType();
        initAdapter();
        showTimePopupwindow();
        initListener();
    }


    /**
     * Creates the lists, presenter, chart view and handler that initTabLayoutType, initAdapter and
     * the WebSocket parsers all read. The chart starts in its loading state.
     */
    @Override
    protected void initView() {
        //返回
        initTopItem();
        tabSellType = new String[]{getString(R.string.pending_orders),getString(R.string.latest_deal),getString(R.string.currency_introduction)};
        // Ten labels. Index 0 is time-sharing, indices 1–6 are minute and hour units, and 7–9 are
        // day, week and month.
        tabType = new String[]{getString(R.string.time_sharing),"1m","5m","15m","30m","1h","4h",getString(R.string.one_day),getString(R.string.one_week),getString(R.string.one_month)};
        //买单
        buyDataList = new ArrayList<>();
        //卖单
        sellDataList = new ArrayList<>();
        webSockectList = new ArrayList<>();
        //最新成交
        mCurrentCommissionList = new ArrayList<>();
        mPresenterlmpl = new KlinePresenterlmpl(this);
        dataList = new ArrayList<>();
        mAdapter = new KLineChartAdapter();
        mKChartView = dataBinding.kLineChartView;
        mKChartView.setChildDraw(0);
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.showLoading();
        mMyHandler = new MyHandler(this);
        KlineIndicatorTabs.setup(dataBinding.hsvIndicators, dataBinding.llIndicators, mKChartView);


    }

    /**
     * Runs before the layout is inflated. The "list" and "info" extras read here supply coinList
     * and mMarketBean, which initData and the popup adapter use.
     */
    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.kline_black_color));
        if (getIntent() != null){
            coinList = (List<MarketBean>) getIntent().getSerializableExtra("list");
            mMarketBean = (MarketBean) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_kline;
    }
    /**
     * Unsubscribes first, while the connection can still carry the messages. Then it detaches the
     * listener and stops the presenter. Clearing the handler drops any reconnect queued by
     * handleConnectionError, so it cannot run after destruction.
     */
    @Override
    protected void onDestroy() {
        // 取消所有WebSocket订阅
        unsubscribeCurrentSymbol();
        removeAllListeners();
        // 清理资源
        mPresenterlmpl.unsubscribe();
        // 清空Handler消息队列
        mMyHandler.removeCallbacksAndMessages(null);

        // 清理WebSocket相关资源
        manager = null;
        currentConnectionKey = null;

        super.onDestroy(); // 最后调用父类onDestroy
    }

    /**
     * All four channels are unsubscribed, and the handler is cleared so a delayed reconnect cannot
     * resubscribe in the background. The listener stays attached until the next onResume removes
     * it.
     */
    @Override
    public void onPause() {
        // 页面暂停时取消订阅
        unsubscribeCurrentSymbol();
        // 清理Handler消息队列
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }

        super.onPause();
    }
    /**
     * Removing the listener before adding it keeps repeated pause/resume cycles from registering
     * it twice. If the connection is already up, subscribeCurrentSymbol runs getKLineData now, and
     * debugAndFixConnectionStatus runs it again one second later.
     */
    @Override
    public void onResume() {
        removeAllListeners();
        // 页面恢复时：确保有可用的WebSocket连接并重新订阅
        ensureValidConnection();
        addCurrentListener();
        subscribeCurrentSymbol(); // 重新订阅
        debugAndFixConnectionStatus();
        super.onResume();

    }


    private void initTopItem() {
        dataBinding.imBack.setOnClickListener(this :: onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Refreshes the header and the buy/sell buttons from mMarketBean. parse24HData calls it on
     * every push for this pair, and onCoinItemClick calls it after a switch, so the precision
     * fields follow the current pair.
     */
    private void initCoinData(){
        if(mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())){
            mCoinParamBean =  USDTSelectUtils.getCoinParamBeanFromSymbol(mMarketBean.getSymbol());
            if(mCoinParamBean != null){
                priceNums = mCoinParamBean.getPricePre();
                volumeNums = mCoinParamBean.getVolumePre();
            }
            // Checks run in order and the first match wins. markStatus 13 shows an asterisk prefix
            // with buttons enabled, and 15 selects view 1. Otherwise an isOpen of "0" or an
            // isStart of 0 selects view 2. So a pair with status 13 and isOpen "0" still gets
            // enabled buttons.
            if(mMarketBean.getMarkStatus() == 13){
                dataBinding.tvCoin.setText("*"+mMarketBean.getFinanceSymbol());
                dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
                setBottonView(0);
            }else if(mMarketBean.getMarkStatus() == 15){
                dataBinding.tvCoin.setText(mMarketBean.getFinanceSymbol());
                dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
                setBottonView(1);
            }else if(Objects.equals(mMarketBean.getIsOpen(), "0")){
                dataBinding.tvCoin.setText(mMarketBean.getFinanceSymbol());
                dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
                setBottonView(2);
            }else if(mMarketBean.getIsStart() == 0){
                dataBinding.tvCoin.setText(mMarketBean.getFinanceSymbol());
                dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
                setBottonView(2);
            }else {
                setBottonView(0);
                dataBinding.tvCoin.setText(mMarketBean.getFinanceSymbol());
                dataBinding.tvCoin.setTextColor(getResources().getColor(R.color.future_text_6));
            }
            // Header price and change come from the market bean's rose and last_price. Later trade
            // pushes call setTimeData again with the trade price.
            setTimeData(mMarketBean.getRose(),mMarketBean.getLast_price());
            if (!TextUtils.isEmpty(mMarketBean.getHigh())){
                dataBinding.klineTopItem.tvHigh.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getHigh(),priceNums));
            }
            if (!TextUtils.isEmpty(mMarketBean.getLow())){
                dataBinding.klineTopItem.tvLow.setText(BigDecimalUtils.bigdecimalTransferToString(mMarketBean.getLow(),priceNums));
            }
            if (!TextUtils.isEmpty(mMarketBean.getVol())){
                // The volume string is parsed as a BigDecimal and narrowed to float for
                // BigValueFormatter, so very large volumes lose low digits before display.
                dataBinding.klineTopItem.tvVolume.setText(new BigValueFormatter().format(new BigDecimal(mMarketBean.getVol()).floatValue()));
            }

        }

    }
    private void initTabLayoutType() {
        for (int i = 0; i < tabType.length; i++) {
            dataBinding.tbType.addTab(dataBinding.tbType.newTab().setText(tabType[i]));
        }
        // The tab is selected before the listener is added, so this initial selection sends
        // nothing. The first kline subscription comes from getKLineData with the default "1day",
        // which matches this tab.
        dataBinding.tbType.getTabAt(7).select();
        dataBinding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chart is hidden behind rlLoad until parseKLineData receives a non-empty
                // history with isFirst set.
                mKChartView.showLoading();
                mKChartView.setVisibility(View.GONE);
                dataBinding.rlLoad.setVisibility(View.VISIBLE);
                isFirst = true;
                String oldType = dataType;
                // Tab text is compared with the labels built in initView. For example "1h" becomes
                // unit "60min" and "4h" becomes "4hour", and time-sharing becomes "1min" with
                // timeType 0.
                if(getString(R.string.one_day).equals(tab.getText().toString())){
                    dataType = "1day";
                    timeType = 1;
                }else if(getString(R.string.one_week).equals(tab.getText().toString())){
                    dataType = "1week";
                    timeType = 1;
                }else if(getString(R.string.one_month).equals(tab.getText().toString())){
                    dataType = "1month";
                    timeType = 1;
                }else if("1m".equals(tab.getText().toString())){
                    dataType = "1min";
                    timeType = 1;
                }else if("5m".equals(tab.getText().toString())){
                    dataType = "5min";
                    timeType = 1;
                }else if("15m".equals(tab.getText().toString())){
                    dataType = "15min";
                    timeType = 1;
                }else if("30m".equals(tab.getText().toString())){
                    dataType = "30min";
                    timeType = 1;
                }else if("1h".equals(tab.getText().toString())){
                    dataType = "60min";
                    timeType = 1;
                }else if("4h".equals(tab.getText().toString())){
                    dataType = "4hour";
                    timeType = 1;
                }else if(getString(R.string.time_sharing).equals(tab.getText().toString())){
                    dataType = "1min";
                    timeType = 0;
                }

                if(mMarketBean != null){
                    // Only the kline channel is subscribed again with the new unit. The order book
                    // and trade subscriptions are left as they are.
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

        for (int i= 0; i < tabSellType.length; i++) {
            dataBinding.tbSellType.addTab(dataBinding.tbSellType.newTab().setText(tabSellType[i]));
        }
        // The bottom tabs show exactly one of the commission, deal and intro panes. Any label
        // other than the first two falls to the intro pane.
        dataBinding.tbSellType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getText().equals(getString(R.string.pending_orders))){
                    dataBinding.llKlineBottom.llCommission.setVisibility(View.VISIBLE);
                    dataBinding.llKlineBottom.llDeal.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llIntro.setVisibility(View.GONE);
                }else if(tab.getText().equals(getString(R.string.latest_deal))){
                    dataBinding.llKlineBottom.llCommission.setVisibility(View.GONE);
                    dataBinding.llKlineBottom.llDeal.setVisibility(View.VISIBLE);
                    dataBinding.llKlineBottom.llIntro.setVisibility(View.GONE);
                }else {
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

    //查询当前货币的交易对象
    public void findSymbolConfig(){
        // goldPosition comes from selectGold and indexes goldList, which is loaded in initData. Up
        // to 99 configs come back in one page, and only a result code of 200 reaches
        // dealCoinListData.
        GoldEntity entity = goldList.get(goldPosition);
        CoinParamRequest request = new CoinParamRequest();
        request.setCoinType(entity.coinType);
        request.setSource("3");
        request.setPageNum(1);
        request.setPageSize(99);
        HttpsUtils.findSymbolConfig(request,(HttpResultList<CoinParamBean> result) -> onCoinListResult(result));
    }

    /**
     * initSymbolData runs first, so the column headers and the token document request follow
     * mMarketBean. Each adapter wraps the shared list from initView.
     */
    private void initAdapter() {
        initSymbolData();
        //买单adapter
        mBuyAdapter = new CommissonBuyAdapter(R.layout.commission_sell_buy_item,buyDataList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.llKlineBottom.bRv.setLayoutManager(linearLayoutManager2);
        dataBinding.llKlineBottom.bRv.setAdapter(mBuyAdapter);
        mBuyAdapter.notifyDataSetChanged();
        //卖单添加
        mSellAdapter = new CommissonSellAdapter(R.layout.commission_sell_item,sellDataList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.llKlineBottom.sRv.setLayoutManager(linearLayoutManager1);
        dataBinding.llKlineBottom.sRv.setAdapter(mSellAdapter);
        mSellAdapter.notifyDataSetChanged();
        //最新委托
        mCommissonCurrentAdapter = new CommissonCurrentAdapter(R.layout.commission_current_item,mCurrentCommissionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.llKlineBottom.bCommission.setLayoutManager(linearLayoutManager);
        dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
        mCommissonCurrentAdapter.notifyDataSetChanged();
        //刷新数据配置
        initAdapterPriceAndVolumParas();

    }

    /**
     * Must be run again whenever priceNums or volumeNums change. onCoinItemClick does this after
     * initCoinData recomputes them.
     */
    private void initAdapterPriceAndVolumParas(){
        mBuyAdapter.setPriceNums(priceNums);
        mBuyAdapter.setVolumeNums(volumeNums);
        mSellAdapter.setPriceNums(priceNums);
        mSellAdapter.setVolumeNums(volumeNums);
        mCommissonCurrentAdapter.setPriceNums(priceNums);
        mCommissonCurrentAdapter.setVolumeNums(volumeNums);

    }


    private void initListener() {
        dataBinding.llSwitchCoin.setOnClickListener(this::toggleCoinPopup);
        dataBinding.tvBuy.setOnClickListener(this :: startBuyActivity);
        dataBinding.tvSel.setOnClickListener(this :: startSellActivity);
        dataBinding.llFullScreen.setOnClickListener(this :: openFullscreen);

    }

    /**
     * Uses type, not isShowing, to decide. Opening also starts the 180-degree rotation. Dismissal,
     * whether by click or an outside touch, rotates back through onCoinPopupDismiss, and the
     * animation end flips type.
     */
    private void toggleCoinPopup(View view) {
        // 切换货币弹窗显示/隐藏
        if (type == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llCoinList);
            startRotationAmimator(dataBinding.ivCoin,180f);
        }
    }

    /**
     * SellBuyType 0 requests buying and 1 selling. Both pass the finance symbol under "info" and
     * close this screen after starting CoinTransactionActivity.
     */
    private void startBuyActivity(View view) {
        SellBuyType type = new SellBuyType();
        type.setType(0);
        startActivity(new Intent(KlineActivity.this,CoinTransactionActivity.class).putExtra("info",mMarketBean.getFinanceSymbol()).putExtra("type",type));
        finish();
    }

    private void startSellActivity(View view) {
        SellBuyType type = new SellBuyType();
        type.setType(1);
        startActivity(new Intent(KlineActivity.this,CoinTransactionActivity.class).putExtra("info",mMarketBean.getFinanceSymbol()).putExtra("type",type));
        finish();
    }

    /**
     * Unlike the trade screens, the fullscreen chart receives the whole MarketBean. BaseViewHelper
     * starts the activity from the root layout, and this screen stays open.
     */
    private void openFullscreen(View view) {
        Intent intent = new Intent(KlineActivity.this,KlineFullscreenActivity.class);
        intent.putExtra("info",mMarketBean);
        new BaseViewHelper.Builder(this, dataBinding.llRootview)
                .startActivity(intent);
    }
    /**
     * The finance symbol must contain "/". Index 0 is the base asset and 1 the quote, so "AAA/BBB"
     * labels quantities in AAA and prices in BBB. The document request uses the base part of
     * getSymbol instead.
     */
    private void initSymbolData(){
        if(mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getFinanceSymbol())){
            dataBinding.llKlineBottom.tv1.setText(getString(R.string.buy_pan)+" "+getString(R.string.number)+"("+mMarketBean.getFinanceSymbol().split("/")[0]+")");
            dataBinding.llKlineBottom.tv2.setText(getString(R.string.price_2)+"("+mMarketBean.getFinanceSymbol().split("/")[1]+")");
            dataBinding.llKlineBottom.tv3.setText(getString(R.string.number)+"("+mMarketBean.getFinanceSymbol().split("/")[0]+") "+getString(R.string.sell_pan));
            dataBinding.llKlineBottom.tv4.setText(getString(R.string.price_2)+"("+mMarketBean.getFinanceSymbol().split("/")[1]+")");
            dataBinding.llKlineBottom.tv5.setText(getString(R.string.number)+"("+mMarketBean.getFinanceSymbol().split("/")[0]+")");
            dataBinding.llKlineBottom.tvTokenName.setText(mMarketBean.getFinanceSymbol().split("/")[0]);
            HttpsUtils.resourceList(mMarketBean.getSymbol().split("/")[0],(List<TokenFileEntity> list) -> onResourceListLoaded(list));
        }

    }

    /**
     * Called only with a non-empty list. The first entry's remarks are rendered as legacy HTML,
     * and a new adapter is built on every load.
     */
    private void initQueteData(List<TokenFileEntity> list){
        if(!TextUtils.isEmpty(list.get(0).remarks)){
            dataBinding.llKlineBottom.tvFileInfo.setText(HtmlCompat.fromHtml(list.get(0).remarks, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        TokenFileListAdapter tokenAdapter = new TokenFileListAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        dataBinding.llKlineBottom.rv.setLayoutManager(linearLayoutManager);
        dataBinding.llKlineBottom.rv.setAdapter(tokenAdapter);
        tokenAdapter.notifyDataSetChanged();
        tokenAdapter.setOnItemClickListener(this :: onTokenFileClick);
    }


    /**
     * Animates to the absolute angle given, so 180f opens and 0f closes whatever the current angle
     * is. The listener is added after start() but still fires because the end comes 1000 ms later,
     * and there type toggles between 1 and 0 along with the tint.
     */
    private void startRotationAmimator(ImageView imageView, Float value){
        ObjectAnimator oa = ObjectAnimator.ofFloat(imageView, "rotation",value);
        //设置动画时间
        oa.setDuration(1000);
        //开始动画
        oa.start();
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(type == 1){
                    imageView.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                    type = 0;
                }else {
                    imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                    type = 1;
                }

            }
        });
    }

    //显示交易币弹框列表
    private void showTimePopupwindow() {
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        //一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_4, null);
        SmartTabLayout viewPagerTab = (SmartTabLayout) contentView.findViewById(R.id.viewpagerTab);
        CustomViewPager vp = (CustomViewPager) contentView.findViewById(R.id.vp);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (int i=0; i < goldList.size(); i++) {
            creator.add(goldList.get(i).name,GoldItemFragement.class,null);
        }
        //创建fragment的适配器
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        // Three offscreen pages stay alive, so switching between nearby categories does not
        // rebuild their fragments.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        vp.setNoScroll(true);
        viewPagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout2,R.id.tv_tab_name);
        viewPagerTab.setViewPager(vp);
        viewPagerTab.setOnTabClickListener(this :: selectGold);
        RecyclerView recyclerView = contentView.findViewById(R.id.s_rv);
        coinAdapter = new CoinTransactionListAdapter(R.layout.popuwindow_coinlist_item_1,coinList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this,1), getResources().getColor(R.color.kline_position_text_color)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        coinAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener(this :: onCoinItemClick);
        // Full width under the anchor. Outside touches dismiss the popup, and that runs
        // onCoinPopupDismiss to rotate the arrow back.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置自定义的布局
        coinPopupWindow .setContentView(contentView);
        // 设置背景透明
        coinPopupWindow .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部可触摸
        coinPopupWindow .setOutsideTouchable(true);
        coinPopupWindow .setClippingEnabled(true);
        coinPopupWindow .setOnDismissListener(this :: onCoinPopupDismiss);
    }

    /**
     * Index into goldList of the category whose configs were last requested; 0 until a tab is
     * clicked.
     */
    private int goldPosition = 0;
    private void selectGold(int position) {
        goldPosition = position;
        findSymbolConfig();
    }

    private void onCoinPopupDismiss() {
        startRotationAmimator(dataBinding.ivCoin,0f);
    }

    /**
     * switchToSymbol unsubscribes the old pair and subscribes the new one with the old unit. The
     * day tab is then forced, and precision and adapters are refreshed. getKLineData clears the
     * lists and sends all four subscriptions again. switchToSymbol returns early for the current
     * pair, but the reload below still runs.
     */
    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int position){
        MarketBean bean = (MarketBean) adapter.getItem(position);
        switchToSymbol(bean);
        // 重新加载数据
        dataType = "1day";
        dataBinding.tbType.getTabAt(7).select();
        initCoinData();
        initAdapterPriceAndVolumParas();
        getKLineData();
        initSymbolData();
        coinPopupWindow.dismiss();
    }

    private void onResourceListLoaded(List<TokenFileEntity> list){
        if(list != null && list.size() > 0){
            initQueteData(list);
        }
    }

    private void onCoinListResult(HttpResultList<CoinParamBean> result){
        if(result != null){
            if(ApiBase.ErrorCode.SUCCESS_200 == result.getResultCode()){
                dealCoinListData(result.data);
            }
        }
    }

    /**
     * 根据交易对配置生成弹窗中的货币列表，跳过停牌和已关闭的交易对
     */
    private void dealCoinListData(List<CoinParamBean> list){
        coinList.clear();
        if(list != null && list.size() > 0){
            for (CoinParamBean bean : list){
                if(SuspendedPairs.isSuspendedSpot(bean.getSymbol())
                        || SuspendedPairs.isSuspendedSpot(bean.getFinanceSymbol())
                        || SuspendedPairs.isClosed(bean.getIsOpen())){
                    continue;
                }
                MarketBean marketBean = getBeanByWebsocket(bean.getSymbol());
                if(marketBean == null){
                    marketBean = new MarketBean();
                    marketBean.setSymbol(bean.getSymbol());
                    marketBean.setFinanceSymbol(bean.getFinanceSymbol());
                }
                marketBean.setPricePre(bean.getPricePre());
                marketBean.setIsOpen(bean.getIsOpen());
                marketBean.setIsStart(bean.getIsStart());
                marketBean.setFinanceSymbol(bean.getFinanceSymbol());
                coinList.add(marketBean);
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * 从24小时行情推送数据中查找对应交易对
     */
    private MarketBean getBeanByWebsocket(String symbol){
        if(TextUtils.isEmpty(symbol)){
            return null;
        }
        if(webSockectList.size() == 0){
            return null;
        }
        for (MarketBean bean : webSockectList){
            if(Objects.equals(bean.getSymbol(), symbol)){
                return bean;
            }
        }
        return null;
    }



    /**
     * Here a result code of 1 means success, unlike the 200 checked in onCoinListResult. Any other
     * code hides the auction status label.
     */
    @Override
    public void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> result) {
        if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
            if(result.getData() != null){
                showCoinStatus(result.getData());
            }
        }else {
            dataBinding.klineTopItem.tvJjStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCoinProjectInfoResponse(HttpResult<CoinProjectBean> result) {
        result.getResultCode();
    }

    @Override
    public void setQuetesDataResponse(HttpResult<QuetesBean> result) {
        if(ApiBase.ErrorCode.SUCCESS==result.getResultCode() && result.getData().getList() !=null){
            if(result.getData().getList().size() > 0){
                QuetesBean.QuetesChildBean bean = result.getData().getList().get(0);
            }
        }
    }

    // 当前WebSocket连接标识
    private String currentConnectionKey;

    // WebSocket事件监听器
    private SocketListener unifiedSocketListener = new SimpleListener() {
        // Every successful connect clears the lists and sends all four subscriptions again. So
        // sends dropped while the connection was down are recovered here.
        @Override
        public void onConnected() {
            // 连接成功后立即订阅当前symbol
            getKLineData();
        }

        @Override
        public void onConnectFailed(Throwable e) {
            // 重连策略：尝试重新建立连接
            handleConnectionError(e);
        }

        @Override
        public void onDisconnect() {
            handleDisconnection();
        }

        // Messages for other symbols are dropped, which matters because the connection may carry
        // several pairs. Any exception from parsing or UI updates is swallowed, so one bad message
        // is simply skipped.
        @Override
        public <T> void onMessage(String text, T data) {
            // 避免处理null或空消息
            if (TextUtils.isEmpty(text)) {
                return;
            }

            try {
                JSONObject object = JSON.parseObject(text);

                if (object.containsKey("channel")) {
                    String channel = object.getString("channel");

                    // 验证symbol字段是否存在
                    if (object.containsKey("symbol") && mMarketBean != null) {
                        String messageSymbol = object.getString("symbol");

                        // 验证消息是否属于当前关注的交易对
                        if (Objects.equals(messageSymbol, mMarketBean.getSymbol())) {
                            // 根据不同的频道类型进行解析
                            if ("getOrderBook".equals(channel)) {
                                // 深度数据处理 - 买卖盘数据
                                if (object.containsKey("data")) {
                                    firstParseData(object);
                                } else {
                                    parseSellData(object);
                                }
                            } else if ("getRealtimeTradeList".equals(channel)) {
                                // 成交数据处理 - 最新委托
                                parseNewCommissionData(object);
                            } else if ("getKlineData".equals(channel)) {
                                // K线数据处理 - 图表数据
                                parseKLineData(object);
                            } else if ("get24HMarket".equals(channel)) {
                                // 24小时市场数据处理 - 行情数据
                                parse24HData(object);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // 解析失败时忽略该消息，避免崩溃
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            // Releases the error response object handed to this callback; the failed send is not
            // retried.
            errorResponse.release();
        }
    };

    /**
     * 处理连接错误 - 重连策略
     */
    private void handleConnectionError(Throwable e) {
        // 如果页面仍在使用，则尝试重连
        if (currentConnectionKey != null && !isFinishing() && !isDestroyed()) {
            // 延迟重连，避免立即重连造成的性能问题
            mMyHandler.postDelayed(() -> {
                reconnect();
            }, 3000); // 3秒后重连
        }
    }
    /**
     * 处理连接断开
     */
    private void handleDisconnection() {
        // 页面中不需要特殊处理
    }
    /**
     * 重新连接WebSocket
     */
    private void reconnect() {
        // 检查Activity状态，避免在已销毁的Activity上执行
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ensureValidConnection();
        addCurrentListener();
        subscribeCurrentSymbol();
    }
    /**
     * Keeps levels whose volume is at least 1, so 0.5 is dropped and 1 is kept. Null or empty
     * input gives an empty list.
     */
    private List<SellOrBuyBean> queryDataBig(List<SellOrBuyBean> sellOrBuyBeanList){
        List<SellOrBuyBean> sellOrBuyBeans = new ArrayList<>();
        if(sellOrBuyBeanList != null && sellOrBuyBeanList.size() > 0){
            for (SellOrBuyBean bean : sellOrBuyBeanList){
                if(bean.getVolume().doubleValue() >= 1){
                    sellOrBuyBeans.add(bean);
                }
            }
        }
        return sellOrBuyBeans;
    }
    /**
     * DepthChartUtils validates the rows first and returns zero on failure, so the adapters always
     * receive a non-null maximum.
     */
    private BigDecimal getMaxVolum(List<SellOrBuyBean> dataList){
        // 使用工具类验证数据
        DepthChartUtils.ValidationResult validation = DepthChartUtils.validateDepthData(dataList);

        if (!validation.isValid) {
            return BigDecimal.ZERO;
        }

        // 计算最大值
        BigDecimal maxVolum = DepthChartUtils.calculateMaxVolume(dataList);

        return maxVolum;
    }
    /**
     * Unwraps the "data" object so the nested sell/buy arrays reach the same parser as top-level
     * ones.
     */
    private void firstParseData(JSONObject jsonObject){
        JSONObject json = (JSONObject) jsonObject.get("data");
        parseSellData(json);
    }
    /**
     * 解析最新成交数据
     * @param object WebSocket推送的数据对象
     */
    private void parseNewCommissionData(JSONObject object){
        Object data = object.get("data");
        if (data instanceof JSONArray){
            JSONArray array = object.getJSONArray("data");
            if(array != null){
                List<CommissionCurrentBean> localList = array.toJavaList(CommissionCurrentBean.class);
                List<CommissionCurrentBean> newTrades = queryCommessionList(localList);
                List<CommissionCurrentBean> mergedList = new ArrayList<>();
                mergedList.addAll(mCurrentCommissionList);
                if(newTrades != null && newTrades.size() > 0){
                    mCurrentCommissionList.clear();
                    mergedList.addAll(0,newTrades);
                    if(mergedList.size() > 20){
                        mCurrentCommissionList.addAll(mergedList.subList(0,20));
                    }else {
                        mCurrentCommissionList.addAll(mergedList);
                    }
                    // The first row of the batch drives the header price, with the 24h rose kept
                    // from mMarketBean. A null or non-positive price leaves the header unchanged.
                    mCurrentBean = newTrades.get(0);
                    if(mCurrentBean.getPrice() != null && (mCurrentBean.getPrice().doubleValue())>0){
                        if(mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }
                    dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
                    mCommissonCurrentAdapter.notifyDataSetChanged();
                }

            }
        }else if (data instanceof JSONObject){
            JSONObject json = (JSONObject) object.get("data");
            CommissionCurrentBean coin = json.toJavaObject(CommissionCurrentBean.class);
            if(coin != null){
                mCurrentBean = coin;
                if("1".equals(mCurrentBean.getSide()) || "2".equals(mCurrentBean.getSide())){
                    // The removal check runs before the insert, so the list settles at 21 rows: at
                    // 20 nothing is removed and the insert makes 21, and at 21 one row is removed
                    // and the insert makes 21 again.
                    if(mCurrentCommissionList.size() > 20){
                        mCurrentCommissionList.remove(mCurrentCommissionList.size() - 1);
                    }
                    mCurrentCommissionList.add(0,coin);
                    if(mCurrentBean.getPrice() != null && (mCurrentBean.getPrice().doubleValue())>0){
                        if(mMarketBean != null) {
                            setTimeData(mMarketBean.getRose(), mCurrentBean.getPrice().toPlainString());
                        }
                    }

                }

            }
            // Trades with another side value skip the insert, but the adapter is still reattached
            // and refreshed.
            dataBinding.llKlineBottom.bCommission.setAdapter(mCommissonCurrentAdapter);
            mCommissonCurrentAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 过滤出买入/卖出类型的交易记录
     * @param list 原始交易记录列表
     * @return 包含买入/卖出类型记录的列表
     */
    private List<CommissionCurrentBean> queryCommessionList(List<CommissionCurrentBean> list){
        List<CommissionCurrentBean> filteredList = new ArrayList<>();
        if(list != null && list.size() > 0){
            for(CommissionCurrentBean bean : list){
                // 只保留side为1和2的记录
                if("1".equals(bean.getSide()) || "2".equals(bean.getSide())){
                    filteredList.add(bean);
                }
            }
        }
        return filteredList;
    }
    // K线数据类型常量
    private static final int KLINE_MINUTE = 3;      // 分钟线
    private static final int KLINE_MINUTE_SHORT = 4; // 短周期线(5m,15m,30m,1h)
    /**
     * Default used when the unit is not listed below, such as "4hour". Those entities get the
     * detailed date pattern and their dataType is left unset.
     */
    private static final int KLINE_DAY = 1;         // 其他周期（详细时间格式）
    private static final int KLINE_WEEK_MONTH = 5;  // 日周月线
    private static final String KLINE_TIME_FORMAT_MINUTE = "HH:mm";           // 分钟格式
    private static final String KLINE_TIME_FORMAT_MINUTE_SHORT = "MM-dd HH:mm"; // 短周期格式
    /**
     * 解析K线数据
     * 支持分时线、分钟K线、日K线、周月K线的解析和展示
     *
     * @param object WebSocket推送的K线数据JSON对象
     */
    @SuppressLint("NewApi")
    private void parseKLineData(JSONObject object){
        // 根据当前数据类型确定K线显示类型
        int dataTypeVlaue = KLINE_DAY; // 默认为详细时间格式
        if(!TextUtils.isEmpty(dataType)){
            switch (dataType) {
                case "1min":
                    dataTypeVlaue = KLINE_MINUTE;
                    break;
                case "5min":
                case "15min":
                case "30min":
                case "60min":
                    dataTypeVlaue = KLINE_MINUTE_SHORT;
                    break;
                case "1day":
                case "1week":
                case "1month":
                    dataTypeVlaue = KLINE_WEEK_MONTH;
                    break;
            }
        }

        // 处理历史K线数据列表
        if(object.containsKey("data")){
            JSONArray array = object.getJSONArray("data");
            if(array != null){
                List<KLineBean> localList = array.toJavaList(KLineBean.class);
                // 过滤无效数据（最高价<0的数据）
                localList = fileZeroDataFromKLine(localList);

                if(localList != null && localList.size() > 0){
                    // 按时间排序，确保K线数据的时间序列正确
                    Collections.sort(localList, new KLineComparator());
                    dataList.clear();

                    // 转换数据格式并添加到数据列表
                    for (int i = 0; i < localList.size(); i++) {
                        KKLineEntity entity = new KKLineEntity();
                        // 使用BigDecimal保证精度，设置统一的小数位数
                        entity.Close = localList.get(i).getClose().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Open = localList.get(i).getOpen().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.High = localList.get(i).getHight().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Low = localList.get(i).getLow().setScale(8, RoundingMode.DOWN).floatValue();
                        entity.Volume = localList.get(i).getVol().setScale(8, RoundingMode.DOWN).floatValue();
                        // The raw time is kept in timeLong because the ticker path matches candles
                        // on it, not on the formatted Date.
                        entity.timeLong = localList.get(i).getTime();
                        // 根据K线类型设置不同的时间格式
                        if(dataTypeVlaue == KLINE_MINUTE){
                            // 分钟线格式：小时:分钟
                            entity.Date = DateUtils.LongToString(localList.get(i).getTime(),KLINE_TIME_FORMAT_MINUTE);
                            entity.dataType = KLINE_MINUTE; // 分时
                        }else if(dataTypeVlaue == KLINE_MINUTE_SHORT){
                            entity.Date = DateUtils.LongToString(localList.get(i).getTime(),KLINE_TIME_FORMAT_MINUTE_SHORT);
                            entity.dataType = KLINE_MINUTE_SHORT; // k线 周期线(5,15,30,60)分钟级别 MM-dd HH:mm
                        }else if(dataTypeVlaue == KLINE_WEEK_MONTH){
                            entity.Date = DateUtils.LongToString(localList.get(i).getTime(),DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                            entity.dataType = KLINE_WEEK_MONTH; // k线 日 周 月级别
                        }else {
                            // 默认详细时间格式
                            entity.Date = DateUtils.LongToString(localList.get(i).getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                        }
                        dataList.add(entity);
                    }
                    // 计算技术指标数据
                    DataHelper.calculate(dataList);
                    // 更新图表数据
                    mAdapter.addFooterData(dataList);
                    mKChartView.setAdapter(mAdapter);
                    mKChartView.setDateTimeFormatter(new DateFormatter());
                    mAdapter.notifyDataSetChanged();
                    mKChartView.startAnimation();   // 开始动画
                    mKChartView.refreshEnd();       // 刷新结束
                    mKChartView.hideSelectData();

                    // 根据时间类型设置分时线显示
                    if(timeType == 0){
                        mKChartView.setMainDrawLine(true);  // 显示分时线
                    }else {
                        mKChartView.setMainDrawLine(false); // 隐藏分时线，显示K线
                    }

                    // 首次加载完成后隐藏加载动画
                    if(isFirst){
                        dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                        dataBinding.rlLoad.setVisibility(View.GONE);
                        isFirst = false;
                    }
                }else {
                    // 服务器未返回新数据,显示空数据提示
                    dataList.clear();
                    mAdapter.clearData();
                    mAdapter.notifyDataSetChanged();
                    dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                    dataBinding.kLineChartView.refreshEnd();
                    dataBinding.rlLoad.setVisibility(View.GONE);
                }
            }else {
                //服务器未返回新数据
                dataList.clear();
                mAdapter.clearData();
                mAdapter.notifyDataSetChanged();
                dataBinding.kLineChartView.setVisibility(View.VISIBLE);
                dataBinding.kLineChartView.refreshEnd();
                dataBinding.rlLoad.setVisibility(View.GONE);
            }
        }
        // 处理实时K线数据（单条数据更新）
        else if(object.containsKey("ticker")){
            // 解析当前实时K线数据
            JSONObject json = (JSONObject) object.get("ticker");
            // Converted with the same truncation and date rules as the history path, so a ticker
            // candle can replace its history counterpart.
            KLineBean bean = json.toJavaObject(KLineBean.class);
            // 过滤无效数据（最高价<=0的数据）
            if(bean.getHight().doubleValue() <= 0){
                return;
            }
            KKLineEntity entity = new KKLineEntity();
            // 使用BigDecimal保证精度，设置统一的小数位数
            entity.Close = bean.getClose().setScale(8, RoundingMode.DOWN).floatValue();
            entity.Open = bean.getOpen().setScale(8, RoundingMode.DOWN).floatValue();
            entity.High = bean.getHight().setScale(8, RoundingMode.DOWN).floatValue();
            entity.Low = bean.getLow().setScale(8, RoundingMode.DOWN).floatValue();
            entity.Volume = bean.getVol().setScale(8, RoundingMode.DOWN).floatValue();
            entity.timeLong = bean.getTime();
            // 根据K线类型设置不同的时间格式
            if(dataTypeVlaue == KLINE_MINUTE){
                entity.Date = DateUtils.LongToString(bean.getTime(),KLINE_TIME_FORMAT_MINUTE);
                entity.dataType = KLINE_MINUTE; // 分时 hh:mm格式
            }else if(dataTypeVlaue == KLINE_MINUTE_SHORT){
                entity.Date = DateUtils.LongToString(bean.getTime(),KLINE_TIME_FORMAT_MINUTE_SHORT);
                entity.dataType = KLINE_MINUTE_SHORT; // k线 周期线(5,15,30,60)分钟级别 MM-dd HH:mm格式
            }else if(dataTypeVlaue == KLINE_WEEK_MONTH){
                entity.Date = DateUtils.LongToString(bean.getTime(),DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                entity.dataType = KLINE_WEEK_MONTH; // k线 日 周 月级别
            }else {
                entity.Date = DateUtils.LongToString(bean.getTime(), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
            }

            // 处理实时数据更新逻辑
            if(dataList.size() > 0){
                // 检查是否为同一时间周期的数据，如果是则替换，否则添加新数据
                if((dataList.get(dataList.size() - 1).timeLong / 1000) == (entity.timeLong / 1000 )){
                    // 同一时间周期，移除旧数据
                    dataList.remove(dataList.size() - 1);
                }
                // 添加新的实时数据
                dataList.add(entity);
            }
            // 重新计算技术指标并更新图表
            DataHelper.calculate(dataList);
            mAdapter.addFooterData(dataList);
            mKChartView.setAdapter(mAdapter);
            mKChartView.setDateTimeFormatter(new DateFormatter());
            mAdapter.notifyDataSetChanged();
            mKChartView.refreshEnd();
        }

    }
    /**
     * Null or empty input yields an empty list, which parseKLineData then treats as no data.
     */
    private List<KLineBean> fileZeroDataFromKLine(List<KLineBean> dataList){
        List<KLineBean> filteredList = new ArrayList<>();
        if(dataList != null && dataList.size() > 0){
            for (KLineBean bean: dataList) {
                if(bean.getHight().doubleValue() >= 0){
                    filteredList.add(bean);
                }
            }
        }
        return filteredList;
    }

    // 发送订阅参数
    private void sendWebsockectParams(String channel, String symbol, String unit){
        if(TextUtils.isEmpty(symbol) || TextUtils.isEmpty(channel)){
            return;
        }

        // 确保WebSocket连接可用
        if(!ensureConnectionBeforeSend()) {
            return;
        }

        try {
            Map<String,String> map = new HashMap<>();
            map.put("event", "sub");
            map.put("channel", channel);
            map.put("symbol", symbol);

            // K线数据需要指定时间单位
            if("getKlineData".equals(channel)){
                map.put("unit", unit);
            }

            // 获取交易对对应的WebSocketManager
            WebSocketManager currentManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));

            if(currentManager != null){
                String params = JSON.toJSONString(map);
                currentManager.send(params);
            }

        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    /**
     * 发送订阅参数之前确保连接可用
     * @return true表示连接可用，false表示连接失败
     */
    private boolean ensureConnectionBeforeSend() {
        // 检查连接管理器
        if(manager == null) {
            ensureValidConnection();
            addCurrentListener();
        }

        // 连接管理器仍不可用
        if(manager == null) {
            return false;
        }

        // 检查连接状态
        if(!manager.isConnect()) {
            // 如果未连接，尝试重新连接
            manager.start();

            // 等待连接建立
            try {
                Thread.sleep(500); // 等待500毫秒
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            // 再次检查
            if(manager == null || !manager.isConnect()) {
                return false;
            }
        }

        return true;
    }

    // 发送取消订阅参数
    private void sendWebsockectUnsubParams(String channel, String symbol, String unit){
        if(TextUtils.isEmpty(symbol)){
            return;
        }
        try {
            Map<String,String> map = new HashMap<>();
            map.put("event", "unsub");
            map.put("channel", channel);
            map.put("symbol", symbol);

            // K线数据需要指定时间单位
            if("getKlineData".equals(channel)){
                map.put("unit", unit);
            }

            // 获取当前连接的WebSocketManager
            WebSocketManager currentManager = getCurrentWebSocketManager();
            if(currentManager != null && currentManager.isConnect()){
                currentManager.send(JSON.toJSONString(map));
            }

        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    // 获取当前连接的WebSocketManager的辅助方法
    private WebSocketManager getCurrentWebSocketManager() {
        return WebSocketHandler.getWebSocket(currentConnectionKey);
    }

    /**
     * 切换到新的交易对，确保WebSocket连接不中断
     * @param newMarketBean 新的交易对信息
     */
    private void switchToSymbol(MarketBean newMarketBean) {
        if (newMarketBean == null || TextUtils.isEmpty(newMarketBean.getSymbol())) {
            return;
        }

        // 检查是否已经是当前绑定的交易对，避免重复操作
        if (mMarketBean != null && Objects.equals(mMarketBean.getSymbol(), newMarketBean.getSymbol())) {
            return;
        }

        // 1. 取消当前symbol的订阅，但保持连接
        unsubscribeCurrentSymbol();
        // 2. 更新当前绑定的MarketBean
        mMarketBean = newMarketBean;
        // 3. 确保WebSocket连接可用
        WebSocketManager manager = ensureWebSocketConnection(currentConnectionKey);
        if (manager != null) {
            // 4. 订阅新symbol
            subscribeCurrentSymbol();
        }
    }

    /**
     * 获取交易对对应的连接标识
     */
    private String getConnectionKey(String symbol) {
        if(TextUtils.isEmpty(symbol)){
            return null;
        }
        return WebsocketUtils.websocketKey(symbol);
    }

    /**
     * 订阅当前symbol到对应的WebSocket连接
     */
    private void subscribeCurrentSymbol() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            // 检查连接状态，如果连接就绪则立即订阅
            if (manager != null && manager.isConnect()) {
                getKLineData(); // 这里会自动发送所有订阅请求
            } else {
                // 即使没有立即连接，也要确保订阅消息会在连接建立后发送
                if (manager != null) {
                    manager.start(); // 启动连接，连接成功后会在onConnected中自动订阅
                }
            }
        }
    }

    /**
     * 取消当前symbol的订阅
     */
    private void unsubscribeCurrentSymbol() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            try {
                // 发送取消订阅请求到当前WebSocket连接
                sendWebsockectUnsubParams("get24HMarket", symbol, "");
                sendWebsockectUnsubParams("getOrderBook", symbol, "");
                sendWebsockectUnsubParams("getRealtimeTradeList", symbol, "");
                sendWebsockectUnsubParams("getKlineData", symbol, dataType);
            } catch (Exception e) {
                // 取消订阅失败时忽略
            }
        }
    }

    /**
     * 初始化WebSocket连接
     */
    private WebSocketManager initWebSocketConnection(String connectionKey) {
        try {
            // 检查并清理已存在的连接
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(connectionKey);
            if (existingManager != null) {
                try {
                    existingManager.disConnect();

                    // 根据网络环境调整等待时间（海外服务器需要更长的时间）
                    int waitTime = isOverseasServer() ? 1000 : 500;
                    Thread.sleep(waitTime);
                } catch (Exception e) {
                    // 断开旧连接失败时继续创建新连接
                }
            }

            // 移除旧连接
            WebSocketHandler.removeWebSocket(connectionKey);

            // 创建新的WebSocket连接
            WebSocketSetting setting = WebsocketUtils.getWebSocketSetting(connectionKey);
            WebSocketManager newManager = WebSocketHandler.initGeneralWebSocket(connectionKey, setting);

            return newManager;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检查是否是海外服务器
     */
    private boolean isOverseasServer() {
        int urlType = USDTSelectUtils.currentUrlAddressType();

        return urlType == 3;
    }
    /**
     * 确保WebSocket连接可用
     */
    private WebSocketManager ensureWebSocketConnection(String connectionKey) {
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(connectionKey);

        if (existingManager == null) {
            // 连接不存在，创建新连接
            return initWebSocketConnection(connectionKey);
        }

        return existingManager;
    }

    /**
     * 确保存在稳定可用的WebSocket连接 - 统一连接逻辑，包含连接有效性检查
     */
    private void ensureValidConnection() {
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);

        // 检查连接是否仍有效
        if(existingManager != null && !isConnectionValid(existingManager)) {
            // 连接存在但不再有效，移除并重新创建
            existingManager.removeListener(unifiedSocketListener);
            existingManager.disConnect();
            WebSocketHandler.removeWebSocket(currentConnectionKey);
            existingManager = null;
        }

        if(existingManager == null) {
            manager = initWebSocketConnection(currentConnectionKey);
        } else {
            manager = existingManager;
        }
    }
    /**
     * 检查连接是否有效
     */
    private boolean isConnectionValid(WebSocketManager webSocketManager) {
        if(webSocketManager == null) {
            return false;
        }
        try {
            // 检查连接状态
            boolean isConnected = webSocketManager.isConnect();
            if(!isConnected) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 移除当前页面的WebSocket监听器
     */
    private void removeAllListeners() {
        // 页面级别只移除当前页面的监听器
        if (manager != null) {
            manager.removeListener(unifiedSocketListener);
        }

        // 清理Handler消息队列
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 为当前页面添加监听器
     */
    private void addCurrentListener() {
        if(currentConnectionKey != null && manager != null) {
            manager.addListener(unifiedSocketListener);
        }
    }

    /**
     * 检查WebSocket连接状态并尝试恢复
     */
    private void debugAndFixConnectionStatus() {
        if (currentConnectionKey == null) return;

        WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (webSocketManager == null) {
            // 尝试重新创建连接
            ensureValidConnection();
        } else {
            boolean isConnected = webSocketManager.isConnect();

            // 如果未连接，尝试连接
            if (!isConnected) {
                webSocketManager.start();
            } else {
                // 如果已经连接，尝试重新订阅
                mMyHandler.postDelayed(() -> {
                    resubscribeCurrentSymbol();
                }, 1000);
            }
        }
    }

    /**
     * 重新订阅当前symbol
     */
    private void resubscribeCurrentSymbol() {
        subscribeCurrentSymbol();
    }

    /**
     * The lists are emptied before subscribing so that rows of a previous pair or unit are not
     * mixed with the new snapshots. The auction query result arrives in
     * setQueryCallAuctionResponse.
     */
    private void getKLineData(){
        rereshAdapterLists();
        sendAllSubscriptionParams();
        // 请求集合竞价状态信息
        if(mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())){
            mPresenterlmpl.queryCallAuction(mMarketBean.getSymbol());
        }
    }

    /**
     * Only the order book and trade lists are cleared; chart data is replaced when the next kline
     * history arrives.
     */
    private void rereshAdapterLists(){
        // 清空买卖盘数据数据
        sellDataList.clear();
        mSellAdapter.notifyDataSetChanged();
        buyDataList.clear();
        mBuyAdapter.notifyDataSetChanged();
        mCurrentCommissionList.clear();
        mCommissonCurrentAdapter.notifyDataSetChanged();
    }

    /**
     * 发送所有订阅参数
     */
    private void sendAllSubscriptionParams() {
        if (mMarketBean != null && !TextUtils.isEmpty(mMarketBean.getSymbol())) {
            String symbol = mMarketBean.getSymbol();
            try {
                sendWebsockectParams("get24HMarket", symbol, "");
                sendWebsockectParams("getOrderBook", symbol, "");
                sendWebsockectParams("getRealtimeTradeList", symbol, "");
                sendWebsockectParams("getKlineData", symbol, dataType);
            } catch (Exception e) {
                // 订阅失败时忽略
            }
        }
    }

    /**
     * Each side is updated only if its key is present. For asks, the last 20 levels are kept and
     * reversed: with 25 levels, levels 5–24 remain and level 24 is shown first. For bids the first
     * 20 are kept. The max volume is then computed over the rows shown.
     */
    private void parseSellData(JSONObject object){
        // 解析卖盘数据
        JSONArray sellArr = object.getJSONArray("sell");
        if (sellArr != null) {
            List<SellOrBuyBean> dataList = sellArr.toJavaList(SellOrBuyBean.class);
            sellDataList.clear();
            if(dataList != null && dataList.size() > 0){
                sellDataList.clear();
                if(dataList.size() > 20){
                    sellDataList.addAll(dataList.subList(dataList.size() - 20,dataList.size()));
                }else {
                    sellDataList.addAll(dataList);
                }
                Collections.reverse(sellDataList);
                dataBinding.llKlineBottom.sRv.setAdapter(mSellAdapter);
            }

            // 计算并更新最大数量
            BigDecimal maxVolum = getMaxVolum(sellDataList);
            mSellAdapter.setMaxVolum(maxVolum);
            mSellAdapter.notifyDataSetChanged();

        }
        // 解析买盘数据
        JSONArray buyArr = object.getJSONArray("buy");
        if (buyArr != null) {
            List<SellOrBuyBean> dataList = buyArr.toJavaList(SellOrBuyBean.class);
            buyDataList.clear();
            if(dataList != null && dataList.size() > 0){
                if(dataList.size() > 20){
                    buyDataList.addAll(dataList.subList(0,20));
                }else {
                    buyDataList.addAll(dataList);
                }

                dataBinding.llKlineBottom.bRv.setAdapter(mBuyAdapter);
            }

            mBuyAdapter.setMaxVolum(getMaxVolum(buyDataList));
            mBuyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only an array push replaces the list. In an array push mMarketBean is replaced by the pushed
     * bean, keeping isStart, isOpen, markStatus and the finance symbol.
     */
    private void parse24HData(JSONObject object){
        // 24行情
        Object data = object.get("data");
        if(data instanceof JSONArray){
            webSockectList.clear();
            JSONArray array = object.getJSONArray("data");
            if(array != null){
                List<MarketBean> dataList = array.toJavaList(MarketBean.class);
                if(dataList != null && dataList.size() > 0){
                    webSockectList.addAll(dataList);
                    refreshWebsocketData();
                    // 用推送数据更新当前交易对
                    if(mMarketBean != null){
                        MarketBean bean = getBeanByWebsocket(mMarketBean.getSymbol());
                        if(bean != null){
                            bean.setIsStart(mMarketBean.getIsStart());
                            bean.setIsOpen(mMarketBean.getIsOpen());
                            bean.setMarkStatus(mMarketBean.getMarkStatus());
                            bean.setFinanceSymbol(mMarketBean.getFinanceSymbol());
                            mMarketBean = bean;
                        }
                    }
                    initCoinData();

                }
            }
        }else if(data instanceof JSONObject){
            JSONObject json = (JSONObject) object.get("data");
            MarketBean bean = json.toJavaObject(MarketBean.class);
            if(bean != null){
                // A single-object push for the current pair keeps markStatus and the finance
                // symbol from the old bean before replacing it; a push for another pair only
                // updates the popup list.
                if(bean.getSymbol().equals(mMarketBean.getSymbol())){
                    bean.setMarkStatus(mMarketBean.getMarkStatus());
                    bean.setFinanceSymbol(mMarketBean.getFinanceSymbol());
                    mMarketBean = bean;
                    initCoinData();
                    refreshCoinList(mMarketBean);
                }else {
                    refreshCoinList(bean);
                }

            }
        }
    }

    /**
     * Only last price and rose are copied from the 24h data into the popup entries; the other
     * fields keep their config values.
     */
    private void refreshWebsocketData(){
        if(coinList.size() == 0 || webSockectList.size() == 0){
            return;
        }

        for (MarketBean bean: coinList) {
            MarketBean socketBean = getBeanByWebsocket(bean.getSymbol());
            if(socketBean != null){
                bean.setLast_price(socketBean.getLast_price());
                bean.setRose(socketBean.getRose());
            }
        }
        coinAdapter.notifyDataSetChanged();
    }
    /**
     * 刷新货币列表数据
     * @param bean 更新后的货币信息
     */
    private void refreshCoinList(MarketBean bean){
        // 遍历货币列表，找到对应项并更新
        for (int i=0;i<coinList.size();i++){
            if(coinList.get(i).getSymbol().equals(bean.getSymbol())){
                coinList.set(i,bean);
            }
        }
        // 通知货币列表适配器数据已更新
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * Both disabled states share the grey background and colour and differ only in label.
     * setEnabled(false) stops the click listeners from initListener from firing.
     */
    private void setBottonView(int type){
        switch (type){//1:停盘中 0：正常 2：暂停交易
            case 0:
                dataBinding.tvBuy.setEnabled(true);
                dataBinding.tvBuy.setText(R.string.buy_in);
                dataBinding.tvBuy.setBackgroundResource(R.drawable.kline_buy_select);
                dataBinding.tvBuy.setTextColor(getResources().getColor(R.color.white));

                dataBinding.tvSel.setEnabled(true);
                dataBinding.tvSel.setText(R.string.sell_out);
                dataBinding.tvSel.setBackgroundResource(R.drawable.kline_sell_select);
                dataBinding.tvSel.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:

                dataBinding.tvBuy.setEnabled(false);
                dataBinding.tvBuy.setText(R.string.suspension);
                dataBinding.tvBuy.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvBuy.setTextColor(getResources().getColor(R.color.search));
                dataBinding.tvSel.setEnabled(false);
                dataBinding.tvSel.setText(R.string.suspension);
                dataBinding.tvSel.setBackgroundResource(R.drawable.coin_transaction_hui_shape);
                dataBinding.tvSel.setTextColor(getResources().getColor(R.color.search));

                break;
            case 2:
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

    /**
     * rose is a fraction shown as a percentage rounded HALF_UP to 2 places: 0.01234 becomes
     * "+1.23%" and -0.05 becomes "-5.00%". An exact zero is concatenated as a float and shows
     * "0.0%". The price is formatted to priceNums places.
     */
    private void setTimeData(float rose,String price){
        if(rose > 0){
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setText("+"+ new BigDecimal(rose *100).setScale(2, RoundingMode.HALF_UP) +"%");
        }else if(rose < 0){
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.stock_list_text_red_color));
            dataBinding.klineTopItem.tvZf.setText(new BigDecimal(rose *100).setScale(2, RoundingMode.HALF_UP) + "%");
        }else{
            dataBinding.klineTopItem.tvPrice.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setTextColor(getResources().getColor(R.color.color_green_text));
            dataBinding.klineTopItem.tvZf.setText(rose+ "%");
        }
        if(!TextUtils.isEmpty(price)){
            dataBinding.klineTopItem.tvPrice.setText(BigDecimalUtils.bigdecimalTransferToString(price,priceNums));
        }
    }
    /**
     * Each stage string is "start-end", and the match is inclusive of serverTime at either bound.
     * stage1 and stage2 show the call auction label and match shows the matchmaking label; the
     * first window that matches wins, and no match hides the label.
     */
    private void showCoinStatus(CoinTimeBean coinTimeBean){
        if(!TextUtils.isEmpty(coinTimeBean.getStage1())){
            String[] stage1 = coinTimeBean.getStage1().split("-");
            if(coinTimeBean.getServerTime() >=Long.parseLong(stage1[0]) && coinTimeBean.getServerTime() <= Long.parseLong(stage1[1])){
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.call_auction));
                return;
            }
        }
        if(!TextUtils.isEmpty(coinTimeBean.getStage2())){
            String[] stage2 = coinTimeBean.getStage2().split("-");
            if(coinTimeBean.getServerTime() >=Long.parseLong(stage2[0]) && coinTimeBean.getServerTime() <= Long.parseLong(stage2[1])){
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.call_auction));
                return;
            }
        }
        if(!TextUtils.isEmpty(coinTimeBean.getMatch())){
            String[] match = coinTimeBean.getMatch().split("-");
            if(coinTimeBean.getServerTime() >=Long.parseLong(match[0]) && coinTimeBean.getServerTime() <= Long.parseLong(match[1])){
                dataBinding.klineTopItem.tvJjStatus.setVisibility(View.VISIBLE);
                dataBinding.klineTopItem.tvJjStatus.setText(getString(R.string.matchmaking));
                return;
            }
        }
        dataBinding.klineTopItem.tvJjStatus.setVisibility(View.GONE);
    }


    /**
     * Only entries with a non-empty whitePaper URL lead to the storage permission request and
     * download.
     */
    private void onTokenFileClick(BaseQuickAdapter adapter, View view, int position){
        TokenFileEntity bean = (TokenFileEntity) adapter.getItem(position);
        if (bean != null && !TextUtils.isEmpty(bean.whitePaper)){
            getRequest(bean.whitePaper);
        }
    }
    /**
     * Asks for storage read and write access under request code 200. Granting it starts or opens
     * the download, and refusing only shows a toast.
     */
    private void getRequest(String url){
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        downLoadZNPdf(url);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    // 下载或打开PDF文件
    private void downLoadZNPdf(String pdfUrl){
        String path = ImageUtils.checkPDFIsPresense(pdfUrl);
        if (TextUtils.isEmpty(path)){
            showDialog(getString(R.string.downloading_file));
            //开始下载
            HttpsUtils.downloadPDFFile(this,pdfUrl,(String path1) -> onPdfDownloaded(path1));
        }else {
            open(ImageUtils.checkPDFIsPresense(pdfUrl));
        }
    }
    /**
     * Results are posted through mMyHandler so that dismissing the dialog and showing the toast
     * happen on the handler's looper. An empty path counts as failure.
     */
    private void onPdfDownloaded(String path){
        if(TextUtils.isEmpty(path)){
            mMyHandler.sendEmptyMessage(LOAD_FAILE);
        }else {
            Message message = mMyHandler.obtainMessage();
            message.what = LOAD_TYPE_ZN;
            message.obj = path;
            mMyHandler.sendMessage(message);
        }
    }

    /**
     * Builds a new confirm dialog on every call and keeps it in mLogoutDialog. Confirming opens
     * PdfViewActivity with the path and closes the dialog.
     */
    private void open(String path) {
        mLogoutDialog = new CustomDialog(this, getString(R.string.open_pdf_file), path, 0, true);
        mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(KlineActivity.this, PdfViewActivity.class).putExtra("path", path));
                mLogoutDialog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        if (!mLogoutDialog.isShowing()){
            mLogoutDialog.show();
        }
    }
}
