/*
 * Binds transfer records into a layout the caller picks. Each row shows the coin name, the amount
 * wrapped in the number_2 string resource after transfer2Usdt formatting, a localized direction
 * label chosen by type code, and the formatted creation time.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.TransferRecordAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecordAllBean.TransferRecordBean, BaseViewHolder> {
    public TransferRecordAdapter(int layoutResId, @Nullable List<TransferRecordAllBean.TransferRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TransferRecordAllBean.TransferRecordBean data) {
        // Null or empty coin names display as USDT.
        holder.setText(R.id.tv_coin_type, !TextUtils.isEmpty(data.getCoinName()) ? data.getCoinName(): "USDT");
        holder.setText(R.id.tv_nums, mContext.getResources().getString(R.string.number_2,BigDecimalUtils.transfer2Usdt(data.getAmount())));
        // Codes 1 to 5 each pick a label. Every other value falls through to the advance-to-coins
        // label, including null and codes like 12 that TransferAllRecordAdapter names separately.
        // So code 6 and unknown types look the same.
        if("1".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.fiat_advance));
        }else if("2".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.advance_fiat));
        }else if("3".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.fiat_coins));
        }else if("4".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.coins_fiat));
        }else if("5".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.coins_advance));
        }else{
            holder.setText(R.id.tv_state, mContext.getString(R.string.advance_coins));
        }
        holder.setText(R.id.tv_time, DateUtils.dateToStrLongDate(data.getCreateTime()));
    }
}
