/*
 * Shows one payment-method icon for each string code in the list.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;

import java.util.List;
import java.util.Objects;

public class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PayTypeListAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_pay_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        // Codes are compared as exact strings: "1" gives icon_alipay, "2" gives icon_wx, "3" gives
        // icon_yh, and anything else, including null or " 1", gives icon_ecny.
        if (Objects.equals("1",item)) {
            iv.setImageResource(R.mipmap.icon_alipay);
        } else if (Objects.equals("2",item)) {
            iv.setImageResource(R.mipmap.icon_wx);
        } else if (Objects.equals("3",item)) {
            iv.setImageResource(R.mipmap.icon_yh);
        } else {
            iv.setImageResource(R.mipmap.icon_ecny);
        }
    }
}
