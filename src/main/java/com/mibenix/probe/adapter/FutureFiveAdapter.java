/*
 * Binds one futures trade fill per row with symbol, local trade time, price, position effect with
 * side, role, quantity, realized profit and fee. Numbers go through stripTrailingZeros and
 * toPlainString, so they show no trailing zeros and no exponent form. Quantity and realized profit
 * carry a fixed OZ suffix, while the fee has none. The coin icon is found by looking up the
 * symbol's coin parameters.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FutureFiveAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {

    public FutureFiveAdapter(@Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_five_item_layout, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        helper.setText(R.id.tv_symbol, item.getSymbol());
        helper.setText(R.id.tv_time, DateUtils.utc2Local2(item.tradeTime));
        helper.setText(R.id.tv_enter_price, item.getPrice().stripTrailingZeros().toPlainString());
        // Effect and side are joined with a bar, so for example effect OPEN and side LONG become
        // "OPEN|LONG".
        helper.setText(R.id.tv_direction, item.getPositionEffect() + "|" + item.getPositionSide());
        helper.setText(R.id.tv_role, item.role);
        helper.setText(R.id.tv_quelity, item.getQuantity().stripTrailingZeros().toPlainString() + " OZ");
        helper.setText(R.id.tv_pnl, item.getRealizedPnl().stripTrailingZeros().toPlainString() + " OZ");
        helper.setText(R.id.tv_fee, item.getFee().stripTrailingZeros().toPlainString());

        ImageView ivView = helper.getView(R.id.iv);
        // A null lookup result or an empty base icon both fall back to the bundled icon_other_coin
        // image. Every branch sets an image, so a recycled row never keeps the previous row's
        // icon.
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
