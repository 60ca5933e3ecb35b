/*
 * Binds rows of the earn product list: coin icon, name, yearly rate, balance and earnings. It also
 * registers the deposit and withdraw buttons so the host's child-click listener receives taps on
 * them.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.EarnMainBean;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.util.List;

public class EarningListAdapter extends BaseQuickAdapter<EarnMainBean, BaseViewHolder> {

    public EarningListAdapter(@Nullable List<EarnMainBean> data) {
        super(R.layout.adapter_earning_main_item,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EarnMainBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        String icon = USDTSelectUtils.getSymbolBasicIcon(item.displayName);
        // An empty icon lookup loads the bundled fallback coin image instead of a URL.
        if(TextUtils.isEmpty(icon)) {
            GlideUtils.displayCircle2(mContext, imageView, R.mipmap.icon_other_coin,R.mipmap.icon_other_coin,true);
        }else{
            GlideUtils.displayCircle(mContext,imageView,icon,R.mipmap.icon_other_coin,true);
        }
        helper.setText(R.id.tv_coin,item.displayName);
        // The rate is a fraction scaled by 100, so 0.0525 becomes 5.2500, stripping gives 5.25,
        // and the row shows "APY 5.25%". Rebuilding from the plain string keeps an apy of 1
        // showing as 100 rather than 1E+2.
        helper.setText(R.id.tv_apy,"APY " + new BigDecimal(item.getApy().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()) + "%");
        helper.setText(R.id.tv_balance,item.getTotalBalance().stripTrailingZeros().toPlainString());
        // The coin name is appended straight after the amount with no space between them.
        helper.setText(R.id.tv_today,mContext.getString(R.string.today_earnings) +  ":" + item.getYesterdayEarnings().stripTrailingZeros().toPlainString() + item.displayName);
        helper.setText(R.id.tv_total,mContext.getString(R.string.total_arnings) + ":" + item.getTotalEarnings().stripTrailingZeros().toPlainString()+item.displayName);
        helper.addOnClickListener(R.id.rt_deposite, R.id.rt_wihtdrow);
    }
}
