/*
 * Binds reward transfer records to rows. As in the rebate withdrawal list, each row shows a coin
 * label, an amount and a time, but the direction label is always the reward-to-transaction string.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.util.List;

public class RewardTranferListAdapter extends BaseQuickAdapter<AllRecordBean.RecordBean, BaseViewHolder> {


    public RewardTranferListAdapter(int layoutResId, @Nullable List<AllRecordBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllRecordBean.RecordBean item) {
        helper.setText(R.id.tv_coin_name, mContext.getString(R.string.number)+"("+item.getCoinName()+")");
        // A null amount falls back to the literal 0.0000 rather than formatter output, so recycled
        // rows are always overwritten.
        if (item.getAmount()!= null){
            helper.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(item.getAmount()));
        }else {
            helper.setText(R.id.tv_nums,"0.0000");
        }
        // createTime is shown as received, with no formatting.
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_fx,mContext.getString(R.string.reward_to_transaction));
    }
}
