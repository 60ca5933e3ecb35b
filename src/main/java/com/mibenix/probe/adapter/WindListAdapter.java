/*
 * Renders buyable wind levels. Each row shows level, price, base earnings, boost limit, per-boost
 * gain and ROI, with a color and icon chosen by position, and exposes the buy button as a child
 * click. For levels paid in a coin other than SHKD, it estimates the payment from a rate that the
 * caller sets with setExchangeRate. convert reads that rate only at bind time, so rows already on
 * screen update only after the adapter is refreshed.
 */
package com.mibenix.probe.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.WindListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class WindListAdapter extends BaseQuickAdapter<WindListBean, BaseViewHolder> {
    /**
     * Colors and icons are picked by adapter position modulo six, so rows 0 and 6 share a style.
     */
    private String[] colors = {"#3B82F6", "#8B5CF6", "#06B6D4", "#F59E0B", "#EF4444", "#F97316"};
    private Integer[] icons = {R.mipmap.icon_wind_1, R.mipmap.icon_wind_2, R.mipmap.icon_wind_3, R.mipmap.icon_wind_4, R.mipmap.icon_wind_55, R.mipmap.icon_wind_6};
    /**
     * Zero means no rate is known yet, and convert then shows the loading text instead of an
     * estimate.
     */
    private BigDecimal mExchangeRate = BigDecimal.ZERO;

    public WindListAdapter(@Nullable List<WindListBean> data) {
        super(R.layout.adapter_wind_list_item, data);

    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION (-1), is treated as 0. Java's % keeps
     * the sign, so colors[-1] would otherwise throw.
     */
    private String getCurrentColor(int index) {
        if (index < 0) {
            index = 0;
        }
        return colors[index % colors.length];

    }

    private int getCurrentIcon(int index) {
        if (index < 0) {
            index = 0;
        }
        return icons[index % icons.length];

    }


    /** 设置汇率，用于展示 TCO 支付预估；null 视为 0 */
    public void setExchangeRate(BigDecimal rate) {
        this.mExchangeRate = rate == null ? BigDecimal.ZERO : rate;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WindListBean data) {
        TextView tvLevel = holder.getView(R.id.tv_level);
        tvLevel.setText(mContext.getString(R.string.level_wind_share, data.level));
        tvLevel.setTextColor(Color.parseColor(getCurrentColor(holder.getAdapterPosition())));
        holder.setText(R.id.tv_price, data.getPrice().toPlainString() + " " + data.displayName);
        holder.setText(R.id.tv_earn, data.getBaseEarnings().toPlainString() + " " + data.displayName);
        holder.setText(R.id.tv_nums, data.maxBoost + mContext.getString(R.string.times_wind));
        holder.setText(R.id.tv_each, "+" + data.getBoostEach().toPlainString() + " " + data.displayName);
        holder.setText(R.id.tv_roi, "ROI " + data.roi + "%");
        holder.setText(R.id.tv_roi2, data.roi + "%");
        ImageView iv = holder.getView(R.id.iv);
        iv.setImageResource(getCurrentIcon(holder.getAdapterPosition()));

        // TCO 支付预估：价格按汇率本地换算
        View llTcoEstimate = holder.getView(R.id.ll_tco_estimate);
        if (data.payCoinName != null && !"SHKD".equals(data.payCoinName)) {
            // 非 SHKD 才显示预估；汇率未就绪时只显示加载提示
            if (mExchangeRate.compareTo(BigDecimal.ZERO) > 0) {
                // The estimate is price divided by rate at 8 decimals, rounded UP. For example,
                // price 10 and rate 3 give 3.33333334, and trailing zeros are then stripped.
                BigDecimal tcoAmount = data.getPrice().divide(mExchangeRate, 8, RoundingMode.UP);
                holder.setText(R.id.tv_tco_estimate,
                        mContext.getString(R.string.wind_tco_estimate, tcoAmount.stripTrailingZeros().toPlainString()));
            } else {
                holder.setText(R.id.tv_tco_estimate, mContext.getString(R.string.wind_rate_loading));
            }
            llTcoEstimate.setVisibility(View.VISIBLE);
        } else {
            llTcoEstimate.setVisibility(View.GONE);
        }

        holder.addOnClickListener(R.id.rt_buy);

    }


}
