/*
 * Binds each boost log entry into one list row: the trigger level after the localized buy label,
 * the creation time, the boost amount and the earnings change.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.WindListBean;

import java.util.List;

public class WindOrderItemAdapter extends BaseQuickAdapter<WindListBean.BoostLogs, BaseViewHolder> {

    public WindOrderItemAdapter(@Nullable List<WindListBean.BoostLogs> data) {
        super(R.layout.adapter_wind_order_info_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WindListBean.BoostLogs item) {
        helper.setText(R.id.tv_buy,mContext.getString(R.string.buy_1)+" "+item.triggerLevel);
        helper.setText(R.id.tv_2,item.createdAt);
        // toPlainString keeps plain digits instead of exponent form, and the plus sign is added
        // here, so a boost of 5 shows as +5.
        helper.setText(R.id.tv_3,"+"+item.getBoostAmount().toPlainString());
        helper.setText(R.id.tv_4,item.getEarningsBefore().toPlainString()+" → "+item.getEarningsAfter().toPlainString());
    }
}
