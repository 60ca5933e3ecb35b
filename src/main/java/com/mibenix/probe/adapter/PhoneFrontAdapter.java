/*
 * Shows each country's name next to its calling code, using a row layout chosen by the caller.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PhoneFrontBean;

import java.util.List;

public class PhoneFrontAdapter extends BaseQuickAdapter<PhoneFrontBean, BaseViewHolder> {
    public PhoneFrontAdapter(int layoutResId, @Nullable List<PhoneFrontBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneFrontBean item) {
        helper.setText(R.id.tv_contry, item.getCountryName());
        // The plus sign is added here, so a code of 86 displays as "+86".
        helper.setText(R.id.tv_phone_front, "+" + item.getCountryCode());

    }
}
