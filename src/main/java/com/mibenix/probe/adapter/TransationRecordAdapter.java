/*
 * Binds transaction records into a layout the caller picks. Each row shows the user id, order
 * number, total, creation time as given, and a localized state label chosen from the order status
 * code.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.TransationRecordAllBean;

import java.util.List;

public class TransationRecordAdapter extends BaseQuickAdapter<TransationRecordAllBean.TransationRecord, BaseViewHolder> {
    public TransationRecordAdapter(int layoutResId, @Nullable List<TransationRecordAllBean.TransationRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TransationRecordAllBean.TransationRecord data) {
        holder.setText(R.id.tv_uid, data.getUserId() + "");
        holder.setText(R.id.tv_order, data.getOrderNo());
        holder.setText(R.id.tv_transat_money,data.getTotal().toPlainString());
        holder.setText(R.id.tv_time, data.getCreateTime());

        // Status codes are compared as strings with the literal first, so a null status never
        // throws. "2" maps to finished and "0" to processing. Any other value, null included, gets
        // the cancelled label.
        if("2".equals(data.getOrderStatus())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
        }else if("0".equals(data.getOrderStatus())){
            holder.setText(R.id.tv_state, mContext.getString(R.string.processing));
        }else{
            holder.setText(R.id.tv_state, mContext.getString(R.string.yi_cancel));
        }
    }
}
