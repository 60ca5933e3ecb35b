/*
 * Lays out collected videos as fixed-size grid cells, three across. Each cell loads its cover
 * image, or the video URL when there is no image, prefixed with USDTSelectUtils.getCurrentUrl, and
 * shows the praise count.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.VedioPairseAllBean;
import com.mibenix.probe.utils.DensityUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class CollectListAdapter extends BaseQuickAdapter<VedioPairseAllBean, BaseViewHolder> {

    public CollectListAdapter(int layoutResId, @Nullable List<VedioPairseAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VedioPairseAllBean item) {

        // 三列等宽，高宽比 16:9
        int ASpectRadio = (DensityUtils.getWindowWidth(mContext) - DensityUtils.dp2px(mContext, 5)) / 3;

        int aspectRatio = ASpectRadio * 16 / 9;
        RelativeLayout rootView = helper.getView(R.id.rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = ASpectRadio;
        layoutParams.height = aspectRatio;
        rootView.setLayoutParams(layoutParams);
        // The relative path is added to the current base URL. When the image path is empty, the
        // video path is passed to the image loader instead.
        String url = TextUtils.isEmpty(item.getImgUrl()) ? USDTSelectUtils.getCurrentUrl() + item.getVideoUrl() : USDTSelectUtils.getCurrentUrl() + item.getImgUrl();
        GlideUtils.glideVisobleImages(mContext, (ImageView) helper.getView(R.id.iv_bg), url);
        // Adding "" turns the count into text, so setText uses the string overload.
        helper.setText(R.id.tv_collect_nums, item.getPraiseCount() + "");
    }
}
