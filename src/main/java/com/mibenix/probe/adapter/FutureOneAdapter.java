/*
 * Binds one open futures position per row with symbol, leverage, quantity, open time, entry price,
 * side, unrealized profit and coin icon. Edit, limit and market buttons are reported to the
 * screen's item-child click listener. The sourceType field switches the symbol, leverage and
 * quantity text between white and black; the other views keep their own colouring.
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
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FutureOneAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {
    /**
     * The default of 0 paints symbol, leverage and quantity white, and any other value paints them
     * black. The value is read at bind time, so rows already on screen keep their colour until
     * they are bound again, for example after notifyDataSetChanged.
     */
    private int sourceType = 0;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public FutureOneAdapter(@Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_one_item, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        TextView tvSymble = helper.getView(R.id.tv_symbol);
        tvSymble.setText(item.getSymbol());

        TextView tvMargin = helper.getView(R.id.tv_margin);
        tvMargin.setText(item.getLeverage() + "X");

        TextView tvQquantity = helper.getView(R.id.tv_quelity);
        // Trailing zeros are dropped and exponent form avoided, so 1.2500 shows as 1.25 and 100.00
        // shows as 100.
        tvQquantity.setText(item.getQuantity().stripTrailingZeros().toPlainString());

        if (sourceType == 0) {
            tvSymble.setTextColor(ColorUtils.getColor(mContext, R.color.white));
            tvMargin.setTextColor(ColorUtils.getColor(mContext, R.color.white));
            tvQquantity.setTextColor(ColorUtils.getColor(mContext, R.color.white));
        } else {
            tvSymble.setTextColor(ColorUtils.getColor(mContext, R.color.black));
            tvMargin.setTextColor(ColorUtils.getColor(mContext, R.color.black));
            tvQquantity.setTextColor(ColorUtils.getColor(mContext, R.color.black));
        }

        // A null or empty openTime shows an empty string instead of going through utc2Local2.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.openTime) ? "" : DateUtils.utc2Local2(item.openTime));
        helper.setText(R.id.tv_enter_price, item.getEntryPrice().stripTrailingZeros().toPlainString());
        TextView textSide = helper.getView(R.id.tv_side);
        textSide.setText(item.getSide());
        // Only the exact string LONG is green. Every other side, null included, is red.
        if (Objects.equals("LONG", item.getSide())) {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        } else {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
        }
        // tv_2 always holds the literal @ here, whereas the order list puts a buy or sell caption
        // in it.
        helper.setText(R.id.tv_2, "@");

        TextView textPnl = helper.getView(R.id.tv_pnl);
        textPnl.setText(item.getUnrealizedPnl().stripTrailingZeros().toPlainString());

        ImageView ivView = helper.getView(R.id.iv);
        // If no coin parameters exist for the symbol, or the base icon is empty, the row falls
        // back to icon_other_coin. The image is therefore reset on every reuse.
        CoinParamBean paramBean = USDTSelectUtils.getCoinParamBeanFromSymbol(item.getSymbol());
        if (paramBean != null) {
            if (!TextUtils.isEmpty(paramBean.getBaseIcon())) {
                GlideUtils.displayCircle(mContext, ivView, paramBean.getBaseIcon(), true);
            } else {
                GlideUtils.displayCircle2(mContext, ivView, R.mipmap.icon_other_coin, true);
            }
        } else {
            GlideUtils.displayCircle2(mContext, ivView, R.mipmap.icon_other_coin, true);
        }

        // The three ids are registered as child clicks, and the screen tells them apart by view id
        // in its listener.
        helper.addOnClickListener(R.id.tv_edit, R.id.tv_limit, R.id.tv_market);
    }
}
