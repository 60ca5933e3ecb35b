/*
 * Binds MarketBean quotes to market rows: the symbol is marked according to markStatus, the last
 * price is shown at the item's own precision, and the change appears as a signed percentage. Rises
 * and zero are green and falls are red, with the price and the change always sharing one colour.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.MarketBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CoinTransactionListAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> {


    public CoinTransactionListAdapter(int layoutResId, @Nullable List<MarketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketBean item) {
        // pricePre is the number of decimal places for this market's price.
        int pricePre = item.getPricePre();
        TextView tvBd = helper.getView(R.id.tv_bd);
        // Status 13 adds a "*" before the symbol and uses the bottom colour. Status 15 uses the
        // same colour without the star, and any other status uses the normal colour.
        if (item.getMarkStatus() == 13) {
            tvBd.setText("*" + item.getFinanceSymbol());
            tvBd.setTextColor(ColorUtils.getColor(mContext, R.color.kline_text_hs_btm_color));
        } else if (item.getMarkStatus() == 15) {
            tvBd.setText(item.getFinanceSymbol());
            tvBd.setTextColor(ColorUtils.getColor(mContext, R.color.kline_text_hs_btm_color));
        } else {
            tvBd.setText(item.getFinanceSymbol());
            tvBd.setTextColor(ColorUtils.getColor(mContext, R.color.kline_text_hs_color));
        }
        if (!TextUtils.isEmpty(item.getLast_price())) {
            // The last price must be a numeric string. HALF_DOWN at pricePre 4 turns "1.23455"
            // into "1.2345", and an empty price shows "0.0000".
            helper.setText(R.id.tv_price, new BigDecimal(item.getLast_price()).setScale(pricePre, RoundingMode.HALF_DOWN).toPlainString());
        } else {
            helper.setText(R.id.tv_price, "0.0000");
        }
        if (item.getRose() > 0) {
            helper.setTextColor(R.id.tv_zd, ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setTextColor(R.id.tv_price, ColorUtils.getColor(mContext, R.color.color_green_text));
            // rose is a fraction: 0.0123 times 100, rounded HALF_UP to two places, shows "+1.23%".
            // new BigDecimal(double) takes the exact binary value, which can move a half-way case.
            helper.setText(R.id.tv_zd, "+" + new BigDecimal(item.getRose() * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
        } else if (item.getRose() < 0) {
            helper.setTextColor(R.id.tv_zd, ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            // A negative rose already carries its minus sign, so no prefix is added.
            helper.setText(R.id.tv_zd, new BigDecimal(item.getRose() * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            helper.setTextColor(R.id.tv_price, ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
        } else {
            helper.setTextColor(R.id.tv_zd, ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setTextColor(R.id.tv_price, ColorUtils.getColor(mContext, R.color.color_green_text));
            // Zero is printed by string conversion of getRose directly, with no scaling or fixed
            // decimals.
            helper.setText(R.id.tv_zd, item.getRose() + "%");
        }
    }
}
