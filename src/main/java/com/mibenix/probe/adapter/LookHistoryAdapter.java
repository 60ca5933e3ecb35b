/*
 * Binds release history entries into rows of date, released amount, coin and type, reading the
 * bean's public fields directly.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.LookHistoryBean;

import java.math.BigDecimal;
import java.util.List;

public class LookHistoryAdapter extends BaseQuickAdapter<LookHistoryBean, BaseViewHolder> {

    public LookHistoryAdapter( @Nullable List<LookHistoryBean> data) {
        super(R.layout.adapter_look_history_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookHistoryBean item) {
        helper.setText(R.id.tv_date,item.createTime);

        BigDecimal release = item.release;
        // A null release shows "0.00"; otherwise trailing zeros are dropped, so 12.3400 shows
        // "12.34" and zero shows "0".
        helper.setText(R.id.tv_amount,release!=null?release.stripTrailingZeros().toPlainString():"0.00");

        helper.setText(R.id.tv_plan,item.coin);

        helper.setText(R.id.tv_type,item.type);
    }
}
