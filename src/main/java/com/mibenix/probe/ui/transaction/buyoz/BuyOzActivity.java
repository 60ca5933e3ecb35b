/*
 * Lets the user pick a coin to receive and a fiat currency to pay with, type a fiat amount and see
 * the coin quantity at the current price, then moves to the payment step. On start, bankPayInfo
 * loads the receivable coins and the per-currency payment options. The first coin is then
 * auto-selected, and every coin or currency change runs initCoinData, which calls bankPayPrice to
 * refresh exchange and mFiatCoinBean. A debounced text watcher divides the typed amount by
 * exchange to fill the quantity field. onBuyClick copies amount, quantity, coin and pay currency
 * into the fetched price bean and passes it to BuyOzNextActivity under the "info" extra.
 */
package com.mibenix.probe.ui.transaction.buyoz;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.BuyOzTypeDialog;
import com.mibenix.baseframe.customview.dialogs.SelectCoinDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.BankOzInfo;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.OzInfo;
import com.mibenix.probe.data.model.OzPriceBean;
import com.mibenix.probe.databinding.ActivityBuyOzBinding;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BuyOzActivity extends BaseNoModelWhiteActivity<ActivityBuyOzBinding> {

    /**
     * Receivable coins built from recvCurrencies; after loading or a selection exactly one entry
     * has select set to true.
     */
    private List<CoinBean> datas;
    /**
     * Null until the coin list arrives; bankPayPrice calls toUpperCase on it, so it must be set
     * before any price request.
     */
    private String currentCoinName;
    private BigDecimal currentNums;

    /**
     * Response of bankPayInfo; its map holds the payment-option lists read by showPayCoinDialog
     * and getCurrentList.
     */
    private OzInfo mOzInfo;
    /**
     * Latest price response, also reused as the payload forwarded to the next screen.
     */
    private OzPriceBean mOzPriceBean;
    /**
     * Built from each price response; onBuyClick returns silently while it is null, so buying
     * waits for the first price.
     */
    private FiatCoinBean mFiatCoinBean;

    /**
     * Fiat code sent with every price request; changed only through the pay-currency dialog.
     */
    private String currentPay = "CNY";
    //汇率
    private String exchange = "1";
    private int payforType;

    /**
     * Last payment response stored by handlePayResult; processAirwallexPay reads its id, so that
     * handler must have run first.
     */
    private OzPriceBean mPayBean;

    private Disposable mMoneyDisposable;

    @Override
    protected void initData() {
        initListener();
        dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
        // Starts the chain coin list, then initCoinData, then bankPayPrice.
        bankPayInfo();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        dataBinding.toolbarView.tvTitle.setText(getString(R.string.flash_fiat));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);

        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));

        // Created here because the bankPayInfo callback appends to this list rather than replacing
        // it.
        datas = new ArrayList<>();

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_buy_oz;
    }

    private void initListener() {
        dataBinding.llAssest.setOnClickListener(this::showCoinSelectDialog);
        dataBinding.rlCoin.setOnClickListener(this::showPayCoinDialog);
        // Recomputes the estimate only after typing pauses for 800 ms; skip(1) drops the value
        // RxTextView emits on subscribe, and observeOn is needed because debounce emits on
        // RxJava's computation scheduler while the result updates a view.
        RxTextView.textChanges(dataBinding.etMoney).debounce(800, TimeUnit.MILLISECONDS).skip(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mMoneyDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String money = charSequence.toString();
                        if (!TextUtils.isEmpty(money)) {
                            if (Float.parseFloat(money) > 0) {
                                // Example: 100 typed with exchange "7.25" gives 13.793103448…
                                // rounded HALF_DOWN to 8 places as 13.79310345, then trailing
                                // zeros are stripped.
                                dataBinding.tvGetOz.setText(new BigDecimal(money).divide(new BigDecimal(exchange), 8, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString());
                            } else {
                                // Zero or negative amounts show "0.00" instead of a quotient.
                                dataBinding.tvGetOz.setText("0.00");
                            }
                        } else {
                            dataBinding.tvGetOz.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        dataBinding.tvBuy.setOnClickListener(this::onBuyClick);
        dataBinding.tvRecord.setOnClickListener(this::openRecord);

    }

    private void bankPayInfo() {
        // Appends one unselected CoinBean per returned currency, then selects the first and loads
        // its price; with an empty or null list nothing is selected and no price is requested.
        HttpsUtils.bankPayInfo(res -> {
            mOzInfo = res;
            List<String> list = mOzInfo.recvCurrencies;
            if (list != null && list.size() > 0) {
                for (String coin : mOzInfo.recvCurrencies) {
                    CoinBean coinBean = new CoinBean();
                    coinBean.setCoinName(coin);
                    coinBean.setSelect(false);
                    datas.add(coinBean);
                }
                if (datas.size() > 0) {
                    datas.get(0).setSelect(true);
                    currentCoinName = datas.get(0).getCoinName();
                    initCoinData();
                }
            }
        });
    }

    private void bankPayPrice() {
        // The callback overwrites exchange, so estimates typed afterwards use the new rate.
        final String reqPay = currentPay;
        final String reqCoin = currentCoinName;
        HttpsUtils.bankPayPrice(currentPay, currentCoinName.toUpperCase(), res -> {
            if (!Objects.equals(reqPay, currentPay) || !Objects.equals(reqCoin, currentCoinName)) {
                return;
            }
            mOzPriceBean = res;
            exchange = mOzPriceBean.getPrice().toPlainString();
            mFiatCoinBean = new FiatCoinBean();
            mFiatCoinBean.setCoinName(currentCoinName);
            // The minimum is fixed here at 0.1 in the pay currency, so onBuyClick rejects 0.05 and
            // accepts 0.1.
            mFiatCoinBean.setMinBuyMoney(BigDecimal.valueOf(0.1));
            mFiatCoinBean.setPriceCny(mOzPriceBean.getPrice());
            initFiatInfo(mFiatCoinBean);
        });
    }

    /**
     * Flags only entries whose name matches, clears the amount so no estimate at the old rate
     * remains, and refetches the price.
     */
    private void onCoinSelected(CoinBean item) {
        if (item != null) {
            for (CoinBean data : datas) {
                if (item.getCoinName().equals(data.getCoinName())) {
                    data.setSelect(true);
                } else {
                    data.setSelect(false);
                }
            }
            currentCoinName = item.getCoinName();
            dataBinding.etMoney.setText("");
            initCoinData();
        }
    }


    private void showCoinSelectDialog(View view) {
        SelectCoinDialog dialog = new SelectCoinDialog(this);
        // Passes the current name so the dialog can mark the active coin.
        dialog.setCoinsList(datas, currentCoinName);
        dialog.setOnCommonDialogClickListener(item -> onCoinSelected(item));
        dialog.show();
    }

    private void initCoinData() {
        dataBinding.tvCoinType.setText(currentCoinName);
        dataBinding.rtCoin.setText(currentCoinName);
        String icon = USDTSelectUtils.getSymbolBasicIcon(currentCoinName);
        // With no icon URL for the coin, the bundled icon_other_coin resource is shown instead.
        if (TextUtils.isEmpty(icon)) {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(this, dataBinding.ivSymbol, icon, R.mipmap.icon_other_coin, true);
        }
        // Ends every coin or currency change with a new price request.
        bankPayPrice();
    }


    /**
     * Sets exchange again from the price, then shows the minimum as the hint (for example "0.1
     * CNY") and the price as "price payCurrency/coin".
     */
    private void initFiatInfo(FiatCoinBean fiatCoinBean) {
        if (fiatCoinBean != null) {
            exchange = fiatCoinBean.getPriceCny().toPlainString();
            dataBinding.etMoney.setHint(getString(R.string.less_1, fiatCoinBean.getMinBuyMoney().toPlainString() + " " + currentPay));
            dataBinding.tvPriceUnit1.setText(fiatCoinBean.getPriceCny().toPlainString() + " " + currentPay + "/" + fiatCoinBean.getCoinName());
            dataBinding.tvPriceCoin.setText(currentPay);
        }
    }


    /**
     * Clears the amount and refetches the price for the newly chosen currency with the same coin.
     */
    private void onPayCoinSelected(CommonBean item) {
        currentPay = item.content;
        dataBinding.tvPriceCoin.setText(currentPay);
        dataBinding.etMoney.setText("");
        initCoinData();
    }

    /**
     * Offers only CNY and MNT, each only when the map has a non-empty option list for it; does
     * nothing until bankPayInfo has returned, and with both lists empty the dialog gets an empty
     * list.
     */
    private void showPayCoinDialog(View view) {
        List<CommonBean> list = new ArrayList<>();
        if (mOzInfo == null) {
            return;
        }
        if (mOzInfo.map == null) {
            return;
        }
        if (mOzInfo.map.CNY != null && mOzInfo.map.CNY.size() > 0) {
            CommonBean commonBean = new CommonBean();
            commonBean.title = "CNY";
            commonBean.content = "CNY";
            list.add(commonBean);
        }
        if (mOzInfo.map.MNT != null && mOzInfo.map.MNT.size() > 0) {
            CommonBean commonBean = new CommonBean();
            commonBean.title = "MNT";
            commonBean.content = "MNT";
            list.add(commonBean);
        }

        StationCoinDialog dialog = new StationCoinDialog(this);
        dialog.setList(list, currentPay);
        dialog.setOnCommonDialogClickListener(item -> onPayCoinSelected(item));
        dialog.show();
    }

    /**
     * Checks run in this order: empty amount shows a toast; no price yet returns silently; below
     * the minimum shows a toast; no user from getSignedInUser returns silently; only then is the bean
     * filled and passed on.
     */
    private void onBuyClick(View view) {
        String money = dataBinding.etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            SZToastUtils.showToast(getString(R.string.input_purchse_account));
            return;
        }

        if (mFiatCoinBean == null) {
            return;
        }
        if (new BigDecimal(money).compareTo(mFiatCoinBean.getMinBuyMoney()) < 0) {
            SZToastUtils.showToast(getString(R.string.less_than_account, mFiatCoinBean.getMinBuyMoney().toPlainString()) + " " + currentPay);
            return;
        }

        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }

        if (mOzPriceBean == null) {
            return;
        }
        mOzPriceBean.buyCny = dataBinding.etMoney.getText().toString().trim();
        // The quantity is computed from the amount and the current exchange at the time of the tap.
        mOzPriceBean.ozNums = new BigDecimal(money).divide(new BigDecimal(exchange), 8, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
        mOzPriceBean.buyCoin = currentCoinName;
        mOzPriceBean.payCoin = currentPay;
        startActivity(new Intent(this, BuyOzNextActivity.class).putExtra("info", mOzPriceBean));
    }

    /**
     * Creates a bean when no price has arrived so the dialog always gets one, then offers the
     * options from getCurrentList.
     */
    private void selectPayforType() {
        if (mOzPriceBean == null) {
            mOzPriceBean = new OzPriceBean();
        }
        mOzPriceBean.buyCny = dataBinding.etMoney.getText().toString().trim();
        mOzPriceBean.ozNums = dataBinding.tvGetOz.getText().toString().trim();
        BuyOzTypeDialog dialog = new BuyOzTypeDialog(this);
        dialog.setData(getCurrentList(), mOzPriceBean);
        dialog.show();

        dialog.setOnCommonDialogClickListener(item -> onPayTypeSelected(item));

    }

    /**
     * One bank literal goes to the request that looks up the id by method name; every other bank
     * goes to the one that looks up the id by bank name.
     */
    private void onPayTypeSelected(BankOzInfo item) {
        if (Objects.equals(item.bank, "Airwallex")) {
            airwallexPay(item);
        } else {
            inthebagPay(item);
        }
    }

    private void airwallexPay(BankOzInfo item) {
        showDialog(getString(R.string.processing_2));
        // The id comes from getBankId2 matched on item.method, or "" when nothing matches; the
        // progress dialog is closed in handlePayResult.
        HttpsUtils.airwallexPay(getBankId2(item.method), dataBinding.etMoney.getText().toString().trim(), currentCoinName, res -> handlePayResult(res));
    }

    private void inthebagPay(BankOzInfo item) {
        showDialog(getString(R.string.processing_2));
        // The id comes from getBankId matched on item.bank, or "" when nothing matches.
        HttpsUtils.inthebagPay(getBankId(item.bank), dataBinding.etMoney.getText().toString().trim(), currentCoinName, res -> handleInthebagResult(res));
    }

    /**
     * A null response only closes the progress dialog; a response with a qrcode shows a toast,
     * otherwise openUrl opens in an external viewer.
     */
    private void handlePayResult(OzPriceBean res) {
        dismissDialog();
        if (res == null) return;

        mPayBean = res;
        if (!TextUtils.isEmpty(mPayBean.qrcode)) {
            SZToastUtils.showToast(getString(R.string.pc_user));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mPayBean.openUrl));
            startActivity(intent);
        }
    }

    private void processAirwallexPay() {
        HttpsUtils.processAirwallexPay(mPayBean.id, res -> {
        });
    }


    /**
     * A null response only closes the progress dialog; otherwise redirectUrl opens externally.
     */
    private void handleInthebagResult(OzPriceBean res) {
        dismissDialog();
        if (res == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(res.redirectUrl));
        startActivity(intent);
    }

    private void openRecord(View view) {
        goToActivity(OzRecordActivity.class);
    }

    /**
     * Always draws from the CNY options, whatever currentPay is, and returns the map's own list
     * rather than a copy; otherwise it returns a new empty list.
     */
    private List<BankOzInfo> getCurrentList() {
        List<BankOzInfo> list = new ArrayList<>();
        if (mOzInfo == null) {
            return list;
        }
        if (mOzInfo.map == null) {
            return list;
        }
        if (mOzInfo.map.CNY == null || mOzInfo.map.CNY.size() <= 0) {
            return list;
        } else {
            return mOzInfo.map.CNY;
        }
    }

    /**
     * Returns the id of the first option whose bank equals the argument, or "" when none does.
     */
    private String getBankId(String bank) {
        List<BankOzInfo> list = getCurrentList();
        if (list == null) {
            return "";
        }
        String bankId = "";
        for (BankOzInfo info : getCurrentList()) {
            if (info.bank.equals(bank)) {
                bankId = String.valueOf(info.id);
                break;
            }
        }
        return bankId;
    }

    /**
     * Same search as getBankId, but it compares the method field with the argument.
     */
    private String getBankId2(String bank) {
        List<BankOzInfo> list = getCurrentList();
        if (list == null) {
            return "";
        }
        String bankId = "";
        for (BankOzInfo info : getCurrentList()) {
            if (info.method.equals(bank)) {
                bankId = String.valueOf(info.id);
                break;
            }
        }
        return bankId;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mMoneyDisposable != null) {
            mMoneyDisposable.dispose();
        }
        super.onDestroy();
    }

}
