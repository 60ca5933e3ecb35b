/*
 * Binds review comments to rows with the nickname and review type, the local comment time, the
 * text, the like count, and a like icon that shows whether the current user has liked the comment.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ReviewCommentBean;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class ReviewCommentListAdapter extends BaseQuickAdapter<ReviewCommentBean.ReviewComment, BaseViewHolder> {

    public ReviewCommentListAdapter(int layoutResId, @Nullable List<ReviewCommentBean.ReviewComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReviewCommentBean.ReviewComment item) {
        helper.setText(R.id.tv_nick_name, item.getNickName() + " (" + item.getReviewType() + ")");
        // The stored comment time passes through DateUtils.utc2Local before display.
        helper.setText(R.id.tv_time, DateUtils.utc2Local(item.getCommentTime()));
        helper.setText(R.id.tv_content, item.getComment());
        // Prefixing an empty string makes this a CharSequence, so the text overload is chosen
        // rather than the one taking a string resource id.
        helper.setText(R.id.tv_nums, "" + item.getLikes());
        ImageView ivDz = helper.getView(R.id.iv_dz);
        if (item.isCurrentUserLike()) {
            ivDz.setImageResource(R.mipmap.icon_dz_select);
        } else {
            ivDz.setImageResource(R.mipmap.icon_dz_default);
        }
        // Registering iv_dz routes taps on the like icon to the adapter's item child click
        // listener, together with the row position.
        helper.addOnClickListener(R.id.iv_dz);
    }
}
