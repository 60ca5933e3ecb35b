/*
 * Shows bank payment orders: status, time, amount with currency, airdrop, bank, price and received
 * asset. payTypeText maps the raw status string to a localized label. convert reuses the same raw
 * status to decide whether the check button appears. Taps on that button go to the host's
 * child-click listener.
 */
package com.mibenix.probe.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.BankRecordBean;

import java.util.List;
import java.util.Objects;

public class OzRecordAdapter extends BaseQuickAdapter<BankRecordBean, BaseViewHolder> {

    public OzRecordAdapter(@Nullable List<BankRecordBean> data) {
        super(R.layout.adapter_ozrecord_item, data);
    }


    /**
     * 获取支付状态文本
     */
    private String payTypeText(String type) {
        // The default is the pending-payment label, so a null or unrecognised status shows it,
        // including one with different case such as "succeeded".
        String text = mContext.getString(R.string.panding_pm);
        if (Objects.equals(type, "UnPay") || Objects.equals(type, "unpaid")) {
            text = mContext.getString(R.string.panding_pm);
        }
        if (Objects.equals(type, "REQUIRES_CUSTOMER_ACTION")) {
            text = mContext.getString(R.string.need_user_cor);
        }
        //pending
        if (Objects.equals(type, "pending")) {
            text = mContext.getString(R.string.order_pendding);
        }
        //need
        if (Objects.equals(type, "requires_action")) {
            text = mContext.getString(R.string.oz_need_cor);
        }
        //  SUCCEEDED completed
        if (Objects.equals(type, "SUCCEEDED")) {
            text = mContext.getString(R.string.finished_state);
        }
        if (Objects.equals(type, "paid")) {
            text = mContext.getString(R.string.already_paid);
        }


        // Matches are exact and case-sensitive, and the checked strings all differ, so at most one
        // branch replaces the default; for example, "paid" yields already_paid.
        return text;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankRecordBean item) {
        helper.setText(R.id.tv_status, payTypeText(item.status));
        helper.setText(R.id.tv_time, item.createTime);
        // A null amount shows "0.00". Any other amount drops trailing zeros in plain notation, and
        // the currency is appended with no separator, so 12.500 becomes "12.5" followed directly
        // by the currency.
        helper.setText(R.id.tv_order_price, (item.amount == null ? "0.00" : item.amount.stripTrailingZeros().toPlainString()) + item.currency);
        helper.setText(R.id.tv_get, item.airDrop == null ? "0.00" : item.airDrop.stripTrailingZeros().toPlainString());//airDrop
        helper.setText(R.id.tv_type, item.bank);
        helper.setText(R.id.tv_price, item.price == null ? "0.00" : item.price.stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_assest_detail, item.receive);

        RoundTextView roundTextView = helper.getView(R.id.rl_check);

        // Visibility is set in both branches so that a reused row which once hid the button shows
        // it again for an order that is not finished.
        if (!Objects.equals(item.status, "SUCCEEDED")) { //   SUCCEEDED completed
            //显示查看按钮
            roundTextView.setVisibility(View.VISIBLE);
        } else {
            //查看按钮隐藏
            roundTextView.setVisibility(View.GONE);
        }
        // The listener is registered on every bind, and a tap reaches the listener set through
        // setOnItemChildClickListener along with the row's position.
        helper.addOnClickListener(R.id.rl_check);


    }
}
