/*
 * Binds P2P transfer records into rows showing the coin and direction, the trade status, the
 * amount and the time. The direction compares the logged-in user from MyApplication with the
 * record's recipient. Each trade status maps to a fixed label and color.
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
import com.mibenix.probe.data.model.P2pRecord;

import java.util.List;

public class P2pRecord2Adapter extends BaseQuickAdapter<P2pRecord, BaseViewHolder> {
    public P2pRecord2Adapter(@Nullable List<P2pRecord> data) {
        super(R.layout.adapter_p2p_record_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, P2pRecord item) {
        String coinName = item.getCoinName();
        // A null or empty coin name is shown as "DAO".
        if (TextUtils.isEmpty(item.getCoinName())) {
            coinName = "DAO";
        }
        // If there is no current user, the row falls to the transfer-out branch; otherwise the
        // user's id is compared with the recipient id.
        if (MyApplication.getInstance().getSignedInUser() != null && MyApplication.getInstance().getSignedInUser().getId() == item.getToUserId()) {
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_into) + " " + coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else {
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_out) + " " + coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.red_text_color));
        }
        //1待审核 2审核通过 3审核失败 （审核后） 4打款中5打款失败6打款成功
        int tradeStatus = item.getTradeStatus();
        // Each branch sets the text and the color together, so a reused row never keeps its
        // previous color.
        if (tradeStatus == 1) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.under_review));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (tradeStatus == 2) {
            //审核通过
            helper.setText(R.id.tv_state, mContext.getString(R.string.examination_passed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (tradeStatus == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.audit_failure));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (tradeStatus == 4) {
            // Status 4 has its own branch, but it uses the same label and color as the fallback
            // for unlisted values.
            helper.setText(R.id.tv_state, mContext.getString(R.string.processing));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (tradeStatus == 5) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.transaction_failed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (tradeStatus == 6) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.invitation_text_color));
        } else {
            helper.setText(R.id.tv_state, mContext.getString(R.string.processing));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        }
        // The amount goes through stripTrailingZeros and toPlainString, so 3.1000 shows as "3.1"
        // and 1E+3 as "1000".
        helper.setText(R.id.tv_nums, item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
