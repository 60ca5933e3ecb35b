/*
 * Binds each order record to a row of the order list. It splits the symbol into base and quote
 * names, formats the amounts and prices, and colours the buy or sell tag. It then shows either a
 * cancel control or a status label, depending on type. The host sets type before binding. Taps on
 * the cancel control reach the host through the child-click registration made at the end of
 * convert.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.RoundingMode;
import java.util.List;

public class CommissionListAdapter  extends BaseQuickAdapter<CommissionBean, BaseViewHolder> {


    /**
     * Chooses the row mode read in convert: 0 shows the cancel control and any other value shows
     * the status text. A change only affects rows bound after it.
     */
    private int type;

    /**
     * Digit counts used when truncating prices and volumes; the code here only ever sets them to
     * 8, so both stay 8.
     */
    private int priceNums = 8;
    private int volumNums = 8;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommissionListAdapter(int layoutResId, @Nullable List<CommissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommissionBean item) {
        String coinName = "";
        String quoteName = "";
        // A symbol such as "BTC/USDT" gives coinName "BTC", shown after volumes, and quoteName
        // "USDT", shown after prices. An empty symbol leaves both names blank.
        if(!TextUtils.isEmpty(item.getSymbol())){
            coinName = item.getSymbol().split("/")[0];
            quoteName = item.getSymbol().split("/")[1];
        }else{
            volumNums = 8;
            priceNums = 8;

        }

        helper.setText(R.id.tv_coin_name,coinName);
        helper.setText(R.id.tv_coin_n_2,quoteName);
        helper.setText(R.id.tv_time, DateUtils.LongToString(Long.valueOf(item.getCreateTime()),"yyyy-MM-dd HH:mm"));
        if(item.getVolume() != null){
            // setScale with RoundingMode.DOWN truncates rather than rounds, so volume 0.123456789
            // at 8 digits shows as 0.12345678. A null volume shows "--" with the coin name
            // instead.
            String text = mContext.getString(R.string.total_commission_2) + " "  + item.getVolume().setScale(volumNums, RoundingMode.DOWN).toPlainString() + " " + coinName;
            helper.setText(R.id.tv_wt_volume,text);
        }else{
            helper.setText(R.id.tv_wt_volume,mContext.getString(R.string.total_commission_2) + " "  + "-- " + coinName);
        }

        if(item.getPrice() != null){
            String text = mContext.getString(R.string.commission_price) + " "  + item.getPrice().setScale(priceNums, RoundingMode.DOWN).toPlainString() + " " + quoteName;
            helper.setText(R.id.tv_price,text);
        }else{
            helper.setText(R.id.tv_price,mContext.getString(R.string.commission_price) + " "  + "-- " + quoteName);
        }


        if(item.getDealVolume() != null){
            String text =mContext.getString(R.string.volume_traded) + " " +  USDTSelectUtils.parseNumsFriends(item.getDealVolume(),volumNums) + " " + coinName;
            helper.setText(R.id.tv_ycj_volume,text);
        }else{
            helper.setText(R.id.tv_ycj_volume,mContext.getString(R.string.volume_traded) + " "  + "-- " + coinName);
        }

        if(item.getAvgPrice() != null){
            String text =  mContext.getString(R.string.average_transaction_price) + " "  + USDTSelectUtils.parseNumsFriends(item.getAvgPrice(),priceNums) + " " + quoteName;
            helper.setText(R.id.tv_cj_price,text);
        }else{
            helper.setText(R.id.tv_cj_price,mContext.getString(R.string.average_transaction_price) +" " +  "-- " + quoteName);
        }

        //买卖
        TextView textView = helper.getView(R.id.tv_sell_type);
        // Only side "1" counts as a buy; any other value, null included, is drawn as a sell with
        // the red shape.
        if("1".equals(item.getSide())){
            textView.setText(mContext.getString(R.string.buy_3));//买
            textView.setBackgroundResource(R.drawable.coin_transaction_green_shape);
        }else {
            textView.setText(mContext.getString(R.string.sell_3));
            textView.setBackgroundResource(R.drawable.coin_transaction_red_shape);
        }
        // type 0 shows the cancel button, otherwise the order status text
        TextView tvCd = helper.getView(R.id.tv_cd);
        TextView tv_state = helper.getView(R.id.tv_state);
        if(type == 0){
            tvCd.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
            // The clearing flag is checked before status, so a row with flag 2 shows the clearing
            // text even when its status is "4". Both of these cases grey the text and disable the
            // control so it does not respond to taps.
            if(item.getComplateFlag() == 2){//清算中
                tvCd.setText(mContext.getString(R.string.clearing_status));
                tvCd.setEnabled(false);
                tvCd.setTextColor(ColorUtils.getColor(mContext, R.color.invitation_text_color));
            }else{
                if("4".equals(item.getStatus())){
                    tvCd.setText(mContext.getString(R.string.application_for_withdrawal));
                    tvCd.setEnabled(false);
                    tvCd.setTextColor(ColorUtils.getColor(mContext, R.color.invitation_text_color));
                }else{
                    tvCd.setText(mContext.getString(R.string.cancel_order_2));
                    tvCd.setEnabled(true);
                    tvCd.setTextColor(ColorUtils.getColor(mContext, R.color.all_main_color));
                }

            }

        }else{
            tvCd.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);

            // Statuses "0" to "3" share the unsold label. A status outside "0" to "8" sets no
            // text, so the label keeps whatever it held when the row was last bound.
            switch (item.getStatus()){
                case "0":
                case "1":
                case "2":
                case "3":
                    tv_state.setText(mContext.getString(R.string.unsold));
                    break;
                case "4":
                    tv_state.setText(mContext.getString(R.string.application_for_withdrawal));
                    break;
                case "5":
                    tv_state.setText(mContext.getString(R.string.revoked));
                    break;
                case "6":
                    tv_state.setText(mContext.getString(R.string.undo_exception));
                    break;
                case "7":
                    tv_state.setText(mContext.getString(R.string.incomplete_transaction));
                    break;
                case "8":
                    tv_state.setText(mContext.getString(R.string.complete_transaction));
                    break;

            }

        }
        // Registered on every bind so the host's item-child-click callback fires for tv_cd with
        // this row's position, in either mode.
        helper.addOnClickListener(R.id.tv_cd);
    }
}
