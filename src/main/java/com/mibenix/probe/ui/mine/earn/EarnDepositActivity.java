/*
 * Lets the user move one coin into or out of an earn product, with the mode picked by the "type"
 * intent extra: 0 for deposit, anything else for redeem. onCreate reads the mode and the
 * EarnMainBean passed in, initView builds the title bar from that bean, and initData shows the
 * matching panel, refreshes the bean from the server and wires the input listeners. The shared
 * bean and the balance text view feed the percentage buttons, the interest preview and the submit
 * checks. After a successful deposit or redeem, the local balance is reduced without refetching.
 */
package com.mibenix.probe.ui.mine.earn;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.EarnMainBean;
import com.mibenix.probe.databinding.ActivityEarnDepositBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public class EarnDepositActivity extends BaseNoModelWhiteActivity<ActivityEarnDepositBinding> {
    /**
     * 0 selects the deposit flow, which uses spot-available funds and the deposit minimum; any
     * other value selects redeem, which uses the total balance and the redeem minimum. Read once
     * from the intent, defaulting to 0.
     */
    private int sourceType;
    /**
     * Starts as the intent's "info" extra and is replaced by the server result in handleEarnInfo;
     * the submit handlers adjust its balances in place after success.
     */
    private EarnMainBean mEarnMainBean;

    /**
     * Null results are ignored, so the screen keeps the bean from the intent and whatever text was
     * already shown.
     */
    private void handleEarnInfo(EarnMainBean result) {
        if (result != null) {
            mEarnMainBean = result;
            baseInfo();
        }
    }

    /**
     * The APY is scaled by 100 and has trailing zeros stripped. For example, 0.05 becomes 5.00,
     * then 5, and is shown as "APY: 5%". The balance shown depends on the mode, and that text view
     * is later read back as the cap for the percentage buttons, Max and submit.
     */
    private void baseInfo() {
        dataBinding.tvPay.setText("APY: " + new BigDecimal(mEarnMainBean.getApy().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()) + "%");
        dataBinding.tvPay2.setText(new BigDecimal(mEarnMainBean.getApy().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()) + "%");
        dataBinding.tvBalance.setText((sourceType == 0 ? mEarnMainBean.getSpotAvailable() : mEarnMainBean.getTotalBalance()).stripTrailingZeros().toPlainString());
        dataBinding.tvBalanceCoin.setText(mEarnMainBean.displayName);
        dataBinding.rtCoin.setText(mEarnMainBean.displayName);
        dataBinding.tv1.setText(mEarnMainBean.displayName);
        dataBinding.tv2.setText(mEarnMainBean.displayName);
        dataBinding.tv3.setText(mEarnMainBean.displayName);
        dataBinding.tv4.setText(mEarnMainBean.displayName);
        dataBinding.tv5.setText(mEarnMainBean.displayName);
        dataBinding.tv6.setText(mEarnMainBean.displayName);
    }

    /**
     * Checks run in order: empty, not a number (or no balance shown yet), zero, below the mode's
     * minimum, above the displayed balance. The first failure shows a toast and stops, so a request
     * is sent only after all five pass.
     */
    private void onSubmitClick(View view) {
        String nums = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(nums)) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }
        if (!BigDecimalUtils.isNumber(nums, dataBinding.tvBalance.getText().toString().trim())
                || new BigDecimal(nums).compareTo(BigDecimal.ZERO) == 0) {
            SZToastUtils.showToast(getString(R.string.nus_illegal));
            return;
        }
        if (sourceType == 0) {
            if (new BigDecimal(nums).compareTo(mEarnMainBean.getMinDeposit()) < 0) {
                SZToastUtils.showToast(getString(R.string.minum_coins, mEarnMainBean.getMinDeposit().stripTrailingZeros().toPlainString()));
                return;
            }
            // The limit is the number currently shown in tvBalance, not a field of the bean, so it
            // reflects any local subtraction made by an earlier successful submit.
            if (new BigDecimal(nums).compareTo(new BigDecimal(dataBinding.tvBalance.getText().toString().trim())) > 0) {
                SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                return;
            }
            // The coin name is upper-cased for the request, and the typed string is passed on
            // unchanged so the same text can be subtracted from the balance in the callback.
            HttpsUtils.earnDeposit(mEarnMainBean.displayName.toUpperCase(), nums, (result) -> {
                onDepositResult(nums, result);
            });
        } else {
            if (new BigDecimal(nums).compareTo(mEarnMainBean.getMinRedeem()) < 0) {
                SZToastUtils.showToast(getString(R.string.minum_coins, mEarnMainBean.getMinRedeem().stripTrailingZeros().toPlainString()));
                return;
            }
            if (new BigDecimal(nums).compareTo(new BigDecimal(dataBinding.tvBalance.getText().toString().trim())) > 0) {
                SZToastUtils.showToast(getString(R.string.avalible_not_enought));
                return;
            }
            HttpsUtils.earnRedeem(mEarnMainBean.displayName.toUpperCase(), nums, (result) -> {
                onRedeemResult(nums, result);
            });

        }
    }

    /**
     * type 0 resets the preview fields to "0.00"; type 1 computes earnings from the typed amount
     * and the APY. In deposit mode, with 1000 at an APY of 0.05: the year figure is 50; the day
     * rate 0.05/365 truncated to 8 places is 0.00013698, giving 0.13698; the minute rate over
     * 525,600 truncates to 0.00000009, giving 0.00009.
     */
    private void changeNums(String nums, int type) {
        if (sourceType == 0) {
            if (type == 0) {
                dataBinding.tvSecond.setText("0.00");
                dataBinding.tvMinut.setText("0.00");
                dataBinding.tvDay.setText("0.00");
                dataBinding.tvYear.setText("0.00");
            } else {
                // daysPerYear is 365, minutesPerYear is 525,600 (365·24·60) and secondsPerYear is 31,536,000
                // (365·24·60·60). They are used as the day, minute and second divisors below.
                BigDecimal daysPerYear = new BigDecimal(365);
                BigDecimal minutesPerYear = new BigDecimal(365).multiply((new BigDecimal(24).multiply(new BigDecimal(60))));
                BigDecimal secondsPerYear = new BigDecimal(365).multiply((new BigDecimal(24).multiply(new BigDecimal(60).multiply(new BigDecimal(60)))));
                // This divides at 10 places because 8 places would truncate small per-second rates
                // to zero. At an APY of 0.05 the rate is 0.0000000015, so 1000 gives 0.0000015
                // after rescaling to 8 places.
                dataBinding.tvSecond.setText(new BigDecimal(nums).multiply(mEarnMainBean.getApy().divide(secondsPerYear, 10, RoundingMode.DOWN)).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                // Unlike the other lines, this result is not rescaled to 8 places, so its scale
                // grows with the number of decimals typed.
                dataBinding.tvMinut.setText(new BigDecimal(nums).multiply(mEarnMainBean.getApy().divide(minutesPerYear, 8, RoundingMode.DOWN)).stripTrailingZeros().toPlainString());
                dataBinding.tvDay.setText(new BigDecimal(nums).multiply(mEarnMainBean.getApy().divide(daysPerYear, 8, RoundingMode.DOWN)).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                dataBinding.tvYear.setText(new BigDecimal(nums).multiply(mEarnMainBean.getApy()).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
            }
        } else {
            if (type == 0) {
                dataBinding.tvLostDay.setText("0.00");
                dataBinding.tvLostYear.setText("0.00");
            } else {
                // In redeem mode only the daily and yearly amounts are shown, prefixed with "-".
                // For example, 1000 at 0.05 shows "-0.13698" and "-50".
                BigDecimal daysPerYear = new BigDecimal(365);
                dataBinding.tvLostDay.setText("-"+new BigDecimal(nums).multiply(mEarnMainBean.getApy().divide(daysPerYear, 8, RoundingMode.DOWN)).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
                dataBinding.tvLostYear.setText("-"+new BigDecimal(nums).multiply(mEarnMainBean.getApy()).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString());

            }
        }
    }

    /**
     * The 25/50/75/100 handlers each fill the input with that share of the displayed balance, then
     * highlight their own button.
     */
    private void onPercent25Click(View view) {
        setNumsParams("0.25");
        setBackgroupView(0);

    }

    private void onPercent50Click(View view) {
        setNumsParams("0.5");
        setBackgroupView(1);
    }

    /**
     * Does nothing when the intent carried no bean, since the coin name for the request comes from
     * it. On a non-null reply, the labels are redrawn through handleEarnInfo.
     */
    private void getEarnInfo() {
        if (mEarnMainBean != null) {
            HttpsUtils.getEarnInfo(mEarnMainBean.displayName.toUpperCase(), (result) -> {
                handleEarnInfo(result);
            });
        }
    }

    private void onPercent75Click(View view) {
        setNumsParams("0.75");
        setBackgroupView(2);

    }

    private void initLinster() {
        // Recalculation waits until typing pauses for 600 ms. debounce emits on a background
        // scheduler, so observeOn moves delivery back to the main thread before the views are
        // touched.
        RxTextView.textChanges(dataBinding.etNums).debounce(600, TimeUnit.MILLISECONDS)
                .skip(1)//第一次回调没用
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // Empty, non-numeric or zero input resets the preview, and any other number
                // recomputes it. Text set by the percentage and Max buttons also passes through here.
                String nums = charSequence.toString();
                if (TextUtils.isEmpty(nums) || !BigDecimalUtils.isNumber(nums)) {
                    changeNums("", 0);
                } else {
                    if (new BigDecimal(nums).compareTo(BigDecimal.ZERO) == 0) {
                        changeNums("", 0);
                    } else {
                        changeNums(nums, 1);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {


            }

            @Override
            public void onComplete() {

            }
        });
        dataBinding.rt25.setOnClickListener(view -> {
            onPercent25Click(view);
        });
        dataBinding.rt50.setOnClickListener(view -> {
            onPercent50Click(view);
        });
        dataBinding.rt75.setOnClickListener(view -> {
            onPercent75Click(view);
        });
        dataBinding.rt100.setOnClickListener(view -> {
            onPercent100Click(view);
        });
        dataBinding.rtMax.setOnClickListener(view -> {
            onPercentMaxClick(view);

        });
        dataBinding.rtSure.setOnClickListener(view -> {
            onSubmitClick(view);
        });
    }

    private void onPercent100Click(View view) {
        setNumsParams("1");
        setBackgroupView(3);

    }

    /**
     * Only deposit mode copies the full displayed balance into the input; in redeem mode the
     * button does nothing. Neither mode changes the percentage-button highlight.
     */
    private void onPercentMaxClick(View view) {
        if (sourceType == 0) {
            dataBinding.etNums.setText(dataBinding.tvBalance.getText().toString().trim());
        }
    }

    /**
     * Any non-null result counts as success. The typed amount is subtracted from the cached spot
     * balance and redisplayed, so a later Max or percentage click uses the reduced value without a
     * new fetch.
     */
    private void onDepositResult(String nums, Object result) {
        if (result != null) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            mEarnMainBean.setSpotAvailable(mEarnMainBean.getSpotAvailable().subtract(new BigDecimal(nums)));
            dataBinding.tvBalance.setText(mEarnMainBean.getSpotAvailable().stripTrailingZeros().toPlainString());

        }
    }


    /**
     * Mirrors the deposit callback, but subtracts from the total balance that redeem mode
     * displays.
     */
    private void onRedeemResult(String nums, Object result) {
        if (result != null) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            mEarnMainBean.setTotalBalance(mEarnMainBean.getTotalBalance().subtract(new BigDecimal(nums)));
            dataBinding.tvBalance.setText(mEarnMainBean.getTotalBalance().stripTrailingZeros().toPlainString());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 0 to 3 map to rt25, rt50, rt75 and rt100. The chosen button gets the main background and
     * white text, and the other three get the neutral colours. Any other value leaves all four
     * unchanged.
     */
    private void setBackgroupView(int type) {
        if (type == 0) {
            dataBinding.rt25.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rt25.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rt50.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt50.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt75.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt75.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt100.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt100.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
        } else if (type == 1) {
            dataBinding.rt50.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rt50.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rt25.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt25.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt75.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt75.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt100.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt100.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
        } else if (type == 2) {
            dataBinding.rt75.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rt75.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rt25.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt25.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt50.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt50.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt100.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt100.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
        } else if (type == 3) {
            dataBinding.rt100.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rt100.setTextColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rt25.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt25.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt50.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt50.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
            dataBinding.rt75.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.earning_color_1));
            dataBinding.rt75.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
        }
    }

    /**
     * Multiplies the displayed balance by the given fraction. For example, a balance of 12.5 with
     * "0.25" gives 3.125. The cursor is then moved to the end of the new text. Before a balance
     * is shown, it does nothing.
     */
    private void setNumsParams(String fraction) {
        if (!BigDecimalUtils.isNumber(dataBinding.tvBalance.getText().toString().trim())) {
            return;
        }
        dataBinding.etNums.setText(new BigDecimal(dataBinding.tvBalance.getText().toString().trim()).multiply(new BigDecimal(fraction)).stripTrailingZeros().toPlainString());
        dataBinding.etNums.setSelection(dataBinding.etNums.getText().toString().length());
    }

    private void onHistoryClick(View view) {
        // Passes coinName rather than displayName, together with the current mode, to the history
        // screen.
        startActivity(new Intent(this, EarnHistoryActivity.class).putExtra("info", mEarnMainBean.coinName).putExtra("type", sourceType));
    }

    @Override
    protected void initData() {
        // Shows only the panel for the current mode and colours the APY text to match it.
        if (sourceType == 0) {
            dataBinding.rlDeposit.setVisibility(View.VISIBLE);
            dataBinding.rlWithdrow.setVisibility(View.GONE);
            dataBinding.tvPay.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
            dataBinding.rlDeposit.setVisibility(View.VISIBLE);
            dataBinding.rlWithdrow.setVisibility(View.GONE);
        } else {
            dataBinding.rlDeposit.setVisibility(View.GONE);
            dataBinding.rlWithdrow.setVisibility(View.VISIBLE);
            dataBinding.tvPay.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
            dataBinding.rlDeposit.setVisibility(View.GONE);
            dataBinding.rlWithdrow.setVisibility(View.VISIBLE);
        }
        // The server refresh is started before the listeners are attached. The refreshed values
        // then arrive through handleEarnInfo whenever the callback runs.
        getEarnInfo();
        initLinster();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_round_history);
        dataBinding.llLayoutIcon.imRight.setColorFilter(ColorUtils.getColor(this, R.color.future_text_5));
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);
        // The title is built from the bean taken from the intent, so the "info" extra must be
        // present by the time this runs.
        dataBinding.llLayoutIcon.tvTitle.setText(sourceType == 0 ? getString(R.string.charge_2) + " " + mEarnMainBean.displayName : getString(R.string.transfer_2) + " " + mEarnMainBean.displayName);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        dataBinding.llLayoutIcon.imRight.setOnClickListener(view -> {
            onHistoryClick(view);
        });
    }

    @Override
    protected int onCreate() {
        // Both values are read here so that the later setup methods can use the mode and the bean.
        // The returned id is the layout to inflate.
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("type", 0);
            mEarnMainBean = (EarnMainBean) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_earn_deposit;
    }
}
