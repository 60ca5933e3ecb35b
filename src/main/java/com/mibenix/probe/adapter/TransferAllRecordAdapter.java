/*
 * Binds combined transfer records into a layout the caller picks. Each row shows the coin name and
 * the amount formatted by BigDecimalUtils.transfer2Usdt, with no number_2 wrapper. It also shows a
 * localized direction label chosen by transfer type code and the creation time formatted by
 * DateUtils. It handles types 12 and 13, which TransferRecordAdapter does not name.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class TransferAllRecordAdapter extends BaseQuickAdapter<AllRecordBean.RecordBean, BaseViewHolder> {
    public TransferAllRecordAdapter(int layoutResId, @Nullable List<AllRecordBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AllRecordBean.RecordBean data) {
        // A null or empty coin name is shown as USDT.
        holder.setText(R.id.tv_coin_type, !TextUtils.isEmpty(data.getCoinName()) ?data.getCoinName(): "USDT");
        holder.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(data.getAmount()));
        // Type codes are matched as strings in order: 1 to 6, then 12 and 13, each with its own
        // label. Any other value, such as 7 or null, falls through to the reward-to-transaction
        // label rather than failing.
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
        }else if("6".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.advance_coins));
        }else if("12".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.purchase_to_fiat));
        }else if("13".equals(data.getTransType())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.purchase_to_coin));
        }else{
            holder.setText(R.id.tv_state, mContext.getString(R.string.reward_to_transaction));
        }

        // The time goes through DateUtils.dateToStrLongDate, just as in TransferRecordAdapter, so
        // both record lists format dates the same way.
        holder.setText(R.id.tv_time, DateUtils.dateToStrLongDate(data.getCreateTime()));


    }
}
