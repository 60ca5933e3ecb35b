/*
 * Binds rows of the earn account history: the coin, a label for the entry type, the amount with
 * the balances before and after it, and the creation time as already-formatted text.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.EarnHistoryBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class EarnRecordAdapter extends BaseQuickAdapter<EarnHistoryBean, BaseViewHolder> {

    public EarnRecordAdapter(@Nullable List<EarnHistoryBean> data) {
        super(R.layout.adapter_earnrecord_item,data);
    }
    /**
     * Objects.equals tolerates a null type. "DEPOSIT" and "INTEREST" get their own labels, and
     * every other value, null included, falls back to the transfer label.
     */
    private String getName(String type){
        if(Objects.equals("DEPOSIT",type)){
            return mContext.getString(R.string.charge_2);
        }else if(Objects.equals("INTEREST",type)){
            return mContext.getString(R.string.interest);
        }else{
            return mContext.getString(R.string.transfer_2);
        }

    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, EarnHistoryBean item) {
        helper.setText(R.id.tv_assets,item.coinName);
        helper.setText(R.id.tv_type,getName(item.type));
        BigDecimal amount = item.amount;
        // Nulls show "0.00". Other amounts drop trailing zeros, so 12.5000 shows "12.5", and
        // toPlainString keeps 100 from turning into 1E+2.
        helper.setText(R.id.tv_amount,amount == null ? "0.00" : amount.stripTrailingZeros().toPlainString());
        BigDecimal balanceBefore = item.balanceBefore;
        helper.setText(R.id.tv_before,balanceBefore == null ? "0.00" : balanceBefore.stripTrailingZeros().toPlainString());
        BigDecimal balanceAfter = item.balanceAfter;
        helper.setText(R.id.tv_after,balanceAfter == null ? "0.00" : balanceAfter.stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_time,item.createTime);
    }
}
