/*
 * Binds alliance reward entries to rows with the reward amount, the creation time and a localized
 * label built from the coin name.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;

import java.math.RoundingMode;
import java.util.List;

public class RewardRebateListAdapter extends BaseQuickAdapter<AllianceRewardAllBean.AllianceRewardBean, BaseViewHolder> {


    public RewardRebateListAdapter(int layoutResId, @Nullable List<AllianceRewardAllBean.AllianceRewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllianceRewardAllBean.AllianceRewardBean item) {

        // setScale(8, DOWN) truncates rather than rounds, so 1.234567899 shows as 1.23456789.
        // toPlainString avoids exponent notation. getCoin must be non-null here.
        helper.setText(R.id.tv_money, item.getCoin().setScale(8, RoundingMode.DOWN).toPlainString());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_coin_name,mContext.getString(R.string.award_amount,item.getCoinName()));

    }
}
