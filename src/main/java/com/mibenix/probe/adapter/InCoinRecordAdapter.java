/*
 * Binds deposit records into rows: coin name, creation time, a status label with its colour, and
 * the amount. The label and colour are picked from the numeric trade status. The amount is wrapped
 * in a BigDecimal and formatted by transfer2Usdt.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 充币
 */
public class InCoinRecordAdapter extends BaseQuickAdapter<IncoinAllBean.IncoinBean, BaseViewHolder> {

    public InCoinRecordAdapter(int layoutResId, @Nullable List<IncoinAllBean.IncoinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncoinAllBean.IncoinBean item) {

        // TextUtils.isEmpty treats null and "" alike, so both show "USDT".
        String coinName = !TextUtils.isEmpty(item.getCoinName()) ? item.getCoinName() : "USDT";
        helper.setText(R.id.tv_coin_name, coinName);

        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));

        ImageView iv = helper.getView(R.id.iv);
        // Tints the row icon with the main colour on every bind, whatever the status.
        iv.setColorFilter(ColorUtils.getColor(mContext, R.color.all_main_color));

//        1：审核中
        if (item.getTradeStatus() == 1) {
            // Statuses 1, 2 and 6 are the only ones drawn in the main colour; 3, 4, 5 and any
            // unlisted value are drawn red.
            helper.setText(R.id.tv_state, mContext.getString(R.string.under_review));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
            //      2：审核通过
        } else if (item.getTradeStatus() == 2) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.examination_passed));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
//      3：审核失败
        } else if (item.getTradeStatus() == 3) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.audit_failure));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (item.getTradeStatus() == 6) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.all_main_color));
        } else if (item.getTradeStatus() == 5) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.failure));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else if (item.getTradeStatus() == 4) {
            helper.setText(R.id.tv_state, mContext.getString(R.string.block_comfirming));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        } else {
            // Any status outside 1 to 6, such as 0 or 7, lands here and shows the small_qulity
            // text.
            helper.setText(R.id.tv_state, mContext.getString(R.string.small_qulity));
            helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        }


        // The raw amount is turned into a new BigDecimal on each bind, and transfer2Usdt produces
        // the displayed text from it.
        helper.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(new BigDecimal(item.getAmount())));
    }
}
