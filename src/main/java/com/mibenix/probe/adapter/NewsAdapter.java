/*
 * Binds a NewsBean to a row with its title, a DateUtils-formatted creation time and an image view.
 * When an image path is present, it is handed to GlideUtils together with a fallback drawable
 * resource. An empty or null path skips the load entirely.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public NewsAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, DateUtils.dateToStrLongDate(item.getCreateTime()));
        ImageView iv = helper.getView(R.id.iv);
        if(!TextUtils.isEmpty(item.getImg())){
            iv.setVisibility(View.GONE);
            GlideUtils.glideVisobleImagesByDefault(mContext, iv, item.getImg(), R.mipmap.icon_default_bg);
        }else{
            iv.setVisibility(View.GONE);
        }
    }
}
