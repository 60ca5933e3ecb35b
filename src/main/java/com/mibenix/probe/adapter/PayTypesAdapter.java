/*
 * Inflates adapter_pay_types_item once for each string in the list.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;

import java.util.List;

public class PayTypesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PayTypesAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_pay_types_item, data);
    }

    /**
     * No views are bound, so each row shows only what the layout itself defines, whatever the
     * string is.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
