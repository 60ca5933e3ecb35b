/*
 * Shows a bottom-anchored purchase dialog for one OptionSellBean, where the user enters either an
 * amount of the price coin or a quantity of the coin, switching between the two with tab clicks
 * that set buyType. The caller must call setCheckResultEntity before the user interacts, because
 * bindData, the debounced text watchers and onClick all read optionSellBean. Each input's watcher
 * converts it at the bean's price into a preview label. The 'all' buttons fill the input with the
 * largest value that tradeMax and availableAmount allow. Confirm checks the input against those
 * limits, packs a CheckResultEntity and hands it to OnCommonDialogClickListener.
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
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

/**
 * Handles every click itself through onClick, which dispatches on the view id.
 */
public class OptionOrderCheckDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;

    private TextView tvXe;
    private TextView tvSure;
    private TextView tvXeNum;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvPrice1;

    private TextView tvCoinName;
    private TextView tvCoinName1;
    private TextView tvMoneyCoin;
    private TextView tvNumCoin;
    private TextView tvNumPriceCoin;
    private TextView tvPriceCoin;

    private EditText etMoney;
    private EditText etNums;
    private TextView tvAllNums;
    private TextView tvAllMoney;
    private TextView tvMoney;
    private TextView tvNums;
    private LinearLayout llMoney;
    private LinearLayout llNums;
    private View viewMoney;
    private View viewNums;
    private TextView tvNumsMoney;
    private TextView tvMoneyNums;
    // 关闭弹窗
    private LinearLayout tvClose;

    /**
     * Sell offer being bought. It stays null until setCheckResultEntity runs, and every price,
     * limit and availability read in this class dereferences it without checking the bean for
     * null.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;


    /**
     * Builds the view tree and starts the input watchers right away. Data is bound later, so the
     * labels keep their layout defaults until setCheckResultEntity runs.
     */
    public OptionOrderCheckDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 点击的是哪个
     */
    private int buyType = 0;

    /**
     * Fills the amount panel and the quantity panel with the same title, limit range and price, so
     * whichever tab is visible shows matching values.
     */
    private void bindData() {
        tvTitle.setText(mContext.getString(R.string.buy_coin, optionSellBean.getCoinName()));
        // Both limits must be present to show the range; if either is null the label falls back to
        // 0.00 - 0.00 in the price coin.
        if (optionSellBean.getTradeMin() != null && optionSellBean.getTradeMax() != null) {
            tvXe.setText(mContext.getString(R.string.limit_money, optionSellBean.getTradeMin().toPlainString() + " - " + optionSellBean.getTradeMax().toPlainString() + " " + optionSellBean.getPriceCoin()));
            tvXeNum.setText(mContext.getString(R.string.limit_money, optionSellBean.getTradeMin().toPlainString() + " - " + optionSellBean.getTradeMax().toPlainString() + " " + optionSellBean.getPriceCoin()));
        } else {
            tvXe.setText(mContext.getString(R.string.limit_money, "0.00" + " - " + "0.00" + " " + optionSellBean.getPriceCoin()));
            tvXeNum.setText(mContext.getString(R.string.limit_money, "0.00" + " - " + "0.00" + " " + optionSellBean.getPriceCoin()));
        }

        // A null price leaves the price labels untouched; stripTrailingZeros turns a price such as
        // 3.500 into 3.5.
        if (optionSellBean.getPrice() != null) {
            tvPrice.setText(": " + optionSellBean.getPrice().stripTrailingZeros().toPlainString());
            tvPrice1.setText(": " + optionSellBean.getPrice().stripTrailingZeros().toPlainString());
        }

        tvMoneyCoin.setText(optionSellBean.getPriceCoin());
        tvNumCoin.setText("");
        tvNumPriceCoin.setText(optionSellBean.getPriceCoin());
        tvCoinName.setText(optionSellBean.getCoinName());
        tvCoinName1.setText(optionSellBean.getCoinName());
    }

    /**
     * Subscribes to text changes of both inputs; textChanges emits the current text on subscribe,
     * and after the 200 ms debounce skip(1) drops that first settled value, so previews only
     * change once the user types. The price is read when each value arrives, not when the watcher
     * is bound.
     */
    private void bindInputWatchers() {
        // 输入金额时换算数量
        RxTextView.textChanges(etMoney).debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String amountText = s.toString();
                        if (!TextUtils.isEmpty(amountText)) {

                            // Quantity = amount / price, truncated to 8 decimals: 100 at price 3
                            // gives 33.33333333. A zero price, or text that is not a decimal
                            // number, resets the preview as an empty amount does.
                            try {
                                tvMoneyNums.setText(numsForMoney(amountText));
                            } catch (NumberFormatException | ArithmeticException e) {
                                tvMoneyNums.setText(USDTSelectUtils.numsParse(4));
                            }

                        } else {
                            // An empty amount resets the quantity preview through
                            // USDTSelectUtils.numsParse(4).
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

        RxTextView.textChanges(etNums).debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String numsText = s.toString();
                        if (!TextUtils.isEmpty(numsText)) {

                            // Amount = quantity × price, rounded up to cents: 2.5 at price 3.001
                            // is 7.5025, shown as 7.51.
                            try {
                                tvNumsMoney.setText(moneyForNums(numsText));
                            } catch (NumberFormatException e) {
                                tvNumsMoney.setText("0.00");
                            }

                        } else {
                            // A cleared quantity shows a zero amount in the same two-decimal form
                            // used above.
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

    /** Quantity for a typed amount, as the amount watcher shows it; throws on text that isn't a number. */
    private String numsForMoney(String money) {
        return new BigDecimal(money).divide(optionSellBean.getPrice(), 8, RoundingMode.DOWN).toPlainString();
    }

    /** Amount for a typed quantity, as the quantity watcher shows it; throws on text that isn't a number. */
    private String moneyForNums(String nums) {
        return new BigDecimal(nums).multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.UP).toPlainString();
    }

    /**
     * Must run before any other method, since it looks up every view that bindData, the watchers
     * and onClick write to.
     */
    public void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogAnimationStyle);

        this.setContentView(R.layout.option_order_check_dialog);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // Multiplying by 1.0 makes the dialog span the full screen width.
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0); //宽度为屏幕百分比
        getWindow().setAttributes(p);  //设置生效

        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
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
        tvPrice1 = findViewById(R.id.tv_price_1);
        tvMoneyCoin = findViewById(R.id.tv_money_coin);
        tvNumCoin = findViewById(R.id.tv_num_coin);
        tvNumPriceCoin = findViewById(R.id.tv_num_price_coin);
        tvPriceCoin = findViewById(R.id.tv_price_coin);
        tvClose = findViewById(R.id.im_close);

        // Touching outside dismisses the dialog without calling the listener.
        this.setCanceledOnTouchOutside(true);

        // All six clickable views route to onClick, which dispatches on the view id.
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvNums.setOnClickListener(this);
        tvAllMoney.setOnClickListener(this);
        tvAllNums.setOnClickListener(this);

        etMoney.setHint(mContext.getString(R.string.input_purchse_account));
        etNums.setHint(mContext.getString(R.string.enter_the_quelity));

        tvAllMoney.setText(mContext.getString(R.string.all));
        tvAllNums.setText(mContext.getString(R.string.all));

        //输入框 只能输入两位小数点
        InputFilter[] filters = {new MyInputFilter(2)};
        etMoney.setFilters(filters);
        //输入框 只能输入8位小数点
        InputFilter[] filters1 = {new MyInputFilter(8)};
        etNums.setFilters(filters1);
        bindInputWatchers();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_all_money:
                // The 'all' amount is the smaller of two caps. If tradeMax buys more coins than
                // are available, it uses available × price rounded up to cents, otherwise tradeMax
                // itself. Example: tradeMax 1000, price 4 and available 200 give 250 > 200, so
                // 800.00 is filled in.
                if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.HALF_DOWN).doubleValue() > optionSellBean.getAvailableAmount().doubleValue()) {
                    // Setting the text also fires the debounced money watcher, which refreshes the
                    // quantity preview.
                    etMoney.setText(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.UP).toPlainString());
                } else {
                    etMoney.setText(optionSellBean.getTradeMax().setScale(2, RoundingMode.UP).toPlainString());
                }
                break;
            case R.id.tv_all_nums:
                if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.HALF_DOWN).doubleValue() > optionSellBean.getAvailableAmount().doubleValue()) {
                    // Same cap expressed in coins: with the numbers above it fills 200. Otherwise
                    // it fills tradeMax / price truncated to 8 decimals, with trailing zeros
                    // stripped.
                    etNums.setText(optionSellBean.getAvailableAmount().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                } else {
                    etNums.setText(optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                }
                break;
            case R.id.tv_money:
                // buyType 0 marks the amount tab as active, and confirm reads it to choose which
                // input to check. The tab text colour, underline and input row are switched
                // together.
                buyType = 0;
                tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                viewMoney.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.VISIBLE);
                tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                viewNums.setVisibility(View.GONE);
                llNums.setVisibility(View.GONE);

                break;
            case R.id.tv_nums:
                // buyType 1 selects the quantity tab; the hidden amount panel keeps its text.
                buyType = 1;
                tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                viewMoney.setVisibility(View.GONE);
                llMoney.setVisibility(View.GONE);
                tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                viewNums.setVisibility(View.VISIBLE);
                llNums.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_sure:
                // Fields shared by both modes are set before the checks. An early return on any
                // failed check discards this object and leaves the dialog open after a toast.
                CheckResultEntity result = new CheckResultEntity();
                result.setType(1);
                result.setExchange(optionSellBean.getPrice().toPlainString());
                result.setBuyType(buyType);
                result.setPriceCoin(optionSellBean.getPriceCoin());
                if (buyType == 0) {
                    String money = etMoney.getText().toString().trim();
                    // The quantity is worked out from the entered amount below, with the same
                    // rounding the preview label uses.
                    String num;
                    if (TextUtils.isEmpty(money)) {
                        SZToastUtils.showToast(mContext.getString(R.string.input_purchse_account));
                        return;
                    }
                    try {
                        num = numsForMoney(money);
                    } catch (NumberFormatException e) {
                        SZToastUtils.showToast(mContext.getString(R.string.input_purchse_account));
                        return;
                    }
                    //最大可买数量如果大于可用数量则 输入值和可用数量比
                    if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.DOWN).compareTo(optionSellBean.getAvailableAmount()) == 1) {
                        if (new BigDecimal(money).compareTo(optionSellBean.getAvailableAmount().multiply(optionSellBean.getPrice()).setScale(2, RoundingMode.UP)) == 1) {
                            SZToastUtils.showToast(R.string.nums_greate_av_nums);
                            return;
                        } else if (new BigDecimal(money).compareTo(optionSellBean.getTradeMin()) == -1) {
                            SZToastUtils.showToast(R.string.nums_less_than_xe);
                            return;
                        }
                    } else {
                        // Otherwise the amount must lie in [tradeMin, tradeMax], with both ends
                        // allowed.
                        if (new BigDecimal(money).compareTo(optionSellBean.getTradeMin()) == -1) {
                            SZToastUtils.showToast(R.string.nums_less_than_xe);
                            return;
                        } else if (new BigDecimal(money).compareTo(optionSellBean.getTradeMax()) == 1) {
                            SZToastUtils.showToast(R.string.nums_greate_xe);
                            return;
                        }
                    }

                    result.setMoney(money);
                    result.setNums(num);
                } else {
                    String nums = etNums.getText().toString().trim();
                    // The matching amount is worked out from the entered quantity below, rounded
                    // up to cents as the preview label is.
                    String num;
                    if (TextUtils.isEmpty(nums)) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_the_quelity));
                        return;
                    }
                    try {
                        num = moneyForNums(nums);
                    } catch (NumberFormatException e) {
                        SZToastUtils.showToast(mContext.getString(R.string.enter_the_quelity));
                        return;
                    }
                    //最大可买数量如果大于可用数量则 输入数量和可用数量比
                    if (optionSellBean.getTradeMax().divide(optionSellBean.getPrice(), 8, RoundingMode.HALF_DOWN).compareTo(optionSellBean.getAvailableAmount()) == 1) {
                        if (new BigDecimal(nums).compareTo(optionSellBean.getAvailableAmount()) == 1) {
                            SZToastUtils.showToast(R.string.nums_greate_av_nums);
                            return;
                        } else if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMin()) == -1) {
                            SZToastUtils.showToast(R.string.nums_less_than_xe);
                            return;
                        }
                    } else {
                        if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMin()) == -1) {
                            SZToastUtils.showToast(R.string.nums_less_than_xe);
                            return;
                        } else if (new BigDecimal(nums).multiply(optionSellBean.getPrice()).compareTo(optionSellBean.getTradeMax()) == 1) {
                            SZToastUtils.showToast(R.string.nums_greate_xe);
                            return;
                        }
                    }

                    result.setMoney(num);
                    result.setNums(nums);
                    // Only quantity mode sets the coin name on the result.
                    result.setCoinName(optionSellBean.getCoinName());
                }

                // Without a registered listener, the confirm click runs the checks but neither
                // delivers the result nor dismisses the dialog.
                if (commonDialogClickListener != null) {
                    commonDialogClickListener.onConfirmClick(result);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Stores the offer and refreshes the labels at once. It must run after construction and before
     * the user clicks or types, since every handler reads this bean.
     */
    public void setCheckResultEntity(OptionSellAllBean.OptionSellBean entity) {
        this.optionSellBean = entity;
        bindData();
    }

    OnCommonDialogClickListener commonDialogClickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonDialogClickListener = listener;
    }

    /**
     * Receives the checked order; onClick calls it on the main thread just before the dialog
     * dismisses.
     */
    public interface OnCommonDialogClickListener {
        void onConfirmClick(CheckResultEntity entity);
    }
}
