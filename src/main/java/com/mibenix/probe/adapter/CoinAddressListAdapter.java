/*
 * Binds CoinAddress entries into coinaddress_list_item, showing a coin label, the network name
 * from USDTSelectUtils, the address and the remark. Modify and delete are registered as child
 * clicks.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CoinAddressListAdapter extends BaseQuickAdapter<CoinAddressBean.CoinAddress, BaseViewHolder> {
    public CoinAddressListAdapter(@Nullable List<CoinAddressBean.CoinAddress> data) {
        super(R.layout.coinaddress_list_item, data);
    }

    /**
     * A USDT entry on chain type 8 is labelled USDP, while USDT on any other chain and every other
     * coin keep their own name. Objects.equals lets a null coin name take the non-USDT path
     * instead of throwing.
     */
    private String getChainName(CoinAddressBean.CoinAddress item) {
        String coinName = item.getCoinName();

        if (Objects.equals(coinName, "USDT")){
            if(item.getChainType() == 8){
                coinName = "USDP";
            }
            else{
                coinName = "USDT";
            }
        }
        else
            coinName = item.getCoinName();
        return coinName;
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, CoinAddressBean.CoinAddress item) {
        helper.setText(R.id.tv_coin_type, getChainName(item));
        helper.setText(R.id.tv_name, USDTSelectUtils.getCoinNameFromId(item.getChainType()));
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_remark, item.getComment());
        helper.addOnClickListener(R.id.tv_modify,R.id.tv_delete);
    }
}
