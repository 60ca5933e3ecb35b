/*
 * Binds transfer records with the amount, a status label, the time, the direction and the
 * counterpart's id. Direction is decided by comparing the logged-in user's id from MyApplication
 * with the record's recipient. The same record therefore reads as incoming for the recipient and
 * outgoing for the sender.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class OutCoinRecord2Adapter extends BaseQuickAdapter<OutCoinRecord, BaseViewHolder> {
    public OutCoinRecord2Adapter(@Nullable List<OutCoinRecord> data) {
        super(R.layout.adapter_out_record_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OutCoinRecord item) {
        // Used when the record carries no coin name of its own.
        String coinName = "DAO";
        if (!TextUtils.isEmpty(item.getCoinName())) {
            coinName = item.getCoinName();
        }
        // The amount arrives as a string and is parsed into a BigDecimal before formatting, so
        // non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(new BigDecimal(item.getAmount())));
        // Status codes 1, 2, 3, 5 and 6 each have their own label and colour; 4 and any other
        // value show processing.
        if (item.getTradeStatus() == 1) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.under_review));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (item.getTradeStatus() == 2) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.examination_passed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (item.getTradeStatus() == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.audit_failure));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if(item.getTradeStatus() == 6) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.invitation_text_color));
        }else if(item.getTradeStatus() == 5) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.transaction_failed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        }else {
            helper.setText(R.id.tv_state, mContext.getString(R.string.processing));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        // When the user is the recipient, the row shows transfer_into with the sender's userId.
        // Otherwise it shows transfer_out with the recipient's toUserId. Both branches set the
        // same PID label.
        if(MyApplication.getInstance().getSignedInUser().getId() == item.getToUserId()){
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_into)+" "+coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.all_main_color));
            helper.setText(R.id.tv_project,"PID：");
            helper.setText(R.id.tv_user_name,String.valueOf(item.getUserId()));
        }else{
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_out)+" "+coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.red_text_color));
            helper.setText(R.id.tv_project,"PID：");
            helper.setText(R.id.tv_user_name,String.valueOf(item.getToUserId()));
        }
    }
}
