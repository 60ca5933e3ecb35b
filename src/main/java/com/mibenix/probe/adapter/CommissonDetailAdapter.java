/*
 * Binds rows of the fills of one order. Each row shows the match time as month, day and time of
 * day, then the fill price followed by the quote name and the filled volume followed by the base
 * name. Both names are split out of the symbol.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommissionDetailBean;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class CommissonDetailAdapter extends BaseQuickAdapter<CommissionDetailBean,BaseViewHolder> {

    /**
     * Both are set to 8 in the constructor and are not changed elsewhere in this class.
     */
    int volumeNums,priceNums;


    public CommissonDetailAdapter(int layoutResId, @Nullable List<CommissionDetailBean> data) {
        super(layoutResId, data);
        volumeNums = 8;
        priceNums = 8;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommissionDetailBean item) {
        helper.setText(R.id.tv_time, DateUtils.LongToString(Long.valueOf(item.getMatchTime()),"MM-dd HH:mm:ss"));

        if(item.getPrice() != null){
            // For "BTC/USDT", index 1 gives "USDT" after the price and index 0 gives "BTC" after
            // the volume.
            helper.setText(R.id.tv_cjj, USDTSelectUtils.parseNumsFriends(item.getPrice(),priceNums)+ " " + item.getSymbol().split("/")[1]);
        }else{
            // A null price or volume falls back to the fixed text "0.0000" rather than a formatted
            // number.
            helper.setText(R.id.tv_cjj,"0.0000 " + item.getSymbol().split("/")[1]);
        }

        if(item.getVolume() != null){
            helper.setText(R.id.tv_cjl,USDTSelectUtils.parseNumsFriends(item.getVolume(),volumeNums) + " " + item.getSymbol().split("/")[0]);
        }else{
            helper.setText(R.id.tv_cjl,"0.0000 " + item.getSymbol().split("/")[0]);
        }

    }


}
