/*
 * Binds perpetual-contract configs to list rows: a title and subtitle, the CNH price, the native
 * price, a funding rate coloured by its sign, and the exchange. When StockMetaCache holds a name
 * for item.base that differs from base, the title becomes "base · displaySymbol" and the subtitle
 * shows that name. Otherwise the title is the display symbol alone and the subtitle is base.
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
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.utils.StockMetaCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 合约市场-永续合约加密合约列表适配器
 */
public class CoinPerpsListAdapter extends BaseQuickAdapter<FutureConfigBean, BaseViewHolder> {
    public CoinPerpsListAdapter(@Nullable List<FutureConfigBean> data) {
        super(R.layout.adapter_coin_perps_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FutureConfigBean item) {
        ProaiModels.StockMeta meta = StockMetaCache.get(item.base);
        // The case-insensitive check stops the subtitle from repeating the base. For example, a
        // cached name "aapl" for base "AAPL" falls back to the plain layout.
        final boolean hasStockMeta = meta != null
                && !TextUtils.isEmpty(meta.name)
                && !meta.name.equalsIgnoreCase(item.base);
        // 有股票名称时显示 base · 展示符号，副标题为股票名称
        helper.setText(R.id.tv_name, hasStockMeta
                ? item.base + " · " + item.getDisplaySymbol()
                : item.getDisplaySymbol());
        helper.setText(R.id.tv_symbol, hasStockMeta ? meta.name : item.base);

        // An empty or null quote is shown as "USDC".
        String quote = TextUtils.isEmpty(item.quote) ? "USDC" : item.quote;
        // 主显示：CNH 价格，保留 2 位小数（向下截断）
        helper.setText(R.id.tv_1, item.getCnhPrice().setScale(2, RoundingMode.DOWN).toPlainString() + " " + quote);
        // 副显示：原生价格 + 原生币种
        helper.setText(R.id.tv_2, item.getNativePrice().toPlainString() + item.nativeCurrency);
        // 资金费率
        TextView tvCap = helper.getView(R.id.tv_3);
        // The rate is cut to two places, then trailing zeros are dropped: 0.015 gives "0.01%",
        // 0.10 gives "0.1%", and 0.00 gives "0%".
        tvCap.setText(item.getFundingRatePercent().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "%");
        // The test uses the untruncated rate. A rate of 0.004 therefore reads "0%" but is still
        // coloured red, while zero and negative rates are green.
        if(item.getFundingRatePercent().compareTo(BigDecimal.ZERO) > 0) {
            tvCap.setTextColor(ColorUtils.getColor(mContext, R.color.red_text_color));
        } else {
            tvCap.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        }
        // 交易所
        helper.setText(R.id.tv_4, item.exchange);
    }
}
