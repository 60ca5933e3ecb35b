/*
 * Binds one futures order per row with symbol, local creation time, order type, position effect,
 * price, leverage, side, quantity and status. A cancel button on each row is reported to the
 * screen's item-child click listener. The text in tv_side is the position side, but its colour and
 * the buy or sell caption in tv_2 follow getSide. The coin icon comes from the symbol's coin
 * parameters, with a bundled fallback.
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

public class FutureFourAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {
    public FutureFourAdapter(@Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_four_item, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        helper.setText(R.id.tv_symbol, item.getSymbol());
        helper.setText(R.id.tv_time, DateUtils.utc2Local2(item.getCreateTime()));
        helper.setText(R.id.tv_order_type,item.getOrderType());

        helper.setText(R.id.tv_status, item.getPositionEffect());
        // A price whose float value is zero shows the fixed literal label instead of a number.
        // Otherwise trailing zeros are stripped, so 2500.50 shows as 2500.5.
        helper.setText(R.id.tv_enter_price, item.getPrice().floatValue() == 0 ? "平仓" : item.getPrice().stripTrailingZeros().toPlainString());

        helper.setText(R.id.tv_margin, item.getLeverage() + "X");

        TextView textSide = helper.getView(R.id.tv_side);
        textSide.setText(item.getPositionSide());
        // Only the exact string BUY counts as a buy. Anything else, including null (which
        // Objects.equals accepts), gets the red colour and the sell_3 caption.
        if (Objects.equals("BUY", item.getSide())) {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setText(R.id.tv_2,mContext.getString(R.string.buy_3));
        } else {
            textSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            helper.setText(R.id.tv_2,mContext.getString(R.string.sell_3));
        }

        helper.setText(R.id.tv_quelity, item.getQuantity().stripTrailingZeros().toPlainString());
        // The order status string is placed in the view named tv_pnl.
        helper.setText(R.id.tv_pnl, item.getStatus());
        // The cancel button's click reaches the screen's child click listener, which works out
        // which order to cancel from the row position.
        helper.addOnClickListener(R.id.rt_cancel);

        ImageView ivView = helper.getView(R.id.iv);
        // Missing coin parameters or an empty icon URL fall back to icon_other_coin, so every bind
        // resets the image.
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
    }
}
