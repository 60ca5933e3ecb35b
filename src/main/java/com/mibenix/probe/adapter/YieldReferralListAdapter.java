/*
 * Binds each referral ranking entry into a row with a name, a volume and a rank label.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.YieldRefBean;

import java.util.List;

public class YieldReferralListAdapter extends BaseQuickAdapter<YieldRefBean.RankList, BaseViewHolder> {

    public YieldReferralListAdapter(@Nullable List<YieldRefBean.RankList> data) {
        super(R.layout.adapter_yield_referral_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YieldRefBean.RankList item) {

        // Falls back to pid when community is null or empty.
        helper.setText(R.id.tv_comu, TextUtils.isEmpty(item.community)?item.pid:item.community);
        helper.setText(R.id.tv_volume,item.getAmount().toPlainString());

        // The adapter position is zero-based, so the first row reads Top 1 and the third reads Top
        // 3.
        helper.setText(R.id.rt_link, "Top "+(helper.getAdapterPosition()+1));

    }
}
