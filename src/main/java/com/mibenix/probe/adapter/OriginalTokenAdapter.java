/*
 * Shows each OriginalTokenBean as one line joining its address, token amount and lock period with
 * " : ". It also registers the delete icon for child clicks so the owning screen can remove the
 * entry.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OriginalTokenBean;

import java.util.List;

public class OriginalTokenAdapter extends BaseQuickAdapter<OriginalTokenBean, BaseViewHolder> {
    public OriginalTokenAdapter(int layoutResId, @Nullable List<OriginalTokenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OriginalTokenBean item) {
        // toPlainString keeps the amount out of scientific notation, so 1E+3 prints as "1000".
        helper.setText(R.id.tv_address,item.getExaddress() + " : " + item.getOriginalTokens().toPlainString() + " : " + item.getLockPeriod());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
