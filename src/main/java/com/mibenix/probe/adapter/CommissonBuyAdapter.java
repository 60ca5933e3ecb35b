/*
 * Binds rows of the buy side of an order book. Each row shows its 1-based rank, its volume and its
 * truncated price, with a green depth bar behind it whose length is the row's total divided by
 * maxVolum. The host supplies maxVolum and the digit counts through the setters before refreshing,
 * and can read the digit counts back through the getters.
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

public class CommissonBuyAdapter extends BaseQuickAdapter<SellOrBuyBean, BaseViewHolder> {
    
    private static final String TAG = "CommissonBuyAdapter";
    

    private static final int BUY_COLOR = Color.parseColor("#1A4CAF50"); // 10% alpha green

    private int priceNums = 8;
    private int volumeNums = 2;
    /**
     * Denominator for every bar, starting at one. A row whose total equals it fills the full
     * width. A value of zero or below, or a null total, clears the bar.
     */
    private BigDecimal maxVolum = BigDecimal.ONE;

    public CommissonBuyAdapter(int layoutResId, @Nullable List<SellOrBuyBean> data) {
        super(layoutResId, data);
    }

    private void setDepthBackground(BaseViewHolder helper, SellOrBuyBean item, int position) {
        DepthBarView depthBarView = helper.getView(R.id.depth_bar_view);

        if (item.getTotal() != null && maxVolum.compareTo(BigDecimal.ZERO) > 0) {
            // Example: total 3 and maxVolum 4 give 0.7500, a bar three quarters long. Total 5
            // gives 1.2500, which the clamp below cuts to a full bar.
            BigDecimal percentage = item.getTotal()
                .divide(maxVolum, 4, RoundingMode.HALF_UP);

            // Clamp value to at most 1
            float clampedPercentage = percentage.floatValue();
            if (clampedPercentage > 1.0f) {
                clampedPercentage = 1.0f;
            }

            int backgroundColor = BUY_COLOR; // Green for buy
            // Buy bars grow from the right edge, mirroring the sell adapter's left-to-right bars.
            DepthBarView.DrawDirection direction = DepthBarView.DrawDirection.RIGHT_TO_LEFT;

            // Set new data
            depthBarView.setDepthData(clampedPercentage, backgroundColor, direction);
        } else {
            // Hide depth if total is null or maxVolum is not positive
            depthBarView.clearDepth();
        }
    }

    public int getPriceNums() {
        return priceNums;
    }

    public int getVolumeNums() {
        return volumeNums;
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
        // Truncates to priceNums digits, and toPlainString keeps tiny prices out of exponent
        // notation.
        helper.setText(R.id.tv_price, item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());

        // Set depth based on total/maxVolum ratio
        setDepthBackground(helper, item, position);
    }
}
