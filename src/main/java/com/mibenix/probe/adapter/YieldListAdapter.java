/*
 * Binds each yield product into a row with its name, term in days, buy limits and rate. The coin
 * name held by the adapter is appended to the amounts, and taps on the buy button are reported.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.YeildListBean;

import java.util.List;

public class YieldListAdapter extends BaseQuickAdapter<YeildListBean, BaseViewHolder> {

    public YieldListAdapter(@Nullable List<YeildListBean> data) {
        super(R.layout.adapter_yield_list_item, data);
    }
    /**
     * Shared by every row. Set it before data is bound, because an unset value prints as null, and
     * a later change only affects rows bound afterwards.
     */
    private String coinName;

    public void setCoinName (String coinName) {
        this.coinName = coinName;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YeildListBean item) {
        helper.setText(R.id.tv_title,item.name);
        helper.setText(R.id.tv_day, String.valueOf(item.days));
        helper.setText(R.id.tv_min,item.getMinBuy().toPlainString()+" "+coinName);
        helper.setText(R.id.tv_max,item.getMaxBuy().toPlainString()+" "+coinName);
        helper.setText(R.id.tv_apr, String.valueOf(item.apr)+"%");
        helper.setText(R.id.tv_tip, mContext.getString(R.string.lock_coin_reture,coinName));
        helper.addOnClickListener(R.id.rt_buy);
    }
}
