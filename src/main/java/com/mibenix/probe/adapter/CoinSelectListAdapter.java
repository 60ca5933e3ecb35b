/*
 * Shows each coin-name string after USDTSelectUtils.getObjectString maps it to display text. The
 * caller supplies the layout, which only needs a tv_name view.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class CoinSelectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CoinSelectListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, USDTSelectUtils.getObjectString(item));
    }
}
