/*
 * Binds TradePairRow items to market list rows. Each row shows a display name with an optional
 * new-listing tag, a symbol line, and a coin icon or a text placeholder. It also shows the last
 * price truncated to the row's precision and a signed, colored change percentage with a matching
 * arrow. Taps on the row root reach the host as child clicks.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.trade.TradePairRow;
import com.mibenix.probe.utils.GlideUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** 交易对列表行。 */
public class TradePairAdapter extends BaseQuickAdapter<TradePairRow, BaseViewHolder> {
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    public TradePairAdapter(@Nullable List<TradePairRow> data) {
        super(R.layout.market_transation_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TradePairRow item) {
        // The name falls back from title to base to symbol, and the first non-empty value wins.
        String displayName = !TextUtils.isEmpty(item.title) ? item.title
                : (!TextUtils.isEmpty(item.base) ? item.base : item.symbol);
        holder.setText(R.id.tv_symbol,
                item.fresh ? displayName + "  · " + mContext.getString(R.string.perp_new_listing) : displayName);
        holder.setText(R.id.tv_name,
                TextUtils.isEmpty(item.sub) ? item.symbol : item.symbol + " · " + item.sub);

        ImageView ivCoin = holder.getView(R.id.iv_coin);
        TextView tvCoinText = holder.getView(R.id.tv_coin);
        if (TextUtils.isEmpty(item.icon)) {
            // 没图标时用默认图，并以 base 作为占位文字
            GlideUtils.displayCircle2(mContext, ivCoin, R.mipmap.icon_other_coin,
                    R.mipmap.icon_other_coin, true);
            tvCoinText.setText(item.base);
        } else {
            GlideUtils.displayCircle(mContext, ivCoin, item.icon, R.mipmap.icon_other_coin, true);
            tvCoinText.setText("");
        }

        // 最新价按 pricePre 精度截断（RoundingMode.DOWN，上限 12 位）
        int pricePrecision = Math.max(0, Math.min(item.pricePre, 12));
        // pricePrecision is pricePre clamped to 0..12, so a negative value becomes 0. With
        // precision 2, DOWN truncates 1.239 to 1.23 instead of rounding it up.
        holder.setText(R.id.tv_num1,
                item.getPrice().setScale(pricePrecision, RoundingMode.DOWN).toPlainString());
        // rose is treated as a fraction: 0.01234 times 100 is 1.234, which HALF_UP makes 1.23. The
        // sign test uses this rounded value, so -0.00001 becomes 0.00 and shows as +0.00% in the
        // up color.
        BigDecimal rosePercent = item.getRose().multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP);
        boolean negative = rosePercent.compareTo(BigDecimal.ZERO) < 0;
        holder.setTextColor(R.id.tv_num2,
                ColorUtils.getColor(mContext, negative ? R.color.ui_down_text : R.color.ui_up_text));
        // Only non-negative values get a plus sign, because toPlainString already writes the minus
        // for negatives.
        holder.setText(R.id.tv_num2, (negative ? "" : "+") + rosePercent.toPlainString() + "%");
        ImageView ivLine = holder.getView(R.id.iv);
        ivLine.setImageResource(negative ? R.mipmap.icon_market_down : R.mipmap.icon_market_up);
        holder.addOnClickListener(R.id.ll_rootview);
    }
}
