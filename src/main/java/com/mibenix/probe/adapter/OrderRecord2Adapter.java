/*
 * Binds order rows for a record list with the date, coin name, and amount followed by the coin
 * name. The state label is always the redeemed string in black, whatever the order's status. The
 * sourceType set by the caller only controls whether the period label is filled.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class OrderRecord2Adapter extends BaseQuickAdapter<OrderAllBean.OrderBean, BaseViewHolder> {
    private int sourceType = 0;

    public OrderRecord2Adapter(int layoutResId, @Nullable List<OrderAllBean.OrderBean> data) {
        super(layoutResId, data);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderAllBean.OrderBean item) {

        helper.setText(R.id.tv_date, DateUtils.dateToStrLongDate(item.getCreateTime()));
        helper.setText(R.id.tv_coin_name, item.getCoinName());
        // With sourceType 0, a period of 3 shows as "(3)". Any other value sets an empty label, so
        // a recycled row does not keep an old period.
        if (sourceType == 0) {
            helper.setText(R.id.tv_qs, "("+item.getPreissuiingCoinProductPeriods() +")");
        } else {
            helper.setText(R.id.tv_qs, "");
        }

        helper.setText(R.id.tv_money, item.getAmount()  + " " + item.getCoinName());

        helper.setText(R.id.tv_state, mContext.getString(R.string.redeemed));
        helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.colorBlack));
    }
}
