/*
 * Binds rows of the sell side of an order book, with the same row content as the buy side: 1-based
 * rank, volume at two digits and price truncated to priceNums digits. Behind each row a red depth
 * bar shows the row's total as a share of maxVolum, drawn from the left edge. The host sets
 * maxVolum, and the digit counts if needed, before refreshing so that all bars share one scale.
 */
package com.mibenix.probe.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.customview.DepthBarView;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CommissonSellAdapter extends BaseQuickAdapter<SellOrBuyBean, BaseViewHolder> {
    private static final String TAG = "CommissonSellAdapter";


    private static final int SELL_COLOR = Color.parseColor("#1AF44336"); // 10% alpha red

    private static final int BUY_COLOR = Color.parseColor("#1A4CAF50"); // 10% alpha green

    private int priceNums = 8;
    private int volumeNums = 2;
    /**
     * Starts at one. A value of zero or below, or a null total, clears the bar instead of drawing
     * it.
     */
    private BigDecimal maxVolum = BigDecimal.ONE;

    public CommissonSellAdapter(int layoutResId, @Nullable List<SellOrBuyBean> data) {
        super(layoutResId, data);
    }

    private void setDepthBackground(BaseViewHolder helper, SellOrBuyBean item, int position) {
        DepthBarView depthBarView = helper.getView(R.id.depth_bar_view);

        if (item.getTotal() != null && maxVolum.compareTo(BigDecimal.ZERO) > 0) {
            // Uses four decimal places with half-up rounding, so total 1 over maxVolum 3 gives
            // 0.3333. A total above maxVolum gives more than 1 and is clamped to a full bar.
            BigDecimal percentage = item.getTotal()
                    .divide(maxVolum, 4, RoundingMode.HALF_UP);

            // Clamp value to at most 1
            float clampedPercentage = percentage.floatValue();
            if (clampedPercentage > 1.0f) {
                clampedPercentage = 1.0f;
            }

            int backgroundColor;
            DepthBarView.DrawDirection direction;

            // Red, drawn left to right, for sell orders
            backgroundColor = SELL_COLOR;
            direction = DepthBarView.DrawDirection.LEFT_TO_RIGHT;


            // Set new data
            depthBarView.setDepthData(clampedPercentage, backgroundColor, direction);
        } else {
            // Hide depth if total is null or maxVolum is not positive
            depthBarView.clearDepth();
        }
    }

    public void setMaxVolum(BigDecimal maxVolum) {
        this.maxVolum = maxVolum;
    }

    public void setPriceNums(int priceNums) {
        this.priceNums = priceNums;
    }

    public void setVolumeNums(int volumeNums) {
        this.volumeNums = volumeNums;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellOrBuyBean item) {
        int position = helper.getAdapterPosition();

        // Set basic data
        helper.setText(R.id.tv_position, "" + (position + 1));
        helper.setText(R.id.tv_volume, BigDecimalUtils.formatNumber(item.getVolume(), 2));
        // Truncates rather than rounds, and toPlainString keeps small prices out of exponent
        // notation.
        helper.setText(R.id.tv_price, item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());

        // Set depth based on total/maxVolum ratio
        setDepthBackground(helper, item, position);
    }
}
