/*
 * Binds commission entries in one chain of setText calls: the coin, the masked mobile, the source
 * project coin, the date part of the creation time, and the commission truncated to two places.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.InvitateAll;

import java.math.RoundingMode;
import java.util.List;

/**
 * 佣金流水：手机号只显示后 3 位，时间只显示日期部分
 */
public class CommissionFlowAdapter extends BaseQuickAdapter<InvitateAll.InvitateEntity, BaseViewHolder> {

    public CommissionFlowAdapter(int layoutResId, @Nullable List<InvitateAll.InvitateEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvitateAll.InvitateEntity item) {
        // The mobile "13800001234" becomes "***234", and a mobile shorter than three characters
        // throws. The time keeps only the text before the first space, and 3.789 shows as "3.78".
        helper.setText(R.id.tv_coin_name, item.getCoinName())
                .setText(R.id.tv_mobile, "***" + item.getMobile().substring(item.getMobile().length() - 3))
                .setText(R.id.tv_source, item.getProjectCoinName())
                .setText(R.id.tv_time, item.getCreateTime().split(" ")[0])
                .setText(R.id.tv_nums, item.getBrokerageCoin().setScale(2, RoundingMode.DOWN).toPlainString());
    }
}
