/*
 * Shows one row per funds-use entry, with its amount in tv_nums and its description from getConten
 * in tv_use. The delete icon is registered as a child click, so the owning screen's item-child
 * click listener decides which entry to remove.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FundsUsesBean;

import java.util.List;

public class FundsUsesAdapter extends BaseQuickAdapter<FundsUsesBean, BaseViewHolder> {
    public FundsUsesAdapter(int layoutResId, @Nullable List<FundsUsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FundsUsesBean item) {
        helper.setText(R.id.tv_nums,item.getNums());
        helper.setText(R.id.tv_use,item.getConten());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
