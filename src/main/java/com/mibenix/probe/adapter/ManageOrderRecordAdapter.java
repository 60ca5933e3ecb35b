/*
 * Binds one order record row: creation date, coin name, period in brackets, amount with its
 * pricing coin, and a status label. The label's text and colour depend on the order status code.
 * The amount is formatted by BigDecimalUtils.transfer2Usdt, and a null total is replaced by an
 * eight-decimal zero so the column keeps its shape.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

/**
 * 我要收铜记录adapter
 */
public class ManageOrderRecordAdapter extends BaseQuickAdapter<OrderAllBean.OrderBean, BaseViewHolder> {
    public ManageOrderRecordAdapter(int layoutResId, @Nullable List<OrderAllBean.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderAllBean.OrderBean item) {
        helper.setText(R.id.tv_date, DateUtils.dateToStrLongDate(item.getCreateTime()));
        helper.setText(R.id.tv_coin_name, item.getCoinName());
        // The period number is wrapped in brackets, e.g. "(3)".
        helper.setText(R.id.tv_qs, "(" + item.getPreissuiingCoinProductPeriods() + ")");
        //收铜量
        if (item.getTotal() != null) {
            helper.setText(R.id.tv_money, BigDecimalUtils.transfer2Usdt(item.getTotal()) + " " + item.getPriceCoinName());
        } else {
            // The placeholder keeps the pricing coin name, so a missing total reads like
            // "0.00000000 USDT".
            helper.setText(R.id.tv_money, "0.00000000 " + item.getPriceCoinName());
        }
        //订单状态
        if (item.getOrderStatus() == 0) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.dai_sk));
            //待收款
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext,R.color.red_text_color));
        } else if (item.getOrderStatus() == 1) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.pending));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext,R.color.red_text_color));
        } else if (item.getOrderStatus() == 2) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext,R.color.colorBlack));
        } else if (item.getOrderStatus() == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.closed_1));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext,R.color.color_green_text));
        } else {
            helper.setText(R.id.tv_state, mContext.getString(R.string.yi_cancel));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext,R.color.colorBlack));
        }
    }
}
