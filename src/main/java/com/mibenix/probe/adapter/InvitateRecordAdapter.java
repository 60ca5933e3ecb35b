/*
 * Binds invitation records into rows with the user id, the time, three amounts formatted by
 * transfer2UsdtToFour and an expandable panel. The record's expanse flag decides which of the
 * expand icon and the ll_zyj panel is visible. Taps on im_expand and im_sq are forwarded to the
 * adapter's item-child click listener; the row only reflects the flag's value at bind time.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;

import java.util.List;

public class InvitateRecordAdapter extends BaseQuickAdapter<InvitateRecordBean.InvitateRecord, BaseViewHolder> {

    public InvitateRecordAdapter( int layoutResId, @Nullable List<InvitateRecordBean.InvitateRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvitateRecordBean.InvitateRecord item) {
        helper.setText(R.id.tv_account, mContext.getString(R.string.Account));
        // Appending "" passes the id as text, not as a resource id.
        helper.setText(R.id.tv_uid, item.getUserId()+"");

        helper.setText(R.id.tv_time,DateUtils.dateToStrLongDate2(item.getCreateTime()));

        // Each amount is formatted only when it is non-null; a null amount clears that cell's
        // text in this bind.
        if(item.getTotal()!=null)
            helper.setText(R.id.tv_all_money, BigDecimalUtils.transfer2UsdtToFour(item.getTotal()));
        else
            helper.setText(R.id.tv_all_money, "");

        if(item.getSelfPerformance()!=null)
            helper.setText(R.id.tv_gr, BigDecimalUtils.transfer2UsdtToFour(item.getSelfPerformance()));
        else
            helper.setText(R.id.tv_gr, "");

        if(item.getCommunityPerformance()!=null)
            helper.setText(R.id.tv_zyj, BigDecimalUtils.transfer2UsdtToFour(item.getCommunityPerformance()));
        else
            helper.setText(R.id.tv_zyj, "");



        ImageView iv_expand=helper.getView(R.id.im_expand);
        LinearLayout ll_zyj = helper.getView(R.id.ll_zyj);

        // Collapsed rows show the expand icon and hide ll_zyj; expanded rows do the opposite, so
        // the two are never visible together.
        if(!item.isExpanse()){
            iv_expand.setVisibility(View.VISIBLE);
            ll_zyj.setVisibility(View.GONE);
        }else{
            iv_expand.setVisibility(View.GONE);
            ll_zyj.setVisibility(View.VISIBLE);
        }


        helper.addOnClickListener(R.id.im_expand);
        helper.addOnClickListener(R.id.im_sq);
    }
}
