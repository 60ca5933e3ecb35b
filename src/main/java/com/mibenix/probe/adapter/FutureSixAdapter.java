/*
 * Binds one futures account record per row, showing symbol, creation time, amount and type.
 * Missing values get placeholders instead of reaching the formatters: an empty or null createdTime
 * shows "--" and a null amount shows "0.00".
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FutureSixAdapter extends BaseQuickAdapter<FutureOneBean, BaseViewHolder> {

    public FutureSixAdapter(@Nullable List<FutureOneBean> data) {
        super(R.layout.adapter_future_six_item_layout, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FutureOneBean item) {
        helper.setText(R.id.tv_symbol, item.getSymbol());

        //创建时间
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.createdTime) ? "--" : DateUtils.utc2Local2(item.createdTime));

        BigDecimal amount = item.amount;
        // The amount goes into tv_direction and the type into tv_fee. A non-null amount such as
        // 12.3400 shows as 12.34, and 100.00 shows as 100.
        helper.setText(R.id.tv_direction, amount == null ? "0.00" : amount.stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_fee, item.type);
    }
}
