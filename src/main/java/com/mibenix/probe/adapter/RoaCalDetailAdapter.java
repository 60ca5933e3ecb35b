/*
 * Shows the same balance entity as the balance list in a detail layout, with bizNo placed under
 * tv_source and the source placed under tv_base.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;

import java.util.List;

public class RoaCalDetailAdapter extends BaseQuickAdapter<RoaBalanceEntity, BaseViewHolder> {

    public RoaCalDetailAdapter(@Nullable List<RoaBalanceEntity> data) {
        super(R.layout.adapter_roa_cal_detail_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoaBalanceEntity item) {
        helper.setText(R.id.tv_time, item.createTime);
        // Trailing zeros are stripped, and toPlainString keeps a whole number such as 100.00 as
        // 100 rather than 1E+2.
        helper.setText(R.id.tv_nums, item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_source, item.bizNo);
        helper.setText(R.id.tv_base, item.source);
    }
}
