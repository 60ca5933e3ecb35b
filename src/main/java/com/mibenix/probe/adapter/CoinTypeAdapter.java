/*
 * Renders coin category names and colours the one equal to the value given to setCurrentCoint with
 * all_main_color. All others stay black, and so does every row when no current value is set.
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

import java.util.List;
import java.util.Objects;

/**
 * 币种分类列表适配器
 */
public class CoinTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * A null or empty value means no row is highlighted.
     */
    private String currentCoint;


    public CoinTypeAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_coin_type_layout, data);
    }

    /**
     * The new value only shows after the host refreshes the list.
     */
    public void setCurrentCoint(String currentCoint) {
        this.currentCoint = currentCoint;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvCoinName = helper.getView(R.id.tv_coin_name);
        TextView tvSelect = helper.getView(R.id.tv_select);
        tvCoinName.setText(item);
        if (TextUtils.isEmpty(currentCoint)) {
            tvCoinName.setTextColor(ColorUtils.getColor(mContext, R.color.black));
        } else {
            // The match is exact and case-sensitive, so "btc" does not highlight "BTC".
            if (Objects.equals(item, currentCoint)) {
                tvCoinName.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
            } else {
                tvCoinName.setTextColor(ColorUtils.getColor(mContext, R.color.black));
            }
        }
    }
}
