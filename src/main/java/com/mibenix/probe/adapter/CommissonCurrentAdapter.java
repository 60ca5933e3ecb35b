/*
 * Binds rows of the latest-trades list: the time of day, a buy or sell label in green or red, the
 * price truncated to priceNums digits, and the volume formatted to two digits. The digit counts
 * can be changed through the setters before the list is refreshed.
 */
package com.mibenix.probe.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommissionCurrentBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.math.RoundingMode;
import java.util.List;

public class CommissonCurrentAdapter extends BaseQuickAdapter<CommissionCurrentBean, BaseViewHolder> {

    private int priceNums = 8;
    private int volumeNums = 4;

    public CommissonCurrentAdapter(int layoutResId, @Nullable List<CommissionCurrentBean> data) {
        super(layoutResId, data);
    }

    public void setPriceNums(int priceNums) {
        this.priceNums = priceNums;
    }

    public void setVolumeNums(int volumeNums) {
        this.volumeNums = volumeNums;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommissionCurrentBean item) {
        helper.setText(R.id.tv_time, DateUtils.LongToString(Long.valueOf(item.getTs()),"HH:mm:ss"));
        TextView tv_fx = helper.getView(R.id.tv_fx);
        // Side "1" is a buy; every other value, null included, is shown as a sell.
        if("1".equals(item.getSide())) {
            tv_fx.setText(mContext.getString(R.string.buy_in));//买入
            tv_fx.setTextColor(ColorUtils.getColor(mContext,R.color.color_green_text));
        }else{
            tv_fx.setText(mContext.getString(R.string.sell_out));
            tv_fx.setTextColor(ColorUtils.getColor(mContext,R.color.stock_list_text_red_color));
        }

        // RoundingMode.DOWN truncates, so price 1.234567891 at 8 digits shows 1.23456789.
        // toPlainString keeps 0.00000001 from printing as 1E-8.
        helper.setText(R.id.tv_price, item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString());
        helper.setText(R.id.tv_volume, BigDecimalUtils.formatNumber(item.getVol(),2));

    }
}
