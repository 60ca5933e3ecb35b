/*
 * Binds OTC offer rows showing merchant name, trade count, success rate, price limits, unit price,
 * available amount, accepted payment methods and a buy or sell button. The adapter-wide type set
 * through setType decides the button label, its colour and the payment caption for every row, so
 * it must be set before the list is shown. Payment methods appear in a nested RecyclerView laid
 * out by a wrapping Flexbox manager. Taps on the button reach the caller through the library's
 * child-click listener.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class OptionalBuyAdapter extends BaseQuickAdapter<OptionSellAllBean.OptionSellBean, BaseViewHolder> {
    private int type = 0;//0买 1卖

    public OptionalBuyAdapter(int layoutResId, @Nullable List<OptionSellAllBean.OptionSellBean> data) {
        super(layoutResId, data);
    }

    /**
     * Turns a count of seconds into whole minutes for the payment-time label, and empty or null
     * input gives "10". For example, "150" divides to 2.5 (one decimal, rounded down) and intValue
     * makes it "2", while "59" gives "0". Non-numeric text makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String parasTime(String seconds) {
        if(TextUtils.isEmpty(seconds)){
            return "10";
        }
        BigDecimal minutes = new BigDecimal(seconds).divide(new BigDecimal(60), 1, RoundingMode.DOWN);

        return String.valueOf(minutes.intValue());
    }

    /**
     * Maps the combination of pay type codes to an index; any longer combination gives 14.
     * */
    private int payTypeSource(OptionSellAllBean.OptionSellBean item) {
        // Codes of length 1 to 3 that are not listed below keep 0, the same result as an empty
        // string, so "4" gives 0 while "6" gives 4. Digit order matters: "21" gives 0, not the
        // value of "12".
        int resId = 0;
        String payTypes = item.getPayTypes();
        if(payTypes.length() == 0){
            resId = 0;
        }else if(payTypes.length() == 1){
            if ("1".equals(payTypes)){
                resId = 1;
            }else if ("2".equals(payTypes)){
                resId = 2;
            }else if ("3".equals(payTypes)){
                resId = 3;
            }else if ("6".equals(payTypes)) {
                resId = 4;
            }
        }else if(payTypes.length() == 2) {
            if ("12".equals(payTypes)){
                resId = 5;
            }else if ("13".equals(payTypes)) {
                resId = 6;
            }else if ("16".equals(payTypes)) {
                resId = 7;
            }else if ("23".equals(payTypes)) {
                resId = 8;
            }else if ("26".equals(payTypes)) {
                resId = 9;
            }else if ("36".equals(payTypes)) {
                resId = 10;
            }
        }else if(payTypes.length() == 3) {
            if ("123".equals(payTypes)){
                resId = 11;
            }else if ("126".equals(payTypes)) {
                resId = 12;
            }else if ("236".equals(payTypes)) {
                resId = 13;
            }
        }else{
            resId = 14;
        }
        return resId;
    }

    /**
     * Read on every bind, so rows already on screen keep their old button until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OptionSellAllBean.OptionSellBean item) {
        RecyclerView rv = helper.getView(R.id.rv);

        helper.setText(R.id.tv_tra_time, parasTime(item.getOtcTransPayTime()));
        DecimalFormat df = new DecimalFormat("0.00");
        // Falls back to the user id in parentheses when no merchant name is set, e.g. "(1024)".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getMerchantName()) ? "(" + item.getUserId() + ")" : item.getMerchantName());
        helper.setText(R.id.tv_cj, mContext.getString(R.string.turnover) + " " + item.getTransCount());
        // The success scale is a fraction: 0.9876 becomes 98.76 and prints as "98.76%" with two
        // fixed decimals.
        double transScale = item.getTransSuccessScale()*100.0;
        helper.setText(R.id.tv_cjl, df.format(transScale) + "%");
        // Both bounds must be present; if either is null, a fixed "0.00 - 0.0000" range is shown
        // with the price coin.
        if (item.getTradeMin() != null && item.getTradeMax() != null) {
            helper.setText(R.id.tv_xiane, mContext.getString(R.string.limit_money, item.getTradeMin().toPlainString() + " - " + item.getTradeMax().toPlainString() + " " + item.getPriceCoin()));

        } else {
            helper.setText(R.id.tv_xiane, mContext.getString(R.string.limit_money, "0.00" + " - " + "0.0000" + " " + item.getPriceCoin()));
        }
        // getPrice never returns null. A null available amount clears its view, so a recycled
        // holder does not keep the text it showed before.
        if (item.getPrice() != null) {
            helper.setText(R.id.tv_unit_price, item.getPrice().toPlainString());
        }
        if (item.getAvailableAmount() != null) {
            helper.setText(R.id.tv_nums, mContext.getString(R.string.number) + " " + BigDecimalUtils.transfer2Usdt(item.getAvailableAmount()) + " " + item.getDisplayName());
        } else {
            helper.setText(R.id.tv_nums, "");
        }
        // Visibility is decided by getPayType, while the chips come from getPayTypeList. A new
        // chip adapter and layout manager are built on each bind.
        if (!TextUtils.isEmpty(item.getPayType())) {
            rv.setVisibility(View.VISIBLE);
            PayTypeListAdapter typeListAdapter = new PayTypeListAdapter(item.getPayTypeList());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //换行显示，可根据UI自行设定
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //对齐方式，可根据UI自行设定
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flexboxLayoutManager);
            rv.setAdapter(typeListAdapter);
        } else {
            rv.setVisibility(View.GONE);
        }

        RoundTextView sureButton = helper.getView(R.id.tv_sure);
        if (type == 0) {
            sureButton.setText(mContext.getString(R.string.buy_1));
            sureButton.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            helper.setText(R.id.tv_type, mContext.getString(R.string.collect_type));
        } else {
            sureButton.setText(mContext.getString(R.string.sell_1));
            sureButton.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext, R.color.all_main_color));
            helper.setText(R.id.tv_type, mContext.getString(R.string.pay_type));
        }
        // Registers tv_sure for child clicks, so the owning screen receives them with this row's
        // position through its OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_sure);
    }
}
