/*
 * Runs a bottom quick-recharge dialog in which the user enters either a fiat amount to spend or a
 * coin quantity to buy, sees the converted figure live, and confirms a CoinRechargeBean to the
 * listener. The layout is inflated with data binding in the constructor, so the views exist before
 * show. setCoinName must then be called to choose the coin, fix the reference rate exChange and
 * the fiat label, and draw the starting mode. Mode taps change buyType and redraw the labels. The
 * debounced text watcher converts input using exChange, and onSureClick checks the minimum and
 * packs the two figures.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRechargeBean;
import com.mibenix.probe.databinding.DialogFastRechargeBinding;
import com.mibenix.probe.utils.USDTSelectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public class FastRechargeDialog extends BaseDialog {

    OnCommonDialogClickListener listener;
    private Context mContext;
    /**
     * 0 means the input is a fiat amount and the result shows coins; 1 means the input is a coin
     * quantity and the result shows fiat. Defaults to 0.
     */
    private int buyType;
    private DialogFastRechargeBinding dataBinding;
    /**
     * 1 for EURC priced in EUR (sourceType 1), 0 otherwise; used only to pick EUR or CNY in the
     * below-minimum toast.
     */
    private int coinType;
    private String coinName = "EURC";

    public FastRechargeDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Reference rate as a decimal string of fiat per coin. It is set only in setCoinName and
     * parsed as a BigDecimal on every conversion, so conversions depend on that call having run.
     */
    private String exChange;//参考价参数

    /**
     * 刷新界面
     */
    private void refreshBuyTypeUi() {
        // Highlights the active tab and swaps which label shows fiat and which shows the coin. It
        // also clears the input and the result, so no figure computed in the other mode remains.
        switch (buyType) {
            case 0:
                dataBinding.tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.precurrency_text_color));
                dataBinding.viewMoney.setVisibility(View.VISIBLE);
                dataBinding.tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                dataBinding.viewNums.setVisibility(View.GONE);
                dataBinding.etMoney.setHint(mContext.getString(R.string.input_purchse_account));
                // EURC shows CNY for sourceType 0 and EUR for sourceType 1; every other coin shows
                // CNY.
                if ("EURC".equals(coinName)) {
                    if (sourceType == 0) {
                        dataBinding.tvPriceCoin.setText("CNY");
                    } else if (sourceType == 1) {
                        dataBinding.tvPriceCoin.setText("EUR");
                    }
                } else {
                    dataBinding.tvPriceCoin.setText("CNY");
                }
                dataBinding.tvCoinName.setText(coinName);
                dataBinding.etMoney.setText("");
                dataBinding.tvPrice.setText("--");
                break;
            case 1:
                dataBinding.tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.precurrency_text_color));
                dataBinding.viewNums.setVisibility(View.VISIBLE);
                dataBinding.tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                dataBinding.viewMoney.setVisibility(View.GONE);
                dataBinding.etMoney.setHint(mContext.getString(R.string.enter_the_quelity));
                if ("EURC".equals(coinName)) {
                    if (sourceType == 0) {
                        dataBinding.tvCoinName.setText("CNY");
                    } else if (sourceType == 1) {
                        dataBinding.tvCoinName.setText("EUR");
                    }
                } else {
                    dataBinding.tvCoinName.setText("CNY");
                }
                dataBinding.tvPriceCoin.setText(coinName);
                dataBinding.etMoney.setText("");
                dataBinding.tvPrice.setText("--");

                break;
        }
    }

    /**
     * Set by setCoinName; for EURC, 0 selects a CNY price and 1 selects a fixed 1.00 EUR rate.
     */
    private int sourceType = 0;

    /**
     * 监听输入余额
     */
    private void bindMoneyWatcher() {
        // Debounce waits for 600 ms without typing before converting, so one calculation runs per
        // pause instead of per keystroke. skip(1) drops the first value that gets through,
        // normally the text that textChanges emits on subscription. observeOn returns to the main
        // thread because debounce emits on a background scheduler.
        RxTextView.textChanges(dataBinding.etMoney)
                .debounce(600, TimeUnit.MILLISECONDS)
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
                            // Input is parsed as an int, so only whole numbers convert; zero
                            // clears the field and shows --.
                            int money;
                            try {
                                money = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (money > 0) {
                                dataBinding.tvPrice.setText(convertInput(content));
                            } else {
                                dataBinding.etMoney.setText("");
                                dataBinding.tvPrice.setText("--");
                            }

                        } else {
                            dataBinding.etMoney.setText("");
                            dataBinding.tvPrice.setText("--");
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

    private void bindClickListeners() {
        dataBinding.rlMoney.setOnClickListener(this::onMoneyTypeClick);
        dataBinding.rlNums.setOnClickListener(this::onNumsTypeClick);
        dataBinding.rlClose.setOnClickListener(this::onCloseClick);
        dataBinding.tvSure.setOnClickListener(this::onSureClick);
    }

    private void onMoneyTypeClick(View view) {
        buyType = 0;
        refreshBuyTypeUi();
    }

    private void onNumsTypeClick(View view) {
        buyType = 1;
        refreshBuyTypeUi();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        // An empty input stops here with the hint that matches the current mode.
        if (TextUtils.isEmpty(dataBinding.etMoney.getText().toString().trim())) {
            if (buyType == 0) {
                SZToastUtils.showToast(mContext.getString(R.string.input_purchse_account));
            } else {
                SZToastUtils.showToast(mContext.getString(R.string.enter_the_quelity));
            }
            return;
        }
        String typedValue = dataBinding.etMoney.getText().toString().trim();
        String convertedValue = convertInput(typedValue);
        CoinRechargeBean rechargeBean = new CoinRechargeBean();
        rechargeBean.setBuyType(buyType);
        if (buyType == 0) {

            // In amount mode the typed amount must be at least 100, so 99 is rejected and 100
            // passes; the computed coin count is stored as nums.
            BigDecimal amount = new BigDecimal(typedValue);
            if (amount.compareTo(new BigDecimal(100)) == -1) {
                if (coinType == 1) {
                    SZToastUtils.showToast(mContext.getString(R.string.starting_from_100, "EUR"));
                } else {
                    SZToastUtils.showToast(mContext.getString(R.string.starting_from_100, "CNY"));
                }
                return;
            }
            rechargeBean.setMoney(typedValue);
            rechargeBean.setNums(convertedValue);
        } else {
            // In quantity mode the minimum applies to the computed fiat, not to the
            // typed quantity. The two figures are also stored the other way round: the input goes
            // to nums and the computed value goes to money.
            double fiatValue = Double.parseDouble(convertedValue);
            if (fiatValue < 100) {
                if (coinType == 1) {
                    SZToastUtils.showToast(mContext.getString(R.string.starting_from_100, "EUR"));
                } else {
                    SZToastUtils.showToast(mContext.getString(R.string.starting_from_100, "CNY"));
                }
                return;
            }
            rechargeBean.setNums(typedValue);
            rechargeBean.setMoney(convertedValue);
        }
        // The dialog dismisses only when a listener is set; without one, a valid tap has no
        // visible effect.
        if (listener != null) {
            listener.onConfirmClick(rechargeBean);
            dismiss();
        }
    }

    private String convertInput(String content) {
        if (buyType == 0) {
            // Amount to coins is amount divided by the rate, truncated to 2 places; e.g. 100 /
            // 7.15 = 13.986…, shown as 13.98.
            return new BigDecimal(content).divide(new BigDecimal(exChange), 2, RoundingMode.DOWN).toPlainString();
        }
        // Coins to amount is the rate times the quantity, rounded up to 2 places; e.g. 7.15 × 13
        // = 92.95. Rounding up means the shown cost is never below the exact product.
        return new BigDecimal(exChange).multiply(new BigDecimal(content)).setScale(2, RoundingMode.UP).toPlainString();
    }

    public void initView() {
        // Runs from the constructor, so the window is set up and the binding exists before show()
        // or setCoinName is called.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fast_recharge, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        bindClickListeners();
        bindMoneyWatcher();
    }

    /**
     * 设置币的名字，默认
     */
    public void setCoinName(String coinName, int sourceType) {
        // An empty name keeps the previous coin, EURC by default, while sourceType is always
        // replaced.
        if (!TextUtils.isEmpty(coinName)) {
            this.coinName = coinName;
        }
        this.sourceType = sourceType;
        dataBinding.tvTitle.setText(mContext.getString(R.string.fast_recharge_coin, this.coinName));
        CoinBean coinInfo = null;
        // Rate sources: USDT always uses the application-wide rate. EURC with sourceType 0, and
        // every other coin, uses the coin's CNY price truncated to 2 places, falling back to the
        // application rate when the coin or its price is missing. EURC with sourceType 1 uses a
        // fixed 1.00 EUR.
        if ("USDT".equals(this.coinName)) {
            exChange = MyApplication.getInstance().getExChange();
            dataBinding.tvCoinCkj.setText(mContext.getString(R.string.cankaijia) + exChange + " CNY/" + this.coinName);
            coinType = 0;
        } else if ("EURC".equals(this.coinName)) {
            if (sourceType == 0) {
                coinInfo = USDTSelectUtils.getCoinInfo(this.coinName);
                if (coinInfo == null || coinInfo.getPriceCny() == null) {
                    exChange = MyApplication.getInstance().getExChange();
                } else {
                    // Truncation drops extra digits, e.g. a CNY price of 7.158 becomes 7.15.
                    exChange = coinInfo.getPriceCny().setScale(2, RoundingMode.DOWN).toPlainString();
                }
                dataBinding.tvCoinCkj.setText(mContext.getString(R.string.cankaijia) + exChange + " CNY/" + this.coinName);
                coinType = 0;
            } else if (sourceType == 1) {
                exChange = "1.00";
                dataBinding.tvCoinCkj.setText(mContext.getString(R.string.cankaijia) + exChange + " EUR/" + this.coinName);
                coinType = 1;
            }
        } else {
            coinInfo = USDTSelectUtils.getCoinInfo(this.coinName);
            if (coinInfo == null || coinInfo.getPriceCny() == null) {
                exChange = MyApplication.getInstance().getExChange();
            } else {
                exChange = coinInfo.getPriceCny().setScale(2, RoundingMode.DOWN).toPlainString();
            }
            dataBinding.tvCoinCkj.setText(mContext.getString(R.string.cankaijia) + exChange + " CNY/" + this.coinName);
            coinType = 0;
        }

        // Redraws the current mode so the labels follow the new coin and any earlier input and
        // result are cleared.
        refreshBuyTypeUi();
    }


    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick(CoinRechargeBean rechargeBean);

    }
}
