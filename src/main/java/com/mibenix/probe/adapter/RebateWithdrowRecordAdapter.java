/*
 * Binds rebate withdrawal records to list rows. Each row shows the coin name inside a localized
 * label, the amount, the creation time and a destination label picked from the record's out type.
 * The view holder library calls convert for every bound item, so each field is set on every call.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.util.List;

public class RebateWithdrowRecordAdapter extends BaseQuickAdapter<RebateReacordBean.RebateBean, BaseViewHolder> {
    public RebateWithdrowRecordAdapter(int layoutResId, @Nullable List<RebateReacordBean.RebateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RebateReacordBean.RebateBean item) {
        helper.setText(R.id.tv_coin_name, mContext.getString(R.string.number)+"("+item.getCoinName()+")");
        // A null amount shows the fixed text 0.0000 instead of formatter output, so a recycled row
        // never keeps an older amount.
        if (item.getAmount()!= null){
            helper.setText(R.id.tv_nums, BigDecimalUtils.transfer2Usdt(item.getAmount()));
        }else {
            helper.setText(R.id.tv_nums,"0.0000");
        }
        helper.setText(R.id.tv_time,item.getCreateTime());
        // Putting the constant first makes the check null-safe. Out type "1" picks the pre-account
        // label and "2" the coin account label. Null or any other value, such as "3", falls
        // through to the fiat account label.
        if ("1".equals(item.getOutType())){
            helper.setText(R.id.tv_fx,mContext.getString(R.string.to_preaccount));
        }else if ("2".equals(item.getOutType())){
            helper.setText(R.id.tv_fx,mContext.getString(R.string.to_coin_account));
        }else {
            helper.setText(R.id.tv_fx,mContext.getString(R.string.to_fiat_account));
        }
    }
}
