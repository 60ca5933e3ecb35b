/*
 * Lists coins by display name together with the user's available balance.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;

import java.util.List;

public class PopularToken2Adapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {
    public PopularToken2Adapter(@Nullable List<CoinBean> data) {
        super(R.layout.adapter_popular_token_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBean item) {
        helper.setText(R.id.tv_name,item.getDisplayName());
        // stripTrailingZeros and toPlainString turn 1.2000 into "1.2" and avoid exponent form, so
        // 1E+3 shows as "1000".
        helper.setText(R.id.tv_balance,item.getUserAvailable().stripTrailingZeros().toPlainString());

    }
}
