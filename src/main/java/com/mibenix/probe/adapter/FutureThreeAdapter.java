/*
 * Binds one futures position-history row with symbol, leverage, quantity with its collateral unit,
 * status, creation time, entry price, side and coin icon. Unlike the open-position adapter,
 * symbol, leverage, quantity and status are always painted black, with no switch. No child clicks
 * are registered, so taps on these rows reach only item-level listeners.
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

public class FutureThreeAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {

    public FutureThreeAdapter(@Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_three_item, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        TextView tvSymble = helper.getView(R.id.tv_symbol);
        tvSymble.setText(item.getSymbol());
        tvSymble.setTextColor(ColorUtils.getColor(mContext, R.color.black));
        TextView tvMargin = helper.getView(R.id.tv_margin);
        tvMargin.setText(item.getLeverage() + "X");
        tvMargin.setTextColor(ColorUtils.getColor(mContext, R.color.black));

        TextView tvQquantity = helper.getView(R.id.tv_quelity);
        // Quantity has its trailing zeros stripped and the collateral appended after a space. For
        // example, 0.5000 with a collateral of USDT becomes "0.5 USDT".
        tvQquantity.setText(item.getQuantity().stripTrailingZeros().toPlainString() + " " + item.getCollateral());
        tvQquantity.setTextColor(ColorUtils.getColor(mContext, R.color.black));

        TextView textPnl = helper.getView(R.id.tv_pnl);
        // The status string is placed in the tv_pnl view, not a profit value.
        textPnl.setText(item.getStatus());
        //写死黑色
        textPnl.setTextColor(ColorUtils.getColor(mContext, R.color.black));

        // The time here comes from createTime, not from openTime as in the open-position rows.
        helper.setText(R.id.tv_time, DateUtils.utc2Local2(item.getCreateTime()));
        helper.setText(R.id.tv_enter_price, item.getEntryPrice().stripTrailingZeros().toPlainString());
        TextView textSide = helper.getView(R.id.tv_side);
        textSide.setText(item.getSide());
        // Only the exact string LONG is green. Any other side, null included, is red.
        if (Objects.equals("LONG", item.getSide())) {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        } else {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
        }
        // tv_2 always gets the literal @ in this list.
        helper.setText(R.id.tv_2, "@");

        ImageView ivView = helper.getView(R.id.iv);
        CoinParamBean paramBean = USDTSelectUtils.getCoinParamBeanFromSymbol(item.getSymbol());
        // A missing coin parameter set or an empty icon URL falls back to icon_other_coin, so
        // every bind sets the image and recycled rows never keep an old icon.
        if (paramBean != null) {
            if (!TextUtils.isEmpty(paramBean.getBaseIcon())) {
                GlideUtils.displayCircle(mContext, ivView, paramBean.getBaseIcon(), true);
            } else {
                GlideUtils.displayCircle2(mContext, ivView, R.mipmap.icon_other_coin, true);
            }
        } else {
            GlideUtils.displayCircle2(mContext, ivView, R.mipmap.icon_other_coin, true);
        }
    }
}
