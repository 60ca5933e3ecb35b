/*
 * Binds order rows with date, coin, amount and a status label whose text and colour come from the
 * order status, the timeout flag, the pay type and the caller's sourceType. setSourceType should
 * be called before binding, because sourceType decides both the period label and the wording for
 * status 2. Each status branch sets its own text and colour, so recycled rows never keep a
 * previous state.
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

public class OrderRecordAdapter extends BaseQuickAdapter<OrderAllBean.OrderBean, BaseViewHolder> {
    private int sourceType = 0;

    public OrderRecordAdapter(int layoutResId, @Nullable List<OrderAllBean.OrderBean> data) {
        super(layoutResId, data);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderAllBean.OrderBean item) {

        helper.setText(R.id.tv_date, DateUtils.dateToStrLongDate(item.getCreateTime()));
        helper.setText(R.id.tv_coin_name, item.getCoinName());
        if (sourceType == 0) {
            helper.setText(R.id.tv_qs, "("+item.getPreissuiingCoinProductPeriods() +")");
        } else {
            helper.setText(R.id.tv_qs, "");
        }

        helper.setText(R.id.tv_money, item.getAmount()  + " " + item.getCoinName());
        // Status 0: a timed-out order shows timed_out; otherwise pay type 5 selects
        // to_be_pay_be_change and any other pay type selects panding_pm, all in red.
        if (item.getOrderStatus() == 0) {
            if (item.isOutTime()) {
                helper.setText(R.id.tv_state, mContext.getString(R.string.timed_out));
            } else {
                if(item.getPayType() == 5){
                    helper.setText(R.id.tv_state, mContext.getString(R.string.to_be_pay_be_change));
                }else{
                    helper.setText(R.id.tv_state, mContext.getString(R.string.panding_pm));
                }
            }
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (item.getOrderStatus() == 1) {
            // Status 1 is also red; pay type 5 shows block_comfirming instead of pending.
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
            if(item.getPayType() == 5){
                helper.setText(R.id.tv_state, mContext.getString(R.string.block_comfirming));
            }else{
                helper.setText(R.id.tv_state, mContext.getString(R.string.pending));
            }
        } else if (item.getOrderStatus() == 2) {
            // Status 2: sourceType 1 shows finished_state and any other sourceType shows ordered,
            // both in black.
            if (sourceType == 1) {
                helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            } else {
                helper.setText(R.id.tv_state, mContext.getString(R.string.ordered));
            }
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.colorBlack));
        } else if (item.getOrderStatus() == 3) {
            // Status 3 is the only green state.
            helper.setText(R.id.tv_state, mContext.getString(R.string.closed_1));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.color_green_text));
        } else {
            // Any status not matched above, including negative or unknown codes, falls through to
            // yi_cancel.
            helper.setText(R.id.tv_state, mContext.getString(R.string.yi_cancel));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.invitation_text_color));
        }
    }
}
