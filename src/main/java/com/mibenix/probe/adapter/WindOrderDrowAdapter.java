/*
 * Lists wind order withdrawal records. Each row shows a fixed label for withdrawal to the spot
 * account, the record's creation time as given, its amount in plain notation, and its coin name.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.WindOrderRecordBean;

import java.util.List;

public class WindOrderDrowAdapter extends BaseQuickAdapter<WindOrderRecordBean, BaseViewHolder> {
    public WindOrderDrowAdapter(@Nullable List<WindOrderRecordBean> data) {
        super(R.layout.adapter_wind_order_item_draw, data);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, WindOrderRecordBean data) {
        // This first column uses the same string resource on every row. Only the other three
        // columns vary with the record.
        holder.setText(R.id.tv_1, mContext.getString(R.string.withdraw_spot_account));
        holder.setText(R.id.tv_2, data.createTime);
        holder.setText(R.id.tv_3, data.getAmount().toPlainString());
        holder.setText(R.id.tv_4, data.coinName);

    }


}
