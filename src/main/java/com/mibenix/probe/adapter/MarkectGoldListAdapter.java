/*
 * Binds one row of CoinParamBean quotes. The finance symbol is the name, and the icon is either
 * the circular baseIcon or a generic icon with the base coin as text. A product name is shown,
 * falling back to the base coin, followed by the 24-hour price and change. The sign of rose24hour
 * picks the change colour and an up or down arrow; only tv_num2 is recoloured, so tv_num1 keeps
 * its layout colour.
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
import com.mibenix.probe.utils.GlideUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MarkectGoldListAdapter extends BaseQuickAdapter<CoinParamBean, BaseViewHolder> {
    public MarkectGoldListAdapter(int layoutResId, @Nullable List<CoinParamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinParamBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getFinanceSymbol());

        ImageView imageView = helper.getView(R.id.iv_coin);
        ImageView trendIcon = helper.getView(R.id.iv);
        TextView coinText = helper.getView(R.id.tv_coin);
        // An empty baseIcon uses the generic icon both as the image and the placeholder, with the
        // base coin as text, so "ABC/USDT" shows "ABC".
        if(TextUtils.isEmpty(item.getBaseIcon())){
            GlideUtils.displayCircle2(mContext, imageView, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
            coinText.setText(item.getFinanceSymbol().split("/")[0]);
        }else {
            GlideUtils.displayCircle(mContext, imageView, item.getBaseIcon(), R.mipmap.icon_other_coin, true);
            coinText.setText("");
        }
        // proName is preferred, and the base coin before the slash is used when it is empty.
        helper.setText(R.id.tv_symbol, TextUtils.isEmpty(item.proName) ? item.getFinanceSymbol().split("/")[0] : item.proName);

        TextView roseView = helper.getView(R.id.tv_num2);

        // compareTo ignores scale, so 0.00 counts as zero. A rose of 0.0150 shows "+1.50%", and
        // the price is truncated with DOWN to pricePre places.
        if (item.getRose24hour().compareTo(BigDecimal.ZERO)>0){
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.ui_up_text));
            helper.setText(R.id.tv_num1, item.getPrice24Hour().setScale(item.getPricePre(), RoundingMode.DOWN).toPlainString());
            helper.setText(R.id.tv_num2, "+" + item.getRose24hour().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            trendIcon.setImageResource(R.mipmap.icon_market_up);
        }else if (item.getRose24hour().compareTo(BigDecimal.ZERO)<0){
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.ui_down_text));
            helper.setText(R.id.tv_num1, item.getPrice24Hour().setScale(item.getPricePre(), RoundingMode.DOWN).toPlainString());
            helper.setText(R.id.tv_num2, item.getRose24hour().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            trendIcon.setImageResource(R.mipmap.icon_market_down);
        }else {
            helper.setTextColor(R.id.tv_num2, ColorUtils.getColor(mContext, R.color.ui_up_text));
            helper.setText(R.id.tv_num1, item.getPrice24Hour().setScale(item.getPricePre(), RoundingMode.DOWN).toPlainString());
            helper.setText(R.id.tv_num2, item.getRose24hour().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            trendIcon.setImageResource(R.mipmap.icon_market_up);
        }
        helper.addOnClickListener(R.id.ll_rootview);

    }
}
