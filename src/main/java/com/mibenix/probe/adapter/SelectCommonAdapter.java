/*
 * Binds CommonBean items to a selection list, showing each title and colouring it according to the
 * isHas flag.
 */
package com.mibenix.probe.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommonBean;

import java.util.List;

public class SelectCommonAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public SelectCommonAdapter(@Nullable List<CommonBean> data) {
        super(R.layout.adapter_select_common_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonBean item) {
        TextView textView = helper.getView(R.id.tv_coin_name);
        textView.setText(item.title);
        // When isHas is true the title uses the fiat order nums colour, otherwise future_text_6.
        // Both branches set a colour, so a recycled row never keeps the other one.
        if (item.isHas) {
            textView.setTextColor(ColorUtils.getColor(mContext, R.color.color_fiat_order_nums));
        } else {
            textView.setTextColor(ColorUtils.getColor(mContext, R.color.future_text_6));
        }
    }
}
