/*
 * Lets the user buy from or sell to one peer-to-peer fiat advertisement passed in by the launching
 * screen. Two input modes, by fiat amount or by coin quantity, share one input field, and a
 * debounced watcher converts the entry at the ad's price. Confirming checks the ad's trade limits
 * and remaining quantity, and for a sale also the user's fiat-account balance. It then resolves
 * the payment method and shows a summary dialog. A purchase goes straight to order creation; a
 * sale first passes an asset-password check and a server balance check, and the stored token and
 * entity from each step feed the next. A successful order opens the payment screen and closes this
 * one.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.AssestCheckCodeDialog;
import com.mibenix.baseframe.customview.dialogs.AssestCheckNotDialog;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.SelectPayAdapter;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatMessageBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.ActivityBuySelectBinding;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mine.MyAccountActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.mibenix.probe.ui.mine.payfortype.ReceiptTypeActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.MyInputFilter;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.base.DataRunnable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BuySelectActivity extends BaseNoModelWhiteActivity<ActivityBuySelectBinding> {
    /**
     * Side of the trade. The default of 1 runs the buy path; any other value runs the sell path.
     * Only 2 also loads the fiat-account balance in setBasicData.
     */
    private int sourceType;
    /**
     * Ad being traded against. Its price, limits, remaining quantity, pay types and ids feed every
     * calculation and both order requests.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;


    /**
     * 1 means the input is a coin quantity. The tab clicks toggle it, and the text watcher and
     * both confirm methods branch on it.
     */
    private int optType = 0;//0表示 按照金额
    /**
     * Fiat-account assets returned by onAssetsLoaded. The sell checks read its available balance.
     */
    private AssetsEntity mTransferAllBean = null;
    /**
     * Payment types offered by the ad and shown in the list. selectPayforType rebuilds it from the
     * ad's pay-type string.
     */
    private List<PayforTypeBean> mList;
    /**
     * Payment methods the user has saved, refilled on every list query. When it is non-empty, a
     * sale may only use a type found here.
     */
    private List<PayforTypeBean> mPayforTypeBeans=null;
    private SelectPayAdapter adapter;
    /**
     * Payment type the user tapped. comfirmSell later swaps it for the matching saved entry so the
     * account details reach the sell order.
     */
    private PayforTypeBean selectTypeBean;
    /**
     * Summary of the pending sale, kept so the balance check and createSellOrder can use it after
     * the asynchronous password steps.
     */
    private CheckResultEntity selectEntity;

    /**
     * Result of the password-status query. Its transfer token is reused by the password check, the
     * balance check and the sell order.
     */
    private CheckAssestPswEntity mAssestPswEntity;
    /**
     * Password typed into the input dialog, sent with the sell order.
     */
    private String assestPassword="";


    /**
     * Reads the extras before the layout id is returned. Without a "type" extra the screen acts as
     * a buy; "info" is cast straight to the ad bean.
     */
    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("type", 1);
            optionSellBean = (OptionSellAllBean.OptionSellBean) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_buy_select;
    }

    @Override
    protected void initData() {
        initAdapter();
        initListener();
        setBasicData();

    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // Title picks the buy or sell string by sourceType, both filled with the ad's coin name.
        dataBinding.llLayoutIcon.tvTitle.setText(sourceType == 1 ? getString(R.string.buy_coin,optionSellBean.getDisplayName()) : getString(R.string.seller_usdt,optionSellBean.getDisplayName()));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        // Both lists are created here because initAdapter and the payment-list callback use them,
        // so they must exist before initData runs.
        mList = new ArrayList<>();
        mPayforTypeBeans=new ArrayList<>();


    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Opens the transfer screen for the ad's coin, from the "rtHz" button.
     */
    private void onTransferClick(View view) {
        startActivity(new Intent(this, TransferNewActivity.class).putExtra("coinName", optionSellBean.getDisplayName()));
    }

    /**
     * sourceType 1 validates as a purchase; every other value validates as a sale.
     */
    private void onSureClick(View view) {
        if(sourceType==1){
            comfirmCheck();
        }else {
            comfirmSell();
        }
    }

    /**
     * Shared by buy and sell orders. Success requires a non-empty result list. The callback then
     * runs first so the summary dialog can close, the first returned order is passed to the
     * payment screen, and this screen finishes. An empty or null result does nothing here.
     */
    private void createBuyOrder(FiatOrderBean bean,DataRunnable<String> runnable) {
        HttpsUtils.createBuyOrder(bean, data -> {
            if (data != null&&data.size()>0) {
                SZToastUtils.showToast(getString(R.string.successful_operation));
                runnable.run("");
                startActivity(new Intent(this, FiatOrderPaymentActivity.class).putExtra("info", (Serializable) data.get(0)));
                finish();
            }

        });
    }

    /**
     * Switches to quantity input; changeMoneyState restyles the tabs and resets the form.
     */
    private void onNumsTabClick(View view) {
        optType = 1;
        changeMoneyState();
    }

    private void onAmountTabClick(View view) {
        optType = 0;
        changeMoneyState();
    }


    /**
     * The adapter is backed by mList itself, so later edits to mList only need
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        adapter = new SelectPayAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this::onPayTypeItemClick);
    }

    /**
     * Marks the tapped type with 1 through setDefaut and every other entry with 0, matching by pay
     * type. A null item is ignored and the previous selection stays.
     */
    private void onPayTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectTypeBean = (PayforTypeBean) adapter.getItem(position);
        if (selectTypeBean == null) {
            return;
        }
        for (PayforTypeBean item : mList) {
            item.setDefaut(selectTypeBean.getPayType() == item.getPayType() ? 1 : 0);
        }
        this.adapter.notifyDataSetChanged();
    }

    private void initListener() {
        dataBinding.rlAmount.setOnClickListener(this::onAmountTabClick);
        dataBinding.rlNums.setOnClickListener(this::onNumsTabClick);
        dataBinding.rtAdd.setOnClickListener(this::onAddClick);
        // skip(1) drops the value RxTextView emits on subscribe. debounce delivers off the main
        // thread, so observeOn moves the label updates back onto it. A new value arrives only
        // after 200 ms without typing.
        RxTextView.textChanges(dataBinding.etMoney).debounce(200, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {

                String content = charSequence.toString();
                // Amount mode divides by the price, truncating to 8 places. For example, 100 at
                // price 6.5 gives 15.38461538. Quantity mode multiplies and rounds up to 2 places,
                // so 1.234 at 6.5 gives 8.021, which shows as 8.03. Trailing zeros are stripped,
                // so 10.00 shows as 10.
                if (optType == 0) {
                    //按金额算
                    if (!TextUtils.isEmpty(content)) {
                        dataBinding.tvMoneyNums.setText(numsForMoney(content));
                    } else {
                        // An emptied field, including the reset done by setBasicData, shows 0.00
                        // after the debounce.
                        dataBinding.tvMoneyNums.setText("0.00");
                    }

                } else {
                    if (!TextUtils.isEmpty(content)) {
                        dataBinding.tvNumsMoney.setText(moneyForNums(content));
                    } else {
                        dataBinding.tvNumsMoney.setText("0.00");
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

        dataBinding.rtSure.setOnClickListener(this::onSureClick);
        dataBinding.rtHz.setOnClickListener(this::onTransferClick);

    }

    /** Quantity for a typed amount at the ad's price, as the amount watcher shows it. */
    private String numsForMoney(String money) {
        return new BigDecimal(money).divide(optionSellBean.getPrice(), 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** Amount for a typed quantity at the ad's price, as the quantity watcher shows it. */
    private String moneyForNums(String nums) {
        return new BigDecimal(nums).multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Runs at start and on every tab switch. It clears the input, rebuilds the labels and re-runs
     * the asset and payment-method queries each time. The ad's null checks only guard the limit
     * and price labels.
     */
    private void setBasicData() {
        //资金信息
        dataBinding.llKy.setVisibility(sourceType == 1 ? View.GONE : View.VISIBLE);
        if (optType == 0) {
            dataBinding.llAmount.setVisibility(View.VISIBLE);
            dataBinding.llNums.setVisibility(View.GONE);
            // The filter gets 2 for a fiat amount and 8 for a quantity, matching the scales the
            // watcher produces.
            dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
            dataBinding.etMoney.setHint(getString(sourceType == 1 ? R.string.input_purchse_account : R.string.enter_sell_account));
            dataBinding.etMoney.setText("");
            if (optionSellBean.getTradeMin() != null && optionSellBean.getTradeMax() != null) {
                // Limits are shown as min - max in the price coin in both modes, because both
                // confirm methods compare them against fiat values.
                dataBinding.tvXe.setText(getString(R.string.limit_money, (optionSellBean.getTradeMin().toPlainString() +" - "+ optionSellBean.getTradeMax().toPlainString()+" "+optionSellBean.getPriceCoin())));

            } else {
                dataBinding.tvXe.setText(getString(R.string.limit_money, ("0.00" +" - " + "0.00"+" "+optionSellBean.getPriceCoin())));
            }
            if (optionSellBean.getPrice() != null) {
                dataBinding.tvPrice.setText(": " + optionSellBean.getPrice().stripTrailingZeros().toPlainString());
            }
            dataBinding.tvMoneyCoin.setText(optionSellBean.getPriceCoin());
            dataBinding.tvCoinName1.setText(optionSellBean.getDisplayName());
            dataBinding.tvNumPriceCoin.setText("");
        } else {
            dataBinding.llAmount.setVisibility(View.GONE);
            dataBinding.llNums.setVisibility(View.VISIBLE);
            dataBinding.etMoney.setFilters(new InputFilter[]{new MyInputFilter(8)});
            dataBinding.etMoney.setHint(getString(sourceType == 1 ? R.string.enter_the_quelity : R.string.enter_sell_nums));
            dataBinding.etMoney.setText("");
            if (optionSellBean.getTradeMin() != null && optionSellBean.getTradeMax() != null) {
                dataBinding.tvXe.setText(getString(R.string.limit_money, (optionSellBean.getTradeMin().toPlainString() +" - "+ optionSellBean.getTradeMax().toPlainString()+" "+optionSellBean.getPriceCoin())));

            } else {
                dataBinding.tvXe.setText(getString(R.string.limit_money, ("0.00" +" - " + "0.00"+" "+optionSellBean.getPriceCoin())));
            }
            if (optionSellBean.getPrice() != null) {
                dataBinding.tvPrice.setText(": " + optionSellBean.getPrice().stripTrailingZeros().toPlainString());
            }

            // In quantity mode the unit labels swap: the input is in the ad's coin and the
            // converted value is in the price coin.
            dataBinding.tvMoneyCoin.setText(optionSellBean.getDisplayName());
            dataBinding.tvCoinName1.setText("");
            dataBinding.tvNumPriceCoin.setText(optionSellBean.getPriceCoin());

        }

        if (sourceType == 2) {
            //查询用户资金账户信息
            getFiatCoinAssest();
        }
        //查询用户支付方式
        HttpsUtils.queryUserPaymentList(this::onPaymentListLoaded);
    }


    /**
     * Highlights the active tab with black text on white, dims the other one, and then rebuilds
     * the form for the new mode.
     */
    private void changeMoneyState() {
        if (optType == 0) {
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(this, R.color.black));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.rlNums.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        } else {
            dataBinding.rlNums.setTextColor(ColorUtils.getColor(this, R.color.black));
            dataBinding.rlNums.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rlAmount.setTextColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.rlAmount.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        }
        setBasicData();

    }


    /**
     * Logged-in users go to adding a receipt method; others are sent to login first.
     */
    private void onAddClick(View view) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(ReceiptTypeActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    /**
     * The saved list is cleared before refilling, so a null or empty reply leaves it empty. The
     * ad's list is rebuilt afterwards so the flags reflect the new saved methods.
     */
    private void onPaymentListLoaded(List<PayforTypeBean> data) {
        mPayforTypeBeans.clear();
        if(data!=null&&data.size()>0){
            mPayforTypeBeans.addAll(data);
        }
        selectPayforType();
    }

    /**
     * Splits the ad's comma-separated pay types, so "1,3" yields two entries with types 1 and 3.
     * Entries the user has no saved method for get isDefault "1", and the rest get "0". A
     * non-numeric part throws NumberFormatException. With no pay-type string, mList stays as it
     * was.
     */
    private void selectPayforType() {
        if (optionSellBean != null && !TextUtils.isEmpty(optionSellBean.getPayType())) {
            mList.clear();
            String payType = optionSellBean.getPayType();
            String[] split = payType.split(",");
            for (int i = 0; i < split.length; i++) {
                PayforTypeBean bean = new PayforTypeBean();
                bean.setPayType(Integer.parseInt(split[i]));
                bean.setIsDefault(queryBuyPayforType(Integer.parseInt(split[i]))==null?"1":"0");
                bean.getIsDefault();
                mList.add(bean);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns the first saved method with this pay type, or null when the saved list is empty or
     * has no match.
     */
    private PayforTypeBean queryBuyPayforType(int type) {
        if(mPayforTypeBeans.size()==0){
            return null;
        }
        PayforTypeBean bean=null;
        for(int i=0;i<mPayforTypeBeans.size();i++){
            if(mPayforTypeBeans.get(i).getPayType()==type){
                bean=mPayforTypeBeans.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * Same lookup over the ad's own types in mList, used when the user has no saved methods.
     */
    private PayforTypeBean getCurrentPayfor(int type){
        if(mList.size()==0){
            return null;
        }
        PayforTypeBean bean=null;
        for(int i=0;i<mList.size();i++){
            if(mList.get(i).getPayType()==type){
                bean=mList.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * Queries the fiat-account assets for the ad's coin only when a user object exists and the ad
     * is set.
     */
    private void getFiatCoinAssest() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            //查询法币账户资产
            if (optionSellBean != null) {
                HttpsUtils.queryFiatUserAssetListInit(optionSellBean.getCoinId(), this::onAssetsLoaded);
            }
        }
    }

    /**
     * Shows the available balance with trailing zeros stripped, so 12.5000 shows as 12.5. A null
     * result or null balance falls back to 0.0000.
     */
    private void onAssetsLoaded(AssetsEntity result) {
        mTransferAllBean = result;
        if (mTransferAllBean != null) {
            dataBinding.tvMoneyKy2.setText(mTransferAllBean.getAvailable() == null ? getString(R.string.available) + " :0.0000" + optionSellBean.getDisplayName() : getString(R.string.available) + " :" + mTransferAllBean.getAvailable().stripTrailingZeros().toPlainString() + " " + optionSellBean.getDisplayName());
        } else {
            dataBinding.tvMoneyKy2.setText(getString(R.string.available) + " :0.0000" + optionSellBean.getDisplayName());

        }
    }

    /**
     * Validates a sale and opens the summary dialog. The limits are checked first. The cap then
     * comes from whichever is smaller, the user's balance or the ad's remaining quantity, each
     * turned into fiat. A failed check shows a toast and stops.
     */
    private void comfirmSell() {
        CheckResultEntity entity = new CheckResultEntity();
        //money
        entity.setType(sourceType);
        // Unlike the buy path, the exchange rate keeps the price's trailing zeros.
        entity.setExchange(optionSellBean.getPrice().toPlainString());
        entity.setBuyType(optType);
        entity.setPriceCoin(optionSellBean.getPriceCoin());
        DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
        if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
            SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
            return;
        }
        if (optType == 0) {
            String money = dataBinding.etMoney.getText().toString().trim();
            String nums = TextUtils.isEmpty(money) ? "" : numsForMoney(money);
            if (TextUtils.isEmpty(money)) {
                SZToastUtils.showToast(getString(R.string.enter_sell_account));
                return;
            }
            if (new BigDecimal(money).compareTo(optionSellBean.getTradeMin()) == -1) {
                SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                return;
            }
            if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1) {
                SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                return;
            }
            // When the user's balance exceeds the ad's remaining quantity, the ad caps the sale;
            // otherwise the balance does. For example, balance 50 at price 6.5 with a max of 1000
            // caps money at 325.00, so 400 is rejected. Products are truncated to 2 places before
            // comparing.
            if(mTransferAllBean.getAvailable().doubleValue()>optionSellBean.getAvailableAmount().doubleValue()){
                if(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax())==1){
                    if ((new BigDecimal(money).compareTo(optionSellBean.getTradeMax())==1)) {
                        SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                        return;
                    }
                }else {
                    if ((new BigDecimal(money).compareTo(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.DOWN))==1)) {
                        SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                        return;
                    }
                }
            }else {
                if(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).doubleValue()>optionSellBean.getTradeMax().doubleValue()){
                    if(new BigDecimal(money).compareTo(optionSellBean.getTradeMax())==1){
                        SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                        return;
                    }
                }else {
                    if(new BigDecimal(money).compareTo(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.DOWN))==1){
                        SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                        return;
                    }
                }
            }

            // Money is re-formatted to two decimals with DecimalFormat's half-even rounding, so
            // 12.5 becomes 12.50.
            entity.setMoney(twoDecimalFormat.format(Double.parseDouble(money)));
            entity.setNums(nums);
        } else {
            // In quantity mode the local names are swapped: money holds the typed quantity and
            // nums the converted fiat value. The limits are checked against the fiat value, and
            // the balance caps against the quantity.
            String money = dataBinding.etMoney.getText().toString().trim();
            String nums = TextUtils.isEmpty(money) ? "" : moneyForNums(money);
            if (TextUtils.isEmpty(money)) {
                SZToastUtils.showToast(getString(R.string.enter_sell_nums));
                return;
            }
            if (new BigDecimal(nums).compareTo(optionSellBean.getTradeMin()) == -1) {
                SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                return;
            }
            if (new BigDecimal(nums).compareTo(optionSellBean.getTradeMax()) == 1) {
                SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                return;
            }
            //判断数量是否大于可有余额
            if(new BigDecimal(money).compareTo(mTransferAllBean.getAvailable())==1){
                SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                return;
            }
            // A quantity within the balance is still rejected when it exceeds the ad's remaining
            // quantity.
            if((new BigDecimal(money).compareTo(mTransferAllBean.getAvailable())==-1||new BigDecimal(money).compareTo(mTransferAllBean.getAvailable())==0)&&new BigDecimal(money).compareTo(optionSellBean.getAvailableAmount())==1){
                SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                return;
            }
            // After the swap, the entity still gets fiat in money and the quantity in nums, as in
            // amount mode.
            entity.setMoney(twoDecimalFormat.format(Double.parseDouble(nums)));
            entity.setNums(money);
        }
        entity.setCoinName(optionSellBean.getDisplayName());
        if (selectTypeBean == null) {
            SZToastUtils.showToast(getString(R.string.select_mothod));
            return;
        }
        // With saved methods, the chosen type must be one of them, and the saved entry replaces
        // the tapped one so its account number, name and QR code travel with the order. Without
        // saved methods, the ad's own entry is used if found.
        if(mPayforTypeBeans.size()>0){
            PayforTypeBean bean = queryBuyPayforType(selectTypeBean.getPayType());
            if(bean==null){
                SZToastUtils.showToast(getString(R.string.not_support_type));
                return;
            }else {
                selectTypeBean=bean;
            }
        }else {
            PayforTypeBean bean = getCurrentPayfor(selectTypeBean.getPayType());
            if(bean!=null){
                selectTypeBean=bean;
            }
        }
        //判断手机号是否设置
        if(TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getMobile())){
            mobileNotTip();
            return;
        }
        entity.setPayforType(selectTypeBean.getPayType());
        // The entity is stored because the password and balance callbacks run later and read it
        // back.
        selectEntity=entity;
        // One summary dialog is reused. Each confirm re-sets its entity and its listener, so the
        // listener now routes to the sell flow.
        if(mOrderCheckDialog==null){
            mOrderCheckDialog=new OrderCheckDialog(this);
        }

        mOrderCheckDialog.setCheckResultEntity(entity);
        mOrderCheckDialog.setOnCommonDialogClickListener(this::onCheckDialogConfirmed);
        mOrderCheckDialog.show();
    }

    /**
     * Offers to go to the account screen when no mobile number is set; cancel does nothing.
     */
    private void mobileNotTip() {
        CustomDialog customDialog = new CustomDialog(this, getString(R.string.not_set_mobile),
                "",
                0, getString(R.string.cancel), getString(R.string.go_to_set), true);
        customDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(BuySelectActivity.this, MyAccountActivity.class));
            }

            @Override
            public void onCancelClick() {

            }
        });
        customDialog.show();
    }

    /**
     * Summary dialog shared by the buy and sell flows, created lazily and cleared in onDestroy.
     */
    private OrderCheckDialog mOrderCheckDialog;

    /**
     * The dialog is closed before the password status is fetched, so a later failure leaves no
     * dialog open.
     */
    private void onCheckDialogConfirmed() {
        //下单判断用户资金密码
        mOrderCheckDialog.dismiss();
        checkAssestPassword();
    }

    private void checkAssestPassword() {
        HttpsUtils.checkAssestPassword(this::onPasswordResult);
    }

    /**
     * A null reply ends the flow silently. Otherwise the entity is kept for its token and the
     * password input dialog is shown.
     */
    private void onPasswordResult(CheckAssestPswEntity entity) {
        if(entity!=null){
            mAssestPswEntity=entity;
            assetsPasswordDialog(entity.getTransToken());
        }
    }

    private void assestPswDialogView(CheckAssestPswEntity entity) {
        AssestCheckNotDialog assestCheckNotDialog = new AssestCheckNotDialog(this);
        assestCheckNotDialog.setContent(entity);
        assestCheckNotDialog.setOnCommonDialogClickListener(()-> assestCheckNotDialog.dismiss());
        assestCheckNotDialog.show();
    }

    private void assetsPasswordDialog(String token) {
        AssetsInputDialog assetsInputDialog = new AssetsInputDialog(this);
        assetsInputDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String content) {
                assestPassword=content;
                checkAssestPasswordValidate(token,content,"3");

            }

            @Override
            public void onCancelClick() {

            }
        });
        assetsInputDialog.show();
    }

    private void checkAssestPasswordValidate(String token,String pass,String type) {
        HttpsUtils.checkAssestPasswordValidate(token,pass,type,this::onPasswordValidateResult);
    }

    /**
     * A non-empty result counts as passed and leads to the balance check. An empty result stops
     * the flow without a message.
     */
    private void onPasswordValidateResult(String result) {
       //验证通过
        if(!TextUtils.isEmpty(result)){
            checkAssestMoneyValidate();
        }
    }

    /**
     * Sends the token with the sale's coin quantity from selectEntity.
     */
    private void checkAssestMoneyValidate() {
        HttpsUtils.checkAssestMoneyValidate(mAssestPswEntity.getTransToken(),selectEntity.getNums(),this::onCheckMoneyResult);
    }

    /**
     * Code "0" creates the sell order. Codes "1" and "2" open the code dialog with flag 0 or 1.
     * Any other code or a null bean does nothing.
     */
    private void onCheckMoneyResult(FiatMessageBean bean) {
        if(bean!=null){
            if(Objects.equals(bean.code,"0")){
                createSellOrder(selectEntity);
            }else if(Objects.equals(bean.code,"1")){
                assestValidateCodeView(0,bean.messsage);
            }else if(Objects.equals(bean.code,"2")){
                assestValidateCodeView(1,bean.messsage);
            }
        }
    }

    /**
     * The server message is shown with the coin name appended, and the token is passed to the
     * dialog.
     */
    private void assestValidateCodeView(int flag,String content) {
        AssestCheckCodeDialog assestCheckNotDialog = new AssestCheckCodeDialog(this);
        assestCheckNotDialog.setContent(flag,content+selectEntity.getCoinName(),mAssestPswEntity.getTransToken());
        assestCheckNotDialog.setOnCommonDialogClickListener(()-> assestCheckNotDialog.dismiss());
        assestCheckNotDialog.show();
    }

    /**
     * 最终验证确认
     */
    private void createPayforResult(CheckResultEntity checkResultEntity){
        //弹窗
        if(mOrderCheckDialog==null){
            mOrderCheckDialog=new OrderCheckDialog(this);
        }
        mOrderCheckDialog.setCheckResultEntity(checkResultEntity);
        mOrderCheckDialog.setOnCommonDialogClickListener(()-> createBuyOrderFromResult(checkResultEntity));
        mOrderCheckDialog.show();

    }

    /**
     * Validates a purchase. The ad's max is turned into coins at the price; if that exceeds the
     * remaining quantity, the remaining quantity becomes the cap. For example, max 1000 at 6.5 is
     * 153.84615384 coins. With 100 left, the cap is 650.00 (rounded up), so 700 is rejected.
     * Otherwise the plain min and max apply.
     */
    private void comfirmCheck(){
        CheckResultEntity entity = new CheckResultEntity();
        //money
        entity.setType(sourceType);
        // The exchange rate is sent with trailing zeros stripped.
        entity.setExchange(optionSellBean.getPrice().stripTrailingZeros().toPlainString());
        entity.setBuyType(optType);
        entity.setPriceCoin(optionSellBean.getPriceCoin());
        if (optType == 0) {
            String money = dataBinding.etMoney.getText().toString().trim();
            String nums = TextUtils.isEmpty(money) ? "" : numsForMoney(money);
            if (TextUtils.isEmpty(money)) {
                SZToastUtils.showToast(getString(R.string.input_purchse_account));
                return;
            }
            if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.DOWN).compareTo(optionSellBean.getAvailableAmount()) == 1) {
                if ((new BigDecimal(money).compareTo(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.UP))) == 1) {
                    SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                    return;
                }else if (new BigDecimal(money).compareTo((optionSellBean.getTradeMin())) == -1) {
                    SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                    return;
                }
            } else {
                if (new BigDecimal(money).compareTo((optionSellBean.getTradeMin())) == -1) {
                    SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                    return;
                }else if (new BigDecimal(money).compareTo((optionSellBean.getTradeMax())) == 1) {
                    SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                    return;
                }
            }


            // Money is passed on exactly as typed, without the two-decimal formatting used for
            // sales.
            entity.setMoney(money);
            entity.setNums(nums);
        } else {
            String nums = dataBinding.etMoney.getText().toString().trim();
            String money = TextUtils.isEmpty(nums) ? "" : moneyForNums(nums);
            if (TextUtils.isEmpty(nums)) {
                SZToastUtils.showToast(getString(R.string.enter_the_quelity));
                return;
            }
            // Quantity mode uses the same cap test, rounded half-down. It compares the typed
            // quantity with the remaining quantity, and compares the quantity times the price with
            // the fiat limits.
            if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.HALF_DOWN).compareTo(optionSellBean.getAvailableAmount()) == 1) {
                if ((new BigDecimal(nums).compareTo(optionSellBean.getAvailableAmount())) == 1) {
                    SZToastUtils.showToast(getString(R.string.nums_greate_av_nums));
                    return;
                }else if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo((optionSellBean.getTradeMin())) == -1) {
                    SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                    return;
                }
            } else {
                if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo((optionSellBean.getTradeMin())) == -1) {
                    SZToastUtils.showToast(getString(R.string.nums_less_than_xe));
                    return;
                }else if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo((optionSellBean.getTradeMax())) == 1) {
                    SZToastUtils.showToast(getString(R.string.nums_greate_xe));
                    return;
                }
            }

            entity.setMoney(money);
            entity.setNums(nums);
        }
        // Checked after the amounts, so an unselected method is reported only once the amounts are
        // valid.
        if (selectTypeBean == null) {
            SZToastUtils.showToast(getString(R.string.select_mothod));
            return;
        }
        //判断手机号是否设置
        if(TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getMobile())){
            mobileNotTip();
            return;
        }
        entity.setPayforType(selectTypeBean.getPayType());
        entity.setCoinName(optionSellBean.getDisplayName());
        createPayforResult(entity);


    }

    /**
     * Builds the buy order: the current user is both userId and buyer, and the ad owner is the
     * seller. The ad id goes in as the sell order id, both trade fields are 1, and the coin name
     * is upper-cased. The two branches differ only in buyType.
     */
    private void createBuyOrderFromResult(CheckResultEntity entity) {
        //下单
        FiatOrderBean fiatOrderBean = new FiatOrderBean();
        fiatOrderBean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        fiatOrderBean.setUserIdBuy(MyApplication.getInstance().getSignedInUser().getId());
        fiatOrderBean.setUserIdSell(optionSellBean.getUserId());
        fiatOrderBean.setCoinId(optionSellBean.getCoinId());
        fiatOrderBean.setPrice(optionSellBean.getPrice().toPlainString());
        if (entity.getBuyType() == 0) {
            fiatOrderBean.setBuyType(0);
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
            fiatOrderBean.setAmount(entity.getNums());
        } else {
            fiatOrderBean.setAmount(entity.getNums());
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
            fiatOrderBean.setBuyType(1);
        }
        fiatOrderBean.setPayType(entity.getPayforType());
        fiatOrderBean.setOrderIdSell(optionSellBean.getId());
        fiatOrderBean.setTransType(1);
        fiatOrderBean.setTradeType(1);
        fiatOrderBean.setPriceCoin(entity.getPriceCoin());
        fiatOrderBean.setCoinName(optionSellBean.getDisplayName().toUpperCase());
        createBuyOrder(fiatOrderBean,msg->{
            //购买成功
            onBuyOrderSuccess(msg);
        });
    }

    /**
     * Closes the summary dialog if it is still showing before createBuyOrder finishes the
     * activity.
     */
    private void onBuyOrderSuccess(String msg) {
        if(mOrderCheckDialog.isShowing()){
            mOrderCheckDialog.dismiss();
        }

    }


    /**
     * Builds the sell order: the ad owner is the buyer and the current user the seller. The ad id
     * goes in as the buy order id and the trade field is 2. It carries the stored token, the
     * entered password and the resolved method's receiving details; pay type 3 alone also adds the
     * bank name.
     */
    private void createSellOrder(CheckResultEntity entity) {
        //下单
        FiatOrderBean fiatOrderBean = new FiatOrderBean();
        fiatOrderBean.setUserIdBuy(optionSellBean.getUserId());
        fiatOrderBean.setUserIdSell(MyApplication.getInstance().getSignedInUser().getId());
        fiatOrderBean.setCoinId(optionSellBean.getCoinId());
        fiatOrderBean.setPrice(optionSellBean.getPrice().toPlainString());
        if (entity.getBuyType() == 0) {
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
            fiatOrderBean.setBuyType(0);
            fiatOrderBean.setAmount(entity.getNums());

        } else {
            fiatOrderBean.setBuyType(1);
            fiatOrderBean.setAmount(entity.getNums());
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
        }
        fiatOrderBean.setPayType(selectTypeBean.getPayType());
        fiatOrderBean.setOrderIdBuy(optionSellBean.getId());
        fiatOrderBean.setTransType(2);
        fiatOrderBean.setPriceCoin(entity.getPriceCoin());
        fiatOrderBean.setTransToken(mAssestPswEntity.getTransToken());
        fiatOrderBean.setAssetPassword(assestPassword);

        //添加收款方式
        fiatOrderBean.setPaymentAccountNo(selectTypeBean.getAccountNo());
        fiatOrderBean.setPaymentUserName(selectTypeBean.getName());
        fiatOrderBean.setPaymentQrCode(selectTypeBean.getQrCode());
        if (selectTypeBean.getPayType() == 3) {
            fiatOrderBean.setPaymentBankName(selectTypeBean.getBankName());
        }
        fiatOrderBean.setCoinName(optionSellBean.getDisplayName());
        createBuyOrder(fiatOrderBean,msg->{
            //下单成功
            onSellOrderSuccess(msg);
        });
    }

    /**
     * Closes the summary dialog, if still showing, before the screen finishes after a successful
     * sale.
     */
    private void onSellOrderSuccess(String msg) {
        if(mOrderCheckDialog.isShowing()){
            mOrderCheckDialog.dismiss();
        }
    }

    /**
     * Drops the reference to the shared dialog once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOrderCheckDialog != null) {
            mOrderCheckDialog = null;
        }
    }

}
