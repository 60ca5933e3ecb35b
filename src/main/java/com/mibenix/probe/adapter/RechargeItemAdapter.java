/*
 * Binds recharge options to rows, showing the current price through the currency formatter and the
 * face value as a whole euro figure.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.util.List;

public class RechargeItemAdapter extends BaseQuickAdapter<RechargeAllBean.RechargeBean, BaseViewHolder> {
    public RechargeItemAdapter(int layoutResId, @Nullable List<RechargeAllBean.RechargeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeAllBean.RechargeBean item) {

        // Both values must be non-null. If either is null both fields are cleared, so a recycled row
        // does not keep the text it had before. intValue drops the fraction, so a value of 9.99 shows as € 9.
        if (item.getValue() != null && item.getNowPrice() != null) {
            helper.setText(R.id.tv_money, mContext.getString(R.string.sale_money_1,
                    BigDecimalUtils.transfer2Cny(item.getNowPrice())));
            helper.setText(R.id.tv_nums,"€ " +item.getValue().intValue());
        } else {
            helper.setText(R.id.tv_money, "");
            helper.setText(R.id.tv_nums, "");
        }
    }
}
