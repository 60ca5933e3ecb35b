/*
 * Binds per-coin balance rows: the coin name, the available amount and a value converted with the
 * rate in exChangeEurt, or masks when the record is not visible. USDT counts multiply directly by
 * the rate, while other coins first multiply by the coin's USDT price from USDTSelectUtils. Any
 * missing count or price shows fixed zero strings instead.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.util.List;

public class InvitateRecordListAdapter extends BaseQuickAdapter<InvitateRecordBean.InvitateRecord, BaseViewHolder> {


    /**
     * Parsed with new BigDecimal on every visible bind that has a count, so it must hold numeric
     * text before such rows bind; null or non-numeric text makes the constructor throw.
     */
    private String exChangeEurt;

    public InvitateRecordListAdapter( int layoutResId, @Nullable List<InvitateRecordBean.InvitateRecord> data) {
        super(layoutResId, data);
    }

    public void setExChangeEurt(String exChangeEurt) {
        this.exChangeEurt = exChangeEurt;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvitateRecordBean.InvitateRecord item) {



        String coinName = !TextUtils.isEmpty(item.getCoinName()) ? item.getCoinName() : "USDT";
        helper.setText(R.id.tv_name,coinName);

        if(item.isVisible()){
            TextView frozenView = helper.getView(R.id.tv_dj_money);
            if(frozenView.getTag(R.id.tv_dj_money)!=null) frozenView.setText((CharSequence) frozenView.getTag(R.id.tv_dj_money));

            // Compares the raw coin name, so a record with an empty name shows "USDT" yet takes
            // the price-lookup branch below.
            if("USDT".equals(item.getCoinName())){
                if(item.getActiveCount()!=null){
                    helper.setText(R.id.tv_ky_money,BigDecimalUtils.transfer8Usdt(item.getActiveCount()));
                    // With a count of 2 and a rate of 7.1, the converted cell gets 2 × 7.1 with a
                    // scale argument of 2.
                    helper.setText(R.id.tv_zh_money,BigDecimalUtils.calculationMultiplication(item.getActiveCount(),new BigDecimal(exChangeEurt),2));
                }else{
                    helper.setText(R.id.tv_ky_money,"0.00000000");
                    helper.setText(R.id.tv_zh_money,"0.00");
                }
            }else{

                if(item.getActiveCount()!=null){
                    CoinBean coinInfo = USDTSelectUtils.getCoinInfo(item.getCoinName());
                    if(coinInfo!=null) {
                        helper.setText(R.id.tv_ky_money, BigDecimalUtils.transfer8Usdt(item.getActiveCount()));
                        // With a count of 0.5, a price of 30000 and a rate of 7.1, the USDT value
                        // is 15000, and 15000 × 7.1 is passed with scale 2.
                        helper.setText(R.id.tv_zh_money, BigDecimalUtils.calculationMultiplication(item.getActiveCount().multiply(coinInfo.getPriceUsdt()), new BigDecimal(exChangeEurt),2));
                    }else{
                        // Without price info the coin shows zeros rather than a partly computed
                        // value.
                        helper.setText(R.id.tv_ky_money,"0.00000000");
                        helper.setText(R.id.tv_zh_money,"0.00");
                    }
                }else{
                    helper.setText(R.id.tv_ky_money,"0.00000000");
                    helper.setText(R.id.tv_zh_money,"0.00");
                }

            }
        }else{
            // Masking also covers tv_dj_money; visible rows restore the text it had before masking.
            TextView frozenView = helper.getView(R.id.tv_dj_money);
            if(frozenView.getTag(R.id.tv_dj_money)==null) frozenView.setTag(R.id.tv_dj_money, frozenView.getText().toString());
            helper.setText(R.id.tv_ky_money,"****,****");
            helper.setText(R.id.tv_dj_money,"****,****");
            helper.setText(R.id.tv_zh_money,"****,****");
        }
    }
}
