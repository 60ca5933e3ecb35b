/*
 * Binds NewsBean items into a layout chosen by the caller, loading the cover image and showing the
 * title, date and author.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class AdvisoryAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public AdvisoryAdapter(int mode, @Nullable List<NewsBean> data) {
        super(mode, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {

        ImageView imageView = helper.getView(R.id.im_bg);

        // The item's image path is appended to the base URL from USDTSelectUtils.getCurrentUrl,
        // and the result passes through ImageUtils.urlPare2 before Glide loads it.
        GlideUtils.glideVisobleImages(MyApplication.getInstance(),imageView,ImageUtils.urlPare2(USDTSelectUtils.getCurrentUrl()+item.getImg()) );
        helper.setText(R.id.tv_title,item.getTitle());
        // Only the text before the first space is shown, so a "date time" value keeps just its
        // date part. A value with no space is shown whole.
        helper.setText(R.id.tv_time,item.getCreateTime().split(" ")[0]);
        helper.setText(R.id.tv_name,item.getAuthor());
    }
}
