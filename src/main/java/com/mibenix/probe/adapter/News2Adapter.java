/*
 * Binds each NewsBean to a row showing its title, its creation time formatted by DateUtils, and a
 * strip of coin tags. The tag strip is rebuilt from the comma-separated coin type on every bind,
 * with one inflated news_coins_item per entry. It is hidden when that string is empty or null.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class News2Adapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public News2Adapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));
        LinearLayout ll_coins = helper.getView(R.id.ll_coins);
        // TextUtils.isEmpty treats null and "" alike, so both hide the strip.
        if(!TextUtils.isEmpty(item.getCoinType())) {
            ll_coins.setVisibility(View.VISIBLE);
            String[] coins = item.getCoinType().split(",");
            // Holders are recycled, so the previous item's tags must be cleared first, or they
            // would pile up across binds; for "BTC,ETH" the loop then adds exactly two tags.
            ll_coins.removeAllViews();
            for (int i = 0; i < coins.length; i++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.news_coins_item, ll_coins, false);
                TextView tv_content = inflate.findViewById(R.id.tv_content);
                tv_content.setText(coins[i]);
                ll_coins.addView(inflate);
            }
        }else{
            ll_coins.setVisibility(View.GONE);
        }
    }
}
