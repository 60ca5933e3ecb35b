/*
 * Turns coin transfer records into list rows showing the amount, a review or payout status, the
 * creation time and a transfer-in or transfer-out label. The direction depends on the logged-in
 * user from MyApplication, so a current user must be set before rows are bound. All text and
 * colors come from resources through the adapter's context on each bind.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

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

public class OutCoinRecordAdapter extends BaseQuickAdapter<OutCoinRecord, BaseViewHolder> {


    /**
     * The caller chooses the row layout, so that layout must contain iv_detail, tv_nums, tv_state,
     * tv_time and tv_coin_name.
     */
    public OutCoinRecordAdapter(int layoutResId, @Nullable List<OutCoinRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OutCoinRecord item) {
        // The tint is applied again on every bind, so a reused row always shows the main color.
        ImageView ivDetail = helper.getView(R.id.iv_detail);
        ivDetail.setColorFilter(ColorUtils.getColor(mContext, R.color.all_main_color));
        String coinName = item.getCoinName();
        // A null or empty coin name falls back to "DAO", and that value is used only in the
        // direction label.
        if (TextUtils.isEmpty(item.getCoinName())) {
            coinName = "DAO";
        }
        // The amount is wrapped in a BigDecimal before BigDecimalUtils.transfer2Usdt formats it
        // for tv_nums.
        helper.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(new BigDecimal(item.getAmount())));
        //1待审核 2审核通过 3审核失败 （审核后） 4打款中5打款失败6打款成功

        if (item.getTradeStatus() == 1) {
            // Each status branch sets both the text and the color because rows are reused; setting
            // only the text would leave the previous row's color on tv_state.
            helper.setText(R.id.tv_state, mContext.getString(R.string.under_review));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (item.getTradeStatus() == 2) {
            //审核通过
            helper.setText(R.id.tv_state, mContext.getString(R.string.examination_passed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (item.getTradeStatus() == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.audit_failure));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (item.getTradeStatus() == 6) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.invitation_text_color));
        } else if (item.getTradeStatus() == 5) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.transaction_failed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else {
            // Status 4 has no branch of its own, so it shares this processing label with unlisted
            // values such as 0 or 7.
            helper.setText(R.id.tv_state, mContext.getString(R.string.processing));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        // When the current user's id matches the recipient id, the row reads transfer-in in the
        // main color; otherwise it reads transfer-out in red.
        if (MyApplication.getInstance().getSignedInUser().getId() == item.getToUserId()) {
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_into) + " " + coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else {
            helper.setText(R.id.tv_coin_name, mContext.getString(R.string.transfer_out) + " " + coinName);
            helper.setTextColor(R.id.tv_coin_name, ColorUtils.getColor(mContext, R.color.red_text_color));
        }

    }
}
