/*
 * Binds AdsInfo rows into the compact adapter_ads_profile_item layout, showing the trade side, ad
 * id, display name and a remaining-over-total balance; it has no status or cancel handling.
 */
package com.mibenix.probe.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AdsInfo;

import java.util.List;

public class AdsProfileAdapter extends BaseQuickAdapter<AdsInfo, BaseViewHolder> {
    public AdsProfileAdapter(@Nullable List<AdsInfo> data) {
        super(R.layout.adapter_ads_profile_item,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdsInfo item) {
        TextView tradeTypeView = helper.getView(R.id.trade_type);
        // tradeType 1 is buy in green and any other value is sell in red; the label keeps a
        // trailing space.
        if (item.tradeType == 1){
            tradeTypeView.setText(mContext.getString(R.string.buy_1)+" ");
            tradeTypeView.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        }else{
            tradeTypeView.setText(mContext.getString(R.string.sell_1)+" ");
            tradeTypeView.setTextColor(ColorUtils.getColor(mContext, R.color.red_text_color));
        }
        helper.setText(R.id.tv_order_number,item.id);
        helper.setText(R.id.tv_coin_name,item.getDislayName());
        // The balance reads available/total with coinName appended directly, with no space: 2.50
        // and 10.000 with coinName BTC give "2.5/10BTC".
        helper.setText(R.id.tv_balance,  item.getAvailableAmount().stripTrailingZeros().toPlainString()+"/"+
                item.getAmount().stripTrailingZeros().toPlainString()+item.coinName);
    }
}
