/*
 * Binds one market pair row. It first picks a price precision for the symbol, then styles the name
 * by test marker or mark status. It colours and formats the last price and the change ratio by the
 * ratio's sign, and finally converts the last price into a yuan figure. Precision and the quote
 * coin's CNY price come from USDTSelectUtils lookups keyed by the symbol and its quote part, while
 * a USDT quote uses the exchange rate held by MyApplication. Only the root layout is registered
 * for clicks, so taps reach the host through the adapter's child-click listener.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MainCoinListAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> {
    public MainCoinListAdapter(int layoutResId, @Nullable List<MarketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketBean item) {
        // Four decimal places is the default, kept when no CoinParamBean matches the symbol.
        int pricePre=4;
        CoinParamBean coinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(item.getSymbol());
        if (coinParamBean!=null){
            pricePre=coinParamBean.getPricePre();
        }

        TextView textView = helper.getView(R.id.tv_name);
        // The test marker check comes before the mark status, so "ABCTESTXX/USDT" shows as
        // "ABC/USDT" in black whatever its status is.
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


        // Rose is a ratio: 0.0123 times 100 and rounded HALF_UP to two places gives "+1.23%". The
        // price is truncated with DOWN, so 1.23456 at precision 4 shows "1.2345".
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
                // This fallback always shows four decimals, whatever pricePre is.
                helper.setText(R.id.tv_num1, "0.0000");
            }
            helper.setText(R.id.tv_num2, item.getRose() + "%");
        }
        TextView rmbView = helper.getView(R.id.tv_num3);

        if(!TextUtils.isEmpty(item.getSymbol())){
            // The quote currency is the part after the slash, so "BTC/USDT" gives "USDT". With no
            // coin info for it, the row shows "￥ 0.00".
            CoinBean coinBean = USDTSelectUtils.getCoinInfo(item.getSymbol().split("/")[1]);
            if (coinBean!=null){
                // USDT quotes multiply by the app-wide exchange rate, and other quotes by that
                // coin's CNY price. Both round HALF_DOWN to two places, so an exact product of
                // 2.345 shows "2.34".
                if("USDT".equals(item.getSymbol().split("/")[1])){
                    rmbView.setText("￥ "+ new BigDecimal(item.getLast_price()).multiply(new BigDecimal(MyApplication.getInstance().getExChange())).setScale(2, RoundingMode.HALF_DOWN).toPlainString());
                }else{
                    rmbView.setText("￥ "+ new BigDecimal(item.getLast_price()).multiply(coinBean.getPriceCny()).setScale(2, RoundingMode.HALF_DOWN).toPlainString());
                }
            }else{
                rmbView.setText("￥ "+"0.00");
            }
        }else{
            rmbView.setText("￥ "+"0.00");
        }
        // Registered on every bind, so recycled views keep reporting clicks on the root layout.
        helper.addOnClickListener(R.id.ll_rootview);

    }
}
