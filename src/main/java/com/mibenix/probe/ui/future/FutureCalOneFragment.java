/*
 * Futures calculator with two modes, chosen by the "source" argument. In mode 0, the open price,
 * close price, amount, leverage and buy/sell side go through FutureCalUtils to give the initial
 * margin and pnl, and the return percentage is derived from these two. In any other mode, it
 * computes a target price from an open price and a percentage. The leverage in currentValue is
 * shared by the seekbar listener and the +/- buttons, and each of them rewrites the "NX" label.
 * Switching side re-runs the calculation by clicking the calculate button through code.
 */
package com.mibenix.probe.ui.future;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentFutureCalOneBinding;
import com.mibenix.probe.utils.FutureCalUtils;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FutureCalOneFragment extends BaseNoModelFragment<FragmentFutureCalOneBinding> {

    /**
     * 0 selects the open/close price mode; any other value selects the target price mode, and
     * initView shows the matching layout sections.
     */
    private int sourceType;

    /**
     * 0 for buy and 1 for sell; passed to FutureCalUtils.calculatePnl.
     */
    private int side = 0;

    private String symbol;

    private void onBuyClick(View v) {
        side = 0;
        changeStateByCoin(0);
        // Re-runs the calculation so the results follow the new side; onCalClick returns quietly
        // if inputs are blank.
        dataBinding.rtCal.performClick();
    }

    private void onSellClick(View v) {
        side = 1;
        changeStateByCoin(1);
        dataBinding.rtCal.performClick();
    }

    private void changeStateByCoin(int type) {
        if (type == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvB.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvS.getDelegate().setBackgroundColor(0x00000000);
        } else {
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvS.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvB.getDelegate().setBackgroundColor(0x00000000);
        }
    }

    private void decreaseValue(View v) {
        // Leverage never goes below 1; at 1 the value stays unchanged.
        if (currentValue == 1) {
            currentValue = 1;
        } else {
            currentValue = currentValue - 1;
        }
        dataBinding.tvValue.setText(currentValue + "X");
        // The seekbar is moved to match the label and value set here.
        dataBinding.seekbar.setProgressNotListener((float) currentValue);
    }

    /**
     * Leverage multiplier, starts at 10 and is shown as "10X".
     */
    private int currentValue = 10;

    private void increaseValue(View v) {
        // No upper limit is applied here.
        currentValue = currentValue + 1;
        dataBinding.tvValue.setText(currentValue + "X");
        dataBinding.seekbar.setProgressNotListener((float) currentValue);
    }

    private void onCalClick(View v) {
        //按开仓价格，平仓价格
        if (sourceType == 0) {
            String openPrice = dataBinding.etOpen.getText().toString().trim();
            String closePrice = dataBinding.etClose.getText().toString().trim();
            String amountStr = dataBinding.etNums.getText().toString().trim();
            // Any blank or non-numeric input stops the calculation and leaves earlier results on
            // screen.
            if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(closePrice) || TextUtils.isEmpty(amountStr)) {
                return;
            }
            if (!BigDecimalUtils.isNumber(openPrice, closePrice, amountStr)) {
                return;
            }
            //开仓价值
            String positionValue = FutureCalUtils.calculatePositionValue(amountStr, openPrice, 8);
            //初始保证金
            String initMarginStr = FutureCalUtils.calculateInitialMargin(positionValue, String.valueOf(currentValue), 8);
            dataBinding.tvInit.setText(initMarginStr);
            //盈亏
            String pnlStr = FutureCalUtils.calculatePnl(side, openPrice, closePrice, amountStr, 8);
            dataBinding.tvPnl.setText(pnlStr);
            //回报率
            BigDecimal initMargin = new BigDecimal(initMarginStr);
            String returnRateStr = initMargin.signum() == 0 ? "0" : new BigDecimal(pnlStr).divide(initMargin,8, RoundingMode.DOWN)
                    .multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
            dataBinding.tvHbl.setText(returnRateStr + "%");

            //根据pnl，更新颜色
            if (new BigDecimal(pnlStr).compareTo(BigDecimal.ZERO) == -1) {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
                dataBinding.tvHbl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
            } else if (new BigDecimal(pnlStr).compareTo(BigDecimal.ZERO) == 1) {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
                dataBinding.tvHbl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            } else {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
                dataBinding.tvHbl.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
            }

        } else {
            String openPrice = dataBinding.etOpen.getText().toString().trim();
            String returnRate = dataBinding.etHbl.getText().toString().trim();
            if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(returnRate)) {
                return;
            }
            if (!BigDecimalUtils.isNumber(openPrice, returnRate)) {
                return;
            }
            //*(1+mb)
            String calPrice = new BigDecimal(returnRate).divide(new BigDecimal(100), 8, RoundingMode.DOWN).multiply(new BigDecimal(openPrice))
                    .add(new BigDecimal(openPrice)).stripTrailingZeros().toPlainString();
            dataBinding.tvMb.setText(calPrice);
        }
    }

    /**
     * Both values are read back in initView under "symbol" and "source".
     */
    public static FutureCalOneFragment newInstance(String symbol, int sourceType) {
        FutureCalOneFragment fragment = new FutureCalOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putInt("source", sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_cal_one;
    }

    @Override
    protected void initData() {
        // The seekbar starts at the default leverage of 10.
        dataBinding.seekbar.setProgress((float) currentValue);
        dataBinding.tvB.setOnClickListener(v -> onBuyClick(v));
        dataBinding.tvS.setOnClickListener(v -> onSellClick(v));
        dataBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Dragging updates the label and leverage but does not recalculate; the new
                // leverage is used on the next calculate click.
                dataBinding.tvValue.setText(progress + "X");
                currentValue = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        dataBinding.tvSub.setOnClickListener(v -> decreaseValue(v));
        dataBinding.tvAdd.setOnClickListener(v -> increaseValue(v));
        dataBinding.rtCal.setOnClickListener(v -> onCalClick(v));
    }

    @Override
    protected void initView() {
        symbol = getArguments().getString("symbol");
        sourceType = getArguments().getInt("source");
        if (!TextUtils.isEmpty(symbol)) {
            // Both price fields take the unit from part 1 of the symbol, and the amount field
            // takes it from part 0.
            dataBinding.tvOpen.setText(symbol.split("/")[1]);
            dataBinding.tvClose.setText(symbol.split("/")[1]);
            dataBinding.tvNums.setText(symbol.split("/")[0]);
        }

        // Mode 0 shows the "1" top and result sections and hides the "2" ones; other modes do the
        // reverse.
        if (sourceType == 0) {
            dataBinding.ll1Top.setVisibility(View.VISIBLE);
            dataBinding.ll2Top.setVisibility(View.GONE);
            dataBinding.ll1R.setVisibility(View.VISIBLE);
            dataBinding.ll2R.setVisibility(View.GONE);
        } else {
            dataBinding.ll1Top.setVisibility(View.GONE);
            dataBinding.ll2Top.setVisibility(View.VISIBLE);
            dataBinding.ll1R.setVisibility(View.GONE);
            dataBinding.ll2R.setVisibility(View.VISIBLE);
        }
    }
}
