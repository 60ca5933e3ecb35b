/*
 * Renders recharge records: a payment icon chosen by payType, the coin's display name, a fiat
 * label, the coin amount to four places, the paid money to two places, and the formatted creation
 * time.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RechargeCoinAllBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.RoundingMode;
import java.util.List;

public class CoinRecordAdapter extends BaseQuickAdapter<RechargeCoinAllBean.RechargeCoin, BaseViewHolder> {

    public CoinRecordAdapter(int layoutResId, @Nullable List<RechargeCoinAllBean.RechargeCoin> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeCoinAllBean.RechargeCoin item) {
        ImageView im_type = helper.getView(R.id.im_type);
        // payType 1 shows the alipay icon and 2 shows the wx icon. Every other value, 6 included,
        // shows the paypal icon.
        if (item.getPayType() == 1){
            im_type.setImageResource(R.mipmap.icon_alipay);
        } else if (item.getPayType() == 2){
            im_type.setImageResource(R.mipmap.icon_wx);
        } else {
            im_type.setImageResource(R.mipmap.icon_paypal);
        }
        // Coin names containing "TESTXX" get the localized simulation suffix in brackets.
        // getCoinName must not be null here, because contains is called on it.
        if (item.getCoinName().contains("TESTXX")){
            helper.setText(R.id.tv_cz_coin, USDTSelectUtils.getObjectString(item.getCoinName()) + "(" + mContext.getString(R.string.simulation) + ")");
        } else {
            helper.setText(R.id.tv_cz_coin, USDTSelectUtils.getObjectString(item.getCoinName()));
        }
        // Only payType 6 is labelled EUR; every other type reads CNY.
        if (item.getPayType() == 6){
            helper.setText(R.id.tv_money_type, "EUR");
        } else {
            helper.setText(R.id.tv_money_type, "CNY");
        }
        if (item.getAmount() !=null){
            // The amount is truncated to four places, so 1.23456 shows "1.2345". A null amount
            // shows "0.0000", which keeps the same width.
            helper.setText(R.id.tv_money, item.getAmount().setScale(4, RoundingMode.DOWN).toPlainString());
        } else {
            helper.setText(R.id.tv_money, "0.0000");
        }
        if (item.getPayMoney() != null){
            // The paid money is truncated to two places, so 9.999 shows "9.99"; null shows "0.00".
            helper.setText(R.id.tv_amount, item.getPayMoney().setScale(2, RoundingMode.DOWN).toPlainString());
        } else {
            helper.setText(R.id.tv_amount, "0.00");
        }
        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));
    }
}
