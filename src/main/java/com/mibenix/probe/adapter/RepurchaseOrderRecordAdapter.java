/*
 * Binds repurchase orders to rows showing the creation date, the buyback coin name, the amount
 * with its coin, and a state label. Every row gets the same finished state in the red text colour,
 * whatever the item holds. The sourceType set from outside does not change the binding shown here.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RepurchaseOrderEntity;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class RepurchaseOrderRecordAdapter extends BaseQuickAdapter<RepurchaseOrderEntity.OrderEntity, BaseViewHolder> {

    private int sourceType = 0;

    public RepurchaseOrderRecordAdapter(int layoutResId, @Nullable List<RepurchaseOrderEntity.OrderEntity> data) {
        super(layoutResId, data);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RepurchaseOrderEntity.OrderEntity item) {
        // createTime is a long turned into text by DateUtils.LongToString, using a 24-hour
        // year-month-day pattern down to seconds.
        helper.setText(R.id.tv_date, DateUtils.LongToString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_coin_name, item.getBuybackCoinName());
        // The amount is joined as it is, so its own string form decides how many digits appear.
        helper.setText(R.id.tv_money, item.getAmount() + " " + item.getBuybackCoinName());
        helper.setTextColor(R.id.tv_state, ColorUtils.getColor(mContext, R.color.red_text_color));
        helper.setText(R.id.tv_state, mContext.getString(R.string.finished_state));

    }

}
