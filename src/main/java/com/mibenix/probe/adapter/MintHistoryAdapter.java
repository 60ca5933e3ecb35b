/*
 * Binds one mint history row with a fixed layout, copying time, type, initial and final token and
 * status straight from entity fields. Only the final amount is formatted.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.MintHistoryEntity;

import java.math.BigDecimal;
import java.util.List;

public class MintHistoryAdapter extends BaseQuickAdapter<MintHistoryEntity, BaseViewHolder> {


    public MintHistoryAdapter(@Nullable List<MintHistoryEntity> data) {
        super(R.layout.adapter_mint_history_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MintHistoryEntity item) {
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_type, item.type);
        helper.setText(R.id.rt_initial, item.initialToken);
        helper.setText(R.id.rt_final, item.finalToken);
        BigDecimal finalAmount = item.finalAmount;
        // A null amount shows "0". Otherwise trailing zeros are stripped and plain notation is
        // kept, so 12.5000 shows "12.5" and 100.00 shows "100" instead of "1E+2".
        helper.setText(R.id.tv_amount, finalAmount==null?"0":finalAmount.stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_status, item.status);
    }
}
