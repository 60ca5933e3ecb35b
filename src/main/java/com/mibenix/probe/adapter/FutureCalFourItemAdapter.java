/*
 * Lists entries kept as plain strings and shows each as a dollar amount times a multiplier, with a
 * clickable icon per row.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;

import java.util.List;

public class FutureCalFourItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FutureCalFourItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_future_cal_four_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Each item must contain a '/'. The first segment is the amount and the second the
        // multiplier, so "50/3" renders as "$ 50 x 3".
        helper.setText(R.id.tv,"$ " + item.split("/")[0] + " x " +item.split("/")[1]);
        helper.addOnClickListener(R.id.iv);
    }
}
