/*
 * A bottom-anchored sell dialog for one offer: the user enters either a money amount or a coin
 * quantity, the other value is derived live from the offer price, and on confirm the input is
 * checked against the offer's trade limits, the offer's available amount and the user's balance.
 * The constructor builds the views and starts the input watchers. setCheckResultEntity must then
 * supply the offer before the user types or taps, because the watchers and click handlers all read
 * optionSellBean. It also fetches the balance into mTransferAllBean asynchronously. A passing
 * confirm packs the values into a CheckResultEntity, hands it to the registered listener and
 * dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Acts as its own click listener, so every clickable view is routed through onClick by view ID.
 */
public class OptionOrderSellDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private EditText etMoney, etNums;
    private LinearLayout tvClose;
    private TextView tvTitle, tvPrice, tvAllMoney, tvAllNums, tvXe, tvSure, tvMoneyNums, tvNumsMoney, tvMoney, tvNums, tvXeNum;
    private TextView tvUserAssets, tvNumCoin, tvPrice1;
    private LinearLayout llMoney, llNums;
    private View viewMoney, viewNums;
    /**
     * 0 means the money tab is active and 1 the quantity tab; it starts at 0 as an int field and
     * is copied into the confirmed entity.
     */
    private int buyType;
    private TextView tvCoinName, tvCoinName1;
    /**
     * Supplies price, coin names, trade limits and available amount to every calculation; null
     * until setCheckResultEntity runs.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;

    /**
     * First record of the balance response; it stays null until the request succeeds with data,
     * and the two All buttons do nothing while it is null.
     */
    private TransferAllBean mTransferAllBean = null;

    public OptionOrderSellDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Both tabs carry their own limit, price and coin-name labels, so each pair receives identical
     * text. If either limit is null, a fixed placeholder range is shown. The price labels are left
     * unchanged when the price is null.
     */
    private void refreshOptionInfo() {
        tvTitle.setText(mContext.getString(R.string.seller_usdt,optionSellBean.getCoinName()));
        if(optionSellBean.getTradeMin() != null &&optionSellBean.getTradeMax() != null){
            tvXe.setText(mContext.getString(R.string.limit_money,optionSellBean.getTradeMin().toPlainString() + " - " + optionSellBean.getTradeMax().toPlainString()+" "+optionSellBean.getPriceCoin()));
            tvXeNum.setText(mContext.getString(R.string.limit_money,optionSellBean.getTradeMin().toPlainString() +" - "+ optionSellBean.getTradeMax().toPlainString()+" "+optionSellBean.getPriceCoin()));
        } else{
            tvXe.setText(mContext.getString(R.string.limit_money,"0.00" + " - " + "0.0000"+" "+optionSellBean.getPriceCoin()));
            tvXeNum.setText(mContext.getString(R.string.limit_money,"0.00" + " - " + "0.0000"+" "+optionSellBean.getPriceCoin()));
        }
        if(optionSellBean.getPrice() != null){
            tvPrice.setText(": "+optionSellBean.getPrice().toPlainString());
            tvPrice1.setText(": "+optionSellBean.getPrice().toPlainString());
        }

        tvCoinName.setText(optionSellBean.getCoinName());
        tvCoinName1.setText(optionSellBean.getCoinName());
    }

    private void bindInputWatchers() {
        // Debounce makes the conversion run only after typing pauses for 200 ms, and skip(1) drops
        // the first value, which is the field's text at subscription. Debounce delivers on a
        // background scheduler, so observeOn moves setText back to the main thread.
        RxTextView.textChanges(etMoney)
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String content = charSequence.toString();
                        if (!TextUtils.isEmpty(content)) {
                            // Quantity is money divided by price, kept to 8 decimals and rounded
                            // up; e.g. 100 / 7.3 = 13.6986301369… gives 13.69863014, and 100 / 4
                            // gives 25.00000000, shown as "25" after stripping zeros.
                            try {
                                tvMoneyNums.setText(numsForMoney(content));
                            } catch (NumberFormatException e) {
                                tvMoneyNums.setText(USDTSelectUtils.numsParse(4));
                            }
                        } else {
                            // Cleared input resets the derived quantity to the text returned by
                            // numsParse(4) instead of dividing.
                            tvMoneyNums.setText(USDTSelectUtils.numsParse(4));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Mirror of the money watcher for the quantity tab, with the same debounce, skip and
        // thread switch.
        RxTextView.textChanges(etNums)
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String nums = charSequence.toString();
                        if (!TextUtils.isEmpty(nums)) {
                            // Money is quantity times price truncated to 2 decimals; e.g.
                            // 1.23456789 × 7.3 = 9.012345597 shows 9.01.
                            try {
                                tvNumsMoney.setText(moneyForNums(nums));
                            } catch (NumberFormatException e) {
                                tvNumsMoney.setText("0.00");
                            }
                        } else {
                            tvNumsMoney.setText("0.00");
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

    /** Quantity for a typed money, as the money watcher shows it; throws on text that isn't a number. */
    private String numsForMoney(String money) {
        return new BigDecimal(money).divide(optionSellBean.getPrice(), 8, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    /** Money for a typed quantity, as the quantity watcher shows it; throws on text that isn't a number. */
    private String moneyForNums(String nums) {
        return new BigDecimal(nums).multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Posts the current user's id and the coin id, runs the call on an IO thread and handles the
     * reply on the main thread. Only result code 1 is acted on; other codes and errors leave both
     * the label and mTransferAllBean unchanged.
     */
    private void loadUserAssets(int coinId) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .addParam("coinId", coinId)
                .build();
        ApiBase.getInstance().getAssetsApi().getLegalCoint(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResultList<TransferAllBean> dataHttpResult) {
                        if (dataHttpResult.getResultCode() == 1) {
                            List<TransferAllBean> productList = dataHttpResult.getData();
                            if (productList != null && productList.size() > 0) {
                                // Only the first record of the list is used as the balance.
                                mTransferAllBean = productList.get(0);
                                if(mTransferAllBean.getAvailable() != null){
                                    // Balance is truncated to 2 decimals for display, e.g. 12.3456
                                    // shows 12.34; a missing value or an empty list shows 0.00
                                    // instead.
                                    tvUserAssets.setText(mTransferAllBean.getAvailable().setScale(2,RoundingMode.DOWN) + " "+ optionSellBean.getCoinName());
                                } else {
                                    tvUserAssets.setText("0.00 "+optionSellBean.getCoinName());
                                }
                            } else {
                                tvUserAssets.setText("0.00 "+optionSellBean.getCoinName());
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
    }

    /**
     * Runs from the constructor, before any offer exists, so it only wires views, listeners,
     * filters and watchers. The window sits at the bottom with a slide animation and spans the
     * full screen width.
     */
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        setContentView(R.layout.option_order_sell_dialog);
        //获得Window对象的布局参数
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A factor of 1 makes the dialog exactly as wide as the screen.
        params.width = ScreenUtils.getScreenWidth(mContext) * 1;
        getWindow().setAttributes(params);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvPrice1 = findViewById(R.id.tv_price_1);
        etMoney = findViewById(R.id.et_money);
        etNums = findViewById(R.id.et_nums);
        tvAllNums = findViewById(R.id.tv_all_nums);
        tvAllMoney = findViewById(R.id.tv_all_money);
        tvXe = findViewById(R.id.tv_xe);
        tvSure = findViewById(R.id.tv_sure);
        tvMoneyNums = findViewById(R.id.tv_money_nums);
        tvNumsMoney = findViewById(R.id.tv_nums_money);
        tvMoney = findViewById(R.id.tv_money);
        tvNums = findViewById(R.id.tv_nums);
        viewMoney = findViewById(R.id.view_money);
        viewNums = findViewById(R.id.view_nums);
        llMoney = findViewById(R.id.ll_money);
        llNums = findViewById(R.id.ll_nums);
        tvXeNum = findViewById(R.id.tv_xe_num);
        tvCoinName = findViewById(R.id.tv_coin_name);
        tvCoinName1 = findViewById(R.id.tv_coin_name1);
        tvUserAssets = findViewById(R.id.tv_user_assets);
        tvNumCoin = findViewById(R.id.tv_num_coin);
        tvClose = findViewById(R.id.im_close);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvNums.setOnClickListener(this);
        tvAllMoney.setOnClickListener(this);
        tvAllNums.setOnClickListener(this);
        etMoney.setHint(mContext.getString(R.string.enter_sell_account));
        etNums.setHint(mContext.getString(R.string.enter_sell_nums));
        tvAllMoney.setText(mContext.getString(R.string.all));
        tvAllNums.setText(mContext.getString(R.string.all));
        // The arguments 2 and 8 match the decimal scales the conversions and All buttons write
        // into each field.
        etMoney.setFilters(new InputFilter[]{new MyInputFilter(2)});
        etNums.setFilters(new InputFilter[]{new MyInputFilter(8)});
        // The watchers read optionSellBean when they emit, not when they are bound here, so the
        // offer only has to be set before the first edit.
        bindInputWatchers();
    }


    @Override
    public void onClick(View view) {
        // Setting text in the money or quantity field from the All buttons also fires the matching
        // watcher, so the derived value updates as well.
        switch (view.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            // Fills the money field with the largest allowed amount: the smaller capacity (offer
            // available or user balance) times price, capped at tradeMax and truncated to 2
            // decimals. E.g. balance 50, offer 20, price 7.3, max 100: 20 × 7.3 = 146 exceeds 100,
            // so 100.00 is entered; with max 200 it would be 146.00.
            case R.id.tv_all_money:
                if(mTransferAllBean != null && mTransferAllBean.getAvailable() != null){
                    // Compared as doubles; when balance equals the offer amount the else branch
                    // runs, which uses the balance, the same number.
                    if(mTransferAllBean.getAvailable().doubleValue() > optionSellBean.getAvailableAmount().doubleValue()){
                        if(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1){
                            etMoney.setText(optionSellBean.getTradeMax().setScale(2,RoundingMode.DOWN).toPlainString());
                        } else {
                            etMoney.setText(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2,RoundingMode.DOWN).toPlainString());
                        }
                    }else {
                        if(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).doubleValue()> optionSellBean.getTradeMax().doubleValue()){
                            etMoney.setText(optionSellBean.getTradeMax().setScale(2,RoundingMode.DOWN).toPlainString());
                        }else{
                            etMoney.setText(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).setScale(2,RoundingMode.DOWN).toPlainString());
                        }
                    }
                } else {
                    // Without a loaded balance the button does nothing.
                    return;
                }
                break;
            // Quantity version of the All button. If the balance is strictly larger, the offer
            // amount is the capacity. Otherwise the balance is, and the maximum quantity tradeMax
            // / price is substituted when that capacity is worth more than tradeMax. E.g. max 100,
            // price 7.3 gives 13.69863013 (rounded down); balance 10 against offer 30 at 7.3 is
            // worth 73, under the max, so 10 is entered.
            case R.id.tv_all_nums:
                if(mTransferAllBean != null && mTransferAllBean.getAvailable() != null){
                    // compareTo returning 1 means strictly greater, so an equal balance goes to
                    // the else branch.
                    if(mTransferAllBean.getAvailable().compareTo(optionSellBean.getAvailableAmount()) == 1){
                        if(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1){
                            etNums.setText(optionSellBean.getTradeMax().divide(optionSellBean.getPrice(),8,RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                        }else{
                            etNums.setText(optionSellBean.getAvailableAmount().setScale(8,RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                        }
                    }else {
                        // Balance worth is only checked against tradeMax when the offer worth
                        // already exceeds it; otherwise the whole balance is entered.
                        if(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1){
                            if(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1){
                                etNums.setText(optionSellBean.getTradeMax().divide(optionSellBean.getPrice(),8,RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                            }else{
                                etNums.setText(mTransferAllBean.getAvailable().setScale(8,RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                            }
                        }else{
                            etNums.setText(mTransferAllBean.getAvailable().setScale(8,RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                        }
                    }
                } else {
                    return;
                }
                break;
            // Switches to the money tab: highlights its title and underline, shows its input row
            // and hides the quantity row; tv_nums does the reverse.
            case R.id.tv_money:
                buyType = 0;
                tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                viewMoney.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.VISIBLE);
                tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                viewNums.setVisibility(View.GONE);
                llNums.setVisibility(View.GONE);
                break;
            case R.id.tv_nums:
                buyType = 1;
                tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                viewMoney.setVisibility(View.GONE);
                llMoney.setVisibility(View.GONE);
                tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                viewNums.setVisibility(View.VISIBLE);
                llNums.setVisibility(View.VISIBLE);
                break;
            // Builds the result with type 1, the active tab, the price as exchange and the price
            // coin. Each failed check below shows a toast and returns with the dialog still open.
            case R.id.tv_sure:
                CheckResultEntity checkResultEntity = new CheckResultEntity();
                checkResultEntity.setType(1);
                checkResultEntity.setBuyType(buyType);
                checkResultEntity.setExchange(optionSellBean.getPrice().toPlainString());
                checkResultEntity.setPriceCoin(optionSellBean.getPriceCoin());
                // Formats the confirmed money to exactly two decimals, e.g. "100" becomes
                // "100.00".
                DecimalFormat df = new DecimalFormat("0.00");
                if (buyType == 0) {
                    String money = etMoney.getText().toString().trim();
                    // The quantity is worked out from the typed money, as the money watcher does.
                    String nums;
                    if (TextUtils.isEmpty(money)) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_sell_account));
                        return;
                    }
                    try {
                        nums = numsForMoney(money);
                    } catch (NumberFormatException e) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_sell_account));
                        return;
                    }
                    // The money must lie within tradeMin and tradeMax inclusive.
                    if (new BigDecimal(money).compareTo(optionSellBean.getTradeMin()) == -1) {
                        SZToastUtils.showToast(R.string.nums_less_than_xe);
                        return;
                    }
                    if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1) {
                        SZToastUtils.showToast(R.string.nums_greate_xe);
                        return;
                    }
                    // Same capacity branching as the All-money button: the money is capped by
                    // either tradeMax or the smaller of offer and balance worth, each worth
                    // truncated to 2 decimals.
                    if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
                        SZToastUtils.showToast(R.string.nums_greate_av_nums);
                        return;
                    }
                    if(mTransferAllBean.getAvailable().doubleValue() > optionSellBean.getAvailableAmount().doubleValue()){
                        if(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1){
                            if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1){
                                SZToastUtils.showToast(R.string.nums_greate_av_nums);
                                return;
                            }
                        } else {
                            // E.g. offer 20 at price 7.3 is worth 146.00, so 146.01 is rejected
                            // while 146.00 passes.
                            if ((new BigDecimal(money)).compareTo(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2,RoundingMode.DOWN)) == 1) {
                                SZToastUtils.showToast(R.string.nums_greate_xe);
                                return;
                            }
                        }
                    } else {
                        if(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).doubleValue()> optionSellBean.getTradeMax().doubleValue()){
                            if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1){
                                SZToastUtils.showToast(R.string.nums_greate_xe);
                                return;
                            }
                        }else{
                            // Here the balance is the smaller capacity and its worth is below
                            // tradeMax, so the money may not exceed balance × price truncated.
                            if ((new BigDecimal(money)).compareTo(mTransferAllBean.getAvailable().multiply(optionSellBean.getPrice()).setScale(2,RoundingMode.DOWN)) == 1) {
                                SZToastUtils.showToast(R.string.nums_greate_av_nums);
                                return;
                            }
                        }
                    }
                    // Money and the derived quantity are stored as text; the coin name is only set
                    // in quantity mode.
                    checkResultEntity.setMoney(df.format(Double.parseDouble(money)));
                    checkResultEntity.setNums(nums);
                } else {
                    String nums = etNums.getText().toString().trim();
                    // In quantity mode the limits are checked against the money derived from the
                    // typed quantity, computed the same way as the quantity watcher does.
                    String money;
                    if (TextUtils.isEmpty(nums)) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_sell_nums));
                        return;
                    }
                    try {
                        money = moneyForNums(nums);
                    } catch (NumberFormatException e) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_sell_nums));
                        return;
                    }
                    if (new BigDecimal(money).compareTo(optionSellBean.getTradeMin()) == -1) {
                        SZToastUtils.showToast(R.string.nums_less_than_xe);
                        return;
                    }
                    if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1) {
                        SZToastUtils.showToast(R.string.nums_greate_xe);
                        return;
                    }
                    // The typed quantity may not exceed the user's balance.
                    if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null || new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) == 1) {
                        SZToastUtils.showToast(R.string.nums_greate_av_nums);
                        return;
                    }
                    // Reached only when the quantity is within the balance; it must then also not
                    // exceed the offer's available amount.
                    if(new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) == -1 || new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) == 0){
                        if(new BigDecimal(nums).compareTo(optionSellBean.getAvailableAmount()) == 1){
                            SZToastUtils.showToast(R.string.nums_greate_av_nums);
                            return;
                        }
                    }
                    checkResultEntity.setMoney(df.format(Double.parseDouble(money)));
                    checkResultEntity.setNums(nums);
                    checkResultEntity.setCoinName(optionSellBean.getCoinName());
                }
                // The entity is delivered and the dialog closed only when a listener is
                // registered; without one the dialog stays open.
                if (commonDialogClickListener != null) {
                    commonDialogClickListener.onConfirmClick(checkResultEntity);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Stores the offer, fills the labels from it and requests the balance for its coin. Call it
     * after construction and before showing, since inputs and buttons all read the offer.
     */
    public void setCheckResultEntity(OptionSellAllBean.OptionSellBean sellBean) {
        this.optionSellBean = sellBean;
        refreshOptionInfo();
        loadUserAssets(optionSellBean.getCoinId());
    }

    /**
     * Receives the validated result; it may stay null, in which case confirm validates but does
     * nothing further.
     */
    OnCommonDialogClickListener commonDialogClickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        commonDialogClickListener = listener;
    }

    /**
     * Callback for a confirmed sell; the entity carries the tab, price, money, quantity and price
     * coin, plus the coin name in quantity mode.
     */
    public interface OnCommonDialogClickListener {
        void onConfirmClick(CheckResultEntity bean);
    }
}
