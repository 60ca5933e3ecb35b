/*
 * Leverage calculator page for one trading pair. The buy/sell tabs, the leverage seek bar and the
 * +/- buttons set side and currentValue. The rtCal button runs onCalClick, which reads three text
 * inputs, calls FutureCalUtils and writes the results into the layout. sourceType chooses which
 * result panel is shown and which formulas run. The pair's config arrives asynchronously from
 * HttpsUtils.symbolConfigBySymbol into mFutureConfigBean, and until it arrives onCalClick stops
 * after writing the initial-margin line.
 */
package com.mibenix.probe.ui.future;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.databinding.FragmentFutureCalThreeBinding;
import com.mibenix.probe.utils.FutureCalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 简单的计算Fragment
 */
public class FutureCalThreeFragment extends BaseNoModelFragment<FragmentFutureCalThreeBinding> {
    /**
     * Pair text from the arguments, split on "/": part 1 is the unit suffix for price and margin
     * labels, part 0 labels the quantity field.
     */
    private String symbol;

    /**
     * Multiplier shown as "<n>X". It starts at 10 and is changed by the seek bar or the +/-
     * buttons, and onCalClick reads it in both source modes.
     */
    private int currentValue = 10;

    /**
     * 0 shows the ll1R panel and computes maintenance and liquidation values; any other value
     * shows ll2R and computes only tvOpenPrice.
     */
    private int sourceType;

    //0-B  1-S
    private int side = 0;
    /**
     * Set only through updateFutureConfig and stays null until the config request has answered.
     */
    private FutureConfigBean mFutureConfigBean;

    /**
     * Sets side 0, restyles the tabs, then clicks rtCal so results refresh for the new side at
     * once; only the liquidation call reads side.
     */
    private void onBuyClick(View view){
        side = 0;
        changeStateByCoin(0);
        dataBinding.rtCal.performClick();
    }

    private void onSellClick(View view){
        side = 1;
        changeStateByCoin(1);
        dataBinding.rtCal.performClick();
    }

    /**
     * Type 0 highlights tvB with white text on green and greys tvS; any other value does the
     * reverse, using red for tvS.
     */
    private void changeStateByCoin(int type){
        if(type==0){
            //买入
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvB.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(),
                    R.color.color_green_text));
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvS.getDelegate().setBackgroundColor(0);
        }else{
            //卖出
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvS.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(),
                    R.color.stock_list_text_red_color));
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvB.getDelegate().setBackgroundColor(0);
        }
    }

    /**
     * Floor of 1: at 1 the value stays the same, otherwise it drops by one. The label and seek bar
     * are then updated so all three agree.
     */
    private void onSubClick(View view) {
        if(currentValue==1) {
            currentValue = 1;
        }else{
            currentValue = currentValue-1;
        }
        dataBinding.tvValue.setText(currentValue+"X");
        dataBinding.seekbar.setProgressNotListener(Float.valueOf(currentValue));
    }

    /**
     * No upper cap is applied here, unlike the floor in onSubClick.
     */
    private void onAddClick(View view) {
        currentValue = currentValue +1;
        dataBinding.tvValue.setText(currentValue+"X");
        dataBinding.seekbar.setProgressNotListener(Float.valueOf(currentValue));
    }

    private void onCalClick(View view) {
        String open = dataBinding.etOpen.getText().toString().trim();
        String balance = dataBinding.etBalance.getText().toString().trim();
        String nums = dataBinding.etNums.getText().toString().trim();

        // If any field is empty or not a number the method returns, leaving the previous results
        // on screen.
        if(TextUtils.isEmpty(open) || TextUtils.isEmpty(balance) || TextUtils.isEmpty(nums)){
            return;
        }
        if (!BigDecimalUtils.isNumber(open, balance, nums)) {
            return;
        }

        // The position value from quantity and open price, at 8 decimal places, is passed with
        // currentValue to get the initial margin.
        String positionValue = FutureCalUtils.calculatePositionValue(nums,open,8);
        String initialMargin = FutureCalUtils.calculateInitialMargin(positionValue,String.valueOf(currentValue),8);

        // Written before the config check, so this line updates even when mFutureConfigBean is
        // still null.
        dataBinding.tvInitBzj.setText(initialMargin+" "+symbol.split("/")[1]);


        if(sourceType == 0){
            if(mFutureConfigBean==null){
                return;
            }
            // The rate is shown as a percentage: 0.005 × 100 = 0.500, and stripTrailingZeros gives
            // "0.5%".
            dataBinding.tvInitRate.setText(mFutureConfigBean.getMaintenanceMarginRate()
                    .multiply(new BigDecimal(100)).stripTrailingZeros()
                    .toPlainString()+"%");
            // Maintenance is rounded to 2 places from the stripped rate. The liquidation call gets
            // side, open price, initial margin, quantity, rate and maintenance amount at 8 places.
            dataBinding.tvMaintaice.setText(FutureCalUtils.calculateMaintenanceMargin(positionValue,
                    mFutureConfigBean.getMaintenanceMarginRate().stripTrailingZeros().toPlainString(),
                    2)+" "+symbol.split("/")[1]);

            dataBinding.tvLiqPrice.setText(FutureCalUtils.calculateLiquidationPrice(
                    side,open,initialMargin,nums,mFutureConfigBean.getMaintenanceMarginRate().toPlainString()
                    ,mFutureConfigBean.getMaintenanceAmount().toPlainString(),8));

        }else{
            if(mFutureConfigBean==null){
                return;
            }
            // Example: currentValue 10, nums 2, rate 0.005 gives 0.1. Balance 100 / 0.1 = 1000.00
            // (rounded DOWN to 2 places), and intValue drops the fraction to 1000, shown with a
            // trailing space.
            BigDecimal divisor = new BigDecimal(currentValue).multiply(new BigDecimal(nums)).multiply(mFutureConfigBean.getMaintenanceMarginRate());
            if(divisor.signum()==0){
                return;
            }
            dataBinding.tvOpenPrice.setText(new BigDecimal(balance).divide(divisor, 2, RoundingMode.DOWN).intValue()+" ");
        }
    }

    /**
     * A null response is ignored, so any earlier config stays in place.
     */
    private void updateFutureConfig(FutureConfigBean bean){
        if(bean!=null){
            mFutureConfigBean = bean;
        }
    }

    /**
     * Stores symbol and source in the arguments that initView reads back.
     */
    public static FutureCalThreeFragment newInstance(String symbol,int source) {
        FutureCalThreeFragment fragment = new FutureCalThreeFragment();
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        args.putInt("source",source);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_future_cal_three;
    }

    //获取杠杆配置
    private void symbolConfigBySymbol() {
        // Sends the symbol uppercased; the callback passes the result to updateFutureConfig.
        HttpsUtils.symbolConfigBySymbol(symbol.toUpperCase(), futureOneBeans -> updateFutureConfig(futureOneBeans));
    }

    @Override
    protected void initData() {
        // Starts the bar at currentValue so it matches the initial 10.
        dataBinding.seekbar.setProgress(Float.valueOf(currentValue));
        dataBinding.tvB.setOnClickListener(this::onBuyClick);
        dataBinding.tvS.setOnClickListener(this::onSellClick);
        dataBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float v, boolean b) {
               // Keeps currentValue in sync but does not recalculate; results refresh only on an
               // rtCal click or a side tap.
               dataBinding.tvValue.setText(progress+"X");
               currentValue = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });
        dataBinding.tvSub.setOnClickListener(this::onSubClick);
        dataBinding.tvAdd.setOnClickListener(this::onAddClick);
        dataBinding.rtCal.setOnClickListener(this::onCalClick);
    }

    @Override
    protected void initView() {
        // symbolConfigBySymbol at the end calls toUpperCase on symbol, so a symbol argument is
        // expected here.
        symbol = getArguments().getString("symbol");
        sourceType = getArguments().getInt("source");

        if(!TextUtils.isEmpty(symbol)){
           dataBinding.tvOpen.setText(symbol.split("/")[1]);
           dataBinding.tvNums.setText(symbol.split("/")[0]);
           dataBinding.tvClose.setText(symbol.split("/")[1]);
        }

        // ll1Top is visible in both modes; only the right-hand result panel switches.
        if(sourceType == 0){
            dataBinding.ll1Top.setVisibility(View.VISIBLE);
            dataBinding.ll1R.setVisibility(View.VISIBLE);
            dataBinding.ll2R.setVisibility(View.GONE);
        }else{
            dataBinding.ll1Top.setVisibility(View.VISIBLE);
            dataBinding.ll1R.setVisibility(View.GONE);
            dataBinding.ll2R.setVisibility(View.VISIBLE);
        }

        symbolConfigBySymbol();
    }

}
