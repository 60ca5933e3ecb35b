/*
 * Shows P2P conversations as rows with a fixed default avatar, the sender's name and a preview of
 * the first message in the item's message list.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.P2pMessageBean;

import java.util.List;
import java.util.Objects;

public class P2pMessageAdapter extends BaseQuickAdapter<P2pMessageBean, BaseViewHolder> {

    public P2pMessageAdapter(@Nullable List<P2pMessageBean> data) {
        super(R.layout.adapter_message_p2p_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, P2pMessageBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tvUseName = helper.getView(R.id.tv_user_name);
        TextView tvContent = helper.getView(R.id.tv_content);
        iv.setImageResource(R.mipmap.aurora_headicon_default);

        // A null or empty message list shows "--" in both fields, so a reused row does not keep an
        // earlier conversation's text.
        if (item.messages == null || item.messages.size() <= 0) {
            tvUseName.setText("--");
            tvContent.setText("--");
        } else {
            P2pMessageBean.Messages messages = item.messages.get(0);
            tvUseName.setText(messages.sender_name);
            // Only a message_type of exactly "text" shows the message body; any other type,
            // including null, shows the image placeholder.
            if (Objects.equals("text", messages.message_type)) {
                tvContent.setText(messages.message);
            } else {
                tvContent.setText("[图片]");
            }
        }

    }

}
