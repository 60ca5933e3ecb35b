/*
 * Screen for creating a buy or sell advertisement: the user picks an asset, a fiat currency and a
 * payment account, enters a price, a total quantity and per-order limits, and the result is sent
 * as an AdsInfo. initData wires listeners and then starts three requests (coin configs, payment
 * accounts, countries), and their callbacks fill the spinners and the selection fields. When the
 * coin configs arrive, the first asset is selected and initCoinBase finds its FiatCoinBean, fills
 * the reference price and draws the allowed price band. Four debounced text watchers keep the
 * converted totals in tvAllMoney, tvMaxMoney and tvMinMoney in step with the inputs. onSubmitClick
 * reads those totals together with buyType, currentPay, currentBean and mAssetsEntity, checks the
 * account state, asks for confirmation and then sends the ad.
 */
package com.mibenix.probe.ui.mine.ads;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.ActivityCreateAdsBinding;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.MyAccountActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Keeps the user's current choices in fields that the network callbacks, dialog callbacks and text
 * watchers all read and overwrite; dataBinding gives access to the views of activity_create_ads.
 */
public class CreateAdsActivity extends BaseNoModelWhiteActivity<ActivityCreateAdsBinding> {

    /**
     * Display names of the tradable assets; initData replaces the starting null with an empty
     * list, and onFiatCoinListLoaded replaces that with a new list only when configs arrive, so
     * onAssetClick shows no dialog while it is empty.
     */
    private List<String> assestList = null;
    private List<String> payList = null;
    /**
     * Labels shown in the npPayTime spinner.
     */
    private List<String> timeList = null;

    /**
     * Display name of the selected asset. getCoinId compares it as-is with getDisplayName, while
     * isCurrentCoin uppercases it and compares it with getCoinName.
     */
    private String currentAssest;
    /**
     * Label of the chosen payment account in the form name(accountNo); getCurrentPayId maps it
     * back to an account id by substring match.
     */
    private String currentPayType;
    /**
     * Last balance loaded for the selected coin, or null until showBalance receives one; the Max
     * button and the sell-side balance check both depend on it.
     */
    private AssetsEntity mAssetsEntity;
    /**
     * Fiat code the price is quoted in. getCurrentPayPrice uses it to pick the MNT, USD or SGD
     * price field, and any other code, including this CNY default, uses the CNY price.
     */
    private String currentPay = "CNY";
    private String currentAssress;
    /**
     * Label chosen in the npBq spinner, preset to its first entry.
     */
    private String currentTag;
    /**
     * Payment time in minutes, stored as text; onSubmitClick multiplies it by 60, so "10" is sent
     * as 600.
     */
    private String currentTime = "10";
    /**
     * Coin configurations from the server; getCoinId and initCoinBase search this list, and
     * onFiatCoinListLoaded clears and refills it.
     */
    private List<FiatCoinBean> mFiatCoinBeans = null;
    /**
     * Payment accounts of the user; getCurrentPayId searches them by account number.
     */
    private List<PayforTypeBean> mPayforTypeBeans = null;
    private List<PhoneFrontBean> mFrontBeanList;
    /**
     * Config of the selected coin, or null until initCoinBase finds a match. getCurrentPayPrice
     * returns ONE while it is null, but setPrice dereferences it, so setPrice must only run after
     * a match.
     */
    private FiatCoinBean currentBean = null;
    /**
     * Lower and upper bounds of the allowed price, both set by setPrice at scale 2.
     */
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    /**
     * 1 means buy and 2 means sell. It is sent as tradeType, selects the buy or sell percent pair
     * in setPrice, and turns on the balance row and the balance check.
     */
    private int buyType = 1;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        // The lists are created before any request starts because every callback clears and
        // appends to them rather than assigning them.
        assestList = new ArrayList<>();
        payList = new ArrayList<>();
        mFiatCoinBeans = new ArrayList<>();
        timeList = new ArrayList<>();
        mPayforTypeBeans = new ArrayList<>();
        mFrontBeanList = new ArrayList<>();
        // Listeners go on first. Each watcher skips the value emitted at subscription, so only
        // later edits, including the setText calls made by the callbacks, trigger recomputation.
        initListener();
        setAllBaseData();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.ads_create);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.ivOne.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
        dataBinding.iv1.setColorFilter(ColorUtils.getColor(this, R.color.future_text_6));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_create_ads;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setAllBaseData() {
        // When the configs arrive, onFiatCoinListLoaded selects the first asset and initCoinBase
        // fills the price and range.
        HttpsUtils.queryFiatCoinConfigList(this::onFiatCoinListLoaded);
        // The accounts arrive in onPaymentListLoaded, which decides between the spinner and the
        // static label.
        HttpsUtils.queryUserPaymentList(this::onPaymentListLoaded);
        // Both entries say 10 minutes, and onPayTimeSelected stores "10" whatever position is
        // chosen.
        timeList.addAll(Arrays.asList(new String[]{"10min", "10min"}));
        dataBinding.npPayTime.attachDataSource(timeList);
        dataBinding.npFabit.setOnSpinnerItemSelectedListener(this::onPayTimeSelected);
        // Four fixed tag labels. currentTag is preset to the first one so it has a value before any
        // selection is made.
        List<String> tags = Arrays.asList(new String[]{"无需身份验证", "快速付款", "固定价格", "可协商"});
        currentTag = tags.get(0);
        dataBinding.npBq.attachDataSource(tags);
        dataBinding.npBq.setOnSpinnerItemSelectedListener(this::onTagSelected);
        // The country names fill npAddress in onCountryListLoaded.
        HttpsUtils.getCountryCodeList(this::onCountryListLoaded);

    }

    /**
     * Derives the band around reference price p as p − |minPercent|·p and p + |maxPercent|·p,
     * rounded half-up to 2 places, with buyType choosing the buy or sell pair. Example: p = 7.20,
     * min percent −0.05 and max percent 0.03 give 7.20 − 0.36 = 6.84 and 7.20 + 0.216 = 7.416,
     * which rounds to 7.42, so the range shows "6.84-7.42".
     */
    private void setPrice(int type) {
        if (buyType == 1) {
            minPrice = getCurrentPayPrice().subtract(currentBean.getBuyMinPercent().abs().multiply(getCurrentPayPrice())).setScale(2, RoundingMode.HALF_UP);
            maxPrice = getCurrentPayPrice().add(currentBean.getBuyMaxPercent().abs().multiply(getCurrentPayPrice())).setScale(2, RoundingMode.HALF_UP);
            dataBinding.tvRange.setText(getString(R.string.ads_price_zj, minPrice + "-" + maxPrice));
        } else {
            minPrice = getCurrentPayPrice().subtract(currentBean.getSellMinPercent().abs().multiply(getCurrentPayPrice())).setScale(2, RoundingMode.HALF_UP);
            maxPrice = getCurrentPayPrice().add(currentBean.getSellMaxPercent().abs().multiply(getCurrentPayPrice())).setScale(2, RoundingMode.HALF_UP);
            dataBinding.tvRange.setText(getString(R.string.ads_price_zj, minPrice + "-" + maxPrice));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initCoinBase() {
        // The name and icon update even when no config has loaded yet. An empty icon string falls
        // back to the local icon_other_coin image, which also serves as the placeholder for a
        // loaded image.
        dataBinding.tvCoinType.setText(currentAssest);
        String icon = USDTSelectUtils.getSymbolBasicIcon(currentAssest);
        if (TextUtils.isEmpty(icon)) {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(this, dataBinding.ivSymbol, icon, R.mipmap.icon_other_coin, true);
        }
        // With no configs loaded, only the name and icon are updated.
        if (mFiatCoinBeans.size() == 0) {
            return;
        }
        // The first config whose coin name equals the uppercased selection becomes currentBean; a
        // miss leaves currentBean unchanged.
        mFiatCoinBeans.stream().filter(item -> isCurrentCoin(item)).findFirst().ifPresent(fiatCoinBean -> setCurrentBean(fiatCoinBean));
        if (currentBean == null) {
            return;
        }
        // The reference price is truncated to 2 places and its trailing zeros stripped, so 7.2589
        // shows as "7.25" and 7.20 as "7.2". The caret then moves to the end, and this setText
        // also fires the etPrice watcher.
        dataBinding.etPrice.setText(getCurrentPayPrice().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        dataBinding.etPrice.setSelection(dataBinding.etPrice.getText().toString().trim().length());
        // Unit labels 1, 4 and 5 show the asset, and labels 2, 3 and 6 show the fiat code.
        setPrice(0);
        dataBinding.tvPay1.setText(currentAssest);
        dataBinding.tvPay2.setText(currentPay);
        dataBinding.tvPay3.setText(currentPay);
        dataBinding.tvPay4.setText(currentAssest);
        dataBinding.tvPay5.setText(currentAssest);
        dataBinding.tvPay6.setText(currentPay);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initListener() {
        dataBinding.tv1.setOnClickListener(this::onBuyTypeClick);
        dataBinding.tv2.setOnClickListener(this::onSellTypeClick);
        dataBinding.tvMax.setOnClickListener(this::onMaxAmountClick);
        dataBinding.rlCoin.setOnClickListener(this::onPayCoinClick);
        dataBinding.llCoins.setOnClickListener(this::onAssetClick);
        dataBinding.rtCreate.setOnClickListener(this::onSubmitClick);
        // Reacts 600 ms after the price stops changing and runs on the main thread. It rebuilds
        // all three converted values: the total as quantity × price truncated to 2 places, and
        // each limit as limit / price to 8 places rounded down, so a total of 100 at 7.2 shows 720.
        RxTextView.textChanges(dataBinding.etPrice).debounce(600, TimeUnit.MILLISECONDS).skip(1).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String priceText = value.toString();
                        if (!TextUtils.isEmpty(priceText)) {
                            // A zero or negative price shows "0.00" in all three outputs; an empty
                            // field does the same in the else branch below.
                            if (Float.parseFloat(priceText) > 0) {
                                // parseOrZero turns an empty or dot-leading input field into
                                // zero, so a missing quantity shows as 0.
                                dataBinding.tvAllMoney.setText(parseOrZero(dataBinding.etAllMoney.getText().toString().trim()).multiply(new BigDecimal(priceText)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                                dataBinding.tvMaxMoney.setText(parseOrZero(dataBinding.etMaxMoney.getText().toString().trim()).divide(new BigDecimal(priceText), 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                                dataBinding.tvMinMoney.setText(parseOrZero(dataBinding.etMinMoney.getText().toString().trim()).divide(new BigDecimal(priceText), 8, RoundingMode.DOWN).toPlainString());
                            } else {
                                dataBinding.tvAllMoney.setText("0.00");
                                dataBinding.tvMaxMoney.setText("0.00");
                                dataBinding.tvMinMoney.setText("0.00");
                            }
                        } else {
                            dataBinding.tvAllMoney.setText("0.00");
                            dataBinding.tvMaxMoney.setText("0.00");
                            dataBinding.tvMinMoney.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Total quantity × price, truncated to 2 places. 100 at price 7.2 gives "720", and this is
        // the value onSubmitClick checks the max limit against.
        RxTextView.textChanges(dataBinding.etAllMoney).debounce(600, TimeUnit.MILLISECONDS).skip(1).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String amountText = value.toString();
                        if (!TextUtils.isEmpty(amountText)) {
                            if (Float.parseFloat(amountText) > 0) {
                                dataBinding.tvAllMoney.setText(new BigDecimal(amountText).multiply(parseOrZero(dataBinding.etPrice.getText().toString().trim())).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                            } else {
                                dataBinding.tvAllMoney.setText("0.00");
                            }
                        } else {
                            dataBinding.tvAllMoney.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The fiat limit divided by the price, to 8 places rounded down: 1000 / 7.2 gives
        // 138.88888888. parseOrZero returns zero for an empty, zero or dot-leading price, and
        // such a price shows "0.00".
        RxTextView.textChanges(dataBinding.etMaxMoney).debounce(600, TimeUnit.MILLISECONDS).skip(1).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String maxText = value.toString();
                        if (!TextUtils.isEmpty(maxText)) {
                            if (Float.parseFloat(maxText) > 0 && parseOrZero(dataBinding.etPrice.getText().toString().trim()).signum() != 0) {
                                dataBinding.tvMaxMoney.setText(new BigDecimal(maxText).divide(parseOrZero(dataBinding.etPrice.getText().toString().trim()), 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                            } else {
                                dataBinding.tvMaxMoney.setText("0.00");
                            }
                        } else {
                            dataBinding.tvMaxMoney.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        RxTextView.textChanges(dataBinding.etMinMoney).debounce(600, TimeUnit.MILLISECONDS).skip(1).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String minText = value.toString();
                        if (!TextUtils.isEmpty(minText)) {
                            if (Float.parseFloat(minText) > 0 && parseOrZero(dataBinding.etPrice.getText().toString().trim()).signum() != 0) {
                                // Unlike the max watcher, this keeps trailing zeros, so 720 / 7.2
                                // shows "100.00000000".
                                dataBinding.tvMinMoney.setText(new BigDecimal(minText).divide(parseOrZero(dataBinding.etPrice.getText().toString().trim()), 8, RoundingMode.DOWN).toPlainString());
                            } else {
                                dataBinding.tvMinMoney.setText("0.00");
                            }
                        } else {
                            dataBinding.tvMinMoney.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each asset name is used as both the title and the content of its dialog row, and the current
     * asset is passed in so the dialog can mark it.
     */
    private void onAssetClick(View view) {
        List<CommonBean> data = new ArrayList<>();
        if (assestList.size() > 0) {
            for (String asset : assestList) {
                CommonBean commonBean = new CommonBean();
                commonBean.content = asset;
                commonBean.title = asset;
                data.add(commonBean);
            }
            StationCoinDialog coinDialog = new StationCoinDialog(this);
            coinDialog.setList(data, currentAssest);
            coinDialog.setOnCommonDialogClickListener(this::onAssetSelected);
            coinDialog.show();
        }
    }

    /**
     * The fiat choices come from LocationDataUtils rather than from the server configs.
     */
    private void onPayCoinClick(View view) {
        List<CommonBean> coins = LocationDataUtils.getCoinPays();
        StationCoinDialog dialog = new StationCoinDialog(this);
        dialog.setList(coins, currentPay);
        dialog.setOnCommonDialogClickListener(this::onPayCoinSelected);
        dialog.show();
    }

    /**
     * mAssetsEntity is only loaded in sell mode through showBalance, so in buy mode this does
     * nothing until a balance has been fetched.
     */
    private void onMaxAmountClick(View view) {
        // Balance not loaded (or the request returned nothing)
        if (mAssetsEntity == null) {
            return;
        }
        // The available balance is truncated to 8 places, so 1.234567891 fills in as 1.23456789,
        // the same scale the sell check compares against.
        dataBinding.etAllMoney.setText(mAssetsEntity.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        dataBinding.etAllMoney.setSelection(dataBinding.etAllMoney.getText().toString().trim().length());
    }

    private void onBuyTypeClick(View view) {
        buyType = 1;
        changeCoinType(buyType);
    }

    private void onSellTypeClick(View view) {
        buyType = 2;
        changeCoinType(buyType);
    }

    /**
     * The checks run in a fixed order: the four fields are present, min < max, the balance covers
     * the amount when selling, max fits within the converted total, then verification, asset
     * password and mobile. Only when all pass is the AdsInfo built and confirmation asked.
     */
    private void onSubmitClick(View view) {
        String price = dataBinding.etPrice.getText().toString().trim();
        String allMoney = dataBinding.etAllMoney.getText().toString().trim();
        String max = dataBinding.etMaxMoney.getText().toString().trim();
        String min = dataBinding.etMinMoney.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(getString(R.string.ads_input_price));
            return;
        }
        if (TextUtils.isEmpty(allMoney)) {
            ToastUtils.show(getString(R.string.ads_input_money));
            return;
        }
        if (TextUtils.isEmpty(max)) {
            ToastUtils.show(getString(R.string.ads_input_max));
            return;
        }
        if (TextUtils.isEmpty(min)) {
            ToastUtils.show(getString(R.string.ads_input_min));
            return;
        }
        // The limits are compared as floats, and equal values such as 100 and 100 are also
        // rejected.
        if (Float.parseFloat(min) >= Float.parseFloat(max)) {
            ToastUtils.show(getString(R.string.ads_max_min));
            return;
        }
        // The converted total written by the watchers; it reflects input only after their 600 ms
        // debounce, and an empty label is treated as 0.
        String currentMoney = dataBinding.tvAllMoney.getText().toString().trim();
        if (TextUtils.isEmpty(currentMoney)) {
            currentMoney = "0";
        }
        if (this.buyType == 2) {
            if (mAssetsEntity == null) {
                ToastUtils.show(R.string.avalible_not_enought);
                return;
            }
            // compareTo == 1 rejects only an amount strictly greater than the balance truncated to
            // 8 places, so an amount equal to the balance passes.
            if (new BigDecimal(allMoney).compareTo(mAssetsEntity.getAvailable().setScale(8, RoundingMode.DOWN)) == 1) {
                ToastUtils.show(R.string.avalible_not_enought);
                return;
            }
        }
        // The max limit must not exceed quantity × price. With a total of 100 at 7.2 the total is
        // 720, so a max of 800 is rejected.
        if (new BigDecimal(max).compareTo(new BigDecimal(currentMoney)) > 0) {
            ToastUtils.show(getString(R.string.ads_max_all));
            return;
        }
        // Only an isVerify value of 2 passes; any other value shows the verification tip instead.
        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
            CheckTipDialog tipDialog = new CheckTipDialog(this);
            tipDialog.show();
            return;
        }
        // Each missing account setting opens a dialog leading to its settings screen and stops the
        // submission.
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
            assetsPassword();
            return;
        }
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getMobile())) {
            mobileNotTip();
            return;
        }
        // min and max are sent as raw strings, and price and amount as BigDecimal. coinId is 0
        // when no display name matches, userPaymentId is "" when no account matches, and the time
        // is currentTime × 60.
        AdsInfo info = new AdsInfo();
        info.userId = MyApplication.getInstance().getSignedInUser().getId();
        info.orderDesc = dataBinding.reOrderDec.getText().toString().trim();
        info.price = new BigDecimal(price);
        info.tradeMin = min;
        info.tradeMax = max;
        info.amount = new BigDecimal(allMoney);
        info.coinId = getCoinId();
        info.userPaymentId = getCurrentPayId();
        info.tradeType = buyType;
        info.priceCoin = currentPay;
        info.otcTransPayTime = new BigDecimal(currentTime).multiply(new BigDecimal(60));
        comfirmSubmit(info);
    }

    /**
     * Highlights the chosen tab and dims the other. Selling also shows the balance row and fetches
     * the balance, and any index other than 1 or 2 changes nothing.
     */
    private void changeCoinType(int index) {
        if (index == 1) {
            dataBinding.tv1.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.tv1.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.tv2.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.tv2.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.llBalance.setVisibility(View.GONE);
        } else if (index == 2) {
            dataBinding.tv2.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.tv2.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.tv1.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.tv1.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.llBalance.setVisibility(View.VISIBLE);
            getCurrentAssest();
        }
        if (currentBean != null) {
            setPrice(0);
        }
    }

    private void onTagSelected(NiceSpinner parent, View view, int position, long id) {
        currentTag = parent.getItemAtPosition(position).toString();
    }

    private void onPayTimeSelected(NiceSpinner parent, View view, int position, long id) {
        currentTime = "10";
    }

    private void onPayTypeSelected(NiceSpinner parent, View view, int position, long id) {
        currentPayType = parent.getItemAtPosition(position).toString();
    }

    /**
     * Re-running initCoinBase makes the price field and range use the new currency's price; the
     * quantity and limit fields keep their text.
     */
    private void onPayCoinSelected(CommonBean commonBean) {
        currentPay = commonBean.content;
        dataBinding.tvPriceCoin.setText(commonBean.content);
        initCoinBase();
    }

    /**
     * Amounts are cleared first because they were entered for the previous asset. The balance is
     * refetched only in sell mode, since the balance row is only shown there.
     */
    private void onAssetSelected(CommonBean commonBean) {
        currentAssest = commonBean.content;
        dataBinding.tvCoinType.setText(commonBean.content);
        clearAllText();
        initCoinBase();
        if (buyType == 2) {
            getCurrentAssest();
        }

    }

    /**
     * Each cleared field fires its watcher, which writes "0.00" to the matching converted label
     * after the debounce.
     */
    private void clearAllText() {
        dataBinding.etAllMoney.setText("");
        dataBinding.etMinMoney.setText("");
        dataBinding.etMaxMoney.setText("");
    }

    private void mobileNotTip() {
        // Confirming opens MyAccountActivity; cancelling only closes the dialog.
        CustomDialog dialog = new CustomDialog(this, getString(R.string.not_set_mobile), "", 0, getString(R.string.cancel), getString(R.string.go_to_set), true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(CreateAdsActivity.this, MyAccountActivity.class));
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    private void assetsPassword() {
        // Confirming goes to AccountSecurityActivity so an asset password can be set.
        CustomDialog dialog = new CustomDialog(this, getString(R.string.fund_pw_prompt), getString(R.string.not_prompt_pw), 0, true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                goToActivity(AccountSecurityActivity.class);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * The request is sent only from onConfirmClick, so cancelling leaves the form as it is.
     */
    private void comfirmSubmit(AdsInfo info) {
        CustomDialog dialog = new CustomDialog(this, "", getString(R.string.confirm_submission), 0, true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                fiatOtcBuyGender(info);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    private void fiatOtcBuyGender(AdsInfo info) {
        HttpsUtils.fiatOtcBuyGender(info, this::onCreateSuccess);
    }

    /**
     * A null or empty id leaves the screen open with no message; any other id closes it after a
     * toast.
     */
    private void onCreateSuccess(String id) {
        if (!TextUtils.isEmpty(id)) {
            ToastUtils.show(R.string.create_success);
            finish();
        }
    }

    private void onAddressSelected(NiceSpinner parent, View view, int position, long id) {
        currentAssress = parent.getItemAtPosition(position).toString();
    }

    /**
     * The names are mapped from beans, which at this point holds the same items as mFrontBeanList,
     * and the first name is preselected.
     */
    private void onCountryListLoaded(List<PhoneFrontBean> beans) {
        mFrontBeanList.clear();
        if (beans != null && beans.size() > 0) {
            mFrontBeanList.addAll(beans);
        }
        if (mFrontBeanList.size() > 0) {
            List<String> data = beans.stream().map(e -> e.getCountryName()).collect(Collectors.toList());
            currentAssress = data.get(0);
            dataBinding.npAddress.attachDataSource(data);
            dataBinding.npAddress.setOnSpinnerItemSelectedListener(this::onAddressSelected);
        }
    }

    /**
     * More than one account shows a spinner of name(accountNo) labels with the first preselected.
     * Exactly one shows a fixed label. With none, the label stays empty and currentPayType keeps
     * its previous value.
     */
    private void onPaymentListLoaded(List<PayforTypeBean> beans) {
        mPayforTypeBeans.clear();
        if (beans != null && beans.size() > 0) {
            mPayforTypeBeans.addAll(beans);
        }
        if (mPayforTypeBeans.size() > 1) {
            dataBinding.npPayType.setVisibility(View.VISIBLE);
            dataBinding.tvPayType.setVisibility(View.GONE);
            List<String> data = beans.stream().map(e -> {
                return getPayDisplayName(e);
            }).collect(Collectors.toList());
            currentPayType = data.get(0);
            dataBinding.npPayType.attachDataSource(data);
            dataBinding.npPayType.setOnSpinnerItemSelectedListener(this::onPayTypeSelected);
        } else {
            dataBinding.npPayType.setVisibility(View.GONE);
            dataBinding.tvPayType.setVisibility(View.VISIBLE);
            if (mPayforTypeBeans.size() > 0) {
                currentPayType = mPayforTypeBeans.get(0).getPayTypeName() + "(" + mPayforTypeBeans.get(0).getAccountNo() + ")";
                dataBinding.tvPayType.setText(currentPayType);
            }
        }
    }

    /**
     * assestList is replaced only when configs arrive; otherwise it stays empty and no asset is
     * selected.
     */
    private void onFiatCoinListLoaded(List<FiatCoinBean> beans) {
        mFiatCoinBeans.clear();
        if (beans != null && beans.size() > 0) {
            mFiatCoinBeans.addAll(beans);
            assestList = beans.stream().map(item -> item.getDisplayName()).collect(Collectors.toList());
        }
        if (assestList.size() > 0) {
            currentAssest = assestList.get(0);
            initCoinBase();
        }
    }

    /**
     * Maps pay type 1, 2 and 3 to their labels; any other value gets the wallet label.
     */
    private String getPayName(int payType) {
        String name = getString(R.string.wallet_type);
        if (payType == 1) {
            name = getString(R.string.alipay);
        } else if (payType == 2) {
            name = getString(R.string.wechat);
        } else if (payType == 3) {
            name = getString(R.string.bank_card);
        }
        return name;
    }

    private String getPayDisplayName(PayforTypeBean bean) {
        return getPayName(bean.getPayType()) + "(" + bean.getAccountNo() + ")";
    }

    /**
     * Returns zero for an empty string, any text starting with "." (so ".5" counts as 0) and any
     * value numerically equal to zero such as "0.00". Otherwise it parses the text, and text that
     * is not a number, such as "1.2.3", makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private BigDecimal parseOrZero(String text) {
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        if (text.startsWith(".")) {
            return BigDecimal.ZERO;
        }
        if (new BigDecimal(text).compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(text);
    }

    /**
     * Strips trailing zeros, so a stored 7.2000 becomes 7.2 before setPrice and initCoinBase use
     * it.
     */
    private BigDecimal getCurrentPayPrice() {
        if (currentBean == null) {
            return BigDecimal.ONE;
        }
        if (Objects.equals(currentPay, "MNT")) {
            return currentBean.getPriceMnt().stripTrailingZeros();
        } else if (Objects.equals(currentPay, "USD")) {
            return currentBean.getPriceUsd().stripTrailingZeros();
        } else if (Objects.equals(currentPay, "SGD")) {
            return currentBean.getPriceSgd().stripTrailingZeros();
        } else {
            return currentBean.getPriceCny().stripTrailingZeros();
        }
    }

    // Selected pay type text contains the account number of the chosen payment
    private String getCurrentPayId() {
        // The loop does not break, so when several account numbers occur in the label the last one
        // in the list wins; with no match the result is "".
        String id = "";
        for (PayforTypeBean items : mPayforTypeBeans) {
            if (currentPayType.contains(items.getAccountNo())) {
                id = items.getId();
            }
        }
        return id;
    }

    /**
     * Looks up the coin id from the current asset, and the result reaches showBalance.
     */
    private void getCurrentAssest() {
        HttpsUtils.queryFiatUserAssetListInit(getCoinId(), this::showBalance);
    }

    /**
     * Matches on display name and returns 0 when the list is empty or no name matches.
     */
    private int getCoinId() {
        int coinId = 0;
        if (mFiatCoinBeans.size() == 0) {
            return coinId;
        }
        for (FiatCoinBean item : mFiatCoinBeans) {
            if (Objects.equals(currentAssest, item.getDisplayName())) {
                coinId = item.getCoinId();
                break;
            }
        }
        return coinId;
    }

    /**
     * The coin name must equal the uppercased display name exactly.
     */
    private boolean isCurrentCoin(FiatCoinBean item) {
        return Objects.equals(item.getCoinName(), this.currentAssest.toUpperCase());
    }

    private void setCurrentBean(FiatCoinBean item) {
        this.currentBean = item;
    }

    /**
     * A null result clears mAssetsEntity, so after a failed fetch the Max button does nothing and
     * a sell submission is refused as having too little balance.
     */
    private void showBalance(AssetsEntity assetsEntity) {
        if (assetsEntity != null) {
            mAssetsEntity = assetsEntity;
            dataBinding.tvBalance.setText(assetsEntity.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        } else {
            mAssetsEntity = null;
            dataBinding.tvBalance.setText("0.00");
        }
    }
}
