/*
 * Lists performance entries, each with a rank number, a user id, a power value and an OZ value.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PerformanceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PerformanceAdapter extends BaseQuickAdapter<PerformanceEntity, BaseViewHolder> {
    public PerformanceAdapter(@Nullable List<PerformanceEntity> data) {
        super(R.layout.adapter_performance_list_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PerformanceEntity item) {

        // The rank is the adapter position plus 4, so the first row (position 0) shows 4 and the
        // third row shows 6.
        helper.setText(R.id.tv_position,String.valueOf(helper.getAdapterPosition()+4));
        helper.setText(R.id.tv_address,item.userId);
        helper.setText(R.id.tv_nums,item.getPower());
        // " OZ" is appended after the value, so a value of 12 shows as "12 OZ".
        helper.setText(R.id.tv_price, item.getOzValue()+" OZ");

    }
}
