/*
 * Shows the coin picker and a fragment for the chosen coin, built from up to 99 coin config rows
 * that the server reports with withdrawEnable set to 1. initView creates the lists and starts the
 * request, and onCoinListLoaded fills them. Three lists are shared: allList holds every config
 * row, with one row per chain of a coin; datas holds one entry per coin name for the picker;
 * chainList holds the chains of the current coin. Whenever coinName changes (first load, the
 * picker dialog or a LiveDataBus message), initCoinData refreshes the header, rebuilds chainList
 * and swaps in a new OutCoinNormalFragment; the pid tab swaps in an InternalNormalFragment.
 */
package com.mibenix.probe.ui.assetsoperate;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

import com.mibenix.baseframe.customview.dialogs.SelectCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WithrowCoinsAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityTransferAssest2Binding;
import com.mibenix.probe.ui.assetsoperate.internal.InternalNormalFragment;
import com.mibenix.probe.ui.assetsoperate.outcoin.OutCoinNormalFragment;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.OutCoinRecordActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TransferAssest2Activity extends BaseNoModelWhiteActivity<ActivityTransferAssest2Binding> {


    private PopupWindow guidePopupWindow;

    private int transferType = 1;
    private int openType = 1;

    private String coinName; //币名称

    /**
     * 0 means the normal tab and 1 the pid tab; every change of coin resets it to 0.
     */
    private int selectPosition;
    private WithrowCoinsAdapter mWithrowCoinsAdapter;
    /**
     * Every row returned after USDTSelectUtils filtering, so one coin can appear once per chain;
     * it is searched by display name.
     */
    private List<CoinBean> allList;
    /**
     * Chains of the current coin only, rebuilt in place by queryCoinViewType on each coin change.
     */
    private List<ChainEntity> chainList;
    /**
     * One picker entry per coin name, with the select flag marking the current coin.
     */
    private List<CoinBean> datas;

    /**
     * Callback for coinConfigPage. It appends the filtered rows, picks a default coin when the
     * intent gave none, then builds the picker list and the page. An empty response, or one that
     * filtering empties, shows a toast and closes the screen.
     */
    private void onCoinListLoaded(List list) {
            if (list != null && list.size() > 0) {
                allList.addAll(USDTSelectUtils.querySimulateList2(list));
                if (allList.size() > 0) {
                    // coinName must be non-null before parseData and queryCoinViewType, because
                    // both call coinName.equals.
                    if (TextUtils.isEmpty(coinName)){
                        // Default order: "USDC" if present, else "OZ", else the display name of
                        // the first row.
                        CoinBean defaultCoin = getCoinBeanFromName("USDC");
                        if (defaultCoin==null)
                            defaultCoin = getCoinBeanFromName("OZ");
                        if (defaultCoin==null)
                            coinName = allList.get(0).getDisplayName();
                        else
                            coinName = defaultCoin.getDisplayName();
                    }
                    parseData(allList);
                    initCoinData();
                } else {
                    SZToastUtils.showToast(getString(R.string.no_transfer_coin));
                    finish();
                }

            } else {
                SZToastUtils.showToast(getString(R.string.no_transfer_coin));
                finish();
            }
    }


    /**
     * Receives the dialog's choice; a null choice is ignored. Only entries whose display name
     * matches are marked selected and all others are cleared, so exactly one coin name stays
     * highlighted.
     */
    private void onCoinSelected(CoinBean chooseCoinBean) {
        if (chooseCoinBean == null) return;
        for (CoinBean coinsListdata : datas) {
            if (chooseCoinBean.getDisplayName().equals(coinsListdata.getDisplayName())) {
                coinsListdata.setSelect(true);
            }else{
                coinsListdata.setSelect(false);
            }
        }
        coinName = chooseCoinBean.getDisplayName();
        // A new coin always opens on the normal tab.
        selectPosition = 0;
        initCoinData();
    }

    /**
     * Each call builds a fresh fragment for selectPosition and replaces the one in
     * fragment_container: the normal tab's fragment gets only the chains that pass removeChainNice,
     * not the whole chainList; the pid tab's gets the current coin's first row, and a coin that
     * allList lacks keeps the normal fragment.
     */
    private void changePage() {
        CoinBean pidCoin = selectPosition == 1 ? getCoinBeanFromName(coinName) : null;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, pidCoin != null
                        ? InternalNormalFragment.newInstance(new ArrayList<>(Collections.singletonList(pidCoin)), pidCoin.getCoinName())
                        : OutCoinNormalFragment.newInstance(removeChainNice(chainList),coinName))
                .commitAllowingStateLoss();
    }

    // 1: normal only, 2: pid only, 3: both tabs, otherwise no tabs
    private void changeTab(int type) {
        switch (type) {
            // With both tabs shown, normal starts highlighted, consistent with the reset of
            // selectPosition to 0 below.
            case 3:
                dataBinding.llTab.setVisibility(View.VISIBLE);
                dataBinding.tvNormal.setVisibility(View.VISIBLE);
                dataBinding.tvNormal
                        .setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvNormal
                        .setTextColor(getResources().getColor(R.color.white));
                dataBinding.tvPid.setVisibility(View.VISIBLE);
                dataBinding.tvPid
                        .setBackgroundResource(R.drawable.invate_text_facetface_shape);
                dataBinding.tvPid
                        .setTextColor(getResources().getColor(R.color.all_main_color));
                break;
            case 1:
                dataBinding.llTab.setVisibility(View.GONE);
                dataBinding.tvNormal.setVisibility(View.VISIBLE);
                dataBinding.tvPid.setVisibility(View.GONE);
                dataBinding.tvNormal
                        .setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvNormal
                        .setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                dataBinding.llTab.setVisibility(View.GONE);
                dataBinding.tvNormal.setVisibility(View.GONE);
                dataBinding.tvPid.setVisibility(View.VISIBLE);
                dataBinding.tvPid
                        .setBackgroundResource(R.drawable.assets_sure_zb_select);
                dataBinding.tvPid
                        .setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                dataBinding.llTab.setVisibility(View.GONE);
                break;
        }
        selectPosition = 0;
    }

    /**
     * Position 0 highlights normal and dims pid; any other value highlights pid and dims normal.
     */
    private void changeTabSelectBackgroud(int position) {
        if (position == 0) {
            dataBinding.tvNormal
                    .setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvNormal
                    .setTextColor(getResources().getColor(R.color.white));
            dataBinding.tvPid
                    .setBackgroundResource(R.drawable.invate_text_facetface_shape);
            dataBinding.tvPid
                    .setTextColor(getResources().getColor(R.color.all_main_color));
        } else {
            dataBinding.tvPid
                    .setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvPid
                    .setTextColor(getResources().getColor(R.color.white));
            dataBinding.tvNormal
                    .setBackgroundResource(R.drawable.invate_text_facetface_shape);
            dataBinding.tvNormal
                    .setTextColor(getResources().getColor(R.color.all_main_color));
        }
    }

    /**
     * The result flows into parseData, which uses Comparator.comparing, hence the API level
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void coinConfigPage() {
        RequestBodyBuilder bodyBuilder = new RequestBodyBuilder();
        // Only the first page of 99 rows is ever requested, so any coins beyond it never reach the
        // lists.
        HttpsUtils.coinConfigPage(
                bodyBuilder.addParam("pageNum", 1)
                        .addParam("pageSize", 99)
                        .addParam("withdrawEnable",1).build(),  this::onCoinListLoaded);
    }

    /**
     * The dialog gets the de-duplicated datas list and the current name, and reports its pick to
     * onCoinSelected.
     */
    private void showSelectCoinDialog(View view) {
        SelectCoinDialog coinDialog = new SelectCoinDialog(this);
        coinDialog.setCoinsList(datas,coinName);
        coinDialog.setOnCommonDialogClickListener(this::onCoinSelected);
        coinDialog.show();
    }

    /**
     * The observer is registered with String.class, so the cast holds for values posted under this
     * key.
     */
    private void onAssestTypeSelected(Object o) {
        coinName = (String) o;
        selectPosition = 0;
        initCoinData();
    }

    /**
     * Returns the first allList row whose display name equals name, or null when nothing matches
     * or the list is not yet created. name must be non-null.
     */
    private CoinBean getCoinBeanFromName(String name) {
        if (allList ==null) return null;
        for (CoinBean coin: allList) {
            if (name.equals(coin.getDisplayName())){
                return coin;
            }
        }
        return null;
    }

    private void onNormalTabClick(View view) {
        selectPosition = 0;
        changeTabSelectBackgroud(selectPosition);
        changePage();
    }

    /**
     * Refreshes the header for coinName and falls back to the local icon_other_coin image when no
     * symbol icon is known. queryCoinViewType must run before changePage, because changePage reads
     * chainList.
     */
    private void initCoinData() {
        dataBinding.tvCoin.setText(coinName);
        String iconUrl = USDTSelectUtils.getSymbolBasicIcon(coinName);
        if (TextUtils.isEmpty(iconUrl))
            GlideUtils.displayCircle2(TransferAssest2Activity.this,dataBinding.ivSymbol,R.mipmap.icon_other_coin,R.mipmap.icon_other_coin,true);
        else
            GlideUtils.displayCircle(TransferAssest2Activity.this,dataBinding.ivSymbol,
                    iconUrl,R.mipmap.icon_other_coin,true);


        queryCoinViewType();
        changePage();
    }

    private void initTopLayout() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.transfer_2));
        dataBinding.llLayoutIcon.imRight
                .setBackgroundResource(R.mipmap.icon_round_history);
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);
        dataBinding.llLayoutIcon.imBack
                .setOnClickListener(this::onBackClick);
        dataBinding.llLayoutIcon.imRight
                .setOnClickListener(this::onHistoryClick);
    }

    private void onPidTabClick(View view) {
        selectPosition = 1;
        changeTabSelectBackgroud(selectPosition);
        changePage();
    }

    private void onBackClick(View view){
        finish();
    }

    private void onHistoryClick(View view){
        startActivity(new Intent(this, OutCoinRecordActivity.class)
                .putExtra("info", coinName));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void parseData(List<CoinBean> list) {
        // The TreeSet compares only getCoinName, so rows sharing a coin name collapse to the first
        // one added and the result comes out sorted. For example, rows named "B", "A", "B" give
        // two entries, "A" then "B".
        Set<CoinBean>  uniqueCoins = new TreeSet<>(Comparator.comparing(CoinBean::getCoinName));
        uniqueCoins.addAll(list);
        // Appends rather than replacing, so datas grows with each call.
        datas.addAll(uniqueCoins);

        for (int i = 0; i < datas.size(); i++) {
            // The selection is matched by display name even though de-duplication used coin name.
            if (coinName.equals(datas.get(i).getDisplayName())) {
                datas.get(i).setSelect(true);
            }
        }
    }

    /**
     * Creates one ChainEntity per allList row whose display name equals coinName, copying that
     * row's chain, the name derived from its chain id, and its row id. A coin listed on two chains
     * gives two entries.
     */
    private void queryCoinViewType(){
        chainList.clear();
        for (int i = 0; i < allList.size() ; i++) {
            if (coinName.equals(allList.get(i).getDisplayName())){
                ChainEntity chainEntity = new ChainEntity();
                chainEntity.setChainType(allList.get(i).getChain());
                chainEntity.setChainName(USDTSelectUtils.getCoinNameFromId(allList.get(i).getChain()));
                chainEntity.setId(allList.get(i).getId());
                chainList.add(chainEntity);
            }
        }
    }

    /**
     * Returns a new list holding only the entries whose chain type USDTSelectUtils.isDepositCoins
     * accepts; the input list is left unchanged.
     */
    private List<ChainEntity> removeChainNice(List<ChainEntity> list){
        List<ChainEntity> depositChains = new ArrayList<>();
        for (int i = 0; i < list.size() ; i++) {
            if (USDTSelectUtils.isDepositCoins(list.get(i).getChainType()))
            depositChains.add(list.get(i));
        }
        return depositChains;
    }

    @Override
    protected void initData() {
        dataBinding.llSelectAssest.setOnClickListener(this::showSelectCoinDialog);

        // The observer is tied to this activity's lifecycle, so coin changes posted from elsewhere
        // reach onAssestTypeSelected only while the screen is active.
        LiveDataBus.get().with(LiveDataKey.SELECT_ASSEST_TYPE, String.class)
                .observe(this, o -> onAssestTypeSelected(o));

        dataBinding.tvNormal.setOnClickListener(this::onNormalTabClick);
        dataBinding.tvPid.setOnClickListener(this::onPidTabClick);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {

        initTopLayout();

        dataBinding.ivOne
                .setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));

        // The lists must exist before coinConfigPage runs, because its callback and the lookup
        // helpers append to them and read them.
        allList = new ArrayList<>();
        chainList = new ArrayList<>();
        datas = new ArrayList<>();
        // May be null; onCoinListLoaded then chooses a default coin.
        coinName = getIntent().getStringExtra("info");

        coinConfigPage();

    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource that the base class uses for this screen's binding.
        return R.layout.activity_transfer_assest2;
    }


}
