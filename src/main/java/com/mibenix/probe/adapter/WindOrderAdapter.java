/*
 * Shows the user's wind orders. Each row has the level, an active or finished status badge,
 * released and current earnings, boost usage, expiry date, a release progress bar and the order
 * number. TCO orders also show the paid amount, plus an exchange rate line when the order-time
 * rate is positive. Every value comes from the WindListBean in convert, and the adapter holds no
 * state of its own.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.utils.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class WindOrderAdapter extends BaseQuickAdapter<WindListBean, BaseViewHolder> {
    public WindOrderAdapter(@Nullable List<WindListBean> data) {
        super(R.layout.adapter_wind_order_list_item, data);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, WindListBean data) {
        holder.setText(R.id.tv_level, mContext.getString(R.string.level_wind_share, data.level));
        RoundTextView tvStatus = holder.getView(R.id.rt_status);
        // Only the exact status ACTIVE gets the green badge. Every other value, null included, is
        // styled and labelled as finished.
        if(Objects.equals("ACTIVE", data.status)){
            tvStatus.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            tvStatus.setText(mContext.getString(R.string.active_wind));
        }else {

            tvStatus.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext, R.color.future_text_6));
            tvStatus.setText(mContext.getString(R.string.finished_state));
        }
        // 这里的已释放 保持8位
        String releasedText = data.getTotalAva().setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();

        // The shown value is getTotalAva truncated DOWN to 8 decimals with trailing zeros
        // stripped, so 1.234567899 shows as 1.23456789 and 2.50000000 shows as 2.5.
        holder.setText(R.id.tv_current, releasedText);
        holder.setText(R.id.tv_all, data.getCurrentEarnings().toPlainString());
        holder.setText(R.id.tv_currency_nums, data.boostCount + "/" + data.maxBoost);
        // Multiplying by 1000L treats expiresAt as seconds and does the conversion to milliseconds
        // in long arithmetic.
        holder.setText(R.id.tv_time, DateUtils.LongToString(data.expiresAt * 1000L, "yyyy-MM-dd"));

        ProgressBar progressBar = holder.getView(R.id.progress);
        BigDecimal released = data.getReleasedAmount();
        BigDecimal baseEarnings = data.getBaseEarnings();
        // The ratio is cut to 2 decimals before scaling, so progress moves in whole percent steps.
        // For example, 3 released of 8 gives 0.37, then 37.
        int currentProgress = released.divide(baseEarnings, 2, RoundingMode.DOWN).multiply(new BigDecimal(100)).intValue();
        progressBar.setProgress(currentProgress);

        // 订单编号
        holder.setText(R.id.order_id, data.orderNo);

        // TCO 订单才展示支付金额（payAmount + payCoinName）
        View llPayInfo = holder.getView(R.id.ll_pay_info);
        // Both branches set the pay block's visibility because holders are recycled between TCO
        // and non-TCO orders.
        if (data.isTcoOrder()) {
            llPayInfo.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_pay_info,
                    mContext.getString(R.string.wind_pay_info, data.getPayAmount().toPlainString(), data.payCoinName));
            // 下单汇率大于 0 才显示汇率行
            if (data.getExchangeRate().compareTo(BigDecimal.ZERO) > 0) {
                holder.setText(R.id.tv_order_rate,
                        mContext.getString(R.string.wind_order_rate, data.getExchangeRate().stripTrailingZeros().toPlainString()));
                holder.getView(R.id.tv_order_rate).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_order_rate).setVisibility(View.GONE);
            }
        } else {
            llPayInfo.setVisibility(View.GONE);
        }

    }


}
