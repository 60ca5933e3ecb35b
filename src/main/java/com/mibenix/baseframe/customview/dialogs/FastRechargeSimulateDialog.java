/*
 * Bottom-sheet dialog that previews a quick purchase of a coin priced in CNY and hands the
 * confirmed order to a listener. buyType picks between entering a CNY amount (0) or a coin
 * quantity (1); updateBuyTypeViews swaps labels and clears the input whenever it changes. A
 * debounced text stream recomputes the counterpart value into tvPrice using the price from
 * mCoinBean. The confirm button validates the input and packs the entered and computed values into
 * a CoinRechargeBean. setCoinName should run after construction and before input arrives, since it
 * is what loads mCoinBean.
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
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRechargeBean;
import com.mibenix.probe.databinding.DialogFastRechargeSimulateBinding;
import com.mibenix.probe.utils.USDTSelectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public class FastRechargeSimulateDialog extends BaseDialog {
    OnCommonDialogClickListener commonClickListener;

    private Context mContext;
    private DialogFastRechargeSimulateBinding dataBinding;
    private String coinName = "EURC";
    /**
     * 0 means the user types a CNY amount, 1 means a coin quantity; starts at 0 by field default.
     */
    private int buyType;
    /**
     * Looked up in setCoinName and read by every conversion in watchMoneyInput.
     */
    private CoinBean mCoinBean;

    public FastRechargeSimulateDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Restyles the two tabs, swaps the hint and unit labels, and clears etMoney and tvPrice so a
     * value typed under one mode is never reused under the other.
     */
    private void updateBuyTypeViews() {
        switch (buyType) {
            case 0:
                dataBinding.tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.precurrency_text_color));
                dataBinding.viewMoney.setVisibility(View.VISIBLE);

                dataBinding.tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                dataBinding.viewNums.setVisibility(View.GONE);

                dataBinding.etMoney.setHint(mContext.getString(R.string.input_purchse_account));
                dataBinding.tvPriceCoin.setText("CNY");
                dataBinding.tvCoinName.setText(USDTSelectUtils.getObjectString(coinName));

                dataBinding.etMoney.setText("");
                dataBinding.tvPrice.setText("--");
                break;
            case 1:
                dataBinding.tvNums.setTextColor(ColorUtils.getColor(mContext, R.color.precurrency_text_color));
                dataBinding.viewNums.setVisibility(View.VISIBLE);

                dataBinding.tvMoney.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
                dataBinding.viewMoney.setVisibility(View.GONE);

                dataBinding.etMoney.setHint(mContext.getString(R.string.enter_the_quelity));
                dataBinding.tvPriceCoin.setText(USDTSelectUtils.getObjectString(coinName));
                dataBinding.tvCoinName.setText("CNY");

                dataBinding.etMoney.setText("");
                dataBinding.tvPrice.setText("--");
                break;
        }
    }

    private void watchMoneyInput() {
        // Waits 600 ms after the last keystroke before converting, and skip(1) drops the first
        // debounced value, normally the text emitted at subscription.
        RxTextView.textChanges(dataBinding.etMoney)
                .debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String content = s.toString();
                        if (!TextUtils.isEmpty(content)) {
                            // Zero or any other non-positive whole number falls to the else branch
                            // and resets the fields like empty input.
                            int number;
                            try {
                                number = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (number > 0) {
                                String counterpart = computeCounterpart(content);
                                dataBinding.tvPrice.setText(counterpart != null ? counterpart : "--");
                            } else {

                                dataBinding.etMoney.setText("");
                                dataBinding.tvPrice.setText("--");
                            }
                        } else {

                            dataBinding.etMoney.setText("");
                            dataBinding.tvPrice.setText("--");
                        }
                    }
                });
    }

    private void bindClickListeners() {
        dataBinding.rlMoney.setOnClickListener(view -> onMoneyTypeClick(view));
        dataBinding.rlNums.setOnClickListener(view -> onNumsTypeClick(view));
        dataBinding.rlClose.setOnClickListener(view -> onCloseClick(view));
        dataBinding.tvSure.setOnClickListener(view -> onSureClick(view));
    }


    private void onMoneyTypeClick(View view) {
        buyType = 0;
        updateBuyTypeViews();
    }


    private void onNumsTypeClick(View view) {
        buyType = 1;
        updateBuyTypeViews();
    }


    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Reads etMoney and computes its counterpart from the current price, so the submitted pair
     * matches the entered value even before the debounce updates tvPrice.
     */
    private void onSureClick(View view) {
        if (TextUtils.isEmpty(dataBinding.etMoney.getText().toString().trim())) {
            if (buyType==0){
                SZToastUtils.showToast(mContext.getString(R.string.input_purchse_account));
            }else {

                SZToastUtils.showToast(mContext.getString(R.string.enter_the_quelity) );
            }
            return;
        }
        String typedValue = dataBinding.etMoney.getText().toString().trim();
        String counterpart = computeCounterpart(typedValue);
        if (counterpart == null) {
            return;
        }
        CoinRechargeBean coinRechargeBean = new CoinRechargeBean();
        coinRechargeBean.setBuyType(buyType);
        // In amount mode the typed CNY is money and the computed figure is nums; in quantity mode
        // the roles swap. Both modes require the CNY side to be at least 1.
        if (buyType == 0) {
            if (new BigDecimal(typedValue).compareTo(new BigDecimal(1)) == -1) {
                SZToastUtils.showToast(mContext.getString(R.string.purchase_zh_100,"1") );
                return;
            }
            coinRechargeBean.setMoney(typedValue);
            coinRechargeBean.setNums(counterpart);
        } else {
            if (Double.parseDouble(counterpart) < 1) {
                SZToastUtils.showToast(mContext.getString(R.string.purchase_zh_100,"1") );
                return;
            }

            coinRechargeBean.setNums(typedValue);
            coinRechargeBean.setMoney(counterpart);
        }


        // The order is delivered and the dialog dismissed only when a listener is set; otherwise
        // the click has no visible effect.
        if (commonClickListener != null) {
            commonClickListener.onConfirmClick(coinRechargeBean);
            dismiss();
        }
    }

    private boolean hasPrice() {
        return mCoinBean != null && mCoinBean.getPriceCny() != null && mCoinBean.getPriceCny().signum() != 0;
    }

    private String computeCounterpart(String typedValue) {
        if (!hasPrice()) {
            return null;
        }
        if (buyType == 0) {
            // CNY to coin quantity, rounded down: 100 CNY at a price of 7.25 gives 13.793…, shown
            // as 13.79.
            return new BigDecimal(typedValue).divide(mCoinBean.getPriceCny(), 2, RoundingMode.DOWN).toPlainString();
        }
        // Coin quantity to CNY cost, rounded up: 3 coins at 7.256 gives 21.768, shown as 21.77.
        return mCoinBean.getPriceCny().multiply(new BigDecimal(typedValue)).setScale(2, RoundingMode.UP).toPlainString();
    }

    /**
     * Runs from the constructor, so the binding, click handlers and input stream exist before any
     * public setter is called.
     */
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fast_recharge_simulate, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Stretches the window to the full screen width reported by ScreenUtils.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(layoutParams);
        bindClickListeners();
        watchMoneyInput();
    }

    /**
     * Blank names keep the previous coinName, initially "EURC". The reference price line is shown
     * only when a coin and its CNY price are found, cut to four decimals.
     */
    public void setCoinName(String name) {
        if (!TextUtils.isEmpty(name)) {
            coinName = name;
        }
        dataBinding.tvTitle.setText(mContext.getString(R.string.fast_recharge_coin, USDTSelectUtils.getObjectString(coinName)));
        mCoinBean = USDTSelectUtils.getCoinInfo(coinName);
        if (mCoinBean != null) {
            if (mCoinBean.getPriceCny() != null) {
                dataBinding.tvCoinCkj.setText(mContext.getString(R.string.cankaijia) + mCoinBean.getPriceCny().setScale(4, RoundingMode.DOWN).toPlainString() + "CNY/" + USDTSelectUtils.getObjectString(coinName));
            }
        }
        dataBinding.tvCoinName.setText(USDTSelectUtils.getObjectString(coinName));


    }


    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonClickListener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(CoinRechargeBean coinRechargeBean);
    }

}
