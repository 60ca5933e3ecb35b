/*
 * Fills one row per StoReviewEntity with its symbol, its code in brackets and its creation time
 * converted to local time. Where present, it also shows the collected money, the review progress
 * and the public issue price. The layout id comes from the constructor, so any layout with these
 * view ids can be used.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class StoListAdapter extends BaseQuickAdapter<StoReviewBean.StoReviewEntity, BaseViewHolder> {
    public StoListAdapter(int layoutResId, @Nullable List<StoReviewBean.StoReviewEntity> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoReviewBean.StoReviewEntity data) {
        holder.setText(R.id.tv_token_name, data.getSymbol())
                .setText(R.id.tv_sto_code, "(" + data.getStoCode() + ")")
                .setText(R.id.tv_time, DateUtils.utc2Local(data.getCreateTime()));
        // Each optional amount is skipped when null, and that view's text is then cleared.
        // intValue drops the fraction, so 1234.9 shows as 1234.
        if(data.getCollectMoney() != null){
            holder.setText(R.id.tv_money, data.getCollectMoney().intValue() + "");
        } else {
            holder.setText(R.id.tv_money, "");
        }

        if(data.getReviewProgess() != null){
            // toPlainString keeps exponent notation out of the text, so 1E+1 shows as 10%.
            holder.setText(R.id.tv_review_pro, data.getReviewProgess().toPlainString() + "%");
        } else {
            holder.setText(R.id.tv_review_pro, "");
        }

        if(data.getPublicIssuePrice() != null){
            holder.setText(R.id.tv_price, data.getPublicIssuePrice().toPlainString() + " " + data.getFiatMoney());
        } else {
            holder.setText(R.id.tv_price, "");
        }

    }
}
