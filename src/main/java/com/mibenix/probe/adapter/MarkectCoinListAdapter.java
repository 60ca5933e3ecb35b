/*
 * Binds one market pair row under the same name, precision and colour rules as
 * MainCoinListAdapter, and adds a coin badge. Precision comes from the symbol's CoinParamBean, and
 * the name is styled by test marker or mark status. A circular icon is chosen by exact symbol, and
 * price and change are coloured by the sign of the rose ratio. This row has no yuan conversion,
 * and clicks on the root layout reach the host through the adapter's child-click listener.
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
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class MarkectCoinListAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> {
    public MarkectCoinListAdapter(int layoutResId, @Nullable List<MarketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketBean item) {
        // Four decimals is the default when no CoinParamBean matches the symbol.
        int pricePre=4;
        CoinParamBean coinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(item.getSymbol());
        if (coinParamBean!=null){
            pricePre=coinParamBean.getPricePre();
        }

        TextView textView = helper.getView(R.id.tv_name);
        // The test marker is checked before the mark status; status 13 adds an asterisk, and both
        // 13 and 15 use black_btm.
        if(item.getSymbol().contains("TESTXX")){
            textView.setText(item.getSymbol().replace("TESTXX", ""));
            textView.setTextColor(ColorUtils.getColor(mContext,R.color.black));
        }else if (item.getMarkStatus()==13){
            textView.setText("*"+item.getSymbol());
            textView.setTextColor(ColorUtils.getColor(mContext,R.color.black_btm));
        }else if (item.getMarkStatus()==15){
            textView.setText(item.getSymbol());
            textView.setTextColor(ColorUtils.getColor(mContext,R.color.black_btm));
        }else {
            textView.setText(item.getSymbol());
            textView.setTextColor(ColorUtils.getColor(mContext,R.color.black));
        }

        ImageView imageView = helper.getView(R.id.iv_coin);
        TextView coinText = helper.getView(R.id.tv_coin);
        // Two symbols have bundled icons and an empty text badge. Any other pair gets the generic
        // icon with its base coin as text, so "ETH/OZ" shows "ETH".
        if(Objects.equals("RED/OZ", item.getSymbol())){
            GlideUtils.displayCircle2(mContext, imageView, R.mipmap.ic_red, true);
            coinText.setText("");
        }else if(Objects.equals("USDT/OZ", item.getSymbol())){
            GlideUtils.displayCircle2(mContext, imageView, R.mipmap.icon_usdt_2, true);
            coinText.setText("");
        }else {
            GlideUtils.displayCircle2(mContext, imageView, R.mipmap.icon_other_coin, true);
            coinText.setText(item.getSymbol().split("/")[0]);
        }

        // Price is truncated with DOWN to pricePre places; a rose of 0.0123 becomes "+1.23%" after
        // times 100 and HALF_UP.
        if(item.getRose()>0){
            helper.setTextColor(R.id.tv_num1, ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setText(R.id.tv_num1, new BigDecimal(item.getLast_price()).setScale(pricePre, RoundingMode.DOWN).toPlainString());
            helper.setText(R.id.tv_num2, "+" + new BigDecimal(item.getRose() * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
        }else  if(item.getRose()<0){
            helper.setTextColor(R.id.tv_num1, ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            helper.setText(R.id.tv_num1, new BigDecimal(item.getLast_price()).setScale(pricePre, RoundingMode.DOWN).toPlainString());
            helper.setText(R.id.tv_num2, new BigDecimal(item.getRose() * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
        }else {
            helper.setTextColor(R.id.tv_num1, ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.color_green_text));
            if (!TextUtils.isEmpty(item.getLast_price())){
                helper.setText(R.id.tv_num1, new BigDecimal(item.getLast_price()).setScale(pricePre, RoundingMode.DOWN).toPlainString());
            }else{
                // This fallback always has four decimals, independent of pricePre.
                helper.setText(R.id.tv_num1, "0.0000");
            }
            helper.setText(R.id.tv_num2, item.getRose() + "%");
        }

        helper.addOnClickListener(R.id.ll_rootview);

    }
}
