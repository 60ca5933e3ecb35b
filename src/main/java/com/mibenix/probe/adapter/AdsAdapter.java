/*
 * Binds each AdsInfo row into the adapter_ads_list_item layout. convert first colours the trade
 * side, then maps the order status to a state label and cancel-button visibility, and finally
 * fills the date, id, price, amounts and trade limits. The cancel button is registered as a child
 * click, so a tap reaches the child-click listener the host sets on the adapter.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AdsInfo;

import java.util.List;

public class AdsAdapter extends BaseQuickAdapter<AdsInfo, BaseViewHolder> {
    public AdsAdapter(@Nullable List<AdsInfo> data) {
        super(R.layout.adapter_ads_list_item,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdsInfo item) {
        TextView tradeTypeView = helper.getView(R.id.trade_type);
        TextView tv_state = helper.getView(R.id.tv_state);
        RoundTextView rt_cancel = helper.getView(R.id.rt_cancel);
        // Only tradeType 1 is shown as buy in green; every other value, including unexpected ones,
        // is shown as sell in red.
        if (item.tradeType == 1){
            tradeTypeView.setText(mContext.getString(R.string.buy_1)+" "+item.getDislayName());
            tradeTypeView.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
        }else{
            tradeTypeView.setText(mContext.getString(R.string.sell_1)+" "+item.getDislayName());
            tradeTypeView.setTextColor(ColorUtils.getColor(mContext, R.color.red_text_color));
        }
        // Status 0 is the only state that keeps the cancel button visible. Status 3 shows the
        // finished label, and any other value falls through to the cancelled label.
        if (item.orderStatus== 0){
            tv_state.setText(mContext.getString(R.string.ads_status));
            tv_state.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
            rt_cancel.setVisibility(View.VISIBLE);
        }else if (item.orderStatus== 3){
            rt_cancel.setVisibility(View.GONE);
            tv_state.setText(mContext.getString(R.string.finished_state));
            tv_state.setTextColor(ColorUtils.getColor(mContext, R.color.colorBlack));
        }
        else{
            tv_state.setText(mContext.getString(R.string.yi_cancel));
            tv_state.setTextColor(ColorUtils.getColor(mContext, R.color.colorBlack));
            rt_cancel.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_date,item.createTime);
        helper.setText(R.id.tv_order_number,item.id);
        // stripTrailingZeros followed by toPlainString drops padding without scientific notation:
        // 100.00 strips to 1E+2, and toPlainString turns that back into "100".
        helper.setText(R.id.tv_price,item.getPrice().stripTrailingZeros().toPlainString()+" "+item.priceCoin);
        helper.setText(R.id.tv_nums,  item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_release,  item.getAvailableAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_max,  item.tradeMax+" "+item.priceCoin);
        helper.setText(R.id.tv_min,  item.tradeMin+" "+item.priceCoin);
        helper.addOnClickListener(R.id.rt_cancel);
    }
}
