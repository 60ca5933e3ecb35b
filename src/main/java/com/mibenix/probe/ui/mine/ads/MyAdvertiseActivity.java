/*
 * Lists the user's own peer-to-peer ads and filters them by coin, status and buy/sell side through
 * three drop-down popups. Picking a popup row stores a filter value (assestType, orderState or
 * transType), marks that row as selected and calls getAllData. getAllData also runs on resume, on
 * pull-to-refresh and after a successful cancel. It fetches the buy list, the sell list, or buy
 * then sell chained, stamps tradeType on each ad, sorts newest first into mList and refreshes the
 * adapter. A child click on an ad asks for the assets password and sends a cancel request with the
 * ad's id and side.
 */
package com.mibenix.probe.ui.mine.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AdsAdapter;
import com.mibenix.probe.adapter.CoinSelectAdapter;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.CoinPopwindowBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.ActivityMyAdvertiseBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MyAdvertiseActivity extends BaseNoModelWhiteActivity<ActivityMyAdvertiseBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list of the ads adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<AdsInfo> mList;
    private AdsAdapter mAdsAdapter;
    /**
     * Rows of the coin popup, built from coins once the coin config callback arrives.
     */
    private List<CoinPopwindowBean> mChildBeanList;
    private PopupWindow coinPopupWindow, statusPopupWindow, typePopupWindow;
    private CoinSelectAdapter coinAdapter, statusAdapter, typeAdapter;
    /**
     * Index into coins; getCurrentCoin turns it into the coin name sent with each list request.
     */
    private int assestType = 0;//0表示所有，其余为币种列表下标
    private int transType = 0;//0表示所有，1=买，2=卖
    private int orderState = -2;// -2-所有 -1-已取消 0-广告中
    /**
     * coinType, statusType and buyType are 1 while their popup is closed and 0 while it is open;
     * onAnimationEnd in startRotationAmimator flips them.
     */
    private int coinType = 1, statusType = 1, buyType = 1;
    private List<CoinPopwindowBean> statusList, typeList;
    private List<AdsInfo> mPendingList;

    /**
     * coins is filled by the config callback, so it is a mutable ArrayList, while states and types
     * are fixed-size Arrays.asList views built once in initView.
     */
    private List<String> coins, types, states;

    @Override
    protected int onCreate() {
        return R.layout.activity_my_advertise;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.ads_cds);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
        mChildBeanList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();
        coins = new ArrayList<>();
        // Order matters: setStatuds maps row 0, 1, 2 of this list to orderState -2, 0, -1.
        states = Arrays.asList(getString(R.string.all), getString(R.string.ads_status), getString(R.string.yi_cancel));
        // Order matters: setTypes maps row 0, 1, 2 of this list to transType 0, 1, 2.
        types = Arrays.asList(getString(R.string.all), getString(R.string.buy_3), getString(R.string.sell_3));
    }

    private void onBackClick(View view) {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // Order matters: showCoinListPopupWindows must create coinAdapter before the config
        // callback reaches setTransferList, which calls coinAdapter.notifyDataSetChanged. The
        // popups are also built before the header click listeners that show or dismiss them are
        // set.
        initAdapter();
        showCoinListPopupWindows();
        showStatusPopupWindows();
        showTypePopupWindows();
        dataBinding.rtCreate.setOnClickListener(this::onCreateAdsClick);
        HttpsUtils.queryFiatCoinConfigList(this::onCoinConfigLoaded);
        dataBinding.llSelectItem.llBz.setOnClickListener(this::onCoinFilterClick);
        dataBinding.llSelectItem.llSb.setOnClickListener(this::onStatusFilterClick);
        dataBinding.llSelectItem.llType.setOnClickListener(this::onTypeFilterClick);
    }

    /**
     * Drops the type popup below llPup and turns the ivBuySell arrow to 180 degrees. Its dismiss
     * listener later turns the arrow back to 0.
     */
    private void onTypeFilterClick(View view) {
        if (buyType == 0) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivBuySell, 180f, 2);
        }
    }

    /**
     * Uses statusType as an open flag. With it at 1, the click shows the popup and starts the
     * 180-degree spin, which sets it to 0 when the spin ends. A second click then dismisses the
     * popup, and the dismiss listener's spin back to 0 degrees resets it to 1.
     */
    private void onStatusFilterClick(View view) {
        if (statusType == 0) {
            statusPopupWindow.dismiss();
        } else {
            statusPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivSell, 180f, 1);
        }
    }

    /**
     * ofFloat with a single value animates from the arrow's current rotation to value, so 180f
     * opens and 0f restores whatever the starting angle is. type 0 flips coinType, type 1 flips
     * statusType and type 2 flips buyType when the 800 ms spin ends. Until that spin ends the flag
     * still holds its old value, so a click during the spin follows the old open or closed state.
     */
    private void startRotationAmimator(ImageView iv, Float value, int type) {
        //让箭头图标旋转
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotation", value);
        //旋转时间
        animator.setDuration(800);
        animator.start();
        //旋转结束后的监听设置
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 0) {
                    if (coinType == 1) {
                        coinType = 0;
                    } else {
                        coinType = 1;
                    }
                } else if (type == 1) {
                    if (statusType == 1) {
                        statusType = 0;
                    } else {
                        statusType = 1;
                    }
                } else if (type == 2) {
                    if (buyType == 1) {
                        buyType = 0;
                    } else {
                        buyType = 1;
                    }
                }

            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showTypePopupWindows() {
        // This check only has an effect if the popup is already showing; when called from initData
        // the field is still null, so the popup is always built there.
        if (typePopupWindow != null && typePopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_5, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.s_rv);
        // Fills typeList before the adapter wraps it; row 0 starts selected, matching transType 0.
        setTypesList();
        typeAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, typeList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemSelected(adapter, view, position));
        typePopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopupWindow.setContentView(contentView);
        // A transparent background together with setOutsideTouchable lets a tap outside close the
        // popup. That close still fires the dismiss listener, which turns the arrow back.
        typePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        typePopupWindow.setOutsideTouchable(true);
        typePopupWindow.setClippingEnabled(true);
        typePopupWindow.setOnDismissListener(() -> onTypePopupDismissed());
    }

    private void onTypePopupDismissed() {
        startRotationAmimator(dataBinding.llSelectItem.ivBuySell, 0f, 2);
    }

    private void setTypesList() {
        for (int i = 0; i < types.size(); i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(types.get(i));
            bean.setPosition(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            typeList.add(bean);
        }
    }

    /**
     * Row 0 puts the generic type_text caption back in the header instead of the word for all; the
     * other rows show their own label. After updating the filter and the row marks, it closes the
     * popup and reloads.
     */
    private void onTypeItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CoinPopwindowBean item = ((CoinPopwindowBean) adapter.getItem(position));
        if (position == 0) {
            dataBinding.llSelectItem.tvBuySell.setText(getString(R.string.type_text));
        } else {
            dataBinding.llSelectItem.tvBuySell.setText(item.getContent());
        }
        setTypes(item);
        // Matches by label text, so two rows with the same text would both be marked selected.
        for (CoinPopwindowBean c : typeList) {
            if (c.getContent().equals(item.getContent())) {
                c.setSelect(true);
            } else {
                c.setSelect(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
        typePopupWindow.dismiss();
        getAllData();
    }

    /**
     * Copies the row position straight into transType. A position outside 0 to 2 leaves the
     * previous value in place.
     */
    private void setTypes(CoinPopwindowBean item) {
        int position = item.getPosition();
        switch (position) {
            case 0:
                transType = 0;
                break;
            case 1:
                transType = 1;
                break;
            case 2:
                transType = 2;
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showStatusPopupWindows() {
        // As with the type popup, this only returns early if the popup is already showing. From
        // initData a new popup is always built.
        if (statusPopupWindow != null && statusPopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_5, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.s_rv);
        setStatusList();
        statusAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, statusList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(statusAdapter);
        statusAdapter.notifyDataSetChanged();
        statusAdapter.setOnItemClickListener((adapter, view, position) -> onStatusItemSelected(adapter, view, position));
        statusPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusPopupWindow.setContentView(contentView);
        statusPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        statusPopupWindow.setOutsideTouchable(true);
        statusPopupWindow.setClippingEnabled(true);
        statusPopupWindow.setOnDismissListener(() -> onStatusPopupDismissed());
    }

    private void onStatusPopupDismissed() {
        startRotationAmimator(dataBinding.llSelectItem.ivSell, 0f, 1);
    }

    private void setStatusList() {
        for (int i = 0; i < states.size(); i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(states.get(i));
            bean.setPosition(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            statusList.add(bean);
        }
    }

    /**
     * Works like onTypeItemSelected but drives tvSB and orderState. Row 0 restores the order_state
     * caption.
     */
    private void onStatusItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CoinPopwindowBean item = ((CoinPopwindowBean) adapter.getItem(position));
        if (position == 0) {
            dataBinding.llSelectItem.tvSB.setText(getString(R.string.order_state));
        } else {
            dataBinding.llSelectItem.tvSB.setText(item.getContent());
        }
        setStatuds(item);
        for (CoinPopwindowBean c : statusList) {
            if (c.getContent().equals(item.getContent())) {
                c.setSelect(true);
            } else {
                c.setSelect(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
        statusPopupWindow.dismiss();
        getAllData();
    }

    /**
     * Turns a row position into the server's state code. For example, row 2, cancelled, gives -1,
     * and row 1, advertising, gives 0. Any other position keeps the previous orderState.
     */
    private void setStatuds(CoinPopwindowBean item) {
        int position = item.getPosition();
        switch (position) {
            case 0:
                orderState = -2;
                break;
            case 1:
                orderState = 0;
                break;
            case 2:
                orderState = -1;
                break;
        }
    }


    /**
     * Same open/close toggle as the status header, driven by coinType through rotation type 0 on
     * ivCoin.
     */
    private void onCoinFilterClick(View view) {
        if (coinType == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivCoin, 180f, 0);
        }
    }

    /**
     * Rebuilds the coin names with the all entry first, so assestType index 0 always means no
     * specific coin. An empty or null config falls back to a fixed three-entry list. For example,
     * two configured coins give three names: all plus their display names.
     */
    private void onCoinConfigLoaded(List<FiatCoinBean> fiatCoinBeans) {
        coins.clear();
        if (fiatCoinBeans != null && fiatCoinBeans.size() > 0) {
            coins.add(getString(R.string.all));
            for (FiatCoinBean fiatCoinBean : fiatCoinBeans) {
                coins.add(fiatCoinBean.getDisplayName());
            }
        } else {
            coins.addAll(Arrays.asList(getString(R.string.all), "OZ", "USDT"));
        }
        setTransferList();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onCreateAdsClick(View view) {
        goToActivity(CreateAdsActivity.class);
    }

    /**
     * The empty view appears whenever mList has no items, including between mList.clear in
     * getAllData and the arrival of the response.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mAdsAdapter = new AdsAdapter(mList);
        View view = LayoutInflater.from(MyAdvertiseActivity.this).inflate(R.layout.not_data_item_view, null);
        mAdsAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 3), getResources().getColor(R.color.in_coin_color)));
        dataBinding.rv.setAdapter(mAdsAdapter);
        mAdsAdapter.notifyDataSetChanged();
        // A child view click leads to the cancel flow, and a click on the row itself opens the
        // detail screen.
        mAdsAdapter.setOnItemChildClickListener((adapter, view1, position) -> onAdsChildClick(adapter, view1, position));
        mAdsAdapter.setOnItemClickListener((adapter, view1, position) -> onAdsItemClick(adapter, view1, position));
    }

    private void onAdsItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AdsInfo adsInfo = (AdsInfo) adapter.getItem(position);
        if (adsInfo == null) return;
        // Passes the whole AdsInfo object as the info extra, so AdsInfo has to be storable in an
        // Intent.
        startActivity(new Intent(this, AdsInfoActivity.class).putExtra("info", adsInfo));
    }

    private void onAdsChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AdsInfo adsInfo = (AdsInfo) adapter.getItem(position);
        if (adsInfo == null) return;
        assetsPasswordDialog(adsInfo);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here covers both the first display and the return from the create and detail
        // screens.
        getAllData();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onRefresh() {
        // getAllData turns the spinner off at once, so the indicator does not wait for the network
        // reply.
        getAllData();
    }

    /**
     * Row 0 starts selected, matching assestType 0. The rows are appended to mChildBeanList, the
     * list coinAdapter already wraps, so notifyDataSetChanged is enough to show them.
     */
    private void setTransferList() {
        for (int i = 0; i < coins.size(); i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(coins.get(i));
            bean.setPosition(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            mChildBeanList.add(bean);
        }
        coinAdapter.notifyDataSetChanged();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showCoinListPopupWindows() {
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_5, null);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.s_rv);
        // The adapter gets the shared mChildBeanList while it is still empty. It fills in when the
        // coin config arrives.
        coinAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, mChildBeanList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter, view1, position) -> onCoinItemSelected(adapter, view1, position));
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(contentView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> onCoinPopupDismissed());
    }

    private void onCoinPopupDismissed() {
        startRotationAmimator(dataBinding.llSelectItem.ivCoin, 0f, 0);
    }

    /**
     * Stores the raw position as assestType, which works because coins and mChildBeanList share
     * the same order. Rows are matched by position rather than by text, so duplicate coin names
     * stay distinct.
     */
    private void onCoinItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CoinPopwindowBean item = ((CoinPopwindowBean) adapter.getItem(position));
        if (position == 0) {
            dataBinding.llSelectItem.tvAll.setText(getString(R.string.asset_name));
        } else {
            dataBinding.llSelectItem.tvAll.setText(item.getContent());
        }
        assestType = position;
        for (CoinPopwindowBean c : mChildBeanList) {
            if (c.getPosition() == item.getPosition()) {
                c.setSelect(true);
            } else {
                c.setSelect(false);
            }
        }
        coinAdapter.notifyDataSetChanged();
        coinPopupWindow.dismiss();
        getAllData();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getAllData() {
        // The filters are read here, when the request starts. A new collected list per call, kept in
        // mPendingList, lets only the latest call's replies fill the list.
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();
        List<AdsInfo> collected = new ArrayList<>();
        mPendingList = collected;
        // transType 0 chains the sell request inside the buy callback. collected then holds both sides
        // before one sort, so the merged list is ordered by time across buy and sell.
        if (transType == 0) {
            //先请求采购，后请求出售
            HttpsUtils.getUserP2pBuyList(getCurrentCoin(), orderState, data -> onBuyAdsLoadedThenSell(collected, data));
        } else if (transType == 1) {
            HttpsUtils.getUserP2pBuyList(getCurrentCoin(), orderState, data -> onBuyAdsLoaded(collected, data));
        } else if (transType == 2) {
            HttpsUtils.getUserP2pSellList(getCurrentCoin(), orderState, data -> onSellAdsLoaded(collected, data));
        }
    }

    /**
     * Index 0 is the all entry, so an empty string is sent instead of the localized all label. Any
     * other index sends that coin's display name.
     */
    private String getCurrentCoin() {
        if (assestType == 0) {
            return "";
        }
        return coins.get(assestType);
    }

    /**
     * tradeType 2 marks sell ads, and the cancel request later passes it back. The sort is by
     * getCreateTime descending, so creation times 100, 300, 200 end up as 300, 200, 100.
     */
    private void onSellAdsLoaded(List<AdsInfo> collected, List<AdsInfo> data) {
        if (collected != mPendingList) return;
        if (data != null && data.size() > 0) {
            for (AdsInfo datum : data) {
                datum.tradeType = 2;//出售
            }
            collected.addAll(data);

        }
        if (collected.size() > 0) {
            List<AdsInfo> newestFirst = collected.stream().sorted(Comparator.comparing(AdsInfo::getCreateTime).reversed()).collect(Collectors.toList());
            mList.addAll(newestFirst);
        }
        mAdsAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onBuyAdsLoadedThenSell(List<AdsInfo> collected, List<AdsInfo> data) {
        if (collected != mPendingList) return;
        if (data != null && data.size() > 0) {
            for (AdsInfo datum : data) {
                datum.tradeType = 1;//买
            }
            collected.addAll(data);
        }
        HttpsUtils.getUserP2pSellList(getCurrentCoin(), orderState, items -> onSellAdsMerged(collected, items));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onBuyAdsLoaded(List<AdsInfo> collected, List<AdsInfo> data) {
        if (collected != mPendingList) return;
        if (data != null && data.size() > 0) {
            for (AdsInfo datum : data) {
                datum.tradeType = 1;//买
            }
            collected.addAll(data);
            if (collected.size() > 0) {
                List<AdsInfo> newestFirst = collected.stream().sorted(Comparator.comparing(AdsInfo::getCreateTime).reversed()).collect(Collectors.toList());
                mList.addAll(newestFirst);
            }
        }
        mAdsAdapter.notifyDataSetChanged();
    }

    /**
     * Second half of the chain: the sell ads are added after the buy ads already in collected, and the
     * whole set is sorted newest first. For example, buy at 5 and sell at 9 gives sell then buy.
     */
    private void onSellAdsMerged(List<AdsInfo> collected, List<AdsInfo> data) {
        if (collected != mPendingList) return;
        if (data != null && data.size() > 0) {
            for (AdsInfo datum : data) {
                datum.tradeType = 2;//出售
            }
            collected.addAll(data);
        }
        if (collected.size() > 0) {
            List<AdsInfo> newestFirst = collected.stream().sorted(Comparator.comparing(AdsInfo::getCreateTime).reversed()).collect(Collectors.toList());
            mList.addAll(newestFirst);
        }
        mAdsAdapter.notifyDataSetChanged();
    }

    /**
     * A new dialog is built on each child click. A confirm passes the entered password on, and
     * cancel does nothing.
     */
    private void assetsPasswordDialog(AdsInfo adsInfo) {
        AssetsInputDialog passwordDialog = new AssetsInputDialog(this);
        //点击事件暴露，可重写
        passwordDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onConfirmClick(String password) {
                fiatOtcBuyCancel(adsInfo, password);
            }

            @Override
            public void onCancelClick() {

            }
        });
        //显示密码输入框
        passwordDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void fiatOtcBuyCancel(AdsInfo adsInfo, String password) {
        // Sends the ad's id with the tradeType stamped when the list loaded, 1 for buy and 2 for
        // sell, so the request names the ad's side.
        HttpsUtils.fiatOtcBuyCancel(adsInfo.id, password, adsInfo.tradeType, this::onOperationSuccess);
    }

    /**
     * Only a non-empty reply counts as success. It shows the toast and reloads so the list shows
     * the ad's new state; an empty reply changes nothing on screen.
     */
    private void onOperationSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            ToastUtils.show(R.string.successful_operation);
            getAllData();
        }
    }
}
