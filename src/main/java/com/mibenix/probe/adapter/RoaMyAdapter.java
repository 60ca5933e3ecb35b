/*
 * Binds the user's own entries. Each row shows a title made from the level and the localized name,
 * a status text, and an icon that falls back to a bundled image when no icon path is set.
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
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.util.List;

public class RoaMyAdapter extends BaseQuickAdapter<RoaEntity, BaseViewHolder> {

    public RoaMyAdapter(@Nullable List<RoaEntity> data) {
        super(R.layout.adapter_roa_my_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoaEntity item) {
        // Unlike the purchase list, the level and the name are joined here with no space.
        helper.setText(R.id.tv_title, item.level + (I18NUtils.isChinese(mContext) ? item.zhName : item.enName));
        ImageView imageView = helper.getView(R.id.iv);
        ImageView iv_next = helper.getView(R.id.iv_next);
        // An empty or null icon shows the bundled image and hides iv_next; otherwise the remote
        // icon loads and iv_next is shown. Both branches set the visibility, so a reused row never
        // keeps the other state.
        if (TextUtils.isEmpty(item.icon)) {
            imageView.setImageResource(R.mipmap.icon_roa_img1);
            iv_next.setVisibility(View.GONE);
        } else {
            GlideUtils.glideVisobleImagesByRedius(mContext, imageView, item.icon, 6);
            iv_next.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_status, item.status);
    }

}
