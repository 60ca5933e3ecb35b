/*
 * Renders news items in two layouts chosen by each NewsBean's item type: type 0 uses news3_item
 * and type 1 uses news4_item, which also carries an image. Every row gets its title, formatted
 * time, an optional remark and a comma-separated coin tag strip. Because one convert binds both
 * layouts, both must contain tv_title, tv_time, tv_remark and ll_coins, while only the type 1
 * layout needs iv.
 */
package com.mibenix.probe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class NewsCoins3Adapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {
    /**
     * Context supplied by the caller; it hides the base adapter's own context field, so the tag
     * inflation in convert uses this one.
     */
    private Context mContext;
    public NewsCoins3Adapter(Context context,@Nullable List<NewsBean> data) {
        super(data);
        // Only types 0 and 1 have a layout mapped here, so NewsBean.getItemType must return one of
        // them.
        addItemType(0, R.layout.news3_item);
        addItemType(1, R.layout.news4_item);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));
        TextView tv_remark = helper.getView(R.id.tv_remark);
        if(!TextUtils.isEmpty(item.getRemark())){
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(item.getRemark());
        }else{
            tv_remark.setVisibility(View.GONE);
        }
        // The image URL is the current base URL from USDTSelectUtils with the item's image path
        // appended, then passed through ImageUtils.urlPare2.
        if(item.getItemType() == 1) {
            ImageView iv = helper.getView(R.id.iv);
            GlideUtils.glideVisobleImages(MyApplication.getInstance(), iv, ImageUtils.urlPare2(USDTSelectUtils.getCurrentUrl()+item.getImg()));
        }
        LinearLayout ll_coins = helper.getView(R.id.ll_coins);
        if(!TextUtils.isEmpty(item.getCoinType())) {
            ll_coins.setVisibility(View.VISIBLE);
            String[] coins = item.getCoinType().split(",");
            // Cleared before refilling because a recycled holder still carries the previous item's
            // tags.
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
