/*
 * Lists uploaded ImageUploadEntity files by name in a fixed layout. It registers child click
 * listeners on the delete button and on the name, so the hosting screen gets both taps through the
 * adapter's child-click callback.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ImageUploadEntity;

import java.util.List;

public class TokenFileAdapter extends BaseQuickAdapter<ImageUploadEntity, BaseViewHolder> {
    public TokenFileAdapter(@Nullable List<ImageUploadEntity> data) {
        super(R.layout.adapter_token_file_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageUploadEntity item) {
        // 文件名取 URL 最后一段
        if(!TextUtils.isEmpty(item.getUrl())) {
            // When there is no slash, lastIndexOf returns -1 and +1 gives 0, so the whole URL is
            // shown. For example, a/b/c.pdf gives c.pdf, and a trailing slash gives an empty name.
            String name = item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1);
            holder.setText(R.id.tv_name, name);
        }else{
            holder.setText(R.id.tv_name, "");
        }

        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_name);

    }
}
