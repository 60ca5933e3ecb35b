/*
 * Binds invitation list entries into rows showing a fixed account label, the invited user's id and
 * the creation time.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class InvitateRecord2Adapter extends BaseQuickAdapter<UserInvitateListBean, BaseViewHolder> {

    public InvitateRecord2Adapter( int layoutResId, @Nullable List<UserInvitateListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInvitateListBean item) {
        helper.setText(R.id.tv_account, mContext.getString(R.string.Account));
        // Appending "" turns the id into text, so setText takes the CharSequence overload rather
        // than treating a number as a string resource id.
        helper.setText(R.id.tv_uid, item.getAcceptUserId()+"");

        helper.setText(R.id.tv_time,DateUtils.dateToStrLongDate(item.getCreateTime()));
    }
}
