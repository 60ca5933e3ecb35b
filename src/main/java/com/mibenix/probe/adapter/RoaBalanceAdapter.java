/*
 * Binds balance entries to rows in a fixed layout, showing the creation time, the trimmed amount
 * and the source field.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;

import java.util.List;

public class RoaBalanceAdapter extends BaseQuickAdapter<RoaBalanceEntity, BaseViewHolder> {

    public RoaBalanceAdapter(@Nullable List<RoaBalanceEntity> data) {
        super(R.layout.adapter_roa_balance_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoaBalanceEntity item) {
        helper.setText(R.id.tv_time, item.createTime);
        // stripTrailingZeros turns 12.500 into 12.5 and 10.00 into 1E+1, and toPlainString brings
        // the second back to 10. The amount must be non-null.
        helper.setText(R.id.tv_nums, item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_source, item.source);
    }
}
