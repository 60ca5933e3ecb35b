/*
 * Binds release history entries for the nested list shown by LookReleaseAdapter: the time and the
 * released amount with its coin.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.LookHistoryBean;

import java.util.List;

public class LookHistory2Adapter extends BaseQuickAdapter<LookHistoryBean, BaseViewHolder> {

    public LookHistory2Adapter( @Nullable List<LookHistoryBean> data) {
        super(R.layout.adapter_look_history_item2_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookHistoryBean item) {
        helper.setText(R.id.tv_time,item.createTime);

        // A release of 2.50 with coin X shows as "2.5 X"; toPlainString keeps the stripped value
        // out of exponent notation.
        helper.setText(R.id.tv_value,item.release.stripTrailingZeros().toPlainString()+" "+item.coin);
    }
}
