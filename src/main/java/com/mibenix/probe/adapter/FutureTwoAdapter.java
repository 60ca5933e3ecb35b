/*
 * Binds FutureOneBean entries into rows of adapter_future_two_item: symbol, leverage, quantity,
 * entry price, time, side, margin mode and a coin icon, plus a cancel button. The type field picks
 * the text colour for the symbol, leverage and quantity cells. setType must therefore run before
 * rows bind, or be followed by a refresh, for visible rows to change. The coin icon comes from the
 * coin parameters looked up by symbol, with a generic icon as fallback.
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

public class FutureTwoAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {

    /**
     * 0 selects white text for the three cells; any other value selects black.
     */
    private int type=0;

    public FutureTwoAdapter( @Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_two_item, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        TextView tv_symbol = helper.getView(R.id.tv_symbol);
        tv_symbol.setText(item.getSymbol());

        TextView tv_margin = helper.getView(R.id.tv_margin);
        // A leverage of 20 shows as "20X".
        tv_margin.setText(item.getLeverage()+"X");

        helper.setText(R.id.tv_2,"@");

        TextView tv_quelity = helper.getView(R.id.tv_quelity);
        // stripTrailingZeros trims 1.500 to 1.5, and toPlainString prints a value such as 100,
        // which strips to 1E+2, as "100"; the trailing space separates it from the next cell.
        tv_quelity.setText(item.getQty().stripTrailingZeros().toPlainString()+" ");

        if(type==0){
            tv_symbol.setTextColor(ColorUtils.getColor(mContext,R.color.white));
            tv_margin.setTextColor(ColorUtils.getColor(mContext,R.color.white));
            tv_quelity.setTextColor(ColorUtils.getColor(mContext,R.color.white));
        }else{
            tv_symbol.setTextColor(ColorUtils.getColor(mContext,R.color.black));
            tv_margin.setTextColor(ColorUtils.getColor(mContext,R.color.black));
            tv_quelity.setTextColor(ColorUtils.getColor(mContext,R.color.black));
        }
        helper.setText(R.id.tv_time, DateUtils.utc2Local2(item.getCreateTime()));

        helper.setText(R.id.tv_status,item.getPositionEffect());



        helper.setText(R.id.tv_enter_price, item.getPrice().stripTrailingZeros().toPlainString());

        TextView tv_side = helper.getView(R.id.tv_side);
        tv_side.setText(item.getPositionSide());
        // Only the exact string "LONG" gets green; any other side, null included, is shown red,
        // and Objects.equals keeps a null side from throwing.
        if(Objects.equals("LONG", item.getPositionSide())){
            tv_side.setTextColor(ColorUtils.getColor(mContext,R.color.color_green_text));
        }else{
            tv_side.setTextColor(ColorUtils.getColor(mContext,R.color.stock_list_text_red_color));
        }

        helper.setText(R.id.tv_pnl, item.getTif());


        helper.setText(R.id.tv_model, item.getMarginMode());



        // Registers rt_cancel so its taps reach the adapter's OnItemChildClickListener with this
        // row's position.
        helper.addOnClickListener(R.id.rt_cancel);


        ImageView iv= helper.getView(R.id.iv);
        // Falls back to icon_other_coin both when no parameters exist for the symbol and when they
        // carry no icon URL, so a recycled ImageView is always given an image on bind.
        CoinParamBean coinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(item.getSymbol());
        if(coinParamBean!=null){
            if(!TextUtils.isEmpty(coinParamBean.getBaseIcon())) {
                GlideUtils.displayCircle(mContext, iv, coinParamBean.getBaseIcon(), true);
            }else{
                GlideUtils.displayCircle2(mContext, iv, R.mipmap.icon_other_coin, true);
            }
        }else{
            GlideUtils.displayCircle2(mContext, iv, R.mipmap.icon_other_coin, true);
        }
    }
}
