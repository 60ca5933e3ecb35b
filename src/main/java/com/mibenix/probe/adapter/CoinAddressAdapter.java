/*
 * Binds saved coin address entries into a caller-supplied layout, showing the coin, a network
 * label, the address and the remark. Delete and modify are registered as child clicks for the host
 * to handle.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinAddressBean;

import java.util.List;

public class CoinAddressAdapter extends BaseQuickAdapter<CoinAddressBean.CoinAddress, BaseViewHolder> {
    public CoinAddressAdapter(int layoutResId, @Nullable List<CoinAddressBean.CoinAddress> data) {
        super(layoutResId, data);
    }

    /**
     * Maps the chain type to a network label: 1 is OMNI, 2 is ERC20, and every other value,
     * including unknown types, falls back to TRON.
     */
    private String setLinkName(CoinAddressBean.CoinAddress coinAddress) {
        if(coinAddress.getChainType()==1)
            return "OMNI";
        else if(coinAddress.getChainType()==2)
            return "ERC20";
        else
            return "TRON";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinAddressBean.CoinAddress item) {
        helper.setText(R.id.tv_coin_type, item.getCoinName())
                .setText(R.id.tv_name, setLinkName(item))
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_remark, item.getComment())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_modify);
    }
}
