/*
 * Moves a coin balance between spot, fiat and futures accounts. initData asks for the transfer
 * configuration, and setQueryCoinTransferListResponse keeps every config entry. From the entries
 * marked "coin" it builds the coin picker and picks a default coin. From the "from_account"
 * entries it builds the source-account labels, and from the "trans" entries for the chosen source
 * it builds the destination labels. Each balance callback stores the chosen coin's balance in
 * mTransferAllBean, which the max and submit actions read. Accounts are held as internal keys such
 * as "spot account" and turned to and from screen labels by getAccountText and setAccoutText.
 */
package com.mibenix.probe.ui.assetsoperate;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.mibenix.baseframe.customview.dialogs.SelectCoinDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WithrowCoinsAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.TransferCoinEntity;
import com.mibenix.probe.databinding.ActivityTransferNewBinding;
import com.mibenix.probe.presenter.assets.transfer.TransferNewContract;
import com.mibenix.probe.presenter.assets.transfer.TransferNewPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferRecordActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 资产划转页面
 */
public class TransferNewActivity extends BaseNoModelWhiteActivity<ActivityTransferNewBinding> implements TransferNewContract.View {

    /**
     * Latest balance rows from the spot and fiat callbacks; only the first row is used, as
     * mTransferAllBean.
     */
    private List<TransferAllBean> mList = new ArrayList<>();//库存币种
    private TransferNewPresenterlmpl mPresenterlmpl;
    /**
     * Config entries marked "coin", used to look up a coin id by name; created in initView and
     * refilled on every successful config response.
     */
    private List<TransferCoinEntity> coinsList;
    /**
     * Beans shown in the coin dialog; their select flags mark which coin is current.
     */
    private List<CoinBean> datas;
    /**
     * Holds an internal key, not a screen label, because getCoinAccountType2 and
     * queryAssetByAccount match on the keys; it stays empty until initCoinAccountData runs, and
     * submit returns early while it is empty.
     */
    private String currentAccount = "";//现货账户','ads账户，合法币','合约账户'
    private String toAccount = "";//现货账户','ads账户，合法币','合约账户'
    private int currentState = 0;
    /**
     * Balance of the current coin in the chosen source account; null means nothing can be
     * transferred, so the max button does nothing and submit returns early.
     */
    private TransferAllBean mTransferAllBean = null;
    private PopupWindow guidePopupWindow;
    private WithrowCoinsAdapter mWithrowCoinsAdapter;

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            currentCoint = getIntent().getStringExtra("coinName");
        }
        return R.layout.activity_transfer_new;
    }

    /**
     * Coin name shown in the header; lookups compare its upper-case form against config coin
     * names.
     */
    private String currentCoint;//当前币种
    private int openType = 1;
    /**
     * Starts at zero, so the minimum check in submit passes until setHintText finds coin info.
     */
    private BigDecimal minWithdrow = BigDecimal.ZERO;//最小提币数量

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.setModel(this);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.transfer));
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_round_history);
        dataBinding.llLayoutIcon.imRight.setColorFilter(ColorUtils.getColor(this, R.color.future_text_5));
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);
        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        dataBinding.ivTwo.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        dataBinding.ivThree.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        // initData sends its first request through this presenter, so it must exist before
        // initData runs.
        mPresenterlmpl = new TransferNewPresenterlmpl(this);
        coinsList = new ArrayList<>();
        dataBinding.llLayoutIcon.imRight.setOnClickListener(this::openTransferRecord);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        // These lists have no initializer at their declarations, so they are created here; the
        // config and coin callbacks clear and refill them rather than replacing them.
        dataBi = new ArrayList<>();
        toDatas = new ArrayList<>();
        allCofigList = new ArrayList<>();
        datas = new ArrayList<>();
        // The amount field gets the filter built with 8; balances elsewhere on this screen are
        // also cut to 8 decimal places.
        InputFilter[] filters = {new MyInputFilter(8)};
        dataBinding.etNums.setFilters(filters);
    }

    private void openTransferRecord(View view) {
        goToActivity(TransferRecordActivity.class);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 兑换 划转返回
     *
     * @param response
     */
    @Override
    public void setAssetsTransferResponse(HttpResult<Object> response) {
        // Result code 1 shows a success toast and closes the screen, and 9001 shows an
        // insufficient-balance toast; any other code leaves the screen unchanged with no message.
        if (1 == response.getResultCode()) {//返回正常
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        } else if (9001 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }

    @Override
    protected void initData() {
        // The available label starts with an empty amount until a balance arrives. The config
        // query with 0 and "" starts the chain that ends in setQueryCoinTransferListResponse.
        dataBinding.tvAText.setText(getString(R.string.available_money, ""));
        mPresenterlmpl.queryCoinTransferList(0, "");
        dataBinding.llSelectAssest.setOnClickListener(this::showCoinDialog);
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> t) {
        if (1 == t.getResultCode()) {
            // Clears the typed amount, because the balance it was checked against is about to
            // change.
            dataBinding.etNums.setText("");
            if (t.getData().getList() != null && t.getData().getList().size() > 0) {
                // Only the first record is used; its active count and id are wrapped in a
                // TransferAllBean, so the rest of the screen treats it like any other balance row.
                InvitateRecordBean.InvitateRecord record = t.getData().getList().get(0);
                TransferAllBean mTransferAllBean = new TransferAllBean();
                mTransferAllBean.setAvailable(record.getActiveCount());
                mTransferAllBean.setId(record.getId());
                TransferNewActivity.this.mTransferAllBean = mTransferAllBean;
                dataBinding.tvSure.setEnabled(true);
                setHintText();
                if (mTransferAllBean.getAvailable() != null) {
                    // Truncating with DOWN never shows more than is held; for example 1.234567899
                    // displays as 1.23456789.
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString() + " " + currentCoint);//资产信息
                } else {
                    dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                }
            } else {//没有币种信息
                dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                // With no record the balance is cleared, so max does nothing and submit stops at
                // its null check.
                mTransferAllBean = null;
            }
        }
    }

    @Override
    public void setLegalCointResponse(HttpResultList<TransferAllBean> t) {
        if (1 == t.getResultCode()) {
            mList.clear();
            // The list from the response replaces mList outright, and only its first row becomes
            // the working balance.
            mList = t.getData() != null ? t.getData() : new ArrayList<>();
            dataBinding.etNums.setText("");
            if (mList != null && mList.size() > 0) {
                mTransferAllBean = mList.get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString() + " " + currentCoint);//资产信息
                } else {
                    dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                }
                dataBinding.tvSure.setEnabled(true);
                setHintText();
            } else {//没有币种信息
                // Without a balance row the confirm button is disabled and the balance shows zero.
                dataBinding.tvSure.setEnabled(false);
                dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                mTransferAllBean = null;
            }
        }
    }

    @Override
    public void setCoinCointResponse(HttpResultList<TransferAllBean> t) {
        if (1 == t.getResultCode()) {
            mList.clear();
            // Same handling as setLegalCointResponse, except the rows are copied into the existing
            // list instead of replacing it.
            if (t.getData() != null) mList.addAll(t.getData());
            dataBinding.etNums.setText("");
            if (mList != null && mList.size() > 0) {
                mTransferAllBean = mList.get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString() + " " + currentCoint);//资产信息
                } else {
                    dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                }
                dataBinding.tvSure.setEnabled(true);
                setHintText();
            } else {//没有币种信息
                dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
                dataBinding.tvSure.setEnabled(false);
                mTransferAllBean = null;
            }
        }
    }

    //获取返利
    @Override
    public void setCommitRebateResponse(HttpResult<Object> t) {
        // Same result-code handling as setAssetsTransferResponse, with a commit-success toast
        // before closing.
        if (1 == t.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        } else if (9001 == t.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }


    /**
     * Reads the minimum amount for the current coin and shows it as the field hint; for example a
     * minimum of 10.00 is shown as "10". If the name is empty or no coin info is found, the
     * previous minimum is kept.
     */
    private void setHintText() {
        if (TextUtils.isEmpty(currentCoint)) {
            return;
        }
        CoinBean coinBean = USDTSelectUtils.getCoinInfo(currentCoint);
        if (coinBean == null) {
            return;
        }
        minWithdrow = coinBean.getMinWithdraw();
        dataBinding.etNums.setHint(getString(R.string.lest_nums_1,
                coinBean.getMinWithdraw().stripTrailingZeros().toPlainString()));
    }

    private List<String> dataBi;
    private List<String> toDatas;
    private List<TransferCoinEntity> allCofigList;//接口返回所有配置信息
    /**
     * An empty list means the coin has no configured source account: the balance shows zero, the
     * accounts, balance and labels are cleared and nothing is queried. Otherwise the first label
     * becomes the source, its balance is queried and the destination list is built from it.
     */
    private void initCoinAccountData() {
        if (dataBi.size() == 0) {
            currentAccount = "";
            toAccount = "";
            mTransferAllBean = null;
            dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
            dataBinding.tvFromAccount.setText("");//资产信息
            dataBinding.tvToAccount.setText("");
            return;
        }
        currentAccount = getAccountText(dataBi.get(0));
        queryAssetByAccount(currentAccount);
        filterFromList(currentAccount);
        dataBinding.tvFromAccount.setText(setAccoutText(currentAccount));//资产信息
        dataBinding.llFormAccount.setOnClickListener(v -> showFromAccountDialog(v));

    }

    /**
     * 获取当前币种可转出的账户列表
     */
    private void getCoinAccount() {
        // Rebuilt from the config on every coin change, so labels from the previous coin are
        // dropped.
        dataBi.clear();
        dataBi.addAll(queryAccountCoinList(getCoinIdFromName(currentCoint)));
        initCoinAccountData();
    }



    /**
     * Builds the destination labels allowed from the given source and drops any entry equal to it.
     * The first label left becomes the default destination, so changing the source always resets
     * the destination.
     */
    private void filterFromList(String account) {
        toDatas.clear();
        toDatas.addAll(queryAccountToList(getCoinIdFromName(currentCoint), account));
        //移除当前字段
        for (int i = 0; i < toDatas.size(); i++) {
            if (toDatas.get(i).equals(setAccoutText(account))) {
                toDatas.remove(i--);
            }
        }
        toAccount = toDatas.isEmpty() ? "" : getAccountText(toDatas.get(0));
        dataBinding.tvToAccount.setText(toDatas.isEmpty() ? "" : setAccoutText(toAccount));//资产信息
        dataBinding.llToAccount.setOnClickListener(v -> showToAccountDialog(v));
    }


    /**
     * Selection is matched by display name, so exactly the beans with that name are flagged. The
     * header is refreshed first, then the accounts and balance are reloaded for the new coin.
     */
    private void onCoinSelected(CoinBean data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (data.getDisplayName().equals(datas.get(i).getDisplayName())) {
                datas.get(i).setSelect(true);
            } else {
                datas.get(i).setSelect(false);
            }
        }
        currentCoint = data.getDisplayName();
        initCoinBasicData();
        getCoinAccount();
    }
    /**
     * 根据转出账户和转入账户确定划转类型
     * 3,Ads账户到现货账户
     * 4,现货账户到Ads账户
     * 15,现货账户到合约账户
     * 16,合约账户到现货账户
     *
     * @return 划转类型，不支持时为0
     */
    private int getCoinAccountType2() {
        String LOG = "----currentAccount:" + currentAccount + "-----toAccount:" + toAccount;
        int type = 0;
        // Objects.equals lets empty keys fall through to 0; for example spot to futures gives 15,
        // and futures to fiat gives 0.
        if (Objects.equals(currentAccount, "spot account")) {//现货 ，合法币，合约
            if (Objects.equals(toAccount, "fiat account")) {
                type = 4;
            } else if (Objects.equals(toAccount, "futures account")) {
                type = 15;
            }
        } else if (Objects.equals(currentAccount, "fiat account")) {
            if (Objects.equals(toAccount, "spot account")) {
                type = 3;
            }
        } else if (Objects.equals(currentAccount, "futures account")) {
            if (Objects.equals(toAccount, "spot account")) {
                type = 16;
            }
        }
        return type;
    }

    @Override
    public void setQueryCoinTransferListResponse(HttpResultList<TransferCoinEntity> t) {
        if (1 == t.getResultCode()) {
            // Only a successful, non-empty response replaces the config; an empty or failed one
            // leaves the previous coins and accounts in place.
            if (t.getData() != null && t.getData().size() > 0) {
                allCofigList.clear();
                allCofigList.addAll(t.getData());
                coinsList.clear();
                coinsList.addAll(queryCoinList());
                initCoinData();
            }
        }
    }

    /**
     * Keeps only the config entries marked "coin", in server order.
     */
    private List<TransferCoinEntity> queryCoinList() {
        List<TransferCoinEntity> mList = new ArrayList<>();
        for (TransferCoinEntity entity : allCofigList) {
            if ("coin".equals(entity.getMarkType())) {
                mList.add(entity);
            }
        }
        for (TransferCoinEntity entity : mList) {
            String LOG = "=====<>=====" + entity.toString();
        }
        return mList;
    }


    public void initCoinData() {
        if (coinsList.size() == 0) {
            return;
        }
        // Coin names are kept here only to pick a fallback default coin.
        List<String> coinNames = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            coinNames.add(coinsList.get(i).getCoinName());
            CoinBean coin = new CoinBean();
            coin.setId(coinsList.get(i).getCoinId());
            coin.setCoinName(coinsList.get(i).getDisplayName());
            datas.add(coin);
        }
        // Default coin order: the intent extra if given, then "OZ" if it is configured, otherwise
        // the first configured coin.
        if (TextUtils.isEmpty(currentCoint)) {
            TransferCoinEntity transferCoinEntity = getCoinBeanFromName("OZ");
            if (transferCoinEntity == null) {
                currentCoint = coinNames.get(0);
            } else {
                currentCoint = transferCoinEntity.getCoinName();
            }
        }
        initCoinBasicData();
        for (int i = 0; i < datas.size(); i++) {
            // Flags the bean whose coin name equals the upper-case current name, so that coin is
            // highlighted in the dialog.
            if (currentCoint.toUpperCase().equals(datas.get(i).getCoinName())) {
                datas.get(i).setSelect(true);
            }
        }
        getCoinAccount();
    }

    private void initCoinBasicData() {
        dataBinding.tvCoinName.setText(currentCoint);
        dataBinding.tvCoin.setText(currentCoint);
        // An empty icon address falls back to the bundled generic coin image.
        String iconUrl = USDTSelectUtils.getSymbolBasicIcon(currentCoint);
        if (TextUtils.isEmpty(iconUrl)) {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(this, dataBinding.ivSymbol, iconUrl, R.mipmap.icon_other_coin, true);
        }
    }

    /**
     * Matches by upper-case name, so "usdt" finds a "USDT" entry. It returns 1 when the list is
     * null or no coin matches, so an unknown coin is still queried under id 1.
     */
    private int getCoinIdFromName(String name) {
        int coinId = 1;
        if (coinsList == null) {
            return coinId;
        }
        for (TransferCoinEntity bean : coinsList) {
            if (name.toUpperCase().equals(bean.getCoinName())) {
                coinId = bean.getCoinId();
                break;
            }
        }
        return coinId;
    }

    /**
     * Same upper-case lookup as getCoinIdFromName, but returns the entry itself, or null when
     * nothing matches.
     */
    private TransferCoinEntity getCoinBeanFromName(String name) {
        if (coinsList == null) {
            return null;
        }
        TransferCoinEntity coinEntity = null;
        for (TransferCoinEntity bean : coinsList) {
            if (name.toUpperCase().equals(bean.getCoinName())) {
                coinEntity = bean;
                break;
            }
        }
        return coinEntity;
    }

    /**
     * Works in two passes: it first finds the coin's "from_account" entry whose account name
     * equals the given key, then collects the "trans" entries for the same coin that share that
     * entry's from-account. Destination names are turned into screen labels; with no matching
     * source entry the list is empty.
     */
    private List<String> queryAccountToList(int coinId, String fromAccount) {
        String LOG = "=====<>=====fromAccount:" + fromAccount;
        TransferCoinEntity fromAccountBean = null;
        for (TransferCoinEntity bean : allCofigList) {
            if ("from_account".equals(bean.getMarkType()) && coinId == bean.getCoinId() && fromAccount.equals(bean.getFromAccountName())) {
                fromAccountBean = bean;
                break;
            }
        }
        List<String> mFillList = new ArrayList<>();
        if (fromAccountBean != null) {
            for (TransferCoinEntity bean : allCofigList) {
                if ("trans".equals(bean.getMarkType()) && coinId == bean.getCoinId() && fromAccountBean.getFromAccount().equals(bean.getFromAccount())) {
                    mFillList.add(setAccoutText(bean.getToAccountName()));
                }
            }
        }
        return mFillList;
    }

    /**
     * Labels of every "from_account" entry for the coin, in config order; the first becomes the
     * default source.
     */
    private List<String> queryAccountCoinList(int coinId) {
        List<String> mList = new ArrayList<>();
        for (TransferCoinEntity bean : allCofigList) {
            if ("from_account".equals(bean.getMarkType()) && coinId == bean.getCoinId()) {
                mList.add(setAccoutText(bean.getFromAccountName()));
            }
        }
        return mList;
    }

    /**
     * 选中某个币种
     */
    private void showCoinDialog(View view) {
        SelectCoinDialog dialog = new SelectCoinDialog(this);
        // The dialog gets the shared bean list and the current name; a pick goes to
        // onCoinSelected, which updates the select flags.
        dialog.setCoinsList(datas, currentCoint);
        dialog.setOnCommonDialogClickListener(t -> {
            onCoinSelected(t);
        });
        dialog.show();
    }

    private void showFromAccountDialog(View view) {
        List<CommonBean> mStatusData = new ArrayList<>();
        for (String bean : dataBi) {
            CommonBean commonBean = new CommonBean();
            // Title and content both carry the screen label; onFromAccountSelected turns the title
            // back into a key.
            commonBean.content = bean;
            commonBean.title = bean;
            mStatusData.add(commonBean);
        }

        StationCoinDialog mPvSexDialog = new StationCoinDialog(this);
        // The current source is passed as a label so the dialog can match it against the titles.
        mPvSexDialog.setList(mStatusData, setAccoutText(currentAccount));
        mPvSexDialog.setOnCommonDialogClickListener(t -> {
            onFromAccountSelected(t);
        });
        mPvSexDialog.show();
    }

    private void showToAccountDialog(View view) {
        List<CommonBean> mStatusData = new ArrayList<>();
        // Built the same way as the source dialog, from the destination labels made by
        // filterFromList.
        for (String bean : toDatas) {
            CommonBean commonBean = new CommonBean();
            commonBean.content = bean;
            commonBean.title = bean;
            mStatusData.add(commonBean);
        }

        StationCoinDialog mPvSexDialog = new StationCoinDialog(this);
        mPvSexDialog.setList(mStatusData, setAccoutText(toAccount));
        mPvSexDialog.setOnCommonDialogClickListener(t -> {
            onToAccountSelected(t);
        });
        mPvSexDialog.show();
    }

    /**
     * Maps a screen label to its internal key; an unknown label gives "", which makes submit
     * return early and leaves the balance query with nothing to do.
     */
    private String getAccountText(String content) {
        String mStatusData = "";
        if (content.equals(getString(R.string.in_stock))) {
            mStatusData = "spot account";
        }
        if (content.equals(getString(R.string.ads_fiat))) {
            mStatusData = "fiat account";
        }
        if (content.equals(getString(R.string.in_future))) {
            mStatusData = "futures account";
        }
        return mStatusData;
    }

    /**
     * Maps an internal key to a screen label; anything unknown, including null or "", falls back
     * to the spot label, so unrecognised server account names display as spot.
     */
    private String setAccoutText(String content) {
        String mStatusData = getString(R.string.in_stock);
        if (Objects.equals(content, "spot account")) {
            mStatusData = getString(R.string.in_stock);
        }
        if (Objects.equals(content, "fiat account")) {
            mStatusData = getString(R.string.ads_fiat);
        }
        if (Objects.equals(content, "futures account")) {
            mStatusData = getString(R.string.in_future);
        }
        return mStatusData;
    }

    private void onFromAccountSelected(CommonBean data) {
        // The destinations are rebuilt before the balance query, so the destination is reset to
        // the first valid choice for the new source.
        currentAccount = getAccountText(data.title);
        dataBinding.tvFromAccount.setText(setAccoutText(currentAccount));//资产信息
        filterFromList(currentAccount);
        queryAssetByAccount(currentAccount);
    }

    private void onToAccountSelected(CommonBean data) {
        // Only the destination changes, so the balance is not reloaded; it always belongs to the
        // source account.
        toAccount = getAccountText(data.title);
        dataBinding.tvToAccount.setText(setAccoutText(toAccount));//资产信息
    }

    /**
     * Spot and fiat balances are requested through the presenter, while futures uses HttpsUtils
     * with a callback into updateAssetBalance. An empty or unknown key queries nothing and leaves
     * the previous balance on screen.
     */
    private void queryAssetByAccount(String accountType) {
        if (Objects.equals(accountType, "spot account")) {
            mPresenterlmpl.queryCointAsset(getCoinIdFromName(currentCoint), currentCoint);
        } else if (Objects.equals(accountType, "fiat account")) {
            mPresenterlmpl.queryFiaCoint(getCoinIdFromName(currentCoint));
        } else if (Objects.equals(accountType, "futures account")) {
            HttpsUtils.futureBalanceInfo(currentCoint, t -> {
                updateAssetBalance(t);
            });
        }
    }

    /**
     * Wraps the futures balance and id in a TransferAllBean, so max and submit read it the same
     * way as spot and fiat rows. A null result disables confirm and clears the balance.
     */
    private void updateAssetBalance(AssetsEntity t) {
        if (t != null) {
            TransferAllBean mTransferAllBean = new TransferAllBean();
            mTransferAllBean.setAvailable(t.getAvailable());
            mTransferAllBean.setId(t.getId());
            this.mTransferAllBean = mTransferAllBean;
            dataBinding.tvSure.setEnabled(true);
            setHintText();
            if (mTransferAllBean.getAvailable() != null) {
                dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString() + " " + currentCoint);//资产信息
            } else {
                dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
            }
        } else {//没有币种信息
            dataBinding.tvSure.setEnabled(false);
            dataBinding.tvLegalCoin.setText("0.00000000 " + currentCoint);//资产信息
            mTransferAllBean = null;
        }
    }

    public void initViewListener(View view, int index) {
        // Index 1 fills in the whole truncated balance and index 2 submits; any other index does
        // nothing.
        switch (index) {
            case 1:
                if (mTransferAllBean != null && mTransferAllBean.getAvailable() != null) {
                    dataBinding.etNums.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString());
                }
                break;
            case 2:
                String amount = dataBinding.etNums.getText().toString().trim();
                // Checks run in order: a missing or zero amount shows a toast, a missing balance
                // returns silently, then the balance limit, the minimum and the account keys are
                // checked.
                if (TextUtils.isEmpty(amount) || ".".equals(amount) || Double.parseDouble(amount) == 0) {
                    SZToastUtils.showToast(getString(R.string.enter_quality));
                    return;
                }
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
                    return;
                }
                // Compares against the truncated balance, so a value filled in by max always
                // passes; for example with 5.123456789 available, 5.12345679 is rejected and
                // 5.12345678 is accepted.
                if (new BigDecimal(amount).compareTo(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN)) > 0) {
                    SZToastUtils.showToast(getString(R.string.can_exceed_nums));
                    return;
                }
                // compareTo returning -1 means strictly smaller, so an amount equal to the minimum
                // is allowed.
                if (new BigDecimal(amount).compareTo(minWithdrow) == -1) {
                    SZToastUtils.showToast(getString(R.string.lest_nums_1,minWithdrow.stripTrailingZeros().toPlainString()));
                    return;
                }
                if (TextUtils.isEmpty(currentAccount) || TextUtils.isEmpty(toAccount)) {
                    return;
                }
                String LOG = "---------" + getCoinIdFromName(currentCoint) + "---" + getCoinAccountType2() + "---currentState:" + currentState;
                // The type comes from the current source and destination keys; pairs with no
                // mapping give 0.
                int type = getCoinAccountType2();
                // The coin id is looked up by name and passed in two positions; the callback
                // result goes to onTransferSuccess.
                HttpsUtils.assetsTransfer(getCoinIdFromName(currentCoint), amount, type, currentCoint, getCoinIdFromName(currentCoint), t -> {
                    onTransferSuccess(t);
                });
                break;
        }
    }

    /**
     * Unlike setAssetsTransferResponse, the screen stays open; the source balance is reloaded so
     * the shown amount reflects the transfer.
     */
    private void onTransferSuccess(Object t) {
        SZToastUtils.showToast(getString(R.string.successful_operation));
        queryAssetByAccount(currentAccount);
    }
}
