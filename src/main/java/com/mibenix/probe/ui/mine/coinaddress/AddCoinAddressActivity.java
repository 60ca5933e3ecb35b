/*
 * Form for adding a coin withdrawal address. initView creates the lists and reads the preselected
 * coin name from the "info" extra. initData then asks the presenter for every coin, and
 * setQueryCoinListResponse fills allCoinList (one entry per coin per chain) and coinsList (the
 * coins offered in the picker). initCoinData marks a coin, and refreshData shows it and rebuilds
 * chainList from allCoinList with the first chain selected. The dialogs change selection through
 * isSelect flags. On submit the code checks the address prefix for the chain and the note, finds
 * the matching CoinBean and calls editeCoinAddress; a result code of 1 closes the screen.
 */
package com.mibenix.probe.ui.mine.coinaddress;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenix.baseframe.customview.dialogs.SelectChainDialog;
import com.mibenix.baseframe.customview.dialogs.SelectCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AllAssestTransferAdapter;
import com.mibenix.probe.adapter.WithrowCoinsAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityAddCoinAddressBinding;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressPresenterlmpl;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCoinAddressActivity extends BaseNoModelWhiteActivity<ActivityAddCoinAddressBinding> implements CoinAddressContract.View {

    private CoinAddressPresenterlmpl mPresenterlmpl;
    /**
     * Coins offered in the coin dialog; the selected one carries isSelect true.
     */
    private List<CoinBean> coinsList;
    private  List<String> linkTypes;
    /**
     * Every coin/chain pair from the server. It is the source for chainList and for the id sent on
     * submit.
     */
    private List<CoinBean> allCoinList;
    private WithrowCoinsAdapter mWithrowCoinsAdapter;
    private PopupWindow guidePopupWindow;
    /**
     * Name of the chosen coin. It starts as the intent extra, which may be null, and is
     * overwritten by refreshData.
     */
    private String currentCoint;

    private AllAssestTransferAdapter adapter;

    /**
     * Chains for the current coin. The same list instance is handed to the adapter and the chain
     * dialog, and it is cleared and refilled in place, so those views see the new contents.
     */
    private List<ChainEntity> chainList;

    private int openType=1;




    /**
     * The tapped item ends up selected and every entry of another chain type is cleared. An
     * already-selected item is left as it is. Entries that share the tapped chain type are all
     * selected. The adapter is refreshed here, but the chain tip text is not.
     */
    private void onChainItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChainEntity entity = (ChainEntity) adapter.getItem(position);

        for (ChainEntity entity2 : chainList) {
            if (entity.getChainType() == entity2.getChainType()) {
                if(!entity.isSelect()){
                    entity2.setSelect(true);
                }

            } else {
                entity2.setSelect(false);
            }
        }

        this.adapter.notifyDataSetChanged();


    }


    private void onSubmitClick(View v) {
        commitEditeCoinAddress();
    }

    /**
     * Checks run in this order: coin chosen, address non-empty, address prefix for the chain,
     * note, and matching CoinBean. Each failed check toasts and returns, except the CoinBean
     * check, which returns silently. With no chain selected (-1), no prefix rule applies, and
     * getCurrentCoinByChain then returns null, so nothing is sent.
     */
    private void commitEditeCoinAddress() {

        int chain = getCurrentChain();

        if (TextUtils.isEmpty(currentCoint)) {
            SZToastUtils.showToast(getString( R.string.select_coin ));

            return;
        }
        String account = dataBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            SZToastUtils.showToast(getString( R.string.select_address ));

            return;
        }
        // 按链类型校验地址前缀
        if (chain == 2 || chain == 9) {
            if (!account.startsWith("0x")) {
                SZToastUtils.showToast(getString( R.string.slect_chain_1 ));

                return;
            }
        }else if (chain == 1) {
            // For chain 1, the accepted first characters depend on
            // USDTSelectUtils.currentUrlAddress(): true allows "1" or "3", false allows "m" or
            // "n". For example, "m..." is rejected when it returns true.
            if (USDTSelectUtils.currentUrlAddress()) {
                if (!account.startsWith("1") && !account.startsWith("3")) {
                    SZToastUtils.showToast(getString( R.string.slect_chain_1 ));
                    return;
                }
            }else{
                if (!account.startsWith("m") && !account.startsWith("n")) {
                    SZToastUtils.showToast(getString( R.string.slect_chain_1 ));
                    return;
                }
            }
        } else if (chain == 3) {
            if (!account.startsWith("T")) {
                SZToastUtils.showToast(getString( R.string.slect_chain_1 ));

                return;
            }

        }else if (chain == 8) {
            // Chain 8 uses the same "0x" rule as chains 2 and 9. Chain types not listed here pass
            // without any prefix check.
            if (!account.startsWith("0x")) {
                SZToastUtils.showToast(getString( R.string.slect_chain_1 ));

                return;
            }

        }


        String name = dataBinding.etBank.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SZToastUtils.showToast(getString( R.string.enter_note ));
            return;
        }else{
            // The note length is counted after trimming, in Java chars; 21 chars are rejected and
            // 20 are accepted.
            if(name.length()>20){
                SZToastUtils.showToast(getString( R.string.no_more_than_20 ));
                return;
            }
        }

        CoinBean coin=getCurrentCoinByChain();
        if(coin==null){
            return;
        }

        // getCurrentChain is called again here and returns the same value as chain above, because
        // nothing changes the selection in between.
        mPresenterlmpl.editeCoinAddress(0,coin.getId(),currentCoint,getCurrentChain(),account,name);


    }


    /**
     * A null entity is ignored. Otherwise every coin whose name equals the picked one is selected
     * and the rest are cleared, and refreshData then rebuilds the chain list for it.
     */
    private void onCoinSelected(CoinBean entity) {
        if (entity != null) {
            for (CoinBean entity2 : coinsList) {
                if (entity.getCoinName().equals(entity2.getCoinName())) {
                    entity2.setSelect(true);
                } else {
                    entity2.setSelect(false);
                }
            }

            refreshData();
        }
    }

    private void showCoinDialog(View v) {
        SelectCoinDialog selectCoinDialog = new SelectCoinDialog(this);
        // currentCoint is passed along with the list so the dialog receives the active coin name.
        selectCoinDialog.setCoinsList(coinsList, currentCoint);
        selectCoinDialog.setOnCommonDialogClickListener(entity -> {
            onCoinSelected(entity);
        });

        selectCoinDialog.show();
    }


    /**
     * The last selected entry wins, and -1 means none is selected. For example, with types 1 and 3
     * both selected, the result is 3.
     */
    private int getCurrentChain(){
        int result=-1;
        for (int i = 0; i < chainList.size(); i++) {
            if(chainList.get(i).isSelect()){
                result=chainList.get(i).getChainType();
            }
        }
        return result;
    }

    /**
     * Uses the same last-selected rule. When nothing is selected, a placeholder with type -1 and
     * no chain name is returned, so viewCoinTip blanks its labels instead of failing on null.
     */
    private ChainEntity getCurrentChainBean(){
        ChainEntity entity=null;
        for (int i = 0; i < chainList.size(); i++) {
            if(chainList.get(i).isSelect()){
                entity=chainList.get(i);
            }
        }

        if(entity==null){
            entity=new ChainEntity();
            entity.setChainType(-1);
        }
        return entity;
    }


    /**
     * currentCoint must be non-null, because equals is called on it. getChain supplies both the
     * chain id and the chain type of each entry. The first match is selected and its tip is shown;
     * when no entry matches, chainList stays empty and the tip text keeps its previous value.
     */
    private void getCurrentChainList() {
        chainList.clear();
        for (int i = 0; i < allCoinList.size(); i++) {
            if (currentCoint.equals(allCoinList.get(i).getCoinName())) {
                ChainEntity entity = new ChainEntity();
                entity.setChainId(allCoinList.get(i).getChain());
                entity.setId(allCoinList.get(i).getId());
                entity.setChainName(USDTSelectUtils.getCoinNameFromId(allCoinList.get(i).getChain()));
                entity.setChainType(allCoinList.get(i).getChain());
                chainList.add(entity);
            }
        }
        if (chainList.size() > 0) {
            chainList.get(0).setSelect(true);
            viewCoinTip();
        }

    }


    /**
     * Returns the first allCoinList entry whose chain equals the selected type and whose name
     * equals currentCoint. It returns null when no chain is selected or nothing matches.
     */
    private CoinBean getCurrentCoinByChain() {
        int chain=getCurrentChain();
        if(chain==-1){
            return null;
        }
        for (CoinBean coin :  allCoinList) {
            if (chain == coin.getChain()) {
                if (currentCoint.equals(coin.getCoinName())) {
                    return coin;
                }
            }
        }
        return null;
    }


    /**
     * If several coins are flagged, the last one in the list is returned.
     */
    private CoinBean getSelectEntity() {
        CoinBean result = null;
        for (int i = 0; i < coinsList.size(); i++) {
            if (coinsList.get(i).isSelect()) {
                result = coinsList.get(i);
            }
        }

        return result;
    }



    /**
     * Uses the same selection rule as onChainItemClick, but refreshes the chain name and tip
     * labels instead of the adapter.
     */
    private void onChainSelected(ChainEntity entity) {
        if (entity != null) {
            for (ChainEntity entity2 : chainList) {
                if (entity.getChainType() == entity2.getChainType()) {
                    if(!entity.isSelect()){
                        entity2.setSelect(true);
                    }

                } else {
                    entity2.setSelect(false);
                }
            }

            viewCoinTip();
        }

    }


    private void initAdapter() {
        adapter = new AllAssestTransferAdapter(R.layout.transfer_chain_list_item, chainList);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager( this );
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);

        adapter.notifyDataSetChanged();

        // Taps are forwarded to onChainItemClick, which updates the flags in chainList itself.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onChainItemClick(adapter, view, position);
        });
    }

    private void initCoinAccountData() {
        // The result arrives in setQueryCoinListResponse, which fills both coin lists.
        mPresenterlmpl.queryAllCoinInfoList(1);

    }

    private void initListener() {
        dataBinding.tvSure.setOnClickListener(this::onSubmitClick);

        dataBinding.llCoins.setOnClickListener(this::showCoinDialog);
        dataBinding.llChain.setOnClickListener(this::showChainDialog);

    }


    private void initToolbar(){
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.add_address));
        dataBinding.layoutToolbar.imBack.setOnClickListener(this::goBack);

    }

    private void showChainDialog(View v) {
        SelectChainDialog selectChainDialog = new SelectChainDialog(this);
        selectChainDialog.setCoinsList(chainList);
        selectChainDialog.setOnCommonDialogClickListener(entity -> {
            onChainSelected(entity);
        });


        selectChainDialog.show();

    }


    private void goBack(View v) {
        finish();
    }
    /**
     * Does nothing when no coin is flagged. currentCoint must be updated before
     * getCurrentChainList, because that method matches on it. An empty URL from getSymbolBasicIcon
     * falls back to the local coin drawable.
     */
    private void refreshData() {


        CoinBean entity = getSelectEntity();
        if(entity==null){
            return;
        }

        currentCoint = entity.getCoinName();

        String url= USDTSelectUtils.getSymbolBasicIcon(currentCoint);
        if(TextUtils.isEmpty(url)){
            GlideUtils.displayCircle2(this,dataBinding.ivSymbol, R.mipmap.icon_other_coin,
                    R.mipmap.icon_other_coin,true);
        }else{
            GlideUtils.displayCircle(
                    this,dataBinding.ivSymbol, url,R.mipmap.icon_other_coin,true);
        }
        dataBinding.tvCoinType.setVisibility(View.VISIBLE);

        dataBinding.tvCoinType.setText(currentCoint);

        getCurrentChainList();

    }


    /**
     * Keeps entries on chains 1, 2, 3 and 8 and preserves their order; it returns a new list and
     * leaves the input unchanged.
     */
    private List<CoinBean> removeChainNice(List<CoinBean> inputList) {
        List<CoinBean> kept = new ArrayList<>();
        for (int i = 0; i < inputList.size(); i++) {
            if (inputList.get(i).getChain() == 1||inputList.get(i).getChain() == 2 || inputList.get(i).getChain() == 3  || inputList.get(i).getChain() == 8) {
                kept.add(inputList.get(i));
            }
        }

        return kept;
    }

    /**
     * An empty chain name, including the placeholder from getCurrentChainBean, clears both labels.
     */
    private void viewCoinTip(){
        ChainEntity entity=getCurrentChainBean();

        int type=entity.getChainType();

        if(!TextUtils.isEmpty(entity.getChainName())){
            dataBinding.tvChainType.setText(entity.getChainName());
            dataBinding.tvChainTip. setText(USDTSelectUtils.getChainContentFromId(type));

        }else{
            dataBinding.tvChainType.setText("");
            dataBinding.tvChainTip. setText("");
        }
    }


    /**
     * With a preset coin name, the first coin with that name is marked. If no coin has that name,
     * nothing is marked, refreshData returns early, and the chain list is never built. Without a
     * preset, the first coin is marked.
     */
    public void initCoinData() {

        if(coinsList.size()==0){
            return;
        }

        if (!TextUtils.isEmpty(currentCoint)) {
            for (int i = 0; i < coinsList.size(); i++) {
                if (currentCoint.equals(coinsList.get(i).getCoinName())) {
                    coinsList.get(i).setSelect(true);
                    break;
                }
            }
        } else {
            coinsList.get(0).setSelect(true);
        }

        refreshData();
    }


    @Override
    protected void initData() {
        // The data request goes out before the listeners are attached; until the response arrives,
        // submit stops at the first failed check or returns silently.
        initToolbar();
        initCoinAccountData();
        initListener();

    }

    @Override
    protected void initView() {

        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        dataBinding.ivTwo.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));

        // initData and the response callbacks read these lists and this presenter, so they must
        // exist before any data request is made.
        mPresenterlmpl=new CoinAddressPresenterlmpl(this);
        coinsList=new ArrayList<>();
        allCoinList=new ArrayList<>();
        chainList=new ArrayList<>();
        currentCoint=getIntent().getStringExtra("info");

    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are released before the base class tears down the
        // activity.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }


    @Override
    public void setCoinAddressListResponse(HttpResult<CoinAddressBean> httpResult, int type) {

    }

    @Override
    public void setDeleteCoinAddressResponse(HttpResult<Object> httpResult) {

    }

    @Override
    public void setEditeCoinAddressResponse(HttpResult<Object> httpResult) {
        // Only result code 1 toasts and closes the screen; any other code leaves the form open
        // without a message.
        if(1==httpResult.getResultCode()){
            SZToastUtils.showToast(getString(R.string.add_success));
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setQueryCoinListResponse(HttpResultList<CoinBean> httpResult) {
        // This callback treats result code 200 as success, while the other callbacks here check
        // for 1. Each response appends to both lists, so a second response would add entries
        // again.
        if(200 == httpResult.getResultCode()){
            if(httpResult.getData() != null&&httpResult.getData().size()>0){
                allCoinList.addAll(USDTSelectUtils.querySimulateList2(httpResult.getData()));
                coinsList.addAll(USDTSelectUtils.uniqueByNameUsdcUsdtFirst(allCoinList));
                initCoinData();
            }
        }
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_add_coin_address;
    }
}
