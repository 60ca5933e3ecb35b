/*
 * Renders TCO ranking rows into a fixed layout, showing each entry's rank, PID, project, address
 * and amount with localized labels.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.TcoRankBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TcoRankAdapter extends BaseQuickAdapter<TcoRankBean, BaseViewHolder> {


    public TcoRankAdapter(@Nullable List<TcoRankBean> data) {
        super(R.layout.adapter_tco_rank_list_item, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, TcoRankBean item) {
        // The shown rank is the adapter position plus 4, so the first row of this list reads 4 and
        // the second reads 5.
        helper.setText(R.id.tv_position, String.valueOf(helper.getAdapterPosition() + 4));
        helper.setText(R.id.tv_pid, "PID " + item.pid);
        helper.setText(R.id.tv_project, mContext.getString(R.string.project_tco) + " " + item.project);
        helper.setText(R.id.tv_address, item.getAddress());
        // The amount is written with toPlainString, so 1E+3 prints as 1000 rather than in exponent
        // form.
        helper.setText(R.id.tv_amount, mContext.getString(R.string.price_11) + " " +  item.getAmount().toPlainString());
    }




}
