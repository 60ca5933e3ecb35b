/*
 * Shows rebate records with the brokerage amount, the creation time and an award label naming the
 * coin, using a row layout chosen by the caller.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.util.List;

public class RebateRecordAdapter extends BaseQuickAdapter<RebateRecordAllBean.RebateRecord, BaseViewHolder> {
    public RebateRecordAdapter(int layoutResId, @Nullable List<RebateRecordAllBean.RebateRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RebateRecordAllBean.RebateRecord item) {
        // BigDecimalUtils.transfer2Usdt turns the brokerage value into the displayed money text.
        helper.setText(R.id.tv_money, BigDecimalUtils.transfer2Usdt(item.getBrokerageCoin()));
        helper.setText(R.id.tv_time, item.getCreateTime());
        // award_amount is used as a format string, and the coin name fills its placeholder through
        // getString's format arguments.
        helper.setText(R.id.tv_coin_name,mContext.getString(R.string.award_amount,item.getCoinName()));
    }
}
