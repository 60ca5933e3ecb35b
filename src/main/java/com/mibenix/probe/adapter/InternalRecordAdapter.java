/*
 * Binds internal transfer records: coin name (defaulting to "USDT" when empty), the amount through
 * the number_2 format string, a fixed finished status, the time and a direction label. Direction
 * is decided against the user held by MyApplication, so that user must be loaded before rows bind.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.InternalRecordAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class InternalRecordAdapter extends BaseQuickAdapter<InternalRecordAllBean.InternalBean, BaseViewHolder> {

    public InternalRecordAdapter(int layoutResId, @Nullable List<InternalRecordAllBean.InternalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternalRecordAllBean.InternalBean item) {

        String coinName = !TextUtils.isEmpty(item.getCoinName()) ? item.getCoinName() : "USDT";
        helper.setText(R.id.tv_coin_name,coinName);
        helper.setText(R.id.tv_nums, mContext.getResources().getString(R.string.number_2, BigDecimalUtils.transfer2Usdt(item.getAmount())));
        // Every internal transfer is shown as finished; the record's own state is not read.
        helper.setText(R.id.tv_state,mContext.getString(R.string.finished_state));
        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));

        // A record whose receiver id equals the current user's id reads as transferred in; any
        // other record, including ones the user sent, reads as transferred out.
        if(item.getReceiverId()==MyApplication.getInstance().getSignedInUser().getId()){
            helper.setText(R.id.tv_fx,mContext.getString(R.string.transfer_into));
        }else{
            helper.setText(R.id.tv_fx,mContext.getString(R.string.transfer_out));
        }
    }
}
