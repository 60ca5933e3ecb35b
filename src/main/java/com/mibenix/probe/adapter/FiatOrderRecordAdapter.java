/*
 * Binds each fiat order record to one list row with coin name, buy or sell label, creation date,
 * amount, total paid, unit price, order number and a coloured status. Whether a row reads as a buy
 * or a sell depends on who is viewing it, because the logged-in user's id is compared with the
 * order's buyer id. Clicks on the copy icon are not handled here; they go to whatever item-child
 * click listener the owning screen sets on the adapter.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class FiatOrderRecordAdapter extends BaseQuickAdapter<FiatOrderAllBean.FiatOrder, BaseViewHolder> {


    public FiatOrderRecordAdapter(int layoutResId, @Nullable List<FiatOrderAllBean.FiatOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FiatOrderAllBean.FiatOrder item) {
        helper.setText(R.id.tv_coin_name,item.getDisplayName());
        // The user held by MyApplication must already be loaded when rows bind. Every order whose
        // buyer id differs from that user's id is labelled as a sell in the main colour, whoever
        // the seller is.
        if (MyApplication.getInstance().getSignedInUser().getId() == item.getUserIdBuy()){
            helper.setText(R.id.trade_type,mContext.getString(R.string.buy_1));
            helper.setTextColor(R.id.trade_type, ColorUtils.getColor(mContext,R.color.color_green_text));
        } else {
            helper.setText(R.id.trade_type,mContext.getString(R.string.sell_1));
            helper.setTextColor(R.id.trade_type, ColorUtils.getColor(mContext, R.color.all_main_color));
        }
        helper.setText(R.id.tv_date, DateUtils.dateToStrLongDate(item.getCreateTime()));
        helper.setText(R.id.tv_nums, BigDecimalUtils.transfer8Usdt(item.getAmount()) + " " + item.getDisplayName());
        helper.setText(R.id.tv_price,BigDecimalUtils.transfer2Cny(item.getPaySum())+" "+item.getPriceCoin());
        // Only statuses -1, 0, 1 and 2 are mapped. -1 gets the yi_cancel string, 0 and 1 get red
        // text, and 2 gets green. Any other value clears the text of tv_state.
        if (item.getTradeStatus() == -1){
            helper.setText(R.id.tv_state,mContext.getString(R.string.yi_cancel));
            helper.setTextColor(R.id.tv_state,ColorUtils.getColor(mContext,R.color.invitation_text_color));
        }else if (item.getTradeStatus() == 0){
            helper.setText(R.id.tv_state,mContext.getString(R.string.panding_pm));
            helper.setTextColor(R.id.tv_state,ColorUtils.getColor(mContext,R.color.color_red_text));
        }else if (item.getTradeStatus() == 1){
            helper.setText(R.id.tv_state,mContext.getString(R.string.already_paid));
            helper.setTextColor(R.id.tv_state,ColorUtils.getColor(mContext,R.color.color_red_text));
        }else if (item.getTradeStatus() == 2){
            helper.setText(R.id.tv_state,mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state,ColorUtils.getColor(mContext,R.color.color_green_text));
        }else {
            helper.setText(R.id.tv_state,"");
        }
        helper.setText(R.id.tv_price_unit,item.getPrice() + " "+ item.getPriceCoin());
        helper.setText(R.id.tv_order_number,item.getOrderNo());
        // Registering the copy icon as a child click lets the screen's listener find the row's
        // order number by position.
        helper.addOnClickListener(R.id.im_copy_nums);
    }
}
