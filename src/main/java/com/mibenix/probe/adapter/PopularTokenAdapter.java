/*
 * Binds only each coin's display name into adapter_popular_token_item rows; no balance or other
 * value is set.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;

import java.util.List;

public class PopularTokenAdapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {
    public PopularTokenAdapter(@Nullable List<CoinBean> data) {
        super(R.layout.adapter_popular_token_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBean item) {
        helper.setText(R.id.tv_name,item.getDisplayName());
    }
}
