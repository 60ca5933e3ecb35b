/*
 * Binds recharge history rows with the amount, the paid money and the payment time. Both money
 * fields go through BigDecimalUtils.transfer2Cny.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RechargeRecordAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordAllBean.RechargeRecordBean, BaseViewHolder> {
    public RechargeRecordAdapter(int layoutResId, @Nullable List<RechargeRecordAllBean.RechargeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeRecordAllBean.RechargeRecordBean item) {

        // Each money field is set only when it is non-null; otherwise the view keeps its previous
        // or layout text. The amount gets a euro prefix, while paid money gets the localized yuan
        // string as a suffix.
        if (item.getAmount() != null) {
            helper.setText(R.id.tv_nums, "€ " + BigDecimalUtils.transfer2Cny(item.getAmount()));
        }
        if (item.getPayMoney() != null) {
            helper.setText(R.id.tv_amount, BigDecimalUtils.transfer2Cny(item.getPayMoney()) + mContext.getResources().getString(R.string.yuan));
        }
        // The pay time string is shown as received, with no date formatting.
        helper.setText(R.id.tv_time, item.getPayTime());
    }
}
