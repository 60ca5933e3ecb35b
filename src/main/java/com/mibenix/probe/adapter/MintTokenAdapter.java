/*
 * Binds one token row with a fixed layout, showing its count and token name.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.MintTokenEntity;

import java.util.List;

public class MintTokenAdapter extends BaseQuickAdapter<MintTokenEntity, BaseViewHolder> {


    public MintTokenAdapter(@Nullable List<MintTokenEntity> data) {
        super(R.layout.adapter_mint_token_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MintTokenEntity item) {
        // The count goes through String.valueOf so that setText takes the text overload rather
        // than treating the int as a string resource id.
        helper.setText(R.id.tv_nums, String.valueOf(item.nums));
        helper.setText(R.id.rt_token, item.token);
    }
}
