/*
 * Lists ChainEntity entries in dialog_chain_item_layout, showing each chain's name and a
 * description looked up from its chain type. The selected entry is shown in black and the others
 * in gray.
 */
package com.mibenix.probe.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class ChainSelectAdapter extends BaseQuickAdapter<ChainEntity, BaseViewHolder> {
    public ChainSelectAdapter(@Nullable List<ChainEntity> data) {
        super(R.layout.dialog_chain_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChainEntity item) {
        TextView tv_coin_name = helper.getView(R.id.tv_coin_name);
        tv_coin_name.setText(item.getChainName());
        // The highlight follows each item's isSelect flag; the adapter keeps no selection of its
        // own, so the dialog must set the flags and notify to move it.
        if(item.isSelect()){
            tv_coin_name.setTextColor(ColorUtils.getColor(mContext, R.color.black));
        }else{
            tv_coin_name.setTextColor(ColorUtils.getColor(mContext, R.color.colorGray));
        }
        helper.setText(R.id.tv_coin_content, USDTSelectUtils.getChainContentFromId(item.getChainType()));
    }
}
