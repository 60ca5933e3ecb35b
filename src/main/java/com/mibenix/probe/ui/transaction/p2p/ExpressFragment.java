/*
 * Quick fiat trade screen for buying or selling a coin, either by fiat amount or by coin quantity.
 * The coin list comes from the fragment arguments, the pricing currency comes from LiveDataBus,
 * and buy/sell, amount/quantity and the selected coin come from taps. All of these write the
 * shared fields currentType, optType, currentPay and mFiatCoinBean, then call setCoinInfo, which
 * rebuilds the price line, fee, hint and input precision, and in sell mode reloads the available
 * balance. On submit, commitOrder checks the input against the coin's limits, the login and the
 * verification state, derives the other value from getCurrentPrice, and selectPayforType hands
 * both to FastCheckActivity.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.OzPriceBean;
import com.mibenix.probe.databinding.FragmentExpressBinding;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExpressFragment extends BaseNoModelFragment<FragmentExpressBinding> {
    /**
     * Set only by selectBuyType (1) and selectSellType (2); it chooses which limits, fee and
     * submit label apply.
     */
    private int currentType = 1; //1买入   ==2 :卖出
    /**
     * Set by the rlAmount and rlNums tabs. It decides which limits are checked, whether input
     * allows 2 or 8 decimals, and which selectPayforType argument is the typed value.
     */
    private int optType = 0; //0 按照金额购买 1按照数量
    private int payforType; //支付方式
    /**
     * Starts as "CNY" in initView and is replaced by any string posted on FIAT_MODE_SELECT_REFRSH;
     * getCurrentPrice treats every value other than MNT, USD or SGD as CNY.
     */
    private String currentPay; //支付货币类型
    /**
     * Written only by updatePriceUnit; nothing else in this class reads it.
     */
    private OzPriceBean mOzPriceBean;
    /**
     * Last balance delivered by showAvailableBalance; null means none arrived, and
     * sell-by-quantity then refuses to submit.
     */
    private AssetsEntity mTransferAllBean = null;
    private List<FiatCoinBean> fiatList; //筛选后配置列表
    /**
     * Null when no list entry matches the requested coin, in which case setCoinInfo leaves the
     * screen unchanged.
     */
    private FiatCoinBean mFiatCoinBean; //当前选中Bean
    @Override
    protected int onCreate() {
        return R.layout.fragment_express;
    }



    /**
     * Uses a fetched price for the "1 coin = price currency" line instead of the price stored on
     * the coin entry.
     */
    private void updatePriceUnit(OzPriceBean bean){
        mOzPriceBean = bean;
        dataBinding.tvPriceUnit1.setText("1" + mFiatCoinBean.getDisplayName() + " = " + mOzPriceBean.getPrice().toPlainString() + currentPay);
    }

    private void bankPayPrice(){
        // Asks for the price of the upper-cased display name in the current pay currency; the
        // asynchronous result goes to updatePriceUnit.
        HttpsUtils.bankPayPrice(currentPay, mFiatCoinBean.getDisplayName().toUpperCase(), bean -> {
            updatePriceUnit(bean);
        });
    }

    /**
     * Callback of getFiatCoinAssest. A non-null available amount is cut to 8 decimals toward zero
     * and trailing zeros are dropped, so 12.3456789199 shows as 12.34567891 and 5.00000000 as 5.
     */
    private void  showAvailableBalance(AssetsEntity bean){
        mTransferAllBean = bean;
        if (bean != null){
            dataBinding.tvMoneyKy.setText(getString(R.string.available) + " :" +
                    ( this.mTransferAllBean.getAvailable() == null ?
                            "0.0000"+mFiatCoinBean.getDisplayName() :
                            this.mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                            + " " + mFiatCoinBean.getDisplayName()));
            // Only quantity mode shows the balance as the input hint, because the balance is a
            // coin count, not a fiat amount.
            if (optType == 1){
                dataBinding.etMoney.setHint(getString(R.string.more_than_money, this.mTransferAllBean.getAvailable() == null ? "0.0000" : this.mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()));
            }
        }else {
            dataBinding.tvMoneyKy.setText(getString(R.string.available) + " :0.00" + mFiatCoinBean.getDisplayName());
            if (optType == 1){
                dataBinding.etMoney.setHint(getString(R.string.more_than_money,"0.00"));
            }
        }
    }

    /**
     * Draws the chosen tab black on white and the other dimmed on transparent (colour 0). It then
     * reruns setCoinInfo so the hint, the decimal filter and the cleared input match the new mode.
     */
    private void changeMoneyState(){
        if (optType == 0){
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(requireActivity(), R.color.black));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));

            dataBinding.rlNums.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.rlNums.getDelegate().setBackgroundColor(0);
        }else {
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(requireActivity(), R.color.black));
            dataBinding.rlNums.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.white));

            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(0);
        }
        setCoinInfo(mFiatCoinBean);
    }

    /**
     * Four branches (buy/sell × amount/quantity), each stopping at the first failed check with a
     * toast. Limits use BigDecimal.compareTo, so 1.0 and 1.00 count as equal.
     */
    private void commitOrder() {
        if (mFiatCoinBean == null) return;
        String derivedValue;
        if (currentType == 1){ //买入
            //0 按照金额购买 1按照数量
            if (optType == 0){
                // Amount mode: the typed value is fiat in currentPay.
                String money = dataBinding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    SZToastUtils.showToast(getString(R.string.input_purchse_account));
                    return;
                } else if (new BigDecimal(money).compareTo(mFiatCoinBean.getMinBuyMoney()) < 0) {
                    //金额低于交易账户可交易账户最低购买量
                    SZToastUtils.showToast(getString(R.string.less_than_account, mFiatCoinBean.getMinBuyMoney().stripTrailingZeros().toPlainString()) + " " + currentPay);
                    // Above the coin's maximum buy amount.
                    return;
                }else if (new BigDecimal(money).compareTo(mFiatCoinBean.getMaxBuyMoney()) > 0) {
                    //金额高于交易账户可交易账户最高购买量
                    SZToastUtils.showToast(getString(R.string.max_than_account, mFiatCoinBean.getMaxBuyMoney().stripTrailingZeros().toPlainString()) + " " + currentPay);
                    return;
                }

                // With no logged-in user the order is dropped with no message.
                if (MyApplication.getInstance().getSignedInUser() == null) return;

                // Only isVerify == 2 may trade here; any other value shows CheckTipDialog and
                // nothing is submitted.
                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    new CheckTipDialog(getActivity()).show();
                    return;
                }
                // Quantity = amount ÷ price with 8 decimals, e.g. 100 at a price of 8 gives 12.5;
                // it is passed second, as nums.
                derivedValue = BigDecimalUtils.calculationDivisionToScale(new BigDecimal(money), getCurrentPrice(), 8);
                selectPayforType(money, derivedValue);
            }else {
                // Quantity mode: the typed value is a coin count.
                String quantity = dataBinding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(quantity)) {
                    SZToastUtils.showToast(getString(R.string.enter_the_quelity));
                    return;
                } else if ( new BigDecimal(quantity).compareTo(mFiatCoinBean.getMinBuyCount()) < 0 ) {
                    //数量低于交易账户可交易账户数量限制
                    SZToastUtils.showToast(getString(R.string.quelity_less_than, mFiatCoinBean.getMinBuyCount().stripTrailingZeros().toPlainString()) + mFiatCoinBean.getDisplayName());
                    return;
                } else if ( new BigDecimal(quantity).compareTo(mFiatCoinBean.getMaxBuyCount()) > 0 ) {
                    //数量高于交易账户可交易账户最高购买量
                    SZToastUtils.showToast(getString(R.string.higt_than_qulity, mFiatCoinBean.getMaxBuyCount().stripTrailingZeros().toPlainString()) + mFiatCoinBean.getDisplayName());
                    return;
                }

                if (MyApplication.getInstance().getSignedInUser() == null) return;

                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    new CheckTipDialog(getActivity()).show();
                    return;
                }
                // Amount = quantity × price with 2 decimals, e.g. 3 × 7.25 = 21.75. It is passed
                // first, so selectPayforType always receives (money, nums) whichever value the
                // user typed.
                derivedValue = BigDecimalUtils.calculationMultiplication(new BigDecimal(quantity), getCurrentPrice(), 2);
                selectPayforType(derivedValue, quantity);
            }
        }else {
            //金额
            if (optType == 0){
                // Sell limits are null-checked, so a missing minimum or maximum simply skips that
                // bound, unlike the buy limits above.
                String money = dataBinding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    SZToastUtils.showToast(getString(R.string.enter_sell_account));
                    return;
                } else if (mFiatCoinBean.getMinSellMoney() != null && new BigDecimal(money).compareTo(mFiatCoinBean.getMinSellMoney()) < 0) {
                    //金额低于最低出售金额
                    SZToastUtils.showToast(getString(R.string.amount_less_than, mFiatCoinBean.getMinSellMoney().stripTrailingZeros().toPlainString()) + " " + currentPay);
                    return;
                } else if (mFiatCoinBean.getMaxSellMoney() != null && new BigDecimal(money).compareTo(mFiatCoinBean.getMaxSellMoney()) > 0) {
                    //金额高于最高出售金额
                    SZToastUtils.showToast(getString(R.string.max_sell_amount, mFiatCoinBean.getMaxSellMoney().stripTrailingZeros().toPlainString()) + " " + currentPay);
                    return;
                }

                // No logged-in user stops the sell order silently.
                if (MyApplication.getInstance().getSignedInUser() == null) return;

                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    new CheckTipDialog(getActivity()).show();
                    return;
                }

                // Same amount ÷ price derivation as buying by amount.
                derivedValue = BigDecimalUtils.calculationDivisionToScale(new BigDecimal(money), getCurrentPrice(), 8);
                selectPayforType(money, derivedValue);
            }else {
                // Sell by quantity also checks the loaded balance after the coin's count limits.
                String quantity = dataBinding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(quantity)) {
                    SZToastUtils.showToast(getString(R.string.enter_sell_nums));
                    return;
                } else if (mFiatCoinBean.getMinSellCount() != null && new BigDecimal(quantity).compareTo(mFiatCoinBean.getMinSellCount()) < 0) {
                    //数量低于最低出售数量
                    SZToastUtils.showToast(getString(R.string.no_less_than_1, mFiatCoinBean.getMinSellCount().toPlainString()) + mFiatCoinBean.getDisplayName());
                    return;
                } else if (mFiatCoinBean.getMaxSellCount() != null && new BigDecimal(quantity).compareTo(mFiatCoinBean.getMaxSellCount()) > 0) {
                    //数量高于最高出售数量
                    SZToastUtils.showToast(getString(R.string.no_more_than, mFiatCoinBean.getMaxSellCount().toPlainString()) + mFiatCoinBean.getDisplayName());
                    return;
                } else if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
                    SZToastUtils.showToast(getString(R.string.more_than_avalible)); //不足
                    return;
                } else if (new BigDecimal(quantity).compareTo(mTransferAllBean.getAvailable()) > 0) {
                    //卖出数量大于可用余额
                    SZToastUtils.showToast(getString(R.string.more_than_avalible)); //不足
                    // The quantity exceeds the available balance delivered by
                    // showAvailableBalance.
                    return;
                }

                if (MyApplication.getInstance().getSignedInUser()  == null) return;
                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    new CheckTipDialog(getActivity()).show();
                    return;
                }
                // Same quantity × price derivation as buying by quantity.
                derivedValue = BigDecimalUtils.calculationMultiplication(new BigDecimal(quantity), getCurrentPrice(), 2);
                selectPayforType(derivedValue, quantity);
            }
        }
    }

    /**
     * 跳转下单，传一个money与num进去，一个是金额，一个是数量
     * @param money 金额
     * @param nums 数量
     */
    private void selectPayforType(String money, String nums) {
        // Packs the trade into one entity sent to FastCheckActivity under the "info" extra. The
        // exchange rate is the same getCurrentPrice value used to derive money or nums, so the
        // check screen shows matching figures.
        CheckResultEntity checkResultEntity = new CheckResultEntity();
        checkResultEntity.setType(currentType);
        checkResultEntity.setBuyType(optType);
        checkResultEntity.setCoinName(mFiatCoinBean.getDisplayName());
        checkResultEntity.setPriceCoin(currentPay);
        checkResultEntity.setMoney(money);
        checkResultEntity.setNums(nums);
        checkResultEntity.setExchange(getCurrentPrice().toPlainString());
        checkResultEntity.setCoinId(String.valueOf(mFiatCoinBean.getCoinId()));
        startActivity(new Intent(requireActivity(), FastCheckActivity.class).putExtra("info", checkResultEntity));
    }

    /**
     * The price column follows currentPay. With no coin selected it returns 1, so any derived
     * value equals the input.
     */
    private BigDecimal getCurrentPrice(){
        if (mFiatCoinBean == null) return BigDecimal.ONE;
        if (Objects.equals(currentPay, "MNT")){
            return mFiatCoinBean.getPriceMnt().stripTrailingZeros();
        }
        if (Objects.equals(currentPay, "USD")){
            return mFiatCoinBean.getPriceUsd().stripTrailingZeros();
        }
        if (Objects.equals(currentPay, "SGD")){
            return mFiatCoinBean.getPriceSgd().stripTrailingZeros();
        }

        // Fallback for CNY and for any unrecognised currency code.
        return mFiatCoinBean.getPriceCny().stripTrailingZeros();
    }

    /**
     * Needs a logged-in user and a selected coin, otherwise the balance label keeps its old text.
     * The reply arrives asynchronously in showAvailableBalance.
     */
    private void getFiatCoinAssest(){
        if (MyApplication.getInstance().getSignedInUser() == null) return;
        if (mFiatCoinBean != null){
            HttpsUtils.queryFiatUserAssetListInit(mFiatCoinBean.getCoinId(), this::showAvailableBalance);
        }
    }

    @Override
    protected void initView() {
        // Default pricing currency until a selection arrives on the bus.
        currentPay = "CNY";
        fiatList = new ArrayList<>();
        // Arguments come from newInstance; creating the fragment another way leaves getArguments
        // null.
        fiatList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        // An empty list passed in falls back to the list stored through UserSpUtil.
        if (fiatList.size() == 0){
            //先获取旧的配置
            fiatList = UserSpUtil.getFiatList(getActivity());
        }
        // The default coin is the entry whose coinName equals "OZ".
        mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        // Two decimals matches the initial amount mode (optType 0).
        dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
        setCoinInfo(mFiatCoinBean);
        // Listeners are attached after the coin is chosen, so the first bus delivery already finds
        // mFiatCoinBean set.
        initListener();
    }

    @Override
    protected void initData() {}

    /**
     * Display names in list order, fed to the coin picker; empty when there is no list.
     */
    private List<String> getCoins(){
        List<String> coins = new ArrayList<>();
        if (fiatList != null && fiatList.size() > 0){
            for (FiatCoinBean coin : fiatList) coins.add(coin.getDisplayName());
        }
        return coins;
    }

    /**
     * Compares the upper-cased query with coinName, not displayName. The loop does not stop, so
     * with duplicates the last match wins; no match returns null.
     */
    private FiatCoinBean getFiatCoinBeanInfo(String coin){
        FiatCoinBean fiatCoinBean = null;
        if (fiatList != null && fiatList.size() > 0){
            for (FiatCoinBean coinObj : fiatList) {
                if (coin.toUpperCase().equals(coinObj.getCoinName())){
                    fiatCoinBean = coinObj;
                }
            }
        }
        return fiatCoinBean;
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Observed with this fragment as lifecycle owner; each posted string becomes currentPay.
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH, String.class).observe(this, this::onPayCurrencySelected);
        // Amount tab: input becomes fiat with 2 decimals.
        dataBinding.rlAmount.setOnClickListener(v->{
            optType = 0;
            changeMoneyState();
            //使用小数点两位精度
        });
        // Quantity tab: input becomes coin count with 8 decimals.
        dataBinding.rlNums.setOnClickListener(v->{
            optType = 1;
            changeMoneyState();
            //数量精度直接放开
        });

        //切换为买入状态
        dataBinding.rtBuy.setOnClickListener(this::selectBuyType);
        //切换为卖出状态
        dataBinding.rtSell.setOnClickListener(this::selectSellType);

        // Both history views open the same order manager screen.
        dataBinding.tvHistory.setOnClickListener(this::openOrderManager);
        dataBinding.rlHistory.setOnClickListener(this::openOrderManagerFromRow);
        //币种选择
        dataBinding.llAllCoin.setOnClickListener(this::showCoinPicker);
        //提交订单
        dataBinding.tvBuy.setOnClickListener(this::onCommitClicked);
    }

    /**
     * The bus value is cast to String; the screen is redrawn so price and hints show the new
     * currency.
     */
    private void onPayCurrencySelected(Object id) {
        currentPay = (String) id;
        setCoinInfo(mFiatCoinBean);
    }

    /**
     * 选择买入状态
     * @param view 点击的视图
     */
    private void selectBuyType(View view) {
        // Highlights buy in green and dims sell before switching state.
        dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtBuy.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.rtSell.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        currentType = 1;
        // The submit button label follows the side.
        dataBinding.tvBuy.setText(getString(R.string.buy_1));
        setCoinInfo(mFiatCoinBean);
    }

    /**
     * 选择卖出状态
     * @param view 点击的视图
     */
    private void selectSellType(View view) {
        // Mirror of selectBuyType with sell highlighted.
        dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtSell.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.rtBuy.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));

        currentType = 2;
        dataBinding.tvBuy.setText(getString(R.string.sell_1));
        setCoinInfo(mFiatCoinBean);
    }

    /**
     * 展示币种信息
     */
    private void setCoinInfo(FiatCoinBean bean){
        // A null coin leaves every view untouched.
        if (bean != null){
            dataBinding.tvCoin.setText(bean.getDisplayName());
            // Icon looked up by coinName; an empty result shows the generic coin image.
            String icon = USDTSelectUtils.getSymbolBasicIcon(bean.getCoinName());
            if (TextUtils.isEmpty(icon)){
                GlideUtils.displayCircle2(requireActivity(), dataBinding.iv,
                        R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
            }else {
                GlideUtils.displayCircle(requireActivity(), dataBinding.iv, icon
                        ,R.mipmap.icon_other_coin, true);
            }
            // The input is cleared on every redraw, so changing coin, side, mode or currency
            // discards what was typed.
            dataBinding.etMoney.setText("");
            //放置价格信息

            dataBinding.tvPriceUnit1.setText("1" + mFiatCoinBean.getDisplayName() + " = " + getCurrentPrice().stripTrailingZeros().toPlainString() + currentPay);

            // Buying always shows a 0.00% fee.
            if (currentType == 1){
                dataBinding.tvFee.setText("0.00%");
                if (optType == 0){
                    //金额保留两位小数
                    dataBinding.tvMoneyCoin.setText(currentPay);
                    // Hint shows the allowed range, e.g. "100 - 5000 CNY".
                    dataBinding.etMoney.setHint(bean.getMinBuyMoney().stripTrailingZeros().toPlainString() + " - " + bean.getMaxBuyMoney().stripTrailingZeros().toPlainString() + " " + currentPay);
                    dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
                }else {
                    dataBinding.tvMoneyCoin.setText(mFiatCoinBean.getDisplayName());
                    dataBinding.etMoney.setHint(bean.getMinBuyCount().stripTrailingZeros().toPlainString() + " - " + bean.getMaxBuyCount().stripTrailingZeros().toPlainString() + " " + bean.getDisplayName());
                    // Quantity input allows up to 8 decimals.
                    dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(8)});
                }
            }else {
                if (bean.getSellFeeScale() != null){
                    // The fee ratio is shown as a percentage cut to 2 decimals, e.g. 0.0015 shows
                    // as 0.15%.
                    dataBinding.tvFee.setText(bean.getSellFeeScale().multiply(new BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString()+"%");
                }else {
                    dataBinding.tvFee.setText("0.00%");
                }
                if (optType == 0){
                    //金额保留两位小数
                    dataBinding.tvMoneyCoin.setText(currentPay);
                    if (bean.getMinSellMoney() != null && bean.getMaxSellMoney() != null) {
                        dataBinding.etMoney.setHint(bean.getMinSellMoney().stripTrailingZeros().toPlainString() + " - " + bean.getMaxSellMoney().stripTrailingZeros().toPlainString() + " " + currentPay);
                    } else {
                        dataBinding.etMoney.setHint("");
                    }
                    dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
                }else {
                    // Sell-by-quantity sets no hint here; showAvailableBalance fills it once the
                    // balance arrives, and the balance request that follows runs on every sell
                    // redraw.
                    dataBinding.tvMoneyCoin.setText(mFiatCoinBean.getDisplayName());
                    dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(8)});
                }
                //可用余额，每次都刷新
                mTransferAllBean = null;
                getFiatCoinAssest();
            }

        }
    }

    /**
     * 选择币种
     */
    private void showCoinPicker(View v) {
        // Picker listing the display names from getCoins.
        StationCoin2Dialog dialog = new StationCoin2Dialog(requireActivity());
        dialog.setContentList(getCoins());
        // Preselects the current coin, or nothing when none is selected.
        dialog.setCoinData(mFiatCoinBean != null ? mFiatCoinBean.getDisplayName() : "");
        dialog.setOnCommonDialogClickListener(this::selectCoin);
        dialog.show();
    }

    /**
     * The picked name is matched against displayName first, then its upper-case form against
     * coinName; with no match the coin becomes null and the screen is not redrawn.
     */
    private void selectCoin(String name){
        FiatCoinBean picked = null;
        if (fiatList != null) {
            for (FiatCoinBean coin : fiatList) {
                if (Objects.equals(coin.getDisplayName(), name)) picked = coin;
            }
        }
        mFiatCoinBean = picked != null ? picked : getFiatCoinBeanInfo(name);
        setCoinInfo(mFiatCoinBean);
    }

    /**
     * Stores the list as a Serializable argument read back in initView under "list".
     */
    public static ExpressFragment newInstance(List<FiatCoinBean> fiatList){
        ExpressFragment fragment = new ExpressFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) fiatList);
        fragment.setArguments(args);
        return fragment;
    }

    private void openOrderManager(View v){
        startActivity(new Intent(getActivity(), OrderManagerActivity.class));
    }

    private void openOrderManagerFromRow(View v){
        startActivity(new Intent(getActivity(), OrderManagerActivity.class));
    }

    /**
     * Submit tap runs the full validation in commitOrder.
     */
    private void onCommitClicked(View v){
        commitOrder();
    }

}
