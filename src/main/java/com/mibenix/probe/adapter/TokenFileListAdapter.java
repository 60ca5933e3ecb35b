/*
 * Shows the file name of each TokenFileEntity's white paper in a fixed layout and applies a color
 * filter to the row's icon. Unlike TokenFileAdapter, it registers no child click listeners.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.TokenFileEntity;

import java.util.List;

public class TokenFileListAdapter extends BaseQuickAdapter<TokenFileEntity, BaseViewHolder> {
    public TokenFileListAdapter(@Nullable List<TokenFileEntity> data) {
        super(R.layout.adapter_token_file_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TokenFileEntity item) {
        // 文件名取白皮书 URL 最后一段
        if(!TextUtils.isEmpty(item.whitePaper)) {
            // With no slash, lastIndexOf gives -1, so the full value is shown. A value ending in a
            // slash shows an empty name.
            String name = item.whitePaper.substring(item.whitePaper.lastIndexOf("/") + 1);
            holder.setText(R.id.tv_name, name);
        }else{
            // The text is cleared explicitly so that a recycled row does not keep an earlier
            // file's name.
            holder.setText(R.id.tv_name, "");
        }

        ImageView iv = holder.getView(R.id.iv);
        iv.setColorFilter(iv.getResources().getColor(R.color.klin_text_white_color));


    }
}
