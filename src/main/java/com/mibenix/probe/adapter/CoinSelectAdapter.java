/*
 * Lists CoinPopwindowBean content, showing the selected entry in black and the others in
 * future_text_5. Selection is read from each bean, so the host changes isSelect and refreshes the
 * list to update the colours.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinPopwindowBean;

import java.util.List;

public class CoinSelectAdapter extends BaseQuickAdapter<CoinPopwindowBean, BaseViewHolder> {


    public CoinSelectAdapter(int layoutResId, @Nullable List<CoinPopwindowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinPopwindowBean item) {
        helper.setText(R.id.tv_name,  item.getContent());
        // Setting a colour in both branches keeps recycled rows from showing a stale selection.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(mContext, R.color.black));
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(mContext, R.color.future_text_5));
        }
    }
}
