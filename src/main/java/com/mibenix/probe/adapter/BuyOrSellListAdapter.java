/*
 * Renders one side of an order book. Each SellOrBuyBean row shows its price cut to priceNums
 * decimals, a two-decimal volume, and a DepthBarView whose fill is the row total divided by
 * maxVolum. The owner configures type, precision and maxVolum through the setters before
 * refreshing. type picks both the price colour and the bar tint, so one class serves either side.
 */
package com.mibenix.probe.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.customview.DepthBarView;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BuyOrSellListAdapter extends BaseQuickAdapter<SellOrBuyBean, BaseViewHolder> {
    private static final int SELL_COLOR = Color.parseColor("#1AF44336"); // 卖出 - 低透明度红色
    private static final int BUY_COLOR = Color.parseColor("#1A4CAF50");  // 买入 - 低透明度绿色
    /**
     * Decimal places for the price column, default 8. It is applied with RoundingMode.DOWN, so
     * extra digits are cut rather than rounded: 1.23456789 with priceNums 4 shows 1.2345.
     */
    private int priceNums = 8;
    private int volumNums = 8;
    private int type; // 1: 卖出(红色), 其他: 买入(绿色)
    /**
     * Denominator for the depth bar widths. It starts at ONE so rows bound before the owner sets a
     * real maximum still divide by a positive value.
     */
    private BigDecimal maxVolum = BigDecimal.ONE;
    public BuyOrSellListAdapter(int layoutResId, @Nullable List<SellOrBuyBean> data) {
        super(layoutResId, data);
    }

    private void setDepthBackground(BaseViewHolder helper, SellOrBuyBean item, int position) {
        DepthBarView depthBarView = helper.getView(R.id.depth_bar_view);

        // 数据有效性检查
        if (item.getTotal() == null || maxVolum.compareTo(BigDecimal.ZERO) <= 0) {
            // A null total or a non-positive maximum gives no usable ratio, so the bar is cleared
            // instead of keeping whatever the recycled view last drew.
            depthBarView.clearDepth();
            return;
        }

        // 精确计算比例，保留4位小数精度
        float percentage = item.getTotal()
                .divide(maxVolum, 4, RoundingMode.HALF_UP)
                .floatValue();

        // 确保percentage不超过1
        if (percentage > 1.0f) {
            // Totals above maxVolum are capped so the bar never passes full width: a total of 150
            // over 100 gives 1.5000, drawn as 1.0, while a total of 25 gives 0.25.
            percentage = 1.0f;
        }

        // 设置深度条
        depthBarView.setDepthData(percentage, getDepthColor(), DepthBarView.DrawDirection.LEFT_TO_RIGHT);
    }
    public int getDepthColor() {
        return type == 1 ? SELL_COLOR : BUY_COLOR;
    }

    public int getPriceNums() {
        return priceNums;
    }

    public int getType() {
        return type;
    }

    public void setMaxVolum(BigDecimal maxVolum) {
        this.maxVolum = maxVolum;
    }

    public void setPriceNums(int priceNums) {
        this.priceNums = priceNums;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumNums(int volumNums) {
        this.volumNums = volumNums;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellOrBuyBean item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        if(type==1){
            tvPrice.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
        }else {
            tvPrice.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        }
        if(item.getPrice()!=null){
            tvPrice.setText(item.getPrice().setScale(priceNums,RoundingMode.DOWN).toPlainString());
        }else{
            tvPrice.setText("--");
        }

        if(item.getVolume()!=null){
            // Volume always uses two decimals through BigDecimalUtils.formatNumber; a null volume
            // shows "--" like the price.
            helper.setText(R.id.tv_volume, BigDecimalUtils.formatNumber(item.getVolume(),2));
        }else{
            helper.setText(R.id.tv_volume,"--");
        }
        // 设置深度条
        setDepthBackground(helper, item, helper.getAdapterPosition());
    }
}
