/*
 * Shows a deposit screen with the receiving address, its QR code and the network choices for a
 * chosen coin. The presenter's coin query fills the full coin list, and initCoinData picks a
 * default coin. refreshData then rebuilds the chain list, the group tabs and the coin and chain
 * chips, and requests the address through HttpsUtils. Coin and chain selection live in the
 * isSelect flags of the shared coinsList and chainList, so every handler must reset those flags
 * before re-rendering. The QR bitmap can be saved to the gallery after a confirm dialog and a
 * storage permission request. A wallet deposit flow is offered only when WalletDepositTokens
 * supports the current coin, chain and address.
 */
package com.mibenix.probe.ui.assetsoperate.incoin;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.SelectChainDialog;
import com.mibenix.baseframe.customview.dialogs.SelectCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WithrowCoinsAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.databinding.ActivityInCoinNewBinding;
import com.mibenix.probe.presenter.assets.incoin.InCoinPresenterlmpl;
import com.mibenix.probe.presenter.assets.incoin.IntCoinContract;
import com.mibenix.probe.ui.assetsoperate.CoinRecordNewActivity;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.utils.FundsChips;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.web3.WalletDepositTokens;
import com.mibenix.probe.web3.Web3WebViewActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Acts as the presenter's view, so responses from InCoinPresenterlmpl arrive through the
 * set...Response callbacks below.
 */
public class InCoinNewActivity extends BaseNoModelWhiteActivity<ActivityInCoinNewBinding> implements IntCoinContract.View {

    /**
     * Request code for the wallet deposit screen, matched again in onActivityResult to show the
     * sent toast.
     */
    private static final int REQ_WALLET_DEPOSIT = 7301;

    /**
     * Upper bound on quick coin chips shown inline; when more coins exist than chips, the full
     * picker row stays visible.
     */
    private static final int QUICK_COINS  = 5;
    /**
     * Message codes for MyHandler, sent from the save paths so that the toasts are shown from the
     * main looper.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN   = 2;

    /**
     * Serves both as the set of accepted type names in groupOf and as the left-to-right order of
     * the group tabs after "all".
     */
    private static final List<String> GROUP_ORDER = Arrays.asList(
            "stable", "crypto", "gold", "elements", "compound",
            "aio_public", "aio_sandbox", "aio_experience");

    private InCoinPresenterlmpl mPresenterlmpl;
    private WithrowCoinsAdapter mWithrowCoinsAdapter;
    /**
     * Display name of the current coin, first taken from the "info" extra and later from the
     * selected coin; it is compared against getDisplayName everywhere.
     */
    private String currentCoint;
    private CustomDialog mLogoutDialog;
    private MyHandler mMyHandler;
    private PopupWindow guidePopupWindow;
    /**
     * coinsList backs the chips and the coin dialog, allCoinList keeps one entry per coin per
     * chain, and chainList is rebuilt from allCoinList whenever the coin changes.
     */
    private List<CoinBean> coinsList;
    private List<ChainEntity> chainList;
    private List<CoinBean> allCoinList;
    /**
     * Active group filter for the coin chips, "all" meaning no filter; renderGroupTabs resets it
     * to "all" when there is nothing to choose between.
     */
    private String coinGroup = "all";

    /**
     * Bound to the main looper so that save results coming from the save code raise toasts on the
     * UI thread, holding the activity only weakly.
     */
    private static class MyHandler extends Handler {
        private WeakReference<InCoinNewActivity> mWeakReference;

        public MyHandler(InCoinNewActivity activity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InCoinNewActivity activity = mWeakReference.get();
            switch (msg.what) {
                case SAVE_SUCCESS:
                    SZToastUtils.showToast(activity.getString(R.string.find_albulum_pic));
                    break;
                case SAVE_FAILURE:
                    SZToastUtils.showToast(activity.getString(R.string.pic_save_faile));
                    break;
                case SAVE_BEGIN:
                    SZToastUtils.showToast(activity.getString(R.string.start_save_picture));
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_in_coin_new;
    }

    @Override
    protected void initData() {
        initListener();
    }

    /**
     * Wires the content clicks; the toolbar clicks are set separately in initToolbar.
     */
    private void initListener() {
        dataBinding.llCopy.setOnClickListener(this::copyAddress);
        dataBinding.llStocksEntry.setOnClickListener(this::openFutures);
        dataBinding.tvSave.setOnClickListener(this::onSaveClick);
        dataBinding.llWalletDeposit.setOnClickListener(this::openWalletDeposit);
        dataBinding.llCoins.setOnClickListener(this::showCoinDialog);
        dataBinding.llChain.setOnClickListener(this::showChainDialog);
    }

    @Override
    protected void initView() {
        initToolbar();
        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        dataBinding.ivTwo.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        // Sets up the lists and the handler before the coin query, because the query's response
        // appends into these lists and then calls initCoinData.
        mPresenterlmpl = new InCoinPresenterlmpl(this);
        coinsList = new ArrayList<>();
        chainList = new ArrayList<>();
        allCoinList = new ArrayList<>();
        mMyHandler = new MyHandler(this);
        // May be null or empty, in which case initCoinData picks a default coin.
        currentCoint = getIntent().getStringExtra("info");
        mPresenterlmpl.queryAllCoinInfo(1);
    }

    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(R.string.charge_2);
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_round_history);
        dataBinding.llLayoutIcon.imRight.setColorFilter(ColorUtils.getColor(this, R.color.future_text_5));
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        dataBinding.llLayoutIcon.imRight.setOnClickListener(this::openCoinRecord);
    }

    @Override
    @RequiresApi(api = 24)
    public void setQueryAllCoinInfoResponse(HttpResultList<CoinBean> data) {
        if (200 == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                allCoinList.addAll(removeChainNice(data.getData()));
                List<CoinBean> coins = allCoinList;
                coins = USDTSelectUtils.uniqueByNameUsdcUsdtFirst(coins);
                coinsList.addAll(coins);
                initCoinData();
            }

        }
    }

    @Override
    public void setCoinCodeReponse(HttpResult<String> data) {
        if (1 == data.getResultCode()) {
            String address = data.getData();
            if (!TextUtils.isEmpty(address)) {
                dataBinding.tvAddress.setText(address);
                mBitmap = CodeUtils.createImage(address, 400, 400, null);
                dataBinding.imInvaeteCode.setImageBitmap(mBitmap);
            }
        } else {
            dataBinding.tvAddress.setText("");
            mBitmap = CodeUtils.createImage("", 400, 400, null);
            dataBinding.imInvaeteCode.setImageBitmap(mBitmap);
        }
    }

    /**
     * Callback passed to HttpsUtils.getIncoinCode. It closes the loading dialog opened by
     * getIncoinCode, draws the address and QR, and then re-checks wallet deposit support against
     * the new address.
     */
    private void showAddressQr(String address) {
        dismissDialog();
        if (!TextUtils.isEmpty(address)) {
            dataBinding.tvAddress.setText(address);
            mBitmap = CodeUtils.createImage(address, 400, 400, null);
        } else {
            dataBinding.tvAddress.setText("");
            mBitmap = CodeUtils.createImage("", 400, 400, null);
        }
        dataBinding.imInvaeteCode.setImageBitmap(mBitmap);
        updateWalletDeposit();
    }

    private void copyAddress(View view) {
        // Reads the displayed address, so while a new address is loading (text cleared) the copy
        // reports that there is nothing to copy.
        String content = dataBinding.tvAddress.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Shows the tip row only when USDTSelectUtils.pickByLanguage yields non-empty text for the
     * given string, and hides and clears it otherwise.
     */
    private void coinTipInfo(String json) {
        String value = USDTSelectUtils.pickByLanguage(json);
        if (TextUtils.isEmpty(value)) {
            dataBinding.llTip.setVisibility(View.GONE);
            dataBinding.tvTip.setText("");
        } else {
            dataBinding.llTip.setVisibility(View.VISIBLE);
            dataBinding.tvTip.setText(value);
        }
    }

    private Bitmap mBitmap;

    /**
     * Without a QR bitmap it reports failure at once; otherwise Android Q and later write through
     * MediaStore, and older versions write straight into the public Pictures folder.
     */
    private void downLoadImage() {
        if (mBitmap == null) {
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStore();
        } else {
            saveImageToExternalStorage();
        }
    }

    private void openFutures(View view) {
        startActivity(new Intent(this, FutureNewActivity.class).putExtra("pos", 1));
    }

    private void onSaveClick(View view) {
        saveImage();
    }

    /**
     * Returns the matching CoinBean itself, not an id: the first coin whose display name equals
     * name exactly, or null when the list is empty or nothing matches.
     */
    private CoinBean getCoinIdFromName(String name) {
        if (coinsList.size() == 0) {
            return null;
        }
        CoinBean match = null;
        for (CoinBean coin : coinsList) {
            if (name.equals(coin.getDisplayName())) {
                match = coin;
                break;
            }
        }
        return match;
    }

    /**
     * Returns the last chain flagged as selected. With none selected, it returns a fresh entity
     * whose chain type is -1, which openCoinRecord treats as "no chain".
     */
    private ChainEntity getCurrentChain() {
        ChainEntity selected = null;
        for (int i = 0; i < chainList.size(); i++) {
            if (chainList.get(i).isSelect()) {
                selected = chainList.get(i);
            }
        }
        if (selected == null) {
            selected = new ChainEntity();
            selected.setChainType(-1);
        }
        return selected;
    }

    /**
     * Builds one chain entry per allCoinList item with the current display name. The entry id is
     * that coin's id, which openCoinRecord later sends as the coin id. The first entry becomes
     * selected, so changing coin always resets the network to the first listed chain.
     */
    private void getCurrentChainList() {
        chainList.clear();
        for (int i = 0; i < allCoinList.size(); i++) {
            if (currentCoint.equals(allCoinList.get(i).getDisplayName())) {
                ChainEntity item = new ChainEntity();
                item.setChainId(allCoinList.get(i).getChain());
                item.setId(allCoinList.get(i).getId());
                item.setChainName(USDTSelectUtils.getCoinNameFromId(allCoinList.get(i).getChain()));
                item.setChainType(allCoinList.get(i).getChain());
                chainList.add(item);
            }
        }
        if (chainList.size() > 0) {
            chainList.get(0).setSelect(true);
            viewCoinTip();
        }
    }

    private void getIncoinCode() {
        // Hides wallet deposit until showAddressQr has the new address and can decide support
        // again.
        dataBinding.llWalletDeposit.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        // Passes -1 when no chain is selected, as getCurrentChain returns that sentinel.
        HttpsUtils.getIncoinCode(getCurrentChain().getChainType(), this::showAddressQr);
    }

    /**
     * Last selected coin wins; null when no coin is flagged, which makes refreshData do nothing.
     */
    private CoinBean getSelectEntity() {
        CoinBean select = null;
        for (int i = 0; i < coinsList.size(); i++) {
            if (coinsList.get(i).isSelect()) {
                select = coinsList.get(i);
            }
        }
        return select;
    }

    /**
     * Finds the coin entry that matches both the current display name and the selected chain. It
     * is used for the deposit minimum and wallet support, and returns null when either part does
     * not match.
     */
    private CoinBean getCurrentCoinConfig() {
        if (currentCoint == null) {
            return null;
        }
        int chainId = getCurrentChain().getChainType();
        for (CoinBean c : allCoinList) {
            if (currentCoint.equals(c.getDisplayName()) && chainId == c.getChain()) {
                return c;
            }
        }
        return null;
    }

    /**
     * Stablecoin symbols win over type, so a coin named usdt with type "gold" is "stable". Types
     * starting with "aio" are returned as they are, known types pass through, and anything else,
     * including a null type, is "crypto". An aio type outside GROUP_ORDER gets no tab of its own,
     * so its coins only show under "all".
     */
    private static String groupOf(CoinBean coin) {
        String symbol = coin.getCoinName() == null ? "" : coin.getCoinName().toUpperCase(Locale.US);
        if (Arrays.asList("USDC", "USDT", "USDP", "SUSD", "SCNH", "SHKD").contains(symbol)) {
            return "stable";
        }
        String type = coin.getType() == null ? "" : coin.getType().toLowerCase(Locale.US);
        if (type.startsWith("aio")) {
            return type;
        }
        return GROUP_ORDER.contains(type) ? type : "crypto";
    }

    private String groupLabel(String group) {
        switch (group) {
            case "all": return getString(R.string.gold_all);
            case "stable": return getString(R.string.funds_stablecoin);
            case "crypto": return getString(R.string.gold_crypto);
            case "gold": return getString(R.string.gold_gold);
            case "elements": return getString(R.string.gold_elements);
            case "compound": return getString(R.string.gold_compound);
            case "aio_public": return getString(R.string.gold_public);
            case "aio_sandbox": return getString(R.string.gold_sandbox);
            case "aio_experience": return getString(R.string.gold_experience);
            default: return getString(R.string.gold_crypto);
        }
    }

    /**
     * Collects the groups present in coinsList and draws "all" plus those groups in GROUP_ORDER
     * order. The chip for the current coinGroup is marked active.
     */
    private void renderGroupTabs() {
        Set<String> present = new HashSet<>();
        for (CoinBean c : coinsList) {
            present.add(groupOf(c));
        }
        dataBinding.llCoinGroups.removeAllViews();
        // Zero or one group makes tabs pointless, so the bar is hidden and the filter falls back
        // to "all" so that renderCoinChips shows every coin.
        if (present.size() <= 1) {
            dataBinding.hsCoinGroups.setVisibility(View.GONE);
            coinGroup = "all";
            return;
        }
        dataBinding.hsCoinGroups.setVisibility(View.VISIBLE);
        List<String> order = new ArrayList<>();
        order.add("all");
        for (String g : GROUP_ORDER) {
            if (present.contains(g)) {
                order.add(g);
            }
        }
        for (String g : order) {
            dataBinding.llCoinGroups.addView(FundsChips.group(this, groupLabel(g), g.equals(coinGroup), v -> selectCoinGroup(g, v)));
        }
    }

    /**
     * Redraws the tabs to move the active marker, then the chips for the new filter; the selection
     * and the address are left untouched.
     */
    private void selectCoinGroup(String group, View chip) {
        coinGroup = group;
        renderGroupTabs();
        renderCoinChips();
    }

    /**
     * Does nothing unless the current coin and chain have a config entry that WalletDepositTokens
     * accepts with the shown address. The minimum deposit is passed as plain text, for example
     * 10.00 becomes "10", or an empty string when absent.
     */
    private void openWalletDeposit(View view) {
        CoinBean config = getCurrentCoinConfig();
        String address = dataBinding.tvAddress.getText().toString().trim();
        if (config == null || !WalletDepositTokens.supports(config.getCoinName(), config.getChain(), address)) {
            return;
        }
        ChainEntity current = getCurrentChain();
        startActivityForResult(Web3WebViewActivity.depositIntent(this,
                config.getCoinName(), currentCoint, config.getChain(), current.getChainName(), address,
                config.getMinDeposit() == null ? "" : config.getMinDeposit().stripTrailingZeros().toPlainString()), REQ_WALLET_DEPOSIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_WALLET_DEPOSIT && resultCode == Activity.RESULT_OK) {
            SZToastUtils.showToast(getString(R.string.web3_dep_sent_title));
        }
    }

    /**
     * Same support test as openWalletDeposit, so the entry row is only visible when tapping it
     * would open the deposit screen.
     */
    private void updateWalletDeposit() {
        CoinBean config = getCurrentCoinConfig();
        String address = dataBinding.tvAddress.getText().toString().trim();
        boolean supported = config != null && WalletDepositTokens.supports(config.getCoinName(), config.getChain(), address);
        dataBinding.llWalletDeposit.setVisibility(supported ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showCoinDialog(View view) {
        SelectCoinDialog coinDialog = new SelectCoinDialog(this);
        coinDialog.setCoinsList(coinsList, currentCoint);
        coinDialog.setOnCommonDialogClickListener(this::onCoinSelected);
        coinDialog.show();
    }

    /**
     * Selection is matched by display name, then refreshData rebuilds everything for the new coin,
     * including resetting to its first chain.
     */
    private void onCoinSelected(CoinBean bean) {
        if (bean != null) {
            for (CoinBean coin : coinsList) {
                if (bean.getDisplayName().equals(coin.getDisplayName())) {
                    coin.setSelect(true);
                } else {
                    coin.setSelect(false);
                }
            }
            refreshData();
        }
    }

    private void showChainDialog(View view) {
        SelectChainDialog chainDialog = new SelectChainDialog(this);
        chainDialog.setCoinsList(chainList);
        chainDialog.setOnCommonDialogClickListener(this::onChainSelected);
        chainDialog.show();
    }

    /**
     * Marks the chain with the picked chain type and clears the rest. The picked bean is only set
     * when it was not already selected. The address is cleared and then requested again for the
     * new chain.
     */
    private void onChainSelected(ChainEntity bean) {
        if (bean != null) {
            for (ChainEntity coin : chainList) {
                if (bean.getChainType() == coin.getChainType()) {
                    if (!bean.isSelect()) {
                        coin.setSelect(true);
                    }
                } else {
                    coin.setSelect(false);
                }
            }
            viewCoinTip();
            renderChainChips();
            dataBinding.tvAddress.setText("");
            getIncoinCode();
        }
    }

    /**
     * Central refresh after a coin change. The order matters: the chain list must be rebuilt
     * before the chips and before getIncoinCode, which reads the selected chain.
     */
    private void refreshData() {
        CoinBean select = getSelectEntity();
        if (select == null) {
            return;
        }
        currentCoint = select.getDisplayName();
        dataBinding.tvCoinType.setText(currentCoint);
        String logoUrl = USDTSelectUtils.getSymbolBasicIcon(currentCoint);
        // Falls back to the bundled generic coin icon when no logo URL is known for the display
        // name.
        if (TextUtils.isEmpty(logoUrl)) {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin,
                    R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(this, dataBinding.ivSymbol, logoUrl,
                    R.mipmap.icon_other_coin, true);
        }
        getCurrentChainList();
        renderGroupTabs();
        renderCoinChips();
        renderChainChips();
        getIncoinCode();
    }

    /**
     * Takes up to QUICK_COINS coins in list order that pass the group filter, then makes sure the
     * selected coin is shown. For example, with 8 coins and the 7th selected, the first five are
     * taken, the 5th is dropped and the 7th appended. The "more" row stays visible since 8 exceeds
     * 5.
     */
    private void renderCoinChips() {
        dataBinding.llCoinChips.removeAllViews();
        List<CoinBean> top = new ArrayList<>();
        CoinBean selected = getSelectEntity();
        for (int i = 0; i < coinsList.size() && top.size() < QUICK_COINS; i++) {
            if ("all".equals(coinGroup) || groupOf(coinsList.get(i)).equals(coinGroup)) {
                top.add(coinsList.get(i));
            }
        }
        // The selected coin is kept visible even when it belongs to another group than the active
        // filter.
        if (selected != null && !top.contains(selected)) {
            if (top.size() >= QUICK_COINS) {
                top.remove(top.size() - 1);
            }
            top.add(selected);
        }
        for (final CoinBean c : top) {
            dataBinding.llCoinChips.addView(
                    FundsChips.coin(this, c.getDisplayName(), c.isSelect(), v -> onCoinChipClick(c, v)));
        }
        int visibleQuick = top.size();
        dataBinding.llCoins.setVisibility(coinsList.size() > visibleQuick ? View.VISIBLE : View.GONE);
    }

    private void renderChainChips() {
        dataBinding.llChainChips.removeAllViews();
        for (final ChainEntity c : chainList) {
            dataBinding.llChainChips.addView(
                    FundsChips.network(this, c.getChainName(), c.isSelect(), v -> onChainChipClick(c, v)));
        }
    }

    /**
     * Matches by identity because the chip holds the very CoinBean from coinsList. The address is
     * cleared first so the old address is never shown against the new coin.
     */
    private void onCoinChipClick(CoinBean c, View chip) {
        if (c.isSelect()) {
            return;
        }
        for (CoinBean coin : coinsList) {
            coin.setSelect(coin == c);
        }
        dataBinding.tvAddress.setText("");
        refreshData();
    }

    /**
     * Same pattern for chains, but only the chain chips and the tip are redrawn, since the coin
     * and its chain list stay the same.
     */
    private void onChainChipClick(ChainEntity c, View chip) {
        if (c.isSelect()) {
            return;
        }
        for (ChainEntity chain : chainList) {
            chain.setSelect(chain == c);
        }
        viewCoinTip();
        renderChainChips();
        dataBinding.tvAddress.setText("");
        getIncoinCode();
    }

    /**
     * Without a preset coin it prefers USDC, then OZ, then the first coin. If a preset name
     * matches nothing in coinsList, no coin gets selected and refreshData returns without drawing
     * anything.
     */
    public void initCoinData() {
        if (coinsList.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(currentCoint)) {
            CoinBean defaultCoin = getCoinIdFromName("USDC");
            if (defaultCoin == null) {
                defaultCoin = getCoinIdFromName("OZ");
            }
            if (defaultCoin == null) {
                currentCoint = coinsList.get(0).getDisplayName();
            } else {
                currentCoint = defaultCoin.getDisplayName();
            }
        }
        for (int i = 0; i < coinsList.size(); i++) {
            if (currentCoint.equals(coinsList.get(i).getDisplayName())) {
                coinsList.get(i).setSelect(true);
            }
        }
        refreshData();
    }

    /**
     * Updates the chain label and its tip text, then the minimum deposit and the remark for the
     * last allCoinList entry that matches the current coin and chain. It stops early when there is
     * no such entry.
     */
    private void viewCoinTip() {
        if (allCoinList.size() == 0) {
            return;
        }
        ChainEntity chainBean = getCurrentChain();
        int chainId = chainBean.getChainType();
        if (!TextUtils.isEmpty(chainBean.getChainName())) {
            dataBinding.tvChainType.setText(chainBean.getChainName());
            dataBinding.tvChainTip.setText(USDTSelectUtils.getChainContentFromId(chainId));
        } else {
            dataBinding.tvChainType.setText("");
            dataBinding.tvChainTip.setText("");
        }
        CoinBean current = null;
        for (int i = 0; i < allCoinList.size(); i++) {
            if (currentCoint.equals(allCoinList.get(i).getDisplayName()) && chainId == allCoinList.get(i).getChain()) {
                current = allCoinList.get(i);
            }
        }
        if (current == null) {
            return;
        }
        // stripTrailingZeros plus toPlainString turns 10.500 into "10.5" and 10.00 into "10",
        // rather than "1E+1".
        String min = current.getMinDeposit() == null ? "" : current.getMinDeposit().stripTrailingZeros().toPlainString() + " " + currentCoint;
        dataBinding.tvMin.setText(min);
        coinTipInfo(current.depositRemark);
    }

    /**
     * Keeps, in their order, only the coins whose chain passes USDTSelectUtils.isWithdrawCoin.
     */
    private List<CoinBean> removeChainNice(List<CoinBean> coins) {
        List<CoinBean> data = new ArrayList<>();
        for (int i = 0; i < coins.size(); i++) {
            if (USDTSelectUtils.isWithdrawCoin(coins.get(i).getChain())) {
                data.add(coins.get(i));
            }
        }
        return data;
    }

    /**
     * Opens the deposit history (record type 0) for the selected chain, and does nothing when
     * there is no chain.
     */
    private void openCoinRecord(View view) {
        ChainEntity chain = getCurrentChain();
        if (chain.getChainType() == -1) {
            return;
        }
        CoinRecordEntity info = new CoinRecordEntity();
        info.setCoinId(chain.getId());
        info.setChainId(chain.getChainId());
        // For USDT the record name depends on the chain id: chain id 8 sends "USDP", any other
        // sends "USDT". All other coins send their display name unchanged.
        if (Objects.equals(currentCoint, "USDT")) {
            if (chain.getChainId() == 8) {
                info.setCoinName("USDP");
            } else {
                info.setCoinName("USDT");
            }
        }else {
            info.setCoinName(currentCoint);
        }
        info.setRecordType(0);
        startActivity(new Intent(this, CoinRecordNewActivity.class)
                .putExtra("info", info));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending requests so that they do not call back into a destroyed
        // view.
        mPresenterlmpl.unsubscribe();
    }

    /**
     * Accepts code 1 and uses only the first config entry's value as the tip text, overwriting any
     * coin remark set by viewCoinTip.
     */
    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> data) {
        if (1 == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                CofigDataBean bean = data.getData().get(0);
                if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                    coinTipInfo(bean.getValue());
                }
            }
        }
    }

    /**
     * The confirm dialog is built once and reused, and show is skipped while it is already up so
     * repeated taps do not stack it. Confirming goes on to the permission request.
     */
    private void saveImage() {
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(this, "", getString(R.string.save_qr_code), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick() {
                    getRequest();
                }
            });
        }
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    private void getRequest() {
        // Android Q and later save through MediaStore without storage permission. Older versions
        // ask for storage read and write under request code 200; the save only starts in the
        // success callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downLoadImage();
            return;
        }
        ZbPermission.with(this).addRequestCode(200).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new ZbPermission.ZbPermissionCallback() {
            @Override
            public void permissionSuccess(int requestCode) {
                downLoadImage();
            }

            @Override
            public void permissionFail(int requestCode) {
                SZToastUtils.showToast(InCoinNewActivity.this.getString(R.string.request_cancel));
            }
        });
    }

    /**
     * Writes a full-quality JPEG named by the current millisecond time into Pictures/Probe,
     * creating the folder first if needed. Any exception is reported through the failure message.
     */
    private void saveImageToExternalStorage() {
        try {
            // 1. 获取公共图片目录
            File picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);

            // 2. 创建自定义文件夹
            File saveDir = new File(picturesDir, "Probe");
            if (!saveDir.exists()) {
                boolean created = saveDir.mkdirs();
                String path = "Directory created: " + created + ", path: " + saveDir.getAbsolutePath();
            }

            // 3. 创建文件
            String fileName = "QRCode_" + System.currentTimeMillis() + ".jpg";
            File file = new File(saveDir, fileName);

            // 4. 保存图片
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            // 5. 通知媒体库
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
            mMyHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
            String path = "✅ Image saved to: " + file.getAbsolutePath();

        } catch (Exception e) {
            String error = "❌ Error saving image: " + e.getMessage();
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToMediaStore() {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME,
                    "QRCode_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/Probe");

            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                OutputStream out = getContentResolver().openOutputStream(uri);
                if (out != null) {
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    mMyHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
                    String path = "✅ Image saved to MediaStore: " + uri;
                }else {
                    mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                }
            }else {
                mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            }
        } catch (Exception e) {
            String error = "❌ Error saving to MediaStore: " + e.getMessage();
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();

        }
    }
}
