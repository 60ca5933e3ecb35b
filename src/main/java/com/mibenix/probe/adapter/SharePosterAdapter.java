/*
 * Binds PosterBean items to a row layout the caller picks. Each row loads the poster image from
 * its URL through GlideUtils, with a default placeholder. It shows the selection check mark only
 * when the bean's select flag is set. Selection state lives in the beans, so callers change it
 * there and then refresh the adapter.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PosterBean;
import com.mibenix.probe.utils.GlideUtils;

import java.util.List;

public class SharePosterAdapter extends BaseQuickAdapter<PosterBean, BaseViewHolder> {
    public SharePosterAdapter(int layoutResId, @Nullable List<PosterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PosterBean data) {
        ImageView imageView = holder.getView(R.id.im);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        GlideUtils.glideVisobleImagesByDefault(mContext.getApplicationContext(), imageView,data.getUrl(),R.mipmap.icon_default_bg);
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // reused row could keep another item's check mark.
        if(data.isSelect()){
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageResource(R.mipmap.icon_poster_select);
        }else {
            ivSelect.setVisibility(View.GONE);
        }
    }




}
