/*
 * Binds ChatMessageInfo messages into one row layout that holds both a left and a right bubble,
 * and shows only one of them per message. Messages whose userId matches the logged-in user from
 * MyApplication go on the right, and all others go on the left. Each side then shows either text
 * or an image, and the formatted timestamp is always shown. Image messages go through
 * HttpsUtils.downloadUrl, whose callback passes the resulting path to the rounded-image loader for
 * that side.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;

import java.util.List;
import java.util.Objects;

public class ChatAdapter extends BaseQuickAdapter<ChatMessageInfo, BaseViewHolder> {

    public ChatAdapter(@Nullable List<ChatMessageInfo> data) {
        super(R.layout.adapter_chat_list_item_layout, data);
    }

    /**
     * Loads the path into the right-side image with corner radius 8. A null or empty path is
     * skipped and leaves the ImageView unchanged.
     */
    private void loadRoundedImageRight(ImageView imageView, String urlOrPath) {
        if(!TextUtils.isEmpty(urlOrPath)){
            GlideUtils.glideVisobleImagesByRedius(mContext, imageView, urlOrPath, 8);

        }
    }

    /**
     * Mirrors the right-side loader for the left-side image, using the same radius and the same
     * empty-path skip.
     */
    private void loadRoundedImageLeft(ImageView imageView, String urlOrPath) {
        if(!TextUtils.isEmpty(urlOrPath)){
            GlideUtils.glideVisobleImagesByRedius(mContext, imageView, urlOrPath, 8);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMessageInfo item) {
        LinearLayout ll_left = helper.getView(R.id.ll_left);
        LinearLayout ll_right = helper.getView(R.id.ll_right);
        ImageView iv_image_right = helper.getView(R.id.iv_image_right);
        ImageView iv_image_left = helper.getView(R.id.iv_image_left);
        ImageView iv_avatar_left = helper.getView(R.id.iv_avatar_left);
        ImageView iv_avatar_right = helper.getView(R.id.iv_avatar_right);
        TextView rt_left = (RoundTextView) helper.getView(R.id.rt_left);
        TextView rt_right = (RoundTextView) helper.getView(R.id.rt_right);

        // The current user is read from the application singleton on every bind, so getSignedInUser must
        // already hold the logged-in user when the list is shown.
        if (item.userId == MyApplication.getInstance().getSignedInUser().getId()) {
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
            iv_avatar_right.setImageResource(R.mipmap.aurora_headicon_default);
            // Only a type of exactly "text" gives a text bubble. Every other type, including null,
            // is treated as an image whose message field is handed to the downloader.
            if(Objects.equals("text",item.type)){
                iv_image_right.setVisibility(View.GONE);
                rt_right.setVisibility(View.VISIBLE);
                rt_right.setText(item.message);
            }else{
                iv_image_right.setVisibility(View.VISIBLE);
                rt_right.setVisibility(View.GONE);
                iv_image_right.setTag(R.id.iv_image_right, item);
                HttpsUtils.downloadUrl(item.message, path -> {
                    if (iv_image_right.getTag(R.id.iv_image_right) == item) {
                        loadRoundedImageRight(iv_image_right,path);
                    }
                });
            }
        } else {
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
            iv_avatar_left.setImageResource(R.mipmap.aurora_headicon_default);
            if(Objects.equals("text",item.type)){
                iv_image_left.setVisibility(View.GONE);
                rt_left.setVisibility(View.VISIBLE);
                rt_left.setText(item.message);
            }else{
                iv_image_left.setVisibility(View.VISIBLE);
                rt_left.setVisibility(View.GONE);
                iv_image_left.setTag(R.id.iv_image_left, item);
                HttpsUtils.downloadUrl(item.message, path -> {
                    if (iv_image_left.getTag(R.id.iv_image_left) == item) {
                        loadRoundedImageLeft(iv_image_left,path);
                    }
                });
            }
        }

        // The timestamp is formatted by DateUtils.LongToString with pattern yyyy-MM-dd HH:mm,
        // which gives year-month-day followed by a 24-hour hour and minute.
        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp,"yyyy-MM-dd HH:mm"));
    }
}
