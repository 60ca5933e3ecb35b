/*
 * Lists CoinBean names and colours the selected one with precurrency_text_color, leaving the rest
 * black. Selection lives on each bean, so the host flips isSelect and refreshes to move the
 * highlight.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;

import java.util.List;

public class CoinSelect2Adapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {


    public CoinSelect2Adapter(int layoutResId, @Nullable List<CoinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBean item) {
        helper.setText(R.id.tv_name, item.getCoinName());
        // Both branches set a colour, so a recycled row never keeps a highlight from an earlier
        // item.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(mContext, R.color.precurrency_text_color));
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(mContext, R.color.black));
        }
    }
}
